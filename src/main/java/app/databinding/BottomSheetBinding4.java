/*
 * Abstract binding holder for a layout with an image, a bottom sheet, a button, a frame container
 * and a recycler view. Generated subclasses pass the inflated views in and fill viewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DashboardLoadStateBase;
import com.obbetia.healthmanager.ui.view.BottomSheetLayout;

public abstract class BottomSheetBinding4 extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final BottomSheetLayout bottomSheet;
    public final AppCompatButton button;
    public final FrameLayout container;
    public final RecyclerView recyclerView;

    public DashboardLoadStateBase viewModel;

    public BottomSheetBinding4(Object bindingComponent, View root, AppCompatImageView imageView, BottomSheetLayout bottomSheet, AppCompatButton button, FrameLayout container, RecyclerView recyclerView) {
        // The third argument reserves two local observable slots, which subclasses can fill
        // through updateRegistration.
        super(bindingComponent, root, 2);
        this.imageView = imageView;
        this.bottomSheet = bottomSheet;
        this.button = button;
        this.container = container;
        this.recyclerView = recyclerView;
    }

}
