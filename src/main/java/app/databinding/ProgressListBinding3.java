/*
 * Binds a list screen to an ArticleListPresenter: the presenter's items feed a RecyclerView and
 * its loading flag drives the progress bar's visibility. A change to the presenter, the loading
 * ObservableBoolean or the items object each sets one bit in dirtyFlags. executeBindings takes and
 * clears those bits and updates only the views each bit touches.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bloodpressure4.DashboardSummary;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;
import app.ralviro.ArticleListPresenter;

public final class ProgressListBinding3 extends ListBinding6 {
    /**
     * Bit 1 marks a new presenter, 2 a loading change, 4 an items change and 8 a full refresh. The
     * constructor's invalidateAll replaces the initial -1 with 8.
     */
    public long dirtyFlags = -1;
    public final ProgressBar progressBar;

    public ProgressListBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ProgressListBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is the RecyclerView, slot 0 the root ConstraintLayout and slot 2 the progress
        // bar. No layouts are included.
        super(bindingComponent, view, (RecyclerView) bindings[1]);
        this.recyclerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ArticleListPresenter model = this.presenter;
        boolean shouldShowProgress = false;
        DashboardSummary dashboardSummary = null;
        // 15 is the union of all four bits, so when nothing is dirty neither value is read.
        if ((15 & dirtyFlags) != 0) {
            ObservableBoolean isProgressObservable;
            // 11 is bits 1, 2 and 8. For example, a loading change sets bit 2, and since 2 & 13 is
            // 0 only the progress bar is updated and the list is left alone.
            if ((dirtyFlags & 11) != 0) {
                if (model != null) {
                    isProgressObservable = model.loading;
                } else {
                    isProgressObservable = null;
                }
                // Observes the current loading flag in slot 1. With no presenter nothing is
                // observed, and shouldShowProgress stays false.
                updateRegistration(1, isProgressObservable);
                if (isProgressObservable != null) {
                    shouldShowProgress = isProgressObservable.get();
                }
            }
            // 13 is bits 1, 4 and 8: a new presenter, an items change or a full refresh.
            if ((dirtyFlags & 13) != 0 && model != null) {
                dashboardSummary = model.items;
            }
            if ((dirtyFlags & 13) != 0) {
                // Slot 2 follows the items object, so a change to it sets bit 4 through
                // onChangePresenterItems.
                updateRegistration(2, dashboardSummary);
            }
        }
        if ((dirtyFlags & 13) != 0) {
            // With no presenter, the list is given null.
            RecyclerViewBindings.setItems(this.recyclerView, dashboardSummary);
        }
        if ((dirtyFlags & 11) != 0) {
            this.progressBar.setVisibility(BindingConversions.convertBooleanToVisibility(shouldShowProgress));
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object model, int observedId) {
        // Each handler reacts only to observed id 0, ORs in its bit and returns true so a rebind
        // is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangePresenter((ArticleListPresenter) model, observedId);
            case 1:
                return onChangePresenterLoading4((ObservableBoolean) model, observedId);
            case 2:
                return onChangePresenterItems((DashboardSummary) model, observedId);
            default:
                return false;
        }
    }

    private boolean onChangePresenter(ArticleListPresenter model, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangePresenterLoading4(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangePresenterItems(DashboardSummary model, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        // There are no child bindings, so only this binding's own bits count.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 8 passes all three masks, so the next pass rebuilds
            // both views.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only variable id 43 is handled. Other ids return false.
        if (43 == variableId) {
            setPresenter((ArticleListPresenter) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPresenter(ArticleListPresenter model) {
        // Moves the slot-0 observation to the new presenter before storing it. Bit 1 then re-reads
        // both the loading flag and the items.
        updateRegistration(0, model);
        this.presenter = model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }
}
