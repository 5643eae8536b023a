/*
 * Defines the list item for choosing an activity goal: a daily step goal picked from fixed options
 * and, where heart rate goals apply, an activity pulse. The nested
 * ActivityGoalSelectionArgumentsItem bundles the goal, its heart rate specs and a flag. Its
 * Factory builds one from the device type, the user's age and the stored goal. Setting that bundle
 * into selection runs ActivityGoalStateUpdater, which copies it into the observable dropdown
 * fields the layout binds to. The Actions interface carries selection and confirmation back to the
 * owner.
 */
package app.activitygoal;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import de.renvivex.mvplib.util.ObservableString;


import app.device.model.DeviceType;

import app.model8.TextDropdownItem;

import activitygoal.ActivityGoalData;
import activitygoal.ActivityGoalHeartRate;
import activitygoal.ActivityGoalHeartRateSpecs;

import kotlin.jvm.internal.Intrinsics;

import app.model.list.ItemBase;

import app.observable.ObservableUtils;

import settings3.UserSettingsData;




import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.SetsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class ActivityGoalSelectionViewModel extends ItemBase {
    public final Actions actions;
    public final boolean isEnabled;
    /**
     * Holds the current goal bundle and stays empty until the owner sets one. Every set runs
     * ActivityGoalStateUpdater, which rewrites the step, pulse, text and flag fields below.
     */
    public final ObservableField<ActivityGoalSelectionArgumentsItem> selection;
    public final ObservableField<TextDropdownItem<Integer>> stepGoal;
    public final ObservableArrayList<TextDropdownItem<Integer>> stepGoalOptions;
    public final ObservableField<TextDropdownItem<Integer>> activityPulse;
    public final ObservableArrayList<TextDropdownItem<Integer>> activityPulseOptions;
    public final ObservableString goalText;
    public final ObservableBoolean canSetUpHeartRateGoal;

    public ActivityGoalSelectionViewModel(Actions actions) {
        super(2131558651, 0, 2, null);
        this.actions = actions;
        this.isEnabled = true;
        ObservableField<ActivityGoalSelectionArgumentsItem> selectionField = new ObservableField<>();
        ActivityGoalStateUpdater updater = new ActivityGoalStateUpdater(this);
        // The updater receives this view model while the constructor is still running. No
        // selection is set here, so it cannot fire before stepGoal and the other fields it writes
        // are assigned.
        selectionField.addOnPropertyChangedCallback(new ObservableUtils.ValueChangeCallback(updater));
        selection = selectionField;
        // Default step goal shown before any selection. The text goes through formatNumber, so
        // 10000 reads as 10,000 in an English locale.
        Integer defaultSteps = 10000;
        String defaultStepsText = formatNumber(10000);
        TextDropdownItem<Integer> defaultStepItem = new TextDropdownItem<>(defaultSteps, defaultStepsText);
        stepGoal = new ObservableField<>(defaultStepItem);
        ObservableArrayList<TextDropdownItem<Integer>> stepOptions = new ObservableArrayList<>();
        stepOptions.clear();
        // step goals from 500 to 99500 in steps of 500
        IntProgression stepRange = RangesKt.step(new IntRange(500, 99500), 500);
        // IntProgression is an Iterable, not a Collection, so this returns the default 10. The
        // list then grows as the 199 options, (99500 - 500) / 500 + 1, are added.
        int capacity = CollectionsKt.collectionSizeOrDefault(stepRange, 10);
        ArrayList<TextDropdownItem<Integer>> list = new ArrayList<>(capacity);
        IntIterator iterator = stepRange.iterator();
        while (((IntProgressionIterator) iterator).hasNext()) {
            int steps = iterator.nextInt();
            Integer stepsValue = steps;
            String stepsText = formatNumber(steps);
            // Each option pairs the raw step count, used as the value, with its locale-formatted
            // label.
            list.add(new TextDropdownItem<>(stepsValue, stepsText));
        }
        stepOptions.addAll(list);
        stepGoalOptions = stepOptions;
        // Default activity pulse of 80. Unlike the step options, the pulse options start empty and
        // are filled only by the updater from the selection's specs.
        Integer defaultPulse = 80;
        String defaultPulseText = formatNumber(80);
        TextDropdownItem<Integer> defaultPulseItem = new TextDropdownItem<>(defaultPulse, defaultPulseText);
        activityPulse = new ObservableField<>(defaultPulseItem);
        activityPulseOptions = new ObservableArrayList<>();
        // Both start blank or false and are overwritten from each selection: goalText from the
        // goal's maximum activity pulse, the flag from the bundle.
        goalText = new ObservableString("");
        canSetUpHeartRateGoal = new ObservableBoolean(false);
    }

    /**
     * Uses the default locale's number format, fetched on every call, so labels follow the device
     * locale. For example, 99500 becomes 99,500 in English and 99.500 in German.
     */
    public final String formatNumber(int number) {
        return NumberFormat.getInstance().format(Integer.valueOf(number));
    }

    /**
     * Callbacks to the owner. Implementers supply only onItemSelected and onItemsChanged, since
     * the two default methods just forward to them.
     */
    public interface Actions {
        void onItemSelected(ActivityGoalSelectionArgumentsItem item);

        void onItemsChanged(ActivityGoalData currentGoal);

        /** The called form of onItemsChanged: the header and button confirm the selected goal. */
        default void confirmGoal(ActivityGoalData currentGoal) {
            onItemsChanged(currentGoal);
        }

        /** The called form of onItemSelected: the subtitle shows the details of the selection. */
        default void showSelectionDetails(ActivityGoalSelectionArgumentsItem item) {
            onItemSelected(item);
        }
    }

    /**
     * Immutable value holding the goal, its heart rate specs (which may be null) and whether a
     * heart rate goal can be set up. equals and hashCode both cover all three fields.
     */
    public static final class ActivityGoalSelectionArgumentsItem {
        public static final Factory factory = new Factory();
        // devices that always allow a heart rate goal
        public static final Set<DeviceType> supportedSpecs = SetsKt.setOf(new DeviceType[]{DeviceType.AS97, DeviceType.AS98, DeviceType.AS99});
        public final ActivityGoalData currentGoal;
        public final ActivityGoalHeartRateSpecs specs;
        public final boolean canSetUpHeartRateGoal;

        @Override
        public final String toString() {
            return new StringBuilder("ActivityGoalSelectionArgumentsItem(currentGoal=").append(currentGoal)
                    .append(", specs=").append(specs).append(", canSetupHeartRateGoal=").append(canSetUpHeartRateGoal)
                    .append(')').toString();
        }

        public ActivityGoalSelectionArgumentsItem(ActivityGoalData currentGoal, ActivityGoalHeartRateSpecs specs, boolean canSetUpHeartRateGoal) {
            this.currentGoal = currentGoal;
            this.specs = specs;
            this.canSetUpHeartRateGoal = canSetUpHeartRateGoal;
        }

        /**
         * Copies the item; each set bit of the mask keeps the corresponding value of the given item.
         */
        /** The called (Kotlin) name of copy, same mask meaning. */
        public static ActivityGoalSelectionArgumentsItem copy$default(ActivityGoalSelectionArgumentsItem item, ActivityGoalData currentGoal, ActivityGoalHeartRateSpecs specs, int mask) {
            return copy(item, currentGoal, specs, mask);
        }

        /**
         * Bit 1 picks item's goal over the argument, and bit 2 picks item's specs over the
         * argument. There is no flag argument, so with bit 4 clear the flag becomes false.
         * Example: mask 5 keeps item's goal and flag but takes the given specs, while mask 0 takes
         * both arguments and sets the flag to false.
         */
        public static ActivityGoalSelectionArgumentsItem copy(ActivityGoalSelectionArgumentsItem item, ActivityGoalData currentGoal, ActivityGoalHeartRateSpecs specs, int mask) {
            if ((mask & 1) != 0) {
                currentGoal = item.currentGoal;
            }
            ActivityGoalHeartRateSpecs newSpecs = (mask & 2) != 0 ? item.specs : specs;
            boolean canSetUp = (mask & 4) != 0 ? item.canSetUpHeartRateGoal : false;
            return new ActivityGoalSelectionArgumentsItem(currentGoal, newSpecs, canSetUp);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ActivityGoalSelectionArgumentsItem)) {
                return false;
            }
            ActivityGoalSelectionArgumentsItem other = (ActivityGoalSelectionArgumentsItem) o;
            // Intrinsics.areEqual treats two nulls as equal, which matters for specs.
            if (!Intrinsics.areEqual(currentGoal, other.currentGoal)) {
                return false;
            }
            if (!Intrinsics.areEqual(specs, other.specs)) {
                return false;
            }
            return canSetUpHeartRateGoal == other.canSetUpHeartRateGoal;
        }

        @Override
        public final int hashCode() {
            // currentGoal is dereferenced directly, so it must be non-null here, while a null
            // specs contributes 0. The 31-multiplier chain keeps hashCode consistent with equals.
            int hash = currentGoal.hashCode() * 31;
            ActivityGoalHeartRateSpecs currentSpecs = specs;
            int withSpecs = (hash + (currentSpecs == null ? 0 : currentSpecs.hashCode())) * 31;
            int canSetUp = canSetUpHeartRateGoal ? 1 : 0;
            // Adds 1 when the flag is true and 0 when it is false.
            return withSpecs + (canSetUp != 0 ? 1 : canSetUp);
        }

        public static final class Factory {
            /**
             * Listed devices get missing pulse data filled in from the user's age. Specs are
             * derived whenever the resulting goal has a heart rate. The flag is set for listed
             * devices or when the caller allows it.
             */
            public final ActivityGoalSelectionArgumentsItem create(DeviceType deviceType, boolean canSetUpHeartRateGoal, ActivityGoalData activityGoal, UserSettingsData userData) {
                Set heartRateDevices = ActivityGoalSelectionArgumentsItem.supportedSpecs;
                if (CollectionsKt.contains(heartRateDevices, deviceType)) {
                    int age = userData.getAge();
                    // Defaults apply only when at least one of the three pulse fields is missing;
                    // a goal with all three set is kept unchanged.
                    if (activityGoal.maxActivityPulse == null || activityGoal.minActivityPulse == null || activityGoal.heartRate == null) {
                        // maximum heart rate estimated as 220 minus age
                        int maxPulse = 220 - age;
                        ActivityGoalHeartRate heartRate = ActivityGoalHeartRate.DEFAULT.calculate(maxPulse);
                        // Replaces the goal with a copy built from maxPulse, 80 and the derived
                        // heart rate; the last argument is the mask that
                        // ActivityGoalData.copy$default reads.
                        activityGoal = ActivityGoalData.copy$default(activityGoal, 0, maxPulse, 80, heartRate, 35);
                    }
                }
                ActivityGoalHeartRate heartRate = activityGoal.heartRate;
                // Uses the heart rate after any defaults above, with the same 220-minus-age limit.
                // With no heart rate, as for an unlisted device whose goal lacks one, specs stays
                // null and the updaters show empty pulse and zone options.
                ActivityGoalHeartRateSpecs specs = heartRate != null ? ActivityGoalHeartRateSpecs.FACTORY.create(heartRate, 220 - userData.getAge()) : null;
                // A listed device always yields true, whatever the caller passed.
                boolean canSetUp = CollectionsKt.contains(heartRateDevices, deviceType) || canSetUpHeartRateGoal;
                return new ActivityGoalSelectionArgumentsItem(activityGoal, specs, canSetUp);
            }
        }
    }
}
