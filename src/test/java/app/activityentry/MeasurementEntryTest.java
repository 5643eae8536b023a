package app.activityentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import app.intake.IntakeInputViewModel;
import app.measurement3.AddUpdateMeasurementData;
import app.settings.DateTimeFormatSettings;
import app.water.model.WaterData;
import bloodpressure2.SingleBloodPressureMeasurement;
import dropdown.DropDownSelection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import settings3.FluidFormat;

/** Entering measurements by hand: the forms decide when they may be saved and what is stored. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementEntryTest {

    /** Records what the form tells its screen about the save button. */
    private static final class Actions implements MeasurementEditViewModel.MeasurementEditActions {
        final List<Boolean> saveEnabled = new ArrayList<>();
        @Override public void setSaveEnabled(boolean isSaveEnabled) { saveEnabled.add(isSaveEnabled); }
        @Override public void onValueSelected(app.ui.bloodpressure.PickerConfiguration value, int position, int itemPosition) { }
        @Override public void onTimeSelected(Calendar start) { }
        @Override public void onDateSelected(Calendar start) { }
        @Override public void onDirtyChanged(boolean isSaveEnabled) { }
        boolean last() { return saveEnabled.get(saveEnabled.size() - 1); }
    }

    private static void pick(DropDownSelection<Integer> dropdown, int value) {
        dropdown.selectedValue = value;
        dropdown.changeListener.invoke();
    }

    /** A day's water intake: amounts typed in fluid ounces are stored in litres under the hour picked. */
    @Test
    public void ouncesAreSavedAsLitresAndAnAmountOutOfRangeBlocksSaving() {
        Context context = RuntimeEnvironment.getApplication();
        Actions actions = new Actions();
        WaterEntryViewModel form = new WaterEntryViewModel(actions, FluidFormat.FLUID_OUNCE, DateTimeFormatSettings.DEFAULT);
        form.initialize(context, MeasurementEditViewModel.EditMode.ADD_NEW, new AddUpdateMeasurementData(null, 30, null));
        form.hasDate = true;

        form.addEntry(null);
        IntakeInputViewModel glass = form.entries.get(0);
        int hour = glass.intakeNote.get().selectedValue;
        glass.setWaterIntake("16,907");
        assertTrue("a valid amount on a picked date can be saved", actions.last());

        Map<Integer, Double> amounts = ((WaterData) form.createMeasurement()).amounts;
        assertEquals(1, amounts.size());
        assertEquals(0.5, amounts.get(hour), 1e-6);

        glass.setWaterIntake("400");
        assertTrue(glass.inputValid.get());
        assertFalse("more than 330 fl oz is refused", actions.last());
    }

    /** A new water form starts at a number, and a second glass takes an hour of its own, so both intakes are stored. */
    @Test
    public void aNewWaterFormShowsANumberAndEachGlassKeepsItsOwnHour() {
        WaterEntryViewModel form = new WaterEntryViewModel(new Actions(), FluidFormat.LITRE, DateTimeFormatSettings.DEFAULT);
        form.initialize(RuntimeEnvironment.getApplication(), MeasurementEditViewModel.EditMode.ADD_NEW, new AddUpdateMeasurementData(null, 30, null));
        assertFalse("NaN".equals(form.totalText.get()));
        form.hasDate = true;
        // Yesterday picked, as the date picker sets it: every hour of the day is offered.
        form.endTime.add(Calendar.DAY_OF_MONTH, -1);

        form.addEntry(null);
        form.entries.get(0).setWaterIntake("0.25");
        form.addEntry(null);
        form.entries.get(1).setWaterIntake("0.5");
        assertNotEquals(form.entries.get(0).intakeNote.get().selectedValue, form.entries.get(1).intakeNote.get().selectedValue);

        Map<Integer, Double> amounts = ((WaterData) form.createMeasurement()).amounts;
        assertEquals(2, amounts.size());
        assertEquals(0.75, amounts.values().stream().mapToDouble(Double::doubleValue).sum(), 1e-6);
    }

    /** A blood pressure typed in: saving waits for all three values, and a systolic not above the diastolic blocks it. */
    @Test
    public void bloodPressureIsSavedOnlyWithSystolicAboveDiastolic() {
        Actions actions = new Actions();
        BloodPressureEntry form = new BloodPressureEntry(actions);
        form.initialize(RuntimeEnvironment.getApplication(), MeasurementEditViewModel.EditMode.ADD_NEW, new AddUpdateMeasurementData(null, 30, null));
        form.hasDate = true;
        form.hasTime = true;

        pick(form.systole.get(), 90);
        pick(form.diastole.get(), 95);
        assertFalse(actions.last());
        pick(form.pulse.get(), 64);
        assertFalse("90 over 95 is refused", actions.last());

        pick(form.systole.get(), 135);
        assertTrue(actions.last());
        SingleBloodPressureMeasurement saved = (SingleBloodPressureMeasurement) form.createMeasurement();
        assertEquals(135, saved.systolic);
        assertEquals(95, saved.diastolic);
        assertEquals(64, saved.pulseRate);
    }
}
