/*
 * Bundles height, age, gender and activity level for a scale user as an immutable value whose
 * equals and hashCode cover all four fields.
 */
package device.model;

import kotlin.jvm.internal.Intrinsics;

import app.profile.model.Gender;

import app.weight.ActivityLevel;

public final class ScaleUserProfileData {
    public final Gender userGender;
    public final int userHeight;
    public final int userAge;
    public final ActivityLevel activityLevel;

    /**
     * Height and age are stored as given with no range check; only the two references are rejected
     * when null.
     */
    public ScaleUserProfileData(final int userHeight, final int userAge, final Gender userGender, final ActivityLevel activityLevel) {
        Intrinsics.checkNotNullParameter(userGender, "userGender");
        Intrinsics.checkNotNullParameter(activityLevel, "activityLevel");
        this.userHeight = userHeight;
        this.userAge = userAge;
        this.userGender = userGender;
        this.activityLevel = activityLevel;
    }

    @Override
    public String toString() {
        return new StringBuilder("ScaleUserProfileData(userHeight=").append(this.userHeight).append(", userAge=").append(this.userAge).append(", userGender=").append(this.userGender).append(", activityLevel=").append(this.activityLevel).append(')').toString();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScaleUserProfileData)) {
            return false;
        }
        final ScaleUserProfileData scaleUserProfileData = (ScaleUserProfileData)o;
        // Gender and activity level are compared by identity, so equal objects hold the same
        // references and therefore produce the same hashCode.
        return this.userHeight == scaleUserProfileData.userHeight && this.userAge == scaleUserProfileData.userAge && this.userGender == scaleUserProfileData.userGender && this.activityLevel == scaleUserProfileData.activityLevel;
    }

    @Override
    public int hashCode() {
        // For example, height 170 and age 30 start the hash at 170*31+30 = 5300 before the two
        // references are folded in.
        return (((this.userHeight * 31 + this.userAge) * 31 + this.userGender.hashCode()) * 31 + this.activityLevel.hashCode());
    }
}
