/*
 * Groups the views of a bottom sheet that shows a list: an icon, the sheet layout, a frame
 * container and a RecyclerView. The views are final and set once, and a list presenter field is
 * assigned after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.ItemListPresenter;
import com.obbetia.healthmanager.ui.view.BottomSheetLayout;

public abstract class BottomSheetBinding3 extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public final BottomSheetLayout bottomSheet;

    public final FrameLayout containerView;

    public final RecyclerView listView;

    public ItemListPresenter presenter;

    public BottomSheetBinding3(Object _bindingComponent, View _root, AppCompatImageView iconView, BottomSheetLayout bottomSheet, FrameLayout containerView, RecyclerView listView) {
        // Two is the number of observable slots reserved in the base.
        super(_bindingComponent, _root, 2);
        this.iconView = iconView;
        this.bottomSheet = bottomSheet;
        this.containerView = containerView;
        this.listView = listView;
    }

}
