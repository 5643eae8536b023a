/*
 * Implements ProfileContract over UserApi, converting between the wire-level UserSettings, which
 * holds enum-like settings as integer codes, and UserSettingsData, which holds typed values.
 * loadEntry fetches and decodes the settings, storeEntry encodes each typed value back with
 * getCode and uploads it, and clear deletes the profile picture. getValue fetches the profile
 * picture URL as text, and readValue downloads the picture at a given URL and returns it
 * Base64-encoded, so callers use them in that order. The injected api is the only state.
 */
package app.service;

import retrofit2.Response;
import okhttp3.ResponseBody;
import android.util.Base64;

import app.api.UserApi;
import app.compose.util.ViewExtensionsKt;
import app.contract2.ProfileContract;
import app.profile.model.Gender;

import api.UserSettings;


import kotlin.jvm.internal.Intrinsics;

import logging.AppLog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;


import settings3.DateOrder;
import settings3.DateSeparator;
import settings3.DistanceFormat;
import settings3.FirstDayOfWeek;
import settings3.FluidFormat;
import settings3.GlucoseFormat;
import settings3.Language;
import settings3.TemperatureFormat;
import settings3.TimeFormat;
import settings3.UserSettingsData;
import settings3.WeightFormat;

public final class UserSettingsRepository implements ProfileContract {
    public final UserApi api;

    public UserSettingsRepository(UserApi userApi) {
        this.api = userApi;
    }

