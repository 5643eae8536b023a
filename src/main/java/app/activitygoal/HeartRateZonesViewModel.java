/*
 * Defines the list item for the heart rate zones screen: a resting pulse and five zone values,
 * each chosen from a dropdown, plus the maximum pulse as text. Setting a goal bundle into goals
 * runs ZonesUpdater. For each of the six dropdowns, the updater clears the option list, refills it
 * from one bound progression of the bundle's specs, and then sets the selected value from the
 * goal's heart rate. The zone fields stay empty until the first non-null bundle with a heart rate
 * arrives. The owner receives cancel and confirm through HeartRateZonesActions.
 */
package app.activitygoal;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import de.renvivex.mvplib.util.ObservableString;


import kotlin.Unit;

import app.model8.TextDropdownItem;

import kotlin.jvm.functions.Function1;

import activitygoal.ActivityGoalHeartRate;
import activitygoal.ActivityGoalHeartRateSpecs;

import kotlin.jvm.internal.Lambda;

import app.model.list.ItemBase;

import extensions.ObservableExtensionsKt;


import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;

public final class HeartRateZonesViewModel extends ItemBase {
    public final HeartRateZonesActions actions;
    public final boolean isEnabled;
    /**
     * Goal bundle of the same type the goal selection item uses. Setting it is what fills the
     * dropdowns and text below.
     */
    public final ObservableField<ActivityGoalSelectionViewModel.ActivityGoalSelectionArgumentsItem> goals;
    public final ObservableField<TextDropdownItem<Integer>> restingPulse;
    public final ObservableArrayList<TextDropdownItem<Integer>> restingPulseOptions;
    /**
     * Holds the goal's maximum activity pulse as plain digits.
     */
    public final ObservableString maxPulseText;
    public final ObservableField<TextDropdownItem<Integer>> restingZone;
    public final ObservableArrayList<TextDropdownItem<Integer>> restingZoneOptions;
    public final ObservableField<TextDropdownItem<Integer>> fatBurningZone;
    public final ObservableArrayList<TextDropdownItem<Integer>> fatBurningZoneOptions;
    public final ObservableField<TextDropdownItem<Integer>> aerobicZone;
    public final ObservableArrayList<TextDropdownItem<Integer>> aerobicZoneOptions;
    public final ObservableField<TextDropdownItem<Integer>> stableZone;
    public final ObservableArrayList<TextDropdownItem<Integer>> stableZoneOptions;
    public final ObservableField<TextDropdownItem<Integer>> anaerobicZone;
    public final ObservableArrayList<TextDropdownItem<Integer>> anaerobicZoneOptions;
    public final ObservableBoolean canSetUpHeartRateGoal;

