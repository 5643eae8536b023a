package spinner;

import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import app.ui.resource.TitleUnitProvider;

/**
 * Binding adapter for spinners whose entries carry a title string resource.
 */
public final class TimeProvider {
    private TimeProvider() {
    }

    /**
     * Fills the spinner with the entries' titles, installs the selection listener and selects the
     * given position. A null list leaves the spinner as it is.
     */
    public static void setEntries(Spinner spinner, List<? extends TitleUnitProvider> entries,
                                  AdapterView.OnItemSelectedListener listener, int selection) {
        if (entries == null) {
            return;
        }
        List<String> titles = new ArrayList<>(entries.size());
        for (TitleUnitProvider entry : entries) {
            titles.add(spinner.getContext().getString(entry.getTitleResId()));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(spinner.getContext(), android.R.layout.simple_spinner_item, titles);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(listener);
        if (selection >= 0 && selection < titles.size()) {
            spinner.setSelection(selection);
        }
    }
}