    /**
     * getUser takes no argument, so userId is only null-checked and copied into the result.
     */
    @Override
    public UserSettingsData loadEntry(String userId) {
        DateOrder dateOrder;
        DateSeparator dateSeparator;
        TimeFormat timeFormat;
        FirstDayOfWeek firstDayOfWeek = null;
        Intrinsics.checkNotNullParameter(userId, "userId");
        UserSettings userSettings = (UserSettings) ViewExtensionsKt.getOrThrow(this.api.getUser(), "Error while getting user settings");
        Boolean pushNotificationsEnabled = userSettings.getPush();
        Boolean declarationOfConsentAccepted = userSettings.getDeclarationOfConsent();
        String lastAcceptedDeclarationOfConsentVersion = userSettings.getLastDeclarationOfConsent();
        String initials = userSettings.getInitials();
        Long birthDate = userSettings.getBirthDate();
        Integer bodyHeight = userSettings.getBodyHeight();
        Number biologicalSexCode = userSettings.getBiologicalSex();
        // Optional codes stay null when the server sends none; otherwise fromCode picks the Gender
        // or Language.
        Gender biologicalSex = biologicalSexCode != null ? Gender.Companion.fromCode(biologicalSexCode.intValue()) : null;
        Number languageCode = userSettings.getLanguage();
        Language language = languageCode != null ? Language.Companion.fromCode(languageCode.intValue()) : null;
        Number dateOrderCode = userSettings.getDateOrder();
        if (dateOrderCode != null) {
            int intValue = dateOrderCode.intValue();
            Objects.requireNonNull(DateOrder.Companion);
            // Code 0 gives LITTLE_ENDIAN, 1 gives MIDDLE_ENDIAN, and any other value, e.g. 7 or
            // -1, gives BIG_ENDIAN, so an unknown code never fails.
            dateOrder = intValue != 0 ? intValue != 1 ? DateOrder.BIG_ENDIAN : DateOrder.MIDDLE_ENDIAN : DateOrder.LITTLE_ENDIAN;
        } else {
            dateOrder = null;
        }
        Number dateSeparatorCode = userSettings.getDateSeparator();
        if (dateSeparatorCode != null) {
            int intValue = dateSeparatorCode.intValue();
            Objects.requireNonNull(DateSeparator.Companion);
            // 0 gives STROKE, 1 DOT and 2 HYPHEN, and every other code falls through to SPACE, so
            // 3 and 9 both decode as SPACE.
            dateSeparator = intValue != 0 ? intValue != 1 ? intValue != 2 ? DateSeparator.SPACE : DateSeparator.HYPHEN : DateSeparator.DOT
                    : DateSeparator.STROKE;
        } else {
            dateSeparator = null;
        }
        Number timeFormatCode = userSettings.getTimeFormat();
        if (timeFormatCode != null) {
            int intValue = timeFormatCode.intValue();
            Objects.requireNonNull(TimeFormat.Companion);
            // Only 0 means 24-hour; any non-zero code, such as 1 or 2, gives TWELVE_HOURS.
            timeFormat = intValue == 0 ? TimeFormat.TWENTY_FOUR_HOURS : TimeFormat.TWELVE_HOURS;
        } else {
            timeFormat = null;
        }
        Number startOfTheWeek = userSettings.getStartOfTheWeek();
        if (startOfTheWeek != null) {
            int intValue = startOfTheWeek.intValue();
            Objects.requireNonNull(FirstDayOfWeek.Companion);
            // firstDayOfWeek was initialised to null at its declaration, so no else branch is
            // needed; 0 is SUNDAY and any other code is MONDAY.
            firstDayOfWeek = intValue == 0 ? FirstDayOfWeek.SUNDAY : FirstDayOfWeek.MONDAY;
        }
        // The unit formats below are read from primitive ints, so they are never null. Each one
        // maps 0 to its first option (METRIC, CELSIUS, LITRE, MG_DL) and any other code to the
        // second; only weight goes through WeightFormat.fromCode instead.
        DistanceFormat.Companion distanceFormatCompanion = DistanceFormat.Companion;
        int distanceFormatCode = userSettings.getDistanceFormat();
        Objects.requireNonNull(distanceFormatCompanion);
        DistanceFormat distanceFormat = distanceFormatCode == 0 ? DistanceFormat.METRIC : DistanceFormat.IMPERIAL;
        WeightFormat weightFormat = WeightFormat.Companion.fromCode(userSettings.getWeightFormat());
        TemperatureFormat.Companion temperatureFormatCompanion = TemperatureFormat.Companion;
        int temperatureFormatCode = userSettings.getTemperatureFormat();
        Objects.requireNonNull(temperatureFormatCompanion);
        TemperatureFormat temperatureFormat = temperatureFormatCode == 0 ? TemperatureFormat.CELSIUS : TemperatureFormat.FAHRENHEIT;
        FluidFormat.Companion fluidFormatCompanion = FluidFormat.Companion;
        int fluidFormatCode = userSettings.getFluidFormat();
        Objects.requireNonNull(fluidFormatCompanion);
        FluidFormat fluidFormat = fluidFormatCode == 0 ? FluidFormat.LITRE : FluidFormat.FLUID_OUNCE;
        GlucoseFormat.Companion glucoseFormatCompanion = GlucoseFormat.Companion;
        int glucoseFormatCode = userSettings.getGlucoseFormat();
        Objects.requireNonNull(glucoseFormatCompanion);
        GlucoseFormat glucoseFormat = glucoseFormatCode == 0 ? GlucoseFormat.MG_DL : GlucoseFormat.MMOL_L;
        List<String> logoutWithIntegratedDevices = userSettings.getLogoutWithIntegratedDevices();
        // The argument before logoutWithIntegratedDevices is always null from this method.
        return new UserSettingsData(userId, pushNotificationsEnabled, declarationOfConsentAccepted, lastAcceptedDeclarationOfConsentVersion, initials, birthDate, bodyHeight, biologicalSex, language, dateOrder, dateSeparator, timeFormat, firstDayOfWeek, distanceFormat, weightFormat, temperatureFormat, fluidFormat, glucoseFormat, null, logoutWithIntegratedDevices);
    }

    @Override
    public void clear() {
        // Only the profile picture is deleted; the call result passes through checkOrThrow with
        // the message given.
        ViewExtensionsKt.checkOrThrow(this.api.deleteProfilePicture(), "Error while deleting profile image");
    }

