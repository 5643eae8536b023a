/*
 * Bundles repository, store and observable collaborators into one immutable holder whose public
 * final fields are each assigned once in the constructor, so a consumer receives them through a
 * single object instead of separate parameters.
 */
package app.devicesettings;

import app.bm96.ecg.AckObservable;
import app.bm96.ecg.Bm96MeasurementRepository;
import app.bm96.ecg.MeasurementHistoryObservable;
import app.bm96.ecg.UserOverviewSource;

import data.source.ListResolver;

import sync.ReadableStore;

public final class DeviceServices {
    public final ListResolver deviceRepository;
    public final ReadableStore settingsStore;
    public final MeasurementHistoryObservable unitConverter;
    public final Bm96MeasurementRepository clock;
    public final UserOverviewSource logger;

    /**
     * Arguments are stored as given with no null checks, so a null argument surfaces only when a
     * consumer uses that field.
     */
    public DeviceServices(ListResolver deviceRepository, ReadableStore settingsStore, MeasurementHistoryObservable unitConverter, Bm96MeasurementRepository clock, AckObservable ackObservable, UserOverviewSource logger) {
        this.deviceRepository = deviceRepository;
        this.settingsStore = settingsStore;
        this.unitConverter = unitConverter;
        this.clock = clock;
        this.logger = logger;
    }
}
