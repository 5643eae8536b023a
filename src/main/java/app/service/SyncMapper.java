/*
 * Converts the app's local health records, goals and device models into the request objects of a
 * sync API, and converts the server's reply back into local objects. Each of the three
 * RecordUpdater methods follows the same steps: convert every category in the given holder, make a
 * single API call with the caller's end value, then convert every category of the reply into a new
 * holder. Measurement categories go through singleton mapper objects via EdgeEffectUtils. Goals
 * and devices are copied field by field inline. The only state is the SyncApi given to the
 * constructor, so calls share nothing else.
 */
package app.service;

import activity.model.ActivityData;
import activity.model.ActivityPulseMeasurement;
import activitygoal.ActivityGoalData;
import activitygoal.ActivityGoalHeartRate;
import app.api.SyncApi;
import bloodpressure2.SingleBloodPressureMeasurement;
import bloodpressure.BloodPressureGoal;
import bloodpressure.BloodPressureParameterGoal;
import bloodpressure.BloodPressureType;
import app.response.CommentData;
import app.ecg.EcgRecord;
import kotlin.NoWhenBranchMatchedException;
import app.favorites.MyHeartFavoriteData;
import app.glucose3.GlucoseMeasurementData;
import app.glucose2.BloodGlucoseGoal;
import app.glucose2.GlucoseTargetPoint;
import app.goals2.ActivityGoalJson;
import app.goals2.BloodGlucoseGoalJson;
import app.goals2.BloodPressureGoalJson;
import app.goals2.HeartRateJson;
import app.goals2.QuavinexGoalJson;
import app.goals2.SleepGoalJson;
import app.goals2.TemperatureGoalJson;
import app.goals2.WaterGoalJson;
import app.goals2.WeightGoalJson;
import app.health.json.ActivityJson;
import app.health.json.ActivityPulseJson;
import app.health.json.AuthenticationModelJson;
import app.health.json.BloodPressureMeasurementJson;
import app.health.json.SyncDataHolderJson;
import app.health.json.CommentJson;
import app.health.json.DeleteModelJson;
import app.health.json.DeviceModelJson;
import app.health.json.EcgJson;
import app.health.json.GlucoseMeasurementJson;
import app.health.json.MyHeartFavoriteJson;
import app.health.json.PulseOximetryMeasurementJson;
import app.health.json.SleepJson;
import app.health.json.SyncApiData;
import app.health.json.SyncApiJson;
import app.health.json.SyncDeviceApiData;
import app.health.json.SyncDeviceApiJson;
import app.health.json.SyncGoalsApiData;
import app.health.json.SyncGoalsApiJson;
import app.health.json.TemperatureJson;
import app.health.json.WaterMeasurementJson;
import app.health.json.WeightMeasurementJson;
import app.mapper.CollectionMapper;
import app.mapper.CountMapper;
import app.mapper.DetailMapper;
import app.mapper.DetailedForecastMapper;
import app.mapper.DetailedForecastToDtoMapper;
import app.mapper.DoseRecordMapper;
import app.mapper.EdgeEffectUtils;
import app.mapper.EntryMapper;
import app.mapper.ForecastMapper;
import app.mapper.GroupMapper;
import app.mapper.ItemMapper;
import app.mapper.ItemMapper2;
import app.mapper.ItemRecordMapper;
import app.mapper.ItemSerializer;
import app.mapper.MeasurementMapper;
import app.mapper.ModelMapper;
import app.mapper.ProfileMapper;
import app.mapper.ProfileMapper2;
import app.mapper.ReadingMapper;
import app.mapper.RecordMapper;
import app.mapper.ReportMapper;
import app.mapper.ScheduleRecordMapper;
import app.mapper.SessionMapper;
import app.mapper.SessionMapper2;
import app.mapper.SingleDoseMapper;
import app.mapper.SleepMapper;
import app.mapper.StatsMapper;
import app.mapper.SummaryMapper;
import app.mapper.TimedValueMapper;
import medication.MedicationData;
import app.json.MedicationJson;
import app.json.MedicineJson;
import cabinet.model.MedicineData;
import quavinex.QuavinexGoal;
import quavinex.QuavinexMeasurementData;
import app.contract2.RecordUpdater;
import sleep.DrinkPlan;
import sleep.data.SleepGoalData;
import app.sync.DeleteModelData;
import app.sync.DeviceModelData;
import app.sync.ScaleAuthenticationModelData;
import app.sync.SyncDataHolderData;
import app.sync.SyncInfoData;
import app.temperature.TemperatureData;
import temperature2.TemperatureGoalData;
import app.compose.util.ViewExtensionsKt;
import app.water.model.WaterData;
import app.watergoal.WaterGoalData;
import app.weight.WeightMeasurement;
import app.measure.Goal;
import app.measure.StepSpeed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.collections.CollectionsKt;

/**
 * Converts local sync data to the JSON types of SyncApi and back, for three calls: measurements,
 * goals and devices. Each method builds the whole request, makes one call through getOrThrow, then
 * maps the response into the same holder type it was given. The end argument is only passed through
 * as the first argument of each API call.
 */
public final class SyncMapper implements RecordUpdater {

    /**
     * Used by all three update methods. Each invocation makes exactly one call on it: syncData,
     * syncGoals or uploadDevice. It is final and set only in the constructor.
     */
    public final SyncApi api;

