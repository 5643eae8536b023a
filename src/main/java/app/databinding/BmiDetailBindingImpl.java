/*
 * Fills a BMI detail card from a BmiDetailState: up to four label/value text pairs plus a category
 * line. setVariable and onFieldChange set bit 1 in dirtyFlags and request a rebind; invalidateAll
 * sets bit 2. executeBindings copies and clears the flags under the lock. If either bit is set, it
 * builds every string from the state's category and writes them into the text views, setting each
 * label and value view's visibility from whether its string is non-null. A null state leaves every
 * string null, so all texts are cleared and every label and value view gets the visibility for
 * false.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import app.profile.items2.BmiDetailState;
import app.profile.items2.BmiDetailState.BmiCategory;

public final class BmiDetailBindingImpl extends SingleChildBmiDetailBinding {
    /**
     * Slots 10 and 11 are for views with no binding expression; slot 10 is still passed to the
     * superclass as a TextView.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Bit 1 marks a new or changed state object and bit 2 a full rebind. The value is -1 until the
     * constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(2131362969, 10);
        viewIndexMap.put(2131362970, 11);
    }

    public BmiDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots cover indexes 0 through 11 used in the constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIndexMap));
    }

    private BmiDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The argument order must follow the superclass constructor's parameters; that order
        // decides which view slot each inherited field refers to.
        super(bindingComponent, root, (TextView) views[2], (TextView) views[3],
                (TextView) views[4], (TextView) views[5], (TextView) views[10],
                (TextView) views[1], (TextView) views[6], (TextView) views[7],
                (TextView) views[8], (TextView) views[9]);
        label1Text.setTag(null);
        label2Text.setTag(null);
        label3Text.setTag(null);
        label4Text.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        ((TextView) categoryText).setTag(null);
        ((TextView) value1Text).setTag(null);
        ((TextView) value2Text).setTag(null);
        ((TextView) value3Text).setTag(null);
        ((TextView) value4Text).setTag(null);
        // Stores this binding as a tag on the root view so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Takes the pending bits and clears them in one locked step, so a change during
            // binding schedules a new pass rather than being dropped.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        BmiDetailState state = (BmiDetailState) item;
        // Both bits lead to the same work, a full recompute of every string, so a single mask of 3
        // covers a new state and a full rebind alike.
        long stateFlags = flags & 3L;
        String label1 = null;
        String label2 = null;
        String label3 = null;
        String label4 = null;
        String value1 = null;
        String value2 = null;
        String value3 = null;
        String value4 = null;
        String categoryDescription = null;
        if (stateFlags != 0L) {
            BmiCategory category = null;
            if (state != null) {
                // Each label resource is a format string with one argument. label1 and label2 get
                // a single string, label3 and label4 two strings joined with a slash.
                Context context = getRoot().getContext();
                Number label1ResId = state.category.getLabel1ResId();
                // A null resource id means the category has no such row; the label stays null and
                // its view is given the visibility for false below.
                if (label1ResId != null) {
                    label1 = context.getString(label1ResId.intValue(), context.getString(2131822265));
                }
                Context context2 = getRoot().getContext();
                Number label2ResId = state.category.getLabel2ResId();
                if (label2ResId != null) {
                    label2 = context2.getString(label2ResId.intValue(), context2.getString(2131822279));
                }
                Context context3 = getRoot().getContext();
                Number label3ResId = state.category.getLabel3ResId();
                if (label3ResId != null) {
                    label3 = context3.getString(label3ResId.intValue(),
                            context3.getString(2131822265) + "/" + context3.getString(2131822330));
                }
                // Value rows 1 and 2 come from Pairs and rows 3 and 4 from Triples; the state
                // formats each one. A null range leaves that value null.
                kotlin.Pair<Float, Float> valueRange2 = state.category.getValue2();
                if (valueRange2 != null) {
                    value2 = state.formatPair(valueRange2);
                }
                kotlin.Triple<Float, Float, Float> valueRange4 = state.category.getValue4();
                if (valueRange4 != null) {
                    value4 = state.formatTriple(valueRange4);
                }
                Context context4 = getRoot().getContext();
                Number label4ResId = state.category.getLabel4ResId();
                if (label4ResId != null) {
                    label4 = context4.getString(label4ResId.intValue(),
                            context4.getString(2131822279) + "/" + context4.getString(2131822330));
                }
                // The switch below reads category. That switch runs only for a non-null state, the
                // same condition under which category is assigned here.
                category = state.category;
                kotlin.Triple<Float, Float, Float> valueRange3 = category.getValue3();
                if (valueRange3 != null) {
                    value3 = state.formatTriple(valueRange3);
                }
                kotlin.Pair<Float, Float> valueRange1 = state.category.getValue1();
                if (valueRange1 != null) {
                    value1 = state.formatPair(valueRange1);
                }
            }
            if (state != null) {
                Context context = getRoot().getContext();
                StringBuilder stringBuilder;
                String range;
                // Builds the title plus a fixed range text. For example, NORMAL_WEIGHT gives title
                // + " (18.5-24.9 " + a unit string + ")". Any enum value not listed throws
                // NoWhenBranchMatchedException.
                switch (category) {
                    case UNDER_WEIGHT:
                        stringBuilder = new StringBuilder();
                        stringBuilder.append(context.getString(category.getTitleResId()));
                        range = " (<18.5 ";
                        break;
                    case NORMAL_WEIGHT:
                        stringBuilder = new StringBuilder();
                        stringBuilder.append(context.getString(category.getTitleResId()));
                        range = " (18.5-24.9 ";
                        break;
                    case OVER_WEIGHT:
                        stringBuilder = new StringBuilder();
                        stringBuilder.append(context.getString(category.getTitleResId()));
                        range = " (25.0-29.9 ";
                        break;
                    case OBESITY:
                        stringBuilder = new StringBuilder();
                        stringBuilder.append(context.getString(category.getTitleResId()));
                        range = " (>30.0 ";
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                // Appends the shared unit string and closes the parenthesis opened in the range
                // text.
                categoryDescription = stringBuilder.append(range).append(context.getString(2131822247)).append(')').toString();
            }
        }

        // Writes all strings in one pass. Label and value views get a visibility from whether
        // their string is non-null; categoryText only gets its text.
        if (stateFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(label1Text, label1);
            label1Text.setVisibility(BindingConversions.convertBooleanToVisibility(label1 != null));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(label2Text, label2);
            label2Text.setVisibility(BindingConversions.convertBooleanToVisibility(label2 != null));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(label3Text, label3);
            label3Text.setVisibility(BindingConversions.convertBooleanToVisibility(label3 != null));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(label4Text, label4);
            label4Text.setVisibility(BindingConversions.convertBooleanToVisibility(label4 != null));
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) categoryText, categoryDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) value1Text, value1);
            ((TextView) value1Text).setVisibility(BindingConversions.convertBooleanToVisibility(value1 != null));
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) value2Text, value2);
            ((TextView) value2Text).setVisibility(BindingConversions.convertBooleanToVisibility(value2 != null));
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) value3Text, value3);
            ((TextView) value3Text).setVisibility(BindingConversions.convertBooleanToVisibility(value3 != null));
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) value4Text, value4);
            ((TextView) value4Text).setVisibility(BindingConversions.convertBooleanToVisibility(value4 != null));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 2 passes the mask of 3, so the next executeBindings
            // recomputes everything.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean changed = false;
        // Only local field 0, the bound state, is observed; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        BmiDetailState state = (BmiDetailState) observable;
        // Only fieldId 0 marks the state dirty; other property ids return false and trigger
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int propertyId, Object item) {
        boolean changed = false;
        // 35: variable id of the bound item
        if (propertyId == 35) {
            BmiDetailState state = (BmiDetailState) item;
            // Moves the local field 0 observer onto the new state, so that state's notifications
            // reach onFieldChange.
            updateRegistration(0, state);
            this.item = state;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            changed = true;
        }
        return changed;
    }
}
