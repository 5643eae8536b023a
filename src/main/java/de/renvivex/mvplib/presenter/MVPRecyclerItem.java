package de.renvivex.mvplib.presenter;

import androidx.databinding.BaseObservable;

/**
 * An item of a multi-type list: it names the layout that shows it and the binding variable that
 * receives it. The layout id also serves as the item's view type.
 */
public abstract class MVPRecyclerItem extends BaseObservable {

    public abstract int getLayoutId();

    public abstract int getItemId();
}
