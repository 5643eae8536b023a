/*
 * Turns alarm broadcasts into notifications, or into an alarm refresh when the extras ask for one.
 * onReceive reads the string extra "alarmCustomFlag". "TRIGGER_REFRESH" only calls release() on
 * the controller. "MY_HEART_REMINDER" builds a notification whose text comes from today's day
 * entry in the content manager, and it posts nothing when there is no entry. Any other flag posts
 * a title-only notification. Both notification paths call reset() first and post through the
 * shared channel id "com.obbetia.healthmanager.NOTIFICATIONS". They also use the hash of the
 * decoded title as both the notification id and the PendingIntent request code.
 */
package com.obbetia.healthmanager.logic.alarm

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import app.alarm3.AlarmReceiverBase
import app.alarm3.DeviceSyncController
import app.article.DailyContentManager
import app.fenlerel.MatterOfHeartsCategory
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.obbetia.healthmanager.ui.activity.DashboardActivity
import com.obbetia.healthmanager.ui.activity.FragmentActivity
import logging.AppLog
import java.nio.charset.Charset

class AlarmReceiver : AlarmReceiverBase() {
    /**
     * Both lateinit controllers must be assigned before onReceive runs; reading either one
     * unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var matterOfHeartsAlarmLogic: DeviceSyncController
    lateinit var ralviRoLogic: DailyContentManager

    /**
     * Registers the shared channel id with name and description resources chosen by the flag. Both
     * variants use the same id, so the call made last decides which name and description the
     * system shows for that channel.
     */
    fun createNotificationChannel2(context: Context, isMyHeartAlarm: Boolean) {
        // no notification channels in android < 26
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        // create channel, descriptors could be translateable
        val name: String = context.getString(
            if (isMyHeartAlarm)
                2131821859
            else 2131822102
        )
        val descriptionText: String = context.getString(
            if (isMyHeartAlarm)
                2131821858
            else 2131822101
        )
        val importance: Int = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel("com.obbetia.healthmanager.NOTIFICATIONS", name, importance)
        channel.description = descriptionText

        // disable vibration
        channel.enableVibration(false)

        // registers channel on system
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    @SuppressLint("ServiceCast")
    override fun onReceive(context: Context?, intent: Intent?) {
        // The base class handles the broadcast first, before the null-context check, so it also
        // runs for broadcasts that are then skipped.
        super.onReceive(context, intent)

        // skip without context
        if (context == null) return
        val extras = intent?.extras

        // trigger refresh requested
        val customAlarmFlag = extras?.getString("alarmCustomFlag")
        // A refresh request returns before reset() and before any notification, so it never
        // produces anything visible.
        if (customAlarmFlag == "TRIGGER_REFRESH") {
            AppLog.logger.log("trigger refresh alarms")

            matterOfHeartsAlarmLogic.release()

            // done
            return
        }

        // The title arrives as raw bytes and is decoded with the platform default charset. A
        // missing extra gives an empty title. Because content.hashCode() is the notification id,
        // two alarms with the same title replace each other's notification.
        val content = extras?.getByteArray("parcelUuid")?.let {
            String(it, Charset.defaultCharset())
        } ?: ""
        val isMyHeartAlarm = customAlarmFlag == "MY_HEART_REMINDER"

        val debugDetails = extras?.getString("alarmDebugDetails", "-")
        AppLog.logger.log("onReceive alarmName: $content customAlarmFlag: $customAlarmFlag  ,debugDetails: $debugDetails")

        // Runs for every non-refresh alarm, including heart alarms whose day entry turns out to be
        // null.
        matterOfHeartsAlarmLogic.reset()

        // my heart alarm
        if (isMyHeartAlarm) {
            // This shadows the outer String flag with a Boolean that is always true inside this
            // branch, so the heart name and description resources are used for the channel.
            val customAlarmFlag = customAlarmFlag.equals("MY_HEART_REMINDER")
            // The cycle day is converted with toInt() and looked up; a null entry skips the
            // notification entirely and still returns below.
            val entry = ralviRoLogic.getDayEntry(ralviRoLogic.getDayOfCycle().toInt())

            if (entry !== null) {
                AppLog.logger.log("${entry.category}" + entry.articleId)
                // NEW_TASK is needed to start an activity from a receiver context, and CLEAR_TASK
                // drops the existing task so the dashboard opens fresh with the fragment type and
                // push day extras.
                val activityIntent = Intent(context, DashboardActivity::class.java).apply {
                    putExtra("args.fragment_type", FragmentActivity.ScreenType.MATTER_OF_HEART_DASHBOARD.ordinal)
                    putExtra("args.my_heart_push_day", entry.day)
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }

                // FLAG_IMMUTABLE exists only from API 23. FLAG_UPDATE_CURRENT makes a reused
                // request code carry the newest extras.
                val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                }
                else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
                val pendingIntent = PendingIntent.getActivity(context, content.hashCode(), activityIntent, flags)


                // Only ENJOY_HEALTHY inserts an argument (a recipe name) into the push text
                // resource; every other category uses the resource text as is.
                val contentId = when (entry.category) {    //TODO DRY
                    MatterOfHeartsCategory.ENJOY_HEALTHY -> {
                        // first() throws NoSuchElementException if the picked recipe has no
                        // variants.
                        val recipe = ralviRoLogic.pickRandomRecipe().variants
                        val name = recipe.first().recipeName
                        context.resources.getString(entry.pushContentResource, name)
                    }
                    else -> context.resources.getString(entry.pushContentResource)
                }

                // android >= 26 requires a notification channel, on lower versions it will be ignored
                createNotificationChannel2(context, customAlarmFlag)

                NotificationManagerCompat.from(context).notify(
                    content.hashCode(),
                    NotificationCompat.Builder(context, "com.obbetia.healthmanager.NOTIFICATIONS").apply {
                        setAutoCancel(true)
                        setContentIntent(pendingIntent)
                        setContentTitle(content)
                        setOngoing(false)
                        setContentText(contentId)
                        priority = NotificationCompat.PRIORITY_HIGH
                        setSmallIcon(2131689472)
                        setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        // BigTextStyle lets the longer day-entry text expand instead of being cut
                        // to one line.
                        setStyle(NotificationCompat.BigTextStyle().bigText(contentId))
                    }.build()
                )
            }
            return
        }
        // Always false here because the heart case has already returned, so generic alarms
        // register the channel with the non-heart resources.
        val isMyHeartChannel = customAlarmFlag.equals("MY_HEART_REMINDER")
        // activity intent
        val activityIntent = Intent(context, FragmentActivity::class.java).apply {
            // Unlike the heart path, this opens FragmentActivity with only the screen type and no
            // push day.
            putExtra("args.fragment_type", FragmentActivity.ScreenType.MATTER_OF_HEART_DASHBOARD.ordinal)

            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }

        // pending intent
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        }
        else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        val pendingIntent = PendingIntent.getActivity(context, content.hashCode(), activityIntent, flags)

        // android >= 26 requires a notification channel, on lower versions it will be ignored
        createNotificationChannel2(context, isMyHeartChannel)

        // create notification
        NotificationManagerCompat.from(context).notify(
            content.hashCode(),
            NotificationCompat.Builder(context, "com.obbetia.healthmanager.NOTIFICATIONS").apply {
                setAutoCancel(true)
                setContentIntent(pendingIntent)
                // Generic notifications carry only a title (the decoded content) and no body text.
                setContentTitle(content)
                setOngoing(false)
                priority = NotificationCompat.PRIORITY_HIGH
                setSmallIcon(2131689472)
                setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            }.build()
        )
    }
}
