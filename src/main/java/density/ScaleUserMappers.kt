package density

import app.device.model.DeviceType
import app.profile.model.Gender
import app.weight.ActivityLevel
import app.weight.PregnancyMode
import app.weight.UserScaleData
import device.model.ScaleUser
import settings3.UserSettingsData
import java.util.concurrent.TimeUnit

/** The stored device profile of this scale user, as [ModelMappers.toDeviceProfile] builds it. */
fun ScaleUser.toDeviceProfile(deviceType: DeviceType): UserScaleData =
    ModelMappers.toDeviceProfile(this, deviceType)

/**
 * A new scale user from the app user's settings. The timestamp becomes the user's id; the birth
 * date, kept in milliseconds in the settings, is stored in seconds as the scale user holds it.
 * A new user starts in no pregnancy mode, with no target weight and consent code 0.
 */
fun createProfile(
    settings: UserSettingsData,
    timestamp: Long,
    gender: Gender,
    activityLevel: ActivityLevel,
): ScaleUser = ScaleUser(
    timestamp,
    settings.initials ?: "",
    TimeUnit.MILLISECONDS.toSeconds(settings.birthDate ?: 0L),
    settings.bodyHeight ?: 0,
    gender,
    activityLevel,
    PregnancyMode.NONE,
    null,
    0,
)
