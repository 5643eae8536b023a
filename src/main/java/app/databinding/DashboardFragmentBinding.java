/*
 * Binds a screen made of a RecyclerView and a SwipeRefreshLayout to a dashboard presenter. The
 * views are fixed at construction; attaching the presenter goes through the abstract setPresenter,
 * which a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obbetia.healthmanager.presenter.fragment.dashboard.DashboardFragmentPresenter;

public abstract class DashboardFragmentBinding extends ViewDataBinding {

    public final RecyclerView listView;

    public final SwipeRefreshLayout refreshLayout;

    public DashboardFragmentPresenter presenter;

    public DashboardFragmentBinding(Object _bindingComponent, View _root, RecyclerView listView, SwipeRefreshLayout refreshLayout) {
        // Reserves two observable slots.
        super(_bindingComponent, _root, 2);
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setPresenter(DashboardFragmentPresenter presenter);
}
