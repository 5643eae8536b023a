/*
 * Declares one recycler view and a CategoryPresenter item for a list layout. A subclass implements
 * setItem, and three observable slots are reserved.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ralviro.CategoryPresenter;

public abstract class RecyclerBinding6 extends ViewDataBinding {

    // views
    public final RecyclerView recyclerView;

    // variables
    public CategoryPresenter item;

    public RecyclerBinding6(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 3);
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(CategoryPresenter item);

}
