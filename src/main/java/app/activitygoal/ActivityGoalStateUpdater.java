/*
 * Applies a newly selected goal bundle to ActivityGoalSelectionViewModel. It sets the step goal
 * and, when present, the activity pulse. It then rebuilds the pulse options from the specs'
 * general bounds and sets the goal text and the flag. A null value changes nothing, and the
 * function always returns Unit.
 */
package app.activitygoal;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;


import kotlin.Unit;

import app.model8.TextDropdownItem;

import kotlin.jvm.functions.Function1;

import activitygoal.ActivityGoalHeartRateSpecs;

import kotlin.jvm.internal.Lambda;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;

/**
 * Updates the bound fields of the view model when the selection changes.
 */
public final class ActivityGoalStateUpdater extends Lambda implements Function1 {
    /**
     * The view model whose observable fields this function writes; it is set once at construction.
     */
    public final ActivityGoalSelectionViewModel viewModel;

    @Override
    public final Object invoke(Object value) {
        ActivityGoalSelectionViewModel.ActivityGoalSelectionArgumentsItem item = (ActivityGoalSelectionViewModel.ActivityGoalSelectionArgumentsItem) value;
        // A cleared selection leaves every field at its previous value.
        if (item != null) {
            ActivityGoalSelectionViewModel viewModel = this.viewModel;
            int steps = item.currentGoal.activityGoal;
            ObservableField stepGoal = viewModel.stepGoal;
            Integer stepsValue = steps;
            String stepsText = viewModel.formatNumber(steps);
            stepGoal.set(new TextDropdownItem<>(stepsValue, stepsText));
            Number minPulse = item.currentGoal.minActivityPulse;
            // With no minimum pulse, activityPulse keeps its last value, which starts at 80.
            if (minPulse != null) {
                int pulse = minPulse.intValue();
                ObservableField activityPulse = viewModel.activityPulse;
                Integer pulseValue = pulse;
                String pulseText = viewModel.formatNumber(pulse);
                activityPulse.set(new TextDropdownItem<>(pulseValue, pulseText));
            }
            // Clearing first stops repeated selections from stacking options. When specs or its
            // generalPulseBounds is null, the list ends up empty.
            viewModel.activityPulseOptions.clear();
            ObservableArrayList<TextDropdownItem<Integer>> activityPulseOptions = viewModel.activityPulseOptions;
            ActivityGoalHeartRateSpecs specs = item.specs;
            IntProgression pulseRange;
            Collection collection;
            if (specs != null && (pulseRange = specs.generalPulseBounds) != null) {
                // A progression is not a Collection, so the capacity is the default 10 and the
                // list grows as needed.
                int capacity = CollectionsKt.collectionSizeOrDefault(pulseRange, 10);
                ArrayList list = new ArrayList<>(capacity);
                collection = list;
                Iterator iterator = ((Iterable) pulseRange).iterator();
                while (((IntProgressionIterator) iterator).hasNext()) {
                    int option = ((IntIterator) iterator).nextInt();
                    Integer optionValue = option;
                    String optionText = viewModel.formatNumber(option);
                    list.add(new TextDropdownItem(optionValue, optionText));
                }
            } else {
                collection = EmptyList.INSTANCE;
            }
            activityPulseOptions.addAll(collection);
            Number maxPulse = item.currentGoal.maxActivityPulse;
            // goalText uses String.valueOf, so it shows plain digits without grouping, unlike the
            // dropdown labels. A null maximum keeps the old text.
            if (maxPulse != null) {
                int pulse = maxPulse.intValue();
                viewModel.goalText.set(String.valueOf(pulse));
            }
            // The flag is copied on every non-null selection, whatever else the bundle holds.
            viewModel.canSetUpHeartRateGoal.set(item.canSetUpHeartRateGoal);
        }
        return Unit.INSTANCE;
    }

    public ActivityGoalStateUpdater(ActivityGoalSelectionViewModel viewModel) {
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super(1);
        this.viewModel = viewModel;
    }
}
