/*
 * A list item built from two water amounts, a goal and a fluid format, which prepares three
 * observable lists for its layout to bind. The chosen format picks a converter function and a unit
 * name resource, and the derived numbers and labels use them. intensityItems holds a reached row
 * and a not-reached row, and the row matching the comparison of the two amounts is highlighted.
 * rangeItems holds a unit header plus age-based and labelled ranges converted into the unit, and
 * settingsItems holds fixed toggle, info and unit-list items.
 */
package app.goal4;

import androidx.databinding.ObservableArrayList;

import app.convert.ByteConverter;
import app.goal3.NumberFormatUtils;
import app.mapper.AppUtils;
import app.model.list.ItemBase;
import app.model8.ToggleItem;
import app.protocol.CoroutineUtils;
import app.settings.Priority;
import app.ui.item.HighlightableItem;
import app.ui.item.ResourcePairItem;
import app.units.LitreToFluidOunce;
import app.units.RoundTo3DecimalsPlain;


import kotlin.Pair;
import kotlin.Triple;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import density.ModelMappers;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import schedule.ScheduleListItem;

import settings3.FluidFormat;
import kotlin.collections.CollectionsKt;

public final class GoalVolumeItem extends ItemBase {

    public final int goal;
    public final FluidFormat unit;
    /**
     * Held as a raw Lambda and cast to Function1 at each use; it takes a Float amount and returns
     * a Number in the chosen unit.
     */
    public final Lambda unitConverter;
    /** Given {@link #unit} get matching unit name text resource. */
    public final int unitNameResId;
    /** Items listing the age ranges. */
    public final ObservableArrayList<MVPRecyclerItem> rangeItems;
    /** Items telling whether the goal is reached. */
    public final ObservableArrayList<MVPRecyclerItem> intensityItems;
    /** Toggle, info and unit list items. */
    public final ObservableArrayList<MVPRecyclerItem> settingsItems;
    /**
     * The user's age in years, read by the overlay's binding to pick the per-kilogram factor it
     * shows (40 for 15 to 18, 35 for 19 to 50, 30 otherwise); 0 until the caller sets it.
     */
    public int age;


