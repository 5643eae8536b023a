/*
 * Turns a list of weight measurements into completed, stored records in three passes, each over a
 * fresh list. The first pass runs only when the device profile's mode is pregnancy, and it zeroes
 * three body values in each measurement. The second tags every measurement with a user mode taken
 * from that profile. The third fills in AMR, BMR, soft lean mass and bone weight where they are
 * missing, using the scale user's height, age, gender and activity level. The completed list then
 * replaces the stored measurements, and convert returns the list the repository gives back.
 */
package app.device.sync3;

import app.device.contract.DeviceProfileRepository;
import app.device.contract.MeasurementHistorySource;
import app.device.model.DeviceType;
import app.profile.model.Gender;
import app.transform.ResultMapper;
import app.weight.PregnancyMode;
import app.weight.UserScaleData;
import app.weight.WeightMeasurement;
import app.weight.WeightUserMode;
import meltato.BodyCompositionCalculator;
import density.ModelMappers;
import device.model.ScaleUserProfileData;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import repository.DataRepository;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class MeasurementDataProcessor implements ResultMapper {

  @Override
  public final List convert(DeviceType deviceType, ScaleUserProfileData scaleUserProfileData, List list) {
    // Works on a new list, so the passes below never iterate the caller's list.
    Iterable iterable = CollectionsKt.toList(list);
    // A null profile skips the pregnancy pass and yields NONE in the mode pass.
    UserScaleData profile = this.profileStore.findProfile(deviceType);
    if ((profile != null ? profile.userMode : null) == PregnancyMode.PREGNANCY) {
      // In pregnancy mode some body composition values are reset to zero
      ArrayList pregnancyList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
      for (WeightMeasurement measurement : (Iterable<WeightMeasurement>) iterable) {
        pregnancyList.add(WeightMeasurement.copy(measurement, null, new Float(0.0F), new Float(0.0F), null, null, new Float(0.0F), null, 64999));
      }
      iterable = CollectionsKt.toList(pregnancyList);
      Timber.Forest.d("syncBf600Data PREGNANCY " + iterable);
    }
    ArrayList modeList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    for (WeightMeasurement measurement : (Iterable<WeightMeasurement>) iterable) {
      PregnancyMode mode;
      WeightUserMode userMode;
      // Falls back to NONE when there is no profile, the profile has no mode, or the mode maps to
      // null.
      if (profile == null || (mode = profile.userMode) == null || (userMode = mode.toWeightUserMode()) == null) {
        userMode = WeightUserMode.NONE;
      }
      modeList.add(WeightMeasurement.copy(measurement, null, null, null, null, null, null, userMode, 64511));
    }
    Iterable iterable2 = CollectionsKt.toList(modeList);
    DataRepository dataRepository = this.measurementStore;
    // A null scaleUserProfileData throws here, after the first two passes but before anything is
    // stored.
    Intrinsics.checkNotNullParameter(scaleUserProfileData, "scaleUserProfileData");
    ArrayList completedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
    for (WeightMeasurement weightMeasurement : (Iterable<WeightMeasurement>) iterable2) {
      // Each missing value is filled by copying the measurement; values that are already present
      // stay as they are.
      if (weightMeasurement.amr == null) {
        weightMeasurement = WeightMeasurement.copy(weightMeasurement, null, null, null, BodyCompositionCalculator.calculateAMR(weightMeasurement.weight, scaleUserProfileData.userHeight, scaleUserProfileData.userAge, scaleUserProfileData.userGender, scaleUserProfileData.activityLevel), null, null, null, 65471);
      }
      if (weightMeasurement.bmr == null) {
        float weight = weightMeasurement.weight;
        int height = scaleUserProfileData.userHeight;
        int age = scaleUserProfileData.userAge;
        Gender gender = scaleUserProfileData.userGender;
        Intrinsics.checkNotNullParameter(gender, "gender");
        // BMR from height, weight, age and gender
        double bmr = height * 6.25 + weight * 10.0 - age * 5.0 + (gender == Gender.MALE ? 5 : -161);
        Timber.Forest.d("calculateBMRV2 " + bmr);
        weightMeasurement = WeightMeasurement.copy(weightMeasurement, null, null, null, null, ModelMappers.doubleToFloat(bmr), null, null, 65407);
      }
      if (weightMeasurement.softLeanMass == null) {
        weightMeasurement = WeightMeasurement.copy(weightMeasurement, null, null, null, null, null, BodyCompositionCalculator.calculateSoftLeanMass(weightMeasurement, scaleUserProfileData.userGender), null, 65023);
      }
      if (weightMeasurement.boneWeight == null) {
        Float bodyFat = weightMeasurement.bodyFatPercentage;
        // Bone weight is derived only from a non-zero body fat percentage; otherwise boneWeight
        // stays null.
        if (bodyFat != null && !Intrinsics.areEqual(bodyFat, 0.0f)) {
          Number fatValue = weightMeasurement.bodyFatPercentage;
          Float boneMass;
          if (fatValue != null) {
            float floatValue = fatValue.floatValue();
            boneMass = BodyCompositionCalculator.calculateBoneMass(weightMeasurement.weight, floatValue, scaleUserProfileData.userGender);
          } else {
            boneMass = null;
          }
          weightMeasurement = WeightMeasurement.copy(weightMeasurement, boneMass, null, null, null, null, null, null, 65531);
        }
      }
      completedList.add(weightMeasurement);
    }
    Timber.Forest logger = Timber.Forest;
    logger.d("After calculateMeasurementMissingData");
    // The repository's result, not completedList, is what gets logged and returned.
    List measurements = dataRepository.replaceAll(completedList);
    logger.d("AddedList");
    logger.d(String.valueOf(measurements));
    return measurements;
  }

  public MeasurementDataProcessor(MeasurementHistorySource measurementHistorySource, DeviceProfileRepository deviceProfileRepository) {

    this.measurementStore = measurementHistorySource;
    this.profileStore = deviceProfileRepository;
  }

    public final MeasurementHistorySource measurementStore;
    public final DeviceProfileRepository profileStore;
}
