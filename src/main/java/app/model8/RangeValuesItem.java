/*
 * Pair of dropdowns choosing a minimum and a maximum for a diastolic, pulse or height range. The
 * constructor fills missing start values with defaults, computes each side's allowed bounds from
 * the other side's current value, and builds both option lists. When the user picks a value on one
 * side, onItemSelected stores it and rebuilds only the opposite side's bounds and options, so each
 * list offers just the values that keep the minimum below the current maximum. Option lists are
 * stepped sequences from a lower to an upper bound, each labelled with the value and the
 * measurement's unit.
 */
package app.model8;

import com.obbetia.healthmanager.R;

import android.content.Context;

import androidx.databinding.ObservableField;

import app.ui.resource.BloodPressureMode;
import app.ui.resource.DiastolicMode;
import app.ui.resource.HeartRateMeasurement;
import app.ui.resource.HeightMeasurement;

import kotlin.jvm.internal.Intrinsics;

import de.renvivex.mvplib.util.ObservableString;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import app.model.list.ItemBase;


import kotlin.sequences.SequencesKt;

public final class RangeValuesItem extends ItemBase {
    public final Context context;
    public final BloodPressureMode measurement;

    /**
     * Options currently offered for each side; updateDropdownItems clears and refills these same
     * list objects, so views holding them see the new contents.
     */
    public final ArrayList<TextDropdownItem<Integer>> minValues = new ArrayList<>();
    public final ArrayList<TextDropdownItem<Integer>> maxValues = new ArrayList<>();

    /**
     * Set in the constructor from string resources for the measurement kind; they stay empty for
     * any other kind.
     */
    public final ObservableString minLabel = new ObservableString("");
    public final ObservableString maxLabel = new ObservableString("");

    /**
     * Current selections. Negative values passed to the constructor mean unset and are replaced by
     * applyDefaults.
     */
    public int minValue;
    public int maxValue;

    /**
     * Null until updateBounds runs for that scope; every read goes through a null check that
     * throws UninitializedPropertyAccessException.
     */
    public BoundsParameters minBoundParams;
    public BoundsParameters maxBoundParams;

    /**
     * Set once either selection changes to a different value; nothing here resets it.
     */
    public boolean valuesChanged;

    /**
     * Holds the dropdown item for the current selection of each side, rebuilt whenever that
     * selection changes.
     */
    public ObservableField<TextDropdownItem<Integer>> minDropdownItems = new ObservableField<>();
    public ObservableField<TextDropdownItem<Integer>> maxDropdownItems = new ObservableField<>();

    public RangeValuesItem(BloodPressureMode measurement, Context context, int minValue, int maxValue) {
        super(R.layout.item_drop_down_pair, 0, 2, null);

        this.measurement = measurement;
        this.context = context;
        this.minValue = minValue;
        this.maxValue = maxValue;

        // Only these three measurement kinds get defaults and labels; for any other kind
        // updateBounds sets no bounds and the null checks below throw.
        if (measurement instanceof DiastolicMode) {
            applyDefaults(60, 80);
            minLabel.set(context.getString(R.string.range_values_min_diastolic));
            maxLabel.set(context.getString(R.string.range_values_max_diastolic));
        } else if (measurement instanceof HeartRateMeasurement) {
            applyDefaults(60, 80);
            minLabel.set(context.getString(R.string.range_values_min_pulse));
            maxLabel.set(context.getString(R.string.range_values_max_pulse));
        } else if (measurement instanceof HeightMeasurement) {
            applyDefaults(100, 120);
            minLabel.set(context.getString(R.string.range_values_min_height));
            maxLabel.set(context.getString(R.string.range_values_max_height));
        }

        // Built after applyDefaults, so the shown selection reflects the default rather than a
        // negative input.
        minDropdownItems.set(createDropdownItem(this.minValue, context));
        maxDropdownItems.set(createDropdownItem(this.maxValue, context));

        // Both bounds must exist before either list is built, and each depends on the other side's
        // value: diastolic min 60 and max 80 give min bounds 30..79 and max bounds 61..280.
        updateBounds(ValuesScope.MIN_SCOPE);
        updateBounds(ValuesScope.MAX_SCOPE);

        BoundsParameters minParams = minBoundParams;
        if (minParams == null) {
            Intrinsics.throwUninitializedPropertyAccessException("minBoundParams");
            throw null;
        }

        updateDropdownItems(ValuesScope.MIN_SCOPE, minParams);
        BoundsParameters maxParams = maxBoundParams;
        if (maxParams == null) {
            Intrinsics.throwUninitializedPropertyAccessException("maxBoundParams");
            throw null;
        }

        updateDropdownItems(ValuesScope.MAX_SCOPE, maxParams);
    }

    /**
     * Clears the list for the given scope and refills it from lower to upper in steps of interval,
     * then notifies bindings; the list object itself is kept.
     */
    public final void updateDropdownItems(ValuesScope valuesScope, BoundsParameters boundsParams) {
        ArrayList list = null;
        switch (valuesScope) {
            case MIN_SCOPE:
                minValues.clear();
                list = minValues;
                break;
            case MAX_SCOPE:
                maxValues.clear();
                list = maxValues;
                break;
        }
        if (list == null) throw new NoWhenBranchMatchedException();
        list.addAll(buildRangeValues(boundsParams.lower, boundsParams.interval, boundsParams.upper));
        notifyChange();
    }

