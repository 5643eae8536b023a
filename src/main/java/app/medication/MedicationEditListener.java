package app.medication;

import app.activityentry.MeasurementEditViewModel;
import app.medicine.ui.ZenviLioViewModel;
import medication.MedicationData;

/**
 * Forwards picker events to the edit presenter. Date and time changes are ignored here.
 */
public final class MedicationEditListener implements ZenviLioViewModel.ZenviLioActions {
    public final MeasurementEditPresenter editor;

    public MedicationEditListener(MeasurementEditPresenter editor) {
        this.editor = editor;
    }

    @Override
    public final void dismiss() {
        editor.closeBottomSheet();
    }

    @Override
    public final void onAddMedicine() {
        editor.actions.onClose();
    }

    @Override
    public final void onDateClicked(long timestamp) {
    }

    @Override
    public final void onSave(String oldMedicationId, MedicationData updatedData) {
        this.editor.listItem.updateItems(updatedData.medicines);
        MeasurementEditPresenter measurementEditPresenter = this.editor;
        MeasurementEditViewModel measurementEditViewModel = measurementEditPresenter.calendarItem;
        // The list item is always updated. The view model is updated only when calendarItem is
        // set: it counts as changed when the list differs, and re-checks its save button.
        if (measurementEditViewModel != null) {
            measurementEditViewModel.isChanged = measurementEditPresenter.listItem.hasChanges();
            measurementEditViewModel.checkSaveButtonVisibility();
        }
        // The dialog closes only after the new medication state has been stored.
        this.editor.closeBottomSheet();
    }

    @Override
    public final void onTimeClicked(long timestamp) {
    }
}
