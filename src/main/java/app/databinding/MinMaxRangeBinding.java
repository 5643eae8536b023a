/*
 * Binds a ListItemBase, kept in the inherited item field, to a title, a subtitle and a description
 * text. setVariable or a change to item field 0 sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings snapshots and clears the flags under the lock. If either bit is set, it applies
 * the item's resource ids to the three texts and hides the subtitle and description when their ids
 * are null. A null item leaves all three ids null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import app.animation.TextViewKt;
import app.model.list.ListItemBase;

public final class MinMaxRangeBinding extends ImagePairBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Gives rulerPointRightLeft slot 4, which the constructor passes to the superclass as a
        // Space.
        sViewsWithIds.put(R.id.rulerPointRightLeft, 4);
    }

    public MinMaxRangeBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    // The mapped views are looked up once and handed to the superclass
    private MinMaxRangeBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Passes 1 as the observable-field count, along with the Space from slot 4 and the text
        // views from slots 2, 1 and 3.
        super(bindingComponent, view, 1, (Space) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((AppCompatTextView) this.subtitleText).setTag(null);
        ((AppCompatTextView) this.titleText).setTag(null);
        ((TextView) this.descriptionText).setTag(null);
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
        final ListItemBase listItem = (ListItemBase) this.item;
        Integer descriptionRes = null;
        Integer titleRes = null;
        Integer subtitleRes = null;
        boolean subtitleVisible = false;
        boolean descriptionVisible = false;
        // The 0x1 and 0x2 bits gate both the value extraction and the view updates, so a pass
        // without them leaves every view untouched.
        final long itemDirty = dirtyFlags & 0x3L;
        if (itemDirty != 0L) {
            if (listItem != null) {
                descriptionRes = listItem.descriptionRes;
                // The title text receives listItem.iconRes and the subtitle receives
                // listItem.titleRes; each local is named after its target view, not its source
                // field.
                titleRes = listItem.iconRes;
                subtitleRes = listItem.titleRes;
            }
            // Only the subtitle and description are hidden when their id is null; this class never
            // changes the title's visibility and just passes it a null resource.
            descriptionVisible = descriptionRes != null;
            subtitleVisible = subtitleRes != null;
        }
        if (itemDirty != 0L) {
            TextViewKt.setTextResource((AppCompatTextView) this.subtitleText, subtitleRes);
            ((AppCompatTextView) this.subtitleText).setVisibility(BindingConversions.convertBooleanToVisibility(subtitleVisible));
            TextViewKt.setTextResource((AppCompatTextView) this.titleText, titleRes);
            TextViewKt.setTextResource((TextView) this.descriptionText, descriptionRes);
            ((TextView) this.descriptionText).setVisibility(BindingConversions.convertBooleanToVisibility(descriptionVisible));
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
            // Assigns 0x2 instead of ORing, since that bit alone makes executeBindings refresh all
            // three texts.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // Only local field 0, the item registered in setVariable, is watched, and only its field
        // id 0 sets the dirty bit.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        if (35 == variableId) {
            final ListItemBase listItem = (ListItemBase) variable;
            // Moves observation in slot 0 to the new item before storing it; any variable id other
            // than 35 returns false.
            this.updateRegistration(0, listItem);
            this.item = listItem;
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
