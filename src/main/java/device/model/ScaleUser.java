/*
 * Describes a user profile stored on a scale as an immutable value with full equals, hashCode and
 * toString. One constructor derives userMode and consentCode from mask bits and leaves the goal
 * null, then delegates to the main constructor, which rejects null initials, gender, activity
 * level and user mode. copy rebuilds a user from an existing one with per-field mask selection,
 * and toBirthCalendar turns the stored birth time into a UTC calendar.
 */
package device.model;

import datetime.UtcCalendarHelper;

import bodyscale.model.DefaultGoal;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.profile.model.Gender;

import app.weight.ActivityLevel;
import app.weight.PregnancyMode;

public final class ScaleUser {
    public final Gender gender;
    public final int consentCode;
    public final int height;
    public final ActivityLevel activityLevel;
    public final String initials;
    public final DefaultGoal targetWeight;
    public final PregnancyMode userMode;
    /**
     * Read as seconds since the epoch by toBirthCalendar.
     */
    public final long birthDate;
    public final long uuid;

    /**
     * Here a set bit overrides the argument, the opposite sense from copy: 0x40 forces
     * PregnancyMode.NONE and 0x100 forces consent code 0. So mask 0x140 ignores both passed
     * values, while mask 0 uses them; targetWeight is always null on this path.
     */
    public ScaleUser(final long uuid, final String initials, final long birthDate, final int height, final Gender gender, final ActivityLevel activityLevel, final PregnancyMode pregnancyMode, final int consentCode, final int mask) {
        this(uuid, initials, birthDate, height, gender, activityLevel, (mask & 0x40) != 0x0 ? PregnancyMode.NONE : pregnancyMode, (DefaultGoal)null, (mask & 0x100) != 0x0 ? 0 : consentCode);
    }

    public ScaleUser(final long uuid, final String initials, final long birthDate, final int height, final Gender gender, final ActivityLevel activityLevel, final PregnancyMode userMode, final DefaultGoal targetWeight, final int consentCode) {
        Intrinsics.checkNotNullParameter(initials, "initials");
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(activityLevel, "activityLevel");
        Intrinsics.checkNotNullParameter(userMode, "userMode");
        this.uuid = uuid;
        this.initials = initials;
        this.birthDate = birthDate;
        this.height = height;
        this.gender = gender;
        this.activityLevel = activityLevel;
        this.userMode = userMode;
        this.targetWeight = targetWeight;
        this.consentCode = consentCode;
    }

    public final Calendar toBirthCalendar() {
        // Converts seconds to milliseconds; for example 86400 becomes 86,400,000, one day after
        // the epoch. The calendar is switched to UTC and given the date of a local-time calendar
        // for now, but its instant is then set from birthDate, so the returned instant depends
        // only on the stored value.
        final long mills = TimeUnit.SECONDS.toMillis(this.birthDate);
        final Calendar instance = Calendar.getInstance();
        final Calendar instance2 = Calendar.getInstance();
        final TimeZone timeZone = TimeZone.getTimeZone("UTC");
        Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
        instance2.setTimeZone(timeZone);
        Intrinsics.checkNotNullExpressionValue(instance, "nowInLocalTime");
        UtcCalendarHelper.copyDate(instance2, instance);
        instance2.setTimeInMillis(mills);
        return instance2;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by XORing its high and low halves, as Long.hashCode does,
        // and a null targetWeight adds 0.
        return ((((((((int)(this.uuid ^ this.uuid >>> 32) * 31 + this.initials.hashCode()) * 31 + (int)(this.birthDate ^ this.birthDate >>> 32)) * 31 + this.height) * 31 + this.gender.hashCode()) * 31 + this.activityLevel.hashCode()) * 31 + this.userMode.hashCode()) * 31 + (this.targetWeight == null ? 0 : this.targetWeight.hashCode())) * 31 + this.consentCode;
    }

    @Override
    public String toString() {
        return new StringBuilder("ScaleUser(uuid=").append(this.uuid).append(", initials=").append(this.initials).append(", birthDate=").append(this.birthDate).append(", height=").append(this.height).append(", gender=").append(this.gender).append(", activityLevel=").append(this.activityLevel).append(", userMode=").append(this.userMode).append(", targetWeight=").append(this.targetWeight).append(", consentCode=").append(this.consentCode).append(')').toString();
    }

    // fields whose mask bit is set keep the value of the given user
    public static ScaleUser copy(final ScaleUser scaleUser, final long newUuid, final String newInitials, final long newBirthDate, final int newHeight, final ActivityLevel activityLevel, final PregnancyMode pregnancyMode, final DefaultGoal defaultGoal, final int newConsentCode, final int mask) {
        // Example: mask 0x1F7 clears only 0x8, so height becomes newHeight and every other field
        // is kept.
        final long uuid = (mask & 0x1) != 0x0 ? scaleUser.uuid : newUuid;
        // Bit layout: 0x1 uuid, 0x2 initials, 0x4 birth date, 0x8 height, 0x10 gender, 0x20
        // activity level, 0x40 user mode, 0x80 target weight, 0x100 consent code.
        final String initials = (mask & 0x2) != 0x0 ? scaleUser.initials : newInitials;
        final long birthDate = (mask & 0x4) != 0x0 ? scaleUser.birthDate : newBirthDate;
        final int height = (mask & 0x8) != 0x0 ? scaleUser.height : newHeight;
        final Gender gender = (mask & 0x10) != 0x0 ? scaleUser.gender : null;
        final ActivityLevel activityLevel2 = (mask & 0x20) != 0x0 ? scaleUser.activityLevel : activityLevel;
        final PregnancyMode userMode = (mask & 0x40) != 0x0 ? scaleUser.userMode : pregnancyMode;
        // The goal may be null from either source, and it is not null-checked before construction.
        final DefaultGoal targetWeight = (mask & 0x80) != 0x0 ? scaleUser.targetWeight : defaultGoal;
        final int consentCode = (mask & 0x100) != 0x0 ? scaleUser.consentCode : newConsentCode;
        Objects.requireNonNull(scaleUser);
        Intrinsics.checkNotNullParameter(initials, "initials");
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(activityLevel2, "activityLevel");
        Intrinsics.checkNotNullParameter(userMode, "userMode");
        return new ScaleUser(uuid, initials, birthDate, height, gender, activityLevel2, userMode, targetWeight, consentCode);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScaleUser)) {
            return false;
        }
        final ScaleUser scaleUser = (ScaleUser)o;
        // Initials and goal use null-safe equals, numbers compare by value and the remaining
        // references by identity, so the check agrees field for field with hashCode.
        return this.uuid == scaleUser.uuid && Intrinsics.areEqual(this.initials, scaleUser.initials) && this.birthDate == scaleUser.birthDate && this.height == scaleUser.height && this.gender == scaleUser.gender && this.activityLevel == scaleUser.activityLevel && this.userMode == scaleUser.userMode && Intrinsics.areEqual(this.targetWeight, scaleUser.targetWeight) && this.consentCode == scaleUser.consentCode;
    }
}