    /**
     * Handles fourteen measurement categories. A non-null holder is converted by one mapper
     * singleton and a null holder stays null, so a category can be left out of a sync by passing
     * null. Sending and reading back use different mapper objects for the same category. For
     * example, MeasurementMapper sends temperature and RecordMapper reads it back, so changing one
     * JSON type means updating two mappers.
     */
    @Override
    public final SyncApiData updateFirst(Long end, SyncApiData syncDataHolder) {
        SyncDataHolderData<TemperatureData> temperature = syncDataHolder.temperature;

        // fromPair receives the local holder and the mapper that turns each item into its JSON
        // form. Each category below repeats this pattern with its own mapper, and no category
        // depends on another.
        SyncDataHolderJson<TemperatureJson> temperatureList = temperature != null ? EdgeEffectUtils.fromPair(temperature, MeasurementMapper.INSTANCE) : null;

        SyncDataHolderData<GlucoseMeasurementData> bloodGlucose = syncDataHolder.bloodGlucose;

        SyncDataHolderJson<GlucoseMeasurementJson> bloodGlucoseList = bloodGlucose != null ? EdgeEffectUtils.fromPair(bloodGlucose, ReadingMapper.INSTANCE) : null;

        SyncDataHolderData<QuavinexMeasurementData> pulseOximetry = syncDataHolder.pulseOximetry;

        SyncDataHolderJson<PulseOximetryMeasurementJson> pulseOximetryList = pulseOximetry != null ? EdgeEffectUtils.fromPair(pulseOximetry, SessionMapper2.INSTANCE) : null;

        SyncDataHolderData<SingleBloodPressureMeasurement> bloodPressure = syncDataHolder.bloodPressure;

        SyncDataHolderJson<BloodPressureMeasurementJson> bloodPressureList = bloodPressure != null ? EdgeEffectUtils.fromPair(bloodPressure, ProfileMapper2.INSTANCE) : null;

        SyncDataHolderData<ActivityData> activity = syncDataHolder.activity;

        SyncDataHolderJson<ActivityJson> activityList = activity != null ? EdgeEffectUtils.fromPair(activity, ScheduleRecordMapper.INSTANCE) : null;

        SyncDataHolderData<ActivityPulseMeasurement> activityPulse = syncDataHolder.activityPulse;

        SyncDataHolderJson<ActivityPulseJson> activityPulseList = activityPulse != null ? EdgeEffectUtils.fromPair(activityPulse, SingleDoseMapper.INSTANCE) : null;

        SyncDataHolderData<DrinkPlan> sleep = syncDataHolder.sleep;

        SyncDataHolderJson<SleepJson> sleepList = sleep != null ? EdgeEffectUtils.fromPair(sleep, DoseRecordMapper.INSTANCE) : null;

        SyncDataHolderData<EcgRecord> ecg = syncDataHolder.ecg;

        SyncDataHolderJson<EcgJson> ecgList = ecg != null ? EdgeEffectUtils.fromPair(ecg, ItemRecordMapper.INSTANCE) : null;

        SyncDataHolderData<WaterData> water = syncDataHolder.water;

        SyncDataHolderJson<WaterMeasurementJson> waterList = water != null ? EdgeEffectUtils.fromPair(water, StatsMapper.INSTANCE) : null;

        SyncDataHolderData<WeightMeasurement> weight = syncDataHolder.weight;

        SyncDataHolderJson<WeightMeasurementJson> weightList = weight != null ? EdgeEffectUtils.fromPair(weight, DetailedForecastToDtoMapper.INSTANCE) : null;

        SyncDataHolderData<CommentData> comment = syncDataHolder.comment;

        SyncDataHolderJson<CommentJson> commentList = comment != null ? EdgeEffectUtils.fromPair(comment, TimedValueMapper.INSTANCE) : null;

        SyncDataHolderData<MedicationData> medication = syncDataHolder.medication;

        SyncDataHolderJson<MedicationJson> medicationList = medication != null ? EdgeEffectUtils.fromPair(medication, CollectionMapper.INSTANCE) : null;

        SyncDataHolderData<MedicineData> medicine = syncDataHolder.medicine;

        SyncDataHolderJson<MedicineJson> medicineList = medicine != null ? EdgeEffectUtils.fromPair(medicine, ItemMapper2.INSTANCE) : null;

        SyncDataHolderData<MyHeartFavoriteData> myHeartFavorites = syncDataHolder.myHeartFavorites;

        SyncDataHolderJson<MyHeartFavoriteJson> myHeartFavoritesList = myHeartFavorites != null ? EdgeEffectUtils.fromPair(myHeartFavorites, CountMapper.INSTANCE) : null;

        // The request body is built positionally. SyncApiJson takes ecg before water and weight,
        // while the SyncApiData built at the end takes water and weight before ecg. Arguments must
        // follow each constructor's own parameter list, not the order of the locals above. The two
        // null arguments between end and the body are passed unchanged. Nothing is read back until
        // this call returns a value, which is then cast to SyncApiJson.
        SyncApiJson syncApiJson = (SyncApiJson) ViewExtensionsKt.getOrThrow(this.api.syncData(end,
                null,
                null,
                new SyncApiJson(temperatureList,
                        bloodGlucoseList,
                        pulseOximetryList,
                        bloodPressureList,
                        activityList,
                        activityPulseList,
                        sleepList,
                        ecgList,
                        waterList,
                        weightList,
                        commentList,
                        medicationList,
                        medicineList,
                        myHeartFavoritesList)),
                "Synchronization error");

        // From here on, only the response object is read and the request holders built above are
        // not used again. A category the server leaves null comes back as null even if it was sent
        // with data.
        SyncDataHolderJson<TemperatureJson> temperatureIn = syncApiJson.getTemperature();

        // mapToPair goes the other way, from JSON holder to local holder. It uses a mapper chosen
        // per category, just as fromPair does on the way out.
        SyncDataHolderData<TemperatureData> temperatureOut = temperatureIn != null ? EdgeEffectUtils.mapToPair(temperatureIn, RecordMapper.INSTANCE) : null;

        SyncDataHolderJson<GlucoseMeasurementJson> bloodGlucoseIn = syncApiJson.getBloodGlucose();

        SyncDataHolderData<GlucoseMeasurementData> bloodGlucoseOut = bloodGlucoseIn != null ? EdgeEffectUtils.mapToPair(bloodGlucoseIn, DetailMapper.INSTANCE) : null;

        SyncDataHolderJson<PulseOximetryMeasurementJson> pulseOximetryIn = syncApiJson.getPulseOximetry();

        SyncDataHolderData<QuavinexMeasurementData> pulseOximetryOut = pulseOximetryIn != null ? EdgeEffectUtils.mapToPair(pulseOximetryIn, SessionMapper.INSTANCE) : null;

        SyncDataHolderJson<BloodPressureMeasurementJson> bloodPressureIn = syncApiJson.getBloodPressure();

        SyncDataHolderData<SingleBloodPressureMeasurement> bloodPressureOut = bloodPressureIn != null ? EdgeEffectUtils.mapToPair(bloodPressureIn, ProfileMapper.INSTANCE) : null;

        SyncDataHolderJson<ActivityJson> activityIn = syncApiJson.getActivity();

        SyncDataHolderData<ActivityData> activityOut = activityIn != null ? EdgeEffectUtils.mapToPair(activityIn, ReportMapper.INSTANCE) : null;

        SyncDataHolderJson<ActivityPulseJson> activityPulseIn = syncApiJson.getActivityPulse();

        SyncDataHolderData<ActivityPulseMeasurement> activityPulseOut = activityPulseIn != null ? EdgeEffectUtils.mapToPair(activityPulseIn, GroupMapper.INSTANCE) : null;

        SyncDataHolderJson<SleepJson> sleepIn = syncApiJson.getSleep();

        SyncDataHolderData<DrinkPlan> sleepOut = sleepIn != null ? EdgeEffectUtils.mapToPair(sleepIn, SleepMapper.INSTANCE) : null;

        SyncDataHolderJson<WaterMeasurementJson> waterIn = syncApiJson.getWater();

        SyncDataHolderData<WaterData> waterOut = waterIn != null ? EdgeEffectUtils.mapToPair(waterIn, ForecastMapper.INSTANCE) : null;

        SyncDataHolderJson<WeightMeasurementJson> weightIn = syncApiJson.getWeight();

        SyncDataHolderData<WeightMeasurement> weightOut = weightIn != null ? EdgeEffectUtils.mapToPair(weightIn, DetailedForecastMapper.INSTANCE) : null;

        SyncDataHolderJson<EcgJson> ecgIn = syncApiJson.getEcg();

        SyncDataHolderData<EcgRecord> ecgOut = ecgIn != null ? EdgeEffectUtils.mapToPair(ecgIn, ItemSerializer.INSTANCE) : null;

        SyncDataHolderJson<CommentJson> commentIn = syncApiJson.getComment();

        SyncDataHolderData<CommentData> commentOut = commentIn != null ? EdgeEffectUtils.mapToPair(commentIn, EntryMapper.INSTANCE) : null;

        SyncDataHolderJson<MedicationJson> medicationIn = syncApiJson.getMedication();

        SyncDataHolderData<MedicationData> medicationOut = medicationIn != null ? EdgeEffectUtils.mapToPair(medicationIn, ModelMapper.INSTANCE) : null;

        SyncDataHolderJson<MedicineJson> medicineIn = syncApiJson.getMedicine();

        SyncDataHolderData<MedicineData> medicineOut = medicineIn != null ? EdgeEffectUtils.mapToPair(medicineIn, ItemMapper.INSTANCE) : null;

        SyncDataHolderJson<MyHeartFavoriteJson> myHeartFavoriteIn = syncApiJson.getMyHeartFavorite();

        SyncDataHolderData<MyHeartFavoriteData> myHeartFavoritesOut = myHeartFavoriteIn != null ? EdgeEffectUtils.mapToPair(myHeartFavoriteIn, SummaryMapper.INSTANCE) : null;

        // The order is positional again: water and weight come before ecg here, matching
        // SyncApiData's constructor rather than the SyncApiJson order used in the request.
        // Swapping two holders of different element types would not compile, so a wrong order here
        // shows up at build time.
        return new SyncApiData(temperatureOut,
                bloodGlucoseOut,
                pulseOximetryOut,
                bloodPressureOut,
                activityOut,
                activityPulseOut,
                sleepOut,
                waterOut,
                weightOut,
                ecgOut,
                commentOut,
                medicationOut,
                medicineOut,
                myHeartFavoritesOut);
    }

