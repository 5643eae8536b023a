package density;

import android.content.SharedPreferences;

import datetime.UtcCalendarHelper;
import app.device.model.DeviceModels;
import app.device.model.DeviceType;
import app.health.json.MeasurementDeviceJson;
import app.measurement.goal.MeasurementGoalSource;
import app.measurement3.MeasurementDeviceData;
import app.model4.DeviceRecord;
import app.model6.DeviceProfile;
import app.pairing2.PairingHelper;
import app.profile.model.UserProfileDetailData;
import app.sync.SyncInfoData;
import app.weight.ActivityLevel;
import app.weight.PregnancyMode;
import app.weight.UserScaleData;

import device.model.ScaleUser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import settings3.BiologicalSex;

/**
 * Mapping and number helpers shared by the repositories, the Bluetooth readers and the presenters.
 * Goal dates are UTC days in yyyy-MM-dd form.
 */
public final class ModelMappers {
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    private ModelMappers() {
    }

    private static SimpleDateFormat utcDayFormat() {
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    /** Rounds half up through the decimal text of the float, so 2.45f with 1 decimal gives 2.5. */
    public static final float roundToDecimals(float value, int decimals) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return value;
        }
        return new BigDecimal(String.valueOf(value)).setScale(decimals, RoundingMode.HALF_UP).floatValue();
    }

    /** Converts through the decimal text, so 23.4 gives the float nearest to "23.4". */
    public static final float doubleToFloat(double value) {
        return new BigDecimal(String.valueOf(value)).floatValue();
    }

    /** Converts through the decimal text, so 0.1f gives 0.1 and not 0.10000000149. */
    public static final double floatToDouble(float value) {
        return Double.parseDouble(String.valueOf(value));
    }

    public static final double toDouble(float value) {
        return floatToDouble(value);
    }

    public static final double toDisplayValue(float value) {
        return floatToDouble(value);
    }

    /** Rounds to three decimals. */
    public static final float roundToFloat(double value) {
        return roundToDecimals(doubleToFloat(value), 3);
    }

    public static final float roundToFloat(Double value) {
        return roundToFloat(value.doubleValue());
    }

    /** Today's UTC day as goal id, with sync info whose item update is now. */
    public static final Pair<String, SyncInfoData> currentDate() {
        String day = utcDayFormat().format(new Date(UtcCalendarHelper.currentUtcMillis()));
        return new Pair<>(day, new SyncInfoData(null, Long.valueOf(UtcCalendarHelper.currentUtcSeconds()), 1));
    }

    public static final Pair<String, SyncInfoData> createSyncInfoPair() {
        return currentDate();
    }

    /** The goal's label read as a UTC day; a label that does not parse gives the epoch. */
    public static final Date parseDate(MeasurementGoalSource goal) {
        Intrinsics.checkNotNullParameter(goal, "<this>");
        try {
            Date date = utcDayFormat().parse(goal.getLabel());
            return date != null ? date : new Date(0L);
        } catch (ParseException e) {
            return new Date(0L);
        }
    }

    /** Stamps the goal's item update with now, keeping its last sync time. */
    public static final void updateDate(MeasurementGoalSource goal) {
        Intrinsics.checkNotNullParameter(goal, "<this>");
        SyncInfoData syncInfo = goal.getTarget();
        Long now = Long.valueOf(UtcCalendarHelper.currentUtcSeconds());
        goal.setTarget(syncInfo != null ? SyncInfoData.copyWithItemUpdate(syncInfo, now) : new SyncInfoData(null, now));
    }

    public static final void prepareForSync(MeasurementGoalSource goal) {
        updateDate(goal);
    }

    public static final void updateGlucoseGoal(MeasurementGoalSource goal) {
        updateDate(goal);
    }

    public static final void putBooleanPref(SharedPreferences preferences, String key, boolean value) {
        Intrinsics.checkNotNullParameter(preferences, "<this>");
        preferences.edit().putBoolean(key, value).apply();
    }

    public static final String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        char first = text.charAt(0);
        return Character.isLowerCase(first) ? Character.toTitleCase(first) + text.substring(1) : text;
    }

    /** Countries that do not use the metric system: the United States, Liberia and Myanmar. */
    public static final boolean isMetricCountry(Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "<this>");
        String country = locale.getCountry().toUpperCase(Locale.ROOT);
        return !(country.equals("US") || country.equals("LR") || country.equals("MM"));
    }

    public static final Short bytesToShort(byte[] bytes) {
        return PairingHelper.bytesToShort(bytes);
    }

    public static final Integer bytesToInt(byte[] bytes) {
        return PairingHelper.bytesToInt(bytes);
    }

    public static final long bytesToLong(byte[] bytes) {
        return PairingHelper.bytesToLong(bytes);
    }

    public static final long bytesToLong(List<Byte> bytes) {
        return bytesToLong(toArray(bytes));
    }

    /** The bytes as UTF-8 text, with trailing zero bytes dropped. */
    public static final String bytesToString(List<Byte> bytes) {
        byte[] array = toArray(bytes);
        int length = array.length;
        while (length > 0 && array[length - 1] == 0) {
            length--;
        }
        return new String(array, 0, length, StandardCharsets.UTF_8);
    }

    private static byte[] toArray(List<Byte> bytes) {
        byte[] array = new byte[bytes.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = bytes.get(i).byteValue();
        }
        return array;
    }

    public static final MeasurementDeviceData toDeviceData(MeasurementDeviceJson json) {
        Intrinsics.checkNotNullParameter(json, "<this>");
        return new MeasurementDeviceData(json.getDeviceName(), json.getDeviceId(), json.getSourceOs());
    }

    /**
     * The stored user profile holds the fields by position: name is the email, model the image
     * url, version the gender code, firmware and serialNumber the names, macAddress the language,
     * status the country, address and location the picture, enabled the online flag, batteryLevel
     * the avatar colour and sortOrder the region code.
     */
    public static final UserProfileDetailData toRecordModel(DeviceRecord record) {
        Intrinsics.checkNotNullParameter(record, "<this>");
        BiologicalSex gender = record.getGender() != null ? BiologicalSex.Companion.fromValue(record.getGender().intValue()) : null;
        List<Integer> appIds = record.getAppIds() != null ? new ArrayList<>(record.getAppIds()) : new ArrayList<Integer>();
        return new UserProfileDetailData(record.getId(), record.getEmail(), record.getEmailValidated(), record.getUserBlocked(), record.getProfileImageUrl(), gender,
                record.getFirstName(), record.getLastName(), record.getLanguage(), record.getCountry(), record.getNewsletter(), appIds,
                record.getProfileBase64Image(), record.getProfileImageMimeType(), record.isUserOnline(), record.getProfileAvatarColorIndex(), record.getUserRegionAppCode());
    }

    /**
     * The stored scale user holds the fields by position: createdAt is the uuid, slotCount the
     * activity code, rowCount the consent code, level the user mode, active the user-match check,
     * enabled the consent error, updatedAt the birth date and sortOrder the height. The gender is
     * not stored.
     */
    public static final UserScaleData fromRealmProfile(DeviceProfile profile) {
        Intrinsics.checkNotNullParameter(profile, "<this>");
        DeviceType deviceType = null;
        for (DeviceType type : DeviceType.values()) {
            if (DeviceModels.deviceName(type).equals(profile.getDeviceName())) {
                deviceType = type;
                break;
            }
        }
        PregnancyMode userMode = PregnancyMode.NONE;
        for (PregnancyMode mode : PregnancyMode.values()) {
            if (mode.getCode() == profile.getUserModeCode()) {
                userMode = mode;
                break;
            }
        }
        ActivityLevel activity = ActivityLevel.Companion.fromCode(profile.getActivityLevel());
        return new UserScaleData(deviceType, profile.getUuid(), profile.getInitials(), profile.getBirthDate(),
                Integer.valueOf(profile.getHeight()), null, activity, profile.getConsentCode(), profile.getShouldCheckUserMatch(), userMode, profile.getConsentCodeError());
    }

    public static final UserScaleData toDeviceProfile(ScaleUser user, DeviceType deviceType) {
        Intrinsics.checkNotNullParameter(user, "<this>");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        return new UserScaleData(deviceType, user.uuid, user.initials, user.birthDate, Integer.valueOf(user.height),
                user.gender, user.activityLevel, user.consentCode, true, user.userMode, false);
    }

    /**
     * A BF700 weighing read by the legacy steps (WeightMeasurementFrame) as the app stores it: the
     * time in seconds is its id, the BF710 reports weight to one decimal (as the BF700 repository
     * rounds it); the device that sent it is named in the
     * additional data.
     */
    public static final app.weight.WeightMeasurement toMeasurement(app.bf700.WeightMeasurementData data, DeviceType deviceType, MeasurementDeviceData deviceData) {
        Intrinsics.checkNotNullParameter(data, "data");
        float weight = deviceType == DeviceType.BF710 ? roundToDecimals(data.weight, 1) : data.weight;
        long seconds = java.util.concurrent.TimeUnit.MILLISECONDS.toSeconds(data.timeMillis);
        return new app.weight.WeightMeasurement(String.valueOf(seconds), weight, data.boneWeight,
                data.bodyWaterPercentage, data.musclePercentage, data.bodyFatPercentage, (float) data.amr,
                (float) data.bmr, data.bmi, null, app.weight.WeightUserMode.NONE, null, null, null,
                new SyncInfoData(null, app.ble2.BleUtilsKt.currentUtcSeconds()),
                new app.measurement3.AdditionalMeasurementInfoData(null, null, deviceData));
    }
}
