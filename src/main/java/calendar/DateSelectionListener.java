/*
 * Callbacks for a chosen day, given as a Calendar, and for dismissal.
 */
package calendar;

import java.util.Calendar;

public interface DateSelectionListener {
    void onDaySelected(Calendar calendar);

    void onDismissed();
}
