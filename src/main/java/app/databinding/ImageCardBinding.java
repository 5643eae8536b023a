/*
 * Binds a FrameItem to a card layout: the item's formItem is inflated asynchronously into a frame
 * container, and the icon view gets a rounded, clipped outline and width-based scaling. Setters
 * and observer callbacks set bits in dirtyFlags and request a rebind, and executeBindings reads
 * and clears those bits. Bit 1 marks the item and bit 2 its formItem. Bit 4, set only by
 * invalidateAll, triggers the icon styling.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;
import app.settings4.ValidatedFormItem;
import app.login.FrameItem;
import app.compose.util.BindingAdapters;
import app.convert.AppUtils;
import app.animation.ViewExtensionsKt;

public final class ImageCardBinding extends FrameImageBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // The single view found by id lands in slot 3; slots 0 to 2 hold the root and tagged
        // views.
        sparseIntArray.put(2131362562, 3);
    }

    public ImageCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private ImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the container and slot 1 the icon view; slot 0 is the root constraint
        // layout.
        super(bindingComponent, root, (FrameLayout) bindings[2], (ImageView) bindings[1]);
        this.container.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.iconView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setItem(FrameItem item) {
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
        // Local field 0 is the FrameItem and local field 1 its formItem; any other id is reported
        // as not handled.
        if (localFieldId == 0) {
            return onChangeItem((FrameItem) obj, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeItemIcon((ValidatedFormItem) obj, fieldId);
    }

    private boolean onChangeItem(FrameItem observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeItemIcon(ValidatedFormItem observable, int fieldId) {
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FrameItem presenter = this.item;
        ValidatedFormItem itemIcon = null;
        // Any of the three bits causes formItem to be read again and its listener registered
        // again, so the listener follows the current item.
        if ((dirtyFlags & 7) != 0) {
            if (presenter != null) {
                itemIcon = presenter.formItem;
            }
            updateRegistration(1, itemIcon);
        }
        if ((dirtyFlags & 7) != 0) {
            // Runs on every item or formItem change, passing null when the item is null.
            AppUtils.inflateAsync(this.container, itemIcon);
        }
        // Example: after invalidateAll, dirtyFlags is 4, so both the inflate call and this styling
        // run; a later formItem change, which sets 2, runs only the inflate call.
        if ((dirtyFlags & 4) != 0) {
            ViewExtensionsKt.setClipToOutlineEnabled(this.iconView);
            // The corner radius is a dimension resource resolved through the icon view's own
            // resources.
            ViewExtensionsKt.setRoundedOutline(this.iconView, this.iconView.getResources().getDimension(2131165273));
            BindingAdapters.scaleImageToWidth(this.iconView);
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
        if (43 != variableId) {
            return false;
        }
        setItem((FrameItem) variable);
        return true;
    }
}
