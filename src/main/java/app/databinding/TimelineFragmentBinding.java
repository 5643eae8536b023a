/*
 * Holds the views of a timeline screen: a load button, title and empty texts, header and content
 * layouts, the timeline list and a pull-to-refresh container, together with its presenter. The
 * views arrive through the constructor in declaration order; storing the presenter and refreshing
 * the views from it is left to the subclass that implements setPresenter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obbetia.healthmanager.presenter.fragment.timeline.TimelineFragmentPresenter;

/**
 * Abstract; callers reach the views through the typed fields and hand the presenter in through
 * setPresenter.
 */
public abstract class TimelineFragmentBinding extends ViewDataBinding {

    // ==============================================================================================
    // Properties
    // ==============================================================================================

    public TimelineFragmentPresenter presenter;

    // ==============================================================================================
    // Variables >
    // ==============================================================================================

    public final AppCompatButton loadButton;

    public final AppCompatTextView titleText;

    public final ConstraintLayout headerLayout;

    public final ConstraintLayout contentLayout;

    public final RecyclerView timelineList;

    public final AppCompatTextView emptyText;

    public final SwipeRefreshLayout refreshLayout;

    // ==============================================================================================
    // Constructor >
    // ==============================================================================================

    public TimelineFragmentBinding(Object _bindingComponent, View _root, AppCompatButton _o1, AppCompatTextView _o2, ConstraintLayout _o3, ConstraintLayout _o4, RecyclerView _o5, AppCompatTextView _o6, SwipeRefreshLayout _o7) {
        // Six observable slots are reserved, so subclass registration ids must stay between 0 and
        // 5.
        super(_bindingComponent, _root, 6);
        this.loadButton = _o1;
        this.titleText = _o2;
        this.headerLayout = _o3;
        this.contentLayout = _o4;
        this.timelineList = _o5;
        this.emptyText = _o6;
        this.refreshLayout = _o7;
    }

    // ==============================================================================================
    // BindingMethods
    // ==============================================================================================

    public abstract void setPresenter(TimelineFragmentPresenter presenter);

}
