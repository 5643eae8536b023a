/*
 * Builds a MeasurementSection from three ECG records and checks its headers, status columns and
 * rows. The headers are two fixed text headers followed by one RangeItem per status column, and
 * codeItems holds those same column items. Each row lists a date title, a pulse toggle and one
 * toggle per column. The default time zone is set to New York and restored in finally, because the
 * shown time must not depend on it.
 */
package app.measurementlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.ecg.EcgRecord;
import app.ecg.EcgStatus;
import app.settings.DateTimeFormatSettings;
import app.sync.SyncInfoData;
import com.obbetia.healthmanager.R;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The ECG details screen's trend table: one column per status found in the measurements, in code
 * order, and one row per measurement with its date, time, pulse and a tick under each column.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasurementSectionTest {

    private static EcgRecord record(String seconds, int pulse, List<EcgStatus> badges) {
        // Only the id string, pulse and badges vary; the other arguments are the same for every
        // record.
        return new EcgRecord(seconds, pulse, Collections.singletonList(0), 250, badges, new SyncInfoData(), null);
    }

    private static List<Boolean> ticks(MeasurementRow row) {
        List<Boolean> ticks = new ArrayList<>();
        // Skips the date and pulse entries, so the rest line up with the status columns by
        // position.
        for (MVPRecyclerItem item : row.entries.subList(2, row.entries.size())) {
            // checked is collected as a Boolean, so a missing tick shows as null.
            ticks.add(((ToggleItem) item).checked);
        }
        return ticks;
    }

    /** Columns are the distinct statuses by code (AFIB is code 7), and every row ticks exactly its own badges under them. */
    @Test
    public void statusColumnsAreDistinctInCodeOrderAndRowsLineUpWithThem() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            // 2024-03-05 14:07 and 2024-03-04 22:00, stored as the wall-clock time read as UTC.
            EcgRecord first = record("1709647620", 72, Arrays.asList(EcgStatus.AFIB, EcgStatus.FAST, EcgStatus.AFIB));
            // Statuses repeat across and within records (AFIB twice in the first), yet each must
            // give exactly one column.
            EcgRecord second = record("1709589600", 95, Arrays.asList(EcgStatus.FAST, EcgStatus.OK));
            // Null badges stand for a record that was never rated.
            EcgRecord unrated = record("1709500000", 60, null);
            MeasurementSection section = new MeasurementSection(Arrays.asList(first, second, unrated),
                    DateTimeFormatSettings.DEFAULT, () -> Unit.INSTANCE, () -> Unit.INSTANCE);

            // Expected column icons in code order, OK, FAST and AFIB, not in the order the badges
            // appear in the records.
            int[] icons = {R.drawable.ic_ecg_status_ok, R.drawable.ic_ecg_status_fast, R.drawable.ic_ecg_status_afib};
            assertEquals(2 + icons.length, section.headers.size());
            for (int i = 0; i < 2; i++) {
                RangeItem fixed = (RangeItem) section.headers.get(i);
                assertNull("the date and pulse headers carry text, no icon", fixed.minValue);
            }
            assertEquals(icons.length, section.codeItems.size());
            for (int i = 0; i < icons.length; i++) {
                RangeItem column = (RangeItem) section.headers.get(2 + i);
                // A status column keeps its icon resource in minValue and leaves maxValue null.
                assertEquals("status column " + i, Integer.valueOf(icons[i]), column.minValue);
                assertNull(column.maxValue);
                // The codeItems entries are the same items as the status headers.
                assertEquals(column, section.codeItems.get(i));
            }

            assertEquals("one row per measurement, in the order given", 3, section.rows.size());
            MeasurementRow row = (MeasurementRow) section.rows.get(0);
            assertEquals(first, row.measurement);
            // Although the default zone is New York, the title shows 14:07, so the stored seconds
            // are formatted as UTC.
            assertEquals("the stored time is shown as it was taken, whatever the phone's zone",
                    "05/03/2024\n14:07", ((TitleItem) row.entries.get(0)).title);
            assertEquals("72", ((ToggleItem) row.entries.get(1)).label);
            assertEquals(2 + icons.length, row.entries.size());
            // The first record has FAST and AFIB, so the OK, FAST and AFIB ticks read false, true,
            // true; the duplicate AFIB ticks only once.
            assertEquals(Arrays.asList(false, true, true), ticks(row));

            MeasurementRow secondRow = (MeasurementRow) section.rows.get(1);
            assertEquals("04/03/2024\n22:00", ((TitleItem) secondRow.entries.get(0)).title);
            assertEquals("95", ((ToggleItem) secondRow.entries.get(1)).label);
            // FAST and OK give true, true, false.
            assertEquals(Arrays.asList(true, true, false), ticks(secondRow));

            // Null badges give null for each column instead of false.
            assertEquals("a measurement without a rating has no ticks, not unticked boxes",
                    Arrays.asList(null, null, null), ticks((MeasurementRow) section.rows.get(2)));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
