package app.time

import app.ble2.BleUtilsKt
import java.util.Calendar

/** The start (local midnight) of the day the time in milliseconds falls on, in milliseconds. */
fun startOfDay(timeMillis: Long): Long {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = timeMillis
    BleUtilsKt.startOfDay(calendar)
    return calendar.timeInMillis
}
