/*
 * Robolectric tests of DropdownInputView that drive its inner spinner and read back the shown
 * label, the content description, the items the listener reports and the error line. JUnit creates
 * a new instance per test, so every test starts from a fresh view, item list and picked list.
 */
package com.obbetia.healthmanager.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import app.model8.TextDropdownItem;
import com.obbetia.healthmanager.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The dropdown form field: preselection by value or index, the picked item shown and reported, the error line. */
@RunWith(RobolectricTestRunner.class)
public class DropdownInputViewTest {
    private final DropdownInputView<Integer> view = new DropdownInputView<>(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    /**
     * The spinner and the label are looked up by id inside the view's own inflated layout.
     */
    private final Spinner spinner = view.findViewById(R.id.dropdown_spinner);
    private final TextView shown = view.findViewById(R.id.dropdown_text);
    private final List<TextDropdownItem<Integer>> picked = new ArrayList<>();
    private final ArrayList<TextDropdownItem<Integer>> items = new ArrayList<>(Arrays.asList(
            new TextDropdownItem<>(1, "Walking"), new TextDropdownItem<>(2, "Running"), new TextDropdownItem<>(3, "Cycling")));

    private void pick(int position) {
        // Calls the spinner's listener directly, with the position also used as the row id, as a
        // user tap would, without going through Spinner's own selection.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
    }

    @Test
    public void preselectsByValueAndReportsWhatTheUserPicks() {
        view.setOnItemSelectedListener(picked::add);
        // A new item with the same value as the second entry selects index 1.
        view.setPreselectedItem(items, new TextDropdownItem<>(2, "Running"), null, false);
        assertEquals(1, spinner.getSelectedItemPosition());
        assertEquals("Running", shown.getText().toString());
        pick(2);
        assertEquals("Cycling", shown.getText().toString());
        assertEquals("Cycling", view.findViewById(R.id.dropdown_input_root).getContentDescription());
        assertEquals(items.get(2), picked.get(picked.size() - 1));
    }

    @Test
    public void anIndexPreselectionDoesNotReportItself() {
        view.setOnItemSelectedListener(picked::add);
        // Preselecting by index 1 with no item selects that row; as the assertions show, it
        // neither reports the row nor fills the label.
        view.setPreselectedItem(items, null, 1, false);
        assertEquals(1, spinner.getSelectedItemPosition());
        assertFalse(picked.contains(items.get(1)));
        assertNotEquals("Running", shown.getText().toString());
        // A later user pick is reported as usual.
        pick(0);
        assertEquals(items.get(0), picked.get(picked.size() - 1));

        // with neither a matching value nor an index above 0 the last item stays selected
        view.setPreselectedItem(items, new TextDropdownItem<>(9, "Other"), 0, false);
        assertEquals(2, spinner.getSelectedItemPosition());
    }

    @Test
    public void theErrorLineShowsTheMessageOnlyWhileInError() {
        TextView error = view.findViewById(R.id.dropdown_error_text);
        // Without a message, being in error keeps the line hidden.
        view.updateIsError(true);
        assertEquals(View.GONE, error.getVisibility());
        view.setErrorMessage("Please choose an activity");
        // Once a message is set, the error state shows the line with that text.
        view.updateIsError(true);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Please choose an activity", error.getText().toString());
        view.updateIsError(false);
        assertEquals(View.GONE, error.getVisibility());
    }
}
