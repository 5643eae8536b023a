/*
 * Binds a DeviceMacAddressPresenter to a scroll layout: an icon loaded from the presenter's user
 * settings for its device type, a title showing the observable MAC address text, and a spacer with
 * outline clipping. Setters and change callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates just the views whose bits are set.
 * Bit 1 marks the item, bit 2 its MAC text, and bit 4 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.util.ObservableString;
import devicesettings.async.DeviceMacAddressPresenter;
import app.compose.util.BindingAdapters;
import app.databinding.adapters.TextBindingUtil;
import app.animation.ViewExtensionsKt;

public final class DetailScrollBinding extends SpacedImageBinding {
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts with all bits set, but the constructor's call to invalidateAll replaces it with 4
     * before any binding pass runs.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Views found by id go to slots 4 to 9 of the bindings array, after the root and tagged
        // views in slots 0 to 3.
        sparseIntArray.put(2131362014, 4);
        sparseIntArray.put(2131362386, 5);
        sparseIntArray.put(2131362378, 6);
        sparseIntArray.put(2131363105, 7);
        sparseIntArray.put(2131362917, 8);
        sparseIntArray.put(2131362906, 9);
    }

    public DetailScrollBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewsWithIds));
    }

    private DetailScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 1 become the superclass's icon, title and spacer views; slot 0 is the
        // root scroll view.
        super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[3], (Space) bindings[1]);
        this.iconView.setTag((Object) null);
        ((ScrollView) bindings[0]).setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.spacer.setTag((Object) null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setItem(DeviceMacAddressPresenter item) {
        // Moves the change listener to the new item, or drops it when item is null, so the item's
        // notifications arrive as local field 0 in onFieldChange.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((DeviceMacAddressPresenter) obj, fieldId);
            case 1:
                return onChangeItemMacAddressText((ObservableString) obj, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(DeviceMacAddressPresenter observable, int fieldId) {
        // Only notifications with field id 0 mark the item dirty; notifications for any other
        // field id are ignored here.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeItemMacAddressText(ObservableString observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String macAddress;
        // Reading and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DeviceMacAddressPresenter presenter = this.item;
        String imageUrl = null;
        int placeholderImage = 0;
        // Example: a MAC text change alone leaves dirtyFlags at 2, so 2 & 7 is non-zero and the
        // text is read again, while 2 & 5 is zero and the image is not reloaded.
        if ((dirtyFlags & 7) != 0) {
            if ((dirtyFlags & 5) != 0 && presenter != null) {
                int placeholderImage2 = presenter.userSettings.getPlaceholderResource(presenter.deviceType);
                String imageUrl2 = presenter.userSettings.getImageUrl(presenter.deviceType);
                placeholderImage = placeholderImage2;
                imageUrl = imageUrl2;
            }
            ObservableField itemMacAddressText = null;
            if (presenter != null) {
                itemMacAddressText = presenter.macAddressText;
            }
            // Registering again on each pass follows the current presenter's macAddressText; with
            // no presenter, null is registered for slot 1.
            updateRegistration(1, itemMacAddressText);
            macAddress = itemMacAddressText != null ? (String) itemMacAddressText.get() : null;
        } else {
            macAddress = null;
        }
        if ((dirtyFlags & 5) != 0) {
            // With no presenter, imageUrl stays null and a placeholder of 0 is passed.
            BindingAdapters.loadImageWithPlaceholder(this.iconView, imageUrl, Integer.valueOf(placeholderImage));
        }
        if ((dirtyFlags & 7) != 0) {
            TextBindingUtil.setText(this.titleView, macAddress);
        }
        // Bit 4 is set only by invalidateAll, so outline clipping is applied on a full
        // invalidation, not on data changes.
        if ((dirtyFlags & 4) != 0) {
            ViewExtensionsKt.setClipToOutlineEnabled(this.spacer);
        }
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
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the same id that setItem notifies is accepted; every other variable id returns
        // false.
        if (43 != variableId) {
            return false;
        }
        setItem((DeviceMacAddressPresenter) variable);
        return true;
    }
}
