package app.scale.util

import app.billing.ModelConverters
import app.device.model.DeviceType
import device.model.ScaleUser

/** Whether the two scale users are the same person for this device type (see ModelConverters). */
fun isSameUser(scaleUser: ScaleUser, scaleUser2: ScaleUser, deviceType: DeviceType): Boolean =
    ModelConverters.isSameUser(scaleUser, scaleUser2, deviceType)
