/*
 * Drives the permission step of pairing: it waits until the Bluetooth client reports READY and
 * then finishes the step once. onResume refreshes the location flag and status text and, unless
 * already finished, checks the current state. onPrimaryAction runs the same check but first lets
 * BluetoothPermissionHelper handle a non-ready state. While the client is not ready, the fragment
 * subscribes to the client state stream, replacing any earlier subscription, and disposes it on
 * READY or in onPause. Completion hands supported devices to the callback and reopens the current
 * step for the others.
 */
package app.model.radio

import android.Manifest
import android.app.Activity
import androidx.core.app.ActivityCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.data.loader.PairingPresenter
import app.bloodpressure4.OnboardingStep
import app.dashboard.chart.ChartItemFactory
import app.dashboard.chart.DeviceSyncManager
import app.dashboard.chart.GoalsManager
import app.dashboard.chart.MeasurementDataLogic
import app.dashboard.chart.PairingProcess
import app.dashboard.chart.UserSessionLogic
import app.dashboard.chart.WeightScaleLogic
import app.device.model.DeviceType
import app.userprofile2.UserMigrationManager
import com.polidea.rxandroidble2.RxBleClient
import de.renvivex.mvplib.annotations.MVPIncludeToState
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import profilesync.ProfileSyncContext
import mm.BluetoothPermissionHelper
import com.obbetia.healthmanager.R

class LocationPermissionFragment(
    deviceSyncManager: DeviceSyncManager,
    chartItemFactory: ChartItemFactory,
    measurementDataLogic: MeasurementDataLogic,
    goalsManager: GoalsManager,
    pairingProcess: PairingProcess,
    userMigrationManager: UserMigrationManager,
    userSessionLogic: UserSessionLogic,
    weightScaleLogic: WeightScaleLogic,
    profileSyncContext: ProfileSyncContext,
    private var callback: PermissionCallback?
) : PairingPresenter(
    deviceSyncManager,
    chartItemFactory,
    measurementDataLogic,
    goalsManager,
    pairingProcess,
    userMigrationManager,
    userSessionLogic,
    weightScaleLogic,
    profileSyncContext,
    OnboardingStep.PERMISSION
) {

    @JvmField val locationGranted = ObservableBoolean(false)
    @JvmField val statusText = ObservableInt(R.string.ble_request_location_service)
    /**
     * At most one live subscription is kept: it is disposed before a new one is made, on the first
     * READY and in onPause.
     */
    var locationSubscription: LambdaObserver<RxBleClient.State>? = null
    /**
     * Once true, onResume skips refreshLocationState; a check that finds the client not ready sets
     * it false again.
     */
    @MVPIncludeToState
    private var wasAlreadyCompleted = false
    companion object {
        /**
         * Devices whose READY goes to the callback; any other selected device, or none, reopens
         * the current step instead.
         */
        val supportedDevices = setOf(
            DeviceType.AS87,
            DeviceType.AS97,
            DeviceType.AS98,
            DeviceType.AS99
        )

        /**
         * A Bluetooth client state for the screen (the Java callbacks' form of the subscription
         * below): on the first READY the subscription ends and the step completes once.
         */
        @JvmStatic
        fun onLocationStateChanged(fragment: LocationPermissionFragment, state: RxBleClient.State?) {
            if (state == RxBleClient.State.READY) {
                fragment.locationSubscription?.let(DisposableHelper::dispose)
                fragment.wasAlreadyCompleted = true
                fragment.completeIfSupported()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Only an Activity context updates the flag; otherwise it keeps its last value, which
        // starts as false.
        context.let { context ->
            if (context is Activity) {
                // True only when the location permission is not yet granted and the rationale is due
                // for coarse location.
                locationGranted.set(
                    !BluetoothPermissionHelper.instance.isPermissionGranted(
                        context,
                        BluetoothPermissionHelper.locationPermission
                    ) && ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                )
            }
        }

        // Example: with the flag false and location services enabled, the screen shows
        // ble_request_location_service; with the flag true, or services reported disabled, it
        // shows ble_location_service.
        if (!locationGranted.get() && bluetoothLogic.bluetoothState != RxBleClient.State.LOCATION_SERVICES_NOT_ENABLED) {
            statusText.set(R.string.ble_request_location_service)
        } else {
            statusText.set(R.string.ble_location_service)
        }

        if (!wasAlreadyCompleted) refreshLocationState(true)
    }

    private fun refreshLocationState(onResume: Boolean) {
        if (bluetoothLogic.bluetoothState == RxBleClient.State.READY) {
            wasAlreadyCompleted = true
            completeIfSupported()
        } else {
            wasAlreadyCompleted = false

            // Only the user-triggered call passes the non-ready state to the helper, so resuming
            // the screen never prompts by itself.
            if (!onResume) BluetoothPermissionHelper.instance.handleClientState(context, bluetoothLogic.bluetoothState)

            // Disposing first keeps an older subscription from also completing the step.
            locationSubscription?.let(DisposableHelper::dispose)
            // Waits until the Bluetooth client reports it is ready
            locationSubscription = bluetoothLogic.bluetoothRepo.resultStream?.subscribe({ state ->
                if (state == RxBleClient.State.READY) {
                    // Ending the subscription here stops later READY events, so this subscription
                    // completes the step only once.
                    locationSubscription?.let(DisposableHelper::dispose)
                    wasAlreadyCompleted = true
                    completeIfSupported()
                }
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION) as LambdaObserver<RxBleClient.State>?
        }
    }

    fun onPrimaryAction() {
        refreshLocationState(false)
    }

    override fun onPause() {
        super.onPause()
        // wasAlreadyCompleted is left as it is, so the next onResume subscribes again if READY has
        // not yet been seen.
        locationSubscription?.let(DisposableHelper::dispose)
    }

    private fun completeIfSupported() {
        if (pairingLogic.selectedDevice in supportedDevices) {
            // With a null callback, a supported device finishes with no effect.
            callback?.onLocationReady()
        } else {
            openCurrentStep()
        }
    }

    interface PermissionCallback {
        fun onLocationReady()
    }
}
