/*
 * Binds a presenter to a player view by handing its title, loading state and message to a setup
 * helper. The presenter is watched at local id 0 and its three observable fields at ids 1 to 3,
 * each tied to its own dirty bit, so a change to any of them or a new presenter schedules a
 * rebind. executeBindings takes and clears all bits under the lock, re-reads every field and
 * registers the current observables again before calling the helper.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import app.callbacks.DashboardCategoryPresenter;
import playback.PlayerViewKt;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.util.ObservableString;

public final class PlayerBinding extends SingleItemBinding {

    // views
    public final PlayerView playerView;

    public PlayerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private PlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed up; the player view is the only mapped view, at index 0, and is kept
        // in this class.
        super(bindingComponent, root);
        this.playerView = (PlayerView) bindings[0];
        this.playerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone marks a full refresh; the mask 0x1f in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 43 is routed through setItem; any other id returns false.
        if (43 == variableId) {
            setItem((DashboardCategoryPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(DashboardCategoryPresenter Item) {
        // Registering at local id 0 moves listening from the old presenter to the new one, so
        // later change events go to onChangeItem.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map to bits: 0 to 0x1, 1 (message) to 0x2, 2 (loading) to 0x4 and 3 (title) to
        // 0x8. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((DashboardCategoryPresenter) object, fieldId);
            case 1 :
                return onChangeItemMessage((ObservableString) object, fieldId);
            case 3 :
                return onChangeItemTitle((ObservableString) object, fieldId);
            case 2 :
                return onChangeItemLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(DashboardCategoryPresenter Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMessage(ObservableString ItemMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitle(ObservableString ItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLoading(ObservableBoolean ItemLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemMessageGet = null;
        ObservableField<String> itemMessage = null;
        ObservableField<String> itemTitle = null;
        String itemTitleGet = null;
        boolean itemLoadingGet = false;
        ObservableBoolean itemLoading = null;
        DashboardCategoryPresenter item = this.item;

        // Any of the five bits rebinds everything. For example, a title change sets only 0x8, yet
        // message and loading are read again too, and the helper gets all three values.
        if ((dirtyFlags & 0x1fL) != 0) {


                if (item != null) {
                    // read item.message
                    itemMessage = item.message;
                    // read item.loading
                    itemLoading = item.loading;
                    // read item.title
                    itemTitle = item.title;
                }
                // Registration runs even when item is null, so the observables of a replaced or
                // cleared presenter stop triggering rebinds. A missing field reads as null text or
                // false.
                updateRegistration(1, itemMessage);
                updateRegistration(2, itemLoading);
                updateRegistration(3, itemTitle);


                if (itemMessage != null) {
                    // read item.message.get()
                    itemMessageGet = itemMessage.get();
                }


                if (itemLoading != null) {
                    // read item.loading.get()
                    itemLoadingGet = itemLoading.get();
                }


                if (itemTitle != null) {
                    // read item.title.get()
                    itemTitleGet = itemTitle.get();
                }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // The last argument is always null here.
            PlayerViewKt.setupPlayer(this.playerView, itemTitleGet, itemLoadingGet, itemMessageGet, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.message
        flag 2 (0x4L): item.loading
        flag 3 (0x8L): item.title
        flag 4 (0x10L): null
    flag mapping end*/
}
