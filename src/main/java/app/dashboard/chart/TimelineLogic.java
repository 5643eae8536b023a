/*
 * Builds the dashboard timeline. For each measurement type the selection allows, it reads stored
 * measurements from allMeasurementLogic and turns each into a TimelineCategory row with styled
 * value text, an indicator color, a comment and medicines. It then adds free comment rows and
 * medication rows unless the selection leaves them out. All rows are sorted newest first with
 * TimelineComparator and grouped under TimelineDay keys, so days and the rows within each day keep
 * that order. Besides the day map, buildTimelineItems reports whether any data exists at all, so
 * an empty result under a narrow selection can be told apart from having no data.
 */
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
 * Holds only injected collaborators in final fields, so each call to buildTimelineItems reads
 * fresh data from them.
 */
public final class TimelineLogic
{
    public final SyncUseCase syncManager;
    /**
     * Supplies the user settings passed to every measurement value formatter, separately from the
     * userSettingsData argument used for titles.
     */
    public final UserMigrationManager userProfileLogic;
    public final ListResolver bloodPressureRepo;
    /**
     * Source of standalone comments: getAll feeds the comment rows and isEmpty feeds the hasData
     * check.
     */
    public final DeviceCallback commentDatabaseRepo;
    /**
     * Source of medication entries: getAll feeds the medication rows and isEmpty feeds the hasData
     * check.
     */
    public final DataSource medicationDatabaseRepo;
    /**
     * Returns measurements per MeasurementType and, through getRepository, the per-type storage
     * whose emptiness decides hasData for types outside the selection.
     */
    public final MeasurementRepository allMeasurementLogic;
    /**
     * Provides the goals used to color activity, glucose, blood pressure, sleep and drink rows,
     * each looked up for the measurement's time or read once.
     */
    public final GoalsManager goalsLogic;
    public final UserSessionLogic userSessionLogic;
    /**
     * Only used to ask, for each ECG record, whether its status has a PDF report.
     */
    public final EcgReportManager talvoMexLogic;