    /**
     * isEnabled comes from the caller here, whereas the goal selection item always uses true.
     */
    public HeartRateZonesViewModel(HeartRateZonesActions actions, boolean isEnabled) {
        super(2131558660, 0, 2, null);
        this.actions = actions;
        this.isEnabled = isEnabled;
        // Raw ObservableField. The updater casts each value to the goal bundle type, so setting
        // any other type here ends in a ClassCastException.
        ObservableField goalsField = new ObservableField<>();
        /**
         * Fills the zone fields and their options from the selected goal.
         */
        final class ZonesUpdater extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                ActivityGoalSelectionViewModel.ActivityGoalSelectionArgumentsItem item = (ActivityGoalSelectionViewModel.ActivityGoalSelectionArgumentsItem) value;
                // A null bundle leaves all fields unchanged.
                if (item != null) {
                    HeartRateZonesViewModel viewModel = HeartRateZonesViewModel.this;
                    ActivityGoalHeartRate heartRate = item.currentGoal.heartRate;
                    // Without a heart rate, none of the six dropdowns is touched, so they keep
                    // their earlier options and values. Only the maximum pulse text below can
                    // still change.
                    if (heartRate != null) {
                        // Resting pulse dropdown. Options come from specs.generalPulseBounds, the
                        // same bound ActivityGoalStateUpdater uses for the activity pulse, and the
                        // value comes from heartRate.restingPulse.
                        viewModel.restingPulseOptions.clear();
                        ObservableArrayList<TextDropdownItem<Integer>> restingPulseList = viewModel.restingPulseOptions;
                        ActivityGoalHeartRateSpecs pulseSpecs = item.specs;
                        IntProgression pulseRange;
                        Collection pulseItems;
                        // A null specs or a null bound gives an empty option list after the clear,
                        // so options from an earlier bundle do not survive a new one.
                        if (pulseSpecs != null && (pulseRange = pulseSpecs.generalPulseBounds) != null) {
                            // Progressions are not Collections, so this yields the default
                            // capacity 10 and the list grows. For example, a bound of 40..100 with
                            // step 1 produces 61 options.
                            int capacity = CollectionsKt.collectionSizeOrDefault(pulseRange, 10);
                            ArrayList list = new ArrayList<>(capacity);
                            pulseItems = list;
                            Iterator iterator = ((Iterable) pulseRange).iterator();
                            while (((IntProgressionIterator) iterator).hasNext()) {
                                int option = ((IntIterator) iterator).nextInt();
                                Integer optionValue = option;
                                String optionText = viewModel.formatNumber(option);
                                // Each option keeps the raw pulse as its value and a
                                // locale-formatted label.
                                list.add(new TextDropdownItem(optionValue, optionText));
                            }
                        } else {
                            // Kotlin's shared immutable empty list; adding it leaves the cleared
                            // list empty.
                            pulseItems = EmptyList.INSTANCE;
                        }
                        // A single addAll, so observers of the option list receive one range
                        // insert rather than one event per option.
                        restingPulseList.addAll(pulseItems);
                        ObservableField restingPulseField = viewModel.restingPulse;
                        Integer restingPulseValue = heartRate.restingPulse;
                        String restingPulseText = viewModel.formatNumber(heartRate.restingPulse);
                        // The value is set after its option list is rebuilt, so bindings already
                        // see the new options when the selection changes.
                        restingPulseField.set(new TextDropdownItem<>(restingPulseValue, restingPulseText));
                        // Resting zone dropdown: restingZoneBounds supplies the options and
                        // heartRate.restingZone the value, in the same clear, fill, set order. The
                        // four zone blocks that follow repeat this shape, so a change to option
                        // building has to be made in all six blocks.
                        viewModel.restingZoneOptions.clear();
                        ObservableArrayList<TextDropdownItem<Integer>> restingZoneList = viewModel.restingZoneOptions;
                        ActivityGoalHeartRateSpecs restingSpecs = item.specs;
                        IntProgression restingRange;
                        Collection restingItems;
                        if (restingSpecs != null && (restingRange = restingSpecs.restingZoneBounds) != null) {
                            int capacity = CollectionsKt.collectionSizeOrDefault(restingRange, 10);
                            ArrayList list = new ArrayList<>(capacity);
                            restingItems = list;
                            Iterator iterator = ((Iterable) restingRange).iterator();
                            while (((IntProgressionIterator) iterator).hasNext()) {
                                int option = ((IntIterator) iterator).nextInt();
                                Integer optionValue = option;
                                String optionText = viewModel.formatNumber(option);
                                list.add(new TextDropdownItem(optionValue, optionText));
                            }
                        } else {
                            restingItems = EmptyList.INSTANCE;
                        }
                        restingZoneList.addAll(restingItems);
                        ObservableField restingZoneField = viewModel.restingZone;
                        Integer restingZoneValue = heartRate.restingZone;
                        String restingZoneText = viewModel.formatNumber(heartRate.restingZone);
                        restingZoneField.set(new TextDropdownItem<>(restingZoneValue, restingZoneText));
                        // Fat burning zone: options from fatBurningBounds, value from
                        // heartRate.fatBurningZone.
                        viewModel.fatBurningZoneOptions.clear();
                        ObservableArrayList<TextDropdownItem<Integer>> fatBurningList = viewModel.fatBurningZoneOptions;
                        ActivityGoalHeartRateSpecs fatBurningSpecs = item.specs;
                        IntProgression fatBurningRange;
                        Collection fatBurningItems;
                        if (fatBurningSpecs != null && (fatBurningRange = fatBurningSpecs.fatBurningBounds) != null) {
                            int capacity = CollectionsKt.collectionSizeOrDefault(fatBurningRange, 10);
                            ArrayList list = new ArrayList<>(capacity);
                            fatBurningItems = list;
                            Iterator iterator = ((Iterable) fatBurningRange).iterator();
                            while (((IntProgressionIterator) iterator).hasNext()) {
                                int option = ((IntIterator) iterator).nextInt();
                                Integer optionValue = option;
                                String optionText = viewModel.formatNumber(option);
                                list.add(new TextDropdownItem(optionValue, optionText));
                            }
                        } else {
                            fatBurningItems = EmptyList.INSTANCE;
                        }
                        fatBurningList.addAll(fatBurningItems);
                        ObservableField fatBurningField = viewModel.fatBurningZone;
                        Integer fatBurningValue = heartRate.fatBurningZone;
                        String fatBurningText = viewModel.formatNumber(heartRate.fatBurningZone);
                        fatBurningField.set(new TextDropdownItem<>(fatBurningValue, fatBurningText));
                        // Aerobic zone: options from aerobicBounds, value from
                        // heartRate.aerobicZone.
                        viewModel.aerobicZoneOptions.clear();
                        ObservableArrayList<TextDropdownItem<Integer>> aerobicList = viewModel.aerobicZoneOptions;
                        ActivityGoalHeartRateSpecs aerobicSpecs = item.specs;
                        IntProgression aerobicRange;
                        Collection aerobicItems;
                        if (aerobicSpecs != null && (aerobicRange = aerobicSpecs.aerobicBounds) != null) {
                            int capacity = CollectionsKt.collectionSizeOrDefault(aerobicRange, 10);
                            ArrayList list = new ArrayList<>(capacity);
                            aerobicItems = list;
                            Iterator iterator = ((Iterable) aerobicRange).iterator();
                            while (((IntProgressionIterator) iterator).hasNext()) {
                                int option = ((IntIterator) iterator).nextInt();
                                Integer optionValue = option;
                                String optionText = viewModel.formatNumber(option);
                                list.add(new TextDropdownItem(optionValue, optionText));
                            }
                        } else {
                            aerobicItems = EmptyList.INSTANCE;
                        }
                        aerobicList.addAll(aerobicItems);
                        ObservableField aerobicField = viewModel.aerobicZone;
                        Integer aerobicValue = heartRate.aerobicZone;
                        String aerobicText = viewModel.formatNumber(heartRate.aerobicZone);
                        aerobicField.set(new TextDropdownItem<>(aerobicValue, aerobicText));
                        // Stable zone: options from stableBounds, value from heartRate.stableZone.
                        viewModel.stableZoneOptions.clear();
                        ObservableArrayList<TextDropdownItem<Integer>> stableList = viewModel.stableZoneOptions;
                        ActivityGoalHeartRateSpecs stableSpecs = item.specs;
                        IntProgression stableRange;
                        Collection stableItems;
                        if (stableSpecs != null && (stableRange = stableSpecs.stableBounds) != null) {
                            int capacity = CollectionsKt.collectionSizeOrDefault(stableRange, 10);
                            ArrayList list = new ArrayList<>(capacity);
                            stableItems = list;
                            Iterator iterator = ((Iterable) stableRange).iterator();
                            while (((IntProgressionIterator) iterator).hasNext()) {
                                int option = ((IntIterator) iterator).nextInt();
                                Integer optionValue = option;
                                String optionText = viewModel.formatNumber(option);
                                list.add(new TextDropdownItem(optionValue, optionText));
                            }
                        } else {
                            stableItems = EmptyList.INSTANCE;
                        }
                        stableList.addAll(stableItems);
                        ObservableField stableField = viewModel.stableZone;
                        Integer stableValue = heartRate.stableZone;
                        String stableText = viewModel.formatNumber(heartRate.stableZone);
                        stableField.set(new TextDropdownItem<>(stableValue, stableText));
                        // Anaerobic zone: options from anaerobicBounds, value from
                        // heartRate.anaerobicZone. As in every block, a null bound empties only
                        // this dropdown's options, while its value is still set.
                        viewModel.anaerobicZoneOptions.clear();
                        ObservableArrayList<TextDropdownItem<Integer>> anaerobicList = viewModel.anaerobicZoneOptions;
                        ActivityGoalHeartRateSpecs anaerobicSpecs = item.specs;
                        IntProgression anaerobicRange;
                        Collection anaerobicItems;
                        if (anaerobicSpecs != null && (anaerobicRange = anaerobicSpecs.anaerobicBounds) != null) {
                            int capacity = CollectionsKt.collectionSizeOrDefault(anaerobicRange, 10);
                            ArrayList list = new ArrayList<>(capacity);
                            anaerobicItems = list;
                            Iterator iterator = ((Iterable) anaerobicRange).iterator();
                            while (((IntProgressionIterator) iterator).hasNext()) {
                                int option = ((IntIterator) iterator).nextInt();
                                Integer optionValue = option;
                                String optionText = viewModel.formatNumber(option);
                                list.add(new TextDropdownItem(optionValue, optionText));
                            }
                        } else {
                            anaerobicItems = EmptyList.INSTANCE;
                        }
                        anaerobicList.addAll(anaerobicItems);
                        ObservableField anaerobicField = viewModel.anaerobicZone;
                        Integer anaerobicValue = heartRate.anaerobicZone;
                        String anaerobicText = viewModel.formatNumber(heartRate.anaerobicZone);
                        anaerobicField.set(new TextDropdownItem<>(anaerobicValue, anaerobicText));
                    }
                    // Runs whether or not a heart rate exists. String.valueOf shows 190 as 190
                    // with no grouping, and a null maximum keeps the previous text.
                    Number maxPulse = item.currentGoal.maxActivityPulse;
                    if (maxPulse != null) {
                        int pulse = maxPulse.intValue();
                        viewModel.maxPulseText.set(String.valueOf(pulse));
                    }
                }
                return Unit.INSTANCE;
            }

