package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

/**
 * Base for list item bindings with top and bottom views. localFieldCount sizes the observable
 * slots of ViewDataBinding.
 */
public abstract class RecyclerItemBinding9 extends ViewDataBinding {
public MVPRecyclerItem mViewModel;
/** The bound view model of subclasses that bind one under this name. */
public Object viewModel;
/** The bound item of subclasses that bind one under this name. */
public Object item;
public final View mTopView;
public final View mBottomView;

public RecyclerItemBinding9(Object bindingComponent, View root, int localFieldCount, View topView, View bottomView) {
        super(bindingComponent, root, localFieldCount);
        this.mTopView = topView;
        this.mBottomView = bottomView;
        }
}
