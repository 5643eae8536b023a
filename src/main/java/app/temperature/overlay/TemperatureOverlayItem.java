/*
 * Builds the list model for a temperature overlay: one highlightable row per temperature band,
 * followed by a schedule row, held in an observable list. The constructor first picks a unit
 * converter from the temperature format, then creates the shared formatter that the range-label
 * lambdas reach through formatRange. Without a goal range it builds four fixed bands ordered HIGH,
 * ABOVE_NORMAL, NORMAL and LOW; with a goal range it builds a not-reached row and a reached row.
 * AppUtils.highlightFirstMatch then receives those rows together with the priority computed from
 * the value and the goal range.
 */
package app.temperature.overlay;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import app.model.list.ItemBase;
import app.mapper.AppUtils;
import app.settings.Priority;
import app.ui.item.HighlightableItem;
import app.units.CelsiusToFahrenheit;
import app.units.ParsedLocalizedFloat;
import app.units.RoundTo3DecimalsOffset;
import app.units2.UnitLabelResolver;
import density.ModelMappers;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import kotlin.jvm.internal.Intrinsics;
import milestone.MilestoneTemperatureRange;
import schedule.ScheduleListItem;
import settings3.TemperatureFormat;

import java.util.List;

public final class TemperatureOverlayItem extends ItemBase {
    /**
     * Filled once in the constructor in a fixed order: the band rows first, then one
     * ScheduleListItem.
     */
    public final ObservableArrayList<MVPRecyclerItem> items;
    /**
     * Selects both the converter and the unit name that is appended to every range label.
     */
    public final TemperatureFormat temperatureFormat;
    /**
     * Created after the converter, because every invoke reads the converter.
     */
    public final TemperatureFormatLambda formatter;
    /**
     * Wraps RoundTo3DecimalsOffset for Celsius or CelsiusToFahrenheit for Fahrenheit. Every bound
     * the label lambdas pass in goes through it.
     */
    public final ParsedLocalizedFloat converter;

    /**
     * Static helper that the range-label lambdas call with their owner. Each bound goes through
     * the owner's formatter, so bounds 35.8 and 37.4 give text shaped "<begin> - <end> <unit>",
     * with the unit name resolved through the given Context.
     */
    public static final String formatRange(TemperatureOverlayItem temperatureOverlayItem, Context context, float begin, float end) {
        final String unit = context.getString(UnitLabelResolver.getUnitNameRes(temperatureOverlayItem.temperatureFormat));
        Intrinsics.checkNotNullExpressionValue(unit, "getString(UserSettingsRe\u2026.name(temperatureFormat))");
        String beginTemp = (String) temperatureOverlayItem.formatter.invoke(begin);
        String endTemp = (String) temperatureOverlayItem.formatter.invoke(end);
        StringBuilder sb = new StringBuilder();
        sb.append(beginTemp);
        sb.append(" - ");
        sb.append(endTemp);
        sb.append(" ");
        sb.append(unit);
        return sb.toString();
    }

    /**
     * value is the measured temperature in the converter's input scale. A null goalRange selects
     * the four fixed bands instead of the two goal rows.
     */
    public TemperatureOverlayItem(float value, kotlin.Pair goalRange, TemperatureFormat temperatureFormat, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        super(2131558776, 0, 2, null);
        kotlin.jvm.functions.Function1 converterFunction;
        this.temperatureFormat = temperatureFormat;
        // Any other format value throws NoWhenBranchMatchedException, so a new format needs its
        // own branch here.
        switch (temperatureFormat) {
            case CELSIUS:
                converterFunction = RoundTo3DecimalsOffset.INSTANCE;
                break;
            case FAHRENHEIT:
                converterFunction = CelsiusToFahrenheit.INSTANCE;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // The converter must exist before the goal bounds are formatted below, because
        // formatter.invoke reads it.
        this.converter = new ParsedLocalizedFloat(converterFunction);
        this.formatter = new TemperatureFormatLambda(this);
        ObservableArrayList<MVPRecyclerItem> items = new ObservableArrayList<>();
        final double temperature = ModelMappers.floatToDouble(value);
        // Both branches pass this same priority, computed from value and goalRange, to
        // highlightFirstMatch.
        Priority high = MilestoneTemperatureRange.priorityFor(temperature, goalRange);
        List list;
        // The trailing 8 lets the fourth constructor argument take its default value.
        if (goalRange != null) {
            // The goal bounds are formatted once here for the not-reached label. The reached row
            // instead keeps the raw pair and formats it through formatRange each time its label is
            // built.
            String firstText = (String) formatter.invoke(goalRange.getFirst());
            String secondText = (String) formatter.invoke(goalRange.getSecond());
            list = kotlin.collections.CollectionsKt.listOf(new HighlightableItem[]{
                    new HighlightableItem(GoalNotReachedOverlayTitleLambda.INSTANCE, HighDefaultTextLambda.INSTANCE, new GoalRangeLabelLambda(firstText, secondText, this), null, new HighlightableItem.HighlightState(Priority.HIGH), 8),
                    new HighlightableItem(GoalReachedOverlayTitleLambda.INSTANCE, NormalDefaultSubtitleLambda.INSTANCE, new CustomRangeLabelLambda(this, goalRange), null, new HighlightableItem.HighlightState(Priority.NORMAL), 8)});
            AppUtils.highlightFirstMatch(list, high);
        } else {
            // Bands are listed from HIGH down to LOW, with fixed bounds 38.0 to 42.2, 37.5 to
            // 37.9, 35.8 to 37.4 and 34.0 to 35.7.
            list = kotlin.collections.CollectionsKt.listOf(new HighlightableItem[]{
                    new HighlightableItem(FeverOverlayTitleLambda.INSTANCE, FeverDefaultTextLambda.INSTANCE, new AboveNormalRangeLabelLambda(this), null, new HighlightableItem.HighlightState(Priority.HIGH), 8),
                    new HighlightableItem(HighTemperatureTitleLambda.INSTANCE, AboveNormalDefaultTextLambda.INSTANCE, new FeverRangeLabelLambda(this), null, new HighlightableItem.HighlightState(Priority.ABOVE_NORMAL), 8),
                    new HighlightableItem(NoFeverOverlayTitleLambda.INSTANCE, NormalDefaultTextLambda.INSTANCE, new NormalRangeLabelLambda(this), null, new HighlightableItem.HighlightState(Priority.NORMAL), 8),
                    new HighlightableItem(LowTemperatureOverlayTitleLambda.INSTANCE, LowDefaultTextLambda.INSTANCE, new LowRangeLabelLambda(this), null, new HighlightableItem.HighlightState(Priority.LOW), 8)});
            AppUtils.highlightFirstMatch(list, high);
        }
        // plus returns a new list with the schedule row after the band rows. That row is built
        // from two pairs of integer IDs.
        items.addAll(kotlin.collections.CollectionsKt.plus(list, new ScheduleListItem(kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[]{
                new kotlin.Pair<>(Integer.valueOf(2131822250), Integer.valueOf(2131822136)),
                new kotlin.Pair<>(Integer.valueOf(2131822256), Integer.valueOf(2131822137))}))));
        this.items = items;
    }
}
