/*
 * Holds the state for choosing a target weight together with a tempo and an on/off switch for that
 * goal. The constructor picks the unit's weight range and speed thresholds and builds one tempo
 * item per StepSpeed. It sets the initial weight and tempo from the goal, or from defaults when
 * there is no goal. updateValueText keeps the weight both as display text and as an integer part
 * plus tenths, and submitTempo reassembles and converts those parts before calling Actions.
 */
package app.ui.bloodpressure;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import de.renvivex.mvplib.util.ObservableString;

import app.measure.Goal;
import app.measure.StepSpeed;
import app.model.list.ItemBase;
import app.model8.TextDropdownItem;
import app.profile.model2.SpeedThreshold;
import app.profile.model2.ValueFormattingKt;
import app.profile.model2.WeightRange;
import app.units.FloatOperation;
import app.units.PoundsToKilograms;
import app.units.RoundTo3Decimals;
import app.units.imperial.TimeProvider;
import app.units.metric.MetricWeightToStorage;
import app.units2.UnitLabelResolver;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import settings3.WeightFormat;

public final class TempoPickerViewModel extends ItemBase {
    public final int titleResId;
    /**
     * Snapshot of the goal's enabled flag at construction; submitTempo compares it with the live
     * enabled value to detect a toggle.
     */
    public final boolean initialEnabled;
    public final WeightRange weightRange;
    public final SpeedThreshold speedThreshold;
    public final ArrayList<TextDropdownItem<StepSpeed>> tempoValues;
    public final ObservableString valueText;
    /**
     * integerPart and fractionPart together hold the weight to one decimal, e.g. 65 and 4 for
     * 65.4.
     */
    public int integerPart;
    public int fractionPart;
    public TextDropdownItem<StepSpeed> selectedTempo;
    /**
     * Set by updateValueText when asked to, and never cleared here.
     */
    public boolean changed;
    public final boolean showTempo;
    public final ObservableBoolean enabled;
    public final WeightFormat unit;
    public final Actions actions;
    public final boolean showDecimals;

