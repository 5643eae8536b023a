package app.dashboard.chart;

import android.content.Context;
import android.text.SpannableString;

import activitygoal.ActivityGoalData;
import activity.model.ActivityData;
import activity.model.ActivityPulseMeasurement;
import app.ble2.BleUtilsKt;
import app.callback.DeviceCallback;
import data.source.ListResolver;
import app.datasource.DataSource;
import app.di.GoalColorProvider;
import sleep.DrinkPlan;
import app.ecg.EcgRecord;
import kotlin.NoWhenBranchMatchedException;
import app.glucose2.BloodGlucoseGoal;
import app.glucose3.GlucoseMeasurementData;
import app.goal3.NumberFormatUtils;
import kotlin.jvm.internal.Intrinsics;
import app.measurement.MeasurementRepository;
import app.measurement3.AdditionalMeasurementInfoData;
import app.model8.TimelineCategory;
import app.protocol.CoroutineUtils;
import app.report2.EcgReportManager;
import app.resourcemap.LevelColorResources;
import app.response.CommentData;
import app.settings.Priority;
import app.settings.SelectionState;
import app.sync.SyncableModel;
import app.temperature.TemperatureData;
import app.temperature.TemperatureSite;
import mm.HealthValueFormatter;
import mm.SpanFormatter;
import mm.StyledText;
import app.userprofile2.UserMigrationManager;
import kotlin.Pair;
import app.water.model.WaterData;
import app.weight.WeightMeasurement;
import bloodpressure.BloodPressureGoal;
import bloodpressure2.BloodPressureMeasurement;
import bloodpressure2.SingleBloodPressureMeasurement;
import bloodpressure2.TripleBloodPressureMeasurement;
import cabinet.model.MedicineData;
import app.convert.AppUtils;
import app.ble.BleHelper;
import measurement.types.MeasurementCategory;
import measurement.types.MeasurementType;
import medication.MedicationData;
import quavinex.QuavinexMeasurementData;
import settings3.UserSettingsData;
import sleep.data.SleepGoalData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

/**
 * Builds the dashboard timeline by turning every stored measurement, comment and medication entry
 * into a TimelineCategory row, then grouping the rows by calendar day.
 */
public final class TimelineLogic
{
    public final SyncUseCase syncManager;
    public final UserMigrationManager userProfileLogic;
    public final ListResolver bloodPressureRepo;
    public final DeviceCallback commentDatabaseRepo;
    public final DataSource medicationDatabaseRepo;
    public final MeasurementRepository allMeasurementLogic;
    public final GoalsManager goalsLogic;
    public final UserSessionLogic userSessionLogic;
    public final EcgReportManager talvoMexLogic;

    /**
     * Every dependency must be non-null. A null argument throws before any field is assigned, so a
     * built instance never holds a null dependency.
     */
    public TimelineLogic(
        SyncUseCase syncManager,
        UserMigrationManager userProfileLogic, ListResolver bloodPressureRepo,
        DeviceCallback commentDatabaseRepo,
        DataSource medicationDatabaseRepo, MeasurementRepository allMeasurementLogic,
        GoalsManager goalsLogic, UserSessionLogic userSessionLogic, EcgReportManager talvoMexLogic
    )
    {
        super();
        Intrinsics.checkNotNullParameter(syncManager, "syncManager");
        Intrinsics.checkNotNullParameter(userProfileLogic, "userProfileLogic");
        Intrinsics.checkNotNullParameter(bloodPressureRepo, "bloodPressureRepo");
        Intrinsics.checkNotNullParameter(commentDatabaseRepo, "commentDatabaseRepo");
        Intrinsics.checkNotNullParameter(medicationDatabaseRepo, "medicationDatabaseRepo");
        Intrinsics.checkNotNullParameter(allMeasurementLogic, "allMeasurementLogic");
        Intrinsics.checkNotNullParameter(goalsLogic, "goalsLogic");
        Intrinsics.checkNotNullParameter(userSessionLogic, "userSessionLogic");
        Intrinsics.checkNotNullParameter(talvoMexLogic, "talvoMexLogic");
        this.syncManager = syncManager;
        this.userProfileLogic = userProfileLogic;
        this.bloodPressureRepo = bloodPressureRepo;
        this.commentDatabaseRepo = commentDatabaseRepo;
        this.medicationDatabaseRepo = medicationDatabaseRepo;
        this.allMeasurementLogic = allMeasurementLogic;
        this.goalsLogic = goalsLogic;
        this.userSessionLogic = userSessionLogic;
        this.talvoMexLogic = talvoMexLogic;
    }

    /**
     * Joins a value and its title into one styled span, value first, each with its own style
     * resource. With no context it returns an empty span instead of failing, so timeline rows can
     * still be built without a UI context.
     */
    public final SpannableString buildStyledText(Context context, String value, String title) {
        SpannableString styledText;
        if(context != null) {
            SpanFormatter spanFormatter0 = SpanFormatter.INSTANCE;
            List styledParts = CoroutineUtils.listOf(new StyledText[]{new StyledText(value, 0x7F12013B, null), new StyledText(title, 0x7F12015A, null)});
            styledText = SpanFormatter.joinStyledTexts(context, styledParts, null, 12);
        }
        else {
            styledText = new SpannableString("");
        }
        return styledText;
    }

