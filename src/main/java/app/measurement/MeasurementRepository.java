package app.measurement;

import app.contract.ItemConverter;
import app.contract3.ProductSource;
import app.contract3.ProfileSource;
import app.device.contract.MeasurementHistorySource;
import app.device2.SyncStore;
import app.drink.WaterRepo;
import app.listener.TemperatureListener;
import app.sync.SyncableModel;

import data.source.ListResolver;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import measurement.types.MeasurementType;

import repository.DataRepository;

import store.EcgSessionStore;

import sync.ReadableStore;

/**
 * Reaches the stored measurements of every type through one object: it picks the database
 * repository that holds a measurement type and reads, saves or deletes through it.
 */
public final class MeasurementRepository {
    public final ListResolver bloodPressureRepo;
    public final SyncStore glucoseRepo;
    public final EcgSessionStore quavinexRepo;
    public final MeasurementHistorySource weightRepo;
    public final TemperatureListener temperatureDatabase;
    public final ProfileSource activityDatabase;
    public final ProductSource activityPulseMeasurementDatabase;
    public final ItemConverter sleepDatabase;
    public final ReadableStore ecgDatabase;
    public final WaterRepo waterDatabase;

    public MeasurementRepository(ListResolver bloodPressureRepo, SyncStore glucoseRepo, EcgSessionStore quavinexRepo,
                                 MeasurementHistorySource weightRepo, TemperatureListener temperatureDatabase,
                                 ProfileSource activityDatabase, ProductSource activityPulseMeasurementDatabase,
                                 ItemConverter sleepDatabase, ReadableStore ecgDatabase, WaterRepo waterDatabase) {
        Intrinsics.checkNotNullParameter(bloodPressureRepo, "bloodPressureRepo");
        Intrinsics.checkNotNullParameter(glucoseRepo, "glucoseRepo");
        Intrinsics.checkNotNullParameter(quavinexRepo, "quavinexRepo");
        Intrinsics.checkNotNullParameter(weightRepo, "weightRepo");
        Intrinsics.checkNotNullParameter(temperatureDatabase, "temperatureDatabase");
        Intrinsics.checkNotNullParameter(activityDatabase, "activityDatabase");
        Intrinsics.checkNotNullParameter(activityPulseMeasurementDatabase, "activityPulseMeasurementDatabase");
        Intrinsics.checkNotNullParameter(sleepDatabase, "sleepDatabase");
        Intrinsics.checkNotNullParameter(ecgDatabase, "ecgDatabase");
        Intrinsics.checkNotNullParameter(waterDatabase, "waterDatabase");
        this.bloodPressureRepo = bloodPressureRepo;
        this.glucoseRepo = glucoseRepo;
        this.quavinexRepo = quavinexRepo;
        this.weightRepo = weightRepo;
        this.temperatureDatabase = temperatureDatabase;
        this.activityDatabase = activityDatabase;
        this.activityPulseMeasurementDatabase = activityPulseMeasurementDatabase;
        this.sleepDatabase = sleepDatabase;
        this.ecgDatabase = ecgDatabase;
        this.waterDatabase = waterDatabase;
    }

    /** The database repository that stores measurements of the given type. */
    public final DataRepository getRepository(MeasurementType measurementType) {
        Intrinsics.checkNotNullParameter(measurementType, "measurementType");
        switch (measurementType) {
            case ACTIVITY:
                return this.activityDatabase;
            case ACTIVITY_PULSE:
                return this.activityPulseMeasurementDatabase;
            case BLOOD_GLUCOSE:
                return this.glucoseRepo;
            case BLOOD_PRESSURE:
                return this.bloodPressureRepo;
            case PULSE_OXY:
                return this.quavinexRepo;
            case TEMPERATURE:
                return this.temperatureDatabase;
            case WEIGHT:
                return this.weightRepo;
            case SLEEP:
                return this.sleepDatabase;
            case DRINK:
                return this.waterDatabase;
            case ECG:
                return this.ecgDatabase;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /** All stored measurements of the given type. */
    public final List getMeasurementsByType(MeasurementType measurementType) {
        return getRepository(measurementType).getAll();
    }

    /** Same as {@link #getMeasurementsByType}. */
    public final List getMeasurements(MeasurementType measurementType) {
        return getMeasurementsByType(measurementType);
    }

    /**
     * The number of stored measurements of the given type; the callers take a value above zero as
     * "this type has data" and report it as the type's count.
     */
    public final long getLastSyncTime(MeasurementType measurementType) {
        return getRepository(measurementType).count();
    }

    /** Marks the measurements with the given ids as deleted, so the deletion is synced too. */
    public final void deleteMeasurements(MeasurementType measurementType, List<String> ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        getRepository(measurementType).deleteByIds(ids);
    }

    /** Stores one measurement in the repository of its type. */
    @SuppressWarnings("unchecked")
    public final void save(MeasurementType measurementType, SyncableModel measurement) {
        Intrinsics.checkNotNullParameter(measurement, "measurement");
        getRepository(measurementType).insert(measurement);
    }

    /** The stored measurement of the given type with the given id, or null when there is none. */
    public final SyncableModel find(MeasurementType measurementType, String id) {
        return (SyncableModel) getRepository(measurementType).getByKey(id);
    }
}
