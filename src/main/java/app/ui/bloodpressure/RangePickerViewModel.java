/*
 * Holds the state for picking a glucose range of minimum, target and maximum, each chosen from a
 * dropdown list of stepped values in the user's unit. Goal values enter through toUnitValue. The
 * update*Bounds methods derive each scope's allowed range from the other two current values, and
 * createValueItems turns that range into the items updateValues places in the matching list. When
 * onItemChanged accepts a new value it recomputes the bounds of the other two scopes and rebuilds
 * their lists, so the three values stay ordered. submitValues converts the values back with
 * toStorageValue and reports them through Actions, or reports that nothing changed.
 */
package app.ui.bloodpressure;

import android.content.Context;

import app.glucose2.BloodGlucoseGoal;
import app.model.list.ItemBase;
import app.model8.TextDropdownItem;
import app.protocol.CoroutineUtils;
import density.ModelMappers;
import app.units.MmolToMgConverter;
import app.units.MgToMmolConverter;
import app.units.RoundTo3Decimals;
import app.units.RoundTo3DecimalsFloat;
import app.units2.UnitLabelResolver;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TakeWhileSequence;
import kotlin.sequences.TransformingSequence;

import settings3.GlucoseFormat;

public final class RangePickerViewModel extends ItemBase {
    public final Actions actions;
    /**
     * Null until updateMaxBounds runs for a matched unit; each read below checks for null and
     * throws an uninitialized-property error.
     */
    public BoundsParameters maxBoundParams;
    public TextDropdownItem<Float> maxItem;
    /**
     * The three lists are final and refilled in place by updateValues, so anything holding a
     * reference to one sees the new contents.
     */
    public final ArrayList<TextDropdownItem<Float>> maxValues;
    /**
     * Values are kept in display units; toStorageValue converts them only when submitValues
     * reports them.
     */
    public float maxValue;
    public TextDropdownItem<Float> minItem;
    public BoundsParameters minBoundParams;
    public final ArrayList<TextDropdownItem<Float>> minValues;
    public float minValue;
    public final boolean shouldUpdateMinMax;
    public final GlucoseFormat unit;
    public TextDropdownItem<Float> targetItem;
    public BoundsParameters targetBoundParams;
    public final ArrayList<TextDropdownItem<Float>> targetValues;
    public float targetValue;
    /**
     * Set by onItemChanged when a scope receives a different value, and never cleared here;
     * submitValues uses it to choose between the two Actions callbacks.
     */
    public boolean changed;

    public RangePickerViewModel(GlucoseFormat unit, boolean shouldUpdateMinMax, Context context, BloodGlucoseGoal goal, Actions actions) {
        super(2131558840, 0, 2, null);
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.unit = unit;
        this.shouldUpdateMinMax = shouldUpdateMinMax;
        this.actions = actions;
        // goal is dereferenced without a check, so it must be non-null. Values are converted to
        // the display unit before any bounds are computed, because every bound below is expressed
        // in that unit.
        minValue = toUnitValue(goal.min);
        targetValue = toUnitValue(goal.getFirstPointValue());
        maxValue = toUnitValue(goal.max);
        minValues = new ArrayList<>();
        maxValues = new ArrayList<>();
        targetValues = new ArrayList<>();
        minItem = createValueItem(context, minValue);
        targetItem = createValueItem(context, targetValue);
        maxItem = createValueItem(context, maxValue);
        // All three values are set before this point, so each bound sees its final neighbours and
        // the three calls can run in any order.
        updateMinBounds();
        updateMaxBounds();
        updateTargetBounds();
        BoundsParameters minBounds = minBoundParams;
        // Only a unit that matches no case leaves the field null, and then this throws instead of
        // building a list.
        if (minBounds == null) {
            Intrinsics.throwUninitializedPropertyAccessException("minBoundParams");
            throw null;
        }

        updateValues(context, Scope2.MIN_SCOPE, minBounds);
        BoundsParameters targetBounds = targetBoundParams;
        if (targetBounds == null) {
            Intrinsics.throwUninitializedPropertyAccessException("targetBoundParams");
            throw null;
        }

        updateValues(context, Scope2.TARGET_SCOPE, targetBounds);
        BoundsParameters maxBounds = maxBoundParams;
        if (maxBounds == null) {
            Intrinsics.throwUninitializedPropertyAccessException("maxBoundParams");
            throw null;
        }

        updateValues(context, Scope2.MAX_SCOPE, maxBounds);
    }

