/*
 * Runs the blood pressure device integration screen. It reads the chosen device type from the
 * launching intent, stores it on the shared view model, and finishes the activity when that view
 * model's cancel stream emits. It renders a Compose scaffold whose hidden bottom sheet opens each
 * time the view model's pairing state leaves NoneState.
 */
package com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.bloodpressure

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import app.bloodpressure.HiltActivity
import com.obbetia.healthmanager.R
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressureDeviceIntegrationSharedViewModel
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressurePairingViewModel.PairingState
import com.obbetia.healthmanager.utils.service.SyncService
import app.device.model.DeviceType
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import logging.AppLog
import design.theme.PreviewTheme

class BloodPressureIntegrationActivity : HiltActivity() {

    /**
     * The one shared view model instance, which is also handed to the Java content lambdas through
     * the companion accessor.
     */
    private val viewModel by viewModels<BloodPressureDeviceIntegrationSharedViewModel>()

    companion object {
        /** The shared integration view model of [activity], for its Java content lambdas. */
        @JvmStatic
        fun getSharedViewModel(activity: BloodPressureIntegrationActivity): BloodPressureDeviceIntegrationSharedViewModel =
            activity.viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it is already in place when the window
        // and content are created.
        setTheme(R.style.Theme_ObbetiaHealthManager)
        super.onCreate(savedInstanceState)

        // Keep the screen on while this activity is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The extra is an enum ordinal. When it is missing it defaults to 0, the first DeviceType
        // constant. An ordinal of 2 picks the third constant, and an out-of-range value throws
        // ArrayIndexOutOfBoundsException.
        val deviceType = DeviceType.values()[this.intent.getIntExtra("args.device-type", 0)]

        AppLog.logAsDebug("Selected deviceType $deviceType")

        // The type is assigned before collection starts and before setContent, so both see it from
        // the first event and the first frame.
        viewModel.deviceType = deviceType

        // While resumed, finish the activity when the shared view model emits an integration event.
        lifecycleScope.launchWhenResumed {
            AppLog.logAsDebug("lifecycleScope.launchWhenResumed")
            viewModel.cancelState.collect {
                AppLog.logAsDebug("sharedViewModel.screenEvents.collect $it")
                when (it) {
                    BloodPressureDeviceIntegrationSharedViewModel.IntegrationEvent.IdleEvent -> {
                        // On success the sync service is refreshed first. The caller then receives
                        // RESULT_OK with the close-with-success flag set to true.
                        SyncService.Companion.refreshSyncService(this@BloodPressureIntegrationActivity)

                        this@BloodPressureIntegrationActivity.apply {
                            val result = Intent().apply {
                                putExtra("args.close-activity-with-success", true)
                            }
                            setResult(Activity.RESULT_OK, result)
                        }.finish()
                    }
                    BloodPressureDeviceIntegrationSharedViewModel.IntegrationEvent.CancelEvent -> {
                        // Cancel finishes without calling setResult, so the caller gets the
                        // default RESULT_CANCELED.
                        this@BloodPressureIntegrationActivity.finish()
                    }
                    else -> {}
                }
            }
        }

        setContent {
            BloodPressureIntegrationUI()
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun BloodPressureIntegrationUI() {
        PreviewTheme {
            // Holds the last pairing state other than NoneState, so the sheet keeps showing that
            // state after the view model returns to NoneState.
            val stateFlow = remember { mutableStateOf<PairingState>(PairingState.NoneState) }
            // The sheet starts collapsed, and with a peek height of zero it stays invisible until
            // a pairing state expands it.
            val bottomSheetState = rememberBottomSheetScaffoldState(
                bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed)
            )
            val pairingStateState = viewModel.pairingState.collectAsState()
            val pairingState = pairingStateState.value

            // The effect is keyed on the pairing state, so each new value cancels the previous run
            // and starts a fresh one, including a suspended expand.
            LaunchedEffect(pairingState) {
                if (pairingState != PairingState.NoneState) {
                    stateFlow.value = pairingState
                    AppLog.logAsDebug("bottomSheetState.expand()")
                    bottomSheetState.bottomSheetState.expand()
                } else {
                    AppLog.logAsDebug("bottomSheetScreen None State ")
                }
            }
            // Sheet gestures are off, so only code can move the sheet. Both content lambdas are
            // invoked directly with the current composer and a changed mask of 0.
            BottomSheetScaffold(
                sheetContent = { BloodPressureSheetContent(this@BloodPressureIntegrationActivity, stateFlow).invoke(this, currentComposer, 0) },
                scaffoldState = bottomSheetState,
                sheetGesturesEnabled = false,
                sheetShape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
                sheetPeekHeight = 0.dp,
                content = { BloodPressurePaddingContent(this@BloodPressureIntegrationActivity).invoke(it, currentComposer, 0) }
            )
        }
    }
}
