/*
 * Callback taking one Date, the date that was selected.
 */
package app.model8;

import java.util.Date;

public interface DateSelectionListener {
    void onDateSelected(Date date);
}