    /**
     * Chooses the converter by unit: MMOL_L values go through RoundTo3Decimals and MG_DL values
     * through MmolToMgConverter. Any other enum value throws NoWhenBranchMatchedException.
     */
    public final float toUnitValue(float value) {
        GlucoseFormat unit = this.unit;
        Intrinsics.checkNotNullParameter(unit, "unit");
        Function1 converter;
        switch (unit) {
            case MMOL_L:
                converter = RoundTo3Decimals.INSTANCE;
                break;
            case MG_DL:
                converter = MmolToMgConverter.INSTANCE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return ((Number) converter.invoke(value)).floatValue();
    }

    /**
     * The reverse direction of toUnitValue: RoundTo3DecimalsFloat for MMOL_L and MgToMmolConverter
     * for MG_DL. submitValues applies it to each value before reporting.
     */
    public final float toStorageValue(float value) {
        GlucoseFormat unit = this.unit;
        Intrinsics.checkNotNullParameter(unit, "unit");
        Function1 converter;
        switch (unit) {
            case MMOL_L:
                converter = RoundTo3DecimalsFloat.INSTANCE;
                break;
            case MG_DL:
                converter = MgToMmolConverter.INSTANCE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return ((Number) converter.invoke(value)).floatValue();
    }

    /**
     * Builds one item per step, from lower up to upper inclusive. With interval 0.1, lower 3.3 and
     * upper 4.9 this gives 17 items, 3.3 to 4.9. If lower exceeds upper the list is empty. The
     * interval must be positive, or takeWhile never fails and the sequence never ends.
     */
    public final List<TextDropdownItem<Float>> createValueItems(final Context context, BoundsParameters bounds) {
        // Steps from the lower bound by the interval as long as the upper bound is not exceeded.
        Sequence steps = SequencesKt.generateSequence(bounds.lower, new IntervalMapper(bounds));
        UpperBoundFilter upperBoundFilter = new UpperBoundFilter(bounds);
        // The sequence is lazy and infinite; this filter stops it at the first value beyond the
        // upper bound plus tolerance.
        TakeWhileSequence boundedSteps = new TakeWhileSequence(steps, upperBoundFilter);
        final class ItemMapper extends Lambda implements Function1 {
            ItemMapper() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                float floatValue = ((Number) o).floatValue();
                // Each step passes through createValueItem, whose rounding is applied to the value
                // stored in the item as well as to its label.
                return createValueItem(context, floatValue);
            }
        }
        ItemMapper itemMapper = new ItemMapper();
        return CoroutineUtils.sanitizeList(SequencesKt.toList(new TransformingSequence(boundedSteps, itemMapper)));
    }

    public final void submitValues() {
        if (!this.changed) {
            this.actions.onNoChange();
        } else {
            // Reports only when all three values are positive and strictly ordered as min < target
            // < max; otherwise neither callback is called.
            if (this.minValue > 0.0F && this.maxValue > 0.0F && this.targetValue > 0.0F && this.minValue < this.targetValue && this.targetValue < this.maxValue) {
                // Arguments are converted to storage units and passed in min, target, max order to
                // match Actions.onValuesChanged.
                this.actions.onValuesChanged(this.toStorageValue(this.minValue), this.toStorageValue(this.targetValue), this.toStorageValue(this.maxValue));
            }

        }
    }

    /**
     * The item's value is the rounded display value, not the input, so later comparisons in
     * onItemChanged see rounded numbers.
     */
    public final TextDropdownItem<Float> createValueItem(Context context, float value) {
        float displayValue;
        switch (this.unit) {
            case MG_DL:
                // MG_DL snaps to the nearest multiple of ten: 137 becomes 13.7, rounds to 14 and
                // gives 140. The label then drops the fraction with an int cast.
                displayValue = MathKt.roundToInt(value / 10.0F) * 10.0F;
                break;
            case MMOL_L:
                // MMOL_L keeps one decimal place through ModelMappers.roundToDecimals, and its
                // label uses the float's own string form.
                displayValue = ModelMappers.roundToDecimals(value, 1);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        String text;
        switch (this.unit) {
            case MG_DL:
                text = String.valueOf((int) displayValue);
                break;
            case MMOL_L:
                text = String.valueOf(displayValue);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // The label is the number, a space and the unit name from resources.
        return new TextDropdownItem<>(displayValue, text + " " + context.getString(UnitLabelResolver.getUnitNameRes(this.unit)));
    }

    /**
     * The minimum runs from a fixed floor up to one step below the current target, capped. Example
     * in MG_DL with target 100: lower 60 and upper min(90, 140) = 90, giving 60, 70, 80, 90. A
     * target under 70 in MG_DL leaves upper below lower and the list empty.
     */
    public final void updateMinBounds() {
        BoundsParameters params;
        switch (this.unit) {
            case MMOL_L:
                params = new BoundsParameters(0.1F, 3.3F, Math.min(this.targetValue - 0.1F, 7.8F));
                break;
            case MG_DL:
                params = new BoundsParameters(10.0F, 60.0F, Math.min(this.targetValue - 10.0F, 140.0F));
                break;
            default:
                // An unmatched unit returns without touching minBoundParams, which then keeps its
                // previous value, or null on the first call.
                return;
        }

        this.minBoundParams = params;
    }

    /**
     * The target sits at least one step above the minimum and one step below the maximum, within
     * fixed limits. Example in MMOL_L with min 4.0 and max 10.0: lower max(4.1, 3.9) = 4.1 and
     * upper min(9.9, 11.1) = 9.9.
     */
    public final void updateTargetBounds() {
        BoundsParameters params;
        switch (this.unit) {
            case MMOL_L:
                params = new BoundsParameters(0.1F, Math.max(this.minValue + 0.1F, 3.9F), Math.min(this.maxValue - 0.1F, 11.1F));
                break;
            case MG_DL:
                params = new BoundsParameters(10.0F, Math.max(this.minValue + 10.0F, 70.0F), Math.min(this.maxValue - 10.0F, 200.0F));
                break;
            default:
                return;
        }

        this.targetBoundParams = params;
    }

    /**
     * Clears and refills only the list of the given scope. notifyChange runs after the refill, and
     * it also runs for a scope that matches no case.
     */
    public final void updateValues(Context context, Scope2 scope, BoundsParameters boundsParameters) {
        ArrayList<TextDropdownItem<Float>> list;
        switch (scope) {
            case MIN_SCOPE:
                minValues.clear();
                list = minValues;
                list.addAll(this.createValueItems(context, boundsParameters));
                break;
            case MAX_SCOPE:
                maxValues.clear();
                list = maxValues;
                list.addAll(this.createValueItems(context, boundsParameters));
                break;
            case TARGET_SCOPE:
                targetValues.clear();
                list = targetValues;
                list.addAll(this.createValueItems(context, boundsParameters));
                break;
            default:
                break;
        }
        this.notifyChange();
    }

    /**
     * The maximum starts one step above the target or at a fixed floor, whichever is higher, and
     * ends at a fixed cap. Example in MG_DL with target 120: lower max(130, 90) = 130 and upper
     * 260, giving 14 items.
     */
    public final void updateMaxBounds() {

        BoundsParameters params;

        switch (this.unit) {
            case MMOL_L:
                params = new BoundsParameters(0.1F, Math.max(this.targetValue + 0.1F, 5.0F), 14.4F);
                break;
            case MG_DL:
                params = new BoundsParameters(10.0F, Math.max(this.targetValue + 10.0F, 90.0F), 260.0F);
                break;
            default:
                return;
        }

        this.maxBoundParams = params;

    }

    /**
     * Handles a selection in one scope. A value equal to the current one returns with no change
     * and no notification. Otherwise it marks the model changed, stores the value and its item,
     * recomputes the bounds of the other two scopes and rebuilds both of their lists, leaving the
     * edited scope's own list as it was. The first rebuild happens inside the case and the second
     * through the shared call at the end.
     */
    public final void onItemChanged(Context context, TextDropdownItem<Float> item, Scope2 valuesScope) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(valuesScope, "valuesScope");
        Scope2 scope;
        BoundsParameters bounds;
        switch (valuesScope) {
            case MIN_SCOPE:
                // Exact float comparison with the stored value.
                if (item.value != this.minValue) {
                    this.changed = true;
                    this.minValue = item.value;
                    this.minItem = this.createValueItem(context, this.minValue);
                    this.updateMaxBounds();
                    this.updateTargetBounds();
                    BoundsParameters targetBounds = this.targetBoundParams;
                    if (targetBounds == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("targetBoundParams");
                        throw null;
                    }

                    this.updateValues(context, Scope2.TARGET_SCOPE, targetBounds);
                    scope = Scope2.MAX_SCOPE;
                    bounds = this.maxBoundParams;
                    if (bounds == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("maxBoundParams");
                        throw null;
                    }
                    break;
                }
                return;
            case MAX_SCOPE:
                if (item.value != this.maxValue) {
                    this.changed = true;
                    this.maxValue = item.value;
                    this.maxItem = this.createValueItem(context, this.maxValue);
                    this.updateMinBounds();
                    this.updateTargetBounds();
                    BoundsParameters minBounds = this.minBoundParams;
                    if (minBounds == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("minBoundParams");
                        throw null;
                    }

                    this.updateValues(context, Scope2.MIN_SCOPE, minBounds);
                    scope = Scope2.TARGET_SCOPE;
                    bounds = this.targetBoundParams;
                    if (bounds == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("targetBoundParams");
                        throw null;
                    }
                    break;
                }
                return;
            case TARGET_SCOPE:
                if (item.value != this.targetValue) {
                    this.changed = true;
                    this.targetValue = item.value;
                    this.targetItem = this.createValueItem(context, this.targetValue);
                    this.updateMinBounds();
                    this.updateMaxBounds();
                    BoundsParameters minBounds = this.minBoundParams;
                    if (minBounds == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("minBoundParams");
                        throw null;
                    }

                    this.updateValues(context, Scope2.MIN_SCOPE, minBounds);
                    scope = Scope2.MAX_SCOPE;
                    bounds = this.maxBoundParams;
                    if (bounds == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("maxBoundParams");
                        throw null;
                    }
                    break;
                }
                return;
            default:
                return;
        }

        // Rebuilds the second dependent scope chosen in the case above.
        this.updateValues(context, scope, bounds);
    }

    /**
     * Callbacks for submitValues: onValuesChanged receives values in storage units, and onNoChange
     * fires when no scope was changed.
     */
    public interface Actions {
        void onValuesChanged(float min, float target, float max);
        void onNoChange();
    }

    /**
     * The upper bound is inclusive; a thousandth of a step of float drift still counts as reaching it.
     */
    public static final class UpperBoundFilter extends Lambda implements Function1 {
        public final BoundsParameters bounds;

        public UpperBoundFilter(BoundsParameters bounds) {
            super(1);
            this.bounds = bounds;
        }

        @Override
        public final Object invoke(Object o) {
            // Example: an interval of 0.1 gives a tolerance of 0.0001, so a generated 4.9000006
            // still passes an upper bound of 4.9.
            return ((Number) o).floatValue() <= this.bounds.upper + this.bounds.interval / 1000;
        }
    }

    public static final class IntervalMapper extends Lambda implements Function1 {

        public final BoundsParameters bounds;

        public IntervalMapper(BoundsParameters bounds) {
            super(1);
            this.bounds = bounds;
        }

        @Override
        public final Object invoke(Object o) {
            // Each element adds the interval to the previous float, so rounding error builds up
            // over the steps.
            return ((Number) o).floatValue() + this.bounds.interval;
        }
    }

    /**
     * Selects which value, bounds and list an operation targets.
     */
    public static enum Scope2 {
        MIN_SCOPE, TARGET_SCOPE, MAX_SCOPE;
    }


    /**
     * Step size and inclusive range for generating a list of selectable values, all in the display
     * unit.
     */
    public static final class BoundsParameters {
        public final float interval;
        public final float lower;
        public final float upper;

        public BoundsParameters(float interval, float lower, float upper) {
            super();
            this.interval = interval;
            this.lower = lower;
            this.upper = upper;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BoundsParameters)) {
                return false;
            }
            BoundsParameters other = (BoundsParameters) o;
            // Compared through boxed Float, which agrees with the floatToIntBits-based hashCode.
            if (!Intrinsics.areEqual(Float.valueOf(this.interval), Float.valueOf(other.interval))) {
                return false;
            }
            if (!Intrinsics.areEqual(Float.valueOf(this.lower), Float.valueOf(other.lower))) {
                return false;
            }
            if (!Intrinsics.areEqual(Float.valueOf(this.upper), Float.valueOf(other.upper))) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines interval, lower and upper in that order with factor 31.
            int result = Float.floatToIntBits(this.interval) * 31;
            int combined = (result + Float.floatToIntBits(this.lower)) * 31;
            return Float.floatToIntBits(this.upper) + combined;
        }

        @Override
        public final String toString() {
            return new StringBuilder("BoundsParameters(interval=").append(this.interval).append(", lower=")
                    .append(this.lower).append(", upper=").append(this.upper).append(')').toString();
        }

    }
}