            public ZonesUpdater() {
                // Arity 1 for the Kotlin Lambda base, matching Function1.
                super(1);
            }
        }
        // Registered before the dropdown fields below are assigned. goalsField is still empty and
        // not yet stored, so the updater cannot run until construction finishes and those fields
        // exist.
        ObservableExtensionsKt.onValueChanged(goalsField, new ZonesUpdater());
        goals = goalsField;
        restingPulse = new ObservableField<>();
        restingPulseOptions = new ObservableArrayList<>();
        // Starts without text until a bundle with a maximum pulse arrives.
        maxPulseText = new ObservableString();
        restingZone = new ObservableField<>();
        restingZoneOptions = new ObservableArrayList<>();
        fatBurningZone = new ObservableField<>();
        fatBurningZoneOptions = new ObservableArrayList<>();
        aerobicZone = new ObservableField<>();
        aerobicZoneOptions = new ObservableArrayList<>();
        stableZone = new ObservableField<>();
        stableZoneOptions = new ObservableArrayList<>();
        anaerobicZone = new ObservableField<>();
        anaerobicZoneOptions = new ObservableArrayList<>();
        canSetUpHeartRateGoal = new ObservableBoolean(false);
    }

    /**
     * Same default-locale formatting as the goal selection view model, fetched per call; for
     * example, 1200 becomes 1,200 in English.
     */
    public final String formatNumber(int number) {
        return NumberFormat.getInstance().format(Integer.valueOf(number));
    }

    /**
     * Owner callbacks: onCancel carries no data, and onConfirm hands back a goal bundle of the
     * type held in goals.
     */
    public interface HeartRateZonesActions {
        void onCancel();

        void onConfirm(ActivityGoalSelectionViewModel.ActivityGoalSelectionArgumentsItem item);
    }
}
