/*
 * Binds a MenuItemC to a row showing an avatar image and a name, and forwards a tap on the row to
 * the item's events. The item sits in observable slot 0 and its avatarColor, name and imageBase64
 * observables sit in slots 1 to 3. onFieldChange turns a change in slot n into dirty bit 1 << n,
 * and invalidateAll resets the flags to bit 16. executeBindings clears the flags, re-registers the
 * three observables from the current item, and uses masks to decide which views to touch.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.animation.ViewExtensionsKt;
import app.compose.util.BindingAdapters;
import app.model8.MenuItemC;
import app.ui.listener.PositionClickListener;
import app.databinding.adapters.TextBindingUtil;
import de.renvivex.mvplib.R;

public final class ImageTextBinding2 extends RecyclerItemBinding9 implements PositionClickListener.ClickCallback {

    /**
     * Lists views that have an id but no binding tag, so mapBindings still places
     * value_progress_bar at index 3 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    public final PositionClickListener rootLayout21;
    public final TextView valueText;
    // The base holds the avatar image as mBottomView.
    public final View contentView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.value_progress_bar, 3);
    }

    public ImageTextBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private ImageTextBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Index 1 is the avatar image, 2 the name text and 3 the view found through sViewsWithIds;
        // index 0 is the root layout.
        super(component, view, 4, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[1]);
        this.contentView = this.mBottomView;
        this.mDirtyFlags = -1L;
        ((AppCompatImageView) this.contentView).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        TextView textView = (TextView) bindings[2];
        this.valueText = textView;
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.rootLayout21 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String str;
        String str2;
        int i;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MenuItemC menuItemC2 = (MenuItemC) this.item;
        // Mask 31 covers every bit because setProfileAvatar takes colour, name and image together,
        // so a change to any one of them reloads the image.
        long j2 = 31 & j;
        if (j2 != 0) {
            ObservableInt icon = menuItemC2 != null ? menuItemC2.avatarColor : null;
            updateRegistration(1, icon);
            ObservableField<String> value = menuItemC2 != null ? menuItemC2.name : null;
            updateRegistration(2, value);
            ObservableField<String> description = menuItemC2 != null ? menuItemC2.imageBase64 : null;
            updateRegistration(3, description);
            // A missing item or observable falls back to colour 0 and null strings, which are
            // still passed on to the views.
            i = icon != null ? icon.mValue : 0;
            str = value != null ? value.get() : null;
            str2 = description != null ? description.get() : null;
        } else {
            str = null;
            str2 = null;
            i = 0;
        }
        // Bit 16 comes from invalidateAll, so outline clipping and the click listener are applied
        // once per full invalidation, not on every data change.
        if ((j & 16) != 0) {
            ViewExtensionsKt.setClipToOutlineEnabled((AppCompatImageView) this.contentView);
            this.rootLayout.setOnClickListener(this.rootLayout21);
        }
        if (j2 != 0) {
            BindingAdapters.setProfileAvatar((AppCompatImageView) this.contentView, str, str2, i);
        }
        // Mask 21 is bits 16, 4 and 1, so the text follows the name but skips colour and image
        // changes; for example a name change gives j = 4, which passes both 31 and 21, reloading
        // the avatar and setting the text.
        if ((j & 21) != 0) {
            TextBindingUtil.setText(this.valueText, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only field id 0 counts in each slot; any other id returns false and leaves the flags
        // unchanged.
        if (i == 0) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        if (i == 1) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        if (i == 2) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        if (i != 3 || i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    public final void onItemClick(int i, View view) {
        // The click id is ignored, since the only listener created is the row's, with id 1.
        MenuItemC menuItemC = (MenuItemC) this.item;
        if (menuItemC != null) {
            menuItemC.getEvents().onMenuItemSelected(menuItemC.menuItem);
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (35 != i) {
            return false;
        }
        // Re-registering slot 0 moves the field-change observation from the old item to the new
        // one before the rebind.
        updateRegistration(0, (MenuItemC) obj);
        this.item = (MenuItemC) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(i);
        requestRebind();
        return true;
    }
}
