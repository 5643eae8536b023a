/*
 * Holds one user's settings as twenty public, writable fields and derives the age from the stored
 * birth date. Both constructors end in the full one, which rejects a null unit format before
 * assigning anything. The mask constructor and copy only choose which values reach it, so the
 * unit-format check covers every new instance, though later writes to the public fields are not
 * checked. getAge reads the birth date through getBirthDateCalendar, and equals, hashCode and
 * toString each cover all twenty fields in the same order.
 */
package settings3;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import app.profile.model.Gender;

/**
 * The user's settings as the app uses them: consent, personal data, date and time formats and the
 * five unit formats; copy gives a changed copy. The unit formats are never null.
 */
public final class UserSettingsData {
    public String userId;
    public Boolean pushNotificationsEnabled;
    public Boolean declarationOfConsentAccepted;
    public String lastAcceptedDeclarationOfConsentVersion;
    public String initials;
    /**
     * Milliseconds since the epoch, as getBirthDateCalendar hands it to Calendar.setTimeInMillis;
     * null means no birth date, which makes getAge return 0.
     */
    public Long birthDate;
    public Integer bodyHeight;
    public Gender biologicalSex;
    public Language language;
    public DateOrder dateOrder;
    public DateSeparator dateSeparator;
    public TimeFormat timeFormat;
    public FirstDayOfWeek firstDayOfWeek;
    public DistanceFormat distanceFormat;
    public WeightFormat weightFormat;
    public TemperatureFormat temperatureFormat;
    public FluidFormat fluidFormat;
    public GlucoseFormat glucoseFormat;
    public String profilePictureUrl;
    /**
     * The mask constructor gives an empty list here, never null; the full constructor stores
     * whatever it is given, null included.
     */
    public List<String> logoutWithIntegratedDevices;

    public UserSettingsData(String userId, Boolean pushNotificationsEnabled, Boolean declarationOfConsentAccepted, String lastAcceptedDeclarationOfConsentVersion, String initials, Long birthDate, Integer bodyHeight, Gender biologicalSex, Language language, DateOrder dateOrder, DateSeparator dateSeparator, TimeFormat timeFormat, FirstDayOfWeek firstDayOfWeek, DistanceFormat distanceFormat, WeightFormat weightFormat, TemperatureFormat temperatureFormat, FluidFormat fluidFormat, GlucoseFormat glucoseFormat, String profilePictureUrl, List<String> logoutWithIntegratedDevices) {
        // Each check throws NullPointerException carrying the parameter name before any field is
        // set; the other fifteen parameters may be null.
        Objects.requireNonNull(distanceFormat, "distanceFormat");
        Objects.requireNonNull(weightFormat, "weightFormat");
        Objects.requireNonNull(temperatureFormat, "temperatureFormat");
        Objects.requireNonNull(fluidFormat, "fluidFormat");
        Objects.requireNonNull(glucoseFormat, "glucoseFormat");
        this.userId = userId;
        this.pushNotificationsEnabled = pushNotificationsEnabled;
        this.declarationOfConsentAccepted = declarationOfConsentAccepted;
        this.lastAcceptedDeclarationOfConsentVersion = lastAcceptedDeclarationOfConsentVersion;
        this.initials = initials;
        this.birthDate = birthDate;
        this.bodyHeight = bodyHeight;
        this.biologicalSex = biologicalSex;
        this.language = language;
        this.dateOrder = dateOrder;
        this.dateSeparator = dateSeparator;
        this.timeFormat = timeFormat;
        this.firstDayOfWeek = firstDayOfWeek;
        this.distanceFormat = distanceFormat;
        this.weightFormat = weightFormat;
        this.temperatureFormat = temperatureFormat;
        this.fluidFormat = fluidFormat;
        this.glucoseFormat = glucoseFormat;
        this.profilePictureUrl = profilePictureUrl;
        // The list reference is kept as is, so later changes the caller makes to that list show up
        // here and in equals and hashCode.
        this.logoutWithIntegratedDevices = logoutWithIntegratedDevices;
    }

