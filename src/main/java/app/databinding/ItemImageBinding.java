/*
 * Binds an IconItem to an icon image, a subtitle text and a title label. The item is watched in
 * slot 0. setVariable and item changes set bit 0x1, and invalidateAll sets 0x2. executeBindings
 * writes the three views when either bit is set. The icon view and the subtitle view are hidden
 * when their value is null; the label always receives the title, even a null one.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.export3.IconItem;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;

/**
 * Binds an IconItem to an icon, a subtitle and a title label. Each view is hidden when its
 * value is null.
 */
public final class ItemImageBinding extends ItemImageBinding3 {
    /**
     * Maps one view id that has no binding expression to slot 4, so mapBindings finds that view by
     * id and the constructor can pass it up as a FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 0x1 presenter, 0x2 full rebind
    public long mDirtyFlags = -1L;
    /**
     * Shows item.icon and is hidden when the icon is null.
     */
    public final AppCompatImageView iconView;
    /**
     * Shows item.subtitle and is hidden when the subtitle is null.
     */
    public final AppCompatTextView titleText;
    
    static {
        sViewsWithIds.put(2131362842, 4);
    }
    
    public ItemImageBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private ItemImageBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // bindings[1] becomes labelText, which shows item.title.
        super(bindingComponent, view, (FrameLayout) bindings[4], (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconView = (AppCompatImageView) bindings[2];
        this.iconView.setTag(null);
        this.titleText = (AppCompatTextView) bindings[3];
        this.titleText.setTag(null);
        ((AppCompatTextView) labelText).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    private boolean onChangePresenter(final IconItem iconTextItem, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final IconItem item = (IconItem) this.presenter;
        String subtitle = null;
        Drawable icon = null;
        boolean hasIcon = false;
        final long presenterFlags = dirtyFlags & 3L;
        String title;
        boolean hasSubtitle;
        if (presenterFlags != 0L) {
            if (item != null) {
                subtitle = item.subtitle;
                icon = item.icon;
                title = item.title;
            } else {
                icon = null;
                title = null;
            }
            // With a null item, subtitle keeps its initial null, so the subtitle view is hidden.
            // Example: subtitle "x" with a null icon shows the subtitle and hides the icon.
            hasSubtitle = subtitle != null;
            if (icon != null) {
                hasIcon = true;
            }
        } else {
            subtitle = null;
            title = null;
            hasSubtitle = false;
        }
        if (presenterFlags != 0L) {
            this.iconView.setImageDrawable(icon);
            this.iconView.setVisibility(BindingConversions.convertBooleanToVisibility(hasIcon));
            TextViewBindingAdapter.setText(this.titleText, subtitle);
            this.titleText.setVisibility(BindingConversions.convertBooleanToVisibility(hasSubtitle));
            // The label gets no visibility write, so a null title clears its text but leaves its
            // visibility as it was.
            TextViewBindingAdapter.setText((AppCompatTextView) labelText, title);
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
            // Sets 0x2 alone, which the write block's mask of 3 includes.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangePresenter((IconItem) object, fieldId);
            }
        }
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        if (35 == variableId) {
            final IconItem item = (IconItem) variable;
            this.updateRegistration(0, item);
            this.presenter = item;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(35);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
