/*
 * Binds a DeviceSelectionItem, set through variable id 35, to a selectable device card. The
 * button's enabled state and content description follow the item, along with a name label, an
 * image with placeholder, an overlay image shown while not selected, and a card elevation chosen
 * by selection. In dirtyFlags, bit 1 marks the item and bit 2 invalidateAll. Bits 4 and 8 record
 * the unselected or selected branch. A single PositionClickListener with id 1 reports button
 * clicks, which pass the item's type to its onSelected callback.
 */
package databinding;

import app.databinding.*;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.animation.ViewExtensionsKt;
import app.compose.util.BindingAdapters;
import app.ui.listener.PositionClickListener;
import app.model8.DeviceSelectionItem;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;

public final class ItemDeviceTypeBindingImpl extends CardBinding implements PositionClickListener.ClickCallback {

    public final PositionClickListener clickListener;
    public final ImageView imageView;
    public long mDirtyFlags = -1L;

    public ItemDeviceTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The views are looked up once and handed to the constructor below
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ItemDeviceTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] to [4] become the superclass's icon, container, label and thumbnail, typed
        // as the casts below expect. bindings[5] is the extra overlay image.
        super(bindingComponent, root, (AppCompatButton) bindings[1], (ConstraintLayout) bindings[2], (TextView) bindings[3], (ImageView) bindings[4]);
        ((AppCompatButton) this.icon).setTag(null);
        ((ConstraintLayout) this.container).setTag(null);
        ((TextView) this.label).setTag(null);
        ((ImageView) this.thumbnail).setTag(null);
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        layout.setTag(null);
        this.imageView = (ImageView) bindings[5];
        this.imageView.setTag(null);
        int resId = R.id.dataBinding;
        root.setTag(resId, this);
        // Only one click source exists, so onItemClick never looks at sourceId.
        this.clickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result = false;
        if (35 == variableId) {
            DeviceSelectionItem deviceItem = (DeviceSelectionItem) variable;
            // Observes the new item in slot 0 so its changes reach onFieldChange.
            this.updateRegistration(0, deviceItem);
            this.presenter = deviceItem;
            synchronized (this) {
                // (this.mDirtyFlags | 1L)
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(35);
            this.requestRebind();
            result = true;
        }
        return result;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, which falls inside mask 3. So the next pass rebinds every view and
            // also installs the click listener.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        DeviceSelectionItem presenter = (DeviceSelectionItem) this.presenter;
        if (presenter != null) {
            // Does nothing when no item is bound; otherwise the item's own type is handed to
            // onSelected.
            presenter.onSelected.invoke(presenter.type);
        }
    }

    @Override
    public final void executeBindings() {
        long n;
        synchronized (this) {
            // Reading and clearing under the lock keeps bits set during this pass for the next
            // one.
            n = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        float f = 0.0F;
        DeviceSelectionItem presenter = (DeviceSelectionItem) this.presenter;
        String contentDescription = null;
        boolean selected = false;
        long changed = n & 3L;
        int placeholderRes;
        int nameRes;
        boolean unselected;
        String imageUrl;
        // Mask 3 covers an item change or invalidateAll; every local keeps its default when
        // neither is pending.
        if (changed != 0L) {
            if (presenter != null) {
                imageUrl = presenter.resourceProvider.getImageUrl(presenter.type);
                placeholderRes = presenter.resourceProvider.getPlaceholderRes(presenter.type);
                selected = presenter.selected;
                nameRes = presenter.getDeviceNameResId();
                Context context = this.mRoot.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                // The content description is resolved through the root's context from the same
                // resource id that the label uses.
                contentDescription = context.getString(presenter.getDeviceNameResId());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contentDescription, "context.getString(getName())");
            } else {
                // With no item, selected stays false, so the card is bound as unselected with no
                // image URL, no label and a null content description.
                imageUrl = null;
                placeholderRes = 0;
                nameRes = 0;
            }
            if (changed != 0L) {
                n |= selected ? 8L : 4L;
            }
            // Example: selected true picks the first dimension resource, sets bit 8 and makes
            // unselected false. Selected false picks the second dimension resource and sets bit 4.
            f = ((ConstraintLayout) this.container).getResources().getDimension(selected ? 2131165277 : 2131165636);
            unselected = !selected;
        } else {
            imageUrl = null;
            placeholderRes = 0;
            nameRes = 0;
            unselected = false;
        }
        if ((3L & n) != 0L) {
            // contentDescription is applied only when ViewDataBinding.SDK_INT is at least 4 and
            // elevation only when it is at least 21; otherwise those properties keep their
            // previous values.
            if (ViewDataBinding.SDK_INT >= 4) {
                ((AppCompatButton) this.icon).setContentDescription(contentDescription);
            }
            ((AppCompatButton) this.icon).setEnabled(selected);
            // A zero nameRes clears the label rather than looking up a resource.
            if (nameRes != 0) {
                ((TextView) this.label).setText(nameRes);
            } else {
                ((TextView) this.label).setText(null);
            }
            BindingAdapters.loadImage((ImageView) this.thumbnail, imageUrl, placeholderRes);
            // The overlay's visibility follows unselected, the opposite of the button's enabled
            // state.
            this.imageView.setVisibility(BindingConversions.convertBooleanToVisibility(unselected));
            if (ViewDataBinding.SDK_INT >= 21) {
                ((ConstraintLayout) this.container).setElevation(f);
            }
        }
        // Click wiring and card setup do not depend on the item, so they run only on
        // invalidateAll.
        if ((n & 2L) != 0L) {
            ((AppCompatButton) this.icon).setOnClickListener(this.clickListener);
            ViewExtensionsKt.setupCardView((ConstraintLayout) this.container);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        // Only slot 0, the item registered in setVariable, is observed.
        if (localFieldId != 0) {
            return false;
        }
        DeviceSelectionItem observable = (DeviceSelectionItem) object;
        // Only fieldId 0 dirties the binding; returning true lets ViewDataBinding schedule the
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                // (this.mDirtyFlags | 1L)
                this.mDirtyFlags |= 1L;
                result = true;
            }
        }
        return result;
    }
}
