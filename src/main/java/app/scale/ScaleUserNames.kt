package app.scale

import android.content.Context
import app.device.model.DeviceType
import obbetia.device.DeviceStrings

/** Names of scale users as the scale shows them. */
object ScaleUserNames {
    /**
     * The label of the user at [position] on the scale (the numbered label a user without
     * initials has, DeviceStrings.defaultLabel).
     */
    fun positionName(context: Context, deviceType: DeviceType, position: Int): String =
        DeviceStrings.defaultLabel(context, deviceType, position.toLong())
}
