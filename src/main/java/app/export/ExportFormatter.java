/*
 * Turns health records into rows of text cells for an export, and builds the export's file name,
 * user header lines and category names. buildRows tests the record's runtime type against a fixed
 * chain of model classes. It fills one cell array per record, reading units and formats from the
 * user settings and the shared date-time settings; any other type yields an empty list.
 * buildHeaders reads the current profile and settings to produce five label-value lines joined by
 * the export type's separator. The constructor's collaborators are final and shared by all these
 * methods, so no call order is required beyond construction.
 */
package app.export;

import android.content.Context;

import app.dashboard.chart.UserSessionLogic;
import app.data.contracts.DocumentExporter;
import app.gesture.TimeTextFormatter;
import app.protocol.CoroutineUtils;
import app.resourcemap.CategoryResources;
import app.settings.DateTimeFormatSettings;
import app.sync.SyncableModel;
import app.units.PoundsToKilograms;
import app.units.RoundTo3DecimalsIdentity;
import app.userprofile2.UserMigrationManager;
import app.convert.AppUtils;
import app.ecg.EcgRecord;
import app.ecg.EcgStatus;
import app.glucose3.GlucoseMeasurementData;
import app.measurement3.AdditionalMeasurementInfoData;
import app.profile.model.Gender;
import app.profile.model.UserProfileDetailData;
import app.response.CommentData;
import app.temperature.TemperatureData;
import app.water.model.WaterData;
import app.weight.WeightMeasurement;
import activity.model.ActivityData;
import activity.model.ActivityPulseMeasurement;
import bloodpressure2.BloodPressureMeasurement;
import cabinet.model.MedicineData;
import sleep.DrinkPlan;
import sleep.DrinkPlanEntry;
import sleep.SleepStage;
import formatting.ItemFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import measurement.types.MeasurementCategory;
import medication.MedicationData;
import mm.DateFormatter;
import mm.HealthValueFormatter;
import quavinex.QuavinexMeasurementData;
import settings3.UserSettingsData;
import settings3.WeightFormat;
import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

/**
 * Abstract, so only subclasses are instantiated; every method shown is final, so subclasses cannot
 * change how rows, headers, file names or category names are built.
 */
public abstract class ExportFormatter {
    public final Context context;
    /**
     * Read for hb1acSelected in the glucose branch and for startDate and endDate in buildFileName.
     */
    public final ExportQueryConfig exportRange;
    public final DocumentExporter cacheRepo;
    /**
     * Source of the user settings (units, formats, height, birth date) and of the gender;
     * getUserSettings is called again in each branch and in buildHeaders rather than cached, so
     * output follows the settings at call time.
     */
    public final UserMigrationManager userProfileLogic;
    /**
     * Supplies the current profile for the first and last name header lines; a null profile gives
     * empty names.
     */
    public final UserSessionLogic userSessionLogic;
    public final DateTimeFormatSettings dateTimeFormatSettings;
    /**
     * Provides the separator placed between each header label and its value.
     */
    public final ExportType exportType;

    /**
     * Five of the seven arguments are null-checked and throw at once; exportQueryConfig and
     * dateTimeFormatSettings are stored as given, so a null there only surfaces when a method uses
     * it.
     */
    public ExportFormatter(Context context, DocumentExporter documentExporter, ExportQueryConfig exportQueryConfig, UserMigrationManager userMigrationManager, UserSessionLogic userSessionLogic, DateTimeFormatSettings dateTimeFormatSettings, ExportType exportType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(documentExporter, "cacheRepo");
        Intrinsics.checkNotNullParameter(userMigrationManager, "userProfileLogic");
        Intrinsics.checkNotNullParameter(userSessionLogic, "userSessionLogic");
        Intrinsics.checkNotNullParameter(exportType, "type");
        this.context = context;
        this.cacheRepo = documentExporter;
        this.exportRange = exportQueryConfig;
        this.userProfileLogic = userMigrationManager;
        this.userSessionLogic = userSessionLogic;
        this.dateTimeFormatSettings = dateTimeFormatSettings;
        this.exportType = exportType;
    }

    /**
     * Formats an epoch-millisecond timestamp as eight digits (year, month, day) in UTC rather than
     * the device zone, so one instant gives the same day string on every device. A new formatter
     * per call means SimpleDateFormat's mutable state is never shared between calls.
     */
    public final String formatDate(long timestamp) {
        Date date = new Date(timestamp);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
        simpleDateFormat.setTimeZone(timeZone);
        String format = simpleDateFormat.format(Long.valueOf(date.getTime()));
        Intrinsics.checkNotNullExpressionValue(format, "CalendarHelper.provideSi…attern).format(date.time)");
        return format;
    }

