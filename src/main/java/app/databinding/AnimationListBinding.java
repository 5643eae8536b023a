/*
 * Abstract binding base for a layout with a Lottie animation above a RecyclerView, both kept as
 * final fields. The concrete subclass implements setViewModel to store a
 * MeasurementSettingsPresenter and rebind from it.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import app.tracking.MeasurementSettingsPresenter;

/**
 * An animation above a list, bound from an AnimationListViewModel.
 */
public abstract class AnimationListBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final RecyclerView recyclerView;
    public MeasurementSettingsPresenter viewModel;

    protected AnimationListBinding(Object bindingComponent, View root, LottieAnimationView animationView, RecyclerView recyclerView) {
        // Two observable slots are reserved for the subclass's registrations.
        super(bindingComponent, root, 2);
        this.animationView = animationView;
        this.recyclerView = recyclerView;
    }

    /**
     * Implemented by the generated subclass.
     */
    public abstract void setViewModel(MeasurementSettingsPresenter viewModel);
}
