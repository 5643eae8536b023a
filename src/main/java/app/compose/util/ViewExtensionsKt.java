package app.compose.util;

import android.widget.ImageView;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.res.StringResources_androidKt;

import com.obbetia.healthmanager.ui.view.DropdownInputView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.exceptions.ApiException;
import app.health.json.MeasurementDeviceJson;
import app.measurement3.MeasurementDeviceData;
import app.model8.DropdownModel;
import app.model8.TextDropdownItem;
import density.ModelMappers;
import dropdown.DropDownSelection;
import kotlin.jvm.functions.Function2;

import app.cardio.json.ReportInfoJson;
import app.cardio.json.ReportJson;
import app.cardio.json.ReportParameterJson;
import app.cardio.json.ReportResponseJson;
import app.ecg.EcgStatus;
import app.model4.UserProfile;
import app.profile.model.Gender;
import app.registration.RegistrationRequest;
import app.health.json.EcgJson;
import app.talvomex.TalvoMexReportData;
import app.talvomex.TalvoMexReportParameterData;

import java.util.ArrayList;
import java.util.List;

import settings3.BiologicalSex;

import app.bloodpressure4.WeightUser;
import app.device.model.DeviceType;
import app.weight.UserScaleData;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Response;

/**
 * File-class of the app's extension functions. The network pair runs a Retrofit call on the calling
 * thread: a response that is not successful ends in an ApiException carrying the caller's message;
 * an IOException of the call itself reaches the caller unchanged (both unchecked, as from Kotlin).
 * The view bindings are those of BindingAdapters; the Compose helpers read resources in composition.
 */
public final class ViewExtensionsKt {

