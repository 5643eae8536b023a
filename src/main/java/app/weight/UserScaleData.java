/*
 * Holds eleven user fields tied to a DeviceType, including id, initials, birth date, height,
 * gender, activity level, consent code and mode flags. One constructor takes every value, a second
 * fills selected arguments with defaults from a bit mask, and the static copy builds a new
 * instance that keeps chosen fields from a source. Most fields are mutable, but gender and
 * shouldCheckUserMatch are final. equals and hashCode read all eleven fields, so changing a field
 * after storing the object in a hash-based collection leaves it under its old hash.
 */
package app.weight;

import app.device.model.DeviceType;
import app.profile.model.Gender;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class UserScaleData {
    public DeviceType deviceType;
    public long uuid;
    public String initials;
    public long birthDate;
    public Integer height;
    public final Gender gender;
    public ActivityLevel activity;
    public int consentCode;
    public final boolean shouldCheckUserMatch;
    public PregnancyMode userMode;
    public boolean consentCodeError;

    public String toString() {
        return "UserScaleData(deviceType=" + this.deviceType + ", uuid=" + this.uuid + ", initials=" + this.initials + ", birthDate=" + this.birthDate + ", height=" + this.height + ", gender=" + this.gender + ", activity=" + this.activity + ", consentCode=" + this.consentCode + ", shouldCheckUserMatch=" + this.shouldCheckUserMatch + ", userMode=" + this.userMode + ", consentCodeError=" + this.consentCodeError + ')';
    }

    public UserScaleData(final DeviceType deviceType, final long uuid, final String initials, final long birthDate, final Integer height, final Gender gender, final ActivityLevel activity, final int consentCode, final boolean shouldCheckUserMatch, final PregnancyMode userMode, final boolean consentCodeError) {
        // deviceType, activity and userMode must be non-null and throw here if not; initials,
        // height and gender may be null.
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(userMode, "userMode");
        this.deviceType = deviceType;
        this.uuid = uuid;
        this.initials = initials;
        this.birthDate = birthDate;
        this.height = height;
        this.gender = gender;
        this.activity = activity;
        this.consentCode = consentCode;
        this.shouldCheckUserMatch = shouldCheckUserMatch;
        this.userMode = userMode;
        this.consentCodeError = consentCodeError;
    }

    // Each set bit of defaultMask replaces the matching argument with its default value
    public UserScaleData(final DeviceType deviceType, final long uuid, final String initials, final long birthDate, final Integer height, final Gender gender, final ActivityLevel activity, final int consentCode, final boolean shouldCheckUserMatch, final boolean consentCodeError, final int defaultMask) {
        // Only bits 0x10, 0x80, 0x100 and 0x400 are read; userMode has no parameter here and is
        // always PregnancyMode.NONE. For example, mask 0x90 sets both height and consentCode to 0.
        this(deviceType, uuid, initials, birthDate, (defaultMask & 0x10) != 0 ? Integer.valueOf(0) : height, gender, activity, (defaultMask & 0x80) != 0 ? 0 : consentCode, (defaultMask & 0x100) != 0 ? true : shouldCheckUserMatch, PregnancyMode.NONE, (defaultMask & 0x400) != 0 ? false : consentCodeError);
    }

    // Each set bit of mask keeps the source's value for the matching field
    public static UserScaleData copy(final UserScaleData source, final long uuid, final String initials, final long birthDate, final Integer height, final Gender gender, final ActivityLevel activity, final int consentCode, final boolean shouldCheckUserMatch, final PregnancyMode userMode, final int mask) {
        // Bit 1 is deviceType, 2 uuid, 4 initials, 8 birthDate, 0x10 height, 0x20 gender, 0x40
        // activity, 0x80 consentCode, 0x100 shouldCheckUserMatch, 0x200 userMode and 0x400
        // consentCodeError. Mask 0x7FF copies source unchanged. There is no deviceType parameter,
        // so the copy keeps the source's device type whatever bit 1 says.
        final DeviceType newDeviceType = source.deviceType;
        // Each field is chosen on its own: the source value when its bit is set, otherwise the
        // argument. Example: mask 0x12 keeps the source's uuid and height and takes the other
        // argument values.
        final long newUuid = (mask & 2) != 0 ? source.uuid : uuid;
        final String newInitials = (mask & 4) != 0 ? source.initials : initials;
        final long newBirthDate = (mask & 8) != 0 ? source.birthDate : birthDate;
        final Integer newHeight = (mask & 0x10) != 0 ? source.height : height;
        final Gender newGender = (mask & 0x20) != 0 ? source.gender : gender;
        final ActivityLevel newActivity;
        if ((mask & 0x40) != 0) {
            newActivity = source.activity;
        }
        else {
            newActivity = activity;
        }
        final int newConsentCode = (mask & 0x80) != 0 ? source.consentCode : consentCode;
        final boolean newShouldCheckUserMatch = (mask & 0x100) != 0 ? source.shouldCheckUserMatch : shouldCheckUserMatch;
        final PregnancyMode newUserMode;
        if ((mask & 0x200) != 0) {
            newUserMode = source.userMode;
        }
        else {
            newUserMode = userMode;
        }
        // There is no consentCodeError parameter, so with bit 0x400 clear the copy gets false
        // instead of the source's flag.
        final boolean newConsentCodeError = (mask & 0x400) != 0 ? source.consentCodeError : false;
        Objects.requireNonNull(source);
        // With bit 0x40 or 0x200 clear, a null activity or userMode argument makes these checks
        // throw. deviceType always comes from the source.
        Intrinsics.checkNotNullParameter(newDeviceType, "deviceType");
        Intrinsics.checkNotNullParameter(newActivity, "activity");
        Intrinsics.checkNotNullParameter(newUserMode, "userMode");
        return new UserScaleData(newDeviceType, newUuid, newInitials, newBirthDate, newHeight, newGender, newActivity, newConsentCode, newShouldCheckUserMatch, newUserMode, newConsentCodeError);
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof UserScaleData) {
                final UserScaleData userScaleData;
                // Enum fields compare by identity, while initials and height use
                // Intrinsics.areEqual, so null equals null.
                if (this.deviceType != (userScaleData = (UserScaleData)o).deviceType) {
                    return false;
                }
                if (this.uuid != userScaleData.uuid) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.initials, userScaleData.initials)) {
                    return false;
                }
                if (this.birthDate != userScaleData.birthDate) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.height, userScaleData.height)) {
                    return false;
                }
                if (this.gender != userScaleData.gender) {
                    return false;
                }
                if (this.activity != userScaleData.activity) {
                    return false;
                }
                if (this.consentCode != userScaleData.consentCode) {
                    return false;
                }
                if (this.shouldCheckUserMatch != userScaleData.shouldCheckUserMatch) {
                    return false;
                }
                if (this.userMode != userScaleData.userMode) {
                    return false;
                }
                if (this.consentCodeError != userScaleData.consentCodeError) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the eleven fields in declaration order with a multiplier of 31. Each long is
        // folded as (int)(v ^ v >>> 32) and each boolean counts as 0 or 1; for example, uuid 5
        // contributes 5. The enum fields use Enum.hashCode, which is identity-based, so the result
        // changes between JVM runs and must not be persisted.
        final int n = this.deviceType.hashCode() * 31;
        final long uuid = this.uuid;
        final int n2 = (n + (int)(uuid ^ uuid >>> 32)) * 31;
        final String initials = this.initials;
        int hashCode = 0;
        int hashCode2;
        if (initials == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = initials.hashCode();
        }
        final long birthDate = this.birthDate;
        final int n3 = (n2 + hashCode2) * 31;
        final Integer height = this.height;
        int hashCode3;
        if (height == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = height.hashCode();
        }
        final int n4 = ((n3 + (int)(birthDate ^ birthDate >>> 32)) * 31 + hashCode3) * 31;
        final Gender gender = this.gender;
        if (gender != null) {
            hashCode = gender.hashCode();
        }
        final int n5 = (n4 + hashCode) * 31;
        // hashCode needs deviceType, activity and userMode to be non-null. A null assigned to one
        // of these public fields after construction makes it throw NullPointerException.
        final int hashCode4 = this.activity.hashCode();
        final int n6 = this.consentCode;
        final int n7 = 1;
        final int n8 = ((hashCode4 + n5) * 31 + n6) * 31;
        int n9;
        if ((n9 = (this.shouldCheckUserMatch ? 1 : 0)) != 0) {
            n9 = 1;
        }
        final int n10 = (this.userMode.hashCode() + (n8 + n9) * 31) * 31;
        int n11;
        if ((n11 = (this.consentCodeError ? 1 : 0)) != 0) {
            n11 = n7;
        }
        return n10 + n11;
    }
}