    /**
     * Every dependency is null-checked before it is stored, so a missing one fails when the object
     * is built rather than partway through a timeline build.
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
     * Joins the value and the title into one span, each with its own text appearance. Without a
     * Context no resources can be resolved, so an empty SpannableString is returned. Callers may
     * therefore pass a null context through and still get a non-null result.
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
     * Returns the rows grouped by day as the first part and a flag saying whether any data exists
     * as the second part. A null selectionState, or a null selected set, shows every measurement
     * type, comments and medications. Otherwise only selected categories that map to a measurement
     * type are read, and comments or medications appear only if their category is in the set. For
     * example, a selected set without MEDICATION drops medication rows even if every other
     * category is selected.
     */
    public final Pair<Map<TimelineDay, List<TimelineCategory>>, Boolean> buildTimelineItems(Context context, SelectionState selectionState, UserSettingsData userSettingsData) {
        HashSet<MeasurementCategory> selected;
        // Comments, and on the next lines medications, are hidden only when a selected set exists
        // and lacks their category; a null selection or a null set keeps them.
        boolean commentsExcluded = selectionState != null && (selected = selectionState.selected) != null && !selected.contains(MeasurementCategory.COMMENT);
        boolean showComments = !commentsExcluded;
        HashSet<MeasurementCategory> selected1;
        boolean medicationsExcluded = selectionState != null && (selected1 = selectionState.selected) != null && !selected1.contains(MeasurementCategory.MEDICATION);
        boolean showMedications = !medicationsExcluded;
        // Every enum value in declaration order; with no selection this whole list is the list of
        // shown types.
        List allTypes = ArraysKt.toList(MeasurementType.values());
        // first: the types to show, second: the types left out of the selection
        Pair typeSelection;
        // Without a selection or a selected set every measurement type is shown and nothing
        // counts as left out.
        if(selectionState == null || selectionState.selected == null) {
            typeSelection = new Pair(allTypes, EmptyList.INSTANCE);
        }
        else {
            ArrayList selectedTypes = new ArrayList();
            // otherTypes starts as every type and loses each selected one, leaving the types whose
            // stored data only matters for the hasData check.
            List otherTypes = CollectionsKt.toMutableList(allTypes);
            for(MeasurementCategory measurementCategory : selectionState.selected) {
                MeasurementType selectedType = measurementCategory.getMeasurementCategory();
                // A category that maps to no measurement type is skipped here and removes nothing
                // from otherTypes.
                if(selectedType == null) {
                    continue;
                }
                selectedTypes.add(selectedType);
                ((ArrayList)otherTypes).remove(selectedType);
            }
            typeSelection = new Pair(selectedTypes, otherTypes);
        }
        // Shown types are processed in the selection set's iteration order. This matters only for
        // ties, because the later sort is stable and rows with equal times keep this order.
        Iterable shownTypes = (Iterable)typeSelection.getFirst();
        // Collects one row list per shown type; the lists are flattened after the loop.
        ArrayList itemsByType = new ArrayList(CollectionsKt.collectionSizeOrDefault(shownTypes, 10));
        for(MeasurementType measurementType : (Iterable<MeasurementType>)shownTypes) {
            ArrayList items;
            // Each branch reads that type's measurements and maps them one to one into rows,
            // except blood pressure, which may merge readings. Any enum value without a branch
            // throws NoWhenBranchMatchedException and aborts the whole build.
            switch(measurementType) {
                case ACTIVITY: {
                    Iterable activities = allMeasurementLogic.getMeasurementsByType(MeasurementType.ACTIVITY);
                    items = new ArrayList(CollectionsKt.collectionSizeOrDefault(activities, 10));
                    for(ActivityData activityData : (Iterable<ActivityData>)activities) {
                        String id = activityData.id;
                        MeasurementCategory category = MeasurementCategory.ACTIVITY;
                        HealthValueFormatter formatter = HealthValueFormatter.INSTANCE;
                        // The value is formatted with the settings from userProfileLogic, while
                        // the title uses the userSettingsData argument; every measurement branch
                        // below splits them the same way.
                        SpannableString valueText = this.buildStyledText(context, formatter.formatMeasurementValue(activityData, this.userProfileLogic.getUserSettings(), null), this.getCategoryTitle(context, MeasurementType.ACTIVITY, userSettingsData));
                        // The row time is the measurement's time from secondsToDate in
                        // milliseconds; sorting and day grouping both use it.
                        long timeInMillis = SyncableModel.DateHelper.secondsToDate(activityData).getTime();
                        // The activity goal is looked up by the measurement's own time, and the
                        // indicator color comes from comparing the activity with that goal.
                        ActivityGoalData activityGoal = this.goalsLogic.getActivityGoal(SyncableModel.DateHelper.secondsToDate(activityData).getTime());
                        Integer indicatorColor = GoalColorProvider.INSTANCE.colorFor(activityData, activityGoal);
                        AdditionalMeasurementInfoData additionalData = activityData.additionalData;
                        String comment = (additionalData == null ? null : additionalData.comment);
                        List medicines;
                        // Missing additional data and a null medicines list both become an empty
                        // list, so every measurement row carries a non-null medicines list. The
                        // same pattern repeats in each measurement branch.
                        if(additionalData == null || (medicines = additionalData.medicines) == null) {
                            medicines = EmptyList.INSTANCE;
                        }
                        Integer subInfo = 0x7F11003F;
                        // The secondary value is basal metabolic rate plus calories burned. For
                        // example, 1500 and 400 are formatted together as 1900 with its unit.
                        String valueSubInfo = formatter.formatIntWithUnit(context, activityData.basalMetabolicRate + activityData.caloriesBurned);
                        items.add(new TimelineCategory(id, category, valueText, timeInMillis, indicatorColor, comment, medicines, subInfo, null, valueSubInfo, null, false, false, 7424));
                    }
                    break;
                }
                case ACTIVITY_PULSE: {
                    Iterable activityPulseMeasurements = allMeasurementLogic.getMeasurementsByType(MeasurementType.ACTIVITY_PULSE);
                    items = new ArrayList(CollectionsKt.collectionSizeOrDefault(activityPulseMeasurements, 10));
                    for(ActivityPulseMeasurement activityPulseMeasurement : (Iterable<ActivityPulseMeasurement>)activityPulseMeasurements) {
                        // The formatted pulse is inserted into a format string resource; with no
                        // Context this yields null, which is replaced by an empty string below.
                        String value = (context == null ? null : context.getString(0x7F110083, HealthValueFormatter.INSTANCE.formatMeasurementValue(activityPulseMeasurement, this.userProfileLogic.getUserSettings(), null)));
                        String duration = HealthValueFormatter.formatDurationWithDefaults(HealthValueFormatter.INSTANCE, context, (long)activityPulseMeasurement.duration, 4);
                        String id = activityPulseMeasurement.id;
                        MeasurementCategory category = MeasurementCategory.ACTIVITY_PULSE;
                        if(value == null) {
                            value = "";
                        }
                        SpannableString valueText = this.buildStyledText(context, value, this.getCategoryTitle(context, MeasurementType.ACTIVITY_PULSE, userSettingsData));
                        long timeInMillis = SyncableModel.DateHelper.secondsToDate(activityPulseMeasurement).getTime();
                        AdditionalMeasurementInfoData additionalData = activityPulseMeasurement.additionalData;
                        String comment = (additionalData == null ? null : additionalData.comment);
                        List medicines;
                        if(additionalData == null || (medicines = additionalData.medicines) == null) {
                            medicines = EmptyList.INSTANCE;
                        }
                        // Pulse rows have no indicator color; the formatted duration is their
                        // secondary value.
                        items.add(new TimelineCategory(id, category, valueText, timeInMillis, null, comment, medicines, 0x7F110051, null, duration, null, false, false, 7440));
                    }
                    break;
                }
                case BLOOD_GLUCOSE: {
                    Iterable glucoseMeasurements = allMeasurementLogic.getMeasurementsByType(MeasurementType.BLOOD_GLUCOSE);
                    items = new ArrayList();
                    for(GlucoseMeasurementData glucoseMeasurement : (Iterable<GlucoseMeasurementData>)glucoseMeasurements) {
                        String id = glucoseMeasurement.id;
                        MeasurementCategory category = MeasurementCategory.BLOOD_GLUCOSE;
                        SpannableString valueText = this.buildStyledText(context, HealthValueFormatter.INSTANCE.formatMeasurementValue(glucoseMeasurement, this.userProfileLogic.getUserSettings(), null), this.getCategoryTitle(context, MeasurementType.BLOOD_GLUCOSE, userSettingsData));
                        long timeInMillis = SyncableModel.DateHelper.secondsToDate(glucoseMeasurement).getTime();
                        // The glucose goal for the measurement's time drives the indicator color.
                        BloodGlucoseGoal glucoseGoal = this.goalsLogic.getGlucoseGoal(SyncableModel.DateHelper.secondsToDate(glucoseMeasurement).getTime());
                        Integer indicatorColor = GoalColorProvider.INSTANCE.colorFor(glucoseMeasurement, glucoseGoal);
                        AdditionalMeasurementInfoData additionalData = glucoseMeasurement.additionalData;
                        String comment = (additionalData == null ? null : additionalData.comment);
                        List medicines;
                        if(additionalData == null || (medicines = additionalData.medicines) == null) {
                            medicines = EmptyList.INSTANCE;
                        }
                        items.add(new TimelineCategory(id, category, valueText, timeInMillis, indicatorColor, comment, medicines, null, null, null, null, false, false, 8064));
                    }
                    break;
                }
                case BLOOD_PRESSURE: {
                    Iterable bloodPressureMeasurements = allMeasurementLogic.getMeasurementsByType(MeasurementType.BLOOD_PRESSURE);
                    // Fails at once if the repository hands back null instead of a collection.
                    Intrinsics.checkNotNullParameter(bloodPressureMeasurements, "<this>");
                    // Stored readings are split by class. A reading that is neither a triple nor a
                    // single is left out of the timeline.
                    ArrayList triples = new ArrayList();
                    for(Object measurement: bloodPressureMeasurements) {
                        if(measurement instanceof TripleBloodPressureMeasurement) {
                            triples.add(measurement);
                        }
                    }
                    ArrayList singles = new ArrayList();
                    for(Object measurement: bloodPressureMeasurements) {
                        if(measurement instanceof SingleBloodPressureMeasurement) {
                            singles.add(measurement);
                        }
                    }
                    // Singles are grouped by groupId in first-seen order, and readings with a null
                    // groupId form a group of their own.
                    Map singlesByGroup = new LinkedHashMap();
                    for(Object single: singles) {
                        String groupId = ((SingleBloodPressureMeasurement)single).groupId;
                        Object groupSingles = singlesByGroup.get(groupId);
                        if(groupSingles == null) {
                            groupSingles = new ArrayList();
                            singlesByGroup.put(groupId, groupSingles);
                        }
                        ((List)groupSingles).add(single);
                    }
                    // Three single readings sharing a group id are shown as one triple measurement
                    ArrayList groupedSingles = new ArrayList();
                    for(Map.Entry group: (Set<Map.Entry>)singlesByGroup.entrySet()) {
                        List groupItems;
                        // Only a non-null group of exactly three readings becomes a triple. For
                        // example, group g1 with 3 readings and g2 with 2 give one triple row plus
                        // two single rows, while three readings with a null group id stay as three
                        // single rows.
                        if((String)group.getKey() != null && ((List)group.getValue()).size() == 3) {
                            Iterable groupReadings = (Iterable)group.getValue();
                            ArrayList readingDates = new ArrayList(CollectionsKt.collectionSizeOrDefault(groupReadings, 10));
                            for(SingleBloodPressureMeasurement reading : (Iterable<SingleBloodPressureMeasurement>)groupReadings) {
                                readingDates.add(SyncableModel.DateHelper.secondsToDate(reading));
                            }
                            // maxOrNull cannot return null here because the group holds three
                            // readings; the following check asserts that.
                            Comparable latestDate = CollectionsKt.maxOrNull((Iterable<Date>) readingDates);
                            Intrinsics.checkNotNull(latestDate);
                            // The built triple's id comes from the latest reading's time passed
                            // through BleUtilsKt.millisToSeconds and turned into a string, so it
                            // is derived each time rather than stored.
                            String tripleId = String.valueOf(BleUtilsKt.millisToSeconds(((Date)latestDate).getTime()));
                            groupItems = CoroutineUtils.singletonList2(new TripleBloodPressureMeasurement(tripleId, (List)group.getValue()));
                        }
                        else {
                            groupItems = (List)group.getValue();
                        }
                        CollectionsKt.addAll(groupedSingles, groupItems);
                    }
                    // Stored triples come first, then the grouped singles in group order. Final
                    // order is decided by the later sort.
                    List allReadings = CollectionsKt.plus(triples, groupedSingles);
                    items = new ArrayList(CollectionsKt.collectionSizeOrDefault(allReadings, 10));
                    for(BloodPressureMeasurement bloodPressureMeasurement : (List<BloodPressureMeasurement>)allReadings) {
                        String id = bloodPressureMeasurement.getId();
                        MeasurementCategory category = MeasurementCategory.BLOOD_PRESSURE;
                        SpannableString valueText = this.buildStyledText(context, HealthValueFormatter.INSTANCE.formatMeasurementValue(bloodPressureMeasurement, this.userProfileLogic.getUserSettings(), null), this.getCategoryTitle(context, MeasurementType.BLOOD_PRESSURE, userSettingsData));
                        long timeInMillis = SyncableModel.DateHelper.secondsToDate(bloodPressureMeasurement).getTime();
                        GoalsManager goalsManager = this.goalsLogic;
                        long readingTime = SyncableModel.DateHelper.secondsToDate(bloodPressureMeasurement).getTime();
                        // Uses the blood pressure goal in force at the reading time, and falls
                        // back to the goal from getBloodPressureGoal when none is stored for that
                        // time.
                        BloodPressureGoal bloodPressureGoal = goalsManager.bloodPressureGoals.findById(readingTime);
                        // The color is computed against whichever goal was chosen, so a reading is
                        // always colored even if no goal is stored for its time.
                        int color = (bloodPressureGoal != null ? GoalColorProvider.INSTANCE.colorFor(bloodPressureMeasurement, bloodPressureGoal) : GoalColorProvider.INSTANCE.colorFor(bloodPressureMeasurement, this.goalsLogic.getBloodPressureGoal()));
                        // The formatted mean arterial pressure is the row's secondary value.
                        String meanArterialPressure = bloodPressureMeasurement.getFormattedMeanArterialPressure();
                        AdditionalMeasurementInfoData additionalDataForComment = bloodPressureMeasurement.getAdditionalData();
                        String comment = (additionalDataForComment == null ? null : additionalDataForComment.comment);
                        AdditionalMeasurementInfoData additionalDataForMedicines = bloodPressureMeasurement.getAdditionalData();
                        List medicines;
                        if(additionalDataForMedicines == null || (medicines = additionalDataForMedicines.medicines) == null) {
                            medicines = EmptyList.INSTANCE;
                        }
                        // isTriple marks both stored triples and triples built from three grouped
                        // singles.
                        boolean isTriple = bloodPressureMeasurement instanceof TripleBloodPressureMeasurement;
                        Integer indicatorColor = color;
                        Integer subInfo = 0x7F1103FA;
                        items.add(new TimelineCategory(id, category, valueText, timeInMillis, indicatorColor, comment, medicines, subInfo, null, meanArterialPressure, null, isTriple, false, 5376));
                    }
                    break;
                }
                case PULSE_OXY: {
                    Iterable pulseOxMeasurements = allMeasurementLogic.getMeasurementsByType(MeasurementType.PULSE_OXY);
                    items = new ArrayList(CollectionsKt.collectionSizeOrDefault(pulseOxMeasurements, 10));
                    for(QuavinexMeasurementData quavinexMeasurement : (Iterable<QuavinexMeasurementData>)pulseOxMeasurements) {
                        String id = quavinexMeasurement.id;
                        MeasurementCategory category = MeasurementCategory.PULSE_OXY;
                        SpannableString valueText = this.buildStyledText(context, HealthValueFormatter.INSTANCE.formatMeasurementValue(quavinexMeasurement, this.userProfileLogic.getUserSettings(), null), this.getCategoryTitle(context, MeasurementType.PULSE_OXY, userSettingsData));
                        long timeInMillis = SyncableModel.DateHelper.secondsToDate(quavinexMeasurement).getTime();
                        // This type has no goal, so the color is computed with a null goal; the
                        // temperature, weight and ECG branches do the same.
                        int color = GoalColorProvider.INSTANCE.colorFor(quavinexMeasurement, null);
                        // The average pulse is shown as a plain number string with no unit or
                        // formatting.
                        String pulseAvg = String.valueOf(quavinexMeasurement.pulseAvg);
                        AdditionalMeasurementInfoData additionalData = quavinexMeasurement.additionalData;
                        String comment = (additionalData == null ? null : additionalData.comment);
                        List medicines;
                        if(additionalData == null || (medicines = additionalData.medicines) == null) {
                            medicines = EmptyList.INSTANCE;
                        }
                        Integer indicatorColor = color;
                        items.add(new TimelineCategory(id, category, valueText, timeInMillis, indicatorColor, comment, medicines, null, null, pulseAvg, null, false, false, 7552));
                    }
                    break;
                }
                case TEMPERATURE: {
                    Iterable temperatures = allMeasurementLogic.getMeasurementsByType(MeasurementType.TEMPERATURE);
                    items = new ArrayList(CollectionsKt.collectionSizeOrDefault(temperatures, 10));
                    for(TemperatureData temperatureData : (Iterable<TemperatureData>)temperatures) {
                        Integer siteIconRes;
                        TemperatureSite site = temperatureData.type;
                        // A null site gives no icon. FOREHEAD and OBJECT each map to their own
                        // icon, and any other site value throws NoWhenBranchMatchedException,
                        // aborting the whole build.
                        if(site == null) {
                            siteIconRes = null;
                        }
                        else {
                            switch(site) {
                                case FOREHEAD: {
                                    siteIconRes = 0x7F08023F;
                                    break;
                                }
                                case OBJECT: {
                                    siteIconRes = 0x7F08022D;
                                    break;
                                }
                                default: {
                                    throw new NoWhenBranchMatchedException();
                                }
                            }
                        }
                        AdditionalMeasurementInfoData additionalDataForDevice = temperatureData.additionalData;
                        // True only when additional data exists and names a device.
                        boolean hasDevice = (additionalDataForDevice == null ? null : additionalDataForDevice.device) != null;
                        String id = temperatureData.id;
                        MeasurementCategory category = MeasurementCategory.TEMPERATURE;
                        SpannableString valueText = this.buildStyledText(context, HealthValueFormatter.INSTANCE.formatMeasurementValue(temperatureData, this.userProfileLogic.getUserSettings(), null), this.getCategoryTitle(context, MeasurementType.TEMPERATURE, userSettingsData));
                        long timeInMillis = SyncableModel.DateHelper.secondsToDate(temperatureData).getTime();
                        Integer indicatorColor = GoalColorProvider.INSTANCE.colorFor(temperatureData, null);
                        AdditionalMeasurementInfoData additionalData = temperatureData.additionalData;
                        String comment = (additionalData == null ? null : additionalData.comment);
                        List medicines;
                        if(additionalData == null || (medicines = additionalData.medicines) == null) {
                            medicines = EmptyList.INSTANCE;
                        }
                        // The sub-info label is set only when a device is recorded and the site
                        // has an icon, and the icon itself appears only with a device. An entry
                        // without a device therefore shows neither, whatever its site.
                        Integer subInfo = (!hasDevice || siteIconRes == null ? null : 0x7F11048A);
                        items.add(new TimelineCategory(id, category, valueText, timeInMillis, indicatorColor, comment, medicines, subInfo, null, null, (hasDevice ? siteIconRes : null), false, false, 6912));
                    }
                    break;
                }
                case WEIGHT: {
                    Iterable weights = allMeasurementLogic.getMeasurementsByType(MeasurementType.WEIGHT);
                    items = new ArrayList();
                    for(WeightMeasurement weightMeasurement : (Iterable<WeightMeasurement>)weights) {
                        String id = weightMeasurement.id;
                        MeasurementCategory category = MeasurementCategory.WEIGHT;
                        SpannableString valueText = this.buildStyledText(context, HealthValueFormatter.INSTANCE.formatMeasurementValue(weightMeasurement, this.userProfileLogic.getUserSettings(), null), this.getCategoryTitle(context, MeasurementType.WEIGHT, userSettingsData));
                        long timeInMillis = SyncableModel.DateHelper.secondsToDate(weightMeasurement).getTime();
                        Integer indicatorColor = GoalColorProvider.INSTANCE.colorFor(weightMeasurement, null);
                        AdditionalMeasurementInfoData additionalData = weightMeasurement.additionalData;
                        String comment = (additionalData == null ? null : additionalData.comment);
                        List medicines;
                        if(additionalData == null || (medicines = additionalData.medicines) == null) {
                            medicines = EmptyList.INSTANCE;
                        }
                        Number bmi = weightMeasurement.bmi;
                        // A null BMI leaves the secondary value empty; otherwise
                        // NumberFormatUtils.formatDecimal formats it.
                        String formattedBmi = (bmi == null ? null : NumberFormatUtils.formatDecimal(1, 1, bmi.floatValue(), "format.format(number)"));
                        items.add(new TimelineCategory(id, category, valueText, timeInMillis, indicatorColor, comment, medicines, 0x7F110094, null, formattedBmi, null, false, false, 7424));
                    }
                    break;
                }
                case SLEEP: {
                    Iterable sleeps = allMeasurementLogic.getMeasurementsByType(MeasurementType.SLEEP);
                    items = new ArrayList(CollectionsKt.collectionSizeOrDefault(sleeps, 10));
                    // Sleep records arrive as DrinkPlan objects. Their value text is built here
                    // from hours and minutes instead of the shared measurement formatter, and
                    // without a Context it is empty.
                    for(DrinkPlan sleep : (Iterable<DrinkPlan>)sleeps) {
                        SpannableString valueText;
                        if(context != null) {
                            // SECONDS_CONVERTER splits sleep.hours into whole hours and minutes. A
                            // zero part is left out, so hours 1 and minutes 0 give only the hour
                            // number and its short label; if both are zero, no parts are added.
                            Pair hoursAndMinutes = BleHelper.SECONDS_CONVERTER.toHourMinute(sleep.hours);
                            int hours = ((Number)hoursAndMinutes.getFirst()).intValue();
                            int minutes = ((Number)hoursAndMinutes.getSecond()).intValue();
                            ArrayList styledTexts = new ArrayList();
                            if(hours > 0) {
                                styledTexts.add(new StyledText(String.valueOf(hours)));
                                String hoursLabel = context.getString(0x7F110372);
                                // Asserts that getString returned a label before it is styled.
                                Intrinsics.checkNotNullExpressionValue(hoursLabel, "it1.getString(R.string.hours_short)");
                                styledTexts.add(new StyledText(hoursLabel, 0x7F12015A, null));
                            }
                            if(minutes > 0) {
                                styledTexts.add(new StyledText(String.valueOf(minutes)));
                                String minutesLabel = context.getString(0x7F110487);
                                Intrinsics.checkNotNullExpressionValue(minutesLabel, "it1.getString(R.string.minutes_short)");
                                styledTexts.add(new StyledText(minutesLabel, 0x7F12015A, null));
                            }
                            valueText = SpanFormatter.joinStyledTexts(context, styledTexts, null, 12);
                        }
                        else {
                            valueText = new SpannableString("");
                        }
                        String id = sleep.id;
                        MeasurementCategory category = MeasurementCategory.SLEEP;
                        long timeInMillis = SyncableModel.DateHelper.secondsToDate(sleep).getTime();
                        // The sleep goal is looked up by the record's time and drives the
                        // indicator color.
                        SleepGoalData sleepGoal = this.goalsLogic.getSleepGoal(SyncableModel.DateHelper.secondsToDate(sleep).getTime());
                        Integer indicatorColor = GoalColorProvider.INSTANCE.colorFor(sleep, sleepGoal);
                        AdditionalMeasurementInfoData additionalData = sleep.additionalData;
                        String comment = (additionalData == null ? null : additionalData.comment);
                        List medicines;
                        if(additionalData == null || (medicines = additionalData.medicines) == null) {
                            medicines = EmptyList.INSTANCE;
                        }
                        items.add(new TimelineCategory(id, category, valueText, timeInMillis, indicatorColor, comment, medicines, null, null, null, null, false, false, 8064));
                    }
                    break;
                }
                case DRINK: {
                    // The water goal is read once before the loop, and each drink entry is
                    // compared with it as a float.
                    float waterGoal = (float)this.goalsLogic.getWaterGoal().goal;
                    Iterable drinks = allMeasurementLogic.getMeasurementsByType(MeasurementType.DRINK);
                    items = new ArrayList(CollectionsKt.collectionSizeOrDefault(drinks, 10));
                    for(WaterData waterData : (Iterable<WaterData>)drinks) {
                        // The row's volume is the sum that AppUtils.sumValues computes over the
                        // entry.
                        double volume = AppUtils.sumValues(waterData);
                        String formattedVolume = HealthValueFormatter.INSTANCE.formatFluidVolume(volume, this.userProfileLogic.getUserSettings());
                        String id = waterData.id;
                        MeasurementCategory category = MeasurementCategory.DRINKING;
                        SpannableString valueText = this.buildStyledText(context, formattedVolume, this.getCategoryTitle(context, MeasurementType.DRINK, userSettingsData));
                        long timeInMillis = SyncableModel.DateHelper.secondsToDate(waterData).getTime();
                        // Reaching the goal gives the NORMAL level color and anything below gives
                        // HIGH. For example, with a goal of 2000, an entry of 2000 is NORMAL and
                        // 1999 is HIGH.
                        Integer indicatorColor = LevelColorResources.getLevelColorRes(((float)volume >= waterGoal ? Priority.NORMAL : Priority.HIGH));
                        AdditionalMeasurementInfoData additionalData = waterData.additionalData;
                        String comment = (additionalData == null ? null : additionalData.comment);
                        List medicines;
                        if(additionalData == null || (medicines = additionalData.medicines) == null) {
                            medicines = EmptyList.INSTANCE;
                        }
                        items.add(new TimelineCategory(id, category, valueText, timeInMillis, indicatorColor, comment, medicines, null, null, null, null, false, false, 8064));
                    }
                    break;
                }
                case ECG: {
                    Iterable ecgRecords = allMeasurementLogic.getMeasurementsByType(MeasurementType.ECG);
                    items = new ArrayList(CollectionsKt.collectionSizeOrDefault(ecgRecords, 10));
                    for(EcgRecord ecgRecord : (Iterable<EcgRecord>)ecgRecords) {
                        String id = ecgRecord.id;
                        MeasurementCategory category = MeasurementCategory.ECG;
                        SpannableString valueText = this.buildStyledText(context, HealthValueFormatter.INSTANCE.formatMeasurementValue(ecgRecord, this.userProfileLogic.getUserSettings(), null), this.getCategoryTitle(context, MeasurementType.ECG, userSettingsData));
                        long timeInMillis = SyncableModel.DateHelper.secondsToDate(ecgRecord).getTime();
                        int color = GoalColorProvider.INSTANCE.colorFor(ecgRecord, null);
                        List badges = ecgRecord.badges;
                        // Null badges become an empty list, so ECG rows always carry a list.
                        if(badges == null) {
                            badges = EmptyList.INSTANCE;
                        }
                        // The pulse is shown as a plain number string, labelled by the sub-info
                        // resource below.
                        String pulse = String.valueOf(ecgRecord.pulse);
                        AdditionalMeasurementInfoData additionalData = ecgRecord.additionalData;
                        String comment = (additionalData == null ? null : additionalData.comment);
                        List medicines;
                        if(additionalData == null || (medicines = additionalData.medicines) == null) {
                            medicines = EmptyList.INSTANCE;
                        }
                        // Queries talvoMexLogic once per ECG record to flag whether a PDF report
                        // exists for that row.
                        boolean reportReady = this.talvoMexLogic.getEcgMeasurementStatus(ecgRecord.id).hasPdfReport();
                        Integer indicatorColor = color;
                        Integer subInfo = 0x7F110358;
                        items.add(new TimelineCategory(id, category, valueText, timeInMillis, indicatorColor, comment, medicines, subInfo, badges, pulse, null, false, reportReady, 3072));
                    }
                    break;
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
            itemsByType.add(items);
        }
        // Holds measurement rows of every shown type in one list; whether it is empty later
        // decides how hasData is computed.
        List measurementItems = CollectionsKt.toMutableList(CollectionsKt.flatten(itemsByType));
        Iterable commentItems;
        if(!showComments) {
            commentItems = EmptyList.INSTANCE;
        }
        else {
            Iterable comments = commentDatabaseRepo.getAll();
            ArrayList commentCategories = new ArrayList(CollectionsKt.collectionSizeOrDefault(comments, 10));
            for(CommentData commentData : (Iterable<CommentData>)comments) {
                String id = commentData.id;
                MeasurementCategory category = MeasurementCategory.COMMENT;
                // Comment rows carry only id, time and text, with no value text, color or
                // medicines.
                long timeInMillis = commentData.getTimestamp().getTime();
                String comment = commentData.comment;
                commentCategories.add(new TimelineCategory(id, category, null, timeInMillis, null, comment, null, null, null, null, null, false, false, 8148));
            }
            commentItems = commentCategories;
        }
        Iterable medicationItems;
        if(!showMedications) {
            medicationItems = EmptyList.INSTANCE;
        }
        else {
            Iterable medications = medicationDatabaseRepo.getAll();
            ArrayList nonEmptyMedications = new ArrayList();
            for(Object medication: medications) {
                // Medication entries with no medicines are dropped from the rows, but they still
                // count toward hasData through medicationDatabaseRepo.isEmpty.
                if(!((MedicationData)medication).medicines.isEmpty()) {
                    nonEmptyMedications.add(medication);
                }
            }
            ArrayList medicationCategories = new ArrayList(CollectionsKt.collectionSizeOrDefault(nonEmptyMedications, 10));
            for(MedicationData medicationData : (List<MedicationData>)nonEmptyMedications) {
                String id = medicationData.id;
                MeasurementCategory category = MeasurementCategory.MEDICATION;
                long timeInMillis = medicationData.getTimestamp().getTime();
                List<MedicineData> medicines = medicationData.medicines;
                String comment = medicationData.comment;
                // Medication rows carry the medicines and the entry's comment but no value text or
                // color.
                medicationCategories.add(new TimelineCategory(id, category, null, timeInMillis, null, comment, medicines, null, null, null, null, false, false, 8084));
            }
            medicationItems = medicationCategories;
        }
        // All rows are sorted together newest first, so comments and medications interleave with
        // measurements by time rather than being grouped by kind.
        Iterable sortedItems = CollectionsKt.sortedWith(CollectionsKt.plus(CollectionsKt.plus(measurementItems, commentItems), medicationItems), new TimelineComparator());
        LinkedHashMap itemsByDay = new LinkedHashMap();
        for(Object item: sortedItems) {
            // Rows are keyed by the calendar day of their time. Because the input is already
            // sorted and LinkedHashMap keeps insertion order, days come out newest first and rows
            // within each day stay newest first.
            TimelineDay day = new TimelineDay(((TimelineCategory)item).timeInMillis);
            Object dayItems = itemsByDay.get(day);
            if(dayItems == null) {
                dayItems = new ArrayList();
                itemsByDay.put(day, dayItems);
            }
            ((List)dayItems).add(item);
        }
        // Copies the grouping into a map that keeps the same day order.
        Map timeline = MapsKt.toMap(MapsKt.toList(itemsByDay));
        // With no shown measurements, report whether anything exists outside the selection
        boolean hasData;
        // Any shown measurement row means data exists; the repositories are consulted only when
        // none was produced.
        if(measurementItems.isEmpty()) {
            boolean hasOtherData = false;
            // Only types left out of the selection are checked. With no selection this list is
            // empty, so only comments and medications decide the result.
            for(Object leftOutType: (Iterable)typeSelection.getSecond()) {
                MeasurementType otherType = (MeasurementType)leftOutType;
                MeasurementRepository measurementRepository = allMeasurementLogic;
                Objects.requireNonNull(measurementRepository);
                Intrinsics.checkNotNullParameter(otherType, "measurementCategory");
                // Checks storage for the type directly, so the result does not depend on what the
                // selection shows.
                if(!measurementRepository.getRepository(otherType).isEmpty()) {
                    hasOtherData = true;
                    break;
                }
            }
            // Comments and medications count even when the selection hides them, because their
            // repositories are checked regardless of showComments and showMedications.
            hasData = hasOtherData || !commentDatabaseRepo.isEmpty() || !medicationDatabaseRepo.isEmpty();
        }
        else {
            hasData = true;
        }
        // The day map is the first part and the data flag is the second.
        return new Pair<>(timeline, hasData);
    }

    /**
     * Resolves the unit label resource that HealthValueFormatter picks for the type and
     * userSettingsData. Without a Context, or if getString returns null, the title is an empty
     * string, so callers always get a non-null title.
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
     * Calendar-day key used to group rows. Equality and hash use only year, month and day, so any
     * two times on the same day fall into one bucket.
     */
    public static final class TimelineDay
    {
        public final int day;
        public final int month;
        public final int year;

        /**
         * Starts from a calendar set to UTC and applies copyDate from a calendar holding the
         * current time. The fields are read only after setTimeInMillis, so they describe
         * timeInMillis in the calendar's zone.
         */
        public TimelineDay(long timeInMillis) {
            Calendar nowInLocalTime = Calendar.getInstance();
            Calendar utcCalendar = Calendar.getInstance();
            TimeZone utc = TimeZone.getTimeZone("UTC");
            Intrinsics.checkNotNullExpressionValue(utc, "getTimeZone(DateHelperConstant.UTC_ID)");
            utcCalendar.setTimeZone(utc);
            Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
            BleUtilsKt.copyDate(utcCalendar, nowInLocalTime);
            utcCalendar.setTimeInMillis(timeInMillis);
            this.year = utcCalendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so January is stored as 0.
            this.month = utcCalendar.get(Calendar.MONTH);
            this.day = utcCalendar.get(Calendar.DAY_OF_MONTH);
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
        public final boolean equals(Object other) {
            // Fields are compared in the same order the hash combines them, keeping equals and
            // hashCode consistent for map lookups.
            if(this == other) {
                return true;
            }
            if(!(other instanceof TimelineDay)) {
                return false;
            }
            if(this.year != ((TimelineDay)other).year) {
                return false;
            }
            if(this.month != ((TimelineDay)other).month) {
                return false;
            }
            return this.day == ((TimelineDay)other).day;
        }

        @Override
        public final int hashCode() {
            // Combines the fields with multiplier 31, consistent with equals. For example, year 1,
            // month 0 and day 1 give (1*31+0)*31+1 = 962.
            return (this.year * 0x1F + this.month) * 0x1F + this.day;
        }
    }

}
