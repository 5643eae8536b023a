/*
 * Base binding for a recycler item that adds only an MVPRecyclerItem field and passes the local
 * field count on unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public abstract class RecyclerItemBinding4 extends ViewDataBinding {
    public MVPRecyclerItem item;

    public RecyclerItemBinding4(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
