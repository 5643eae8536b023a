/*
 * Binds a category details screen to its presenter: the presenter's items go into a RecyclerView
 * and decide whether the list or a ProgressBar is shown. Setters and field-change callbacks set
 * bits in mDirtyFlags under a lock and request a rebind. executeBindings then reads and clears
 * those bits and applies the presenter's current items and diff callback to the views. Observation
 * uses two slots: slot 0 watches the presenter and slot 1 watches the items object the presenter
 * currently holds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.animation.RecyclerBindings;
import app.animation.ViewExtensionsKt;
import app.analytics.MVPItemDiffCallback;
import app.bloodpressure4.DashboardSummary;

import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;

public final class CategoryDetailsBinding2 extends CategoryDetailsBinding {

    /**
     * Maps a layout view id to index 3 of the array that mapBindings fills; indices 0 to 2 are
     * cast to views in the constructor.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(2131362848, 3);
    }

    @NonNull
    public final ProgressBar mProgressBar;

    /**
     * Bit 0x1 means the presenter changed, 0x2 means its items changed and 0x4 means a full
     * rebind; it stays at -1 until the constructor's invalidateAll sets it to 4.
     */
    public long mDirtyFlags = -1;

    public CategoryDetailsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private CategoryDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]);
        // Clears the tags that mapBindings read, so the views keep no leftover binding markers.
        recyclerView.setTag(null);
        mProgressBar = (ProgressBar) bindings[2];
        mProgressBar.setTag(null);
        this.refreshLayout.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets later lookups from the root
        // view return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 instead of OR-ing drops any earlier bits, because bit 0x4 alone already
            // passes executeBindings' 0x7 mask and rebinds everything.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 43 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (43 == variableId) {
            setPresenter((CategoryDetailsFragmentPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPresenter(@Nullable CategoryDetailsFragmentPresenter Presenter) {
        // Registers the new presenter in slot 0, so its later changes come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the presenter and 1 is its
        // items.
        switch (localFieldId) {
            case 0:
                return _onChangePresenter((CategoryDetailsFragmentPresenter) object, fieldId);
            case 1:
                return onChangePresenterItems((DashboardSummary) object, fieldId);
        }
        return false;
    }

    private boolean _onChangePresenter(CategoryDetailsFragmentPresenter PresenterObj, int fieldId) {
        // Only field id 0 marks the binding dirty; any other property id returns false and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterItems(DashboardSummary PresenterItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change that arrives while binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryDetailsFragmentPresenter Presenter = mPresenter;
        DashboardSummary PresenterItems = null;
        MVPItemDiffCallback PresenterDiffCallback = null;
        boolean presenteritemsIsEmptyPrimitive = false;
        boolean presenteritemsIsEmpty = false;
        int androidVisibilityAnimatedRecyclerViewAndroidVisi = 0;
        int androidVisibilityAnimatedProgressBarAndroidVisi = 0;
        if ((dirtyFlags & 0x7L) != 0) {
            if (Presenter != null) {
                PresenterItems = Presenter.items;
                PresenterDiffCallback = Presenter.diffCallback;
            }
            // Runs on every pass, so slot 1 follows whichever items object the presenter holds
            // now; a null presenter or null items drops the old observation.
            updateRegistration(1, PresenterItems);

            if (PresenterItems != null) {
                presenteritemsIsEmptyPrimitive = PresenterItems.isEmpty();
            }

            // The two flags are always opposite: empty items give true for the ProgressBar and
            // false for the list, non-empty items give the reverse, and null items leave the
            // ProgressBar flag false.
            presenteritemsIsEmpty = !(presenteritemsIsEmptyPrimitive);
            androidVisibilityAnimatedRecyclerViewAndroidVisi = BindingConversions.convertBooleanToVisibility(presenteritemsIsEmpty);
            androidVisibilityAnimatedProgressBarAndroidVisi = BindingConversions.convertBooleanToVisibility(presenteritemsIsEmptyPrimitive);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            RecyclerBindings.submitItems(this.recyclerView, PresenterItems, PresenterDiffCallback);
            ViewExtensionsKt.setVisibilityAnimated(this.recyclerView, androidVisibilityAnimatedRecyclerViewAndroidVisi, 0, null);
            ViewExtensionsKt.setVisibilityAnimated(this.mProgressBar, androidVisibilityAnimatedProgressBarAndroidVisi, 0, null);
        }
    }
}
