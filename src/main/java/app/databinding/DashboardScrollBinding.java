/*
 * Declares the abstract binding for a scroll view holding a button, a card and two recycler lists,
 * driven by a UserSelectionPresenter2. The constructor fixes every view reference, while the
 * presenter arrives later through setPresenter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.radio.UserSelectionPresenter2;

public abstract class DashboardScrollBinding
        extends ViewDataBinding {
    public final AppCompatButton button;
    public final CardView cardView;
    public final RecyclerView firstRecyclerView;
    public final NestedScrollView scrollView;
    public final RecyclerView secondRecyclerView;
    /**
     * Left non-final so that setPresenter implementations can assign it after construction.
     */
    public UserSelectionPresenter2 presenter;

    public DashboardScrollBinding(Object bindingComponent, View root, NestedScrollView scrollView, AppCompatButton button, CardView cardView, RecyclerView firstRecyclerView,
            RecyclerView secondRecyclerView) {
        // ViewDataBinding is told to track six observable local fields.
        super(bindingComponent, root, 6);
        this.scrollView = scrollView;
        this.button = button;
        this.cardView = cardView;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
    }

    public abstract void setPresenter(UserSelectionPresenter2 presenter);
}
