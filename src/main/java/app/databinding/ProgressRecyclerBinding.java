/*
 * Binds an ItemListPresenter to a card that holds a RecyclerView and to a ProgressBar: the
 * progress bar's visibility comes from the presenter's loading flag and the card's from its
 * negation. The presenter, its ObservableBoolean and its ObservableList are registered at local
 * slots 0, 1 and 2. A change in any of them sets its own dirty bit through onFieldChange, and
 * setItem sets bit 0x1 itself. requestRebind later runs executeBindings, which takes and clears
 * the bits under the lock and refreshes only the views whose bit groups are set.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.RecyclerBindings;
import app.animation.ViewExtensionsKt;
import devicesettings.async.ItemListPresenter;
import ui.decoration.ImageRequest;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public final class ProgressRecyclerBinding extends CardListBinding4 {
    /**
     * Maps a layout id to slot 4 of the array mapBindings builds, so that view is found by id
     * rather than by a binding tag.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Bits: 0x1 item, 0x2 loading flag, 0x4 list, 0x8 full refresh. The constructor's
     * invalidateAll replaces the -1 start value with 8.
     */
    public long mDirtyFlags = -1L;
    public final ProgressBar mboundView3;

    static {
        VIEW_INDEXES.put(2131362904, 4);
    }
    
    public ProgressRecyclerBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_INDEXES));
    }

    private ProgressRecyclerBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot 0 is a NestedScrollView, 1 the card, 2 the list, 3 the progress bar and 4 the Space
        // found by id. Tags are cleared after mapping and the root view is tagged with this
        // binding.
        super(bindingComponent, view, (CardView) bindings[1], (RecyclerView) bindings[2]);
        final Space space = (Space) bindings[4];
        this.cardView.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.cardList.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ItemListPresenter item = this.item;
        ImageRequest imageRequest;
        ObservableList<MVPRecyclerItem> dataList;
        boolean loading;
        boolean notLoading;
        // 0xF is any bit. 0xD (item, list or full refresh) decides the list data, and 0xB (item,
        // loading flag or full refresh) decides the loading state.
        if ((mDirtyFlags & 0xFL) != 0L) {
            if ((mDirtyFlags & 0xDL) != 0L) {
                if (item != null) {
                    final Context context = this.mRoot.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                    // A new ImageRequest is built from the root's context on each list refresh
                    // that has an item.
                    imageRequest = new ImageRequest(context, Integer.valueOf(2131231560), false, false);
                    dataList = item.listItems;
                } else {
                    dataList = null;
                    imageRequest = null;
                }
                // Registering slot 2 with the current list, or with null when there is no item,
                // decides which list reports changes through onFieldChange.
                this.updateRegistration(2, dataList);
            } else {
                dataList = null;
                imageRequest = null;
            }
            if ((mDirtyFlags & 0xBL) != 0L) {
                ObservableBoolean loadingState;
                if (item != null) {
                    loadingState = item.loadingFlag;
                } else {
                    loadingState = null;
                }
                this.updateRegistration(1, loadingState);
                if (loadingState != null) {
                    loading = loadingState.get();
                } else {
                    loading = false;
                }
                // With no item or no flag, loading is false, so notLoading is true.
                notLoading = !loading;
            } else {
                loading = false;
                notLoading = false;
            }
        } else {
            dataList = null;
            imageRequest = null;
            loading = false;
            notLoading = false;
        }
        // Example: only the loading flag changed, so the flags are 0x2. 0x2 & 0xB is non-zero, so
        // both visibilities are set, while 0x2 & 0xD is zero, so the list is left alone.
        if ((mDirtyFlags & 0xBL) != 0L) {
            // The card and the progress bar get opposite flags.
            this.cardView.setVisibility(BindingConversions.convertBooleanToVisibility(notLoading));
            ViewExtensionsKt.setVisibilityAnimated(this.mboundView3, BindingConversions.convertBooleanToVisibility(loading), 0, null);
        }
        if ((mDirtyFlags & 0xDL) != 0L) {
            RecyclerBindings.updateList(this.cardList, dataList, imageRequest);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 2: {
                final ObservableList dataList = (ObservableList) o;
                // Only fieldId 0 marks the binding dirty and returns true. Other property ids
                // return false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                final ObservableBoolean loadingState = (ObservableBoolean) o;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 0: {
                final ItemListPresenter item = (ItemListPresenter) o;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }
    
    @Override
    public final void setItem(final ItemListPresenter item) {
        // Registers the new presenter at slot 0 before storing it, so its later changes set bit
        // 0x1. requestRebind then schedules executeBindings.
        this.updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(43);
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object o) {
        // Only variable id 43 is handled; any other id returns false and the object is ignored.
        if (43 != variableId) {
            return false;
        }
        this.setItem((ItemListPresenter) o);
        return true;
    }
}
