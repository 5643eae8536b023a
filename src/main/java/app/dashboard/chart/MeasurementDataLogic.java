/*
 * Keeps device records through dataBaseRepo and reports new connections to analytics.
 * connectDevice goes through insert, which writes the device and then sends a DeviceEvent;
 * deleteDevice, getDeviceInfo and getDevices talk only to dataBaseRepo. Beyond storing its
 * repositories, the constructor assembles sample blood pressure, oxygen, weight and glucose
 * readings dated backwards from the current time.
 */
package app.dashboard.chart;

import bloodpressure2.SingleBloodPressureMeasurement;
import app.data.contracts.ConfigHolder;
import app.data.contracts.HealthDataDao;
import app.device.contract.MeasurementHistorySource;
import app.device.model.BtDeviceData;
import app.device.model.BtDeviceHolder;
import app.device.model.DeviceMeasurement;
import app.device.model.DeviceType;
import app.device2.SyncStore;
import app.glucose3.GlucoseMeasurementData;
import app.glucose3.MeasurementType;
import quavinex.QuavinexMeasurementData;
import app.resourcemap.DeviceResources;
import app.settings.DeviceInformation;
import app.sync.SyncInfoData;
import app.tracking2.AnalyticsReporter;
import app.tracking2.DeviceEvent;
import app.weight.WeightMeasurement;
import app.weight.WeightUserMode;
import datetime.UtcCalendarHelper;
import data.source.ListResolver;
import app.billing.DateHelperConstant;
import kotlin.jvm.internal.Intrinsics;
import store.EcgSessionStore;
import sync.ReadableStore;
import usersettings.UserSettingsConverter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public final class MeasurementDataLogic {
    /**
     * Receives one DeviceEvent per insert, sent after the database write.
     */
    public final AnalyticsReporter appTrackingLogic;
    /**
     * Every device method in this class reads or writes through this repository.
     */
    public final HealthDataDao dataBaseRepo;
    public final DeviceResources deviceTypeResourceProvider;
    public final ListResolver bloodPressureRepo;
    public final SyncStore glucoseRepo;
    public final EcgSessionStore quavinexRepo;
    /**
     * weightRepo and weightMeasurementRepo share a type but come from separate constructor
     * arguments, so they can be different sources.
     */
    public final MeasurementHistorySource weightRepo;
    public final MeasurementHistorySource weightMeasurementRepo;
    public final ReadableStore ecgRepo;
    public final UserSettingsConverter wifiRepo;
    public final ConfigHolder pregnancyRepo;

    /**
     * Every dependency must be non-null. Some are stored under other names: glucoseMeasurementRepo
     * as glucoseRepo, quavinexMeasurementDatabaseRepo as quavinexRepo, weightMeasurementDatabaseRepo
     * as weightMeasurementRepo.
     */
    public MeasurementDataLogic(HealthDataDao dataBaseRepo, ListResolver bloodPressureRepo, SyncStore glucoseMeasurementRepo, EcgSessionStore quavinexMeasurementDatabaseRepo, MeasurementHistorySource weightRepo, ConfigHolder pregnancyRepo, MeasurementHistorySource weightMeasurementDatabaseRepo, ReadableStore ecgRepo, UserSettingsConverter wifiRepo, DeviceResources deviceTypeResourceProvider, AnalyticsReporter appTrackingLogic) {
        Intrinsics.checkNotNullParameter(dataBaseRepo, "dataBaseRepo");
        Intrinsics.checkNotNullParameter(bloodPressureRepo, "bloodPressureRepo");
        Intrinsics.checkNotNullParameter(glucoseMeasurementRepo, "glucoseMeasurementRepo");
        Intrinsics.checkNotNullParameter(quavinexMeasurementDatabaseRepo, "quavinexMeasurementDatabaseRepo");
        Intrinsics.checkNotNullParameter(weightRepo, "weightRepo");
        Intrinsics.checkNotNullParameter(pregnancyRepo, "pregnancyRepo");
        Intrinsics.checkNotNullParameter(weightMeasurementDatabaseRepo, "weightMeasurementDatabaseRepo");
        Intrinsics.checkNotNullParameter(ecgRepo, "ecgRepo");
        Intrinsics.checkNotNullParameter(wifiRepo, "wifiRepo");
        Intrinsics.checkNotNullParameter(deviceTypeResourceProvider, "deviceTypeResourceProvider");
        Intrinsics.checkNotNullParameter(appTrackingLogic, "appTrackingLogic");
        this.dataBaseRepo = dataBaseRepo;
        this.bloodPressureRepo = bloodPressureRepo;
        this.glucoseRepo = glucoseMeasurementRepo;
        this.quavinexRepo = quavinexMeasurementDatabaseRepo;
        this.weightRepo = weightRepo;
        this.pregnancyRepo = pregnancyRepo;
        this.weightMeasurementRepo = weightMeasurementDatabaseRepo;
        this.ecgRepo = ecgRepo;
        this.wifiRepo = wifiRepo;
        this.deviceTypeResourceProvider = deviceTypeResourceProvider;
        this.appTrackingLogic = appTrackingLogic;
        // Sample measurements; the lists are built but not kept.
        ArrayList weightsMeasurements = new ArrayList<>();
        ArrayList bleGlucoseItems = new ArrayList<>();
        ArrayList bleBloodPressureItems = new ArrayList<>();
        ArrayList bleOxygenItems = new ArrayList<>();
        new ArrayList<>();
        Calendar nowInLocalTime = Calendar.getInstance();
        Calendar calendarUTC = Calendar.getInstance();
        // calendarUTC is prepared by UtcCalendarHelper alongside nowInLocalTime; every sample date
        // below comes from moving calendarUTC, so each shift carries into all later dates.
        UtcCalendarHelper.applyUtcTimeZone("UTC", "getTimeZone(DateHelperConstant.UTC_ID)", calendarUTC, nowInLocalTime, "nowInLocalTime", calendarUTC, nowInLocalTime);
        SyncInfoData.Factory syncInfoFactory = SyncInfoData.FACTORY;
        // All six weight samples share this one SyncInfoData, while every other sample gets its
        // own from the factory.
        SyncInfoData weightSyncInfo = syncInfoFactory.create();
        DateHelperConstant dateHelper = DateHelperConstant.INSTANCE;
        // The blood pressure sample takes the starting time, before the calendar moves.
        String bloodPressureDate = dateHelper.secondsToDate(calendarUTC.getTimeInMillis());
        SyncInfoData bloodPressureSyncInfo = syncInfoFactory.create();
        bleBloodPressureItems.add(new SingleBloodPressureMeasurement(bloodPressureDate, 185, 115, 70, Boolean.TRUE, Boolean.TRUE, null, Integer.valueOf(12), bloodPressureSyncInfo, null, 2048));
        // From here the calendar only moves: oxygen and the first weight fall one day back, later
        // weights at -1d+1h, -2d+1h, -2d+2h, -3d+2h and -3d+4h, and the glucose samples at -7d+4h,
        // -10d+4h and -16d+4h from the start.
        calendarUTC.add(Calendar.DAY_OF_YEAR, -1);
        bleOxygenItems.add(new QuavinexMeasurementData(dateHelper.secondsToDate(calendarUTC.getTimeInMillis()), Integer.valueOf(70), Integer.valueOf(30), 55, 30, 1554805200000L, Long.valueOf(1554801120000L), syncInfoFactory.create(), null, 256));
        String date = dateHelper.secondsToDate(calendarUTC.getTimeInMillis());
        // Two weights carry a WeightUserMode, PREGNANCY here and TARA on the last one, and a
        // different trailing int from the other four.
        weightsMeasurements.add(new WeightMeasurement(date, 105.0f, Float.valueOf(10.0f), Float.valueOf(62.5f), Float.valueOf(38.0f), Float.valueOf(30.0f), null, null, Float.valueOf(17.0f), null, WeightUserMode.PREGNANCY, null, null, null, weightSyncInfo, null, 41664));
        calendarUTC.add(Calendar.HOUR_OF_DAY, 1);
        weightsMeasurements.add(new WeightMeasurement(dateHelper.secondsToDate(calendarUTC.getTimeInMillis()), 70.5f, Float.valueOf(10.0f), Float.valueOf(72.5f), Float.valueOf(35.0f), Float.valueOf(15.0f), null, null, Float.valueOf(18.6f), null, null, null, null, null, weightSyncInfo, null, 42688));
        calendarUTC.add(Calendar.DAY_OF_YEAR, -1);
        weightsMeasurements.add(new WeightMeasurement(dateHelper.secondsToDate(calendarUTC.getTimeInMillis()), 75.0f, Float.valueOf(10.0f), Float.valueOf(65.5f), Float.valueOf(38.0f), Float.valueOf(30.0f), null, null, Float.valueOf(22.0f), null, null, null, null, null, weightSyncInfo, null, 42688));
        calendarUTC.add(Calendar.HOUR_OF_DAY, 1);
        weightsMeasurements.add(new WeightMeasurement(dateHelper.secondsToDate(calendarUTC.getTimeInMillis()), 75.5f, Float.valueOf(10.0f), Float.valueOf(55.5f), Float.valueOf(38.0f), Float.valueOf(30.0f), null, null, Float.valueOf(26.0f), null, null, null, null, null, weightSyncInfo, null, 42688));
        calendarUTC.add(Calendar.DAY_OF_YEAR, -1);
        weightsMeasurements.add(new WeightMeasurement(dateHelper.secondsToDate(calendarUTC.getTimeInMillis()), 60.0f, Float.valueOf(10.0f), Float.valueOf(68.5f), Float.valueOf(38.0f), Float.valueOf(30.0f), null, null, Float.valueOf(23.0f), null, null, null, null, null, weightSyncInfo, null, 42688));
        calendarUTC.add(Calendar.HOUR_OF_DAY, 2);
        weightsMeasurements.add(new WeightMeasurement(dateHelper.secondsToDate(calendarUTC.getTimeInMillis()), 90.7f, Float.valueOf(10.0f), Float.valueOf(72.5f), Float.valueOf(35.0f), Float.valueOf(15.0f), null, null, Float.valueOf(18.6f), null, WeightUserMode.TARA, null, null, null, weightSyncInfo, null, 41664));
        calendarUTC.add(Calendar.DAY_OF_YEAR, -4);
        // The glucose samples cover BEFORE_MEAL, AFTER_MEAL and GENERAL.
        bleGlucoseItems.add(new GlucoseMeasurementData(dateHelper.secondsToDate(calendarUTC.getTimeInMillis()), 6.0f, MeasurementType.BEFORE_MEAL, syncInfoFactory.create(), null, 376));
        calendarUTC.add(Calendar.DAY_OF_YEAR, -3);
        bleGlucoseItems.add(new GlucoseMeasurementData(dateHelper.secondsToDate(calendarUTC.getTimeInMillis()), 12.0f, MeasurementType.AFTER_MEAL, syncInfoFactory.create(), null, 376));
        calendarUTC.add(Calendar.DAY_OF_YEAR, -6);
        bleGlucoseItems.add(new GlucoseMeasurementData(dateHelper.secondsToDate(calendarUTC.getTimeInMillis()), 25.0f, MeasurementType.GENERAL, syncInfoFactory.create(), null, 376));
    }

    /**
     * Of defaultsMask only bit 0x20 is read. The database write comes before tracking, so if
     * insertEntry throws, no DeviceEvent is sent. deviceType is not null-checked here and goes
     * only to the DeviceEvent.
     */
    public static void insert(MeasurementDataLogic logic, DeviceType deviceType, BtDeviceData btDeviceData, DeviceInformation deviceInformation, BtDeviceHolder groupId, String syncUrl, int defaultsMask) {
        // Bit 0x20 marks syncUrl as not supplied.
        String effectiveSyncUrl = (defaultsMask & 0x20) != 0 ? null : syncUrl;
        // logic is checked after the mask test but before any use.
        Objects.requireNonNull(logic);
        Intrinsics.checkNotNullParameter(btDeviceData, "btDeviceData");
        Intrinsics.checkNotNullParameter(deviceInformation, "deviceInformation");
        // The device is inserted with true and a null argument, plus the sync address when one was
        // supplied.
        logic.dataBaseRepo.insertEntry(btDeviceData, deviceInformation, groupId, true, null, effectiveSyncUrl);
        logic.appTrackingLogic.trackEvent(new DeviceEvent(deviceType, logic.deviceTypeResourceProvider, null));
    }

    /** Registers a connected device: the insert above with no sync address. */
    public final void connectDevice(DeviceType deviceType, BtDeviceData btDeviceData, DeviceInformation deviceInformation, BtDeviceHolder groupId) {
        insert(this, deviceType, btDeviceData, deviceInformation, groupId, null, 0x20);
    }

    public final void deleteDevice(DeviceType deviceType) {
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        // Nothing is removed in this class: it passes true to dataBaseRepo.updateFlag for the
        // type.
        this.dataBaseRepo.updateFlag(deviceType, true);
    }

    public final DeviceMeasurement getDeviceInfo(DeviceType deviceType) {
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        // Returns whatever findLatest gives for the type, with no fallback here.
        return this.dataBaseRepo.findLatest(deviceType);
    }

    public final List<DeviceMeasurement> getDevices() {
        // Returns the repository's full record list as it comes, with no filtering by type or flag
        // here.
        return this.dataBaseRepo.getAllRecords();
    }
}
