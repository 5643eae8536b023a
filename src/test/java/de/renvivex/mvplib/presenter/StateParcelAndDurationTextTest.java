/*
 * Runs MVPPresenter.onSaveInstanceState into a Bundle, passes the Bundle through a Parcel and
 * restores it into new presenters. The checks cover several list classes, a SparseArray,
 * fixed-size lists, and fields saved as null. Saving is expected to refuse rows that are not
 * Parcelable and lists whose element type is a type variable. A separate test checks the duration,
 * sleep and height texts against the app's unit strings.
 */
package de.renvivex.mvplib.presenter;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcel;
import android.util.SparseArray;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import de.renvivex.mvplib.annotations.MVPIncludeToState;
import java.util.*;
import mm.HealthValueFormatter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import settings3.DistanceFormat;

/**
 * Presenter state written to the host's Bundle and read back after the Bundle went through a Parcel (the process was
 * killed), as MVPPresenter.onSaveInstanceState / onRestoreInstance drive InstanceStateBundler and its default bundlers;
 * and the duration and height texts HealthValueFormatter gives the details loader, the sleep picker and the profile.
 */
@RunWith(RobolectricTestRunner.class)
public class StateParcelAndDurationTextTest {
    /**
     * Provides the application context from Robolectric, used to look up unit strings and to
     * format values.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    static class ListPresenter extends MVPPresenter {
        @MVPIncludeToState ArrayList<CharSequence> labels;
        @MVPIncludeToState ObservableArrayList<String> tags;
        @MVPIncludeToState List<Rect> areas;
        @MVPIncludeToState SparseArray<Rect> marks;
        /**
         * This field starts as "draft", and the first test saves it as null to show that the new
         * presenter's value stays.
         */
        @MVPIncludeToState ObservableField<String> note = new ObservableField<>("draft");
    }

    static class RowsPresenter extends MVPPresenter {
        @MVPIncludeToState List<MVPRecyclerItem> rows = new ArrayList<>();
    }

    /**
     * Because T is a type variable, the save step has no concrete element type for values, and it
     * refuses the field by name.
     */
    static class GenericPresenter<T> extends MVPPresenter {
        @MVPIncludeToState List<T> values = new ArrayList<>();
    }

    /**
     * Performs the same round trip as a killed process: the Bundle is written, rewound to 0, read
     * back with the test's class loader, and the Parcel is recycled in finally.
     */
    private static Bundle throughParcel(Bundle saved) {
        Parcel parcel = Parcel.obtain();
        try {
            saved.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Bundle read = parcel.readBundle(StateParcelAndDurationTextTest.class.getClassLoader());
            read.setClassLoader(StateParcelAndDurationTextTest.class.getClassLoader());
            return read;
        } finally {
            parcel.recycle();
        }
    }

    /** Lists come back as the class they were and with their elements, sparse keys keep their gaps, after a Parcel. */
    @Test
    public void listsAndSparseArraysComeBackAsTheirOwnClassAfterTheBundleWasParcelled() {
        ListPresenter before = new ListPresenter();
        before.labels = new ArrayList<>(Arrays.<CharSequence>asList("Morning", "Evening"));
        before.tags = new ObservableArrayList<>();
        before.tags.addAll(Arrays.asList("left", "right"));
        // A LinkedList in a List-typed field checks that the restore rebuilds the saved class
        // rather than the declared interface type.
        before.areas = new LinkedList<>(Arrays.asList(new Rect(0, 0, 4, 4), new Rect(1, 2, 3, 4)));
        before.marks = new SparseArray<>();
        // Keys 2 and 9 leave a gap. After the restore, keyAt must still return 2 and 9, not keys
        // renumbered as 0 and 1.
        before.marks.put(2, new Rect(2, 2, 2, 2));
        before.marks.put(9, new Rect(9, 9, 9, 9));
        before.note = null;
        Bundle saved = new Bundle();
        before.onSaveInstanceState(saved);

        ListPresenter after = new ListPresenter();
        after.onRestoreInstance(throughParcel(saved));
        assertEquals(Arrays.asList("Morning", "Evening"), after.labels);
        assertSame(ObservableArrayList.class, after.tags.getClass());
        assertEquals(Arrays.asList("left", "right"), after.tags);
        assertSame(LinkedList.class, after.areas.getClass());
        assertEquals(Arrays.asList(new Rect(0, 0, 4, 4), new Rect(1, 2, 3, 4)), after.areas);
        assertEquals(2, after.marks.size());
        assertEquals(Arrays.asList(2, 9), Arrays.asList(after.marks.keyAt(0), after.marks.keyAt(1)));
        assertEquals(new Rect(9, 9, 9, 9), after.marks.get(9));
        assertEquals("a field saved as null keeps the new presenter's own value", "draft", after.note.get());
    }

    /** A fixed-size or immutable list (Arrays.asList, Kotlin's listOf) has no no-argument constructor: its elements come back in an ArrayList. */
    @Test
    public void fixedSizeListsComeBackWithTheirElements() {
        ListPresenter before = new ListPresenter();
        // Arrays.asList returns a fixed-size list, which is the case this test covers.
        before.areas = Arrays.asList(new Rect(0, 0, 4, 4), new Rect(1, 2, 3, 4));
        RowsPresenter rows = new RowsPresenter();
        rows.rows = Collections.singletonList(new PresenterRowsStateTest.Row(7));
        Bundle saved = new Bundle();
        // Both presenters write into one Bundle, and each is restored from it, so their saved
        // entries must not overwrite each other.
        before.onSaveInstanceState(saved);
        rows.onSaveInstanceState(saved);

        ListPresenter after = new ListPresenter();
        RowsPresenter rowsAfter = new RowsPresenter();
        // The Parcel round trip happens once, and both presenters then restore from the same read
        // Bundle.
        Bundle read = throughParcel(saved);
        after.onRestoreInstance(read);
        rowsAfter.onRestoreInstance(read);
        assertEquals(Arrays.asList(new Rect(0, 0, 4, 4), new Rect(1, 2, 3, 4)), after.areas);
        assertEquals(1, rowsAfter.rows.size());
        assertEquals(7, rowsAfter.rows.get(0).getItemId());
    }

    /** Rows that cannot be parcelled and fields whose element type is a type variable are refused when saving. */
    @Test
    public void rowsThatAreNotParcelableAndTypeVariableListsAreRefused() {
        RowsPresenter rows = new RowsPresenter();
        // An anonymous MVPRecyclerItem does not implement Parcelable, so saving the rows list must
        // fail.
        rows.rows.add(new MVPRecyclerItem() {
            @Override public int getLayoutId() { return 0; }
            @Override public int getItemId() { return 0; }
        });
        RuntimeException refused = assertThrows(RuntimeException.class, () -> rows.onSaveInstanceState(new Bundle()));
        // The refusal is recognised by a substring of its message, and the full message is shown
        // if the check fails.
        assertTrue(refused.getMessage(), refused.getMessage().contains("must be Parcelable"));

        UnsupportedOperationException generic = assertThrows(UnsupportedOperationException.class,
                () -> new GenericPresenter<String>().onSaveInstanceState(new Bundle()));
        // The message must name the field in quotes, here "values", so the offending field can be
        // found.
        assertTrue(generic.getMessage(), generic.getMessage().contains("\"values\""));
    }

    /** Durations as the details loader asks for them (mask 4: with unit), the sleep picker's text and an imperial height. */
    @Test
    public void durationsSleepTextAndImperialHeight() {
        String h = context.getString(com.obbetia.healthmanager.R.string.health_value_formatter_unit_hours);
        String min = context.getString(com.obbetia.healthmanager.R.string.health_value_formatter_unit_minutes);
        HealthValueFormatter f = HealthValueFormatter.INSTANCE;
        // 4020 s are 67 min, which is 1 h 7 min; the minutes are padded to two digits, giving
        // "1:07" followed by the hour unit.
        assertEquals("hours and zero-padded minutes with the hour unit", "1:07 " + h, HealthValueFormatter.formatDurationSeconds(f, context, 4020L, 4));
        // 2700 s are 45 min, under an hour, so mask 4 gives the minute count with the minute unit.
        assertEquals("under an hour: minutes with the minute unit", "45 " + min, HealthValueFormatter.formatDurationSeconds(f, context, 2700L, 4));
        assertEquals("under an hour in the hour:minute form (mask 8)", "0:45", HealthValueFormatter.formatDurationSeconds(f, context, 2700L, 8));
        // 30 s is under one minute, so the output is a dash even with mask 0.
        assertEquals("less than a minute: a dash", "-", HealthValueFormatter.formatDurationSeconds(f, context, 30L, 0));
        // With a null context the output is the same dash for 4020 s, which would otherwise show
        // as 1:07.
        assertEquals("-", f.formatDuration(null, 4020L, false, false));

        // 7200 s are exactly 2 h, and the minute part is still shown as 0.
        assertEquals("2 " + h + " 0 " + min, timepicker.ContextTimeFormatter.instance.invoke(context, 7200));
        // 1500 s are 25 min, shown with the minute unit only.
        assertEquals("25 " + min, f.formatSleepDuration(context, 1500, false));

        // 180 cm are 70.87 inches, shown as 5 feet 11 inches.
        assertEquals(context.getString(com.obbetia.healthmanager.R.string.health_value_formatter_formatted, 5, 11),
                f.formatHeight(context, 180, DistanceFormat.IMPERIAL));
        // A metric height is the centimetre value followed by the label string, for example "180 "
        // plus the label.
        assertEquals("180 " + context.getString(com.obbetia.healthmanager.R.string.profile_edit_view_model_label),
                f.formatHeight(context, 180, DistanceFormat.METRIC));
    }
}