    /**
     * Returns the text cells for one record; the first instanceof that matches, in the order
     * written, picks the layout. The map may be null and is only read for ActivityData and
     * DrinkPlan, keyed by the record's id. Most branches end with a comment cell and a medicines
     * cell; a missing additionalData, comment or medicines list gives an empty string there.
     */
    public final List<String> buildRows(Object data, Map<String, String> map) {
        List<String> rows;
        Intrinsics.checkNotNullParameter(data, "data");
        // Starts empty and is set by at most one branch, so a record's medicines cell stays empty
        // unless its own medicines list is present; the MedicationData branch also reuses it as
        // its empty fallback comment.
        String medicinesText = "";
        if (data instanceof ActivityData) {
            ActivityData activityData = (ActivityData) data;
            // A null map and a missing id both leave this cell empty.
            String mappedValue = map != null ? map.get(activityData.id) : null;
            String mappedText;
            if (mappedValue == null) {
                mappedText = "";
            } else {
                mappedText = mappedValue;
            }
            Context context = this.context;
            DateTimeFormatSettings dateTimeFormatSettings2 = this.dateTimeFormatSettings;
            UserSettingsData userSettings = this.userProfileLogic.getUserSettings();
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(dateTimeFormatSettings2, "dateTimeFormatSettings");
            Intrinsics.checkNotNullParameter(userSettings, "userSettingsData");
            // secondsToDate turns the record's stored time into a Date, and its milliseconds feed
            // the date cell.
            long time = SyncableModel.DateHelper.secondsToDate(activityData).getTime();
            HealthValueFormatter healthValueFormatter = HealthValueFormatter.instance;
            // The exercise time is formatted as a duration with both flags false, and the distance
            // goes through formatGlucose with the user's distanceFormat.
            String formatDuration = healthValueFormatter.formatDuration(context, (long) activityData.exerciseTime, false, false);
            String formatGlucose = healthValueFormatter.formatGlucose(activityData.distance, userSettings.distanceFormat);
            // Seven cells: date, steps, distance, exercise time, the mapped value, comment,
            // medicines.
            String[] row = new String[7];
            row[0] = TimeTextFormatter.formatDate(dateTimeFormatSettings2, time);
            row[1] = String.valueOf(activityData.steps);
            row[2] = formatGlucose;
            row[3] = formatDuration;
            row[4] = mappedText;
            AdditionalMeasurementInfoData additionalMeasurementInfoData = activityData.additionalData;
            String comment;
            if (additionalMeasurementInfoData == null || (comment = additionalMeasurementInfoData.comment) == null) {
                comment = "";
            }
            row[5] = comment;
            if (additionalMeasurementInfoData != null) {
                List<MedicineData> medicines = additionalMeasurementInfoData.medicines;
                if (medicines != null) {
                    // A limit of -1 means joinToString never truncates, so the ellipsis is never
                    // appended; each medicine becomes text through the given selector, joined with
                    // a comma and a space.
                    medicinesText = CollectionsKt.joinToString(medicines, ", ", "", "", -1, "...", CodeSelector.INSTANCE);
                }
            }
            row[6] = medicinesText;
            rows = CoroutineUtils.listOf(row);
        } else if (data instanceof ActivityPulseMeasurement) {
            ActivityPulseMeasurement activityPulseMeasurement = (ActivityPulseMeasurement) data;
            Context context = this.context;
            DateTimeFormatSettings dateTimeFormatSettings3 = this.dateTimeFormatSettings;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(dateTimeFormatSettings3, "dateTimeFormatSettings");
            long time2 = SyncableModel.DateHelper.secondsToDate(activityPulseMeasurement).getTime();
            String formatDuration2 = HealthValueFormatter.instance.formatDuration(context, (long) activityPulseMeasurement.duration, false, false);
            // Eight cells: date, time, duration, minimum, maximum and average pulse, comment,
            // medicines.
            String[] row = new String[8];
            row[0] = TimeTextFormatter.formatDate(dateTimeFormatSettings3, time2);
            row[1] = TimeTextFormatter.formatTime(dateTimeFormatSettings3, time2);
            row[2] = formatDuration2;
            row[3] = String.valueOf(activityPulseMeasurement.minPulse);
            row[4] = String.valueOf(activityPulseMeasurement.maxPulse);
            row[5] = String.valueOf(activityPulseMeasurement.avgPulse);
            AdditionalMeasurementInfoData additionalMeasurementInfoData2 = activityPulseMeasurement.additionalData;
            String comment;
            if (additionalMeasurementInfoData2 == null || (comment = additionalMeasurementInfoData2.comment) == null) {
                comment = "";
            }
            row[6] = comment;
            if (additionalMeasurementInfoData2 != null) {
                List<MedicineData> medicines = additionalMeasurementInfoData2.medicines;
                if (medicines != null) {
                    medicinesText = CollectionsKt.joinToString(medicines, ", ", "", "", -1, "...", NameSelector.INSTANCE);
                }
            }
            row[7] = medicinesText;
            rows = CoroutineUtils.listOf(row);
        } else if (data instanceof BloodPressureMeasurement) {
            BloodPressureMeasurement bloodPressureMeasurement = (BloodPressureMeasurement) data;
            Context context = this.context;
            DateTimeFormatSettings dateTimeFormatSettings4 = this.dateTimeFormatSettings;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(dateTimeFormatSettings4, "dateTimeFormatSettings");
            long time3 = SyncableModel.DateHelper.secondsToDate(bloodPressureMeasurement).getTime();
            // Three outcomes: the resource set here stays for a null ihb, while TRUE and FALSE
            // each switch to their own string resource.
            int ihbTextResId = 2131821919;
            Boolean ihb = bloodPressureMeasurement.getIhb();
            if (Intrinsics.areEqual(ihb, Boolean.TRUE)) {
                ihbTextResId = 2131822461;
            } else if (Intrinsics.areEqual(ihb, Boolean.FALSE)) {
                ihbTextResId = 2131821866;
            }
            // Nine cells: date, time, systolic, diastolic, pulse rate, mean arterial pressure
            // text, ihb text, comment, medicines.
            String[] row = new String[9];
            row[0] = TimeTextFormatter.formatDate(dateTimeFormatSettings4, time3);
            row[1] = TimeTextFormatter.formatTime(dateTimeFormatSettings4, time3);
            row[2] = String.valueOf(bloodPressureMeasurement.getSystolic());
            row[3] = String.valueOf(bloodPressureMeasurement.getDiastolic());
            row[4] = String.valueOf(bloodPressureMeasurement.getPulseRate());
            row[5] = bloodPressureMeasurement.getFormattedMeanArterialPressure();
            String string = context.getString(ihbTextResId);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(ihbTextResId)");
            row[6] = string;
            AdditionalMeasurementInfoData additionalMeasurementInfo = bloodPressureMeasurement.getAdditionalData();
            String comment;
            if (additionalMeasurementInfo == null || (comment = additionalMeasurementInfo.comment) == null) {
                comment = "";
            }
            row[7] = comment;
            AdditionalMeasurementInfoData additionalMeasurementInfo2 = bloodPressureMeasurement.getAdditionalData();
            if (additionalMeasurementInfo2 != null) {
                List<MedicineData> medicines = additionalMeasurementInfo2.medicines;
                if (medicines != null) {
                    medicinesText = CollectionsKt.joinToString(medicines, ", ", "", "", -1, "...", ValueSelector.INSTANCE);
                }
            }
            row[8] = medicinesText;
            rows = CoroutineUtils.listOf(row);
        } else if (data instanceof GlucoseMeasurementData) {
            GlucoseMeasurementData glucoseMeasurementData = (GlucoseMeasurementData) data;
            Context context = this.context;
            DateTimeFormatSettings dateTimeFormatSettings5 = this.dateTimeFormatSettings;
            UserSettingsData userSettings2 = this.userProfileLogic.getUserSettings();
            // Read before any cells are built; it decides further down whether the HbA1c cell
            // stays in the row.
            boolean hb1acSelected = this.exportRange.hb1acSelected;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(dateTimeFormatSettings5, "dateTimeFormatSettings");
            Intrinsics.checkNotNullParameter(userSettings2, "userSettingsData");
            long time4 = SyncableModel.DateHelper.secondsToDate(glucoseMeasurementData).getTime();
            Number hbA1c = glucoseMeasurementData.hbA1c;
            String hbA1cText;
            // A present value is printed with exactly two decimals in the default locale, then a
            // space and a string resource: 6.5 gives 6.50 in an English locale, or 6,50 where the
            // comma is the decimal mark. A null value leaves the cell empty.
            if (hbA1c != null) {
                double doubleValue = hbA1c.doubleValue();
                NumberFormat instance = NumberFormat.getInstance();
                instance.setMaximumFractionDigits(2);
                instance.setMinimumFractionDigits(2);
                String format = instance.format(doubleValue);
                Intrinsics.checkNotNullExpressionValue(format, "format.format(number)");
                hbA1cText = format + " " + context.getString(2131821909);
                if (hbA1cText == null) {
                    hbA1cText = "";
                }
            } else {
                hbA1cText = "";
            }
            // Passes null where the weight and temperature branches pass the context.
            String formatMeasurementValue = HealthValueFormatter.instance.formatMeasurementValue(glucoseMeasurementData, userSettings2, null);
            // Six cells: date, time, glucose value, HbA1c text, comment, medicines.
            String[] row = new String[6];
            row[0] = TimeTextFormatter.formatDate(dateTimeFormatSettings5, time4);
            row[1] = TimeTextFormatter.formatTime(dateTimeFormatSettings5, time4);
            row[2] = formatMeasurementValue;
            row[3] = hbA1cText;
            AdditionalMeasurementInfoData additionalMeasurementInfoData3 = glucoseMeasurementData.additionalData;
            String comment;
            if (additionalMeasurementInfoData3 == null || (comment = additionalMeasurementInfoData3.comment) == null) {
                comment = "";
            }
            row[4] = comment;
            if (additionalMeasurementInfoData3 != null) {
                List<MedicineData> medicines = additionalMeasurementInfoData3.medicines;
                if (medicines != null) {
                    medicinesText = CollectionsKt.joinToString(medicines, ", ", "", "", -1, "...", PluralNameSelector.INSTANCE);
                }
            }
            row[5] = medicinesText;
            // Built as a mutable list so the HbA1c cell can be taken out below.
            rows = CoroutineUtils.mutableListOf(row);
            // The int literal selects removal by index, so the cell at position 3 (the HbA1c text)
            // is dropped and the comment and medicines shift left, leaving five cells.
            if (!hb1acSelected) {
                rows.remove(3);
            }
        } else if (data instanceof WeightMeasurement) {
            WeightMeasurement weightMeasurement = (WeightMeasurement) data;
            Context context = this.context;
            DateTimeFormatSettings dateTimeFormatSettings6 = this.dateTimeFormatSettings;
            UserSettingsData userSettings3 = this.userProfileLogic.getUserSettings();
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(dateTimeFormatSettings6, "dateTimeFormatSettings");
            Intrinsics.checkNotNullParameter(userSettings3, "userSettingsData");
            long time5 = SyncableModel.DateHelper.secondsToDate(weightMeasurement).getTime();
            HealthValueFormatter healthValueFormatter = HealthValueFormatter.instance;
            String formatMeasurementValue2 = healthValueFormatter.formatMeasurementValue(weightMeasurement, userSettings3, context);
            // Picks the converter applied to bone weight from the user's weight format; any enum
            // value other than the two handled here throws NoWhenBranchMatchedException and no row
            // is built.
            WeightFormat weightFormat = userSettings3.weightFormat;
            Intrinsics.checkNotNullParameter(weightFormat, "unit");
            Function1 weightConverter;
            switch (weightFormat) {
                case METRIC:
                    weightConverter = RoundTo3DecimalsIdentity.INSTANCE;
                    break;
                case IMPERIAL:
                    weightConverter = PoundsToKilograms.INSTANCE;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Number boneWeight = weightMeasurement.boneWeight;
            // A present bone weight is converted, then printed with one decimal through
            // formatNumber; a null one prints the literal 0, not a formatted 0.0.
            String boneWeightText = boneWeight != null
                    ? healthValueFormatter.formatNumber(((Number) weightConverter.invoke(Float.valueOf(boneWeight.floatValue()))).floatValue(), 1, 1)
                    : "0";
            // Ten cells: date, time, weight, BMI, body fat, body water, muscle mass, bone weight,
            // comment, medicines. A missing BMI or percentage prints as a formatted 0.0 rather
            // than an empty cell.
            String[] row = new String[10];
            row[0] = TimeTextFormatter.formatDate(dateTimeFormatSettings6, time5);
            row[1] = TimeTextFormatter.formatTime(dateTimeFormatSettings6, time5);
            row[2] = formatMeasurementValue2;
            Float bmi = weightMeasurement.bmi;
            row[3] = healthValueFormatter.formatNumber(bmi != null ? bmi.floatValue() : 0.0f, 1, 1);
            Float bodyFatPercentage = weightMeasurement.bodyFatPercentage;
            row[4] = healthValueFormatter.formatNumber(bodyFatPercentage != null ? bodyFatPercentage.floatValue() : 0.0f, 1, 1);
            Float bodyWaterPercentage = weightMeasurement.bodyWaterPercentage;
            row[5] = healthValueFormatter.formatNumber(bodyWaterPercentage != null ? bodyWaterPercentage.floatValue() : 0.0f, 1, 1);
            Float muscleMassPercentage = weightMeasurement.muscleMassPercentage;
            row[6] = healthValueFormatter.formatNumber(muscleMassPercentage != null ? muscleMassPercentage.floatValue() : 0.0f, 1, 1);
            row[7] = boneWeightText;
            AdditionalMeasurementInfoData additionalMeasurementInfoData4 = weightMeasurement.additionalData;
            String comment;
            if (additionalMeasurementInfoData4 == null || (comment = additionalMeasurementInfoData4.comment) == null) {
                comment = "";
            }
            row[8] = comment;
            if (additionalMeasurementInfoData4 != null) {
                List<MedicineData> medicines = additionalMeasurementInfoData4.medicines;
                if (medicines != null) {
                    medicinesText = CollectionsKt.joinToString(medicines, ", ", "", "", -1, "...", SymbolSelector.INSTANCE);
                }
            }
            row[9] = medicinesText;
            rows = CoroutineUtils.listOf(row);
        } else if (data instanceof QuavinexMeasurementData) {
            QuavinexMeasurementData quavinexMeasurementData = (QuavinexMeasurementData) data;
            DateTimeFormatSettings dateTimeFormatSettings7 = this.dateTimeFormatSettings;
            Intrinsics.checkNotNullParameter(dateTimeFormatSettings7, "dateTimeFormatSettings");
            long time6 = SyncableModel.DateHelper.secondsToDate(quavinexMeasurementData).getTime();
            Number measurementEnd = quavinexMeasurementData.measurementEnd;
            // Duration in whole minutes, left empty when it is not positive
            String durationMinutes = "";
            if (measurementEnd != null) {
                // Both values are in seconds: start 1000 and end 1150 give 150 seconds, then 2
                // minutes by integer division, so the cell reads 2. An end at 1050 gives 0
                // minutes, and an end at or before the start gives no duration; both leave the
                // cell empty.
                Long duration = Long.valueOf(measurementEnd.longValue() - quavinexMeasurementData.measurementStart);
                if (duration.longValue() <= 0) {
                    duration = null;
                }
                Long minutes = duration == null ? null : Long.valueOf(duration.longValue() / 60);
                if (minutes != null) {
                    if (minutes.longValue() <= 0) {
                        minutes = null;
                    }
                    if (minutes != null) {
                        durationMinutes = minutes.toString();
                    }
                }
            }
            // Ten cells: date, start time, end time, minutes, average saturation, maximum
            // saturation, average pulse, minimum saturation, comment, medicines.
            String[] row = new String[10];
            row[0] = TimeTextFormatter.formatDate(dateTimeFormatSettings7, time6);
            // Unlike the date cell, the start time is converted from the raw start value in
            // seconds, not through secondsToDate.
            row[1] = TimeTextFormatter.formatTime(dateTimeFormatSettings7, quavinexMeasurementData.measurementStart * 1000L);
            Number measurementEnd2 = quavinexMeasurementData.measurementEnd;
            String endTime;
            // A missing end leaves the end-time cell empty; a present one is in seconds and is
            // scaled to milliseconds like the start.
            if (measurementEnd2 == null || (endTime = TimeTextFormatter.formatTime(dateTimeFormatSettings7, measurementEnd2.longValue() * 1000L)) == null) {
                endTime = "";
            }
            row[2] = endTime;
            row[3] = durationMinutes;
            row[4] = String.valueOf(quavinexMeasurementData.saturationAvg);
            row[5] = String.valueOf(quavinexMeasurementData.saturationMax);
            row[6] = String.valueOf(quavinexMeasurementData.pulseAvg);
            row[7] = String.valueOf(quavinexMeasurementData.saturationMin);
            AdditionalMeasurementInfoData additionalMeasurementInfoData5 = quavinexMeasurementData.additionalData;
            String comment;
            if (additionalMeasurementInfoData5 == null || (comment = additionalMeasurementInfoData5.comment) == null) {
                comment = "";
            }
            row[8] = comment;
            if (additionalMeasurementInfoData5 != null) {
                List<MedicineData> medicines = additionalMeasurementInfoData5.medicines;
                if (medicines != null) {
                    medicinesText = CollectionsKt.joinToString(medicines, ", ", "", "", -1, "...", DescriptionSelector.INSTANCE);
                }
            }
            row[9] = medicinesText;
            rows = CoroutineUtils.listOf(row);
        } else if (data instanceof DrinkPlan) {
            DrinkPlan quameTor = (DrinkPlan) data;
            // As in the ActivityData branch, the map gives a per-record string by id, empty when
            // the map or the key is absent.
            String mappedValue = map != null ? map.get(quameTor.id) : null;
            String mappedText;
            if (mappedValue == null) {
                mappedText = "";
            } else {
                mappedText = mappedValue;
            }
            Context context = this.context;
            DateTimeFormatSettings dateTimeFormatSettings8 = this.dateTimeFormatSettings;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(dateTimeFormatSettings8, "dateTimeFormatSettings");
            // The plan's total duration, formatted as minutes.
            String formatMinutes = TimeTextFormatter.formatMinutes(context, quameTor.duration);
            // The mapped string is used only if it parses as an int above zero: 45 is formatted as
            // minutes, while 0, -3, an empty string or non-numeric text all leave the cell empty.
            Number parseNumber = StringsKt.toIntOrNull(mappedText);
            String mappedMinutes;
            if (parseNumber != null) {
                if (parseNumber.intValue() <= 0) {
                    parseNumber = null;
                }
                if (parseNumber != null) {
                    mappedMinutes = TimeTextFormatter.formatMinutes(context, parseNumber.intValue());
                    if (mappedMinutes == null) {
                        mappedMinutes = "";
                    }
                } else {
                    mappedMinutes = "";
                }
            } else {
                mappedMinutes = "";
            }
            // Group the entries by stage and sum their minutes
            LinkedHashMap<SleepStage, List<DrinkPlanEntry>> entriesByStage = new LinkedHashMap<>();
            // Each element is cast to DrinkPlanEntry; the map keeps stages in the order they first
            // appear, each with its entries in list order.
            for (Object item : quameTor.entries) {
                DrinkPlanEntry entry = (DrinkPlanEntry) item;
                SleepStage stage = entry.stage;
                List<DrinkPlanEntry> stageEntries = entriesByStage.get(stage);
                if (stageEntries == null) {
                    stageEntries = new ArrayList<>();
                    entriesByStage.put(stage, stageEntries);
                }
                stageEntries.add(entry);
            }
            // One pair per stage: entries AWAKE 10, LIGHT 30, AWAKE 5 give AWAKE 15 and LIGHT 30.
            // Stages other than AWAKE, DEEP and LIGHT are summed, but no cell reads them.
            ArrayList<Pair> stageTotals = new ArrayList<>(entriesByStage.size());
            for (Map.Entry<SleepStage, List<DrinkPlanEntry>> stageEntry : entriesByStage.entrySet()) {
                SleepStage stage = stageEntry.getKey();
                int total = 0;
                for (DrinkPlanEntry entry : stageEntry.getValue()) {
                    total += entry.duration;
                }
                stageTotals.add(new Pair(stage, Integer.valueOf(total)));
            }
            // Stage keys are unique in the map, so the first match is the only one; a stage with
            // no entries formats as 0 minutes, so DEEP in the example above prints as zero.
            Pair awakeTotal = null;
            for (Pair stageTotal : stageTotals) {
                if (stageTotal.getFirst() == SleepStage.AWAKE) {
                    awakeTotal = stageTotal;
                    break;
                }
            }
            String formatMinutes2 = TimeTextFormatter.formatMinutes(context, awakeTotal != null ? ((Number) awakeTotal.getSecond()).intValue() : 0);
            Pair deepTotal = null;
            for (Pair stageTotal : stageTotals) {
                if (stageTotal.getFirst() == SleepStage.DEEP) {
                    deepTotal = stageTotal;
                    break;
                }
            }
            String formatMinutes3 = TimeTextFormatter.formatMinutes(context, deepTotal != null ? ((Number) deepTotal.getSecond()).intValue() : 0);
            Pair lightTotal = null;
            for (Pair stageTotal : stageTotals) {
                if (stageTotal.getFirst() == SleepStage.LIGHT) {
                    lightTotal = stageTotal;
                    break;
                }
            }
            String formatMinutes4 = TimeTextFormatter.formatMinutes(context, lightTotal != null ? ((Number) lightTotal.getSecond()).intValue() : 0);
            // Eight cells: date, total duration, awake, light, deep, the mapped minutes, comment,
            // medicines.
            String[] row = new String[8];
            row[0] = TimeTextFormatter.formatDate(dateTimeFormatSettings8, SyncableModel.DateHelper.secondsToDate(quameTor).getTime());
            row[1] = formatMinutes;
            row[2] = formatMinutes2;
            row[3] = formatMinutes4;
            row[4] = formatMinutes3;
            row[5] = mappedMinutes;
            AdditionalMeasurementInfoData additionalMeasurementInfoData6 = quameTor.additionalData;
            String comment;
            if (additionalMeasurementInfoData6 == null || (comment = additionalMeasurementInfoData6.comment) == null) {
                comment = "";
            }
            row[6] = comment;
            if (additionalMeasurementInfoData6 != null) {
                List<MedicineData> medicines = additionalMeasurementInfoData6.medicines;
                if (medicines != null) {
                    medicinesText = CollectionsKt.joinToString(medicines, ", ", "", "", -1, "...", ShortNameSelector.INSTANCE);
                }
            }
            row[7] = medicinesText;
            // Returns here instead of at the shared return; the result is the same one-row list.
            return CoroutineUtils.listOf(row);
        } else if (data instanceof TemperatureData) {
            TemperatureData temperatureData = (TemperatureData) data;
            Context context = this.context;
            DateTimeFormatSettings dateTimeFormatSettings9 = this.dateTimeFormatSettings;
            UserSettingsData userSettings4 = this.userProfileLogic.getUserSettings();
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(dateTimeFormatSettings9, "dateTimeFormatSettings");
            Intrinsics.checkNotNullParameter(userSettings4, "userSettingsData");
            long time7 = SyncableModel.DateHelper.secondsToDate(temperatureData).getTime();
            // Formatted with the user's settings and the context.
            String formatMeasurementValue3 = HealthValueFormatter.instance.formatMeasurementValue(temperatureData, userSettings4, context);
            // Five cells: date, time, temperature, comment, medicines.
            String[] row = new String[5];
            row[0] = TimeTextFormatter.formatDate(dateTimeFormatSettings9, time7);
            row[1] = TimeTextFormatter.formatTime(dateTimeFormatSettings9, time7);
            row[2] = formatMeasurementValue3;
            AdditionalMeasurementInfoData additionalMeasurementInfoData7 = temperatureData.additionalData;
            String comment;
            if (additionalMeasurementInfoData7 == null || (comment = additionalMeasurementInfoData7.comment) == null) {
                comment = "";
            }
            row[3] = comment;
            if (additionalMeasurementInfoData7 != null) {
                List<MedicineData> medicines = additionalMeasurementInfoData7.medicines;
                if (medicines != null) {
                    medicinesText = CollectionsKt.joinToString(medicines, ", ", "", "", -1, "...", AbbreviationSelector.INSTANCE);
                }
            }
            row[4] = medicinesText;
            rows = CoroutineUtils.listOf(row);
        } else if (data instanceof WaterData) {
            WaterData waterData = (WaterData) data;
            DateTimeFormatSettings dateTimeFormatSettings10 = this.dateTimeFormatSettings;
            UserSettingsData userSettings5 = this.userProfileLogic.getUserSettings();
            Intrinsics.checkNotNullParameter(dateTimeFormatSettings10, "dateTimeFormatSettings");
            Intrinsics.checkNotNullParameter(userSettings5, "userSettingsData");
            // The cell holds the value from AppUtils.sumValues for this record, formatted as a
            // fluid volume in the user's units.
            String formatFluidVolume = HealthValueFormatter.instance.formatFluidVolume(AppUtils.sumValues(waterData), userSettings5);
            // Four cells: date with no time cell, volume, comment, medicines.
            String[] row = new String[4];
            row[0] = TimeTextFormatter.formatDate(dateTimeFormatSettings10, SyncableModel.DateHelper.secondsToDate(waterData).getTime());
            row[1] = formatFluidVolume;
            AdditionalMeasurementInfoData additionalMeasurementInfoData8 = waterData.additionalData;
            String comment;
            if (additionalMeasurementInfoData8 == null || (comment = additionalMeasurementInfoData8.comment) == null) {
                comment = "";
            }
            row[2] = comment;
            if (additionalMeasurementInfoData8 != null) {
                List<MedicineData> medicines = additionalMeasurementInfoData8.medicines;
                if (medicines != null) {
                    medicinesText = CollectionsKt.joinToString(medicines, ", ", "", "", -1, "...", FullNameSelector.INSTANCE);
                }
            }
            row[3] = medicinesText;
            rows = CoroutineUtils.listOf(row);
        } else if (data instanceof CommentData) {
            CommentData commentData = (CommentData) data;
            DateTimeFormatSettings dateTimeFormatSettings11 = this.dateTimeFormatSettings;
            Intrinsics.checkNotNullParameter(dateTimeFormatSettings11, "dateTimeFormatSettings");
            // Takes its time from getTimestamp rather than secondsToDate, and yields three cells:
            // date, time and the comment text, with no medicines cell.
            long time8 = commentData.getTimestamp().getTime();
            rows = CoroutineUtils.listOf(TimeTextFormatter.formatDate(dateTimeFormatSettings11, time8), TimeTextFormatter.formatTime(dateTimeFormatSettings11, time8), commentData.comment);
        } else if (data instanceof MedicationData) {
            MedicationData medicationData = (MedicationData) data;
            Context context = this.context;
            DateTimeFormatSettings dateTimeFormatSettings12 = this.dateTimeFormatSettings;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(dateTimeFormatSettings12, "dateTimeFormatSettings");
            long time9 = medicationData.getTimestamp().getTime();
            Iterable<MedicineData> iterable = medicationData.medicines;
            // Sized to the count when medicines is a collection, otherwise to 10; each medicine is
            // rendered by ItemFormatter with the context, then joined with a comma and a space.
            ArrayList formattedMedicines = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (MedicineData medicineData : iterable) {
                formattedMedicines.add(ItemFormatter.format(medicineData, context));
            }
            String medicinesSummary = CollectionsKt.joinToString(formattedMedicines, ", ", "", "", -1, "...", IdentityStringMapper.INSTANCE);
            String[] row = new String[4];
            row[0] = TimeTextFormatter.formatDate(dateTimeFormatSettings12, time9);
            row[1] = TimeTextFormatter.formatTime(dateTimeFormatSettings12, time9);
            row[2] = medicinesSummary;
            String medicationComment = medicationData.comment;
            // A null comment falls back to medicinesText, which is still empty here because this
            // branch never assigns it.
            row[3] = medicationComment != null ? medicationComment : medicinesText;
            rows = CoroutineUtils.listOf(row);
        } else if (data instanceof StatRow) {
            StatRow statisticsData = (StatRow) data;
            // Four cells and no date: label, then minimum, maximum and average, each printed with
            // String.valueOf.
            rows = CoroutineUtils.listOf(statisticsData.label, String.valueOf(statisticsData.minValue), String.valueOf(statisticsData.maxValue), String.valueOf(statisticsData.avgValue));
        } else if (data instanceof EcgRecord) {
            EcgRecord ecgRecord = (EcgRecord) data;
            DateTimeFormatSettings dateTimeFormatSettings13 = this.dateTimeFormatSettings;
            Intrinsics.checkNotNullParameter(dateTimeFormatSettings13, "dateTimeFormatSettings");
            long time10 = SyncableModel.DateHelper.secondsToDate(ecgRecord).getTime();
            List<EcgStatus> badges = ecgRecord.badges;
            // A null badge list gives an empty cell; otherwise each status goes through
            // EcgLabelMapper and the results are joined with a comma and a space.
            String badgesText = badges != null ? CollectionsKt.joinToString(badges, ", ", "", "", -1, "...", EcgLabelMapper.INSTANCE) : "";
            // Six cells: date, time, pulse, badges, comment, medicines.
            String[] row = new String[6];
            row[0] = TimeTextFormatter.formatDate(dateTimeFormatSettings13, time10);
            row[1] = TimeTextFormatter.formatTime(dateTimeFormatSettings13, time10);
            row[2] = String.valueOf(ecgRecord.pulse);
            row[3] = badgesText;
            AdditionalMeasurementInfoData additionalMeasurementInfoData9 = ecgRecord.additionalData;
            String comment;
            if (additionalMeasurementInfoData9 == null || (comment = additionalMeasurementInfoData9.comment) == null) {
                comment = "";
            }
            row[4] = comment;
            if (additionalMeasurementInfoData9 != null) {
                List<MedicineData> medicines = additionalMeasurementInfoData9.medicines;
                if (medicines != null) {
                    medicinesText = CollectionsKt.joinToString(medicines, ", ", "", "", -1, "...", LabelSelector.INSTANCE);
                }
            }
            row[5] = medicinesText;
            rows = CoroutineUtils.listOf(row);
        } else {
            // A type outside the chain above yields no cells rather than an exception.
            rows = EmptyList.INSTANCE;
        }
        return rows;
    }

    /**
     * Joins a fixed prefix, the start date, an underscore and the end date, each date from
     * formatDate as eight UTC digits; no extension is added here.
     */
    public final String buildFileName() {
        return new StringBuilder("HealthManagerPro_Export_").append(formatDate(this.exportRange.startDate)).append('_')
                .append(formatDate(this.exportRange.endDate)).toString();
    }

    /**
     * Returns five lines in a fixed order: gender, first name, last name, birth date, height. Each
     * is a string-resource label, the export type's separator and the value.
     */
    public final List<String> buildHeaders() {
        List<String> headers = new ArrayList<>();
        String userHeaderSeparator = this.exportType.getUserHeaderSeparator();
        // getCurrentProfile is called once per name; a null profile or a null name gives an empty
        // value.
        UserProfileDetailData profile = this.userSessionLogic.getCurrentProfile();
        String empty = "";
        String firstName;
        if (profile == null || (firstName = profile.firstName) == null) {
            firstName = "";
        }
        UserProfileDetailData profile2 = this.userSessionLogic.getCurrentProfile();
        String lastName;
        if (profile2 == null || (lastName = profile2.lastName) == null) {
            lastName = "";
        }
        Context appContext = this.context;
        Gender gender = this.userProfileLogic.getGender();
        Intrinsics.checkNotNullParameter(gender, "gender");
        int genderResId;
        // Only MALE and FEMALE have a label; any other Gender value throws
        // NoWhenBranchMatchedException and no headers are returned.
        switch (gender) {
            case MALE:
                genderResId = 2131821319;
                break;
            case FEMALE:
                genderResId = 2131821318;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        String genderText = appContext.getString(genderResId);
        Intrinsics.checkNotNullExpressionValue(genderText, "context.getString(Gender\u2026leLogic.getUserGender()))");
        Integer height = this.userProfileLogic.getUserSettings().bodyHeight;
        // A missing height is passed as 0 and formatted in the user's distance format.
        int heightValue = height != null ? height.intValue() : 0;
        Calendar birthday = this.userProfileLogic.getUserSettings().getBirthDateCalendar();
        // With no birth-date calendar, the birthday line keeps its label and separator but has an
        // empty value.
        String birthdayText = birthday != null ? DateFormatter.INSTANCE.formatDate(this.dateTimeFormatSettings, birthday) : null;
        String heightText = HealthValueFormatter.instance.formatHeight(this.context, heightValue, this.userProfileLogic.getUserSettings().distanceFormat);
        headers.add(this.context.getString(2131821316) + userHeaderSeparator + genderText);
        headers.add(this.context.getString(2131822033) + userHeaderSeparator + firstName);
        headers.add(this.context.getString(2131822040) + userHeaderSeparator + lastName);
        String birthdayLine = this.context.getString(2131820848) + userHeaderSeparator + (birthdayText != null ? birthdayText : empty);
        headers.add(birthdayLine != null ? birthdayLine : empty);
        headers.add(this.context.getString(2131821402) + userHeaderSeparator + heightText);
        headers.toString();
        return headers;
    }

    /**
     * Maps the category to a string resource id through CategoryResources and returns that text
     * from the context's resources.
     */
    public final String getCategoryName(MeasurementCategory measurementCategory) {
        Intrinsics.checkNotNullParameter(measurementCategory, "category");
        String categoryName = this.context.getString(CategoryResources.getCategoryNameRes(measurementCategory));
        Intrinsics.checkNotNullExpressionValue(categoryName, "context.getString(Catego\u2026ovideNameResId(category))");
        return categoryName;
    }
}