    /**
     * Returns the body of a successful response. A failed response, or a successful one without a
     * body, throws ApiException(message).
     */
    public static <T> T getOrThrow(Call<T> call, String message) {
        try {
            Response<T> response = call.execute();
            T body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new ApiException(message);
            }
            return body;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the call for its effect only; a response that is not successful throws ApiException(message).
     */
    public static void checkOrThrow(Call<?> call, String message) {
        try {
            Response<?> response = call.execute();
            if (!response.isSuccessful()) {
                throw new ApiException(message);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The exception for a response that was not successful: ApiException with the caller's message
     * and the HTTP status code.
     */
    public static ApiException toApiException(Response<?> response, String message) {
        return new ApiException(message + " (HTTP " + response.code() + ")");
    }

    /**
     * Maps a report of the server to the app's report record: pdf address, the report info with its
     * parameters, and the pulse, id and badges of the ECG the report was made for. createdAt is the
     * time of mapping (the report record's creation on this device).
     */
    public static TalvoMexReportData toUserInfo(ReportJson reportJson) {
        ReportResponseJson response = reportJson.getJsonResponse();
        ReportInfoJson info = response.getData();
        EcgJson ecg = response.getModel();
        List<TalvoMexReportParameterData> values = null;
        if (info.getValues() != null) {
            values = new ArrayList<>(info.getValues().size());
            for (ReportParameterJson parameter : info.getValues()) {
                values.add(new TalvoMexReportParameterData(parameter.getParameterName(), parameter.getLead(),
                        parameter.getValue(), parameter.getNormalizedValue()));
            }
        }
        List<EcgStatus> badges = null;
        if (ecg.getBadges() != null) {
            badges = new ArrayList<>(ecg.getBadges().size());
            for (Integer code : ecg.getBadges()) {
                badges.add(EcgStatus.Companion.fromCode(code));
            }
        }
        return new TalvoMexReportData(reportJson.getPdfUri(), response.getDateTimeUtcSeconds(), info.getRecordId(),
                info.getTime(), info.getErrorCode(), info.getErrorCodeString(), info.getType(), info.getDuration(),
                values, String.valueOf(ecg.getEcgId()), ecg.getPulse(), badges, System.currentTimeMillis());
    }

    /**
     * The registration profile stored by RealmAccountRepository, read back by the positions
     * RealmExtensionsKt.toDbModel wrote it in; addressLine and postalCode get their defaults.
     */
    public static RegistrationRequest toProfile(UserProfile profile) {
        Integer sex = profile.getSex();
        Integer weight = profile.getDateFormat();
        Integer age = profile.getTimeFormat();
        Integer height = profile.getHeight();
        return new RegistrationRequest(profile.getEmail(), profile.getToken(),
                BiologicalSex.valueOf(profile.getRefreshToken()), profile.getFirstName(), profile.getLastName(),
                Boolean.TRUE.equals(profile.getPushEnabled()), profile.getNickname(), profile.getCountry(),
                profile.getBirthDate() != null ? profile.getBirthDate() : 0L, age != null ? age : 0,
                height != null ? height : 0, Gender.Companion.fromCode(sex != null ? sex : 0), profile.getInitials(),
                Boolean.TRUE.equals(profile.getDeclarationAccepted()), profile.getServerId(), null, null,
                weight != null ? weight : 0, profile.getLastConsentVersion(), 0x18000);
    }

    // ---- view bindings (as in BindingAdapters) ----

    public static <T> void bindDropdownState(DropdownInputView<T> view, DropDownSelection<T> selection) {
        BindingAdapters.bindDropdownState(view, selection);
    }

    public static <T> void bindDropdownConfig(DropdownInputView<T> view, DropdownModel<?> model) {
        BindingAdapters.bindDropdownConfig(view, model);
    }

    public static <T> void bindPreselectedItem(DropdownInputView<T> view, List<TextDropdownItem<T>> items, TextDropdownItem<T> item, int index) {
        BindingAdapters.bindPreselectedItem(view, items, item, index);
    }

    public static <T> void setOptions(DropdownInputView<T> view, List<TextDropdownItem<T>> items, TextDropdownItem<T> item, int index) {
        BindingAdapters.bindPreselectedItem(view, items, item, index);
    }

    public static <T> void bindOnItemSelected(DropdownInputView<T> view, DropdownInputView.OnItemSelectedListener<T> listener) {
        BindingAdapters.bindOnItemSelected(view, listener);
    }

    public static <T> void setSelectionListener(DropdownInputView<T> view, DropdownInputView.OnItemSelectedListener<T> listener) {
        BindingAdapters.bindOnItemSelected(view, listener);
    }

    public static void bindText(DropdownInputView<?> view, String text) {
        view.setText(text);
    }

    public static void setValueText(DropdownInputView<?> view, String text) {
        view.setText(text);
    }

    public static void bindHint(DropdownInputView<?> view, String hint) {
        view.setHint(hint);
    }

    public static void bindLabel(DropdownInputView<?> view, String label) {
        view.setLabel(label);
    }

    public static void setLabelText(DropdownInputView<?> view, String label) {
        view.setLabel(label);
    }

    public static void bindIsError(DropdownInputView<?> view, boolean isError) {
        view.updateIsError(isError);
    }

    public static void bindError(DropdownInputView<?> view, String message) {
        BindingAdapters.bindError(view, message);
    }

    public static void bindFullWidth(DropdownInputView<?> view, boolean fullWidth) {
        BindingAdapters.bindFullWidth(view, fullWidth);
    }

    public static void setFormattedValue(DropdownInputView<?> view, int value, Function2<?, ?, ?> formatter) {
        BindingAdapters.bindSleepGoalText(view, value, formatter);
    }

    public static void bindImageResource(ImageView view, Integer resId) {
        BindingAdapters.bindImageResource(view, resId);
    }

    public static void setImageResourceSafe(ImageView view, Integer resId) {
        BindingAdapters.setImageResourceSafe(view, resId);
    }

    public static void scaleImageToWidth(ImageView view) {
        BindingAdapters.scaleImageToWidth(view);
    }

    // ---- Compose ----

    /** stringResource(resId) of the composition. */
    public static String getStringRes(int resId, Composer composer) {
        return StringResources_androidKt.stringResource(resId, composer, 0);
    }

    /** stringResource(resId, args) of the composition. */
    public static String getStringFormatted(int resId, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(resId, args, composer, 0);
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static Modifier clipToShape(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    // ---- values ----

    /** Metric units for every country but the few that use imperial ones (see ModelMappers). */
    public static boolean isMetricCountry(Locale locale) {
        return ModelMappers.isMetricCountry(locale);
    }

    /** The month and year of calendar, e.g. "March 2024", in the default locale. */
    public static String formatMonthYear(Calendar calendar) {
        return new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(calendar.getTime());
    }

    /** The device of a measurement as sent to the server. */
    public static MeasurementDeviceJson toModel(MeasurementDeviceData device) {
        return new MeasurementDeviceJson(device.name, device.id, device.sourceOS);
    }

    public static MeasurementDeviceJson toDeviceJson(MeasurementDeviceData device) {
        return toModel(device);
    }

    /** The device of a measurement as received from the server. */
    public static MeasurementDeviceData toWire(MeasurementDeviceJson json) {
        return ModelMappers.toDeviceData(json);
    }

    /**
     * The signed-in account's profile as a stored online profile in the given region: the fields
     * of the same name, the app ids of its apps and the sex by its code (null for a code that
     * names none). The account holds no emailValidated, userBlocked, newsletter or picture data:
     * those stay null, the avatar colour index 0.
     */
    public static app.profile.model.UserProfileDetailData toDeviceInfo(app.profile.UserProfileDetail detail, app.region.AppCode appCode) {
        List<Integer> appIds = new ArrayList<>();
        if (detail.getApps() != null) {
            for (app.profile.UserProfileApp profileApp : detail.getApps()) {
                appIds.add(profileApp.getId());
            }
        }
        BiologicalSex gender = null;
        for (BiologicalSex sex : BiologicalSex.values()) {
            if (sex.getCode() == detail.getGender()) {
                gender = sex;
            }
        }
        return new app.profile.model.UserProfileDetailData(detail.getId(), detail.getEmail(), null, null,
                detail.getProfileImageUrl(), gender, detail.getFirstName(), detail.getLastName(), detail.getLanguage(),
                detail.getCountry(), null, appIds, null, null, true, 0, appCode.getAppCode());
    }

    /**
     * The device profile of this weight user, as ModelMappers.toDeviceProfile builds it for a scale
     * user; a weight user has no consent code or user mode yet, so those take their defaults (mask).
     */
    public static UserScaleData toDeviceProfile(WeightUser user, DeviceType deviceType) {
        Intrinsics.checkNotNullParameter(user, "<this>");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        return new UserScaleData(deviceType, user.uuid, user.initials, user.birthDate, Integer.valueOf(user.height),
                user.gender, user.activityLevel, 0, true, false, 0x780);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** A stored water amount as (code, amount), the key and value of WaterData's maps. */
    public static kotlin.Pair<Integer, Double> toIntDoublePair(app.model5.MeasurementRecord record) {
        return new kotlin.Pair<>(record.getScore(), record.getRatio());
    }

    /**
     * A drinking plan as its "QuameTorEntity" row: index = id, name = label, drinkGoal = goal, duration = offsetMinutes,
     * startHour, startMin, remindTime = reminderMinutes, remindSetting = the remind type's name, repeatDays = the days.
     */
    public static app.model5.ProfileRecord toDto(app.water.model.QuameTorData data) {
        io.realm.RealmList<app.model5.IntegerValue> days = new io.realm.RealmList<>();
        for (Integer day : data.days) {
            days.add(new app.model5.IntegerValue(day));
        }
        return new app.model5.ProfileRecord(data.id, data.label, data.goal, data.offsetMinutes, data.hour, data.minute,
                data.reminderMinutes, data.remindType.name(), days);
    }

    /** The drinking plans kept in the record, in stored order (see toDto for the columns). */
    public static List<app.water.model.QuameTorData> toDomainProfiles(app.model5.EntryListRecord record) {
        List<app.water.model.QuameTorData> plans = new ArrayList<>();
        io.realm.RealmList<app.model5.ProfileRecord> entries = record.getEntries();
        if (entries == null) {
            return plans;
        }
        for (app.model5.ProfileRecord entry : entries) {
            java.util.Set<Integer> days = new java.util.LinkedHashSet<>();
            io.realm.RealmList<app.model5.IntegerValue> repeatDays = entry.getTags();
            if (repeatDays != null) {
                for (app.model5.IntegerValue day : repeatDays) {
                    days.add(day.a());
                }
            }
            plans.add(new app.water.model.QuameTorData(entry.getRecordKey(), entry.getLabel(), entry.getOrder(),
                    entry.getMaxValue(), entry.getDepth(), entry.getHeight(), entry.getMinValue(),
                    app.water.model.RemindType.valueOf(entry.getCode()), days));
        }
        return plans;
    }

    /**
     * The scale user of the given slot made from the app's user settings: the settings' initials, birth date (held
     * in seconds, as the scale user keeps it; a missing one becomes 0) and height (0 when missing), with the given
     * activity level and gender.
     */
    public static WeightUser createWeightUser(settings3.UserSettingsData settings, long uuid, app.weight.ActivityLevel activityLevel, Gender gender) {
        Long birthDate = settings.birthDate;
        Integer height = settings.bodyHeight;
        return new WeightUser(uuid, settings.initials, java.util.concurrent.TimeUnit.MILLISECONDS.toSeconds(birthDate != null ? birthDate : 0L),
                height != null ? height : 0, gender, activityLevel);
    }
}
