/*
 * Binds a ReportInfoPresenter to a layout with a progress bar, a title and a recycler. The
 * progress bar follows loading, and the recycler receives items together with the presenter's
 * pending diff callback. The title is shown only when the presenter is not loading and
 * contentVisible is false. Each observed value marks its own dirty bit, and executeBindings
 * rereads only what those bits cover, adding two local bits that decide whether contentVisible is
 * read at all.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.RecyclerBindings;
import app.animation.ViewExtensionsKt;
import app.presenter.callbacks.ReportInfoPresenter;
import app.analytics.MVPItemDiffCallback;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public final class RecyclerItemProgressBinding extends ViewModelListBinding {
    /**
     * Bits: 1 viewModel, 2 loading, 4 contentVisible, 8 items, 16 full rebind. Bits 32 and 64 are
     * set only on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1;
    public final ProgressBar mProgress;
    public final TextView mTitle;

    public RecyclerItemProgressBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four binding slots are mapped: 0 root layout, 1 recycler, 2 progress bar, 3 title.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private RecyclerItemProgressBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ProgressBar progressBar = (ProgressBar) bindings[2];
        this.mProgress = progressBar;
        progressBar.setTag(null);
        TextView textView = (TextView) bindings[3];
        this.mTitle = textView;
        textView.setTag(null);
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 (viewModel) sets bit 1, slot 1 (loading) bit 2, slot 2 (contentVisible) bit 4 and
        // slot 3 (items) bit 8. Only change id 0 counts.
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    ObservableBoolean observableBoolean = (ObservableBoolean) obj;
                    if (i2 != 0) {
                        return false;
                    }
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                } else if (i != 3) {
                    return false;
                } else {
                    ObservableList observableList = (ObservableList) obj;
                    if (i2 != 0) {
                        return false;
                    }
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    return true;
                }
            } else if (i2 != 0) {
                return false;
            } else {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
        } else if (i2 != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        boolean z2;
        boolean z3;
        ObservableList<MVPRecyclerItem> observableList;
        MVPItemDiffCallback mVPItemDiffCallback;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReportInfoPresenter reportInfoPresenter = this.viewModel;
        if ((j & 31) != 0) {
            // Mask 25 (full rebind, items or viewModel) rereads items and the pending callback
            // together. Only items is observed, so a new pending object on its own marks nothing.
            if ((25 & j) != 0) {
                if (reportInfoPresenter != null) {
                    mVPItemDiffCallback = reportInfoPresenter.pending;
                    observableList = reportInfoPresenter.items;
                } else {
                    mVPItemDiffCallback = null;
                    observableList = null;
                }
                updateRegistration(3, observableList);
            } else {
                mVPItemDiffCallback = null;
                observableList = null;
            }
            // Mask 23 also covers contentVisible, because a change there must redraw the title,
            // whose state depends on loading as well.
            if ((j & 23) != 0) {
                ObservableBoolean loading = reportInfoPresenter != null ? reportInfoPresenter.loading : null;
                updateRegistration(1, loading);
                z3 = loading != null ? loading.get() : false;
                z = !z3;
                // Only evaluate the content flag while not loading.
                if (z) {
                    // Bit 64 means not loading, so contentVisible is read below; bit 32 means
                    // loading and skips that read.
                    j |= 64;
                } else {
                    j |= 32;
                }
            } else {
                z3 = false;
                z = false;
            }
        } else {
            mVPItemDiffCallback = null;
            observableList = null;
            z3 = false;
            z = false;
        }
        if ((64 & j) != 0) {
            ObservableBoolean contentVisible = reportInfoPresenter != null ? reportInfoPresenter.contentVisible : null;
            updateRegistration(2, contentVisible);
            // Example: loading false and contentVisible false give z true, bit 64 and z2 true, so
            // the title is shown. With contentVisible true, z2 is false.
            z2 = !(contentVisible != null ? contentVisible.get() : false);
        } else {
            z2 = false;
        }
        // With loading true, bit 64 is never set, so z2 stays false and the title gets the
        // converted false.
        if ((j & 23) == 0 || !z) {
            z2 = false;
        }
        if ((19 & j) != 0) {
            // Mask 19 redraws the progress bar from loading alone, passing 0 and null as the two
            // extra arguments.
            ViewExtensionsKt.setVisibilityAnimated(this.mProgress, BindingConversions.convertBooleanToVisibility(z3), 0, null);
        }
        if ((j & 23) != 0) {
            this.mTitle.setVisibility(BindingConversions.convertBooleanToVisibility(z2));
        }
        if ((25 & j) != 0) {
            // The list is submitted with whatever pending callback was read in the same pass,
            // possibly null.
            RecyclerBindings.submitItems(this.recyclerView, observableList, mVPItemDiffCallback);
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 43 is the only accepted variable id; any other id returns false.
        if (43 != i) {
            return false;
        }
        setViewModel((ReportInfoPresenter) obj);
        return true;
    }

    @Override
    public final void setViewModel(ReportInfoPresenter reportInfoPresenter) {
        // Watching the presenter in slot 0 and setting bit 1 makes every mask (19, 23, 25) rerun
        // on the next pass.
        updateRegistration(0, reportInfoPresenter);
        this.viewModel = reportInfoPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }
}
