/*
 * Runs a backend sync in the background for the active profile, but only when that profile is
 * online. Progress is reported through an optional ResultReceiver carried in the intent.
 * onHandleWork checks the profile, then launches an IO coroutine that holds a mutex while it calls
 * the sync use case, so overlapping requests on this instance run one after another. The receiver
 * first gets RESULT_CANCELED as a start signal. It then gets 1 with the synced count, or -1 with
 * an empty bundle.
 */
package com.obbetia.healthmanager.utils.service.backendsync

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.ResultReceiver
import base.CoroutineJobIntentService
import app.dashboard.chart.SyncUseCase
import app.dashboard.chart.UserSessionLogic
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class BackendSyncService: Hilt_BackendSyncService() {

    @Inject lateinit var syncManager: SyncUseCase
    @Inject lateinit var userSessionLogic: UserSessionLogic

    @Suppress("PrivatePropertyName")
    private val syncMutex = Mutex()

    companion object {
        const val KEY_SYNC_RESULT_RECEIVER = "key_sync_result_receiver"
        const val KEY_MEASUREMENTS_SYNCED = "key_measurements_synced"
    }

    override fun onHandleWork(intent: Intent) {
        val resultReceiver = intent.getParcelableExtra<ResultReceiver?>(KEY_SYNC_RESULT_RECEIVER)
        val profile = userSessionLogic.getActiveProfile()

        // Only a missing profile or isUserOnline equal to false skips the sync, and in that case
        // the receiver gets no result at all.
        if (profile == null || profile.isUserOnline == false)
            return // no online user

        launch(Dispatchers.IO) {
            syncMutex.withLock {

                // send sync started event
                resultReceiver?.send(Activity.RESULT_CANCELED, Bundle())

                val (resultCode, resultData) = try {
                    val newSyncedMeasurements = syncManager.sync()
                    // success result: 1 with the number of synced measurements
                    val resultData = Bundle().apply {
                        putInt(KEY_MEASUREMENTS_SYNCED, newSyncedMeasurements)
                    }
                    1 to resultData

                } catch (e: Exception) {
                    e.printStackTrace()

                    // error result: -1 with empty data
                    -1 to Bundle()
                }
                resultReceiver?.send(resultCode, resultData)
            }
        }
    }
}
