/*
 * Immutable settings record for a user account as exchanged in JSON: preference flags, consent
 * state, personal data, display formats and a string list under "logoutWithIntegratedDevices".
 * Optional values use wrapper types that may be null, while the five unit-format fields are
 * primitive ints and always hold a number. Getters return the fields unchanged, and toString
 * prints them under descriptive labels. equals and hashCode cover all eighteen fields with
 * null-aware checks.
 */
package api;

import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public final class UserSettings {

    /**
     * Boxed Boolean, so "not set" can be expressed as null in addition to true or false.
     */
    @SerializedName("push") private final Boolean push;
    @SerializedName("declarationOfConsent") private final Boolean declarationOfConsent;

    @SerializedName("lastDeclarationOfConsent") private final String lastDeclarationOfConsent;
    @SerializedName("initials") private final String initials;
    /**
     * Boxed Long; this class applies no unit or range to the value and stores and returns it as
     * received.
     */
    @SerializedName("birthDate") private final Long birthDate;
    /**
     * These Integer fields hold numeric codes, not enums. No mapping to meaning happens here, and
     * any of them may be null.
     */
    @SerializedName("bodyHeight") private final Integer bodyHeight;
    @SerializedName("biologicalSex") private final Integer biologicalSex;
    @SerializedName("language") private final Integer language;
    @SerializedName("dateOrder") private final Integer dateOrder;
    @SerializedName("dateSeparator") private final Integer dateSeparator;
    @SerializedName("timeFormat") private final Integer timeFormat;
    @SerializedName("startOfTheWeek") private final Integer startOfTheWeek;
    /**
     * Primitive ints, so these five fields cannot be null and take part in equals and hashCode by
     * direct comparison and addition.
     */
    @SerializedName("distanceFormat") private final int distanceFormat;
    @SerializedName("weightFormat") private final int weightFormat;
    @SerializedName("temperatureFormat") private final int temperatureFormat;
    @SerializedName("fluidFormat") private final int fluidFormat;
    @SerializedName("glucoseFormat") private final int glucoseFormat;

    /**
     * Stored by reference from the constructor with no copy, so changes to the caller's list show
     * through this object.
     */
    @SerializedName("logoutWithIntegratedDevices") private final List<String> logoutWithIntegratedDevices;

    /**
     * Returns the stored list itself, so a caller that modifies it changes this object and its
     * hash code.
     */
    public final List<String> getLogoutWithIntegratedDevices() {
        return this.logoutWithIntegratedDevices;
    }

    /**
     * Assigns every argument unchanged, with no validation or defaulting, so null wrappers and a
     * null list stay null.
     */
    public UserSettings(Boolean push, Boolean declarationOfConsent, String lastDeclarationOfConsent, String initials, Long birthDate, Integer bodyHeight, Integer biologicalSex, Integer language, Integer dateOrder, Integer dateSeparator, Integer timeFormat, Integer startOfTheWeek, int distanceFormat, int weightFormat, int temperatureFormat, int fluidFormat, int glucoseFormat, List<String> logoutWithIntegratedDevices) {
        this.push = push;
        this.declarationOfConsent = declarationOfConsent;
        this.lastDeclarationOfConsent = lastDeclarationOfConsent;
        this.initials = initials;
        this.birthDate = birthDate;
        this.bodyHeight = bodyHeight;
        this.biologicalSex = biologicalSex;
        this.language = language;
        this.dateOrder = dateOrder;
        this.dateSeparator = dateSeparator;
        this.timeFormat = timeFormat;
        this.startOfTheWeek = startOfTheWeek;
        this.distanceFormat = distanceFormat;
        this.weightFormat = weightFormat;
        this.temperatureFormat = temperatureFormat;
        this.fluidFormat = fluidFormat;
        this.glucoseFormat = glucoseFormat;
        this.logoutWithIntegratedDevices = logoutWithIntegratedDevices;
    }

    /**
     * Returns the raw code or null; callers must handle null before unboxing, because assigning a
     * null to an int throws NullPointerException.
     */
    public final Integer getBiologicalSex() {
        return this.biologicalSex;
    }

    public final Integer getLanguage() {
        return this.language;
    }

    public final Integer getTimeFormat() {
        return this.timeFormat;
    }

    public final Integer getBodyHeight() {
        return this.bodyHeight;
    }

    public final Integer getStartOfTheWeek() {
        return this.startOfTheWeek;
    }

    public final Long getBirthDate() {
        return this.birthDate;
    }

    public final String getInitials() {
        return this.initials;
    }

    public final String getLastDeclarationOfConsent() {
        return this.lastDeclarationOfConsent;
    }

    public final Boolean getDeclarationOfConsent() {
        return this.declarationOfConsent;
    }

    public final Boolean getPush() {
        return this.push;
    }

    /**
     * Primitive getter that is never null; it returns whatever code was passed to the constructor.
     */
    public final int getDistanceFormat() {
        return this.distanceFormat;
    }

    public final int getGlucoseFormat() {
        return this.glucoseFormat;
    }

    public final int getTemperatureFormat() {
        return this.temperatureFormat;
    }

    public final int getFluidFormat() {
        return this.fluidFormat;
    }

    public final int getWeightFormat() {
        return this.weightFormat;
    }

    public final Integer getDateOrder() {
        return this.dateOrder;
    }

    public final Integer getDateSeparator() {
        return this.dateSeparator;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Labels differ from the JSON keys: push prints as pushNotificationsEnabled,
        // declarationOfConsent as declarationOfConsentAccepted, lastDeclarationOfConsent as
        // lastAcceptedDeclarationOfConsentVersion, and startOfTheWeek as firstDayOfWeek.
        sb.append("UserSettingsJson(");
        sb.append("pushNotificationsEnabled=" + this.push);
        sb.append(", declarationOfConsentAccepted=" + this.declarationOfConsent);
        sb.append(", lastAcceptedDeclarationOfConsentVersion=" + this.lastDeclarationOfConsent);
        sb.append(", initials=" + this.initials);
        sb.append(", birthDate=" + this.birthDate);
        sb.append(", bodyHeight=" + this.bodyHeight);
        sb.append(", biologicalSex=" + this.biologicalSex);
        sb.append(", language=" + this.language);
        sb.append(", dateOrder=" + this.dateOrder);
        sb.append(", dateSeparator=" + this.dateSeparator);
        sb.append(", timeFormat=" + this.timeFormat);
        sb.append(", firstDayOfWeek=" + this.startOfTheWeek);
        sb.append(", distanceFormat=" + this.distanceFormat);
        sb.append(", weightFormat=" + this.weightFormat);
        sb.append(", temperatureFormat=" + this.temperatureFormat);
        sb.append(", fluidFormat=" + this.fluidFormat);
        sb.append(", glucoseFormat=" + this.glucoseFormat);
        // The list prints through its own toString, and a null list prints as "null".
        sb.append(", logoutWithIntegratedDevices=" + this.logoutWithIntegratedDevices);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Each nullable field adds 0 when null and its own hash otherwise, so a null Integer and
        // an Integer of 0 add the same amount; equals still tells them apart.
        result = result * 31 + (push == null ? 0 : push.hashCode());
        result = result * 31 + (declarationOfConsent == null ? 0 : declarationOfConsent.hashCode());
        result = result * 31 + (lastDeclarationOfConsent == null ? 0 : lastDeclarationOfConsent.hashCode());
        result = result * 31 + (initials == null ? 0 : initials.hashCode());
        result = result * 31 + (birthDate == null ? 0 : birthDate.hashCode());
        result = result * 31 + (bodyHeight == null ? 0 : bodyHeight.hashCode());
        result = result * 31 + (biologicalSex == null ? 0 : biologicalSex.hashCode());
        result = result * 31 + (language == null ? 0 : language.hashCode());
        result = result * 31 + (dateOrder == null ? 0 : dateOrder.hashCode());
        result = result * 31 + (dateSeparator == null ? 0 : dateSeparator.hashCode());
        result = result * 31 + (timeFormat == null ? 0 : timeFormat.hashCode());
        result = result * 31 + (startOfTheWeek == null ? 0 : startOfTheWeek.hashCode());
        // Primitive format codes are added directly; for example, from a running result r, a
        // distanceFormat of 2 gives r*31+2.
        result = result * 31 + distanceFormat;
        result = result * 31 + weightFormat;
        result = result * 31 + temperatureFormat;
        result = result * 31 + fluidFormat;
        result = result * 31 + glucoseFormat;
        // A null list adds 0; otherwise List.hashCode depends on both the order and the values of
        // the elements.
        result = result * 31 + (logoutWithIntegratedDevices == null ? 0 : logoutWithIntegratedDevices.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null, so equals(null) returns false before any field is read.
        if (!(other instanceof UserSettings)) return false;

        UserSettings o = (UserSettings) other;
        // Objects.equals treats two nulls as equal and a null against a value as unequal, so a
        // missing optional setting matches only another missing one.
        if (!Objects.equals(this.push, o.push)) return false;
        if (!Objects.equals(this.declarationOfConsent, o.declarationOfConsent)) return false;
        if (!Objects.equals(this.lastDeclarationOfConsent, o.lastDeclarationOfConsent)) return false;
        if (!Objects.equals(this.initials, o.initials)) return false;
        if (!Objects.equals(this.birthDate, o.birthDate)) return false;
        if (!Objects.equals(this.bodyHeight, o.bodyHeight)) return false;
        if (!Objects.equals(this.biologicalSex, o.biologicalSex)) return false;
        if (!Objects.equals(this.language, o.language)) return false;
        if (!Objects.equals(this.dateOrder, o.dateOrder)) return false;
        if (!Objects.equals(this.dateSeparator, o.dateSeparator)) return false;
        if (!Objects.equals(this.timeFormat, o.timeFormat)) return false;
        if (!Objects.equals(this.startOfTheWeek, o.startOfTheWeek)) return false;
        if (this.distanceFormat != o.distanceFormat) return false;
        if (this.weightFormat != o.weightFormat) return false;
        if (this.temperatureFormat != o.temperatureFormat) return false;
        if (this.fluidFormat != o.fluidFormat) return false;
        if (this.glucoseFormat != o.glucoseFormat) return false;
        // Lists compare element by element in order, so the same strings in a different order make
        // the settings unequal.
        if (!Objects.equals(this.logoutWithIntegratedDevices, o.logoutWithIntegratedDevices)) return false;

        return true;
    }
}
