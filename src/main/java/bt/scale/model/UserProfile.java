/*
 * Immutable profile record holding initials, id, slot index, gender and activity level. The
 * constructor rejects null initials, gender or activity level, and no equals is defined, so
 * instances compare by identity.
 */
package bt.scale.model;

import app.profile.model.Gender;
import app.weight.ActivityLevel;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfile {

    public final String initials;
    public final long id;
    public final int index;
    public final Gender gender;
    public final ActivityLevel activityLevel;

    public UserProfile(final String initials, final long id, final int index, final Gender gender, final ActivityLevel activityLevel) {
        Intrinsics.checkNotNullParameter(initials, "initials");
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(activityLevel, "activityLevel");
        this.initials = initials;
        this.id = id;
        this.index = index;
        this.gender = gender;
        this.activityLevel = activityLevel;
    }
}
