/*
 * Routes navigation events from the shared view model to the activity and the nav graph for as
 * long as collection runs. Three events act on the activity itself: toggling the
 * cancel-integration dialog, exiting, and closing with success after updating the sync service.
 * Every other event first passes false with dismissFlag to updateDialogVisible, then navigates to
 * a named route. collect suspends, so this function returns only when the flow completes or its
 * coroutine is cancelled.
 */
package com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.scale

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.obbetia.healthmanager.utils.service.SyncService
import app.scale.integration.IntegrationNavEvent
import logging.AppLog
import app.bluetooth3.Access

internal suspend fun CollectScreenEventsAction(
    activity: ScaleIntegrationActivity,
    navController: NavHostController,
    dismissFlag: MutableState<Boolean>
) {
    val viewModel = activity.getSharedViewModel()
    // Events are handled one at a time in arrival order, so a slow branch delays the next event.
    viewModel.getNavigationFlow().collect { screenEvent ->
        AppLog.log("sharedViewModel.screenEvents.collect $screenEvent")
        when (screenEvent) {
            is IntegrationNavEvent.UpdateCancelIntegrationDialogEvent -> {
                AppLog.log("UpdateCancelIntegrationDialog $screenEvent")
                updateDialogVisible(dismissFlag, screenEvent.show)

            }

            is IntegrationNavEvent.ExitIntegrationEvent -> {
                // Exit finishes the activity without setting a result, unlike the success event
                // below.
                activity.finish()
            }

            is IntegrationNavEvent.CloseIntegrationWithSuccessEvent -> {
                // The sync service is refreshed and the event's device type is registered with
                // Granted access before any result is set, so the device is recorded even though
                // the activity closes right after.
                SyncService.refreshSyncService(activity)
                AppLog.log("Start Live listener after integration done")
                SyncService.updateDeviceList(
                    activity,
                    screenEvent.deviceType,
                    Access.Granted.INSTANCE
                )
                val data = Intent()
                // This extra, together with RESULT_OK, is what the calling activity gets back when
                // this one finishes.
                data.putExtra("args.close-activity-with-success", true)
                activity.setResult(Activity.RESULT_OK, data)
                activity.finish()
            }

            else -> {
                // Every navigation event hides the cancel dialog first, so it does not stay open
                // over the next screen.
                updateDialogVisible(dismissFlag, false)
                when (screenEvent) {
                    is IntegrationNavEvent.ShowPairingEvent -> navController.navigate("DevicePairingScreen")

                    // Back (the back press, a finished step): the previous screen of the graph,
                    // or out of the integration from its first screen.
                    is IntegrationNavEvent.NavigateBackEvent -> {
                        // popBackStack returns false when no entry could be popped, and only then
                        // is the activity finished.
                        if (!navController.popBackStack()) {
                            activity.finish()
                        }
                    }

                    is IntegrationNavEvent.GoUserListScreenEvent -> {
                        // toMutableList() stores a copy, so later changes to the event's list do not
                        // reach viewModel.userList.
                        viewModel.userList = screenEvent.userList.toMutableList()
                        // The list is stored on the view model before navigating, so it is already
                        // in place when UserListScreen opens.
                        navController.navigate(
                            "UserListScreen"
                        )
                    }


                    is IntegrationNavEvent.ShowNewUserEvent -> {
                        navController.navigate(
                            "NewUserScreen"
                        )
                    }

                    is IntegrationNavEvent.ShowTakeMeasurementEvent ->
                        navController.navigate("TakeMeasurementScreen")


                    is IntegrationNavEvent.ShowDifferentUserEvent -> {
                        navController.navigate(
                            "DifferentUserSelectedScreen"
                        )
                    }

                    is IntegrationNavEvent.GoSameUserScreenEvent -> {
                        navController.navigate(
                            "SameUserSelectedScreen"
                        )
                    }

                    is IntegrationNavEvent.ShowPinTutorialEvent ->
                        navController.navigate("PinTutorialScreen")


                    is IntegrationNavEvent.ShowExistingUserSyncEvent ->
                        navController.navigate(
                            "ExistingUserSyncScreen"
                        )

                    is IntegrationNavEvent.ShowBabyTaraModeEvent ->
                        navController.navigate(
                            "BabyTaraModeScreen"
                        )

                    is IntegrationNavEvent.ShowPregnancyModeEvent ->
                        navController.navigate(
                            "PregnancyModeScreen"
                        )

                    // already handled events
                    is IntegrationNavEvent.UpdateCancelIntegrationDialogEvent,
                    is IntegrationNavEvent.ExitIntegrationEvent,
                    is IntegrationNavEvent.CloseIntegrationWithSuccessEvent -> Unit
                }
            }
        }
    }
}
