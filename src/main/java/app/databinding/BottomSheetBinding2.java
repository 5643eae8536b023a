/*
 * Holds the views of a bottom sheet with an icon, a sheet layout, a frame and a list, and keeps a
 * DashboardLoadStateBase as the bound model. Subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DashboardLoadStateBase;

import com.obbetia.healthmanager.ui.view.BottomSheetLayout;

public abstract class BottomSheetBinding2 extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final BottomSheetLayout sheetLayout;
    public final FrameLayout frameView;
    public final RecyclerView recyclerView;
    public DashboardLoadStateBase mViewModel;

    public BottomSheetBinding2(Object component, View view, AppCompatImageView icon, BottomSheetLayout layout, FrameLayout frame, RecyclerView recycler) {
        // The 2 passed up is the number of observable fields the base class tracks for this
        // layout.
        super(component, view, 2);
        this.iconView = icon;
        this.sheetLayout = layout;
        this.frameView = frame;
        this.recyclerView = recycler;
    }
}
