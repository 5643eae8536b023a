/*
 * Writes the date picked in a DatePickerDialog into the due date of the pregnancy presenter held
 * by the fragment. The due date Calendar is changed in place, one field at a time, and observers
 * are notified afterwards.
 */
package app.pairing;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import de.renvivex.mvplib.view.MVPFragment;

import java.util.Calendar;

import app.model.radio.PregnancySettingsPresenter;

public final class PregnancyDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final PregnancyPairingFragment fragment;

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        MVPFragment fragment = this.fragment;
        PregnancySettingsPresenter presenter = (PregnancySettingsPresenter) fragment.mPresenter;
        // A fragment without a presenter ignores the pick.
        if (presenter != null) {
            // Start from the default date when nothing was picked yet
            if (presenter.dueDate.get() == null) {
                presenter.dueDate.set(presenter.startCalendar);
            }
            Calendar calendar = presenter.dueDate.get();
            if (calendar != null) {
                // month arrives zero-based from DatePicker, which matches Calendar.MONTH, so it is
                // stored unchanged; for example, March arrives as 2.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Because the Calendar object itself is changed, this explicit notification is
                // what tells observers of dueDate that the value changed.
                presenter.dueDate.notifyChange();
            }
        }
    }

    public PregnancyDateSetListener(PregnancyPairingFragment fragment) {
        this.fragment = fragment;
    }
}
