/*
 * Runs a refresh of the alarms when the service is created and then shows a notification while
 * briefly holding foreground state. onCreate stores the system NotificationManager, calls
 * release() on the controller, and posts the notification. Then it calls stopSelf(), and
 * onStartCommand repeats the post and the stop. The notification uses its own channel
 * "com.obbetia.healthmanager.RESTART_SERVICE" and the fixed id 2088675092, so each run replaces
 * the previous one.
 */
package com.obbetia.healthmanager.logic.alarm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.annotation.RequiresApi
import app.alarm3.DeviceSyncController
import app.alarm3.RestartServiceBase
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.obbetia.healthmanager.ui.activity.FragmentActivity
import de.renvivex.mvplib.R
import logging.AppLog

/** Service that refreshes the alarms and shows a foreground notification */
class RestartService : RestartServiceBase() {
    /**
     * alarmLogic must be assigned before onCreate, and notificationManager stays null until
     * onCreate sets it.
     */
    lateinit var alarmLogic: DeviceSyncController
    var notificationManager: NotificationManager? = null

    /**
     * Binding is not supported; the service is only started.
     */
    override fun onBind(bindIntent: Intent?): IBinder? {
        return null
    }

    /**
     * START_NOT_STICKY keeps the system from recreating the service after it is stopped or killed,
     * since each start does all its work at once.
     */
    override fun onStartCommand(startIntent: Intent?, flags: Int, startId: Int): Int {
        // show foreground notification
        startForegroundNotification()

        // stop service
        stopSelf()

        // done
        return START_NOT_STICKY
    }

    /**
     * Order matters: the manager is set before startForegroundNotification, because channel
     * creation reaches it through a safe call and would silently skip registration if it were
     * still null.
     */
    override fun onCreate() {
        super.onCreate()

        // init notification manager
        notificationManager = (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        // execute refresh
        alarmLogic.release()

        // show foreground notification
        startForegroundNotification()

        // kill service in any case
        stopSelf()
    }

    /**
     * Builds a notification that opens FragmentActivity in a fresh task, then posts it and
     * promotes the service with the same id. Because both calls use that id, only one notification
     * appears.
     */
    private fun startForegroundNotification() {
        AppLog.logger.log("RestartService, onStartCommand ")

        // activity intent
        val activityIntent = Intent(this, FragmentActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }

        // pending intent
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // Request code 0 is fixed, so every run reuses and updates one PendingIntent.
        val pendingIntent:PendingIntent = PendingIntent.getActivity(this, 0, activityIntent, flags)

        // android >= 26 requires a notification channel, on lower versions it will be ignored
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26; on older versions the channel id passed to the
            // builder is ignored.
            createNotificationChannel()
        }

        // create notification
        val notification = NotificationCompat.Builder(this, "com.obbetia.healthmanager.RESTART_SERVICE").apply {
            // The title uses app_name from the library's R, while the icon and channel strings
            // come from numeric resource ids.
            setAutoCancel(true)
            setContentIntent(pendingIntent)
            setContentTitle(getString(R.string.app_name))
            setOngoing(false)
            priority = NotificationCompat.PRIORITY_HIGH
            setSmallIcon(2131689472)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        }.build()

        // notify
        NotificationManagerCompat.from(this).notify(2088675092, notification)

        // set as foreground
        startForeground(2088675092, notification)
    }

    /**
     * Only called behind the API 26 check above. Re-registering an existing id just updates its
     * name and description.
     */
    @RequiresApi(26)
    private fun createNotificationChannel() {
        // create channel, descriptors could be translateable
        val name: String = getString(2131822102)
        val descriptionText: String = getString(2131822101)
        val importance = NotificationManager.IMPORTANCE_HIGH

        // create channel
        NotificationChannel("com.obbetia.healthmanager.RESTART_SERVICE", name, importance).apply {
            // Vibration is turned off before registration, because a channel's vibration setting
            // can no longer be changed by the app once the channel exists.
            description = descriptionText

            // disable vibration
            enableVibration(false)

            // registers channel on system
            notificationManager?.createNotificationChannel(this)
        }
    }
}
