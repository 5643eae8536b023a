/*
 * Builds an ExportableDataInfo summary of stored data. It walks each measurement type, then
 * comments, then medications, recording an entry count and the timestamps of the first and last
 * stored entry. Those timestamps, in epoch milliseconds, give the overall start and end of the
 * range. The constructor only stores the injected sources. buildSummary reads the measurement,
 * comment, medication and glucose sources plus the clock, while the document exporter and a
 * replaceable DateTimeFormatSettings are exposed through accessors.
 */
package app.export;

import android.content.Context;

import app.callback.DeviceCallback;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.UserSessionLogic;
import app.data.contracts.DocumentExporter;
import app.datasource.DataSource;
import app.device2.SyncStore;
import app.export2.ExportableDataInfo;
import app.measurement.MeasurementRepository;
import app.response.CommentData;
import app.settings.DateTimeFormatSettings;
import app.sync.SyncableModel;
import app.userprofile2.UserMigrationManager;
import time.TimeProvider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import measurement.types.MeasurementCategory;
import measurement.types.MeasurementType;
import medication.MedicationData;
import profilesync.ProfileSyncContext;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class SummaryBuilder {
    public SummaryBuilder(Context context,
                      MeasurementRepository allMeasurementLogic,
                      DeviceCallback commentRepo,
                      DataSource medicationDatabaseRepo,
                      SyncStore glucoseMeasurementsRepo,
                      GoalsManager goalsLogic,
                      UserMigrationManager userProfileLogic,
                      ProfileSyncContext dateTimeFormatLogic,
                      UserSessionLogic userSessionLogic,
                      DocumentExporter cacheRepo) {
        this.context = context;
        this.measurementLogic = allMeasurementLogic;
        this.commentRepo = commentRepo;
        this.medicationRepo = medicationDatabaseRepo;
        this.glucoseRepo = glucoseMeasurementsRepo;
        this.goalsLogic = goalsLogic;
        this.userProfileLogic = userProfileLogic;
        this.dateTimeFormatLogic = dateTimeFormatLogic;
        this.userSessionLogic = userSessionLogic;
        this.cacheRepo = cacheRepo;
    }

    /**
     * Collects the count of stored entries per category together with the date range they span.
     */
    public final ExportableDataInfo buildSummary() {
        List dates = new ArrayList<>();
        List measurements = new ArrayList<>();

        // Types are visited in MeasurementType declaration order. The pair list therefore keeps
        // that order, followed by COMMENT and then MEDICATION when present.
        for (MeasurementType measurementType : MeasurementType.values()) {
            // The value from getLastSyncTime serves as this type's count. The type is included
            // only when that value is above zero.
            long count = measurementLogic.getLastSyncTime(measurementType);
            if (count > 0L) {
                // Both ends go into dates, and min and max are taken later, so the result does not
                // depend on which end of the repository is older.
                SyncableModel firstNewest = (SyncableModel) measurementLogic.getRepository(measurementType).getFirst();
                if (firstNewest != null) {
                    dates.add(firstNewest.getTimestamp().getTime());
                }

                SyncableModel lastNewest = (SyncableModel) measurementLogic.getRepository(measurementType).getLast();
                if (lastNewest != null) {
                    dates.add(lastNewest.getTimestamp().getTime());
                }

                // Pair of category and count, for example (BLOOD_PRESSURE, 12).
                measurements.add(new Pair(measurementType.toCategory(), count));
            }
        }

        // Comments follow the same pattern: a positive count adds both end timestamps and a
        // COMMENT pair.
        long commentCount = commentRepo.count();
        if (commentCount > 0L) {
            CommentData firstNewest = commentRepo.getFirst();
            if (firstNewest != null) {
                dates.add(firstNewest.getTimestamp().getTime());
            }

            CommentData lastNewest = commentRepo.getLast();
            if (lastNewest != null) {
                dates.add(lastNewest.getTimestamp().getTime());
            }

            measurements.add(new Pair(MeasurementCategory.COMMENT, commentCount));
        }

        // Medications follow the same pattern: a positive count adds both end timestamps and a
        // MEDICATION pair.
        long medicationCount = medicationRepo.count();
        if (medicationCount > 0L) {
            MedicationData medication = medicationRepo.getFirst();
            if (medication != null) {
                dates.add(medication.getTimestamp().getTime());
            }

            medication = medicationRepo.getLast();
            if (medication != null) {
                dates.add(medication.getTimestamp().getTime());
            }

            measurements.add(new Pair(MeasurementCategory.MEDICATION, medicationCount));
        }

        // The glucose timestamp is passed through unchanged and plays no part in computing the
        // start and end.
        long glucoseTimestamp = glucoseRepo.getTimestamp();
        // Start is the earliest collected timestamp and end is the latest one. With no
        // data, both fall back to the current time, read in two separate calls.
        Long date = dates.isEmpty() ? null : (Long) Collections.min(dates);
        long startDate = date != null ? date.longValue() : TimeProvider.now();
        date = dates.isEmpty() ? null : (Long) Collections.max(dates);
        long endDate = date != null ? date.longValue() : TimeProvider.now();
        // Example: measurements spanning 100 to 200 and comments spanning 50 to 300 give a start
        // of 50 and an end of 300.
        return new ExportableDataInfo(startDate, endDate, measurements, glucoseTimestamp);
    }

    public final Context context;
    public final MeasurementRepository measurementLogic;
    public final DeviceCallback commentRepo;
    public final DataSource medicationRepo;
    public final SyncStore glucoseRepo;
    public final GoalsManager goalsLogic;
    public final UserMigrationManager userProfileLogic;
    public final ProfileSyncContext dateTimeFormatLogic;
    public final UserSessionLogic userSessionLogic;
    public final DocumentExporter cacheRepo;
    /**
     * Set only through setFormatSettings, so it is null until then; buildSummary does not read it.
     */
    public DateTimeFormatSettings summary;

    public final DocumentExporter getDocumentExporter() {
        return cacheRepo;
    }

    public final DateTimeFormatSettings getFormatSettings() {
        return summary;
    }

    public final void setFormatSettings(DateTimeFormatSettings formatSettings) {
        summary = formatSettings;
    }
}