    /**
     * Takes the first eighteen values; a set bit i of the mask gives field i its default (null, and
     * an empty device list), as the callers' masks show. The last two fields always take their defaults.
     */
    public UserSettingsData(String userId, Boolean pushNotificationsEnabled, Boolean declarationOfConsentAccepted, String lastAcceptedDeclarationOfConsentVersion, String initials, Long birthDate, Integer bodyHeight, Gender biologicalSex, Language language, DateOrder dateOrder, DateSeparator dateSeparator, TimeFormat timeFormat, FirstDayOfWeek firstDayOfWeek, DistanceFormat distanceFormat, WeightFormat weightFormat, TemperatureFormat temperatureFormat, FluidFormat fluidFormat, GlucoseFormat glucoseFormat, int mask) {
        // Only bits 0 to 12 (values 1 to 4096) are read, so higher bits have no effect. The five
        // unit formats pass straight through and must be non-null whatever the mask. Example: mask
        // 6 is 2 plus 4, so pushNotificationsEnabled and declarationOfConsentAccepted become null
        // while userId and the rest keep the given values.
        this((mask & 1) != 0 ? null : userId,
                (mask & 2) != 0 ? null : pushNotificationsEnabled,
                (mask & 4) != 0 ? null : declarationOfConsentAccepted,
                (mask & 8) != 0 ? null : lastAcceptedDeclarationOfConsentVersion,
                (mask & 16) != 0 ? null : initials,
                (mask & 32) != 0 ? null : birthDate,
                (mask & 64) != 0 ? null : bodyHeight,
                (mask & 128) != 0 ? null : biologicalSex,
                (mask & 256) != 0 ? null : language,
                (mask & 512) != 0 ? null : dateOrder,
                (mask & 1024) != 0 ? null : dateSeparator,
                (mask & 2048) != 0 ? null : timeFormat,
                (mask & 4096) != 0 ? null : firstDayOfWeek,
                distanceFormat,
                weightFormat,
                temperatureFormat,
                fluidFormat,
                glucoseFormat,
                null,
                java.util.Collections.<String>emptyList());
    }

    /**
     * Returns a copy in which each field whose bit is clear in the mask takes the given value; a set
     * bit keeps the source's value (bit 3 lastAcceptedDeclarationOfConsentVersion, bits 9 to 12 the date
     * and time formats, bits 13 to 17 the unit formats, bit 19 logoutWithIntegratedDevices).
     */
    public static UserSettingsData copy(UserSettingsData source, String lastAcceptedDeclarationOfConsentVersion, DateOrder dateOrder, DateSeparator dateSeparator, TimeFormat timeFormat, FirstDayOfWeek firstDayOfWeek, DistanceFormat distanceFormat, WeightFormat weightFormat, TemperatureFormat temperatureFormat, FluidFormat fluidFormat, GlucoseFormat glucoseFormat, List<String> logoutWithIntegratedDevices, int mask) {
        // Fields outside the mask's list, profilePictureUrl among them, always come from the
        // source, and bit 18 (262144) is not read. Example: mask 524296 is 8 plus 524288, so the
        // source's consent version and device list are kept and the nine given formats replace the
        // source's. A clear unit-format bit with a null argument ends in the constructor's
        // NullPointerException, and a null source throws at the first field read.
        return new UserSettingsData(source.userId,
                source.pushNotificationsEnabled,
                source.declarationOfConsentAccepted,
                (mask & 8) != 0 ? source.lastAcceptedDeclarationOfConsentVersion : lastAcceptedDeclarationOfConsentVersion,
                source.initials,
                source.birthDate,
                source.bodyHeight,
                source.biologicalSex,
                source.language,
                (mask & 512) != 0 ? source.dateOrder : dateOrder,
                (mask & 1024) != 0 ? source.dateSeparator : dateSeparator,
                (mask & 2048) != 0 ? source.timeFormat : timeFormat,
                (mask & 4096) != 0 ? source.firstDayOfWeek : firstDayOfWeek,
                (mask & 8192) != 0 ? source.distanceFormat : distanceFormat,
                (mask & 16384) != 0 ? source.weightFormat : weightFormat,
                (mask & 32768) != 0 ? source.temperatureFormat : temperatureFormat,
                (mask & 65536) != 0 ? source.fluidFormat : fluidFormat,
                (mask & 131072) != 0 ? source.glucoseFormat : glucoseFormat,
                source.profilePictureUrl,
                (mask & 524288) != 0 ? source.logoutWithIntegratedDevices : logoutWithIntegratedDevices);
    }

    /**
     * The body height in centimetres, or null when none is set.
     */
    public final Integer getHeight() {
        return this.bodyHeight;
    }

    /**
     * The birth date as a calendar, or null when none is set.
     */
    public final Calendar getBirthDateCalendar() {
        // Checked before unboxing, since longValue on a null Long would throw.
        if (this.birthDate == null) {
            return null;
        }
        // Calendar.getInstance uses the default time zone and locale, so the year, month and day
        // that getAge reads depend on the device's zone; each call builds a fresh calendar, so
        // callers can change it freely.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(this.birthDate.longValue());
        return calendar;
    }

