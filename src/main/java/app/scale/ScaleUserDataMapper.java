/*
 * Maps scale user data for the scale and the UI. toWeightUser builds a WeightUser from
 * UserScaleData, fills defaults for missing fields and logs the result. The two lookups turn each
 * ActivityLevel into a fixed Android resource id, one for a title and one for a description. Both
 * lookups handle the same five levels in matching switches.
 */
package app.scale;

import app.bloodpressure4.WeightUser;
import app.profile.model.Gender;
import app.weight.ActivityLevel;
import app.weight.UserScaleData;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLog;
import kotlin.NoWhenBranchMatchedException;

public final class ScaleUserDataMapper {
    public static final WeightUser toWeightUser(UserScaleData userScaleData) {
        String initials;
        Integer height;
        Gender gender;
        // A null initials becomes "", a null height becomes 0 and a null gender becomes
        // Gender.MALE; uuid, birthDate and activity pass through as they are, null included.
        // Example: height null and gender null give a WeightUser with height 0 and MALE.
        WeightUser weightUser = new WeightUser(userScaleData.uuid, (initials = userScaleData.initials) == null ? "" : initials, userScaleData.birthDate, (height = userScaleData.height) != null ? height.intValue() : 0, (gender = userScaleData.gender) == null ? Gender.MALE : gender, userScaleData.activity);
        AppLog.Logger logger = AppLog.logger;
        logger.log("UserScaleData.toWeightUser()");
        // Logs the whole WeightUser through its string conversion after the mapping, so the
        // defaults applied above show in the log.
        logger.log("WeightUser = " + weightUser);
        return weightUser;
    }

    public static final int getLevelTitleRes(ActivityLevel activityLevel) {
        int titleRes;
        // A null level throws here with a named parameter, before the switch would throw
        // NullPointerException.
        Intrinsics.checkNotNullParameter(activityLevel, "<this>");
        switch (activityLevel) {
            case NONE:
                titleRes = 2131820601;
                break;
            case LOW:
                titleRes = 2131820599;
                break;
            case MIDDLE:
                titleRes = 2131820603;
                break;
            case HIGH:
                titleRes = 2131820597;
                break;
            case VERY_HIGH:
                titleRes = 2131820605;
                break;
            // Reached only by a constant not listed above; adding an ActivityLevel needs a case
            // here and in getLevelDescriptionRes.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return titleRes;
    }

    public static final int getLevelDescriptionRes(ActivityLevel activityLevel) {
        int descriptionRes;
        Intrinsics.checkNotNullParameter(activityLevel, "<this>");
        // Each level's id here pairs with its id in getLevelTitleRes; both switches must stay in
        // step.
        switch (activityLevel) {
            case NONE:
                descriptionRes = 2131820602;
                break;
            case LOW:
                descriptionRes = 2131820600;
                break;
            case MIDDLE:
                descriptionRes = 2131820604;
                break;
            case HIGH:
                descriptionRes = 2131820598;
                break;
            case VERY_HIGH:
                descriptionRes = 2131820606;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return descriptionRes;
    }
}
