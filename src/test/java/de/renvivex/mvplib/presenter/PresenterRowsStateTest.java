/*
 * Saves a presenter holding recycler rows, a Parcelable holder and a list of Rects into a Bundle,
 * sends that Bundle through a Parcel with throughParcel, and restores it into a fresh presenter.
 * The test then checks the rebuilt list class, the row order and the values. A second round saves
 * null fields and checks that the receiving presenter keeps its own initial and preset values.
 */
package de.renvivex.mvplib.presenter;

import static org.junit.Assert.*;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.databinding.ObservableField;
import de.renvivex.mvplib.annotations.MVPIncludeToState;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Presenter state saved by MVPPresenter.onSaveInstanceState and read back by onRestoreInstance after the Bundle
 * went through a Parcel: recycler rows, Parcelable holders and lists.
 */
@RunWith(RobolectricTestRunner.class)
public class PresenterRowsStateTest {

    /**
     * Row writes and reads only its id, so a restored row can be matched to its original by
     * getItemId alone. CREATOR is what lets the Parcel rebuild a Row once the Bundle carries the
     * test's class loader.
     */
    public static class Row extends MVPRecyclerItem implements Parcelable {
        final int id;
        Row(int id) { this.id = id; }
        @Override public int getLayoutId() { return 1; }
        @Override public int getItemId() { return id; }
        @Override public int describeContents() { return 0; }
        @Override public void writeToParcel(Parcel dest, int flags) { dest.writeInt(id); }
        public static final Creator<Row> CREATOR = new Creator<Row>() {
            @Override public Row createFromParcel(Parcel in) { return new Row(in.readInt()); }
            @Override public Row[] newArray(int size) { return new Row[size]; }
        };
    }

    /**
     * The initialisers matter to the null round: area starts as Rect(0, 0, 1, 1) and rows as an
     * empty ArrayList, and both are expected to survive a restore of null saved values.
     */
    static class RowsPresenter extends MVPPresenter {
        @MVPIncludeToState List<MVPRecyclerItem> rows = new ArrayList<>();
        @MVPIncludeToState ObservableField<Rect> area = new ObservableField<>(new Rect(0, 0, 1, 1));
        @MVPIncludeToState ArrayList<Rect> areas;
    }

    /**
     * Writes the Bundle into a Parcel and rewinds to position 0 before reading, because reading
     * starts at the current position. The read Bundle gets the test's class loader so Row and Rect
     * values can be unparcelled. Recycling in finally returns the Parcel even when a step throws.
     */
    private static Bundle throughParcel(Bundle saved) {
        Parcel parcel = Parcel.obtain();
        try {
            saved.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Bundle read = parcel.readBundle(PresenterRowsStateTest.class.getClassLoader());
            read.setClassLoader(PresenterRowsStateTest.class.getClassLoader());
            return read;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Maps rows to their item ids so order and content compare as plain integers, for example [7,
     * 3, 9].
     */
    private static List<Integer> ids(List<MVPRecyclerItem> rows) {
        List<Integer> ids = new ArrayList<>();
        for (MVPRecyclerItem row : rows) ids.add(row.getItemId());
        return ids;
    }

    /** Parcelable rows come back in order in their own list class; Parcelable holders and lists keep their values. */
    @Test
    public void rowsAndParcelableHoldersComeBackAfterTheBundleWasParcelled() {
        RowsPresenter before = new RowsPresenter();
        // The field is declared with an ArrayList, but a LinkedList is saved here, so the restore
        // is checked to rebuild the saved list class rather than the declared one.
        before.rows = new LinkedList<>(Arrays.<MVPRecyclerItem>asList(new Row(7), new Row(3), new Row(9)));
        before.area.set(new Rect(1, 2, 3, 4));
        before.areas = new ArrayList<>(Arrays.asList(new Rect(5, 5, 6, 6), new Rect(7, 7, 8, 8)));
        Bundle saved = new Bundle();
        before.onSaveInstanceState(saved);

        RowsPresenter after = new RowsPresenter();
        after.onRestoreInstance(throughParcel(saved));
        assertSame(LinkedList.class, after.rows.getClass());
        assertEquals(Arrays.asList(7, 3, 9), ids(after.rows));
        assertEquals(new Rect(1, 2, 3, 4), after.area.get());
        assertEquals(Arrays.asList(new Rect(5, 5, 6, 6), new Rect(7, 7, 8, 8)), after.areas);

        // Holders and lists saved as null leave the new presenter's own values in place.
        RowsPresenter empty = new RowsPresenter();
        // Together with areas left null and rows left empty, this gives a save with no values for
        // the two holders.
        empty.area = null;
        Bundle savedEmpty = new Bundle();
        empty.onSaveInstanceState(savedEmpty);
        RowsPresenter restored = new RowsPresenter();
        // This preset value on the receiving presenter must not be overwritten by the areas value
        // that was saved as null.
        restored.areas = new ArrayList<>(Collections.singletonList(new Rect()));
        restored.onRestoreInstance(throughParcel(savedEmpty));
        assertEquals(new Rect(0, 0, 1, 1), restored.area.get());
        assertEquals(Collections.singletonList(new Rect()), restored.areas);
        assertTrue(restored.rows.isEmpty());
    }
}