    /**
     * Mirrors loadEntry. The five unit formats are read with getCode directly, so each must be
     * non-null in the data or a NullPointerException is thrown before any request is sent.
     */
    @Override
    public void storeEntry(UserSettingsData userSettingsData) {
        Gender biologicalSex;
        Language language;
        DateOrder dateOrder;
        DateSeparator dateSeparator;
        TimeFormat timeFormat;
        FirstDayOfWeek firstDayOfWeek;
        // Optional settings are sent as their codes, or null when unset
        ViewExtensionsKt.checkOrThrow(this.api.updateUser(new UserSettings(userSettingsData.pushNotificationsEnabled, userSettingsData.declarationOfConsentAccepted, userSettingsData.lastAcceptedDeclarationOfConsentVersion, userSettingsData.initials, userSettingsData.birthDate, userSettingsData.bodyHeight,
                (biologicalSex = userSettingsData.biologicalSex) != null ? Integer.valueOf(biologicalSex.getCode()) : null,
                (language = userSettingsData.language) != null ? Integer.valueOf(language.getCode()) : null,
                (dateOrder = userSettingsData.dateOrder) != null ? Integer.valueOf(dateOrder.getCode()) : null,
                (dateSeparator = userSettingsData.dateSeparator) != null ? Integer.valueOf(dateSeparator.getCode()) : null,
                (timeFormat = userSettingsData.timeFormat) != null ? Integer.valueOf(timeFormat.getCode()) : null,
                (firstDayOfWeek = userSettingsData.firstDayOfWeek) != null ? Integer.valueOf(firstDayOfWeek.getCode()) : null,
                userSettingsData.distanceFormat.getCode(), userSettingsData.weightFormat.getCode(), userSettingsData.temperatureFormat.getCode(), userSettingsData.fluidFormat.getCode(), userSettingsData.glucoseFormat.getCode(), userSettingsData.logoutWithIntegratedDevices)), "Error while registering user settings");
    }

    /**
     * Runs the call synchronously with execute() and returns the body text only when the response
     * is successful and has a body. A thrown exception is logged, and both that case and an
     * unsuccessful response end in the same logged message and a null return.
     */
    @Override
    public String getValue() {
        try {
            Response profilePictureUrl = this.api.getProfilePictureUrl("BlockBlob").execute();
            if (profilePictureUrl.isSuccessful() && profilePictureUrl.body() != null) {
                Object body = profilePictureUrl.body();
                Intrinsics.checkNotNull(body);
                return ((ResponseBody) body).string();
            }
        } catch (Exception e) {
            AppLog.Logger appLog = AppLog.logger;
            appLog.logException(e);
        }
        AppLog.Logger appLog2 = AppLog.logger;
        appLog2.logMessage("Error while getting user profile url");
        return null;
    }

    @Override
    public String readValue(String url) {
        try {
            // Downloads synchronously; when the response is unsuccessful or has no body, nothing
            // is read and the initial empty string is returned, not null.
            Response response = this.api.downloadProfilePicture(url).execute();
            String encoded = "";
            if (response.isSuccessful() && response.body() != null) {
                Object body = response.body();
                // try-with-resources closes the response body once the bytes are copied, and also
                // when reading throws.
                try (ResponseBody responseBody = (ResponseBody) body) {
                InputStream byteStream = responseBody.source().inputStream();
                Intrinsics.checkNotNullExpressionValue(byteStream, "it.byteStream()");
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Copies the stream in chunks of up to 1024 bytes until read returns -1; e.g. a
                // 2500-byte picture arrives as 1024, 1024 and 452 bytes, appended in that order.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = byteStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                // Flag 0 is Base64.DEFAULT, which breaks lines every 76 output characters, so
                // larger images yield a multi-line string.
                encoded = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);
                Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(byteBuffe\u2026eArray(), Base64.DEFAULT)");
                }
            }
            return encoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as it is and no
        // RuntimeException is ever returned; the return type only lets a caller write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
