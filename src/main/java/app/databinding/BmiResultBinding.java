/*
 * Binds a RangeItem2 to three range texts, a title and an indicator view. setVariable stores the
 * item, watches it as local field 0, sets bit 0x1 in mDirtyFlags and requests a rebind.
 * onFieldChange sets the same bit when that item reports field 0. executeBindings takes and clears
 * the flags under the lock. When bit 0x1 or 0x2 is set, it builds three superscripted range lines
 * and pushes texts, visibilities and the title onto the views.
 */
package app.databinding;

import android.content.Context;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.TextBindings;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import app.model8.RangeItem2;
import mm.SpanFormatter;

import java.text.NumberFormat;

public final class BmiResultBinding extends TextButtonsBinding {
    /**
     * Gives the dot view binding slot 6 in the array that mapBindings returns; the constructor
     * reads only slots 0 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-update bits: 0x1 means a new or changed item and 0x2 a full invalidation. The
     * initial -1 is replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final View rangeIndicator;
    // The base holds these views as primaryView, secondaryView, tertiaryView and captionView.
    public final TextView firstRangeText;
    public final TextView secondRangeText;
    public final TextView thirdRangeText;
    public final TextView titleText;
    public Object rangeItem;

    static {
        sViewsWithIds.put(R.id.dot, 6);
    }

    public BmiResultBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    // The mapped views are looked up once and handed to the superclass
    private BmiResultBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slots 3, 4 and 5 become the three range texts and slot 2 becomes the title; the casts
        // throw if the layout puts another view type in those slots.
        super(bindingComponent, view, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2]);
        this.firstRangeText = this.primaryView;
        this.secondRangeText = this.secondaryView;
        this.thirdRangeText = this.tertiaryView;
        this.titleText = this.captionView;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rangeIndicator = (View) bindings[1];
        this.rangeIndicator.setTag(null);
        this.firstRangeText.setTag(null);
        this.secondRangeText.setTag(null);
        this.thirdRangeText.setTag(null);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed in one locked step, so a concurrent setVariable either
        // lands in this snapshot or leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final RangeItem2 item = (RangeItem2) this.rangeItem;
        SpannableString thirdRange = null;
        SpannableString firstRange = null;
        SpannableString secondRange = null;
        boolean firstVisible = false;
        boolean secondVisible = false;
        boolean thirdVisible = false;
        int labelRes = 0;
        int indicatorVisibility = 0;
        final long itemDirty = dirtyFlags & 0x3L;
        if (itemDirty != 0L) {
            boolean showIndicator = false;
            // With a null item all three strings stay null, so the texts are hidden. labelRes
            // stays 0, so the title is cleared, and showIndicator stays false, so the indicator
            // becomes GONE (8) rather than VISIBLE (0).
            if (item != null) {
                labelRes = item.labelResId;
                final Context context = this.getRoot().getContext();
                final SpanFormatter formatter = SpanFormatter.instance;
                // Each line starts with a marker letter at index 0 ('c' here, 'a' and 'b' below);
                // that is the 0-to-1 span passed to superscript, followed by resource text and the
                // range.
                final StringBuilder builder = new StringBuilder().append('c').append(context.getString(2131820692)).append(" = > ");
                final NumberFormat numberFormat = NumberFormat.getInstance();
                numberFormat.setMaximumFractionDigits(0);
                numberFormat.setMinimumFractionDigits(1);
                // The third line uses a fixed 30 formatted in the default locale. The first two
                // lines come from item.formatRange with the fixed bounds 18.5 to 24.9 and 25.0 to
                // 29.9.
                final String formatted = numberFormat.format(30.0f);
                thirdRange = formatter.superscript(builder.append(formatted).append(' ').append(context.getString(2131822247)).toString(), 0, 1);
                showIndicator = item.enabled;
                final Context context1 = this.getRoot().getContext();
                firstRange = formatter.superscript("a" + context1.getString(2131820692) + " = " + item.formatRange(18.5f, 24.9f) + " "
                        + context1.getString(2131822247), 0, 1);
                final Context context2 = this.getRoot().getContext();
                final String secondText = "b" + context2.getString(2131820692) + " = " + item.formatRange(25.0f, 29.9f) + " "
                        + context2.getString(2131822247);
                secondRange = formatter.superscript(secondText, 0, 1);
            }
            if (itemDirty != 0L) {
                dirtyFlags |= showIndicator ? 0x8L : 0x4L;
            }
            thirdVisible = thirdRange != null;
            indicatorVisibility = showIndicator ? 0 : 8;
            firstVisible = firstRange != null;
            secondVisible = secondRange != null;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            this.rangeIndicator.setVisibility(indicatorVisibility);
            TextBindings.setText(this.firstRangeText, firstRange);
            this.firstRangeText.setVisibility(BindingConversions.convertBooleanToVisibility(firstVisible));
            TextBindings.setText(this.secondRangeText, secondRange);
            this.secondRangeText.setVisibility(BindingConversions.convertBooleanToVisibility(secondVisible));
            TextBindings.setText(this.thirdRangeText, thirdRange);
            this.thirdRangeText.setVisibility(BindingConversions.convertBooleanToVisibility(thirdVisible));
            // A 0 label id clears the title, because setText with resource id 0 would throw
            // Resources.NotFoundException.
            if (labelRes != 0) {
                this.titleText.setText(labelRes);
            } else {
                this.titleText.setText(null);
            }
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
            // Assigns rather than ORs, which drops a pending 0x1; 0x2 alone already makes
            // executeBindings rebuild everything.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // Only local field 0, the item registered in setVariable, is watched, and only its field
        // id 0 marks it dirty. Other ids return false without a rebind.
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
            final RangeItem2 item = (RangeItem2) variable;
            // Re-registering slot 0 moves observation from any previous item to this one, matching
            // the local id that onFieldChange checks. Variable ids other than 35 return false.
            this.updateRegistration(0, item);
            this.rangeItem = item;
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
