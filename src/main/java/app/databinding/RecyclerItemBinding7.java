/*
 * Abstract data-binding base bound to a single MVPRecyclerItem, assigned through the abstract
 * setItem, with one observable field slot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public abstract class RecyclerItemBinding7 extends ViewDataBinding {
    public MVPRecyclerItem item;

    public abstract void setItem(MVPRecyclerItem item);

    public RecyclerItemBinding7(Object obj, View view) {
        super(obj, view, 1);
    }
}
