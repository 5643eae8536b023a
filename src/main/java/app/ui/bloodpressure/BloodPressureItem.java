/*
 * List item for editing blood pressure goal ranges, with an on/off switch. The constructor looks
 * up the systolic, diastolic and pulse goals by type and creates a RangeValuesItem row for each
 * from its min and max. It also seeds the observable switch from the goal's enabled flag.
 * applyValues later writes the rows' bounds back into those same goal objects. It then tells the
 * listener either that nothing changed or what the new goals are.
 */
package app.ui.bloodpressure;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.model.list.ItemBase;

import com.obbetia.healthmanager.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import app.protocol.CoroutineUtils;

import bloodpressure.BloodPressureGoal;
import bloodpressure.BloodPressureParameterGoal;
import bloodpressure.BloodPressureType;

import app.model8.RangeValuesItem;

import callbacks.MeasurementListener;

import app.ui.resource.BloodPressureMode;
import app.ui.resource.DiastolicMode;
import app.ui.resource.HeartRateMeasurement;
import app.ui.resource.HeightMeasurement;

public final class BloodPressureItem extends ItemBase {
    /**
     * Receives the outcome of applyValues.
     */
    public final MeasurementListener action;
    /**
     * Observable switch state. It starts equal to value and may change afterwards.
     */
    public final ObservableBoolean selection;
    /**
     * The enabled state at construction, kept so applyValues can detect a toggle. A null goal or a
     * null flag counts as false.
     */
    public final boolean value;

    public BloodPressureItem(boolean isSelected, Context context, BloodPressureGoal goal, MeasurementListener action2) {
        super(R.layout.recycler_item_bloodpressure, 0, 2, null);
        Intrinsics.checkNotNullParameter(action2, "action");
        this.isSelected = isSelected;
        this.action = action2;
        Boolean enabled;
        boolean goalEnabled;
        if (goal != null && (enabled = goal.enabled) != null) {
            goalEnabled = enabled;
        } else {
            goalEnabled = false;
        }
        this.value = goalEnabled;
        // Each lookup returns the goal's own object when found, so the writes in applyValues
        // change entries inside goal.ranges.
        this.systoleItem = findOrCreateValue(goal, BloodPressureType.SYSTOLE);
        this.diastolicItem = findOrCreateValue(goal, BloodPressureType.DIASTOLE);
        this.pulseItem = findOrCreateValue(goal, BloodPressureType.PULSE);
        this.titleResId = R.string.ui_bloodpressure_title;
        this.selection = new ObservableBoolean(goalEnabled);
        this.items = new ArrayList<>();
        // The row's measurement class is the key applyValues uses to map it back:
        // HeightMeasurement to systole, DiastolicMode to diastole and HeartRateMeasurement to
        // pulse.
        this.systoleRow = new RangeValuesItem(new HeightMeasurement(), context, this.systoleItem.min, this.systoleItem.max);
        this.diastolicRow = new RangeValuesItem(new DiastolicMode(), context, this.diastolicItem.min, this.diastolicItem.max);
        this.pulseRow = new RangeValuesItem(new HeartRateMeasurement(), context, this.pulseItem.min, this.pulseItem.max);
        this.items.clear();
        // The three rows are the only items, in systole, diastole, pulse order.
        this.items.addAll(CoroutineUtils.listOf(this.systoleRow, this.diastolicRow, this.pulseRow));
    }

    public final boolean isSelected;
    public final ArrayList<MVPRecyclerItem> items;
    public final BloodPressureParameterGoal pulseItem;
    public final RangeValuesItem pulseRow;
    public final RangeValuesItem diastolicRow;
    public final BloodPressureParameterGoal diastolicItem;
    public final BloodPressureParameterGoal systoleItem;
    public final RangeValuesItem systoleRow;
    public final int titleResId;

    /**
     * Copies every row's min and max into its goal even when nothing changed. It then reports
     * either onClosed or onGoalsChanged with the current switch state.
     */
    public final void applyValues() {
        ArrayList<MVPRecyclerItem> allItems = this.items;
        ArrayList<RangeValuesItem> rangeItems = new ArrayList<>();
        for (Object element : allItems) {
            if (element instanceof RangeValuesItem) {
                rangeItems.add((RangeValuesItem) element);
            }
        }
        // Starts true when the switch was toggled, and any row reporting valuesChanged also sets
        // it.
        boolean valueHasChanged = this.value != this.selection.get();
        for (RangeValuesItem parameterItem : rangeItems) {
            valueHasChanged = valueHasChanged || parameterItem.valuesChanged;
            BloodPressureMode measurement = parameterItem.measurement;
            BloodPressureParameterGoal bloodPressureParameterGoal;
            if (measurement instanceof DiastolicMode) {
                bloodPressureParameterGoal = this.diastolicItem;
            } else if (measurement instanceof HeightMeasurement) {
                bloodPressureParameterGoal = this.systoleItem;
            } else if (measurement instanceof HeartRateMeasurement) {
                bloodPressureParameterGoal = this.pulseItem;
            } else {
                // Rows of any other measurement kind are not written back.
                continue;
            }
            bloodPressureParameterGoal.max = parameterItem.maxValue;
            bloodPressureParameterGoal.min = parameterItem.minValue;
        }
        // With the goal enabled, the switch left on and no row edited, the result is onClosed.
        // Switching it off alone gives onGoalsChanged(false, ...).
        if (!valueHasChanged) {
            this.action.onClosed();
            return;
        }
        MeasurementListener measurementListener = this.action;
        measurementListener.onGoalsChanged(this.selection.get(), this.systoleItem, this.diastolicItem, this.pulseItem);
    }

    /**
     * Returns the first range of the given type from goal.ranges. With no goal or no ranges list,
     * it returns a new goal of that type with min and max set to -1. With a ranges list that lacks
     * that type, it throws NoSuchElementException instead.
     */
    public final BloodPressureParameterGoal findOrCreateValue(BloodPressureGoal goal, BloodPressureType type) {
        BloodPressureParameterGoal bloodPressureParameterGoal;
        if (goal != null) {
            Iterable ranges = goal.ranges;
            if (ranges != null) {
                Iterator it = ranges.iterator();
                do {
                    if (!it.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    bloodPressureParameterGoal = (BloodPressureParameterGoal) it.next();
                } while (bloodPressureParameterGoal.type != type);
                if (bloodPressureParameterGoal != null) {
                    return bloodPressureParameterGoal;
                }
            }
        }
        bloodPressureParameterGoal = new BloodPressureParameterGoal(-1, -1, type);
        return bloodPressureParameterGoal;
    }
}
