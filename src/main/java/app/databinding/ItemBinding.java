package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

/**
 * Base for recycler item layouts. The caller passes the observable field slot count.
 */
public abstract class ItemBinding extends ViewDataBinding
{
    public MVPRecyclerItem presenter;
    // The layouts bound to an item variable keep it here.
    public Object item;
    /** The bound presenter of subclasses that bind one under this name. */
    public Object mPresenter;
    public final View contentView;
    public Object viewModel;
    public final View actionButton;

    public ItemBinding(Object o, View root, int i, View content)
    {
        super(o, root, i);
        contentView = content;
        actionButton = content;
    }
}
