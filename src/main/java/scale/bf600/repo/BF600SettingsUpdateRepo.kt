/*
 * Writes a BF600-style settings record to the scale and reports success through the base repo's
 * result channel. verify binds the connection, starts the write inside launchInRepo, then suspends
 * on resultChannel until that block emits. The payload holds language, unit code, time format,
 * guest mode and two 16-bit thresholds sent low byte first. The device type chooses the weight
 * scaling and the payload length.
 */
package scale.bf600.repo

import app.ble.connection.BleConnection
import ble.write.WriteMode
import app.device.model.DeviceType
import device.model.DeviceSettings
import device.model.WeightUnit
import logging.AppLog
import app.device.sync3.Bf700RepoBase
import app.sync.repo.RecordVerifier as SettingsVerifier
import app.request.RequestFactory
import app.result2.Result
import java.nio.ByteBuffer

class BF600SettingsUpdateRepo(
    private val connection: RequestFactory
) : Bf700RepoBase<Boolean>(), SettingsVerifier {
    override suspend fun verify(connection2: BleConnection, settings: DeviceSettings): Result<Boolean> {
        this.setupConnection(connection2)
        launchInRepo {
            val btServiceConfig =
                connection.createCookie(deviceType)

            when (settings) {
                is DeviceSettings.BF600Settings -> {
                    // Weight threshold goes out as an integer in device units: BF950 multiplies by
                    // 1000 and every other type by 10, so 2.5 becomes 2500 or 25.
                    val multiplier = when (deviceType) {
                        DeviceType.BF950 -> {
                            1000
                        }
                        else -> {
                            10
                        }
                    }
                    val weightThreshold = settings.weightThreshold * multiplier
                    AppLog.log("BF600 SETTINGS data save weightThreshold $weightThreshold")
                    // toInt drops any remaining fraction and toShort keeps only the low 16 bits;
                    // ByteBuffer is big-endian, so index 1 holds the low byte.
                    val weightThresholdByteArray = ByteBuffer.allocate(2).putShort(weightThreshold.toInt().toShort()).array()
                    AppLog.log("BF600 SETTINGS data save weightThreshold byte ${weightThresholdByteArray.toHexList()}")
                    val bodyFatThreshold = settings.bodyFatThreshold
                    AppLog.log("BF600 SETTINGS data save bodyFatThreshold $bodyFatThreshold")
                    val bodyFatThresholdByteArray = ByteBuffer.allocate(2).putShort(bodyFatThreshold.toShort()).array()
                    AppLog.log("BF600 SETTINGS data save bodyFatThreshold byte ${bodyFatThresholdByteArray.toHexList()}")
                    AppLog.log("Save $settings")
                    // Unit codes on the wire: kilogram 0, pound 1, stone 2.
                    val unitValue = when (settings.unit) {
                        WeightUnit.KILOGRAM -> {
                            0
                        }
                        WeightUnit.POUND -> {
                            1
                        }
                        WeightUnit.STONE -> {
                            2
                        }
                    }
                    // Each threshold is placed low byte first, so 25 gives big-endian [0x00, 0x19]
                    // and is written as 0x19, 0x00.
                    val bytes = byteArrayOf(
                        settings.language.byteValue,
                        *byteArrayOf(unitValue.toByte()),
                        settings.timeFormat.byteValue,
                        settings.guestMode.byteValue,
                        weightThresholdByteArray[1],
                        weightThresholdByteArray[0],
                        bodyFatThresholdByteArray[1],
                        bodyFatThresholdByteArray[0]
                    )
                        .let {
                            // Cutting the array to six bytes drops both body-fat threshold bytes
                            // and keeps the weight threshold.
                            when (deviceType) {
                                // BF980 takes only the first six bytes
                                DeviceType.BF980 -> {
                                    it.copyOf(6)
                                }
                                else -> {
                                    it
                                }
                            }
                        }
                    // Success is emitted only after the acknowledged write returns, and that
                    // emission is what releases the receive in verify.
                    deviceConnection.writeData(btServiceConfig, bytes, WriteMode.WITH_RESPONSE)
                    emitResult(true)
                }
                is DeviceSettings.BF700Settings -> {

                }
            }
        }


        // Suspends until the launched block has written the BF600 settings and sent its result.
        return resultChannel.receive()
    }
}
