/*
 * Binds a TimelineFragmentPresenter to the timeline screen. Six observable slots map to dirty bits
 * 0x1 through 0x20: refreshing, selectedCount, the presenter, selectionMode, itemList and
 * loadingFlag. invalidateAll sets 0x40. executeBindings also derives extra bits from current
 * values: 0x4000/0x2000 for refreshing on or off, 0x100/0x80 and 0x1000/0x800 for a selected count
 * above zero or not, and 0x200/0x400 for loading on or off. It then updates the views whose masks
 * match. Three PositionClickListeners send clicks to onItemClick, which calls the presenter or
 * toggles the selection of every category item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obbetia.healthmanager.presenter.fragment.timeline.TimelineFragmentPresenter;

import app.animation.RecyclerBindings;
import app.animation.ViewExtensionsKt;
import app.ui.listener.PositionClickListener;
import timeline2.TimelineCategoryDeleteModel;
import app.bloodpressure4.DashboardSummary;
import app.analytics.MVPSpecialItemDiffCallback;
import bindings.TextBindings;
import app.model8.TimelineCategoryItem;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public final class TimelineFragmentBinding2 extends TimelineFragmentBinding implements PositionClickListener.ClickCallback {

    /**
     * Places the view with the library's title id into slot 10 of the 11-slot bindings array.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(de.renvivex.mvplib.R.id.title, 10);
    }
    /**
     * Pending-change bits. After the initializer, every access happens inside synchronized(this).
     * The constructor's invalidateAll replaces -1 with 64.
     */
    public long mDirtyFlags = -1L;
    // views
    public final TextView emptyText2;
    public final ProgressBar loadingBar;

    public final ProgressBar pageProgressBar;

    // listeners
    public final PositionClickListener prevClickListener;

    public final PositionClickListener clearSelectionClickListener;

    public final PositionClickListener refreshClickListener;

    public TimelineFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private TimelineFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes must match the view types that mapBindings placed there, or the casts fail
        // at runtime.
        super(bindingComponent, root, (AppCompatButton) bindings[7], (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[1], (RecyclerView) bindings[5], (AppCompatTextView) bindings[2], (SwipeRefreshLayout) bindings[0]);
        this.loadButton.setTag(null);
        this.titleText.setTag(null);
        this.headerLayout.setTag(null);
        this.emptyText2 = (TextView) bindings[4];
        this.emptyText2.setTag(null);
        this.loadingBar = (ProgressBar) bindings[8];
        this.loadingBar.setTag(null);
        this.pageProgressBar = (ProgressBar) bindings[9];
        this.pageProgressBar.setTag(null);
        this.contentLayout.setTag(null);
        this.timelineList.setTag(null);
        this.emptyText.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so that it can be found from the view.
        root.setTag(de.renvivex.mvplib.R.id.dataBinding, this);
        // listeners
        prevClickListener = new PositionClickListener(this, 2);
        clearSelectionClickListener = new PositionClickListener(this, 3);
        refreshClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        // Each branch reads presenter at click time and does nothing when no presenter is set.
        switch (viewId) {
        case 2: {
            TimelineFragmentPresenter presenterValue = presenter;
            if (presenterValue != null) {
                presenterValue.clearSelection();
            }
            break;
        }
        case 3: {
            TimelineFragmentPresenter presenterValue = presenter;
            if (presenterValue != null) {
                presenterValue.refreshRecords();
            }
            break;
        }
        case 1: {
            TimelineFragmentPresenter presenterValue = presenter;
            if (presenterValue != null) {
                // toggle the selection of all timeline entries
                presenterValue.selectionActive = !presenterValue.selectionActive;
                // Only TimelineCategoryItem entries change; other list items are skipped. When
                // activating, each item gets a delete model put under that model's id, and entries
                // already in selectedById remain.
                for (MVPRecyclerItem listItem : presenterValue.itemList) {
                    if (listItem instanceof TimelineCategoryItem) {
                        TimelineCategoryItem categoryItem = (TimelineCategoryItem) listItem;
                        categoryItem.selected.set(presenterValue.selectionActive);
                        if (presenterValue.selectionActive) {
                            TimelineCategoryDeleteModel deleteModel = new TimelineCategoryDeleteModel(categoryItem.categoryId, categoryItem.categoryType);
                            presenterValue.selectedById.put(deleteModel.id, deleteModel);
                        }
                    }
                }
                // On deactivation every category item has just been unselected, so the map is
                // emptied and the count written next is 0.
                if (!presenterValue.selectionActive) {
                    presenterValue.selectedById.clear();
                }
                // selectedCount is observed in slot 1, so this write sets bit 0x2 and refreshes
                // the load button's enabled state, color and text.
                presenterValue.selectedCount.set(presenterValue.selectedById.size());
            }
            break;
        }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the bits and clears them under the lock, so changes reported during
        // this pass cause another one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TimelineFragmentPresenter presenterValue = presenter;
        boolean presenterRefreshing;
        ObservableInt presenterSelectedCount;
        int presenterSelectedCountValue;
        int loadButtonTextColor;
        MVPSpecialItemDiffCallback<MVPRecyclerItem> presenterPagedItems;
        DashboardSummary<MVPRecyclerItem> presenterItemList;
        boolean presenterSelectionModeValue;
        boolean presenterLoadingFlag;
        boolean presenterLoadingFlagInverse;
        boolean presenterSelectedCountGt0;
        // 0x7f is the six source bits plus the full-invalidate bit. If none is set, every value
        // keeps the default from the final else.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // 0x47 means refreshing, selectedCount, presenter or full invalidate. The load button
            // text depends on both refreshing and the count, so a change in either recomputes it.
            long refreshingDirty = dirtyFlags & 0x47L;
            if (refreshingDirty != 0L) {
                ObservableBoolean presenterRefreshingField;
                if (presenterValue != null) {
                    presenterRefreshingField = presenterValue.refreshing;
                } else {
                    presenterRefreshingField = null;
                }
                updateRegistration(0, presenterRefreshingField);
                if (presenterRefreshingField != null) {
                    presenterRefreshing = presenterRefreshingField.get();
                } else {
                    presenterRefreshing = false;
                }
                // Records refreshing on (0x4000) or off (0x2000) for the text choice made after
                // both passes.
                if (refreshingDirty != 0L) {
                    if (presenterRefreshing) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                presenterRefreshing = false;
            }
            // 0x46 means selectedCount, presenter or full invalidate: the inputs of the button's
            // enabled state and color.
            if ((dirtyFlags & 0x46L) != 0L) {
                if (presenterValue != null) {
                    presenterSelectedCount = presenterValue.selectedCount;
                } else {
                    presenterSelectedCount = null;
                }
                updateRegistration(1, presenterSelectedCount);
                if (presenterSelectedCount != null) {
                    presenterSelectedCountValue = presenterSelectedCount.get();
                } else {
                    presenterSelectedCountValue = 0;
                }
                if (presenterSelectedCountValue > 0) {
                    presenterSelectedCountGt0 = true;
                } else {
                    presenterSelectedCountGt0 = false;
                }
                // With refreshing off, 0x100 selects the formatted count text and 0x80 selects the
                // plain string.
                if ((dirtyFlags & 0x2000L) != 0L) {
                    if (presenterSelectedCountGt0) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x46L) != 0L) {
                    if (presenterSelectedCountGt0) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // The color resource is chosen by whether any entry is selected.
                loadButtonTextColor = ViewDataBinding.getColorFromResource(loadButton, presenterSelectedCountGt0 ? 2131099901 : 2131099890);
            } else {
                presenterSelectedCount = null;
                presenterSelectedCountValue = 0;
                loadButtonTextColor = 0;
                presenterSelectedCountGt0 = false;
            }
            // 0x54 means itemList, presenter or full invalidate. Registering the list in slot 4
            // makes changes to it set 0x10.
            if ((dirtyFlags & 0x54L) != 0L) {
                if (presenterValue != null) {
                    presenterPagedItems = presenterValue.pagedItems;
                    presenterItemList = presenterValue.itemList;
                } else {
                    presenterItemList = null;
                    presenterPagedItems = null;
                }
                updateRegistration(4, presenterItemList);
            } else {
                presenterItemList = null;
                presenterPagedItems = null;
            }
            // 0x4c means selectionMode, presenter or full invalidate. Its value drives the header
            // and content visibility.
            if ((dirtyFlags & 0x4cL) != 0L) {
                ObservableBoolean presenterSelectionMode;
                if (presenterValue != null) {
                    presenterSelectionMode = presenterValue.selectionMode;
                } else {
                    presenterSelectionMode = null;
                }
                updateRegistration(3, presenterSelectionMode);
                if (presenterSelectionMode != null) {
                    presenterSelectionModeValue = presenterSelectionMode.get();
                } else {
                    presenterSelectionModeValue = false;
                }
            } else {
                presenterSelectionModeValue = false;
            }
            // 0x74 means loadingFlag, itemList, presenter or full invalidate. The list bit is
            // included because the empty text depends on both the list and the loading state.
            long loadingDirty = dirtyFlags & 0x74L;
            if (loadingDirty != 0L) {
                ObservableBoolean presenterLoadingFlag1;
                if (presenterValue != null) {
                    presenterLoadingFlag1 = presenterValue.loadingFlag;
                } else {
                    presenterLoadingFlag1 = null;
                }
                updateRegistration(5, presenterLoadingFlag1);
                if (presenterLoadingFlag1 != null) {
                    presenterLoadingFlag = presenterLoadingFlag1.get();
                } else {
                    presenterLoadingFlag = false;
                }
                // The inverse drives timelineList visibility and, through 0x400, the empty-list
                // check.
                presenterLoadingFlagInverse = !presenterLoadingFlag;
                if (loadingDirty != 0L) {
                    if (presenterLoadingFlagInverse) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                presenterLoadingFlag = false;
                presenterLoadingFlagInverse = false;
            }
        } else {
            presenterRefreshing = false;
            presenterSelectedCount = null;
            presenterItemList = null;
            presenterSelectionModeValue = false;
            presenterLoadingFlag = false;
            presenterLoadingFlagInverse = false;
            presenterSelectedCountValue = 0;
            loadButtonTextColor = 0;
            presenterPagedItems = null;
            presenterSelectedCountGt0 = false;
        }
        boolean presenterItemListIsEmpty;
        // Second pass for values needed only while not refreshing or not loading. Example: only
        // refreshing changes, to false (bit 0x1). 0x46 is clear, so the count was not read above;
        // here it is read so the button text can be chosen.
        if ((dirtyFlags & 0x2400L) != 0L) {
            long notRefreshingDirty = dirtyFlags & 0x2000L;
            if (notRefreshingDirty != 0L) {
                if (presenterValue != null) {
                    presenterSelectedCount = presenterValue.selectedCount;
                }
                updateRegistration(1, presenterSelectedCount);
                if (presenterSelectedCount != null) {
                    presenterSelectedCountValue = presenterSelectedCount.get();
                }
                if (presenterSelectedCountValue > 0) {
                    presenterSelectedCountGt0 = true;
                } else {
                    presenterSelectedCountGt0 = false;
                }
                if (notRefreshingDirty != 0L) {
                    if (presenterSelectedCountGt0) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x46L) != 0L) {
                    if (presenterSelectedCountGt0) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
            // Reads isEmpty only when loading is off; otherwise the flag stays false.
            if ((dirtyFlags & 0x400L) != 0L) {
                if (presenterValue != null) {
                    presenterItemList = presenterValue.itemList;
                }
                updateRegistration(4, presenterItemList);
                if (presenterItemList != null) {
                    presenterItemListIsEmpty = presenterItemList.isEmpty();
                } else {
                    presenterItemListIsEmpty = false;
                }
            } else {
                presenterItemListIsEmpty = false;
            }
        } else {
            presenterItemListIsEmpty = false;
        }
        // Keeps emptyText2 hidden unless loading is off and the list is empty. A null list counts
        // as not empty.
        long loadingDirty = dirtyFlags & 0x74L;
        if (loadingDirty == 0L || !presenterLoadingFlagInverse) {
            presenterItemListIsEmpty = false;
        }
        // Text choice: the formatted string with the count when not refreshing and the count is
        // above zero; the second string when not refreshing and nothing is selected; null while
        // refreshing. Example: refreshing off with selectedCount 3 sets 0x2000 and 0x100, so the
        // format string is filled with 3.
        String loadButtonText = (dirtyFlags & 0x100L) != 0L
                ? String.format(loadButton.getResources().getString(2131821419), Integer.valueOf(presenterSelectedCountValue))
                : null;
        if ((dirtyFlags & 0x2000L) != 0L) {
            if (!presenterSelectedCountGt0) {
                loadButtonText = loadButton.getResources().getString(2131820853);
            }
        } else {
            loadButtonText = null;
        }
        long refreshingDirty = dirtyFlags & 0x47L;
        if (refreshingDirty == 0L || presenterRefreshing) {
            loadButtonText = null;
        }
        if ((dirtyFlags & 0x46L) != 0L) {
            // The button is enabled only when at least one entry is selected.
            loadButton.setEnabled(presenterSelectedCountGt0);
            loadButton.setTextColor(loadButtonTextColor);
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            // Listeners are attached only on a full invalidate. loadButton reaches branch 3
            // (refreshRecords), titleText branch 2 (clearSelection) and emptyText branch 1 (toggle
            // all).
            loadButton.setOnClickListener(clearSelectionClickListener);
            titleText.setOnClickListener(prevClickListener);
            emptyText.setOnClickListener(refreshClickListener);
        }
        if (refreshingDirty != 0L) {
            TextBindings.setText(this.loadButton, loadButtonText);
        }
        if ((dirtyFlags & 0x4cL) != 0L) {
            // Header and content share one visibility, and both follow selectionMode.
            headerLayout.setVisibility(BindingConversions.convertBooleanToVisibility(presenterSelectionModeValue));
            contentLayout.setVisibility(BindingConversions.convertBooleanToVisibility(presenterSelectionModeValue));
        }
        if (loadingDirty != 0L) {
            emptyText2.setVisibility(BindingConversions.convertBooleanToVisibility(presenterItemListIsEmpty));
        }
        if ((dirtyFlags & 0x45L) != 0L) {
            // 0x45 leaves out the count bit because loadingBar depends only on refreshing.
            loadingBar.setVisibility(BindingConversions.convertBooleanToVisibility(presenterRefreshing));
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            // pageProgressBar and timelineList swap visibility with an animation: the progress bar
            // shows while loading and the list shows otherwise.
            ViewExtensionsKt.setVisibilityAnimated(pageProgressBar, BindingConversions.convertBooleanToVisibility(presenterLoadingFlag), 0, null);
            ViewExtensionsKt.setVisibilityAnimated(timelineList, BindingConversions.convertBooleanToVisibility(presenterLoadingFlagInverse), 0, null);
        }
        if ((dirtyFlags & 0x54L) != 0L) {
            // Passes the list together with the presenter's paged diff helper whenever the list,
            // the presenter or everything changes.
            RecyclerBindings.submitItems(timelineList, presenterItemList, presenterPagedItems);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls. Each handler turns a whole-object change
        // (fieldId 0) into its source bit and returns true to request a rebind.
        switch (localFieldId) {
        case 0 :
            return onChangePresenterRefreshing((ObservableBoolean) object, fieldId);
        case 1 :
            return onChangePresenterSelectedCount((ObservableInt) object, fieldId);
        case 2 :
            return onChangePresenter((TimelineFragmentPresenter) object, fieldId);
        case 3 :
            return onChangePresenterSelectionMode((ObservableBoolean) object, fieldId);
        case 4 :
            return onChangePresenterItemList((DashboardSummary) object, fieldId);
        case 5 :
            return onChangePresenterLoadingFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterRefreshing(ObservableBoolean PresenterRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterSelectedCount(ObservableInt PresenterSelectedCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(TimelineFragmentPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x4 is part of every apply mask except the listener mask 0x40.
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterSelectionMode(ObservableBoolean PresenterSelectionMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterItemList(DashboardSummary PresenterItemList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterLoadingFlag(ObservableBoolean PresenterLoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is the full-invalidate bit 0x40. It is assigned, not OR-ed, so earlier pending
            // bits are replaced.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 43 is the presenter variable id. Any other id returns false.
        if (43 == variableId) {
            setPresenter((TimelineFragmentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPresenter(TimelineFragmentPresenter Presenter) {
        // Slot 2 makes whole-presenter notifications set 0x4 through onChangePresenter. The
        // observers on the presenter's fields move to the new presenter when the next
        // executeBindings registers them again.
        updateRegistration(2, Presenter);
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }
}
