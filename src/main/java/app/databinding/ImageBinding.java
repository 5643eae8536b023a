/*
 * Shows an image chosen by a ProgressViewModel's observable progress value in a lone ImageView
 * that is the layout root. Two observer slots feed dirtyFlags: slot 0 watches the item given to
 * setVariable, and slot 1 watches item.progress and is re-registered on each binding pass.
 * executeBindings reads the current progress and passes it to BindingAdapters.bindImageResource,
 * so a change to the item or to its progress refreshes the image.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.compose.util.BindingAdapters;
import ui.viewmodel.ProgressViewModel;

import de.renvivex.mvplib.R;

public final class ImageBinding extends RecyclerItemBinding4 {

    @NonNull
    public final ImageView imageView;
    // Bit 0: item changed, bit 1: progress changed, bit 2: full rebind.
    public long dirtyFlags;

    public ImageBinding(@NonNull DataBindingComponent databindingComponent, @NonNull View root) {
        super(databindingComponent, root, 2);
        this.dirtyFlags = -1;
        // One slot: the ImageView is the root view itself.
        Object[] mapBindings = mapBindings(databindingComponent, root, 1, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null);
        ImageView boundImageView = (ImageView) mapBindings[0];
        this.imageView = boundImageView;
        boundImageView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if (35 != variableId) {
            return false;
        }
        ProgressViewModel item = (ProgressViewModel) value;
        // Slot 0 watches the item; its progress field is subscribed separately in executeBindings.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        ObservableInt progress;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProgressViewModel item = (ProgressViewModel) this.item;
        int imageResource = 0;
        // Any of the three bits triggers the same work, because a new item, a progress change and
        // a full rebind all need the value read again.
        if ((flags & 7) != 0) {
            if (item != null) {
                progress = item.progress;
            } else {
                progress = null;
            }
            // Re-registering slot 1 on each pass moves the subscription to the current item's
            // progress; passing null when there is no item drops the old subscription.
            updateRegistration(1, progress);
            if (progress != null) {
                // Example: a progress holding 7 passes 7 to bindImageResource, while no item or no
                // progress passes 0.
                imageResource = progress.get();
            }
        }
        if ((flags & 7) != 0) {
            BindingAdapters.bindImageResource(this.imageView, imageResource);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 events come from the item and slot 1 events from its progress; they set bits 1
        // and 2 respectively.
        if (localFieldId == 0) {
            return onChangeItem((ProgressViewModel) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeItemProgress((ObservableInt) object, fieldId);
    }

    private boolean onChangeItemProgress(ObservableInt observableInt, int fieldId) {
        // Example: progress.set(...) arrives here with field id 0, sets bit 2, and the next pass
        // rereads the value; any other field id returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeItem(ProgressViewModel progressViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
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
            // Bit 4 alone is enough, since executeBindings masks with 7.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
