/*
 * Declares the view fields and the RecipeSectionItem variable for a layout with a title, a
 * RecyclerView list and a footer, leaving setViewModel to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.counter.RecipeSectionItem;

public abstract class RecyclerListBinding3 extends ViewDataBinding {

    public final RecyclerView itemList;
    public final TextView titleText;
    public final TextView footerText;
    /** The layout's root, which an including binding shows or hides. */
    public final View contentView;

    public RecipeSectionItem viewModel;

    public RecyclerListBinding3(Object _bindingComponent, View _root, TextView titleText, RecyclerView itemList, TextView footerText) {
        // 2 is the number of observable listener slots a subclass can register.
        super(_bindingComponent, _root, 2);
        this.titleText = titleText;
        this.itemList = itemList;
        this.footerText = footerText;
        this.contentView = _root;
    }

    public abstract void setViewModel(RecipeSectionItem viewModel);
}
