package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.scale2.ScaleViewModel;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract base of the item_pairing_connection_card layout (implemented by ItemDeviceBinding; included by the
 * pairing screens, which hand it the connection's ScaleViewModel).
 */
public abstract class ItemPairingConnectionCardBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final TextView titleView;

    public final AppCompatImageView closeButton;

    public final LottieAnimationView animationView;

    public final TextView subtitleView;

    public ScaleViewModel viewModel;

    public ItemPairingConnectionCardBinding(Object bindingComponent, View root, RecyclerView recyclerView, TextView titleView,
            AppCompatImageView closeButton, LottieAnimationView animationView, TextView subtitleView) {
        // Nine local observable slots, one per field the card observes.
        super(bindingComponent, root, 9);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.closeButton = closeButton;
        this.animationView = animationView;
        this.subtitleView = subtitleView;
    }

    public abstract void setViewModel(ScaleViewModel viewModel);
}
