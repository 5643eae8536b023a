/*
 * Fills gaps in weight measurements using the user's profile and the scale user stored for a
 * device type. calculateMissingData looks up the scale user first and returns its input untouched
 * when there is none. Otherwise each measurement gets AMR, BMR, soft lean mass and bone weight
 * filled only where they are null. Its user mode switches to pregnancy when the scale user calls
 * for it, and the device id in its additional data is rewritten. Results keep the input order and
 * size.
 */
package evnetro;

import timber.log.Timber;
import meltato.BodyCompositionCalculator;
import density.ModelMappers;
import app.device.model.DeviceMeasurement;
import app.device.model.DeviceType;
import kotlin.jvm.internal.Intrinsics;
import app.dashboard.chart.MeasurementDataLogic;
import app.measurement3.AdditionalMeasurementInfoData;
import app.measurement3.MeasurementDeviceData;
import app.data.contracts.SessionStore;
import app.profile.model.Gender;
import app.device.contract.DeviceProfileRepository;
import app.userprofile2.UserMigrationManager;
import app.weight.ActivityLevel;
import app.weight.PregnancyMode;
import app.weight.UserScaleData;
import app.weight.WeightMeasurement;
import app.weight.WeightUserMode;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class MeasurementCalculator {

    public final MeasurementDataLogic dataLogic;

    public final SessionStore preferenceRepo;

    public final UserMigrationManager userProfileLogic;

    public final DeviceProfileRepository weightScaleStatusRepo;

    public MeasurementCalculator(final UserMigrationManager userProfileLogic, final DeviceProfileRepository deviceProfileRepository, final MeasurementDataLogic measurementDataLogic, final SessionStore sessionStore) {
        Intrinsics.checkNotNullParameter(userProfileLogic, "userProfileLogic");
        Intrinsics.checkNotNullParameter(deviceProfileRepository, "weightScaleStatusRepo");
        Intrinsics.checkNotNullParameter(measurementDataLogic, "dataLogic");
        Intrinsics.checkNotNullParameter(sessionStore, "preferenceRepo");
        this.userProfileLogic = userProfileLogic;
        this.weightScaleStatusRepo = deviceProfileRepository;
        this.dataLogic = measurementDataLogic;
        this.preferenceRepo = sessionStore;
    }

    public final UserScaleData getWeightScaleUser(final DeviceType deviceType) {
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        // May return null; calculateMissingData treats that as no profile and skips every
        // calculation.
        final UserScaleData profile = this.weightScaleStatusRepo.findProfile(deviceType);
        Timber.Forest.d("getWeightScaleUser " + profile);
        return profile;
    }

    public final List<WeightMeasurement> calculateMissingData(final DeviceType deviceType, final List<WeightMeasurement> list) {
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(list, "list");
        final Timber.Forest log = Timber.Forest;
        log.d("Before calculateMeasurementMissingData");
        log.d(deviceType + ", " + list);
        final UserScaleData weightScaleUser = this.getWeightScaleUser(deviceType);
        if (weightScaleUser == null) {
            // Returns the caller's own list instance, not a copy.
            return list;
        }
        // Height, age and gender are read once per call and shared by every measurement in the
        // list.
        final Integer height = this.userProfileLogic.getUserSettings().bodyHeight;
        int heightValue;
        if (height != null) {
            heightValue = height;
        }
        else {
            // A missing height becomes 0, which still goes into the AMR and BMR formulas instead
            // of skipping them.
            heightValue = 0;
        }
        // Despite its name this variable holds the result of getUserAge and serves as the age in
        // both formulas.
        final int activeUserSettingsId = this.userProfileLogic.getUserAge();
        final Gender userGender = this.userProfileLogic.getUserGender();
        final ActivityLevel activity = weightScaleUser.activity;
        // Presized from the input list's size.
        final ArrayList<WeightMeasurement> completed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (WeightMeasurement weightData : list) {
            // Each step reads the latest weightData, so a value filled by an earlier step is
            // visible to later ones; soft lean mass, for example, is computed from the whole
            // updated measurement.
            if (weightData.amr == null) {
                final float weight = weightData.weight;
                Intrinsics.checkNotNullParameter(userGender, "gender");
                Intrinsics.checkNotNullParameter(activity, "activityLevel");
                weightData = WeightMeasurement.copy(weightData, null, null, null, BodyCompositionCalculator.calculateAMR(weight, heightValue, activeUserSettingsId, userGender, activity), null, null, null, 65471);
            }
            if (weightData.bmr == null) {
                final float weight = weightData.weight;
                Intrinsics.checkNotNullParameter(userGender, "gender");
                // Mifflin-St Jeor estimate with a gender-specific offset
                final double bmr = heightValue * 6.25 + weight * 10.0 - activeUserSettingsId * 5.0 + (userGender == Gender.MALE ? 5 : -161);
                // Example: height 180, weight 80, age 30 and male give 1125 + 800 - 150 + 5 =
                // 1780; the same values with any other gender subtract 161 instead, giving 1614.
                Timber.Forest.d("calculateBMRV2 " + bmr);
                // The double result is narrowed to a Float through ModelMappers before it is
                // stored.
                weightData = WeightMeasurement.copy(weightData, null, null, null, null, ModelMappers.doubleToFloat(bmr), null, null, 65407);
            }
            if (weightData.softLeanMass == null) {
                Intrinsics.checkNotNullParameter(userGender, "gender");
                weightData = WeightMeasurement.copy(weightData, null, null, null, null, null, BodyCompositionCalculator.calculateSoftLeanMass(weightData, userGender), null, 65023);
            }
            if (weightData.boneWeight == null) {
                final Float bodyFatPercentage = weightData.bodyFatPercentage;
                // Bone weight is filled only when body fat is known and not exactly 0.0; otherwise
                // boneWeight stays null.
                if (bodyFatPercentage != null && !Intrinsics.areEqual(bodyFatPercentage, 0.0f)) {
                    Intrinsics.checkNotNullParameter(userGender, "gender");
                    final Float fatPercentage = weightData.bodyFatPercentage;
                    Float boneMass;
                    if (fatPercentage != null) {
                        boneMass = BodyCompositionCalculator.calculateBoneMass(weightData.weight, fatPercentage.floatValue(), userGender);
                    }
                    else {
                        boneMass = null;
                    }
                    weightData = WeightMeasurement.copy(weightData, boneMass, null, null, null, null, null, null, 65531);
                }
            }
            // Only NONE is changed, and only when the scale user is in PREGNANCY mode; any other
            // user mode on the measurement is kept.
            if (weightData.userMode == WeightUserMode.NONE && weightScaleUser.userMode == PregnancyMode.PREGNANCY) {
                Timber.Forest.d("Update user mode of weight measurement to pregnancy");
                weightData = WeightMeasurement.copy(weightData, null, null, null, null, null, null, WeightUserMode.PREGNANCY, 64511);
            }
            String macAddress = null;
            // For BF980 the id comes from the stored device info's comment, else from
            // preferenceRepo.getToken(). Only when both are null does it fall back to the
            // measurement's own device id, or to an empty string. So macAddress is never null
            // here, while for other types it may be.
            if (deviceType == DeviceType.BF980) {
                // The device info lookup is repeated below only to build the log line, so the
                // repository is queried twice per measurement for this type.
                final DeviceMeasurement deviceInfo = this.dataLogic.getDeviceInfo(deviceType);
                String comment;
                if (deviceInfo == null || (comment = deviceInfo.comment) == null) {
                    comment = this.preferenceRepo.getToken();
                }
                final Timber.Forest log2 = Timber.Forest;
                final StringBuilder sb = new StringBuilder("customMacAddress: ").append(comment).append("  (from dataLogic: ");
                final DeviceMeasurement deviceInfo2 = this.dataLogic.getDeviceInfo(deviceType);
                String comment2;
                if (deviceInfo2 != null) {
                    comment2 = deviceInfo2.comment;
                }
                else {
                    comment2 = null;
                }
                sb.append(comment2);
                sb.append(",, from preferences (getIntegrationCustomMacAddress): ");
                sb.append(this.preferenceRepo.getToken());
                log2.d(sb.toString());
                final AdditionalMeasurementInfoData additionalData = weightData.additionalData;
                String deviceId;
                if (additionalData != null) {
                    final MeasurementDeviceData device = additionalData.device;
                    if (device != null) {
                        deviceId = device.id;
                    }
                    else {
                        deviceId = null;
                    }
                }
                else {
                    deviceId = null;
                }
                String id;
                if (deviceId == null) {
                    id = "";
                }
                else {
                    id = deviceId;
                }
                // A non-null comment or token replaces the device id. For example, with no stored
                // comment and a null token, a device id of D stays D, and with no device id either
                // the result is an empty string.
                if (deviceType == DeviceType.BF980 && comment != null) {
                    id = comment;
                }
                macAddress = id;
            }
            else {
                // Other device types use the measurement's own device id, and macAddress stays
                // null when the additional data or its device is missing.
                final AdditionalMeasurementInfoData additionalData2 = weightData.additionalData;
                if (additionalData2 != null) {
                    final MeasurementDeviceData device2 = additionalData2.device;
                    if (device2 != null) {
                        macAddress = device2.id;
                    }
                }
            }
            Timber.Forest.d("macAddress to be used : " + macAddress);
            final AdditionalMeasurementInfoData additionalData3 = weightData.additionalData;
            MeasurementDeviceData measurementDeviceData;
            if (additionalData3 != null) {
                final MeasurementDeviceData device3 = additionalData3.device;
                if (device3 != null) {
                    // Keeps the device name and source OS and replaces only the id with the chosen
                    // macAddress, which may be null for types other than BF980.
                    measurementDeviceData = new MeasurementDeviceData(device3.name, macAddress, device3.sourceOS);
                }
                else {
                    measurementDeviceData = null;
                }
            }
            else {
                measurementDeviceData = null;
            }
            final AdditionalMeasurementInfoData additionalData4 = weightData.additionalData;
            if (additionalData4 != null) {
                // Assigns on weightData itself. When no earlier step made a copy, this is the
                // caller's input object, so the measurement in the input list changes too.
                weightData.additionalData = AdditionalMeasurementInfoData.copy(additionalData4, null, measurementDeviceData, 3);
            }
            else {
                weightData.additionalData = null;
            }
            completed.add(weightData);
        }
        final Timber.Forest log3 = Timber.Forest;
        log3.d("After calculateMeasurementMissingData");
        log3.d(deviceType + ", " + completed);
        // A new list with one entry per input measurement, in the same order.
        return completed;
    }
}
