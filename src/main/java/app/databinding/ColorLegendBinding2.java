/*
 * Binds a goal value item to a color legend row with two image views and three text views.
 * executeBindings reads the item's color resource, selection flag, two string resources and text,
 * and writes them to those views. setVariable stores and observes the item, onFieldChange marks it
 * dirty when it notifies, and invalidateAll forces a full pass. Each of these ends in
 * requestRebind, so the framework later runs executeBindings, which takes and clears the flags
 * under the same lock.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;

import app.databinding.adapters.TextBindingUtil;
import app.goal.items.GoalValueItem;

public final class ColorLegendBinding2 extends TextInputBinding3 {
    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full rebind; the constructor's
     * invalidateAll replaces the starting -1 with 0x2.
     */
    public long dirtyFlags = -1L;
    // The base holds these views as leading, container, titleText, subtitleText and separator.
    public final Object firstIcon;
    public final View secondIcon;
    public final View firstLabel;
    public final View secondLabel;
    public final View description;
    public static final SparseIntArray idIndexMap;

    static {
        // Maps one layout id that has no binding expression to slot 6 of the mapped view array,
        // which is then passed on as the Barrier.
        idIndexMap = new SparseIntArray();
        idIndexMap.put(2131362526, 6);
    }

    public ColorLegendBinding2(DataBindingComponent component, View view) {
        // mapBindings fills a seven-slot array: slot 0 is the root ConstraintLayout and slots 1 to
        // 6 are the child views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, idIndexMap));
    }

    // The views are mapped once and handed on to the superclass.
    private ColorLegendBinding2(DataBindingComponent component, View view, Object[] f1) {
        super(component, view, 1,
              (ImageView) f1[1],
              (ImageView) f1[2],
              (AppCompatTextView) f1[4],
              (Barrier) f1[6],
              (AppCompatTextView) f1[3],
              (AppCompatTextView) f1[5]);
        // These fields alias the base-class views under legend names; the casts below depend on
        // the view types handed to the superclass.
        this.firstIcon = this.leading;
        this.secondIcon = this.container;
        this.firstLabel = this.titleText;
        this.secondLabel = this.subtitleText;
        this.description = this.separator;

        ((ImageView) this.firstIcon).setTag(null);
        ((ImageView) this.secondIcon).setTag(null);
        ((AppCompatTextView) this.firstLabel).setTag(null);
        ((ConstraintLayout) f1[0]).setTag(null);
        ((AppCompatTextView) this.secondLabel).setTag(null);
        ((AppCompatTextView) this.description).setTag(null);

        // Tagging the root with this binding lets the framework find the binding from the view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long n;
        synchronized (this) {
            n = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // setVariable stores the item in the base's clickHandler field, so it is read back from
        // there.
        final GoalValueItem goalValueItem = (GoalValueItem) this.clickHandler;
        String text = null;
        int color = 0;
        // Either bit rewrites every view; with neither set the method writes nothing.
        final long changed = n & 0x3L;
        int labelRes;
        boolean selected;
        int valueRes;
        boolean notSelected;
        if (changed != 0L) {
            if (goalValueItem != null) {
                color = goalValueItem.status;
                labelRes = goalValueItem.labelRes;
                text = goalValueItem.text;
                selected = goalValueItem.selected;
                valueRes = goalValueItem.valueRes;
            } else {
                labelRes = 0;
                selected = false;
                valueRes = 0;
            }
            if (goalValueItem != null) {
                // status holds a color resource id that is resolved here; with no item, color
                // stays 0 and both icons get a transparent ColorDrawable.
                color = this.getRoot().getContext().getColor(color);
            }
            // Each icon's visibility comes from its own boolean: with selected true, the first
            // icon is given false and the second is given true.
            notSelected = !selected;
        } else {
            labelRes = 0;
            selected = false;
            valueRes = 0;
            notSelected = false;
        }
        if (changed != 0L) {
            ((ImageView) this.firstIcon).setImageDrawable(new ColorDrawable(color));
            ((ImageView) this.firstIcon).setVisibility(BindingConversions.convertBooleanToVisibility(notSelected));

            ((ImageView) this.secondIcon).setImageDrawable(new ColorDrawable(color));
            ((ImageView) this.secondIcon).setVisibility(BindingConversions.convertBooleanToVisibility(selected));

            // A resource id of 0 means no text, so the label is cleared instead of looking up a
            // resource that does not exist.
            if (valueRes != 0) {
                ((AppCompatTextView) this.firstLabel).setText(valueRes);
            } else {
                ((AppCompatTextView) this.firstLabel).setText(null);
            }
            if (labelRes != 0) {
                ((AppCompatTextView) this.secondLabel).setText(labelRes);
            } else {
                ((AppCompatTextView) this.secondLabel).setText(null);
            }
            TextBindingUtil.setText((AppCompatTextView) this.description, text);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 makes changed non-zero, so the next pass rewrites every view even when no
            // item is set.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only local field 0, the registered item, is observed.
        if (n != 0) {
            return false;
        }
        return this.onChangeDataItem((GoalValueItem) o, n2);
    }

    private boolean onChangeDataItem(GoalValueItem goalValueItem, final int n) {
        boolean b = false;
        // Property id 0 means all properties changed; other property ids return false and schedule
        // nothing.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                b = true;
            }
        }
        return b;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b2 = false;
        if (35 == n) {
            final GoalValueItem goalValueItem = (GoalValueItem) o;
            // Slot 0 now observes this item, so its later notifications reach onFieldChange with
            // field id 0; the flag and requestRebind schedule a pass for the new item.
            this.updateRegistration(0, goalValueItem);
            this.clickHandler = goalValueItem;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(35);
            super.requestRebind();
            b2 = true;
        }
        return b2;
    }
}
