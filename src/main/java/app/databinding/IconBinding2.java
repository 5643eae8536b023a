/*
 * Binds three independent values onto an icon layout: a tint colour, an icon drawable and a
 * visibility flag. Each setter stores its value in a superclass field, sets its own dirty bit (1,
 * 2 or 4) and requests a rebind, and setVariable dispatches data binding variable ids to those
 * setters. executeBindings then applies only the parts whose bit, or the full-rebind bit 8, is
 * set. Nothing is observed, so changes arrive only through the setters.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;

public final class IconBinding2 extends IconBaseBinding {
    /**
     * Maps one view id to index 3 of the bindings array, so mapBindings also collects that view
     * without a binding tag.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconView;
    // Pending binding updates, one bit per variable plus one for a full rebind.
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(2131363172, 3);
    }

    public IconBinding2(DataBindingComponent bindingComponent, View root) {
        // The array holds 4 views: the layout at index 0, bound views at 1 and 2, and the
        // id-mapped view at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private IconBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[1]);
        View unusedView = (View) bindings[3];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (AppCompatImageView) bindings[2];
        this.iconView.setTag(null);
        this.badge.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The full-rebind bit 8 makes the first pass apply visibility, icon and tint together.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each id goes to its typed setter. The value is cast to that setter's type, so a value of
        // another type throws ClassCastException. Unknown ids return false.
        if (6 == variableId) {
            setTintColor((Integer) variable);
        } else if (22 == variableId) {
            setIconDrawable((Drawable) variable);
        } else if (66 != variableId) {
            return false;
        } else {
            setIconVisible((Boolean) variable);
        }
        return true;
    }

    @Override
    public final void setTintColor(Integer iconTint) {
        this.iconTint = iconTint;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setIconDrawable(Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public final void setIconVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered by this binding, so there is no field change to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Clearing the flags under the lock means setter calls made during this pass are kept
            // for the next one.
            this.dirtyFlags = 0L;
        }
        boolean isVisible = false;
        Integer tint = this.iconTint;
        Drawable drawable = this.icon;
        Boolean visibleValue = this.visible;
        // Each mask pairs one value's bit with bit 8: 9 = tint 1 + 8, 10 = icon 2 + 8, 12 =
        // visibility 4 + 8. Example: after only setIconDrawable, flags is 2, so only iconFlags is
        // non-zero and only the image is touched.
        long tintFlags = flags & 9L;
        long iconFlags = flags & 10L;
        long visibilityFlags = flags & 12L;
        if (visibilityFlags != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset visibility counts as false.
            isVisible = ViewDataBinding.safeUnbox(visibleValue);
        }
        if (visibilityFlags != 0L) {
            this.rootLayout.setVisibility(BindingConversions.convertBooleanToVisibility(isVisible));
        }
        if (iconFlags != 0L) {
            AppCompatImageView imageView = this.iconView;
            // A null drawable leaves the current image in place instead of clearing it.
            if (drawable != null) {
                imageView.setImageDrawable(drawable);
            }
        }
        // Background tint lists need API 21 or later, so older platforms skip the tint; a null
        // tint sets a null tint list.
        if (tintFlags != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.badge.setBackgroundTintList(tint == null ? null : ColorStateList.valueOf(tint.intValue()));
        }
    }
}
