/*
 * Holds the immutable screen state for the pregnancy tara-mode view: loading and saving flags, a
 * selection flag, a due date, a weight and a baby count. New states are made through copy, which
 * takes a bit mask naming the fields to keep from the old state, so a caller can change any subset
 * in one step. equals and hashCode cover all six fields, so a state flow treats an identical copy
 * as no change.
 */
package app.scale.pregnancy;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class ScalePregnancyTaraModeUIState {
    public final boolean isLoading;
    public final boolean isSelected;
    /**
     * The Calendar is stored as given, not cloned, so whoever changes that object changes this
     * state too.
     */
    public final Calendar dueDate;
    public final Float weight;
    public final Float babyCount;
    public final boolean isSaving;

    // Each set bit in mask makes the matching parameter take its default value.
    public ScalePregnancyTaraModeUIState(boolean isLoading, int mask) {
        // Only bit 1 is tested, and every other field is fixed at its default; mask 63 from the
        // no-argument constructor yields all false and null.
        this.isLoading = (mask & 1) != 0 ? false : isLoading;
        this.isSelected = false;
        this.dueDate = null;
        this.weight = null;
        this.babyCount = null;
        this.isSaving = false;
    }

    @Override
    public final String toString() {
        return "ScalePregnancyTaraModeUIState(isLoading=" + isLoading
                + ", isSelected=" + isSelected
                + ", dueDate=" + dueDate
                + ", weight=" + weight
                + ", babyCount=" + babyCount
                + ", isSaving=" + isSaving + ')';
    }

    public ScalePregnancyTaraModeUIState() {
        this(false, 63);
    }

    public ScalePregnancyTaraModeUIState(boolean isLoading, boolean isSelected, Calendar dueDate, Float weight,
            Float babyCount, boolean isSaving) {
        this.isLoading = isLoading;
        this.isSelected = isSelected;
        this.dueDate = dueDate;
        this.weight = weight;
        this.babyCount = babyCount;
        this.isSaving = isSaving;
    }

    // Each set bit in mask keeps the matching field of state instead of the passed value.
    public static ScalePregnancyTaraModeUIState copy(ScalePregnancyTaraModeUIState state, boolean isLoading,
            boolean isSelected, Calendar dueDate, Float weight, Float babyCount, boolean isSaving, int mask) {
        // Example: mask 59 (bits 1, 2, 8, 0x10 and 0x20) keeps every field except dueDate, which
        // takes the passed value.
        boolean newIsLoading = (mask & 1) != 0 ? state.isLoading : isLoading;
        boolean newIsSelected = (mask & 2) != 0 ? state.isSelected : isSelected;
        Calendar newDueDate = (mask & 4) != 0 ? state.dueDate : dueDate;
        Float newWeight = (mask & 8) != 0 ? state.weight : weight;
        Float newBabyCount = (mask & 0x10) != 0 ? state.babyCount : babyCount;
        boolean newIsSaving = (mask & 0x20) != 0 ? state.isSaving : isSaving;
        return new ScalePregnancyTaraModeUIState(newIsLoading, newIsSelected, newDueDate, newWeight, newBabyCount,
                newIsSaving);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScalePregnancyTaraModeUIState)) {
            return false;
        }
        ScalePregnancyTaraModeUIState other = (ScalePregnancyTaraModeUIState) o;
        if (isLoading != other.isLoading) {
            return false;
        }
        if (isSelected != other.isSelected) {
            return false;
        }
        // Intrinsics.areEqual is null-aware, so two null due dates count as equal; non-null dates
        // are compared with Calendar.equals.
        if (!Intrinsics.areEqual(dueDate, other.dueDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(weight, other.weight)) {
            return false;
        }
        if (!Intrinsics.areEqual(babyCount, other.babyCount)) {
            return false;
        }
        return isSaving == other.isSaving;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with the usual 31 multiplier. With only isLoading true, the
        // result is 31 to the fifth power, 28,629,151; an all-default state hashes to 0.
        int result = (isLoading ? 1 : 0) * 31;
        result = (result + (isSelected ? 1 : 0)) * 31;
        result = (result + (dueDate == null ? 0 : dueDate.hashCode())) * 31;
        result = (result + (weight == null ? 0 : weight.hashCode())) * 31;
        result = (result + (babyCount == null ? 0 : babyCount.hashCode())) * 31;
        return result + (isSaving ? 1 : 0);
    }
}