    /**
     * The age in whole years from the birth date; 0 when none is set.
     */
    public final int getAge() {
        Calendar birth = getBirthDateCalendar();
        if (birth == null) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        // Starts from the plain year difference, then takes one off below when this year's
        // birthday is still ahead. Calendar.MONTH counts from 0, but both sides use it, so the
        // comparison holds. Example: born in month 7 on day 15, now month 2 day 10 twenty-four
        // years later gives 24, and month 2 < 7 makes it 23; on the birthday itself nothing is
        // taken off.
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // Month and day, not the day of the year, which leap years shift by one after February.
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH) || now.get(Calendar.MONTH) == birth.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)) {
            age--;
        }
        return age;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check returns early. The instanceof below also returns false for null, and
        // as the class is final it matches only this exact class, keeping equals symmetric.
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserSettingsData)) {
            return false;
        }
        UserSettingsData that = (UserSettingsData) other;
        // Compares all twenty fields with Objects.equals, so two nulls count as equal; the device
        // lists compare element by element in order.
        return Objects.equals(this.userId, that.userId)
                && Objects.equals(this.pushNotificationsEnabled, that.pushNotificationsEnabled)
                && Objects.equals(this.declarationOfConsentAccepted, that.declarationOfConsentAccepted)
                && Objects.equals(this.lastAcceptedDeclarationOfConsentVersion, that.lastAcceptedDeclarationOfConsentVersion)
                && Objects.equals(this.initials, that.initials)
                && Objects.equals(this.birthDate, that.birthDate)
                && Objects.equals(this.bodyHeight, that.bodyHeight)
                && Objects.equals(this.biologicalSex, that.biologicalSex)
                && Objects.equals(this.language, that.language)
                && Objects.equals(this.dateOrder, that.dateOrder)
                && Objects.equals(this.dateSeparator, that.dateSeparator)
                && Objects.equals(this.timeFormat, that.timeFormat)
                && Objects.equals(this.firstDayOfWeek, that.firstDayOfWeek)
                && Objects.equals(this.distanceFormat, that.distanceFormat)
                && Objects.equals(this.weightFormat, that.weightFormat)
                && Objects.equals(this.temperatureFormat, that.temperatureFormat)
                && Objects.equals(this.fluidFormat, that.fluidFormat)
                && Objects.equals(this.glucoseFormat, that.glucoseFormat)
                && Objects.equals(this.profilePictureUrl, that.profilePictureUrl)
                && Objects.equals(this.logoutWithIntegratedDevices, that.logoutWithIntegratedDevices);
    }

    @Override
    public int hashCode() {
        // Hashes the same twenty fields that equals compares, so equal objects hash alike; because
        // the fields are public and writable, changing one after the object is used as a hash key
        // changes its hash.
        return Objects.hash(userId, pushNotificationsEnabled, declarationOfConsentAccepted, lastAcceptedDeclarationOfConsentVersion, initials, birthDate, bodyHeight, biologicalSex, language, dateOrder, dateSeparator, timeFormat, firstDayOfWeek, distanceFormat, weightFormat, temperatureFormat, fluidFormat, glucoseFormat, profilePictureUrl, logoutWithIntegratedDevices);
    }

    @Override
    public String toString() {
        // Lists the fields in constructor order; null fields print as null, birthDate prints as
        // raw milliseconds and the device list through its own toString.
        return "UserSettingsData("
                + "userId=" + this.userId
                + ", pushNotificationsEnabled=" + this.pushNotificationsEnabled
                + ", declarationOfConsentAccepted=" + this.declarationOfConsentAccepted
                + ", lastAcceptedDeclarationOfConsentVersion=" + this.lastAcceptedDeclarationOfConsentVersion
                + ", initials=" + this.initials
                + ", birthDate=" + this.birthDate
                + ", bodyHeight=" + this.bodyHeight
                + ", biologicalSex=" + this.biologicalSex
                + ", language=" + this.language
                + ", dateOrder=" + this.dateOrder
                + ", dateSeparator=" + this.dateSeparator
                + ", timeFormat=" + this.timeFormat
                + ", firstDayOfWeek=" + this.firstDayOfWeek
                + ", distanceFormat=" + this.distanceFormat
                + ", weightFormat=" + this.weightFormat
                + ", temperatureFormat=" + this.temperatureFormat
                + ", fluidFormat=" + this.fluidFormat
                + ", glucoseFormat=" + this.glucoseFormat
                + ", profilePictureUrl=" + this.profilePictureUrl
                + ", logoutWithIntegratedDevices=" + this.logoutWithIntegratedDevices
                + ')';
    }
}
