/*
 * Reads and writes the user's goals for each health area, each area through its own repository
 * passed in at construction. Getters return either the first stored goal or the one with a given
 * id. The activity, glucose, sleep and water getters build a default in memory when nothing is
 * found; the blood pressure, pulse-ox, weight and temperature getters return what the repository
 * yields, including null. Savers build or take a goal object, hand it to a single repository call
 * and return that call's boolean. The alias methods at the end only forward to these.
 */
package app.dashboard.chart;

import app.ble2.BleUtilsKt;
import bloodpressure.BloodPressureGoal;
import bloodpressure.BloodPressureParameterGoal;
import app.device.contract.DeviceSessionHandler;
import app.glucose2.BloodGlucoseGoal;
import app.measure.Goal;
import app.measure.StepSpeed;
import app.protocol.CoroutineUtils;
import app.repository2.BaseRepository;
import app.repository2.HistoryRepository;
import app.repository2.ReadingRepository;
import app.repository2.ReportRepository;
import app.repository2.SessionRepository;
import app.sync.SyncInfoData;
import kotlin.Pair;
import app.watergoal.WaterGoalData;
import app.weight.WeightMeasurement;
import activitygoal.ActivityGoalData;
import data.source.ReadingSource;
import density.ModelMappers;
import app.device2.ProfileStore;
import quavinex.QuavinexGoal;
import sleep.data.SleepGoalData;
import store.EcgRecordStore;
import temperature2.TemperatureGoalData;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class GoalsManager {
    public final ProfileStore glucoseGoals;
    public final ReadingSource bloodPressureGoals;
    public final EcgRecordStore pulseOxGoals;
    public final DeviceSessionHandler weightGoals;
    /**
     * Read only by the weight saver, to take the start weight from the measurement repository.
     */
    public final MeasurementDataLogic dataLogic;
    public final ReportRepository temperatureGoals;
    public final HistoryRepository waterGoals;
    public final SessionRepository sleepGoals;
    public final ReadingRepository activityGoals;
    /**
     * The same object as glucoseGoals, since both are assigned from the glucose repository
     * argument.
     */
    public final ProfileStore goalRepository;
    /**
     * The same object as sleepGoals.
     */
    public final SessionRepository sleepGoalStore;

    public GoalsManager(ProfileStore glucoseGoalsDbRepo, ReadingSource bloodPressureGoalsDbRepo,
            EcgRecordStore quavinexGoalsDbRepo, DeviceSessionHandler weightGoalsDbRepo,
            MeasurementDataLogic dataLogic, ReportRepository temperatureGoalRepo,
            HistoryRepository goalsWaterRepo, SessionRepository goalsSleepRepo,
            ReadingRepository goalsActivityRepo) {
        // Each dependency is checked up front, so a missing one fails at construction with its
        // parameter name rather than on first use.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(glucoseGoalsDbRepo, "glucoseGoalsDbRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bloodPressureGoalsDbRepo, "bloodPressureGoalsDbRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quavinexGoalsDbRepo, "quavinexGoalsDbRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(weightGoalsDbRepo, "weightGoalsDbRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataLogic, "dataLogic");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(temperatureGoalRepo, "temperatureGoalRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalsWaterRepo, "goalsWaterRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalsSleepRepo, "goalsSleepRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalsActivityRepo, "goalsActivityRepo");
        this.glucoseGoals = glucoseGoalsDbRepo;
        this.bloodPressureGoals = bloodPressureGoalsDbRepo;
        this.pulseOxGoals = quavinexGoalsDbRepo;
        this.weightGoals = weightGoalsDbRepo;
        this.dataLogic = dataLogic;
        this.temperatureGoals = temperatureGoalRepo;
        this.waterGoals = goalsWaterRepo;
        this.sleepGoals = goalsSleepRepo;
        this.activityGoals = goalsActivityRepo;
        this.goalRepository = glucoseGoalsDbRepo;
        this.sleepGoalStore = goalsSleepRepo;
    }

    public final ActivityGoalData getActivityGoalOrDefault() {
        // A default built below is not written back, so while the store is empty each call returns
        // a new object dated at that call.
        ActivityGoalData first = this.activityGoals.getFirst();
        if (first == null) {
            Pair<String, SyncInfoData> dateSync = ModelMappers.currentDate();
            // 10000 is the fixed default for the second constructor argument. The three nulls
            // leave the optional goal fields unset.
            first = new ActivityGoalData(dateSync.getFirst(), 10000, null, null, null, dateSync.getSecond());
        }
        return first;
    }

    public final boolean saveActivityGoal(ActivityGoalData goal) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goal, "goal");
        // The goal is passed unchanged to the activity repository's remove, and that result is
        // returned. No date stamping is applied, unlike the blood pressure and pulse-ox savers.
        return this.activityGoals.remove(goal);
    }

    public final BloodGlucoseGoal getBloodGlucoseGoal() {
        BloodGlucoseGoal first = this.glucoseGoals.getFirst();
        // createDefault is used only when the store has no first entry.
        return first != null ? first : BloodGlucoseGoal.Companion.createDefault();
    }

    public final BloodPressureGoal getBloodPressureGoal() {
        // No default is substituted, so an empty store hands whatever getFirst yields to the
        // caller. The pulse-ox and weight getters below behave the same.
        return (BloodPressureGoal) this.bloodPressureGoals.getFirst();
    }

    public final QuavinexGoal getPulseOxGoal() {
        return (QuavinexGoal) this.pulseOxGoals.getFirst();
    }

    public final Goal getWeightGoal() {
        return (Goal) this.weightGoals.getFirst();
    }

    public final SleepGoalData getSleepGoal() {
        SleepGoalData first = this.sleepGoals.getFirst();
        if (first == null) {
            Pair<String, SyncInfoData> dateSync = ModelMappers.currentDate();
            // 28800 and true are the fixed values for the first two constructor arguments of the
            // default sleep goal.
            first = new SleepGoalData(28800, true, dateSync.getFirst(), dateSync.getSecond());
        }
        return first;
    }

    public final WaterGoalData getWaterGoal() {
        WaterGoalData first = this.waterGoals.getFirst();
        if (first == null) {
            Pair<String, SyncInfoData> dateSync = ModelMappers.currentDate();
            // The default water goal is enabled with 2.0 as its value.
            first = new WaterGoalData(true, 2.0d, dateSync.getFirst(), dateSync.getSecond());
        }
        return first;
    }

    public final boolean saveBloodPressureGoal(boolean enabled, BloodPressureParameterGoal systoleGoalValue, BloodPressureParameterGoal diastoleGoalValue, BloodPressureParameterGoal pulseGoalValue) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(systoleGoalValue, "systoleGoalValue");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(diastoleGoalValue, "diastoleGoalValue");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pulseGoalValue, "pulseGoalValue");
        Pair<String, SyncInfoData> dateSync = ModelMappers.currentDate();
        // The three parameter goals go into one list in the order systole, diastole, pulse, so
        // readers of that list depend on this order.
        BloodPressureGoal goal = new BloodPressureGoal(dateSync.getFirst(), enabled, CoroutineUtils.listOf(systoleGoalValue, diastoleGoalValue, pulseGoalValue), dateSync.getSecond());
        // updateDate is applied to the freshly dated goal before the repository sees it.
        ModelMappers.updateDate(goal);
        return this.bloodPressureGoals.remove(goal);
    }

    public final boolean savePulseOxGoal(boolean enabled, int value) {
        Pair<String, SyncInfoData> dateSync = ModelMappers.currentDate();
        // The value is stored as given, with no range check.
        QuavinexGoal goal = new QuavinexGoal(dateSync.getFirst(), enabled, value, dateSync.getSecond());
        ModelMappers.updateDate(goal);
        return this.pulseOxGoals.remove(goal);
    }

    /**
     * The new weight goal's id is the current UTC day as yyyy-MM-dd, so every save on the same UTC
     * day carries the same id.
     */
    public final boolean saveGoal(boolean enabled, float targetWeight, StepSpeed tempo) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tempo, "tempo");
        Calendar nowInLocalTime = Calendar.getInstance();
        Calendar utcCalendar = Calendar.getInstance();
        utcCalendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
        // copyDate is applied to the two calendars before the instant is taken. The formatter
        // below is also pinned to UTC, so the day string does not follow the device's zone.
        BleUtilsKt.copyDate(utcCalendar, nowInLocalTime);
        Date nowInUtc = new Date(utcCalendar.getTimeInMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
        sdf.setTimeZone(timeZone);
        String shortDate = sdf.format(Long.valueOf(nowInUtc.getTime()));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shortDate, "CalendarHelper.provideSi\u2026attern).format(date.time)");
        WeightMeasurement last = (WeightMeasurement) this.dataLogic.weightMeasurementRepo.getFirst();
        // The start weight is the first stored measurement's weight, or 0 when none exists, so a
        // goal saved before any weighing starts from 0.
        float weight = last != null ? last.weight : 0.0f;
        Long nowSeconds = BleUtilsKt.currentUtcSeconds();
        SyncInfoData nextSync = new SyncInfoData(null, nowSeconds, 1);
        BaseRepository baseRepository = weightGoals;
        // The goal is wrapped in a one-element list for removeAll on the weight repository, and
        // that boolean is returned.
        List aboveAverage = CoroutineUtils.singletonList2(new Goal(shortDate, enabled, weight, targetWeight, tempo, nextSync));
        return baseRepository.removeAll(aboveAverage);
    }

    /**
     * Stores the weight goal with this id again, switched off once it is reached, from the given start weight; the
     * change is marked for the next sync as saveGoal marks a new goal. False when no stored goal has the id.
     */
    public final boolean setGoalReached(boolean reached, float startWeight, String id) {
        // Acts on the first stored goal whose id matches. equals is called on the stored id, so a
        // null argument never matches and the method returns false.
        for (Goal goal : this.weightGoals.getAll()) {
            if (goal.id.equals(id)) {
                SyncInfoData changed = new SyncInfoData(null, BleUtilsKt.currentUtcSeconds(), 1);
                // The target weight and tempo are kept from the stored goal, and save's result is
                // returned.
                return this.weightGoals.save(new Goal(id, !reached, startWeight, goal.targetWeight, goal.tempo, changed));
            }
        }
        return false;
    }

    public final ActivityGoalData getActivityGoal(long id) {
        ActivityGoalData findById = this.activityGoals.findById(id);
        if (findById == null) {
            Pair<String, SyncInfoData> dateSync = ModelMappers.currentDate();
            // Same default as getActivityGoalOrDefault when no goal has this id; the requested id
            // is not put into the default.
            findById = new ActivityGoalData(dateSync.getFirst(), 10000, null, null, null, dateSync.getSecond());
        }
        return findById;
    }

    public final BloodGlucoseGoal getGlucoseGoal(long id) {
        BloodGlucoseGoal findById = this.glucoseGoals.findById(id);
        // Falls back to the same createDefault as getBloodGlucoseGoal.
        return findById != null ? findById : BloodGlucoseGoal.Companion.createDefault();
    }

    public final TemperatureGoalData getTemperatureGoal(long id) {
        // No default exists for temperature, so an unknown id passes the lookup's result straight
        // through.
        return (TemperatureGoalData) this.temperatureGoals.findById(id);
    }

    public final SleepGoalData getSleepGoal(long id) {
        SleepGoalData findById = this.sleepGoals.findById(id);
        if (findById == null) {
            Pair<String, SyncInfoData> dateSync = ModelMappers.currentDate();
            findById = new SleepGoalData(28800, true, dateSync.getFirst(), dateSync.getSecond());
        }
        return findById;
    }

    public final WaterGoalData getWaterGoal(long id) {
        WaterGoalData findById = this.waterGoals.findById(id);
        if (findById == null) {
            Pair<String, SyncInfoData> dateSync = ModelMappers.currentDate();
            findById = new WaterGoalData(true, 2.0d, dateSync.getFirst(), dateSync.getSecond());
        }
        return findById;
    }

    public final boolean saveSleepGoal(SleepGoalData sleepGoalData) {
        // No null check is made; the goal goes straight to the sleep repository's remove.
        return this.sleepGoals.remove(sleepGoalData);
    }

    public final boolean saveWaterGoal(WaterGoalData waterGoalData) {
        // No null check is made; the goal goes straight to the water repository's remove.
        return this.waterGoals.remove(waterGoalData);
    }

    // The names the callers use for the getters and savers above.
    public final ActivityGoalData loadActivityGoal() {
        return getActivityGoalOrDefault();
    }

    public final ActivityGoalData getActivityGoal() {
        return getActivityGoalOrDefault();
    }

    public final BloodPressureGoal loadBloodPressureGoal() {
        return getBloodPressureGoal();
    }

    public final QuavinexGoal loadPrisaToGoal() {
        // Returns the pulse-ox goal under this name.
        return getPulseOxGoal();
    }

    public final SleepGoalData loadSleepGoal() {
        return getSleepGoal();
    }

    public final WaterGoalData loadWaterGoal() {
        return getWaterGoal();
    }

    public final Goal loadWeightGoal() {
        return getWeightGoal();
    }

    public final Goal getGoal() {
        return getWeightGoal();
    }

    public final boolean saveBloodPressureGoals(boolean enabled, BloodPressureParameterGoal systoleGoalValue, BloodPressureParameterGoal diastoleGoalValue, BloodPressureParameterGoal pulseGoalValue) {
        return saveBloodPressureGoal(enabled, systoleGoalValue, diastoleGoalValue, pulseGoalValue);
    }

    public final boolean saveWeightGoal(boolean enabled, float targetWeight, StepSpeed tempo) {
        return saveGoal(enabled, targetWeight, tempo);
    }

    /**
     * Overloads are told apart only by argument types: an int routes to the pulse-ox saver, a
     * float with a tempo to the weight saver, and an ActivityGoalData to the activity saver.
     */
    public final boolean saveGoal(boolean enabled, int value) {
        return savePulseOxGoal(enabled, value);
    }

    public final boolean saveGoal(ActivityGoalData goal) {
        return saveActivityGoal(goal);
    }
}
