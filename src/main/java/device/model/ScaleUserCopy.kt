package device.model

import app.profile.model.Gender
import app.weight.ActivityLevel
import app.weight.PregnancyMode
import bodyscale.model.DefaultGoal

/**
 * Kotlin form of ScaleUser's copy: named arguments, each one defaulting to this user's value (the
 * static ScaleUser.copy takes a mask instead).
 */
fun ScaleUser.copy(
    uuid: Long = this.uuid,
    initials: String = this.initials,
    birthDate: Long = this.birthDate,
    height: Int = this.height,
    gender: Gender = this.gender,
    activityLevel: ActivityLevel = this.activityLevel,
    userMode: PregnancyMode = this.userMode,
    targetWeight: DefaultGoal? = this.targetWeight,
    consentCode: Int = this.consentCode,
): ScaleUser = ScaleUser(uuid, initials, birthDate, height, gender, activityLevel, userMode, targetWeight, consentCode)
