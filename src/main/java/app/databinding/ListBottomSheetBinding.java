/*
 * Holds the views of a bottom sheet list: a close icon, the sheet layout, confirm and cancel
 * buttons, and a list container with its recycler view, plus the presenter kept in listAdapter.
 * Everything arrives through the constructor, and no binding logic is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.ItemListPresenter;

import com.obbetia.healthmanager.ui.view.BottomSheetLayout;

/**
 * Abstract, so filling the views from listAdapter is left to a subclass; nothing here reads that
 * field.
 */
public abstract class ListBottomSheetBinding extends ViewDataBinding {

    // ==============================================================================================
    // Properties
    // ==============================================================================================

    public ItemListPresenter listAdapter;

    // ==============================================================================================
    // Variables >
    // ==============================================================================================

    public final AppCompatImageView closeIcon;

    public final BottomSheetLayout bottomSheet;

    public final AppCompatButton confirmButton;

    public final AppCompatButton cancelButton;

    public final FrameLayout listContainer;

    public final RecyclerView recyclerList;

    // ==============================================================================================
    // Constructor >
    // ==============================================================================================

    public ListBottomSheetBinding(Object _bindingComponent, View _root, AppCompatImageView _o1, BottomSheetLayout _o2, AppCompatButton _o3, AppCompatButton _o4, FrameLayout _o5, RecyclerView _o6) {
        // Registers five observable slots, so subclass slot ids must stay between 0 and 4; the six
        // view arguments map one to one, in order, onto the view fields.
        super(_bindingComponent, _root, 5);
        this.closeIcon = _o1;
        this.bottomSheet = _o2;
        this.confirmButton = _o3;
        this.cancelButton = _o4;
        this.listContainer = _o5;
        this.recyclerList = _o6;
    }

}