    public TempoPickerViewModel(boolean showTempo, Context context, WeightFormat weightUnit, Goal goal, Actions actions, boolean showDecimals) {
        super(2131558841, 0, 2, null);
        Intrinsics.checkNotNullParameter(weightUnit, "unit");
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.showTempo = showTempo;
        this.unit = weightUnit;
        this.actions = actions;
        this.showDecimals = showDecimals;
        // A null goal gives a disabled switch, the range's default weight and the first tempo.
        boolean goalEnabled = goal != null ? goal.enabled : false;
        this.initialEnabled = goalEnabled;
        this.titleResId = 2131820594;
        this.enabled = new ObservableBoolean(goalEnabled);
        this.tempoValues = new ArrayList<>();
        this.valueText = new ObservableString();
        Pair pair;
        switch (weightUnit) {
            case IMPERIAL:
                pair = new Pair(WeightRange.IMPERIAL, SpeedThreshold.IMPERIAL);
                break;
            case METRIC:
                pair = new Pair(WeightRange.METRIC, SpeedThreshold.METRIC);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        this.weightRange = (WeightRange) pair.component1();
        this.speedThreshold = (SpeedThreshold) pair.component2();
        StepSpeed[] speeds = StepSpeed.values();
        int count = speeds.length;

        // Items follow the declaration order of StepSpeed, so index 0 holds its first constant.
        for(int i = 0; i < count; ++i) {
            this.tempoValues.add(this.createTempoItem(context, speeds[i]));
        }

        float initialValue;
        if (goal != null) {
            WeightFormat format = this.unit;
            Intrinsics.checkNotNullParameter(format, "unit");
            Function1 converter;
            switch (format) {
                case METRIC:
                    converter = RoundTo3Decimals.INSTANCE;
                    break;
                case IMPERIAL:
                    converter = PoundsToKilograms.INSTANCE;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            // The goal weight is converted for display with RoundTo3Decimals for METRIC and
            // PoundsToKilograms for IMPERIAL.
            initialValue = ((Number) converter.invoke(goal.targetWeight)).floatValue();
        } else {
            initialValue = this.weightRange.getDefault();
        }

        // Passing false keeps construction from marking the model changed.
        this.updateValueText(context, initialValue, false);
        TextDropdownItem<StepSpeed> selectedTempo;
        if (goal != null) {
            // Builds a new item for the goal's tempo rather than taking the matching element of
            // tempoValues.
            selectedTempo = this.createTempoItem(context, goal.tempo);
        } else {
            selectedTempo = this.tempoValues.get(0);
            Intrinsics.checkNotNullExpressionValue(selectedTempo, "tempoValues[0]");
        }

        this.selectedTempo = selectedTempo;
    }

    public TempoPickerViewModel(boolean showTempo, Context context, WeightFormat weightFormat, TempoPickerViewModel.Actions actions, boolean showDecimals) {
        this(showTempo, context, weightFormat, null, actions, showDecimals);
    }


    public final void submitTempo() {
        boolean hasChanges = false;
        // Toggling the switch alone counts as a change even when weight and tempo were not
        // touched.
        if (this.changed || this.initialEnabled != this.enabled.get()) {
            hasChanges = true;
        }

        if (!hasChanges) {
            this.actions.onNoChange();
        } else {
            // Reassembles the weight from its parts, e.g. 65 and 4 give 65.4; precision beyond the
            // tenth kept by updateValueText is gone.
            float value = (this.integerPart + (float)this.fractionPart / 10);
            WeightFormat format = this.unit;
            Intrinsics.checkNotNullParameter(format, "format");
            FloatOperation converter;
            switch (format) {
                case METRIC:
                    converter = MetricWeightToStorage.INSTANCE;
                    break;
                case IMPERIAL:
                    converter = TimeProvider.INSTANCE;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            // Converted with MetricWeightToStorage for METRIC or TimeProvider for IMPERIAL before
            // reporting.
            float converted = converter.apply(value);
            this.actions.onTempoChanged(this.enabled.get(), this.selectedTempo.value, converted);
        }

    }

    /**
     * Builds the dropdown item for one speed. The speed's title resource is formatted with one
     * argument: the unit's threshold for that speed, a space and the unit name, e.g. "0.5 "
     * followed by the unit name for a threshold of 0.5.
     */
    public final TextDropdownItem<StepSpeed> createTempoItem(Context cxt, StepSpeed stepSpeed) {

        int titleRes = ValueFormattingKt.getSpeedTitleRes(stepSpeed);
        Object[] formatArgs = new Object[1];
        StringBuilder builder = new StringBuilder();
        float threshold;
        switch (stepSpeed) {
            case FAST:
                threshold = this.speedThreshold.getFast();
                break;
            case MEDIUM:
                threshold = this.speedThreshold.getMedium();
                break;
            case SLOW:
                threshold = this.speedThreshold.getSlow();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        StringBuilder thresholdText = builder.append(threshold).append(' ');
        String unitName = cxt.getString(UnitLabelResolver.getUnitNameRes(this.unit));
        Intrinsics.checkNotNullExpressionValue(unitName, "context.getString(UserSe…esourceHelper.name(unit))");
        formatArgs[0] = thresholdText.append(unitName).toString();
        String text = cxt.getString(titleRes, formatArgs);
        Intrinsics.checkNotNullExpressionValue(text, "context.getString(\n     …it(context)\n            )");
        return new TextDropdownItem<>(stepSpeed, text);
    }

    /**
     * Formats the value with exactly one fraction digit in the default locale and splits it into
     * an integer part and tenths. Example: 65.44 shows as 65.4 and stores 65 and round(4.4) = 4.
     * At 65.96 the tenths round to 10, so submitTempo later gives 65 + 1.0 = 66.0.
     */
    public final void updateValueText(Context cxt, float value, boolean changed) {
        ObservableField<String> field = this.valueText;
        NumberFormat format = NumberFormat.getNumberInstance(Locale.getDefault());
        format.setMaximumFractionDigits(1);
        format.setMinimumFractionDigits(1);
        String formatted = format.format(Float.valueOf(value));
        Intrinsics.checkNotNullExpressionValue(formatted, "format.format(value)");
        String unitName = cxt.getString(UnitLabelResolver.getUnitNameRes(this.unit));
        Intrinsics.checkNotNullExpressionValue(unitName, "context.getString(UserSe…esourceHelper.name(unit))");
        field.set(formatted + " " + unitName);
        this.integerPart = (int) value;
        this.fractionPart = MathKt.roundToInt(10 * (value - (float)this.integerPart));
        // Only ever sets the flag; a call with false leaves an earlier change recorded.
        if (changed) {
            this.changed = true;
        }
    }

    public interface Actions {
        void openPicker(PickerConfiguration configuration, int primaryValue, int secondaryValue);

        void onCancel();

        void onNoChange();
        /**
         * Receives the enabled flag, the chosen tempo and the converted weight from submitTempo.
         */
        void onTempoChanged(boolean enabled, StepSpeed speed, float value);

        /** The info icon beside the tempo choice: the goal weight's pregnancy info. */
        void onInfoClick();
    }
}
