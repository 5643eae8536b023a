package app.medication;

import app.activityentry.MeasurementEditViewModel;
import app.medicationpicker.MedicationPicker;
import medication.MedicationData;

/**
 * Forwards picker events to the edit presenter. Date and time changes are ignored here.
 */
public final class MedicationEditListener implements MedicationPicker.MedicationActions {
    public final MeasurementEditPresenter editor;

    public MedicationEditListener(MeasurementEditPresenter editor) {
        this.editor = editor;
    }

    @Override
    public final void dismiss() {
        editor.closeDialog();
    }

    @Override
    public final void onClose() {
        editor.actions.close();
    }

    @Override
    public final void onDateChanged(long timestamp) {
    }

    @Override
    public final void onMedicationChosen(String oldMedicationId, MedicationData updatedData) {
        this.editor.listItem.setMedicationItems(updatedData.medicines);
        MeasurementEditPresenter measurementEditPresenter = this.editor;
        MeasurementEditViewModel measurementEditViewModel = measurementEditPresenter.calendarItem;
        // The list item is always updated. The view model is updated only when calendarItem is
        // set, and it then takes its medication info from that list item.
        if (measurementEditViewModel != null) {
            measurementEditViewModel.medicationInfo = measurementEditPresenter.listItem.getMedicationInfo();
            measurementEditViewModel.refresh();
        }
        // The dialog closes only after the new medication state has been stored.
        this.editor.closeDialog();
    }

    @Override
    public final void onTimeChanged(long timestamp) {
    }
}
