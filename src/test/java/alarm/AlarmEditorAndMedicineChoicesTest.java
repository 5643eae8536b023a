/*
 * Drives AlarmViewModel and MedicineEditViewModel under Robolectric with the application context,
 * using a recording AlarmActions stub and stored records as input. The alarm test chains a time
 * pick, name edits and day changes into one save and checks which stored fields reach saveAlarm,
 * then clears the state to check that save refuses. The medicine test opens a stored record and
 * checks preselected options, the text inputs, and when the save button turns on.
 */
package alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import alarm2.Alarm;
import alarm2.WeekDay;
import android.content.Context;
import app.medicine.ui.MedicineEditViewModel;
import app.model8.TextDropdownItem;
import app.settings.DateTimeFormatSettings;
import app.sync.SyncInfoData;
import cabinet.model.DoseForm;
import cabinet.model.DoseUnit;
import cabinet.model.MedicineData;
import cabinet.model.Route;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Alarm editor: name edits keep the picked time, blank names, no repeat days; medicine form: stored choices preselected. */
@RunWith(RobolectricTestRunner.class)
public class AlarmEditorAndMedicineChoicesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Twelve-hour format, which the editor exposes as isAmPm; the endian, separator and week-start
     * choices are set but not checked.
     */
    private static final DateTimeFormatSettings AM_PM = new DateTimeFormatSettings(DateTimeFormatSettings.EndianFormat.BIG,
            DateTimeFormatSettings.Separator.DASH, DateTimeFormatSettings.TimeFormat.AM_PM, DateTimeFormatSettings.WeekStart.MONDAY);

    /** As the reminder settings open it (ralviro/AlarmSettingsPresenter.showAlarmDialog, pending). */
    @Test
    public void nameEditAfterTimePickKeepsTheTimeAndAnAlarmMayRepeatOnNoDay() {
        List<Alarm> saved = new ArrayList<>();
        AlarmActions actions = new AlarmActions() {
            @Override public void saveAlarm(Alarm alarm) { saved.add(alarm); } @Override public void updateAlarm(Alarm alarm) { }
            @Override public void deleteAlarm(Alarm alarm) { } @Override public void close() { } @Override public void showError() { } };
        // Stored alarm: id a7, 8:00, inactive, Monday and Sunday, sync value 5, flag OWN, number
        // 4; every one of these except name, time and days must come through the save unchanged.
        Alarm stored = new Alarm("a7", "Pills", 8, 0, false, Arrays.asList(WeekDay.MONDAY, WeekDay.SUNDAY), new SyncInfoData(null, 5L), "OWN", 4);
        AlarmViewModel editor = new AlarmViewModel(context, actions, stored, true, true, AM_PM, true, true, true, true);
        assertTrue(editor.isAmPm);
        // weekDays offers one item per WeekDay value, not only the two stored days.
        assertEquals(WeekDay.values().length, editor.weekDays.size());
        // The picker listener takes (view, hour, minute); a null view is enough to move the state
        // to 21:15.
        editor.timeChangeListener.onTimeChanged(null, 21, 15);
        editor.name.set("Evening pills");
        // AlarmState is compared by value: the later name edit must keep the 21:15 from the
        // earlier pick.
        assertEquals(new AlarmViewModel.AlarmState("Evening pills", 21, 15), editor.alarmState.get());
        assertTrue(editor.hasName.get());
        editor.name.set("   ");
        assertFalse("a name of only spaces counts as none", editor.hasName.get());
        editor.name.set("Evening pills");
        // Clearing every day is allowed: the save below still goes through and stores an empty day
        // list.
        for (AlarmViewModel.WeekDayItem day : editor.weekDays) day.selected.set(false);
        editor.save();
        Alarm out = saved.get(0);
        assertEquals(Collections.emptyList(), out.alarmWeekDays);
        assertEquals(Arrays.asList("a7", "Evening pills", 21, 15, false, "OWN", 4, 5L),
                Arrays.asList(out.id, out.name, out.hour, out.minute, out.isActivated, out.customFlag, out.number, out.syncInfo.itemUpdateInSeconds));
        // With no state, a time pick is ignored and save throws IllegalStateException, so
        // saveAlarm is not reached a second time and saved keeps one entry.
        editor.alarmState.set(null);
        editor.timeChangeListener.onTimeChanged(null, 6, 0);
        assertEquals("picks without a state are dropped", null, editor.alarmState.get());
        assertThrows(IllegalStateException.class, editor::save);
        assertEquals(1, saved.size());
    }

    /** As the medicine cabinet opens a stored medicine (ZenviLioPresenter, pending): its choices show as the listed options. */
    @Test
    public void storedMedicineOpensWithItsChoicesSelectedAndEmptyNotes() {
        MedicineData stored = new MedicineData("m2", "Insulin", 40.0, DoseUnit.UNIT_PER_ML, 2.5, DoseForm.INJECTION, null, Route.INJECTION, null, null, null);
        // Passing a stored medicine puts the form in editing mode with its unit, dosage form and
        // intake preselected as the matching options from the lists.
        MedicineEditViewModel form = new MedicineEditViewModel(context, null, stored);
        assertTrue(form.isEditing);
        assertEquals(option(form.unitOptions, DoseUnit.UNIT_PER_ML), form.selectedUnit.get());
        assertEquals(option(form.dosageFormOptions, DoseForm.INJECTION), form.selectedDosageForm.get());
        assertEquals(option(form.intakeOptions, Route.INJECTION), form.selectedIntake.get());
        // Numbers open in their double form, 40.0 and 2.5, and the three text inputs with nothing
        // stored open as empty strings.
        assertEquals(Arrays.asList("Insulin", "40.0", "2.5", "", "", ""), Arrays.asList(form.nameInput.get(), form.strengthInput.get(),
                form.doseInput.get(), form.frequencyInput.get(), form.reasonInput.get(), form.commentInput.get()));
        // Setting notes to "" when they already open as "" leaves the same state object
        // (assertSame), so the form still counts as unchanged and save stays off.
        MedicineEditViewModel.MedicineFormState opened = form.state.get();
        form.commentInput.set("");
        form.reasonInput.set("");
        assertSame("empty notes on a medicine without notes are no edit", opened, form.state.get());
        assertFalse(form.isSaveEnabled.get());
        // "40" differs from the opened "40.0" text, which is enough of an edit to turn save on,
        // with the preselected choices making the form valid.
        form.strengthInput.set("40");
        assertTrue("the stored choices make the edited medicine valid", form.isSaveEnabled.get());
    }

    /**
     * Finds the option whose value is the given constant by reference and fails the test when none
     * is listed.
     */
    private static <T> TextDropdownItem<T> option(List<TextDropdownItem<T>> options, T value) {
        for (TextDropdownItem<T> item : options) if (item.value == value) return item;
        throw new AssertionError("no option " + value);
    }
}
