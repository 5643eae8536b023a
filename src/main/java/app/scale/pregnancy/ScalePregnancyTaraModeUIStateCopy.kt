package app.scale.pregnancy

import java.util.Calendar

/**
 * Kotlin form of ScalePregnancyTaraModeUIState's copy: named arguments, each one defaulting to this
 * state's value (the static ScalePregnancyTaraModeUIState.copy takes a mask instead).
 */
fun ScalePregnancyTaraModeUIState.copy(
    isLoading: Boolean = this.isLoading,
    isSelected: Boolean = this.isSelected,
    dueDate: Calendar? = this.dueDate,
    weight: Float? = this.weight,
    babyCount: Float? = this.babyCount,
    isSaving: Boolean = this.isSaving,
): ScalePregnancyTaraModeUIState =
    ScalePregnancyTaraModeUIState(isLoading, isSelected, dueDate, weight, babyCount, isSaving)