    /**
     * @param staticWaterMl amount checked against {@code dynamicWaterMl}
     * @param dynamicWaterMl amount shown in the selected unit
     * @param goal goal value
     * @param unit selected format
     */
    public GoalVolumeItem(final float staticWaterMl, final float dynamicWaterMl, final int goal,
            final FluidFormat unit) {
        super(2131558798, 0, 2, null);

        this.goal = goal;
        this.unit = unit;

        final Lambda converter;
        // Only FLUID_OUNCE and LITRE are handled; any other value throws
        // NoWhenBranchMatchedException, and the same holds for the name switch below.
        switch (this.unit) {
            case FLUID_OUNCE:
                converter = new LitreToFluidOunce();
                break;
            case LITRE:
                converter = new RoundTo3DecimalsPlain();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.unitConverter = converter;
        final int nameResId;
        switch (this.unit) {
            case LITRE:
                nameResId = 2131822274;
                break;
            case FLUID_OUNCE:
                nameResId = 2131822260;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.unitNameResId = nameResId;

        this.intensityItems = new ObservableArrayList<>();
        // If the static amount is equal or greater, the priority is NORMAL, which matches the
        // reached row's state; otherwise it is HIGH. For example, 2000 vs 1800 gives NORMAL and
        // 1500 vs 1800 gives HIGH.
        final Priority priority =
                (staticWaterMl >= dynamicWaterMl) ? Priority.NORMAL : Priority.HIGH;
        // The dynamic amount is converted to the chosen unit before display formatting, and both
        // row labels below share this one text.
        final String intensityValue = NumberFormatUtils.getDecimal(1, 1,
                ModelMappers.toDisplayValue(((Number) ((Function1) this.unitConverter)
                        .invoke(dynamicWaterMl)).floatValue()),
                "format.format(number)");
        // The two rows differ only in their labels and their state, NORMAL for reached and HIGH
        // for not reached, which highlightFirstMatch compares against the priority.
        final List<HighlightableItem> expandedBody = CoroutineUtils.listOf(
                new HighlightableItem(ReachedGoalLabel.INSTANCE, EmptyTextLabel.INSTANCE,
                        new AboveGoalLabel(intensityValue, this), null,
                        new HighlightableItem.HighlightState(Priority.NORMAL), 8),
                new HighlightableItem(NotReachedLabel.INSTANCE, EmptyValueLabel.INSTANCE,
                        new BelowGoalLabel(intensityValue, this), null,
                        new HighlightableItem.HighlightState(Priority.HIGH), 8));
        // Highlighting runs before addAll, so the observable list only ever receives rows that are
        // already marked.
        AppUtils.highlightFirstMatch(expandedBody, priority);
        this.intensityItems.addAll(expandedBody);

        this.rangeItems = new ObservableArrayList<>();
        // Each triple is an age label and two amounts; both amounts are converted to the chosen
        // unit and rounded through roundedUnitValue.
        final List<Triple<String, Integer, Integer>> ageRanges = CoroutineUtils.listOf(
                new Triple<>("15-18", 1530, 920),
                new Triple<>("19-24", 1470, 890),
                new Triple<>("25-50", 1410, 860),
                new Triple<>("51-65", 1230, 740),
                new Triple<>("65+", 1310, 680));
        // collectionSizeOrDefault returns the real size, 5, for a List; 10 is used only when the
        // size cannot be known.
        final List<RangeItem> truncatedRangeItems =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ageRanges, 10));
        for (final Triple<String, Integer, Integer> range : ageRanges) {
            // The label ignores the Context and returns the age text as is, while both numbers are
            // converted once, here at construction.
            truncatedRangeItems.add(new RangeItem(context -> range.getFirst(),
                    roundedUnitValue(this, range.getSecond()),
                    roundedUnitValue(this, range.getThird())));
        }
        // Here the first value of each triple is a string resource id, which the label resolves
        // through the Context each time it is invoked.
        final List<Triple<Integer, Integer, Integer>> labelledRanges = CoroutineUtils.listOf(
                new Triple<>(2131822327, 1470, 890),
                new Triple<>(2131822326, 1710, 1000));
        final List<RangeItem> stillBreastfeedingItems =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(labelledRanges, 10));
        for (final Triple<Integer, Integer, Integer> range : labelledRanges) {
            stillBreastfeedingItems.add(new RangeItem(
                    context -> context.getString(range.getFirst()),
                    roundedUnitValue(this, range.getSecond()),
                    roundedUnitValue(this, range.getThird())));
        }
        // The resulting order is the unit header, then the five age ranges, then the two labelled
        // ranges, eight items in all.
        this.rangeItems.addAll(CollectionsKt.plus(
                CoroutineUtils.singletonList2(new FluidFormatItem(this.unitNameResId)),
                CollectionsKt.plus(truncatedRangeItems, stillBreastfeedingItems)));

        this.settingsItems = new ObservableArrayList<>();
        // None of these items depend on the constructor arguments, so every GoalVolumeItem gets
        // the same settings list.
        final List<ItemBase> settingsItems = CoroutineUtils.listOf(
                new ToggleItem(2131822318, false),
                new ResourcePairItem(),
                new ScheduleListItem(CoroutineUtils.listOf(
                        new Pair<>(2131822274, 2131822275),
                        new Pair<>(2131822265, 2131822266))));
        this.settingsItems.addAll(settingsItems);
    }


    /**
     * Runs the amount through the given item's converter and rounds the Number result to an int.
     * It is static, so the loops above pass this explicitly.
     */
    public static final int roundedUnitValue(final GoalVolumeItem item, final int rangeItem) {
        return ByteConverter.roundFloatToInt(
                ((Number) ((Function1) item.unitConverter).invoke((float)rangeItem)).floatValue());
    }
}