    /**
     * Returns rows grouped by day (newest day first, newest row first within a day) and a flag.
     * The flag is true when shown measurements exist, or, if none are shown, when any data exists
     * outside the current selection.
     */
    public final Pair<Map<TimelineDay, List<TimelineCategory>>, Boolean> buildTimelineItems(Context context, SelectionState selectionState, UserSettingsData userSettingsData) {
        HashSet<MeasurementCategory> selected;
        // True only when a selection exists and leaves out comments. A null state or a null
        // selected set counts as "show everything", so comments stay in.
        boolean commentsExcluded = selectionState != null && (selected = selectionState.selected) != null && !selected.contains(MeasurementCategory.COMMENT);
        boolean showComments = !commentsExcluded;
        HashSet<MeasurementCategory> selected1;
        // Same rule as for comments: medications are hidden only by an explicit selection that
        // omits them.
        boolean medicationsExcluded = selectionState != null && (selected1 = selectionState.selected) != null && !selected1.contains(MeasurementCategory.MEDICATION);
        boolean showMedications = !medicationsExcluded;
        List list0 = ArraysKt.toList(MeasurementType.values());
        // first: the types to show, second: the types left out of the selection
        Pair pair0;
        // Without a selection or a selected set every measurement type is shown and nothing
        // counts as left out.
        if(selectionState == null || selectionState.selected == null) {
            pair0 = new Pair(list0, EmptyList.INSTANCE);
        }
        else {
            ArrayList selectedTypes = new ArrayList();
            List otherTypes = CollectionsKt.toMutableList(list0);
            for(MeasurementCategory measurementCategory : selectionState.selected) {
                MeasurementType measurementType0 = measurementCategory.getMeasurementCategory();
                // Categories with no measurement type add nothing to either list here; comments
                // and medications are gated by the two flags above instead.
                if(measurementType0 == null) {
                    continue;
                }
                selectedTypes.add(measurementType0);
                ((ArrayList)otherTypes).remove(measurementType0);
            }
            pair0 = new Pair(selectedTypes, otherTypes);
        }
        Iterable shownTypes = (Iterable)pair0.getFirst();
        ArrayList list1 = new ArrayList(CollectionsKt.collectionSizeOrDefault(shownTypes, 10));
        for(MeasurementType measurementType1 : (Iterable<MeasurementType>)shownTypes) {
            ArrayList list2;
            switch(measurementType1) {
                case ACTIVITY: {
                    Iterable iterable0 = allMeasurementLogic.getMeasurementsByType(MeasurementType.ACTIVITY);
                    list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable0, 10));
                    for(ActivityData activityData0 : (Iterable<ActivityData>)iterable0) {
                        String s = activityData0.id;
                        MeasurementCategory measurementCategory0 = MeasurementCategory.ACTIVITY;
                        HealthValueFormatter healthValueFormatter0 = HealthValueFormatter.INSTANCE;
                        SpannableString spannableString0 = this.buildStyledText(context, healthValueFormatter0.formatMeasurementValue(activityData0, this.userProfileLogic.getUserSettings(), null), this.getCategoryTitle(context, MeasurementType.ACTIVITY, userSettingsData));
                        long v = SyncableModel.DateHelper.secondsToDate(activityData0).getTime();
                        // The goal is looked up at the measurement's own time, so an older entry
                        // is colored against the goal that applied then, not the current one.
                        ActivityGoalData activityGoalData0 = this.goalsLogic.getActivityGoal(SyncableModel.DateHelper.secondsToDate(activityData0).getTime());
                        Integer integer0 = GoalColorProvider.INSTANCE.colorFor(activityData0, activityGoalData0);
                        AdditionalMeasurementInfoData additionalMeasurementInfoData0 = activityData0.additionalData;
                        String s1 = (additionalMeasurementInfoData0 == null ? null : additionalMeasurementInfoData0.comment);
                        List list3;
                        if(additionalMeasurementInfoData0 == null || (list3 = additionalMeasurementInfoData0.medicines) == null) {
                            list3 = EmptyList.INSTANCE;
                        }
                        Integer integer1 = 0x7F11003F;
                        // The secondary value is the sum of both energy figures, for example 1500
                        // + 300 giving 1800.
                        String s2 = healthValueFormatter0.formatIntWithUnit(context, activityData0.basalMetabolicRate + activityData0.caloriesBurned);
                        list2.add(new TimelineCategory(s, measurementCategory0, spannableString0, v, integer0, s1, list3, integer1, null, s2, null, false, false, 7424));
                    }
                    break;
                }
                case ACTIVITY_PULSE: {
                    Iterable iterable2 = allMeasurementLogic.getMeasurementsByType(MeasurementType.ACTIVITY_PULSE);
                    list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                    for(ActivityPulseMeasurement activityPulseMeasurement0 : (Iterable<ActivityPulseMeasurement>)iterable2) {
                        // A null context yields a null string here, which is replaced by an empty
                        // one below before styling.
                        String s5 = (context == null ? null : context.getString(0x7F110083, HealthValueFormatter.INSTANCE.formatMeasurementValue(activityPulseMeasurement0, this.userProfileLogic.getUserSettings(), null)));
                        String s6 = HealthValueFormatter.formatDurationWithDefaults(HealthValueFormatter.INSTANCE, context, (long)activityPulseMeasurement0.duration, 4);
                        String s7 = activityPulseMeasurement0.id;
                        MeasurementCategory measurementCategory2 = MeasurementCategory.ACTIVITY_PULSE;
                        if(s5 == null) {
                            s5 = "";
                        }
                        SpannableString spannableString4 = this.buildStyledText(context, s5, this.getCategoryTitle(context, MeasurementType.ACTIVITY_PULSE, userSettingsData));
                        long v4 = SyncableModel.DateHelper.secondsToDate(activityPulseMeasurement0).getTime();
                        AdditionalMeasurementInfoData additionalMeasurementInfoData3 = activityPulseMeasurement0.additionalData;
                        String s8 = (additionalMeasurementInfoData3 == null ? null : additionalMeasurementInfoData3.comment);
                        List list6;
                        if(additionalMeasurementInfoData3 == null || (list6 = additionalMeasurementInfoData3.medicines) == null) {
                            list6 = EmptyList.INSTANCE;
                        }
                        list2.add(new TimelineCategory(s7, measurementCategory2, spannableString4, v4, null, s8, list6, 0x7F110051, null, s6, null, false, false, 7440));
                    }
                    break;
                }
                case BLOOD_GLUCOSE: {
                    Iterable iterable4 = allMeasurementLogic.getMeasurementsByType(MeasurementType.BLOOD_GLUCOSE);
                    list2 = new ArrayList();
                    for(GlucoseMeasurementData glucoseMeasurementData0 : (Iterable<GlucoseMeasurementData>)iterable4) {
                        String s11 = glucoseMeasurementData0.id;
                        MeasurementCategory measurementCategory4 = MeasurementCategory.BLOOD_GLUCOSE;
                        SpannableString spannableString8 = this.buildStyledText(context, HealthValueFormatter.INSTANCE.formatMeasurementValue(glucoseMeasurementData0, this.userProfileLogic.getUserSettings(), null), this.getCategoryTitle(context, MeasurementType.BLOOD_GLUCOSE, userSettingsData));
                        long v8 = SyncableModel.DateHelper.secondsToDate(glucoseMeasurementData0).getTime();
                        BloodGlucoseGoal bloodGlucoseGoal0 = this.goalsLogic.getGlucoseGoal(SyncableModel.DateHelper.secondsToDate(glucoseMeasurementData0).getTime());
                        Integer integer2 = GoalColorProvider.INSTANCE.colorFor(glucoseMeasurementData0, bloodGlucoseGoal0);
                        AdditionalMeasurementInfoData additionalMeasurementInfoData6 = glucoseMeasurementData0.additionalData;
                        String s12 = (additionalMeasurementInfoData6 == null ? null : additionalMeasurementInfoData6.comment);
                        List list9;
                        if(additionalMeasurementInfoData6 == null || (list9 = additionalMeasurementInfoData6.medicines) == null) {
                            list9 = EmptyList.INSTANCE;
                        }
                        list2.add(new TimelineCategory(s11, measurementCategory4, spannableString8, v8, integer2, s12, list9, null, null, null, null, false, false, 8064));
                    }
                    break;
                }
                case BLOOD_PRESSURE: {
                    Iterable iterable6 = allMeasurementLogic.getMeasurementsByType(MeasurementType.BLOOD_PRESSURE);
                    Intrinsics.checkNotNullParameter(iterable6, "<this>");
                    // Stored triple measurements are kept as they are; only single readings are
                    // regrouped below.
                    ArrayList iterable7 = new ArrayList();
                    for(Object object5: iterable6) {
                        if(object5 instanceof TripleBloodPressureMeasurement) {
                            iterable7.add(object5);
                        }
                    }
                    ArrayList iterable8 = new ArrayList();
                    for(Object object5: iterable6) {
                        if(object5 instanceof SingleBloodPressureMeasurement) {
                            iterable8.add(object5);
                        }
                    }
                    // Single readings are grouped by group id in first-seen order. All readings
                    // with a null group id end up together under the null key.
                    Map map0 = new LinkedHashMap();
                    for(Object object6: iterable8) {
                        String object7 = ((SingleBloodPressureMeasurement)object6).groupId;
                        Object object8 = map0.get(object7);
                        if(object8 == null) {
                            object8 = new ArrayList();
                            map0.put(object7, object8);
                        }
                        ((List)object8).add(object6);
                    }
                    // Three single readings sharing a group id are shown as one triple measurement
                    ArrayList collection8 = new ArrayList();
                    for(Map.Entry object10: (Set<Map.Entry>)map0.entrySet()) {
                        List iterable9;
                        // Only a non-null group with exactly three readings is merged. Groups of
                        // one, two or four or more, and the null-key bucket, fall through and are
                        // shown reading by reading.
                        if((String)object10.getKey() != null && ((List)object10.getValue()).size() == 3) {
                            Iterable groupReadings = (Iterable)object10.getValue();
                            ArrayList readingDates = new ArrayList(CollectionsKt.collectionSizeOrDefault(groupReadings, 10));
                            for(SingleBloodPressureMeasurement singleBloodPressureMeasurement0 : (Iterable<SingleBloodPressureMeasurement>)groupReadings) {
                                readingDates.add(SyncableModel.DateHelper.secondsToDate(singleBloodPressureMeasurement0));
                            }
                            // The group holds three readings, so the maximum always exists and the
                            // non-null check cannot fail.
                            Comparable latestDate = CollectionsKt.maxOrNull((Iterable<Date>) readingDates);
                            Intrinsics.checkNotNull(latestDate);
                            // The merged entry takes its id from the latest of its three reading
                            // times, converted to seconds.
                            String s14 = String.valueOf(BleUtilsKt.millisToSeconds(((Date)latestDate).getTime()));
                            iterable9 = CoroutineUtils.singletonList2(new TripleBloodPressureMeasurement(s14, (List)object10.getValue()));
                        }
                        else {
                            iterable9 = (List)object10.getValue();
                        }
                        CollectionsKt.addAll(collection8, iterable9);
                    }
                    // Triples come first, then merged groups and loose singles. The final timeline
                    // order is set by the sort further down, not by this order.
                    List iterable10 = CollectionsKt.plus(iterable7, collection8);
                    list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable10, 10));
                    for(BloodPressureMeasurement bloodPressureMeasurement0 : (List<BloodPressureMeasurement>)iterable10) {
                        String s15 = bloodPressureMeasurement0.getId();
                        MeasurementCategory measurementCategory7 = MeasurementCategory.BLOOD_PRESSURE;
                        SpannableString spannableString10 = this.buildStyledText(context, HealthValueFormatter.INSTANCE.formatMeasurementValue(bloodPressureMeasurement0, this.userProfileLogic.getUserSettings(), null), this.getCategoryTitle(context, MeasurementType.BLOOD_PRESSURE, userSettingsData));
                        long v11 = SyncableModel.DateHelper.secondsToDate(bloodPressureMeasurement0).getTime();
                        GoalsManager goalsManager0 = this.goalsLogic;
                        long v12 = SyncableModel.DateHelper.secondsToDate(bloodPressureMeasurement0).getTime();
                        // Uses the blood pressure goal in force at the reading time, and falls
                        // back to the goal from getBloodPressureGoal when none is stored for that
                        // time.
                        BloodPressureGoal bloodPressureGoal0 = goalsManager0.bloodPressureGoals.findById(v12);
                        int v13 = (bloodPressureGoal0 != null ? GoalColorProvider.INSTANCE.colorFor(bloodPressureMeasurement0, bloodPressureGoal0) : GoalColorProvider.INSTANCE.colorFor(bloodPressureMeasurement0, this.goalsLogic.getBloodPressureGoal()));
                        String s16 = bloodPressureMeasurement0.getFormattedMeanArterialPressure();
                        AdditionalMeasurementInfoData additionalMeasurementInfoData8 = bloodPressureMeasurement0.getAdditionalData();
                        String s17 = (additionalMeasurementInfoData8 == null ? null : additionalMeasurementInfoData8.comment);
                        AdditionalMeasurementInfoData additionalMeasurementInfoData9 = bloodPressureMeasurement0.getAdditionalData();
                        List list13;
                        if(additionalMeasurementInfoData9 == null || (list13 = additionalMeasurementInfoData9.medicines) == null) {
                            list13 = EmptyList.INSTANCE;
                        }
                        // Marks both stored triples and groups merged above, so the row can be
                        // drawn as a triple reading.
                        boolean isTriple = bloodPressureMeasurement0 instanceof TripleBloodPressureMeasurement;
                        Integer integer3 = v13;
                        Integer integer4 = 0x7F1103FA;
                        list2.add(new TimelineCategory(s15, measurementCategory7, spannableString10, v11, integer3, s17, list13, integer4, null, s16, null, isTriple, false, 5376));
                    }
                    break;
                }
                case PULSE_OXY: {
                    Iterable iterable11 = allMeasurementLogic.getMeasurementsByType(MeasurementType.PULSE_OXY);
                    list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable11, 10));
                    for(QuavinexMeasurementData quavinexMeasurementData0 : (Iterable<QuavinexMeasurementData>)iterable11) {
                        String s18 = quavinexMeasurementData0.id;
                        MeasurementCategory measurementCategory9 = MeasurementCategory.PULSE_OXY;
                        SpannableString spannableString11 = this.buildStyledText(context, HealthValueFormatter.INSTANCE.formatMeasurementValue(quavinexMeasurementData0, this.userProfileLogic.getUserSettings(), null), this.getCategoryTitle(context, MeasurementType.PULSE_OXY, userSettingsData));
                        long v14 = SyncableModel.DateHelper.secondsToDate(quavinexMeasurementData0).getTime();
                        int v15 = GoalColorProvider.INSTANCE.colorFor(quavinexMeasurementData0, null);
                        String s19 = String.valueOf(quavinexMeasurementData0.pulseAvg);
                        AdditionalMeasurementInfoData additionalMeasurementInfoData11 = quavinexMeasurementData0.additionalData;
                        String s20 = (additionalMeasurementInfoData11 == null ? null : additionalMeasurementInfoData11.comment);
                        List list16;
                        if(additionalMeasurementInfoData11 == null || (list16 = additionalMeasurementInfoData11.medicines) == null) {
                            list16 = EmptyList.INSTANCE;
                        }
                        Integer integer5 = v15;
                        list2.add(new TimelineCategory(s18, measurementCategory9, spannableString11, v14, integer5, s20, list16, null, null, s19, null, false, false, 7552));
                    }
                    break;
                }
                case TEMPERATURE: {
                    Iterable iterable13 = allMeasurementLogic.getMeasurementsByType(MeasurementType.TEMPERATURE);
                    list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable13, 10));
                    for(TemperatureData temperatureData0 : (Iterable<TemperatureData>)iterable13) {
                        Integer integer6;
                        TemperatureSite temperatureSite0 = temperatureData0.type;
                        // A reading with no site gets no icon and, through the rule below, no
                        // label.
                        if(temperatureSite0 == null) {
                            integer6 = null;
                        }
                        else {
                            switch(temperatureSite0) {
                                case FOREHEAD: {
                                    integer6 = 0x7F08023F;
                                    break;
                                }
                                case OBJECT: {
                                    integer6 = 0x7F08022D;
                                    break;
                                }
                                // Any site value without a branch here throws, so adding a site to
                                // TemperatureSite needs a matching icon branch.
                                default: {
                                    throw new NoWhenBranchMatchedException();
                                }
                            }
                        }
                        AdditionalMeasurementInfoData additionalMeasurementInfoData14 = temperatureData0.additionalData;
                        // True when the reading carries device info in its additional data.
                        boolean z5 = (additionalMeasurementInfoData14 == null ? null : additionalMeasurementInfoData14.device) != null;
                        String s22 = temperatureData0.id;
                        MeasurementCategory measurementCategory11 = MeasurementCategory.TEMPERATURE;
                        SpannableString spannableString14 = this.buildStyledText(context, HealthValueFormatter.INSTANCE.formatMeasurementValue(temperatureData0, this.userProfileLogic.getUserSettings(), null), this.getCategoryTitle(context, MeasurementType.TEMPERATURE, userSettingsData));
                        long v17 = SyncableModel.DateHelper.secondsToDate(temperatureData0).getTime();
                        Integer integer7 = GoalColorProvider.INSTANCE.colorFor(temperatureData0, null);
                        AdditionalMeasurementInfoData additionalMeasurementInfoData15 = temperatureData0.additionalData;
                        String s23 = (additionalMeasurementInfoData15 == null ? null : additionalMeasurementInfoData15.comment);
                        List list19;
                        if(additionalMeasurementInfoData15 == null || (list19 = additionalMeasurementInfoData15.medicines) == null) {
                            list19 = EmptyList.INSTANCE;
                        }
                        // The label and the site icon are set only when the reading has device
                        // info and a known site. Otherwise both stay null.
                        Integer integer8 = (!z5 || integer6 == null ? null : 0x7F11048A);
                        list2.add(new TimelineCategory(s22, measurementCategory11, spannableString14, v17, integer7, s23, list19, integer8, null, null, (z5 ? integer6 : null), false, false, 6912));
                    }
                    break;
                }
                case WEIGHT: {
                    Iterable iterable15 = allMeasurementLogic.getMeasurementsByType(MeasurementType.WEIGHT);
                    list2 = new ArrayList();
                    for(WeightMeasurement weightMeasurement0 : (Iterable<WeightMeasurement>)iterable15) {
                        String s31 = weightMeasurement0.id;
                        MeasurementCategory measurementCategory16 = MeasurementCategory.WEIGHT;
                        SpannableString spannableString18 = this.buildStyledText(context, HealthValueFormatter.INSTANCE.formatMeasurementValue(weightMeasurement0, this.userProfileLogic.getUserSettings(), null), this.getCategoryTitle(context, MeasurementType.WEIGHT, userSettingsData));
                        long v18 = SyncableModel.DateHelper.secondsToDate(weightMeasurement0).getTime();
                        Integer integer9 = GoalColorProvider.INSTANCE.colorFor(weightMeasurement0, null);
                        AdditionalMeasurementInfoData additionalMeasurementInfoData18 = weightMeasurement0.additionalData;
                        String s32 = (additionalMeasurementInfoData18 == null ? null : additionalMeasurementInfoData18.comment);
                        List list21;
                        if(additionalMeasurementInfoData18 == null || (list21 = additionalMeasurementInfoData18.medicines) == null) {
                            list21 = EmptyList.INSTANCE;
                        }
                        Number number0 = weightMeasurement0.bmi;
                        String s33 = (number0 == null ? null : NumberFormatUtils.formatDecimal(1, 1, number0.floatValue(), "format.format(number)"));
                        list2.add(new TimelineCategory(s31, measurementCategory16, spannableString18, v18, integer9, s32, list21, 0x7F110094, null, s33, null, false, false, 7424));
                    }
                    break;
                }
                case SLEEP: {
                    Iterable iterable17 = allMeasurementLogic.getMeasurementsByType(MeasurementType.SLEEP);
                    list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable17, 10));
                    for(DrinkPlan quameTor0 : (Iterable<DrinkPlan>)iterable17) {
                        SpannableString spannableString20;
                        if(context != null) {
                            // Splits the stored duration into whole hours and remaining minutes
                            // for display.
                            Pair hoursAndMinutes = BleHelper.SECONDS_CONVERTER.toHourMinute(quameTor0.hours);
                            int hours = ((Number)hoursAndMinutes.getFirst()).intValue();
                            int minutes = ((Number)hoursAndMinutes.getSecond()).intValue();
                            ArrayList styledTexts = new ArrayList();
                            // A zero part is left out, so a whole-hour value shows only hours.
                            // When both parts are zero the styled text comes out empty.
                            if(hours > 0) {
                                styledTexts.add(new StyledText(String.valueOf(hours)));
                                String hoursLabel = context.getString(0x7F110372);
                                Intrinsics.checkNotNullExpressionValue(hoursLabel, "it1.getString(R.string.hours_short)");
                                styledTexts.add(new StyledText(hoursLabel, 0x7F12015A, null));
                            }
                            if(minutes > 0) {
                                styledTexts.add(new StyledText(String.valueOf(minutes)));
                                String minutesLabel = context.getString(0x7F110487);
                                Intrinsics.checkNotNullExpressionValue(minutesLabel, "it1.getString(R.string.minutes_short)");
                                styledTexts.add(new StyledText(minutesLabel, 0x7F12015A, null));
                            }
                            SpanFormatter spanFormatter1 = SpanFormatter.INSTANCE;
                            spannableString20 = SpanFormatter.joinStyledTexts(context, styledTexts, null, 12);
                        }
                        else {
                            spannableString20 = new SpannableString("");
                        }
                        String s42 = quameTor0.id;
                        MeasurementCategory measurementCategory17 = MeasurementCategory.SLEEP;
                        long v19 = SyncableModel.DateHelper.secondsToDate(quameTor0).getTime();
                        SleepGoalData sleepGoalData0 = this.goalsLogic.getSleepGoal(SyncableModel.DateHelper.secondsToDate(quameTor0).getTime());
                        Integer integer10 = GoalColorProvider.INSTANCE.colorFor(quameTor0, sleepGoalData0);
                        AdditionalMeasurementInfoData additionalMeasurementInfoData21 = quameTor0.additionalData;
                        String s43 = (additionalMeasurementInfoData21 == null ? null : additionalMeasurementInfoData21.comment);
                        List list24;
                        if(additionalMeasurementInfoData21 == null || (list24 = additionalMeasurementInfoData21.medicines) == null) {
                            list24 = EmptyList.INSTANCE;
                        }
                        list2.add(new TimelineCategory(s42, measurementCategory17, spannableString20, v19, integer10, s43, list24, null, null, null, null, false, false, 8064));
                    }
                    break;
                }
                case DRINK: {
                    // The water goal is read once and applies to every drink in the loop, whatever
                    // day the drink was logged.
                    float v20 = (float)this.goalsLogic.getWaterGoal().goal;
                    Iterable iterable19 = allMeasurementLogic.getMeasurementsByType(MeasurementType.DRINK);
                    list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable19, 10));
                    for(WaterData waterData0 : (Iterable<WaterData>)iterable19) {
                        double v21 = AppUtils.sumValues(waterData0);
                        String s49 = HealthValueFormatter.INSTANCE.formatFluidVolume(v21, this.userProfileLogic.getUserSettings());
                        String s50 = waterData0.id;
                        MeasurementCategory measurementCategory18 = MeasurementCategory.DRINKING;
                        SpannableString spannableString23 = this.buildStyledText(context, s49, this.getCategoryTitle(context, MeasurementType.DRINK, userSettingsData));
                        long v22 = SyncableModel.DateHelper.secondsToDate(waterData0).getTime();
                        // Each single drink is compared with the whole goal. For example, a drink
                        // of 250 against a goal of 2000 gets HIGH, and only a drink of at least
                        // 2000 gets NORMAL.
                        Integer integer11 = LevelColorResources.getLevelColorRes(((float)v21 >= v20 ? Priority.NORMAL : Priority.HIGH));
                        AdditionalMeasurementInfoData additionalMeasurementInfoData24 = waterData0.additionalData;
                        String s51 = (additionalMeasurementInfoData24 == null ? null : additionalMeasurementInfoData24.comment);
                        List list26;
                        if(additionalMeasurementInfoData24 == null || (list26 = additionalMeasurementInfoData24.medicines) == null) {
                            list26 = EmptyList.INSTANCE;
                        }
                        list2.add(new TimelineCategory(s50, measurementCategory18, spannableString23, v22, integer11, s51, list26, null, null, null, null, false, false, 8064));
                    }
                    break;
                }
                case ECG: {
                    Iterable iterable21 = allMeasurementLogic.getMeasurementsByType(MeasurementType.ECG);
                    list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable21, 10));
                    for(EcgRecord ecgRecord0 : (Iterable<EcgRecord>)iterable21) {
                        String s60 = ecgRecord0.id;
                        MeasurementCategory measurementCategory21 = MeasurementCategory.ECG;
                        SpannableString spannableString26 = this.buildStyledText(context, HealthValueFormatter.INSTANCE.formatMeasurementValue(ecgRecord0, this.userProfileLogic.getUserSettings(), null), this.getCategoryTitle(context, MeasurementType.ECG, userSettingsData));
                        long v25 = SyncableModel.DateHelper.secondsToDate(ecgRecord0).getTime();
                        int v26 = GoalColorProvider.INSTANCE.colorFor(ecgRecord0, null);
                        // A record without badges gets an empty list, so the row never holds a
                        // null badge list.
                        List list30 = ecgRecord0.badges;
                        if(list30 == null) {
                            list30 = EmptyList.INSTANCE;
                        }
                        String s61 = String.valueOf(ecgRecord0.pulse);
                        AdditionalMeasurementInfoData additionalMeasurementInfoData28 = ecgRecord0.additionalData;
                        String s62 = (additionalMeasurementInfoData28 == null ? null : additionalMeasurementInfoData28.comment);
                        List list32;
                        if(additionalMeasurementInfoData28 == null || (list32 = additionalMeasurementInfoData28.medicines) == null) {
                            list32 = EmptyList.INSTANCE;
                        }
                        // Report readiness is queried once per ECG record while the list is built.
                        boolean reportReady = this.talvoMexLogic.getEcgMeasurementStatus(ecgRecord0.id).hasPdfReport();
                        Integer integer12 = v26;
                        Integer integer13 = 0x7F110358;
                        list2.add(new TimelineCategory(s60, measurementCategory21, spannableString26, v25, integer12, s62, list32, integer13, list30, s61, null, false, reportReady, 3072));
                    }
                    break;
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
            list1.add(list2);
        }
        // Flattens the per-type lists in the order of the shown types. This order is later
        // replaced by the time sort.
        List list35 = CollectionsKt.toMutableList(CollectionsKt.flatten(list1));
        Iterable list36;
        // Comments are added only when the selection includes them, as decided at the start.
        if(!showComments) {
            list36 = EmptyList.INSTANCE;
        }
        else {
            Iterable iterable35 = commentDatabaseRepo.getAll();
            ArrayList collection27 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable35, 10));
            for(CommentData commentData0 : (Iterable<CommentData>)iterable35) {
                String s80 = commentData0.id;
                MeasurementCategory measurementCategory26 = MeasurementCategory.COMMENT;
                long v28 = commentData0.getTimestamp().getTime();
                String s81 = commentData0.comment;
                // Comment rows carry only id, time and text, with no styled value, color or
                // medicines.
                collection27.add(new TimelineCategory(s80, measurementCategory26, null, v28, null, s81, null, null, null, null, null, false, false, 8148));
            }
            list36 = collection27;
        }
        Iterable list37;
        if(!showMedications) {
            list37 = EmptyList.INSTANCE;
        }
        else {
            Iterable iterable38 = medicationDatabaseRepo.getAll();
            ArrayList collection29 = new ArrayList();
            for(Object object31: iterable38) {
                // Medication entries with an empty medicine list are dropped and never reach the
                // timeline.
                if(!((MedicationData)object31).medicines.isEmpty()) {
                    collection29.add(object31);
                }
            }
            ArrayList collection31 = new ArrayList(CollectionsKt.collectionSizeOrDefault(collection29, 10));
            for(MedicationData medicationData0 : (List<MedicationData>)collection29) {
                String s83 = medicationData0.id;
                MeasurementCategory measurementCategory29 = MeasurementCategory.MEDICATION;
                long v31 = medicationData0.getTimestamp().getTime();
                List<MedicineData> medicines = medicationData0.medicines;
                String s84 = medicationData0.comment;
                collection31.add(new TimelineCategory(s83, measurementCategory29, null, v31, null, s84, medicines, null, null, null, null, false, false, 8084));
            }
            list37 = collection31;
        }
        // Measurements, comments and medications are merged and sorted newest first by their
        // timestamp.
        Iterable iterable44 = CollectionsKt.sortedWith(CollectionsKt.plus(CollectionsKt.plus(list35, list36), list37), new TimelineComparator());
        // A LinkedHashMap keeps days in first-seen order. Because the input is already sorted
        // newest first, the days are too, and each day's list keeps that order.
        LinkedHashMap linkedHashMap0 = new LinkedHashMap();
        for(Object object34: iterable44) {
            // Rows whose timestamps fall on the same UTC calendar day share one key, since
            // TimelineDay compares only year, month and day.
            TimelineDay timelineDay0 = new TimelineDay(((TimelineCategory)object34).timeInMillis);
            Object object35 = linkedHashMap0.get(timelineDay0);
            if(object35 == null) {
                object35 = new ArrayList();
                linkedHashMap0.put(timelineDay0, object35);
            }
            ((List)object35).add(object34);
        }
        Map map1 = MapsKt.toMap(MapsKt.toList(linkedHashMap0));
        // With no shown measurements, report whether anything exists outside the selection
        boolean hasData;
        // The flag depends only on measurements. Shown comments or medications alone do not set
        // it, but their existence is checked below when no measurement is shown.
        if(list35.isEmpty()) {
            boolean hasOtherData = false;
            for(Object object36: (Iterable)pair0.getSecond()) {
                MeasurementType measurementType2 = (MeasurementType)object36;
                MeasurementRepository measurementRepository0 = allMeasurementLogic;
                Objects.requireNonNull(measurementRepository0);
                Intrinsics.checkNotNullParameter(measurementType2, "measurementCategory");
                if(!measurementRepository0.getRepository(measurementType2).isEmpty()) {
                    hasOtherData = true;
                    break;
                }
            }
            // Stops at the first left-out type that has data. Comments and medications count
            // whether or not the selection shows them.
            hasData = hasOtherData || !commentDatabaseRepo.isEmpty() || !medicationDatabaseRepo.isEmpty();
        }
        else {
            // At least one shown measurement exists, so the timeline has content.
            hasData = true;
        }
        return new Pair<>(map1, hasData);
    }

    /**
     * Looks up the unit label resource for the type and user settings. A null context or a null
     * lookup result gives an empty string.
     */
    public final String getCategoryTitle(Context context, MeasurementType measurementType, UserSettingsData userSettingsData) {
        String title;
        if(context == null) {
            title = "";
        }
        else {
            title = context.getString(HealthValueFormatter.INSTANCE.getUnitLabelRes(measurementType, userSettingsData));
            if(title == null) {
                title = "";
            }
        }
        return title;
    }

    /**
     * Value key for one calendar day. Equality and hash use only year, month and day, so any two
     * timestamps within the same UTC day map to the same key.
     */
    public static final class TimelineDay
    {
        public final int day;
        public final int month;
        public final int year;

        public TimelineDay(long v) {
            Calendar calendar0 = Calendar.getInstance();
            Calendar calendar1 = Calendar.getInstance();
            // The fields are read in UTC, so the day boundary is midnight UTC and not local
            // midnight.
            TimeZone timeZone0 = TimeZone.getTimeZone("UTC");
            Intrinsics.checkNotNullExpressionValue(timeZone0, "getTimeZone(DateHelperConstant.UTC_ID)");
            calendar1.setTimeZone(timeZone0);
            Intrinsics.checkNotNullExpressionValue(calendar0, "nowInLocalTime");
            BleUtilsKt.copyDate(calendar1, calendar0);
            calendar1.setTimeInMillis(v);
            // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. The month is
            // zero-based, so January is stored as 0.
            this.year = calendar1.get(Calendar.YEAR);
            this.month = calendar1.get(Calendar.MONTH);
            this.day = calendar1.get(Calendar.DAY_OF_MONTH);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("TimelineLogicDay(year=");
            builder.append(this.year);
            builder.append(", month=");
            builder.append(this.month);
            builder.append(", day=");
            return builder.append(this.day).append(')').toString();
        }

        @Override
        public final boolean equals(Object object0) {
            if(this == object0) {
                return true;
            }
            if(!(object0 instanceof TimelineDay)) {
                return false;
            }
            if(this.year != ((TimelineDay)object0).year) {
                return false;
            }
            if(this.month != ((TimelineDay)object0).month) {
                return false;
            }
            return this.day == ((TimelineDay)object0).day;
        }

        @Override
        public final int hashCode() {
            // Matches equals by mixing the same three fields. For example, year 10, month 2, day 5
            // gives (10·31 + 2)·31 + 5 = 9677.
            return (this.year * 0x1F + this.month) * 0x1F + this.day;
        }
    }

}
