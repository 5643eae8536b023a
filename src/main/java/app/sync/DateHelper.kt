package app.sync

import java.util.Calendar

/**
 * Calendars for date checks of synced measurements.
 */
object DateHelper {
    /** A new calendar at the current time in the default time zone. */
    fun calendarNow(): Calendar = Calendar.getInstance()
}
