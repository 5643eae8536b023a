/*
 * Drives the export sheet's ExportItem with rows built in code. Category rows go through
 * SelectionToggle and fill the sheet's selectedItems set and its hasSelection flag, while the
 * HbA1c row goes through ExportFlagUpdate and only flips selectAll. A second test calls the static
 * buildExportRequest for the start and end pickers. It checks the dialog data returned, whose min
 * and max come either from the other chosen date or from the summary's FIRST to LAST range.
 */
package app.export3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.bloodpressure4.DatePickerDialogData;
import app.export.ExportQueryConfig;
import app.export.ExportType;
import app.export2.ExportableDataInfo;
import app.settings.DateTimeFormatSettings;
import app.settings.SelectionState;
import app.tracking2.AnalyticsReporter;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import kotlin.Pair;
import measurement.types.MeasurementCategory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The export sheet's state (ExportItem, built as TimelineSuccessHandler builds it from the export summary) and its
 * rows (SelectableItem with SelectionToggle / ExportFlagUpdate, as ExportSheetBinding makes them). The export file
 * itself (ExportFormatter, CsvExporter, PdfTableReport) does not run yet; the summary is ExportSummaryTest's.
 */
@RunWith(RobolectricTestRunner.class)
public class ExportSheetTest {
    private static final long FIRST = 1_700_000_000_000L;
    private static final long LAST = 1_710_000_000_000L;

    /**
     * The summary lists weight with 3 entries and blood pressure with 2, plus 4 HbA1c readings.
     * The listener does nothing, so only the sheet's own fields change.
     */
    private final ExportItem sheet = new ExportItem(
            new ExportableDataInfo(FIRST, LAST, Arrays.asList(new Pair<>(MeasurementCategory.WEIGHT, 3L),
                    new Pair<>(MeasurementCategory.BLOOD_PRESSURE, 2L)), 4L),
            DateTimeFormatSettings.DOT_STYLE, new SelectionState(), new ExportItem.ExportListener() {
                @Override public void closeBottomSheet() { }
                @Override public void onExportRequested(boolean flag, DatePickerDialogData data) { }
                @Override public void onOptionSelected(ExportQueryConfig config) { }
            }, new AnalyticsReporter(RuntimeEnvironment.getApplication()));

    /** A tap as the row's binding (ItemExportCategoryBindingImpl) passes it: the state flips, then onToggle gets it. */
    private static void tap(SelectableItem row) {
        // The state is flipped before onToggle runs, so the third argument is the value after the
        // tap; two taps return a row to where it started.
        row.checkedState.set(!row.checkedState.get());
        row.onToggle.invoke(row.entry, row.checked, row.checkedState.get());
    }

    @Test
    public void theSheetOpensOnAllStoredDataAsPdfAndItsRowsBuildTheSelection() {
        assertEquals("starts at the first stored entry", FIRST, sheet.startDate.get().getTimeInMillis());
        assertEquals("ends at the last stored entry", LAST, sheet.endDate.get().getTimeInMillis());
        assertSame(ExportType.PDF, sheet.exportType.get());
        assertFalse("nothing chosen yet", sheet.hasSelection.get());

        SelectableItem weight = new SelectableItem(0, 3L, false, MeasurementCategory.WEIGHT, false, new SelectionToggle(sheet));
        SelectableItem pressure = new SelectableItem(0, 2L, false, MeasurementCategory.BLOOD_PRESSURE, false,
                new SelectionToggle(sheet));
        // This row has no category and its final flag set to true, and it goes through
        // ExportFlagUpdate instead of SelectionToggle, which is why it touches selectAll and not
        // the category set.
        SelectableItem hba1c = new SelectableItem(0, 4L, false, null, true, new ExportFlagUpdate(sheet));

        tap(weight);
        tap(pressure);
        assertEquals(new HashSet<>(Arrays.asList(MeasurementCategory.WEIGHT, MeasurementCategory.BLOOD_PRESSURE)),
                sheet.selectedItems);
        assertTrue(sheet.hasSelection.get());

        tap(hba1c);
        assertTrue("the HbA1c row is recorded on its own flag", sheet.selectAll);
        assertEquals("and adds no category", 2, sheet.selectedItems.size());
        tap(hba1c);
        assertFalse(sheet.selectAll);

        // Unchecking one of two categories removes only that category; hasSelection stays true
        // while any category remains.
        tap(weight);
        assertEquals(Collections.singleton(MeasurementCategory.BLOOD_PRESSURE), sheet.selectedItems);
        assertTrue(sheet.hasSelection.get());
        tap(pressure);
        assertTrue(sheet.selectedItems.isEmpty());
        assertFalse("the last category unchecked clears the selection flag", sheet.hasSelection.get());
    }

    /** The pickers as ExportSheetBinding opens them: each is bounded by the other date, else by the stored range. */
    @Test
    public void eachDatePickerIsBoundedByTheOtherDateAndOtherwiseByTheStoredRange() {
        Calendar start = sheet.startDate.get();
        long chosenEnd = LAST - 86_400_000L;
        // Start picker: the min argument is null and mask 4 is set, so the min falls back to FIRST
        // while the max keeps chosenEnd. The picker opens on the start date's millis, FIRST, with
        // the sheet's date style, and 11 comes back as the last field.
        DatePickerDialogData startPicker = ExportItem.buildExportRequest(sheet, start, 11, null, chosenEnd, 4);
        assertEquals(new DatePickerDialogData(FIRST, DateTimeFormatSettings.DOT_STYLE, FIRST, chosenEnd, 11), startPicker);

        long chosenStart = FIRST + 86_400_000L;
        // The end picker mirrors this: mask 8 with a null max gives LAST, and chosenStart is kept
        // as the min.
        DatePickerDialogData endPicker = ExportItem.buildExportRequest(sheet, sheet.endDate.get(), 12, chosenStart, null, 8);
        assertEquals(new DatePickerDialogData(LAST, DateTimeFormatSettings.DOT_STYLE, chosenStart, LAST, 12), endPicker);

        // Mask bits 4 and 8 drop a given bound in favour of the stored range; no date at all opens on now.
        long before = System.currentTimeMillis();
        // Mask 12 sets both bits, so both given bounds are replaced by FIRST and LAST. The null
        // date makes the picker open on the current time, which is checked between two clock
        // reads.
        DatePickerDialogData unset = ExportItem.buildExportRequest(sheet, null, 13, chosenStart, chosenEnd, 12);
        long after = System.currentTimeMillis();
        assertTrue(before <= unset.selectedTimestamp && unset.selectedTimestamp <= after);
        assertEquals(Long.valueOf(FIRST), unset.dateMinTimestamp);
        assertEquals(Long.valueOf(LAST), unset.dateMaxTimestamp);
    }
}