    /**
     * Handles eight goal categories. Glucose, blood pressure, quavinex and weight goals are
     * reshaped between nested local models and flat JSON fields. Activity, sleep, temperature and
     * water goals are copied nearly field for field. A null input list is sent as null and an
     * empty one as an empty list. In the reply, null and empty both become null, so callers cannot
     * tell an empty server answer from a missing one.
     */
    @Override
    public final SyncGoalsApiData updateSecond(Long end, SyncGoalsApiData syncDataHolder) {
        List<BloodGlucoseGoal> bloodGlucoseGoalData = syncDataHolder.bloodGlucoseGoal;
        ArrayList<BloodGlucoseGoalJson> bloodGlucoseGoalList;
        if (bloodGlucoseGoalData != null) {
            // collectionSizeOrDefault returns the list's own size because a List is a Collection,
            // so the result list is presized exactly. The fallback of 10 applies only to iterables
            // that are not collections. Every converted list in this class uses the same idiom.
            ArrayList<BloodGlucoseGoalJson> converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bloodGlucoseGoalData, 10));
            Iterator<BloodGlucoseGoal> it = bloodGlucoseGoalData.iterator();
            while (it.hasNext()) {
                BloodGlucoseGoal bloodGlucoseGoal2 = it.next();
                String id = bloodGlucoseGoal2.id;
                boolean enabled = bloodGlucoseGoal2.enabled;
                Long updateInSeconds = bloodGlucoseGoal2.syncInfo.itemUpdate;
                // For glucose, blood pressure, weight and quavinex goals, a missing timestamp is
                // sent as 0. Activity, sleep, temperature and water goals pass their Long
                // timestamps through unchanged, null included.
                long itemUpdate = updateInSeconds != null ? updateInSeconds.longValue() : 0L;
                float min = bloodGlucoseGoal2.min;
                float max = bloodGlucoseGoal2.max;
                Long updateInSeconds2 = bloodGlucoseGoal2.syncInfo.syncUpdate;
                long syncUpdate = updateInSeconds2 != null ? updateInSeconds2.longValue() : 0L;
                // first throws NoSuchElementException when targetPoints is empty. A glucose goal
                // without target points therefore stops the whole method before the request is
                // sent, and no category is uploaded. The JSON holds four start, end and value
                // triples, filled positionally as t1 to t4.
                long t1StartTime = CollectionsKt.first(bloodGlucoseGoal2.targetPoints).startTime;
                long t1EndTime = CollectionsKt.first(bloodGlucoseGoal2.targetPoints).endTime;
                float t1Value = CollectionsKt.first(bloodGlucoseGoal2.targetPoints).value;
                long t2StartTime = CollectionsKt.first(bloodGlucoseGoal2.targetPoints).startTime;
                long t2EndTime = CollectionsKt.first(bloodGlucoseGoal2.targetPoints).endTime;
                float t2Value = CollectionsKt.first(bloodGlucoseGoal2.targetPoints).value;
                long t3StartTime = CollectionsKt.first(bloodGlucoseGoal2.targetPoints).startTime;
                long t3EndTime = CollectionsKt.first(bloodGlucoseGoal2.targetPoints).endTime;
                float t3Value = CollectionsKt.first(bloodGlucoseGoal2.targetPoints).value;
                long t4StartTime = CollectionsKt.first(bloodGlucoseGoal2.targetPoints).startTime;
                long t4EndTime = CollectionsKt.first(bloodGlucoseGoal2.targetPoints).endTime;
                float t4Value = CollectionsKt.first(bloodGlucoseGoal2.targetPoints).value;
                // BloodGlucoseGoalJson is positional: id, enabled, itemUpdate, min, max,
                // syncUpdate, then the four triples in start, end, value order. The two timestamps
                // are not next to each other and both are long, so swapping them would still
                // compile and only corrupt data.
                converted.add(new BloodGlucoseGoalJson(id, enabled, itemUpdate, min, max, syncUpdate, t1StartTime, t1EndTime, t1Value, t2StartTime, t2EndTime, t2Value, t3StartTime, t3EndTime, t3Value, t4StartTime, t4EndTime, t4Value));
            }
            bloodGlucoseGoalList = converted;
        } else {
            bloodGlucoseGoalList = null;
        }
        // Locally, blood pressure goals hold a list of typed ranges. The JSON carries six flat
        // ints, a min and max each for systole, diastole and pulse.
        List<BloodPressureGoal> bloodPressureGoalData = syncDataHolder.bloodPressureGoal;
        ArrayList<BloodPressureGoalJson> bloodPressureGoalList;
        if (bloodPressureGoalData != null) {
            ArrayList<BloodPressureGoalJson> converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bloodPressureGoalData, 10));
            Iterator<BloodPressureGoal> it2 = bloodPressureGoalData.iterator();
            // Every goal must carry a systole, a diastole and a pulse range; a missing one aborts the mapping.
            goals:
            while (it2.hasNext()) {
                BloodPressureGoal bloodPressureGoal2 = it2.next();
                String goalId = bloodPressureGoal2.goalId;
                // A null goal id is replaced by an empty string and a null enabled flag by false,
                // because the JSON constructor takes a non-null String and a primitive boolean.
                if (goalId == null) {
                    goalId = "";
                }
                Boolean enabledValue = bloodPressureGoal2.enabled;
                boolean primitiveValue = enabledValue != null ? enabledValue.booleanValue() : false;
                Long updateInSeconds3 = bloodPressureGoal2.syncInfo.syncUpdate;
                long syncUpdate2 = updateInSeconds3 != null ? updateInSeconds3.longValue() : 0L;
                Long updateInSeconds4 = bloodPressureGoal2.syncInfo.itemUpdate;
                long itemUpdate2 = updateInSeconds4 != null ? updateInSeconds4.longValue() : 0L;
                // The six nested loops are first-match searches. The outer loop finds the first
                // SYSTOLE entry for its min, the next loop finds it again for its max, and the
                // same happens for DIASTOLE and PULSE. Example: ranges [PULSE 60..100, SYSTOLE
                // 110..140, DIASTOLE 70..90] give systole 110/140, diastole 70/90 and pulse
                // 60/100. List order does not matter, and when a type appears twice only its first
                // entry counts.
                Iterator<BloodPressureParameterGoal> it3 = bloodPressureGoal2.ranges.iterator();
                while (it3.hasNext()) {
                    BloodPressureParameterGoal ranges = it3.next();
                    if (ranges.type == BloodPressureType.SYSTOLE) {
                        int systoleMin = ranges.min;
                        // This loop restarts from the head of ranges, so it stops on the same
                        // SYSTOLE entry the outer loop found and reads that entry's max. The
                        // diastole and pulse pairs below work the same way.
                        Iterator<BloodPressureParameterGoal> it4 = bloodPressureGoal2.ranges.iterator();
                        while (it4.hasNext()) {
                            BloodPressureParameterGoal ranges2 = it4.next();
                            if (ranges2.type == BloodPressureType.SYSTOLE) {
                                int systoleMax = ranges2.max;
                                Iterator<BloodPressureParameterGoal> it5 = bloodPressureGoal2.ranges.iterator();
                                while (it5.hasNext()) {
                                    BloodPressureParameterGoal ranges3 = it5.next();
                                    if (ranges3.type == BloodPressureType.DIASTOLE) {
                                        int diastoleMin = ranges3.min;
                                        Iterator<BloodPressureParameterGoal> it6 = bloodPressureGoal2.ranges.iterator();
                                        while (it6.hasNext()) {
                                            BloodPressureParameterGoal ranges4 = it6.next();
                                            if (ranges4.type == BloodPressureType.DIASTOLE) {
                                                int diastoleMax = ranges4.max;
                                                Iterator<BloodPressureParameterGoal> it7 = bloodPressureGoal2.ranges.iterator();
                                                while (it7.hasNext()) {
                                                    BloodPressureParameterGoal ranges5 = it7.next();
                                                    if (ranges5.type == BloodPressureType.PULSE) {
                                                        int pulseMin = ranges5.min;
                                                        Iterator<BloodPressureParameterGoal> it8 = bloodPressureGoal2.ranges.iterator();
                                                        while (it8.hasNext()) {
                                                            BloodPressureParameterGoal ranges6 = it8.next();
                                                            if (ranges6.type == BloodPressureType.PULSE) {
                                                                // The constructor order is enabled, id, syncUpdate,
                                                                // itemUpdate, then the systole, diastole and pulse
                                                                // min/max pairs. continue goals jumps past every
                                                                // throw to the next goal, so each goal that has all
                                                                // three types is added exactly once.
                                                                converted.add(new BloodPressureGoalJson(primitiveValue, goalId, syncUpdate2, itemUpdate2, systoleMin, systoleMax, diastoleMin, diastoleMax, pulseMin, ranges6.max));
                                                                continue goals;
                                                            }
                                                        }
                                                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                                    }
                                                }
                                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                            }
                                        }
                                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                    }
                                }
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                        }
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                }
                // Reached only when ranges has no SYSTOLE entry, including when ranges is empty.
                // The exception leaves the method before the API call, so nothing is sent for any
                // goal category.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            bloodPressureGoalList = converted;
        } else {
            bloodPressureGoalList = null;
        }
        List<QuavinexGoal> quavinexGoalData = syncDataHolder.quavinexGoal;
        ArrayList<QuavinexGoalJson> quavinexGoalList;
        if (quavinexGoalData != null) {
            ArrayList<QuavinexGoalJson> converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(quavinexGoalData, 10));
            Iterator<QuavinexGoal> it9 = quavinexGoalData.iterator();
            while (it9.hasNext()) {
                QuavinexGoal quavinexGoal2 = it9.next();
                String goalId = quavinexGoal2.id;
                boolean enabled2 = quavinexGoal2.enabled;
                int min2 = quavinexGoal2.min;
                Long updateInSeconds5 = quavinexGoal2.syncInfo.itemUpdate;
                // QuavinexGoalJson takes int timestamps, so each long is narrowed. Only values
                // within the int range survive unchanged. Beyond that only the low 32 bits are
                // kept, so 2^32 + 5 is sent as 5.
                int intValue = updateInSeconds5 != null ? (int) updateInSeconds5.longValue() : 0;
                Long updateInSeconds6 = quavinexGoal2.syncInfo.syncUpdate;
                int syncValue = updateInSeconds6 != null ? (int) updateInSeconds6.longValue() : 0;
                // QuavinexGoalJson's positional order is enabled, id, item timestamp, min, sync
                // timestamp. The item timestamp comes before min and the sync timestamp after it,
                // unlike the other goal types.
                converted.add(new QuavinexGoalJson(enabled2, goalId, intValue, min2, syncValue));
            }
            quavinexGoalList = converted;
        } else {
            quavinexGoalList = null;
        }
        // Weight goals send targetWeight under the JSON's goal parameter and encode the tempo enum
        // as a small int.
        List<Goal> weightGoalData = syncDataHolder.weightGoal;
        ArrayList<WeightGoalJson> weightGoalList;
        if (weightGoalData != null) {
            ArrayList<WeightGoalJson> converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(weightGoalData, 10));
            Iterator<Goal> it10 = weightGoalData.iterator();
            while (it10.hasNext()) {
                Goal weightGoal2 = it10.next();
                String id = weightGoal2.id;
                float startWeight = weightGoal2.startWeight;
                float goalWeight = weightGoal2.targetWeight;
                StepSpeed stepSpeed = weightGoal2.tempo;
                int tempoCode;
                // The tempo codes are SLOW 0, MEDIUM 1 and FAST 2, and the reverse mapping further
                // down reads the same codes, so changing one table means changing the other. A
                // null tempo makes this switch throw NullPointerException. Any enum constant added
                // later reaches the default branch and throws NoWhenBranchMatchedException.
                switch (stepSpeed) {
                    case SLOW:
                        tempoCode = 0;
                        break;
                    case MEDIUM:
                        tempoCode = 1;
                        break;
                    case FAST:
                        tempoCode = 2;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                Long syncUpdate3 = weightGoal2.syncInfo.syncUpdate;
                long syncUpdate4 = syncUpdate3 != null ? syncUpdate3.longValue() : 0L;
                Long itemUpdate3 = weightGoal2.syncInfo.itemUpdate;
                long itemUpdate4 = itemUpdate3 != null ? itemUpdate3.longValue() : 0L;
                boolean enabled3 = weightGoal2.enabled;
                // WeightGoalJson order: startWeight, goal, tempo code, id, syncUpdate, itemUpdate,
                // enabled. The start and goal weights are both float, so swapping them would
                // compile without error.
                converted.add(new WeightGoalJson(startWeight, goalWeight, tempoCode, id, syncUpdate4, itemUpdate4, enabled3));
            }
            weightGoalList = converted;
        } else {
            weightGoalList = null;
        }
        // Activity goals keep nullable Integer pulse limits and Long timestamps, so nulls reach
        // the JSON unchanged. No default is put in their place here.
        List<ActivityGoalData> activityGoalData = syncDataHolder.activityGoal;

        ArrayList<ActivityGoalJson> activityGoalList;

        if (activityGoalData != null) {
            ArrayList<ActivityGoalJson> converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activityGoalData, 10));
            Iterator<ActivityGoalData> it11 = activityGoalData.iterator();
            while (it11.hasNext()) {
                ActivityGoalData activityGoal2 = it11.next();
                String goalId = activityGoal2.goalId;
                int activityGoalValue = activityGoal2.activityGoal;
                Integer maximumActivityPulse = activityGoal2.maximumActivityPulse;
                Integer minimumActivityPulse = activityGoal2.minimumActivityPulse;
                ActivityGoalHeartRate heartRate = activityGoal2.heartRate;
                // HeartRateJson takes restingPulse, aerobic, anaerobic, fatBurning, stable,
                // resting. The reverse ActivityGoalHeartRate constructor further down uses a
                // different order, so each call must match its own parameter list. A null heart
                // rate is sent as null.
                HeartRateJson heartRateJson = heartRate != null ? new HeartRateJson(heartRate.restingPulse, heartRate.zoneAerobic, heartRate.zoneAnaerobic, heartRate.zoneFatBurning, heartRate.zoneStable, heartRate.zoneResting) : null;
                SyncInfoData syncInfo = activityGoal2.syncInfo;
                Long itemUpdate5 = syncInfo.itemUpdate;
                Long syncUpdate5 = syncInfo.syncUpdate;
                // ActivityGoalJson takes itemUpdate before syncUpdate. The sleep, temperature and
                // water goal JSON constructors below take syncUpdate first.
                converted.add(new ActivityGoalJson(goalId, activityGoalValue, maximumActivityPulse, minimumActivityPulse, heartRateJson, itemUpdate5, syncUpdate5));
            }
            activityGoalList = converted;
        } else {
            activityGoalList = null;
        }
        // Sleep, temperature and water goals are straight copies. Only the id, the enabled flag,
        // the goal value or range and the two nullable timestamps are carried.
        List<SleepGoalData> sleepGoalData = syncDataHolder.sleepGoal;

        ArrayList<SleepGoalJson> sleepGoalList;

        if (sleepGoalData != null) {
            ArrayList<SleepGoalJson> converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sleepGoalData, 10));
            Iterator<SleepGoalData> it12 = sleepGoalData.iterator();
            while (it12.hasNext()) {
                SleepGoalData sleepGoal2 = it12.next();
                String id2 = sleepGoal2.id;
                boolean enabled4 = sleepGoal2.enabled;
                int goalValue = sleepGoal2.goal;
                SyncInfoData updateInSeconds8 = sleepGoal2.syncInfo;
                Long syncUpdate5 = updateInSeconds8.syncUpdate;
                Long itemUpdate6 = updateInSeconds8.itemUpdate;
                converted.add(new SleepGoalJson(id2, enabled4, goalValue, syncUpdate5, itemUpdate6));
            }
            sleepGoalList = converted;
        } else {
            sleepGoalList = null;
        }
        List<TemperatureGoalData> temperatureGoalData = syncDataHolder.temperatureGoal;

        ArrayList<TemperatureGoalJson> temperatureGoalList;

        if (temperatureGoalData != null) {
            ArrayList<TemperatureGoalJson> converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(temperatureGoalData, 10));
            Iterator<TemperatureGoalData> it13 = temperatureGoalData.iterator();
            while (it13.hasNext()) {
                TemperatureGoalData temperatureGoal2 = it13.next();
                String goalId = temperatureGoal2.id;
                boolean enabled5 = temperatureGoal2.enabled;
                // The min and max of a temperature goal are sent as double. On the way back they
                // are narrowed to float before TemperatureGoalData is built.
                double min = temperatureGoal2.min;
                double max = temperatureGoal2.max;
                SyncInfoData syncInfo = temperatureGoal2.syncInfo;
                Long syncUpdate6 = syncInfo.syncUpdate;
                Long itemUpdate7 = syncInfo.itemUpdate;
                converted.add(new TemperatureGoalJson(goalId, enabled5, min, max, syncUpdate6, itemUpdate7));
            }
            temperatureGoalList = converted;
        } else {
            temperatureGoalList = null;
        }
        List<WaterGoalData> waterGoalData = syncDataHolder.waterGoal;
        ArrayList<WaterGoalJson> waterGoalList;
        if (waterGoalData != null) {
            ArrayList<WaterGoalJson> converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(waterGoalData, 10));
            Iterator<WaterGoalData> it14 = waterGoalData.iterator();
            while (it14.hasNext()) {
                WaterGoalData waterGoal2 = it14.next();
                String id3 = waterGoal2.id;
                boolean enabled6 = waterGoal2.enabled;
                double goalValue = waterGoal2.goal;
                SyncInfoData updateInSeconds9 = waterGoal2.syncInfo;
                Long syncUpdate7 = updateInSeconds9.syncUpdate;
                Long itemUpdate8 = updateInSeconds9.itemUpdate;
                // WaterGoalJson order: id, enabled, goal, syncUpdate, itemUpdate. The goal is a
                // double here and when it is read back.
                converted.add(new WaterGoalJson(id3, enabled6, goalValue, syncUpdate7, itemUpdate8));
            }
            waterGoalList = converted;
        } else {
            waterGoalList = null;
        }
        // Sent only after all eight lists are built. The positional order is glucose, blood
        // pressure, quavinex, weight, activity, sleep, temperature, water, and the response is
        // rebuilt in that same order at the end.
        SyncGoalsApiJson syncGoalsApiJson = (SyncGoalsApiJson) ViewExtensionsKt.getOrThrow(this.api.syncGoals(end,
                new SyncGoalsApiJson(bloodGlucoseGoalList,
                        bloodPressureGoalList,
                        quavinexGoalList,
                        weightGoalList,
                        activityGoalList,
                        sleepGoalList,
                        temperatureGoalList,
                        waterGoalList)),
                "Synchronization error");
        // Reading the reply starts here. Unlike the request side, a list that is null or empty
        // gives null: an empty glucose goal array from the server produces a null list in the
        // result.
        List<BloodGlucoseGoalJson> bloodGlucoseGoalJsonData = syncGoalsApiJson.getBloodGlucoseGoal();
        ArrayList<BloodGlucoseGoal> bloodGlucoseGoals;
        if (bloodGlucoseGoalJsonData != null && !bloodGlucoseGoalJsonData.isEmpty()) {
            ArrayList<BloodGlucoseGoal> converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bloodGlucoseGoalJsonData, 10));
            Iterator<BloodGlucoseGoalJson> it15 = bloodGlucoseGoalJsonData.iterator();
            while (it15.hasNext()) {
                BloodGlucoseGoalJson json = it15.next();
                String goalId = json.getGoalId();
                boolean states = json.isEnabled();
                float min = json.getMin();
                float max = json.getMax();
                long t1StartTime = json.getT1StartTime();
                long t1EndTime = json.getT1EndTime();
                float t1Value = json.getT1Value();
                long t2StartTime = json.getT2StartTime();
                long t2EndTime = json.getT2EndTime();
                float t2Value = json.getT2Value();
                long t3StartTime = json.getT3StartTime();
                long t3EndTime = json.getT3EndTime();
                float t3Value = json.getT3Value();
                long t4StartTime = json.getT4StartTime();
                long t4EndTime = json.getT4EndTime();
                float t4Value = json.getT4Value();
                long sync = json.getItemUpdate();
                Long updateInSeconds10 = json.getSyncUpdate();
                // The four flat triples are rebuilt into a four-element target point list, t1
                // first. The local named sync holds the item timestamp. SyncInfoData receives the
                // sync timestamp first and the item timestamp second, as in every two-argument
                // SyncInfoData call in this method.
                converted.add(new BloodGlucoseGoal(goalId, states, min, max, CollectionsKt.listOf(new GlucoseTargetPoint[]{new GlucoseTargetPoint(t1StartTime, t1EndTime, t1Value), new GlucoseTargetPoint(t2StartTime, t2EndTime, t2Value), new GlucoseTargetPoint(t3StartTime, t3EndTime, t3Value), new GlucoseTargetPoint(t4StartTime, t4EndTime, t4Value)}), new SyncInfoData(updateInSeconds10, Long.valueOf(sync))));
            }
            bloodGlucoseGoals = converted;
        } else {
            bloodGlucoseGoals = null;
        }
        List<BloodPressureGoalJson> bloodPressureGoalJsonData = syncGoalsApiJson.getBloodPressureGoal();
        ArrayList<BloodPressureGoal> bloodPressureGoals;
        // Blood pressure goals are rebuilt from the six flat ints into a list of typed ranges, one
        // per type whose bounds are both non-zero.
        if (bloodPressureGoalJsonData != null && !bloodPressureGoalJsonData.isEmpty()) {
            ArrayList<BloodPressureGoal> converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bloodPressureGoalJsonData, 10));
            Iterator<BloodPressureGoalJson> it16 = bloodPressureGoalJsonData.iterator();
            while (it16.hasNext()) {
                BloodPressureGoalJson json2 = it16.next();
                String goalId = json2.getGoalId();
                Boolean enabledValue = json2.isEnabled();
                ArrayList<BloodPressureParameterGoal> ranges = new ArrayList<>();
                // A range is created only when both bounds are non-zero. A JSON goal with pulseMin
                // 0 and pulseMax 90 gets no PULSE entry. Ranges are added as systole, pulse,
                // diastole. The upload loop above does not care about order but needs all three
                // types, so a goal returned without one throws there if it is passed back
                // unchanged.
                if (json2.getSystoleMin() != 0 && json2.getSystoleMax() != 0) {
                    ranges.add(new BloodPressureParameterGoal(json2.getSystoleMin(), json2.getSystoleMax(), BloodPressureType.SYSTOLE));
                }
                if (json2.getPulseMin() != 0 && json2.getPulseMax() != 0) {
                    ranges.add(new BloodPressureParameterGoal(json2.getPulseMin(), json2.getPulseMax(), BloodPressureType.PULSE));
                }
                if (json2.getDiastoleMin() != 0 && json2.getDiastoleMax() != 0) {
                    ranges.add(new BloodPressureParameterGoal(json2.getDiastoleMin(), json2.getDiastoleMax(), BloodPressureType.DIASTOLE));
                }
                long itemUpdate8 = json2.getItemUpdate();
                Long syncUpdate8 = json2.getSyncUpdate();
                // enabled stays the nullable Boolean from the JSON. The item timestamp is a
                // primitive that gets boxed, and the sync timestamp stays nullable.
                converted.add(new BloodPressureGoal(goalId, enabledValue, ranges, new SyncInfoData(syncUpdate8, Long.valueOf(itemUpdate8))));
            }
            bloodPressureGoals = converted;
        } else {
            bloodPressureGoals = null;
        }
        List<QuavinexGoalJson> quavinexGoalJsonData = syncGoalsApiJson.getQuavinexGoal();
        ArrayList<QuavinexGoal> quavinexGoals;
        // The quavinex JSON carries int timestamps, which are widened back to Long below.
        if (quavinexGoalJsonData != null && !quavinexGoalJsonData.isEmpty()) {
            ArrayList<QuavinexGoal> converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(quavinexGoalJsonData, 10));
            Iterator<QuavinexGoalJson> it17 = quavinexGoalJsonData.iterator();
            while (it17.hasNext()) {
                QuavinexGoalJson json3 = it17.next();
                String goalId = json3.getGoalId();
                boolean enabledValue = json3.isEnabled();
                int min = json3.getMin();
                // Widening to long cannot bring back bits dropped by the narrowing cast on upload.
                // A timestamp sent as 0 in place of null comes back as 0, not null, so null
                // timestamps do not survive a round trip for this type.
                Long syncUpdate = (long) json3.getSyncUpdate();
                Long itemUpdate = (long) json3.getItemUpdate();
                SyncInfoData syncInfo = new SyncInfoData(syncUpdate, itemUpdate);
                converted.add(new QuavinexGoal(goalId, enabledValue, min, syncInfo));
            }
            quavinexGoals = converted;
        } else {
            quavinexGoals = null;
        }
        List<WeightGoalJson> weightGoalJsonData = syncGoalsApiJson.getWeightGoal();
        ArrayList<Goal> weightGoals;
        // Weight goals are rebuilt with the JSON's tempo code turned back into a StepSpeed.
        if (weightGoalJsonData != null && !weightGoalJsonData.isEmpty()) {
            ArrayList<Goal> converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(weightGoalJsonData, 10));
            Iterator<WeightGoalJson> it18 = weightGoalJsonData.iterator();
            while (it18.hasNext()) {
                WeightGoalJson json4 = it18.next();
                String goalId = json4.getId();
                boolean enabledValue = json4.isEnabled();
                float startWeight2 = json4.getStartWeight();
                float goalWeight = json4.getGoal();
                int tempoCode = json4.getTempo();
                Object stepSpeed2;
                // Unknown codes fall back to SLOW instead of throwing, so a code of 5 from the
                // server becomes SLOW. Codes 0, 1 and 2 are the inverse of the upload switch
                // above.
                if (tempoCode == 0) {
                    stepSpeed2  = StepSpeed.SLOW;
                } else if (tempoCode == 1) {
                    stepSpeed2  = StepSpeed.MEDIUM;
                } else if (tempoCode == 2) {
                    stepSpeed2 = StepSpeed.FAST;
                } else stepSpeed2 = StepSpeed.SLOW;

                long itemUpdate9 = json4.getItemUpdate();
                Long updateInSeconds11 = json4.getSyncUpdate();
                // The sync timestamp from the JSON may be null, and the item timestamp is a
                // primitive that gets boxed. The goal weight is placed after startWeight in Goal's
                // constructor.
                SyncInfoData syncInfo = new SyncInfoData(updateInSeconds11, Long.valueOf(itemUpdate9));
                converted.add(new Goal(goalId, enabledValue, startWeight2, goalWeight, (StepSpeed) stepSpeed2, syncInfo));
            }
            weightGoals = converted;
        } else {
            weightGoals = null;
        }
        List<ActivityGoalJson> activityGoalJsonData = syncGoalsApiJson.getActivityGoal();
        ArrayList<ActivityGoalData> activityGoals;
        // Activity goals come back with nullable pulse limits and an optional heart rate block,
        // both passed through without defaults.
        if (activityGoalJsonData != null && !activityGoalJsonData.isEmpty()) {
            ArrayList<ActivityGoalData> converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activityGoalJsonData, 10));
            Iterator<ActivityGoalJson> it19 = activityGoalJsonData.iterator();
            while (it19.hasNext()) {
                ActivityGoalJson json5 = it19.next();
                String goalId = json5.getGoalId();
                int activityGoalValue = json5.getActivityGoal();
                Integer maximumActivityPulse = json5.getMaximumActivityPulse();
                Integer minimumActivityPulse = json5.getMinimumActivityPulse();
                HeartRateJson heartRateJson = json5.getHeartRate();
                // ActivityGoalHeartRate takes restingPulse, stable, fatBurning, aerobic, resting,
                // anaerobic, which differs from HeartRateJson's order on the way out. Each getter
                // must go to the matching parameter. A missing heart rate block gives null.
                ActivityGoalHeartRate heartRate = heartRateJson != null ? new ActivityGoalHeartRate(heartRateJson.getRestingPulse(), heartRateJson.getZoneStable(), heartRateJson.getZoneFatBurning(), heartRateJson.getZoneAerobic(), heartRateJson.getZoneResting(), heartRateJson.getZoneAnaerobic()) : null;
                Long updateInSeconds12 = json5.getSyncUpdate();
                // Only the sync timestamp is read from the JSON. SyncInfoData is built through its
                // three-argument form with null in the item timestamp slot, so any item timestamp
                // in the reply is not used.
                converted.add(new ActivityGoalData(goalId, activityGoalValue, maximumActivityPulse, minimumActivityPulse, heartRate, new SyncInfoData(updateInSeconds12, null, 2)));
            }
            activityGoals = converted;
        } else {
            activityGoals = null;
        }
        List<SleepGoalJson> sleepGoalJson = syncGoalsApiJson.getSleepGoal();
        ArrayList<SleepGoalData> sleepGoals;
        // Sleep goals come back as a direct copy. SleepGoalData's constructor takes the goal value
        // first, then enabled, then id.
        if (sleepGoalJson != null && !sleepGoalJson.isEmpty()) {
            ArrayList<SleepGoalData> converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sleepGoalJson, 10));
            Iterator<SleepGoalJson> it20 = sleepGoalJson.iterator();
            while (it20.hasNext()) {
                SleepGoalJson json6 = it20.next();
                boolean enabledValue = json6.isEnabled();
                int goalValue = json6.getGoal();
                String goalId = json6.getGoalId();
                Long syncUpdate10 = json6.getSyncUpdate();
                Long itemUpdate10 = json6.getItemUpdate();
                converted.add(new SleepGoalData(goalValue, enabledValue, goalId, new SyncInfoData(syncUpdate10, itemUpdate10)));
            }
            sleepGoals = converted;
        } else {
            sleepGoals = null;
        }
        List<TemperatureGoalJson> temperatureGoalJson = syncGoalsApiJson.getTemperatureGoal();
        ArrayList<TemperatureGoalData> temperatureGoals;
        // TemperatureGoalData's constructor takes enabled, min, max, id, then the sync info. This
        // order differs from TemperatureGoalJson's, which starts with the id.
        if (temperatureGoalJson != null && !temperatureGoalJson.isEmpty()) {
            ArrayList<TemperatureGoalData> converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(temperatureGoalJson, 10));
            Iterator<TemperatureGoalJson> it21 = temperatureGoalJson.iterator();
            while (it21.hasNext()) {
                TemperatureGoalJson json7 = it21.next();
                boolean enabledValue = json7.isEnabled();
                // A double such as 36.6 becomes the nearest float, so the value stored locally may
                // differ very slightly from what the server holds.
                float min = (float) json7.getMin();
                float max = (float) json7.getMax();
                String goalId = json7.getId();
                Long syncUpdate11 = json7.getSyncUpdate();
                Long itemUpdate11 = json7.getItemUpdate();
                converted.add(new TemperatureGoalData(enabledValue, min, max, goalId, new SyncInfoData(syncUpdate11, itemUpdate11)));
            }
            temperatureGoals = converted;
        } else {
            temperatureGoals = null;
        }
        List<WaterGoalJson> waterGoalJsonData = syncGoalsApiJson.getWaterGoal();
        ArrayList<WaterGoalData> waterGoals;
        // WaterGoalData takes enabled, goal, id, then the sync info. The nullable timestamps pass
        // through unchanged.
        if (waterGoalJsonData != null && !waterGoalJsonData.isEmpty()) {
            ArrayList<WaterGoalData> converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(waterGoalJsonData, 10));
            Iterator<WaterGoalJson> it22 = waterGoalJsonData.iterator();
            while (it22.hasNext()) {
                WaterGoalJson json8 = it22.next();
                boolean enabledValue = json8.isEnabled();
                double goalValue = json8.getGoal();
                String goalId = json8.getId();
                Long syncUpdate12 = json8.getSyncUpdate();
                Long itemUpdate12 = json8.getItemUpdate();
                converted.add(new WaterGoalData(enabledValue, goalValue, goalId, new SyncInfoData(syncUpdate12, itemUpdate12)));
            }
            waterGoals = converted;
        } else {
            waterGoals = null;
        }
        // Same category order as the request: glucose, blood pressure, quavinex, weight, activity,
        // sleep, temperature, water.
        return new SyncGoalsApiData(bloodGlucoseGoals, bloodPressureGoals, quavinexGoals, weightGoals, activityGoals, sleepGoals, temperatureGoals, waterGoals);
    }

    /**
     * Exchanges device models and deletion markers. Each DeviceModelData field is copied one to
     * one into DeviceModelJson and back, and both constructors take the same nineteen arguments in
     * the same order. Adding a field means editing both copy blocks and both constructors.
     */
    @Override
    public final SyncDeviceApiData updateThird(Long end, SyncDeviceApiData syncDataHolder) {
        List<DeviceModelData> deviceModelData = syncDataHolder.deviceModels;
        ArrayList<DeviceModelJson> deviceList;
        // A null device list is sent as null and an empty one as an empty list, the same as for
        // goals.
        if (deviceModelData != null) {
            ArrayList<DeviceModelJson> converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(deviceModelData, 10));
            Iterator<DeviceModelData> it = deviceModelData.iterator();
            while (it.hasNext()) {
                DeviceModelData deviceModel = it.next();
                String deviceId = deviceModel.deviceId;
                int deviceType = deviceModel.deviceType;
                String modelVersion = deviceModel.modelVersion;
                String manufacturerVersion = deviceModel.manufacturerVersion;
                String firmwareVersion = deviceModel.firmwareVersion;
                String hardwareVersion = deviceModel.hardwareVersion;
                String softwareVersion = deviceModel.softwareVersion;
                String certificateVersion = deviceModel.certificateVersion;
                Integer batteryStatus = deviceModel.batteryStatus;
                long firstConnectionDate = deviceModel.firstConnectionDate;
                long lastConnectionDate = deviceModel.lastConnectionDate;
                String mac = deviceModel.mac;
                String timezone = deviceModel.timezone;
                String uuid = deviceModel.uuid;
                List<Integer> slots = deviceModel.slots;
                ScaleAuthenticationModelData scaleAuthentication = deviceModel.scaleAuthentication;
                // The nested scale authentication record is converted only when present. Its slot,
                // consent code, consent code error and profile update flag keep the same order in
                // both directions, and a null record stays null.
                AuthenticationModelJson json = scaleAuthentication != null ? new AuthenticationModelJson(scaleAuthentication.slot, scaleAuthentication.consentCode, scaleAuthentication.consentCodeError, scaleAuthentication.didReactToProfileUpdate) : null;
                long itemCreate = deviceModel.itemCreate;
                long syncUpdate = deviceModel.syncUpdate;
                long itemUpdate = deviceModel.itemUpdate;
                // Three long timestamps end the argument list: itemCreate, syncUpdate, itemUpdate.
                // All three are primitives, so swapping them would compile and only corrupt the
                // data.
                converted.add(new DeviceModelJson(deviceId, deviceType, modelVersion, manufacturerVersion, firmwareVersion, hardwareVersion, softwareVersion, certificateVersion, batteryStatus, firstConnectionDate, lastConnectionDate, mac, timezone, uuid, slots, json, itemCreate, syncUpdate, itemUpdate));
            }
            deviceList = converted;
        } else {
            deviceList = null;
        }
        // Each deletion marker carries only an id and an item timestamp, copied as is.
        List<DeleteModelData> deletedModelData = syncDataHolder.deletedModels;
        ArrayList<DeleteModelJson> deleteList;
        if (deletedModelData != null) {
            ArrayList<DeleteModelJson> converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(deletedModelData, 10));
            Iterator<DeleteModelData> it2 = deletedModelData.iterator();
            while (it2.hasNext()) {
                DeleteModelData deleteModel = it2.next();
                converted.add(new DeleteModelJson(deleteModel.id, deleteModel.itemUpdate));
            }
            deleteList = converted;
        } else {
            deleteList = null;
        }
        // Uses its own error message, so a device sync failure can be told apart from the
        // measurement and goal syncs, which share one message. The request carries devices first,
        // then deletions.
        SyncDeviceApiJson syncDeviceApiJson = (SyncDeviceApiJson) ViewExtensionsKt.getOrThrow(this.api.uploadDevice(end, new SyncDeviceApiJson(deviceList, deleteList)), "Synchronization error syncDevice");
        List<DeviceModelJson> deviceModelJsonData = syncDeviceApiJson.getDeviceModels();
        ArrayList<DeviceModelData> devices;
        // A reply list that is null or empty gives null, as on the goal side, so an empty device
        // list from the server is not kept as an empty list.
        if (deviceModelJsonData == null || deviceModelJsonData.isEmpty()) {
            devices = null;
        } else {
            ArrayList<DeviceModelData> converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(deviceModelJsonData, 10));
            Iterator<DeviceModelJson> it3 = deviceModelJsonData.iterator();
            while (it3.hasNext()) {
                DeviceModelJson deviceModel2 = it3.next();
                String deviceId2 = deviceModel2.getDeviceId();
                int deviceType = deviceModel2.getDeviceType();
                String modelVersion = deviceModel2.getModelVersion();
                String manufacturerVersion = deviceModel2.getManufacturerVersion();
                String firmwareVersion = deviceModel2.getFirmwareVersion();
                String hardwareVersion = deviceModel2.getHardwareVersion();
                String softwareVersion = deviceModel2.getSoftwareVersion();
                String certificateVersion = deviceModel2.getCertificateVersion();
                Integer batteryStatus = deviceModel2.getBatteryStatus();
                long firstConnectionDate = deviceModel2.getFirstConnectionDate();
                long lastConnectionDate = deviceModel2.getLastConnectionDate();
                String mac = deviceModel2.getMac();
                String timezone = deviceModel2.getTimezone();
                String uuid = deviceModel2.getUuid();
                List<Integer> slots = deviceModel2.getSlots();
                AuthenticationModelJson jsonConfigJson = deviceModel2.getScaleAuthentication();
                // The reverse of the authentication mapping above, reading the same four fields
                // through getters into ScaleAuthenticationModelData.
                ScaleAuthenticationModelData scaleAuthentication = jsonConfigJson != null ? new ScaleAuthenticationModelData(jsonConfigJson.getSlot(), jsonConfigJson.getConsentCode(), jsonConfigJson.getConsentCodeError(), jsonConfigJson.getDidReactToProfileUpdate()) : null;
                long itemCreate = deviceModel2.getItemCreate();
                long syncUpdate = deviceModel2.getSyncUpdate();
                long itemUpdate = deviceModel2.getItemUpdate();
                converted.add(new DeviceModelData(deviceId2, deviceType, modelVersion, manufacturerVersion, firmwareVersion, hardwareVersion, softwareVersion, certificateVersion, batteryStatus, firstConnectionDate, lastConnectionDate, mac, timezone, uuid, slots, scaleAuthentication, itemCreate, syncUpdate, itemUpdate));
            }
            devices = converted;
        }
        // The reply exposes deletions through getDeleted, while the local holder names them
        // deletedModels. Null and empty again give null.
        List<DeleteModelJson> deletedModelJsonData = syncDeviceApiJson.getDeleted();
        ArrayList<DeleteModelData> deletes;
        if (deletedModelJsonData == null || deletedModelJsonData.isEmpty()) {
            deletes = null;
        } else {
            ArrayList<DeleteModelData> converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(deletedModelJsonData, 10));
            Iterator<DeleteModelJson> it4 = deletedModelJsonData.iterator();
            while (it4.hasNext()) {
                DeleteModelJson deleteModel2 = it4.next();
                String id = deleteModel2.getId();
                long itemUpdate = deleteModel2.getItemUpdate();
                converted.add(new DeleteModelData(id, itemUpdate));
            }
            deletes = converted;
        }
        // Devices come first and deletes second, matching SyncDeviceApiData's constructor.
        return new SyncDeviceApiData(devices, deletes);
    }

    /**
     * The given api is stored as is and used by every update call. Nothing else is initialised, so
     * a SyncMapper can be reused across syncs.
     */
    public SyncMapper(SyncApi syncApi) {
        this.api = syncApi;
    }
}
