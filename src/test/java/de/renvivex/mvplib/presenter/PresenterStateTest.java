/*
 * Fills the marked fields of a presenter (a private String, an int, an ArrayList, an
 * ObservableField subclass) and one unmarked field, saves them into a Bundle, and restores them
 * into a new presenter without a Parcel in between. A second test expects saving a Thread field to
 * throw UnsupportedOperationException.
 */
package de.renvivex.mvplib.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import androidx.databinding.ObservableField;
import de.renvivex.mvplib.annotations.MVPIncludeToState;
import de.renvivex.mvplib.util.ObservableString;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Presenter fields marked MVPIncludeToState survive the host's recreation through its saved Bundle. */
@RunWith(RobolectricTestRunner.class)
public class PresenterStateTest {

    static class FormPresenter extends MVPPresenter {
        @MVPIncludeToState private String name;
        @MVPIncludeToState int steps;
        @MVPIncludeToState ArrayList<Integer> selected;
        @MVPIncludeToState ObservableField<String> note;
        /**
         * This field is unmarked, so the new presenter keeps "default" even though the saved one
         * was changed.
         */
        String notKept = "default";
    }

    static class BadPresenter extends MVPPresenter {
        /**
         * A Thread has no Bundle representation, so saving this field is expected to throw.
         */
        @MVPIncludeToState Thread worker = new Thread();
    }

    @Test
    public void markedFieldsComeBackInANewPresenter() {
        FormPresenter before = new FormPresenter();
        before.name = "Anna";
        before.steps = 8000;
        before.selected = new ArrayList<>(Arrays.asList(3, 1));
        // ObservableString is a subclass of ObservableField, and the restore is checked to rebuild
        // that exact class, not only its value.
        before.note = new ObservableString("after lunch");
        before.notKept = "changed";
        Bundle saved = new Bundle();
        before.onSaveInstanceState(saved);

        FormPresenter after = new FormPresenter();
        after.onRestoreInstance(saved);
        assertEquals("Anna", after.name);
        assertEquals(8000, after.steps);
        assertEquals(Arrays.asList(3, 1), after.selected);
        assertSame(ObservableString.class, after.note.getClass());
        assertEquals("after lunch", after.note.get());
        assertEquals("default", after.notKept);
    }

    @Test
    public void aFieldNoBundlerCanStoreIsReported() {
        assertThrows(UnsupportedOperationException.class, () -> new BadPresenter().onSaveInstanceState(new Bundle()));
    }
}
