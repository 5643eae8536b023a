/*
 * Holds a scroll view and a recycler list, bound to a LegendPresenter through the abstract
 * setList, and tracks two observable fields in the base class.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import legend.LegendPresenter;

public abstract class ScrollListBinding extends ViewDataBinding {

    public final NestedScrollView scrollView;
    public final RecyclerView listView;
    public LegendPresenter mList;

    public abstract void setList(LegendPresenter legend);

    public ScrollListBinding(Object component, View view, NestedScrollView root, RecyclerView recycler) {
        super(component, view, 2);
        this.scrollView = root;
        this.listView = recycler;
    }
}
