package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

/**
 * A list item bound from its MVPRecyclerItem.
 */
public abstract class RecyclerItemBindingBase extends ViewDataBinding {
    public MVPRecyclerItem item;

    protected RecyclerItemBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 1);
    }

    public abstract void setItem(MVPRecyclerItem item);
}
