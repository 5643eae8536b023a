/*
 * Registers the currently connected scale in the app's device data and then closes its BLE
 * connection unless the type is one that stays connected. The MAC address comes from the active
 * connection and the device information comes from the first value of a lookup flow. Both are
 * passed to connectDevice together with an empty memory holder.
 */
package app.scale.pregnancy

import app.ble.connection.BleConnection
import app.elrario.DeviceModel
import app.device.model.BtDeviceData
import app.device.model.BtDeviceHolder
import app.device.model.DeviceType
import app.result2.Result
import app.settings.DeviceInformation
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel
import kotlinx.coroutines.flow.first
import logging.AppLog
import java.util.HashSet

internal class SaveDeviceToDatabaseCoroutine internal constructor(private val viewModel: ScaleDeviceIntegrationSharedViewModel) {

    internal suspend operator fun invoke() {
        val connection: BleConnection? = viewModel.deviceConnectionLogic.provideConnection(viewModel.deviceType)
        val macAddress = connection?.address ?: ""
        val deviceBt = BtDeviceData.withConnectedMacAddress(
            DeviceModel.fromDeviceType(viewModel.deviceType).toDevice(macAddress).toDeviceInfo(), macAddress
        )
        // first() suspends until the lookup flow emits once. Any value that is not a
        // DeviceInformation is replaced by a default DeviceInformation, so connectDevice always
        // receives one.
        val deviceInformationResult = viewModel.btDeviceInformationValueRead.lookup(viewModel.deviceType).first()
        val deviceInformation = when (deviceInformationResult) {
            is DeviceInformation -> {
                deviceInformationResult
            }

            else -> {
                DeviceInformation()
            }
        }

        AppLog.log("Success deviceInfo $deviceInformation")

        // The holder is built around a new, empty HashSet, so the device is registered with no
        // memory entries.
        viewModel.dataLogic.connectDevice(
            viewModel.deviceType,
            deviceBt,
            deviceInformation,
            BtDeviceHolder(BtDeviceHolder.MemoryList(HashSet()))
        )

        // Disconnect device
        if (viewModel.deviceType !in arrayOf(
                DeviceType.BF700,
                DeviceType.BF710,
                DeviceType.BF980,
                DeviceType.GS435
            )
        ) {
            // BF700, BF710, BF980 and GS435 keep their connection open after saving. Every other
            // type is disconnected here.
            viewModel.deviceConnectionLogic.closeConnection(viewModel.deviceType)
        }
    }
}
