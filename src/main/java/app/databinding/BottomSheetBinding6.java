/*
 * Abstract holder for a bottom sheet layout: the sheet container, a close icon, a content frame
 * and an option list, plus a DashboardLoadStateBase view model field. It only stores what its
 * constructor receives, and subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.healthmanager.ui.view.BottomSheetLayout;

import app.callbacks.DashboardLoadStateBase;

public abstract class BottomSheetBinding6 extends ViewDataBinding {

    @NonNull
    public final BottomSheetLayout sheetLayout;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final RecyclerView optionList;

    @Nullable
    public DashboardLoadStateBase viewModel;

    public BottomSheetBinding6(
            @NonNull Object bindingComponent,
            @NonNull View root,
            @NonNull BottomSheetLayout sheetLayout,
            @NonNull AppCompatImageView closeIcon,
            @NonNull FrameLayout containerLayout,
            @NonNull RecyclerView optionList
    ) {
        // Reserves three observable slots for subclass updateRegistration calls; the four view
        // references are final and assigned only here.
        super(bindingComponent, root, 3);
        this.sheetLayout = sheetLayout;
        this.closeIcon = closeIcon;
        this.containerLayout = containerLayout;
        this.optionList = optionList;
    }
}
