package com.obbetia.healthmanager.utils.service.activitytrackerevents

import android.content.Intent
import android.os.Binder
import android.os.IBinder

/**
 * Service that App binds to for the events of the activity trackers (such as the camera shutter
 * command, see BackgroundTaskDispatcher).
 */
class ActivityTrackerEventsService : Hilt_ActivityTrackerEventsService() {

    private val binder = Binder()

    override fun onBind(intent: Intent?): IBinder = binder

    companion object {
        const val NOTIFICATION_ID = 2
    }
}
