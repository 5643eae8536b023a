@file:JvmName("ProfileModelMapperKt")

package mapper

import app.profile.model.Gender
import app.weight.UserScaleData
import device.model.ScaleUser

/**
 * The scale user profile stored for a device, in the form the scale sync takes. A missing height
 * is taken as 0; the stored profile has no target weight and no gender (the table has no such column),
 * so the gender is MALE, the app's fallback (the sync takes the gender from the user's settings).
 */
fun UserScaleData.toProfileModel(): ScaleUser =
    ScaleUser(uuid, initials, birthDate, height ?: 0, gender ?: Gender.MALE, activity, userMode, null, consentCode)
