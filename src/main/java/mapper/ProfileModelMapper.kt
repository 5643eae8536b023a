@file:JvmName("ProfileModelMapperKt")

package mapper

import app.weight.UserScaleData
import device.model.ScaleUser

/**
 * The scale user profile stored for a device, in the form the scale sync takes. A missing height
 * is taken as 0; the stored profile has no target weight.
 */
fun UserScaleData.toProfileModel(): ScaleUser =
    ScaleUser(uuid, initials, birthDate, height ?: 0, gender, activity, userMode, null, consentCode)
