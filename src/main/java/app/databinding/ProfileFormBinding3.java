/*
 * Binds five independent values to a value text, a title text and a color indicator: the strings
 * value and title, and the integers iconRes, iconTint and textColor. Each setter stores its value,
 * sets its own dirty bit and notifies its property id: value 0x1, iconRes 0x2, textColor 0x4,
 * iconTint 0x8, title 0x10. invalidateAll sets 0x20, which every mask in executeBindings includes.
 * executeBindings then updates only the views whose bit or 0x20 is set. No observable fields are
 * registered.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.TextBindings;
import de.renvivex.mvplib.R;
import app.animation.TextViewKt;

public final class ProfileFormBinding3 extends SmallTextTachoBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Gives the space view slot 4 of the five slots that mapBindings returns.
        sparseIntArray.put(R.id.space, 4);
    }

    public ProfileFormBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    // The mapped views are looked up once and handed to the superclass
    private ProfileFormBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (View) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.valueText.setTag(null);
        this.titleText.setTag(null);
        this.colorIndicator.setTag(null);
        // The root carries this binding under R.id.dataBinding, and invalidateAll schedules the
        // first full bind.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String value = this.value;
        final Integer iconRes = this.iconRes;
        final Integer textColor = this.textColor;
        final Integer iconTint = this.iconTint;
        final String title = this.title;
        final long valueDirty = dirtyFlags & 0x21L;
        int iconTintStyle = 0;
        final long iconResDirty = dirtyFlags & 0x22L;
        // iconRes is applied as a typeface style to valueText, not as a resource id; safeUnbox
        // turns null into 0.
        final int iconResStyle = iconResDirty != 0L ? ViewDataBinding.safeUnbox(iconRes) : 0;
        final long textColorDirty = dirtyFlags & 0x24L;
        final long iconTintDirty = dirtyFlags & 0x28L;
        // iconTint likewise becomes the typeface style of titleText, unboxed the same way.
        if (iconTintDirty != 0L) {
            iconTintStyle = ViewDataBinding.safeUnbox(iconTint);
        }
        final long titleDirty = dirtyFlags & 0x30L;
        if (valueDirty != 0L) {
            TextBindings.setText(this.valueText, value);
        }
        if (iconResDirty != 0L) {
            TextViewKt.setTypefaceStyle(this.valueText, iconResStyle);
        }
        if (titleDirty != 0L) {
            TextBindings.setText(this.titleText, title);
        }
        if (iconTintDirty != 0L) {
            TextViewKt.setTypefaceStyle(this.titleText, iconTintStyle);
        }
        // setBackgroundTintList exists only from API 21, so below that level textColor is stored
        // but never applied to colorIndicator.
        if (textColorDirty != 0L && getBuildSdkInt() >= 21) {
            this.colorIndicator.setBackgroundTintList(ColorStateList.valueOf(ViewDataBinding.safeUnbox(textColor)));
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
            // 32 is bit 0x20, which every mask in executeBindings contains, so a single pass
            // refreshes all five values.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable field is registered, so no field change can mark anything dirty.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Each accepted id routes to its setter: 38 value, 39 iconRes, 6 textColor, 59 iconTint,
        // 58 title. An unknown id returns false.
        if (38 == variableId) {
            this.setValue((String) variable);
            return true;
        }
        if (39 == variableId) {
            this.setIconRes((Integer) variable);
            return true;
        }
        if (6 == variableId) {
            this.setTextColor((Integer) variable);
            return true;
        }
        if (59 == variableId) {
            this.setIconTint((Integer) variable);
            return true;
        }
        if (58 == variableId) {
            this.setTitle((String) variable);
            return true;
        }
        return false;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify its
     * property id, then request a rebind.
     */
    @Override
    public final void setTextColor(final Integer textColor) {
        this.textColor = textColor;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(6);
        this.requestRebind();
    }

    @Override
    public final void setValue(final String value) {
        this.value = value;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(38);
        this.requestRebind();
    }

    @Override
    public final void setIconRes(final Integer iconRes) {
        this.iconRes = iconRes;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(39);
        this.requestRebind();
    }

    @Override
    public final void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(58);
        this.requestRebind();
    }

    @Override
    public final void setIconTint(final Integer iconTint) {
        this.iconTint = iconTint;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(59);
        this.requestRebind();
    }
}
