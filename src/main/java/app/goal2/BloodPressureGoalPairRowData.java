/*
 * Immutable value holding what one goal row displays: the min and max labels, the current goal,
 * the min and max dropdown ranges and the unit text. It compares by all four fields.
 */
package app.goal2;

import bloodpressure.BloodPressureParameterGoal;

import kotlin.jvm.internal.Intrinsics;


import kotlin.Pair;

import app.settings.DropDownRange;

public final class BloodPressureGoalPairRowData {
    public final Pair<String, String> label;
    public final BloodPressureParameterGoal selectedValue;
    public final Pair<DropDownRange, DropDownRange> range;
    public final String unitName;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BloodPressureGoalPairRowData(label=");
        sb.append(this.label);
        sb.append(", selectedValue=");
        sb.append(this.selectedValue);
        sb.append(", range=");
        sb.append(this.range);
        sb.append(", unitName=");
        return sb.append(this.unitName).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order label, selectedValue, range, unitName.
        // It calls hashCode on each field directly, so all four must be non-null.
        return this.unitName.hashCode() + ((this.range.hashCode() + ((this.selectedValue.hashCode() + (this.label.hashCode() * 31)) * 31)) * 31);
    }

    public BloodPressureGoalPairRowData(Pair<String, String> label, BloodPressureParameterGoal selectedValue, Pair<DropDownRange, DropDownRange> range, String unitName) {
        this.label = label;
        this.selectedValue = selectedValue;
        this.range = range;
        this.unitName = unitName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BloodPressureGoalPairRowData)) {
            return false;
        }
        BloodPressureGoalPairRowData other = (BloodPressureGoalPairRowData) obj;
        // Intrinsics.areEqual compares null-safely, and two instances are equal only when all four
        // fields match.
        return Intrinsics.areEqual(this.label, other.label) && Intrinsics.areEqual(this.selectedValue, other.selectedValue) && Intrinsics.areEqual(this.range, other.range) && Intrinsics.areEqual(this.unitName, other.unitName);
    }
}
