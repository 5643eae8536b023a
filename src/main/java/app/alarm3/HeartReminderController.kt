/*
 * Keeps the stored reminder list, read and written through a ResponseMapper, in step with the
 * alarms armed by an AlarmScheduler. updateState is the common path: it cancels the alarms of the
 * stored state, schedules the activated alarms of the new state, then stores the new state. start
 * prepares the list by numbering alarms that lack a number, optionally removing the reminder
 * flagged MY_HEART_REMINDER, then adding that reminder if it is missing and the period is active,
 * or dropping it once the period is over. stop cancels the alarms and clears storage, release
 * re-arms the stored alarms, and reset only asks the scheduler for a delayed refresh.
 */
package app.alarm3

import alarm2.Alarm
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import app.article.DailyContentManager
import app.ble2.millisToSeconds
import app.mapper4.ResponseMapper
import app.fenlerel.RalviRoReminders
import com.obbetia.healthmanager.R
import java.util.concurrent.TimeUnit
import logging.AppLog

class HeartReminderController (
    private val alarmScheduler: AlarmScheduler,
    private val alarmPreferences: ResponseMapper,
) : DeviceSyncController {

    override fun updateState(ralviRoReminders: RalviRoReminders):RalviRoReminders {
        val oldSettings = getState()
        // Cancelling the previously stored alarms first keeps alarms that were removed from the
        // new list from firing; this must happen before insert overwrites the old state.
        alarmScheduler.setAlarms(oldSettings.alarms)
        alarmScheduler.scheduleAll(ralviRoReminders.alarms)
        alarmPreferences.insert(ralviRoReminders)
        return ralviRoReminders
    }

    override fun start(
        context: Context,
        ralviRoLogic: DailyContentManager,
        resetAlarm: Boolean,
        notificationEnabled: Boolean
    ): Boolean {
        val isAlarmActive = notificationEnabled

        AppLog.log("prepare my heart notification: $notificationEnabled")
        var currentlyActive = false

        val newList = mutableListOf<Alarm>()
        val settings = alarmPreferences.getAll().firstOrNull()
        settings?.alarms?.also { alarmList ->
            var needsMigration = false
            // An alarm without a number gets its list position as its number, so the alarm at
            // index 2 becomes number 2 and its request codes become 200 plus the weekday.
            alarmList.forEachIndexed { index, alarm ->
                if (alarm.number == null) {
                    AppLog.log("alarm is missing number: ${alarm.name} (id: ${alarm.id})  migration with number: $index")

                    newList.add(Alarm.`copy$default`(alarm, null, 0, 0, false, null, null, index, 255))
                    needsMigration = true
                } else {
                    newList.add(alarm)
                }

            }

            if (needsMigration) {
                AppLog.log("migrated alarms")
                val migratedReminders = RalviRoReminders(
                    newList,
                    settings.reminderId,
                    settings.syncInfo
                )
                alarmPreferences.insert(migratedReminders)
                updateState(migratedReminders)
            }
        }

        // Re-read so the rest of start sees the migrated list, or an empty RalviRoReminders if
        // nothing is stored.
        var applicationSettings = alarmPreferences.getAll().firstOrNull() ?: RalviRoReminders()
        var alarm = applicationSettings.alarms.firstOrNull { it.customFlag == "MY_HEART_REMINDER" }
        // The return value records whether the reminder existed on entry; it stays true even when
        // resetAlarm removes the reminder below.
        currentlyActive = alarm != null
        if (resetAlarm) {
            alarm?.let {
                val newAlarm = applicationSettings.alarms.toMutableList().also { l ->
                    l.remove(it)
                }
                applicationSettings = RalviRoReminders(
                    newAlarm,
                    applicationSettings.reminderId,
                    applicationSettings.syncInfo
                )
                updateState(applicationSettings)
                // Clearing the reference sends control into the creation branch below, so a reset
                // reminder is recreated with fresh settings if the period is still active.
                alarm = null
                AppLog.log("reset my heart alarm")

            }
        }

        if (alarm == null) {


            val userData = ralviRoLogic.userRepository.getLoginState()

            // startedAt is in seconds; it is converted to millis and back, and becomes the alarm
            // id string, which is "0" when there is no login state or start time.
            val startDate  =
                TimeUnit.SECONDS.toMillis(userData?.heartMatters?.startedAt ?: 0L)
            var active = isAlarmActive
            // On Android 7 (N) and later, the reminder is stored deactivated when notifications
            // are turned off for the app, and scheduleAll then skips it.
            if (active && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                active = (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .areNotificationsEnabled()
            }
            AppLog.log("create acme my heart alert, alarmActive: $active")
            val newAlarm = Alarm(
                startDate.millisToSeconds().toString(),
                context.getString(R.string.my_heart_reminder_title),
                9,
                0,
                active,
                WeekDays.WEEK_DAYS,
                "MY_HEART_REMINDER",
                0
            )

            // Outside the active period nothing is added, so the reminder exists only after a
            // later start call falls inside the period.
            if (ralviRoLogic.isWithinActivePeriod()) {
                val newAlarms = applicationSettings.alarms.toMutableList().also {
                    it.add(newAlarm)
                }

                updateState(RalviRoReminders(
                    newAlarms,
                    applicationSettings.reminderId,
                    applicationSettings.syncInfo
                ))

                AppLog.log("my heart alarm added")
            }
        } else {
            // An existing reminder is left unchanged while the period lasts; once the period is
            // over, updateState cancels it and stores the list without it.
            if (!ralviRoLogic.isWithinActivePeriod()){
                AppLog.log("my heart duration is over (30), delete alert")
                val newAlarms = applicationSettings.alarms.toMutableList().also {
                    it.remove(alarm)
                }
                updateState(RalviRoReminders(
                    newAlarms,
                    applicationSettings.reminderId,
                    applicationSettings.syncInfo
                ))
            }

        }
        return currentlyActive

    }

    override fun stop() {
        val settings = getState()
        // Storage is cleared after cancelling, so getState then returns an empty RalviRoReminders.
        if (settings.alarms.isNotEmpty()) {
            alarmScheduler.setAlarms(settings.alarms)
        }
        alarmPreferences.clear()
    }

    override fun release() {
        AppLog.log("refreshAlarms")
        val settings = getState()
        // Arms the next occurrence of each activated stored alarm, since each armed alarm fires
        // only once.
        alarmScheduler.scheduleAll(settings.alarms)
    }

    override fun reset() {
        AppLog.log("prepare refresh alarms after delay")
        // The scheduler's cancelAll arms one refresh broadcast two minutes ahead; no stored alarm
        // is cancelled here.
        alarmScheduler.cancelAll()
    }

    override fun getState(): RalviRoReminders {
        // Only the first stored entry is used, and an empty RalviRoReminders is returned when
        // nothing is stored.
        return alarmPreferences.getAll().firstOrNull() ?: RalviRoReminders()
    }
}
