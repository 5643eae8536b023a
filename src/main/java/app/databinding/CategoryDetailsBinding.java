/*
 * Abstract binding for a swipe-to-refresh layout around a RecyclerView. It exposes both views and
 * a presenter, which subclasses assign through setPresenter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;

public abstract class CategoryDetailsBinding extends ViewDataBinding
{
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public CategoryDetailsFragmentPresenter mPresenter;

    public CategoryDetailsBinding(Object o, View root, RecyclerView list, SwipeRefreshLayout refresh)
    {
        // ViewDataBinding reserves listener slots for two locally observed fields.
        super(o, root, 2);
        recyclerView = list;
        refreshLayout = refresh;
    }

    public abstract void setPresenter(CategoryDetailsFragmentPresenter presenter);
}