    /**
     * A pick equal to the current value is ignored. Otherwise the value is stored, that side's
     * selection item is rebuilt, and the opposite side's bounds and options are recomputed, since
     * each side's range depends on the other's value.
     */
    public final void onItemSelected(TextDropdownItem<Integer> item, ValuesScope valuesScope) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(valuesScope, "valuesScope");

        switch (valuesScope) {
            case MIN_SCOPE:
                if (item.value != this.minValue) {
                    valuesChanged = true;
                    minValue = item.value;
                    minDropdownItems.set(createDropdownItem(minValue, context));
                    // Example: picking diastolic min 70 makes max bounds 71..280, so the maximum
                    // options start at 71.
                    updateBounds(ValuesScope.MAX_SCOPE);
                    BoundsParameters maxParams = maxBoundParams;
                    if (maxParams == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("maxBoundParams");
                        throw null;
                    }
                    updateDropdownItems(ValuesScope.MAX_SCOPE, maxParams);
                }
                break;
            case MAX_SCOPE:
                if (item.value != this.maxValue) {
                    valuesChanged = true;
                    maxValue = item.value;
                    maxDropdownItems.set(createDropdownItem(maxValue, context));
                    updateBounds(ValuesScope.MIN_SCOPE);
                    BoundsParameters minParams = minBoundParams;
                    if (minParams == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("minBoundParams");
                        throw null;
                    }
                    updateDropdownItems(ValuesScope.MIN_SCOPE, minParams);
                }
                break;
        }
    }

    /**
     * Only negative values are replaced; zero is kept as a real selection.
     */
    public final void applyDefaults(int defaultMin, int defaultMax) {
        if (minValue < 0) minValue = defaultMin;
        if (maxValue < 0) maxValue = defaultMax;
    }

    /**
     * Generates start, start + interval, and so on while each value is at most limit, then maps
     * each to a dropdown item. Example: start 30, interval 1, limit 79 give 50 items from 30 to
     * 79. If start exceeds limit the result is empty. The lazy sequence is consumed once by
     * toList.
     */
    public final List<TextDropdownItem<Integer>> buildRangeValues(int start, int interval, int limit) {
        final class ToDropdownItem extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                int intValue = ((Number) o).intValue();
                return createDropdownItem(intValue, context);
            }

            ToDropdownItem() {
                super(1);
            }
        }
        final OffsetMapper offsetFunc = new OffsetMapper(interval);
        return SequencesKt.toList(
                SequencesKt.map(
                        SequencesKt.takeWhile(
                                SequencesKt.generateSequence(start, offsetFunc), new MaxLimitFilter(limit)),
                        new ToDropdownItem()));
    }

    /**
     * The label is the number, a space and the text of the measurement's unit resource; for
     * example 72 with unit text "bpm" gives "72 bpm".
     */
    public final TextDropdownItem<Integer> createDropdownItem(int value, Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append(value);
        sb.append(' ');
        sb.append(context.getString(measurement.getUnitResId()));
        return new TextDropdownItem<>(Integer.valueOf(value), sb.toString());
    }

    /**
     * The minimum's lower bound is fixed at 30 and its upper bound is maxValue - 1; the maximum
     * runs from minValue + 1 to a ceiling of 280 for diastolic and height and 220 for pulse. Other
     * kinds leave both bounds untouched.
     */
    public final void updateBounds(ValuesScope valuesScope) {
        BloodPressureMode mode = measurement;
        if (mode instanceof DiastolicMode) {
            if (valuesScope == ValuesScope.MIN_SCOPE) {
                minBoundParams = createMinBounds();
                return;
            } else {
                maxBoundParams = createMaxBounds(280);
                return;
            }
        }
        if (mode instanceof HeartRateMeasurement) {
            if (valuesScope == ValuesScope.MIN_SCOPE) {
                minBoundParams = createMinBounds();
                return;
            } else {
                maxBoundParams = createMaxBounds(220);
                return;
            }
        }
        if (mode instanceof HeightMeasurement) {
            if (valuesScope == ValuesScope.MIN_SCOPE) {
                minBoundParams = createMinBounds();
            } else {
                maxBoundParams = createMaxBounds(280);
            }
        }
    }

    public final BoundsParameters createMaxBounds(int max) {
        return new BoundsParameters(minValue + 1, max);
    }

    public final BoundsParameters createMinBounds() {
        return new BoundsParameters(30, maxValue - 1);
    }

    /**
     * Value type for an inclusive lower..upper range with a step, which the constructor fixes at
     * 1; equals and hashCode compare all three fields.
     */
    public static final class BoundsParameters {
        public final int interval;
        public final int lower;
        public final int upper;

        @Override
        public final String toString() {
            return new StringBuilder("BoundsParameters(interval=").append(interval).append(", lower=")
                    .append(lower).append(", upper=").append(upper).append(')').toString();
        }

        public BoundsParameters(int lower, int upper) {
            interval = 1;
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
            if (interval != other.interval) {
                return false;
            }
            if (lower != other.lower) {
                return false;
            }
            return upper == other.upper;
        }

        @Override
        public final int hashCode() {
            return (interval * 31 + lower) * 31 + upper;
        }
    }

    /**
     * Selects which of the two dropdowns an operation targets.
     */
    public static enum ValuesScope {
        MIN_SCOPE, MAX_SCOPE
    }
}
