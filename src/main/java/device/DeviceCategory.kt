@file:JvmName("DeviceCategoryKt")

package device

import app.device.model.DeviceModels
import app.device.model.DeviceType
import measurement.types.MeasurementCategory

/** The Kotlin form of DeviceModels.deviceCategory. */
fun DeviceType.deviceCategory(): MeasurementCategory = DeviceModels.deviceCategory(this)
