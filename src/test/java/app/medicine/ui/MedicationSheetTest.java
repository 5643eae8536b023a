/*
 * Builds a ZenviLioViewModel from a medication entry holding medicine A and a cabinet list holding
 * A and B, then changes the selection, the comment and the date one at a time. isSaveEnabled must
 * turn true on any change and back to false once the value is the entry's again. The rows are
 * found by name, so the test does not depend on their order.
 */
package app.medicine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.settings.DateTimeFormatSettings;
import cabinet.model.DoseForm;
import cabinet.model.DoseUnit;
import cabinet.model.MedicineData;
import cabinet.model.Route;
import java.util.List;
import medication.MedicationData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The medication sheet (as TimelineFragmentPresenter builds it): one row per medicine of the entry or the cabinet,
 * save enabled only while the selection, the date or the comment differs from the entry.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicationSheetTest {

    private static MedicineData medicine(String name) {
        // Each call gives a medicine equal in every field except the name, so the A in the entry
        // and the A in the cabinet match.
        return new MedicineData("60", name, 5.0, DoseUnit.IU, 1.0, DoseForm.BAG, null, Route.ORAL, null, null, null);
    }

    @Test
    public void medicationSheetEnablesSaveOnlyWhileSomethingDiffersFromTheEntry() {
        MedicationData entry = new MedicationData("1700000000", "after lunch", List.of(medicine("A")), null);
        ZenviLioViewModel sheet = new ZenviLioViewModel(entry, List.of(medicine("A"), medicine("B")),
                DateTimeFormatSettings.DEFAULT, null, true);
        assertEquals("a medicine in both lists is one row", 2, sheet.items.size());
        // Row order is not asserted; a and b are picked out by name.
        ZenviLioViewModel.ZenviLioItem a = sheet.items.get(0).name.equals("A") ? sheet.items.get(0) : sheet.items.get(1);
        ZenviLioViewModel.ZenviLioItem b = sheet.items.get(0) == a ? sheet.items.get(1) : sheet.items.get(0);
        // A starts selected because the entry holds it; B comes only from the cabinet.
        assertTrue(a.isSelected.get());
        assertFalse(b.isSelected.get());
        assertFalse(sheet.isSaveEnabled.get());

        b.isSelected.set(true);
        assertTrue(sheet.isSaveEnabled.get());
        b.isSelected.set(false);
        // Undoing the change disables save again, so the flag compares against the entry rather
        // than recording that some change happened.
        assertFalse("back to the entry's selection", sheet.isSaveEnabled.get());

        sheet.comment.set("before lunch");
        assertTrue(sheet.isSaveEnabled.get());
        sheet.comment.set("after lunch");
        assertFalse(sheet.isSaveEnabled.get());

        // A copy is changed and then set, so the new date goes through selectedDate's setter
        // instead of altering the sheet's Calendar in place.
        java.util.Calendar later = (java.util.Calendar) sheet.selectedDate.get().clone();
        // One minute is enough for the date to differ from the entry's.
        later.add(java.util.Calendar.MINUTE, 1);
        sheet.selectedDate.set(later);
        assertTrue(sheet.isSaveEnabled.get());
    }
}
