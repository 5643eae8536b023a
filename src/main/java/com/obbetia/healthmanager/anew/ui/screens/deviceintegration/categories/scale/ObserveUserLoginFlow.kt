/*
 * Waits for a successful PIN entry and then moves the integration on. With the entered PIN, it
 * hides the PIN sheet and updates the selected user and the scale user. For a BF950 scale, it
 * checks baby and pregnancy modes to pick the next screen; otherwise it finishes the screen.
 * collectLatest cancels handling of an older result when a newer one arrives.
 */
package com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.scale

import app.result.Resource
import app.device.model.DeviceType
import app.scale.integration.IntegrationNavEvent
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.copy
import kotlinx.coroutines.flow.collectLatest
import logging.AppLog

internal suspend fun ObserveUserLoginFlow(activity: ScaleIntegrationActivity) {
    val userLoginViewModel = activity.userLoginViewModel
    (userLoginViewModel.pinStateFlow).collectLatest { result ->
        if (result is Resource.Success) {
            val sharedViewModel = activity.getSharedViewModel()
            sharedViewModel.hidePinEnterBottomSheet()
            val pin: Int = result.value

            // The copy carries the entered PIN, and updateScaleUser below reads
            // selectedUserFromAvailableUsers again after this update.
            sharedViewModel.updateSelectedUser(
                sharedViewModel.selectedUserFromAvailableUsers.copy(
                    pin = pin
                )
            )

            sharedViewModel.updateScaleUser(sharedViewModel.selectedUserFromAvailableUsers)
            val deviceType = sharedViewModel.deviceType
            // Only BF950 scales are checked for either mode; every other device type gets false
            // for both without a check.
            val isCanUseBabyMode: Boolean =
                if (deviceType == DeviceType.BF950)
                    sharedViewModel.checkIsCanUseBabyMode()
                else false

            val isCanUsePregnancyMode: Boolean =
                if (deviceType == DeviceType.BF950)
                    sharedViewModel.checkIsCanUsePregnancyMode()
                else false

            AppLog.log("isCanUseBabyMode $isCanUseBabyMode")
            AppLog.log("isCanUsePregnancyMode $isCanUsePregnancyMode")

            // Baby mode takes precedence: true/true emits ShowBabyTaraModeEvent, false/true emits
            // ShowPregnancyModeEvent, and false/false finishes the screen.
            when {
                isCanUseBabyMode -> {
                    sharedViewModel.emitNavigationEvent(IntegrationNavEvent.ShowBabyTaraModeEvent.INSTANCE)
                }

                isCanUsePregnancyMode -> {
                    sharedViewModel.emitNavigationEvent(IntegrationNavEvent.ShowPregnancyModeEvent.INSTANCE)
                }

                else -> {
                    sharedViewModel.emitScreenFinish()
                }
            }
        }
    }
}
