/*
 * Arms Android AlarmManager broadcasts to AlarmReceiver for weekly alarms: each activated alarm
 * gets one exact one-shot alarm per selected weekday, and setAlarms cancels those same broadcasts.
 * Cancelling works because createPendingIntent rebuilds a PendingIntent with the same request code
 * and receiver, and extras are not part of PendingIntent matching. cancelAll instead arms a
 * separate refresh broadcast under its own request code.
 */
package app.alarm3

import alarm2.Alarm
import alarm2.WeekDay
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.obbetia.healthmanager.logic.alarm.AlarmReceiver
import java.nio.charset.Charset
import java.util.Calendar
import logging.AppLog

class AlarmManagerScheduler(
    private val context: Context
) : AlarmScheduler {

    // Schedules a refresh trigger two minutes from now
    override fun cancelAll() {
        val intent = Intent(context, AlarmReceiver::class.java).apply {
            putExtra("parcelUuid", "TRIGGER_REFRESH")
            putExtra("alarmCustomFlag", "TRIGGER_REFRESH")
        }

        // Android 12 (S) and later require every PendingIntent to declare its mutability.
        val mutableFlag: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_MUTABLE
        } else {
            "".length
        }
        val appendTest = PendingIntent.getBroadcast(
            context,
            60041,
            intent,
            mutableFlag
        )
        val now = Calendar.getInstance()
        now.add(Calendar.MINUTE, 'C'.code - 'A'.code)
        // Cancelling first drops any refresh that is already pending, so repeated calls leave a
        // single trigger.
        getAlarmManager().cancel(appendTest)
        getAlarmManager().set(AlarmManager.RTC, now.timeInMillis, appendTest)
    }

    override fun scheduleAll(alarms: Collection<Alarm>): Boolean {
        // Deactivated alarms are skipped, and an empty or all-deactivated collection yields true.
        return alarms.filter { it.isActivated }.all { addOrUpdateAlarm(it) }
    }

    /**
     * Cancels rather than schedules: for every alarm and each of its weekdays, the matching
     * broadcast is cancelled whether or not the alarm is activated.
     */
    override fun setAlarms(alarms: Collection<Alarm>) {
        if (alarms.isNotEmpty()) {
            alarms.forEach { alarm ->
                AppLog.log("removeAlarm ${alarm.name}")

                alarm.alarmWeekDays.forEach { calendarWeekDay ->
                    AppLog.log("remove alarm for day $calendarWeekDay  -> asCalendarWeekDay: ${calendarWeekDay.asCalendarWeekDay}")
                    val pendingIntent =
                        createPendingIntent(alarm, calendarWeekDay.asCalendarWeekDay, null)
                    getAlarmManager().cancel(pendingIntent)
                }
            }
        }
    }

    private fun addOrUpdateAlarm(alarm: Alarm): Boolean {
        AppLog.log("addOrUpdateAlarm $alarm")
        if (!alarm.isActivated) {
            AppLog.log("skip, alarm not enabled: $alarm")
        } else {
            alarm.alarmWeekDays.forEach { calendarWeekDay ->
                val triggerTime = Calendar.getInstance().also {
                    // Moves the date to that weekday within the current calendar week at the
                    // alarm's hour and minute; milliseconds keep their current value.
                    it.set(Calendar.DAY_OF_WEEK, calendarWeekDay.asCalendarWeekDay)
                    it.set(Calendar.HOUR_OF_DAY, alarm.hour)
                    it.set(Calendar.MINUTE, alarm.minute)
                    it.set(Calendar.SECOND, 0)

                    val now = Calendar.getInstance()
                    // A time that has already passed is pushed one week on: a Monday 09:00 alarm
                    // set on Monday at 10:00 fires the following Monday.
                    if (it.before(now)) {
                        it.set(Calendar.WEEK_OF_YEAR, it.get(Calendar.WEEK_OF_YEAR) + 1)
                    }
                }

                val debugInfo =
                    "trigger time: ${triggerTime.time}, day: ${calendarWeekDay.asCalendarWeekDay} ,added or updated at: ${Calendar.getInstance().time} "
                val pendingIntent =
                    createPendingIntent(alarm, calendarWeekDay.asCalendarWeekDay, debugInfo)

                AppLog.log("set alarm, name: ${alarm.name} , debugInfo: $debugInfo")
                // setExact fires once, so the weekly cycle continues only if scheduleAll is called
                // again.
                getAlarmManager().setExact(
                    AlarmManager.RTC_WAKEUP,
                    triggerTime.timeInMillis,
                    pendingIntent
                )
            }
            return true
        }
        return false
    }

    @Suppress("MagicNumber")
    private fun createPendingIntent(
        alarm: Alarm,
        dayNr: Int,
        debugInfo: String?
    ): PendingIntent {
        // Alarms without a number fall back to 11. The request code joins the number and the
        // Calendar weekday: number 3 on Monday (Calendar.MONDAY is 2) gives 302, so each alarm/day
        // pair has its own broadcast while numbers stay distinct.
        val alarmId = alarm.number ?: 11
        val requestCode = alarmId * 100 + dayNr

        val alarmDebugInfo = "requestCode: $requestCode , alarm name: ${alarm.name} ,debugInfo: $debugInfo ."

        val intent = Intent(context, AlarmReceiver::class.java).apply {
            putExtra("parcelUuid", alarm.name.toByteArray(Charset.defaultCharset()))
            putExtra("alarmCustomFlag", alarm.customFlag)
            putExtra("alarmDebugDetails", alarmDebugInfo)
        }
        val immutable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_MUTABLE
        } else {
            "".length
        }
        AppLog.log("build alarm intent ( $alarmDebugInfo )")
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, so a
        // rescheduled alarm carries the new debug details.
        return PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            immutable or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun getAlarmManager() = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * Maps WeekDay onto the Calendar day constants, which are used both for the trigger day and in
     * the request code.
     */
    private val WeekDay.asCalendarWeekDay: Int
        get() = when (this) {
            WeekDay.MONDAY -> Calendar.MONDAY
            WeekDay.TUESDAY -> Calendar.TUESDAY
            WeekDay.WEDNESDAY -> Calendar.WEDNESDAY
            WeekDay.THURSDAY -> Calendar.THURSDAY
            WeekDay.FRIDAY -> Calendar.FRIDAY
            WeekDay.SATURDAY -> Calendar.SATURDAY
            WeekDay.SUNDAY -> Calendar.SUNDAY
        }
}
