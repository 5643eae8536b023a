/*
 * Runs one full sync pass in three server exchanges. First, measurement and deletion lists since
 * the stored start time are uploaded with updateFirst, and the answer is written into each local
 * repository. Second, goals are sent with updateSecond, and the returned goals are removed from
 * their repositories. Third, BF980 device records are exchanged with updateThird, merged locally,
 * and used to restore a missing scale user. Pregnancy, Google Fit and saved-report syncing run
 * between the second and third steps. The syncRepo start and end values are advanced only after
 * all of this succeeds.
 */
package app.dashboard.chart;

import app.device2.ProfileStore;
import app.device2.SyncStore;
import app.ble2.BleUtilsKt;
import data.source.ReadingSource;
import data.source.ListResolver;
import sync.ReadableStore;
import store.EcgRecordStore;
import store.EcgSessionStore;
import quavinex.QuavinexGoal;
import app.contract.ItemConverter;
import app.settings.DeviceInformation;
import googlefit.GoogleFitLogic;
import kotlin.jvm.internal.Intrinsics;
import app.listener.TemperatureListener;
import app.contract2.StateHolder;
import app.contract2.RecordUpdater;
import fu.StringUtils;
import app.drink.WaterRepo;
import app.device.contract.DeviceSessionHandler;
import app.device.contract.MeasurementHistorySource;
import app.device.model.DeviceMeasurement;
import app.device.model.BtDeviceHolder;
import app.device.model.DeviceType;
import app.weight.ActivityLevel;
import app.weight.PregnancyData;
import app.weight.UserScaleData;
import logging.AppLog;
import app.datasource.DataSource;
import app.device4.DeviceTypeCodes;
import app.device.sync2.StringFormatter;
import repository.TimeRange;
import repository.DataRepository;
import activitygoal.ActivityGoalData;
import app.sync.BaseSyncable;
import app.sync.DeleteModelData;
import app.sync.DeviceModelData;
import app.sync.ScaleAuthenticationModelData;
import app.sync.SyncDataHolderData;
import app.glucose2.BloodGlucoseGoal;
import app.profile.model.UserProfileDetailData;
import bloodpressure.BloodPressureGoal;
import sleep.data.SleepGoalData;
import temperature2.TemperatureGoalData;
import app.watergoal.WaterGoalData;
import app.protocol.CoroutineUtils;
import app.measure.Goal;
import callback.ResultCallback;
import app.report2.EcgReportSyncer;
import app.data.contracts.ConfigHolder;
import app.repository2.ReadingRepository;
import app.repository2.HistoryRepository;
import app.repository2.SessionRepository;
import app.health.json.SyncApiData;
import app.health.json.SyncDeviceApiData;
import app.health.json.SyncGoalsApiData;
import app.contract3.ProductSource;
import app.contract3.ProfileSource;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class SyncUseCase {
    /**
     * Holds the sync window. The start bounds every local query, and the end is sent to all three
     * server calls. Both are rewritten only at the very end of sync.
     */
    public final TimeRange syncRepo;
    public final ListResolver bloodPressureRepo;
    public final SyncStore bloodGlucoseRepo;
    public final EcgSessionStore quavinexRepo;
    public final TemperatureListener temperatureRepo;
    public final ProfileStore bloodGlucoseGoalsRepo;
    public final ReadingSource bloodPressureGoalsRepo;
    public final EcgRecordStore quavinexGoalsRepo;
    public final DeviceSessionHandler weightGoalsRepo;
    public final ReadingRepository activityGoalRepo;
    public final SessionRepository sleepGoalRepo;
    public final app.repository2.ReportRepository temperatureGoalRepo;
    public final HistoryRepository goalsWaterRepo;
    public final MeasurementHistorySource weightMeasurementRepo;
    public final ResultCallback medicineRepo;
    public final app.callback.DeviceCallback commentDatabaseRepo;
    public final DataSource medicationsRepo;
    /**
     * Server endpoint used for the three exchanges: measurements, goals and devices.
     */
    public final RecordUpdater syncApi;
    public final StateHolder pregnancyApiService;
    public final ConfigHolder pregnancyRepo;
    public final ProfileSource activityRepo;
    public final ProductSource activityPulseRepo;
    public final ItemConverter sleepRepo;
    public final ReadableStore ecgDatabase;
    public final WaterRepo waterRepo;
    public final GoogleFitLogic googleFitLogic;
    public final EcgReportSyncer talvoMexSyncLogic;
    public final UserSessionLogic userSessionLogic;
    /**
     * Its dataBaseRepo stores the device records that the device phase reads, looks up and merges.
     */
    public final MeasurementDataLogic dataLogic;
    /**
     * Reads and writes the local scale user kept per device type.
     */
    public final WeightScaleLogic weightScaleLogic;
    public final app.report.ReportRepository myHeartFavoritesRepo;

    /**
     * Each dependency is checked for null before anything is assigned. A null argument throws at
     * construction time rather than during a later sync.
     */
    public SyncUseCase(TimeRange syncRepo, ListResolver bloodPressureRepo, SyncStore bloodGlucoseRepo, EcgSessionStore quavinexRepo, TemperatureListener temperatureRepo, ProfileStore bloodGlucoseGoalsRepo, ReadingSource bloodPressureGoalsRepo, EcgRecordStore quavinexGoalsRepo, DeviceSessionHandler weightGoalsRepo, ReadingRepository activityGoalRepo, SessionRepository sleepGoalRepo, app.repository2.ReportRepository temperatureGoalRepo, HistoryRepository goalsWaterRepo, MeasurementHistorySource weightMeasurementRepo, ResultCallback medicineRepo, app.callback.DeviceCallback commentDatabaseRepo, DataSource medicationsRepo, RecordUpdater syncApi, StateHolder pregnancyApiService, ConfigHolder pregnancyRepo, ProfileSource activityRepo, ProductSource activityPulseRepo, ItemConverter sleepRepo, ReadableStore ecgDatabase, WaterRepo waterRepo, GoogleFitLogic googleFitLogic, EcgReportSyncer talvoMexSyncLogic, UserSessionLogic userSessionLogic, MeasurementDataLogic dataLogic, WeightScaleLogic weightScaleLogic, app.report.ReportRepository myHeartFavoritesRepo) {
        Intrinsics.checkNotNullParameter(syncRepo, "syncRepo");
        Intrinsics.checkNotNullParameter(bloodPressureRepo, "bloodPressureRepo");
        Intrinsics.checkNotNullParameter(bloodGlucoseRepo, "bloodGlucoseRepo");
        Intrinsics.checkNotNullParameter(quavinexRepo, "quavinexRepo");
        Intrinsics.checkNotNullParameter(temperatureRepo, "temperatureRepo");
        Intrinsics.checkNotNullParameter(bloodGlucoseGoalsRepo, "bloodGlucoseGoalsRepo");
        Intrinsics.checkNotNullParameter(bloodPressureGoalsRepo, "bloodPressureGoalsRepo");
        Intrinsics.checkNotNullParameter(quavinexGoalsRepo, "quavinexGoalsRepo");
        Intrinsics.checkNotNullParameter(weightGoalsRepo, "weightGoalsRepo");
        Intrinsics.checkNotNullParameter(activityGoalRepo, "activityGoalRepo");
        Intrinsics.checkNotNullParameter(sleepGoalRepo, "sleepGoalRepo");
        Intrinsics.checkNotNullParameter(temperatureGoalRepo, "temperatureGoalRepo");
        Intrinsics.checkNotNullParameter(goalsWaterRepo, "goalsWaterRepo");
        Intrinsics.checkNotNullParameter(weightMeasurementRepo, "weightMeasurementRepo");
        Intrinsics.checkNotNullParameter(medicineRepo, "medicineRepo");
        Intrinsics.checkNotNullParameter(commentDatabaseRepo, "commentDatabaseRepo");
        Intrinsics.checkNotNullParameter(medicationsRepo, "medicationsRepo");
        Intrinsics.checkNotNullParameter(syncApi, "syncApi");
        Intrinsics.checkNotNullParameter(pregnancyApiService, "pregnancyApiService");
        Intrinsics.checkNotNullParameter(pregnancyRepo, "pregnancyRepo");
        Intrinsics.checkNotNullParameter(activityRepo, "activityRepo");
        Intrinsics.checkNotNullParameter(activityPulseRepo, "activityPulseRepo");
        Intrinsics.checkNotNullParameter(sleepRepo, "sleepRepo");
        Intrinsics.checkNotNullParameter(ecgDatabase, "ecgDatabase");
        Intrinsics.checkNotNullParameter(waterRepo, "waterRepo");
        Intrinsics.checkNotNullParameter(googleFitLogic, "googleFitLogic");
        Intrinsics.checkNotNullParameter(talvoMexSyncLogic, "talvoMexSyncLogic");
        Intrinsics.checkNotNullParameter(userSessionLogic, "userSessionLogic");
        Intrinsics.checkNotNullParameter(dataLogic, "dataLogic");
        Intrinsics.checkNotNullParameter(weightScaleLogic, "weightScaleLogic");
        Intrinsics.checkNotNullParameter(myHeartFavoritesRepo, "myHeartFavoritesRepo");
        this.syncRepo = syncRepo;
        this.bloodPressureRepo = bloodPressureRepo;
        this.bloodGlucoseRepo = bloodGlucoseRepo;
        this.quavinexRepo = quavinexRepo;
        this.temperatureRepo = temperatureRepo;
        this.bloodGlucoseGoalsRepo = bloodGlucoseGoalsRepo;
        this.bloodPressureGoalsRepo = bloodPressureGoalsRepo;
        this.quavinexGoalsRepo = quavinexGoalsRepo;
        this.weightGoalsRepo = weightGoalsRepo;
        this.activityGoalRepo = activityGoalRepo;
        this.sleepGoalRepo = sleepGoalRepo;
        this.temperatureGoalRepo = temperatureGoalRepo;
        this.goalsWaterRepo = goalsWaterRepo;
        this.weightMeasurementRepo = weightMeasurementRepo;
        this.medicineRepo = medicineRepo;
        this.commentDatabaseRepo = commentDatabaseRepo;
        this.medicationsRepo = medicationsRepo;
        this.syncApi = syncApi;
        this.pregnancyApiService = pregnancyApiService;
        this.pregnancyRepo = pregnancyRepo;
        this.activityRepo = activityRepo;
        this.activityPulseRepo = activityPulseRepo;
        this.sleepRepo = sleepRepo;
        this.ecgDatabase = ecgDatabase;
        this.waterRepo = waterRepo;
        this.googleFitLogic = googleFitLogic;
        this.talvoMexSyncLogic = talvoMexSyncLogic;
        this.userSessionLogic = userSessionLogic;
        this.dataLogic = dataLogic;
        this.weightScaleLogic = weightScaleLogic;
        this.myHeartFavoritesRepo = myHeartFavoritesRepo;
    }

    /**
     * Returns 1 without any work when the active profile is not flagged. Returns 0 when the
     * profile changed during the first exchange. Otherwise returns the number of records plus
     * deletions received for twelve measurement categories.
     */
    public final int sync() {
        if (!this.userSessionLogic.isActiveProfileFlagged()) {
            return 1;
        }
        UserProfileDetailData activeProfile = this.userSessionLogic.getActiveProfile();
        // A missing profile or a missing id both become "". If no profile is active both before
        // and after the upload, the later check compares null with "" and also returns 0.
        String activeProfileId = "";
        if (activeProfile != null) {
            String id = activeProfile.id;
            if (id != null) {
                activeProfileId = id;
            }
        }
        // Both timestamps are captured before any network call. t later becomes the end value.
        // millis, despite its name, is the Calendar time converted to seconds and later becomes
        // the start value.
        long t = BleUtilsKt.currentUtcSeconds();
        long millis = TimeUnit.MILLISECONDS.toSeconds(Calendar.getInstance().getTimeInMillis());
        Long start = this.syncRepo.getStart();
        // A missing start becomes 0, the lowest bound passed to every getFrom, getSummaries and
        // findByTime call below.
        long longValue = start != null ? start.longValue() : 0L;
        Long endValue = this.syncRepo.getEnd();
        long endSeconds = endValue != null ? endValue.longValue() : 0L;
        // An end of zero or less, including a missing one, is sent to the server as null.
        Long end = endSeconds > 0L ? Long.valueOf(endSeconds) : null;
        RecordUpdater syncApiData = this.syncApi;
        // Each category supplies two lists from the same start. The first fills a
        // SyncDataHolderData's data slot and the getSummaries list fills its deleted slot, which
        // is how applyChanges and the final count read them.
        List commentsFrom = this.commentDatabaseRepo.getFrom(longValue);
        List commentSummaries = this.commentDatabaseRepo.getSummaries(longValue);
        List bloodPressureFrom = this.bloodPressureRepo.getFrom(longValue);
        List bloodPressureSummaries = this.bloodPressureRepo.getSummaries(longValue);
        List dataFrom = this.bloodGlucoseRepo.getFrom(longValue);
        List dataSummaries = this.bloodGlucoseRepo.getSummaries(longValue);
        List dataFrom2 = this.quavinexRepo.getFrom(longValue);
        List dataSummaries2 = this.quavinexRepo.getSummaries(longValue);
        List dataFrom3 = this.temperatureRepo.getFrom(longValue);
        List dataSummaries3 = this.temperatureRepo.getSummaries(longValue);
        List dataFrom4 = this.activityRepo.getFrom(longValue);
        List dataSummaries4 = this.activityRepo.getSummaries(longValue);
        List dataFrom5 = this.activityPulseRepo.getFrom(longValue);
        List dataSummaries5 = this.activityPulseRepo.getSummaries(longValue);
        List dataFrom6 = this.sleepRepo.getFrom(longValue);
        List dataSummaries6 = this.sleepRepo.getSummaries(longValue);
        List dataFrom7 = this.ecgDatabase.getFrom(longValue);
        List dataSummaries7 = this.ecgDatabase.getSummaries(longValue);
        List dataFrom8 = this.medicineRepo.getFrom(longValue);
        List dataSummaries8 = this.medicineRepo.getSummaries(longValue);
        List dataFrom9 = this.weightMeasurementRepo.getFrom(longValue);
        List dataSummaries9 = this.weightMeasurementRepo.getSummaries(longValue);
        List dataFrom10 = this.medicationsRepo.getFrom(longValue);
        List dataSummaries10 = this.medicationsRepo.getSummaries(longValue);
        List dataFrom11 = this.waterRepo.getFrom(longValue);
        List dataSummaries11 = this.waterRepo.getSummaries(longValue);
        List dataFrom12 = this.myHeartFavoritesRepo.getFrom(longValue);
        List dataSummaries12 = this.myHeartFavoritesRepo.getSummaries(longValue);
        SyncDataHolderData syncDataHolderData = new SyncDataHolderData(dataFrom, dataSummaries);
        SyncDataHolderData syncDataHolderData2 = new SyncDataHolderData(bloodPressureFrom, bloodPressureSummaries);
        SyncDataHolderData syncDataHolderData3 = new SyncDataHolderData(dataFrom2, dataSummaries2);
        SyncDataHolderData syncDataHolderData4 = new SyncDataHolderData(dataFrom3, dataSummaries3);
        // The SyncApiData arguments are positional. Their order (temperature, glucose, quavinex,
        // blood pressure, activity, activity pulse, sleep, water, weight, ECG, comments,
        // medications, medicine, favorites) must match SyncApiData's constructor, not the order in
        // which the repositories were queried above.
        SyncApiData updateFirst = syncApiData.updateFirst(end, new SyncApiData(syncDataHolderData4, syncDataHolderData, syncDataHolderData3, syncDataHolderData2, new SyncDataHolderData(dataFrom4, dataSummaries4), new SyncDataHolderData(dataFrom5, dataSummaries5), new SyncDataHolderData(dataFrom6, dataSummaries6), new SyncDataHolderData(dataFrom11, dataSummaries11), new SyncDataHolderData(dataFrom9, dataSummaries9), new SyncDataHolderData(dataFrom7, dataSummaries7), new SyncDataHolderData(commentsFrom, commentSummaries), new SyncDataHolderData(dataFrom10, dataSummaries10), new SyncDataHolderData(dataFrom8, dataSummaries8), new SyncDataHolderData(dataFrom12, dataSummaries12)));
        UserProfileDetailData activeProfile2 = this.userSessionLogic.getActiveProfile();
        // The profile is read again after the upload. If it differs, nothing from the response is
        // written and syncRepo is not advanced, so the next sync queries from the same start.
        if (!Intrinsics.areEqual(activeProfile2 != null ? activeProfile2.id : null, activeProfileId)) {
            AppLog.logger.log("User changed during sync");
            return 0;
        }
        // Each category's response is written into the repository it came from. A null holder in
        // the response leaves that repository untouched.
        applyChanges(updateFirst.bloodGlucose, this.bloodGlucoseRepo);
        applyChanges(updateFirst.bloodPressure, this.bloodPressureRepo);
        applyChanges(updateFirst.pulseOximetry, this.quavinexRepo);
        applyChanges(updateFirst.temperature, this.temperatureRepo);
        applyChanges(updateFirst.activity, this.activityRepo);
        applyChanges(updateFirst.activityPulse, this.activityPulseRepo);
        applyChanges(updateFirst.sleep, this.sleepRepo);
        applyChanges(updateFirst.ecg, this.ecgDatabase);
        applyChanges(updateFirst.medicine, this.medicineRepo);
        applyChanges(updateFirst.comment, this.commentDatabaseRepo);
        applyChanges(updateFirst.weight, this.weightMeasurementRepo);
        applyChanges(updateFirst.medication, this.medicationsRepo);
        applyChanges(updateFirst.water, this.waterRepo);
        applyChanges(updateFirst.myHeartFavorites, this.myHeartFavoritesRepo);
        // Goals are gathered with the same start bound and sent with the same end as the
        // measurements.
        List<BloodGlucoseGoal> glucoseGoals = this.bloodGlucoseGoalsRepo.findByTime(longValue);
        List<BloodPressureGoal> bloodPressureGoals = this.bloodPressureGoalsRepo.findByTime(longValue);
        List<QuavinexGoal> pulseOxGoals = this.quavinexGoalsRepo.findByTime(longValue);
        List<Goal> weightGoals = this.weightGoalsRepo.findByTime(longValue);
        List<ActivityGoalData> activityGoals = this.activityGoalRepo.findByTime(longValue);
        List<SleepGoalData> sleepGoals = this.sleepGoalRepo.findByTime(longValue);
        List<TemperatureGoalData> temperatureGoals = this.temperatureGoalRepo.findByTime(longValue);
        List<WaterGoalData> waterGoals = this.goalsWaterRepo.findByTime(longValue);
        SyncGoalsApiData updateSecond = this.syncApi.updateSecond(end, new SyncGoalsApiData(glucoseGoals, bloodPressureGoals, pulseOxGoals, weightGoals, activityGoals, sleepGoals, temperatureGoals, waterGoals));
        List<BloodGlucoseGoal> syncedGlucoseGoals = updateSecond.bloodGlucoseGoal;
        // Every goal list returned by the server goes to removeAll on its own goal repository. A
        // null list skips that repository.
        if (syncedGlucoseGoals != null) {
            this.bloodGlucoseGoalsRepo.removeAll(syncedGlucoseGoals);
        }
        List<Goal> syncedWeightGoals = updateSecond.weightGoal;
        if (syncedWeightGoals != null) {
            this.weightGoalsRepo.removeAll(syncedWeightGoals);
        }
        List<ActivityGoalData> syncedActivityGoals = updateSecond.activityGoal;
        if (syncedActivityGoals != null) {
            this.activityGoalRepo.removeAll(syncedActivityGoals);
        }
        List<BloodPressureGoal> syncedBloodPressureGoals = updateSecond.bloodPressureGoal;
        if (syncedBloodPressureGoals != null) {
            this.bloodPressureGoalsRepo.removeAll(syncedBloodPressureGoals);
        }
        List<QuavinexGoal> syncedPulseOxGoals = updateSecond.quavinexGoal;
        if (syncedPulseOxGoals != null) {
            this.quavinexGoalsRepo.removeAll(syncedPulseOxGoals);
        }
        List<SleepGoalData> syncedSleepGoals = updateSecond.sleepGoal;
        if (syncedSleepGoals != null) {
            this.sleepGoalRepo.removeAll(syncedSleepGoals);
        }
        List<TemperatureGoalData> syncedTemperatureGoals = updateSecond.temperatureGoal;
        if (syncedTemperatureGoals != null) {
            this.temperatureGoalRepo.removeAll(syncedTemperatureGoals);
        }
        List<WaterGoalData> syncedWaterGoals = updateSecond.waterGoal;
        if (syncedWaterGoals != null) {
            this.goalsWaterRepo.removeAll(syncedWaterGoals);
        }
        // This call has no try block. An exception here ends sync before the device phase, and the
        // sync window keeps its old values.
        PregnancyData state = this.pregnancyApiService.getState();
        this.pregnancyRepo.setConfig(state);
        // Google Fit and report failures are caught so that the device phase and the window update
        // still run. The first is only printed, the second goes to the app log.
        try {
            this.googleFitLogic.sync();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.talvoMexSyncLogic.syncSavedReports();
        } catch (Exception e2) {
            AppLog.logger.logError(e2);
        }
        // listSince feeds the devices to upload and listBefore feeds the deletions. Both lists are
        // cut down to BF980 records before anything is sent.
        Iterable deviceMeasurements = this.dataLogic.dataBaseRepo.listSince(longValue);
        Iterable deviceSummaries = this.dataLogic.dataBaseRepo.listBefore(longValue);
        ArrayList bf980Measurements = new ArrayList();
        for (Object measurement : deviceMeasurements) {
            if (((DeviceMeasurement) measurement).deviceType == DeviceType.BF980) {
                bf980Measurements.add(measurement);
            }
        }
        ArrayList bf980Summaries = new ArrayList();
        for (Object summary : deviceSummaries) {
            if (((DeviceMeasurement) summary).deviceType == DeviceType.BF980) {
                bf980Summaries.add(summary);
            }
        }
        // The size helper only sets the initial capacity: the list's own size, or 10 for a plain
        // Iterable.
        ArrayList<DeviceModelData> devicesToSend = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bf980Measurements, 10));
        for (DeviceMeasurement measurement : (ArrayList<DeviceMeasurement>) bf980Measurements) {
            DeviceType deviceType = measurement.deviceType;
            String deviceIdentifier = measurement.comment;
            // BF980 devices are keyed by their own identifier when one is known, otherwise by MAC address
            String deviceId = deviceType == DeviceType.BF980 && deviceIdentifier != null ? deviceIdentifier : measurement.macAddress;
            int typeCode = DeviceTypeCodes.toDeviceCode(measurement.deviceType);
            String firmwareVersion = StringUtils.toText(measurement.scanRecord.firmwareRevision);
            String hardwareVersion = StringUtils.toText(measurement.scanRecord.hardwareRevision);
            String softwareVersion = StringUtils.toText(measurement.scanRecord.softwareRevision);
            String certificateVersion = StringUtils.toText(measurement.scanRecord.certificateVersion);
            DeviceInformation info = measurement.scanRecord;
            Integer batteryLevel = info.battery;
            long firstConnected = info.installDate;
            long lastConnected = info.lastConnectedDate;
            // The device's current default zone is sent for every record, not a zone stored with
            // the record.
            String timeZoneId = TimeZone.getDefault().getID();
            BtDeviceHolder.MemoryList users = measurement.deviceHolder.deviceData;
            HashSet<Integer> userIds;
            List userIdList;
            // A missing holder or index set sends an empty user list rather than null.
            if (users != null && (userIds = users.memoryIndexes) != null) {
                userIdList = CollectionsKt.toList(userIds);
            } else {
                userIdList = EmptyList.INSTANCE;
            }
            // The record's own profile is sent when present. Otherwise one is built from the local
            // scale user. The uuid is cast to int for the slot, so uuid 3 gives slot 3, but values
            // beyond int range wrap. notRestored is the inverse of shouldCheckUserMatch.
            ScaleAuthenticationModelData scaleAuthentication = measurement.profile;
            if (scaleAuthentication == null) {
                // fall back to the locally stored scale user for this device type
                UserScaleData scaleUser = this.weightScaleLogic.getWeightScaleUser(measurement.deviceType);
                if (scaleUser != null) {
                    int slot = (int) scaleUser.uuid;
                    Integer consentCode = scaleUser.consentCode;
                    Boolean consentCodeError = scaleUser.consentCodeError;
                    Boolean notRestored = !scaleUser.shouldCheckUserMatch;
                    scaleAuthentication = new ScaleAuthenticationModelData(slot, consentCode, consentCodeError, notRestored);
                    AppLog.logger.log(new StringBuilder("getScaleAuthentication for deviceType: ")
                            .append(measurement.deviceType).append(": ").append(scaleAuthentication).toString());
                } else {
                    scaleAuthentication = null;
                }
            }
            long createdAt = BleUtilsKt.millisToUtcSeconds(measurement.getTimestamp().getTime());
            Long modifiedAt = measurement.getSyncInfo().syncUpdateInSeconds;
            // Missing sync timestamps are sent as 0. modified comes from syncUpdateInSeconds and
            // synced from itemUpdateInSeconds.
            long modified = modifiedAt != null ? modifiedAt.longValue() : 0L;
            Long syncedAt = measurement.getSyncInfo().itemUpdateInSeconds;
            long synced = syncedAt != null ? syncedAt.longValue() : 0L;
            // deviceId fills two separate slots of DeviceModelData.
            devicesToSend.add(new DeviceModelData(deviceId, typeCode, null, null, firmwareVersion, hardwareVersion, softwareVersion, certificateVersion, batteryLevel, firstConnected, lastConnected, deviceId, timeZoneId, null, userIdList, scaleAuthentication, createdAt, modified, synced));
        }
        ArrayList<DeleteModelData> deletedDevices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bf980Summaries, 10));
        for (DeviceMeasurement measurement : (ArrayList<DeviceMeasurement>) bf980Summaries) {
            // Deleted devices use the same id rule as uploads, the identifier when present and the
            // MAC address otherwise, so the server can match them.
            String deviceId = measurement.macAddress;
            String deviceIdentifier = measurement.comment;
            if (measurement.deviceType == DeviceType.BF980 && deviceIdentifier != null) {
                deviceId = deviceIdentifier;
            }
            Long syncedAt = measurement.getSyncInfo().itemUpdateInSeconds;
            long synced = syncedAt != null ? syncedAt.longValue() : 0L;
            deletedDevices.add(new DeleteModelData(deviceId, synced));
        }
        // The device exchange reuses the same end value as the two earlier calls.
        SyncDeviceApiData updateThird = this.syncApi.updateThird(end, new SyncDeviceApiData(devicesToSend, deletedDevices));
        MeasurementDataLogic deviceCallback = this.dataLogic;
        List<DeviceModelData> devices = updateThird.deviceModels;
        List<DeleteModelData> deleted = updateThird.deletedModels;
        Objects.requireNonNull(deviceCallback);
        ArrayList filteredDeleted = null;
        ArrayList filteredDevices = null;
        // Only returned models whose type code maps to BF980 reach the merge. A null list stays
        // null, not empty.
        if (devices != null) {
            filteredDevices = new ArrayList();
            for (DeviceModelData deviceModel : devices) {
                if (DeviceType.Companion.fromCode(deviceModel.deviceType) == DeviceType.BF980) {
                    filteredDevices.add(deviceModel);
                }
            }
        }
        if (deleted != null) {
            ArrayList bf980Deletions = new ArrayList();
            for (DeleteModelData deleteModelData : deleted) {
                // A deletion's type is taken from the matching local record. For an unknown id the
                // type becomes BC57, so it is dropped. For example, an id with no local row is
                // never passed to mergeChanges.
                DeviceMeasurement byMacAddress = deviceCallback.dataBaseRepo.findByKey(deleteModelData.id);
                DeviceType deviceType = byMacAddress != null ? byMacAddress.deviceType : null;
                if ((deviceType == null ? DeviceType.BC57 : deviceType) == DeviceType.BF980) {
                    bf980Deletions.add(deleteModelData);
                }
            }
            filteredDeleted = bf980Deletions;
        }
        // mergeChanges reports whether local data changed. The scale-user restore below runs only
        // when it returns true.
        boolean updateDevices = deviceCallback.dataBaseRepo.mergeChanges(filteredDevices, filteredDeleted);
        AppLog.logger.log("localDataUpdated by syncDevices: " + updateDevices + ' ');
        if (updateDevices && devices != null) {
            // This loop walks the unfiltered server list, so any device type that carries scale
            // authentication can restore a user. An existing local user for that type is never
            // overwritten.
            for (DeviceModelData deviceModelData : devices) {
                ScaleAuthenticationModelData scaleScaleAuthentication = deviceModelData.scaleScaleAuthentication;
                if (scaleScaleAuthentication != null) {
                    DeviceType fromCode = DeviceType.Companion.fromCode(deviceModelData.deviceType);
                    if (this.weightScaleLogic.getWeightScaleUser(fromCode) == null) {
                        AppLog.logger.log("restore local scale user using device data deviceType: " + fromCode);
                        WeightScaleLogic weightScaleLogic = this.weightScaleLogic;
                        long slot = scaleScaleAuthentication.slot;
                        Integer consentCode = scaleScaleAuthentication.consentCode;
                        // A missing consent code is saved as 0, and a missing consent-code error
                        // flag as false.
                        int consentCodeOrZero = consentCode != null ? consentCode.intValue() : 0;
                        Boolean consentCodeError = scaleScaleAuthentication.consentCodeError;
                        weightScaleLogic.saveWeightScaleUser(new UserScaleData(fromCode, slot, null, 0L, null, null, ActivityLevel.NONE, consentCodeOrZero, true, consentCodeError != null ? consentCodeError.booleanValue() : false, 528));
                    }
                }
            }
        }
        AppLog.Logger logger = AppLog.logger;
        logger.log(StringFormatter.logAndAppend(logger, "updateLastSyncDate " + t, new Object[0], "lastSyncLocalDate ").append(millis).toString());
        // The window moves only here, after all three phases. Any earlier return or uncaught
        // exception leaves start and end unchanged for the next run.
        this.syncRepo.setEnd(t);
        this.syncRepo.setStart(millis);
        // Comments, favorites, goals and devices are left out of the returned count.
        Iterable listOf = CoroutineUtils.listOf(new SyncDataHolderData[]{updateFirst.temperature, updateFirst.bloodGlucose, updateFirst.pulseOximetry, updateFirst.bloodPressure, updateFirst.activity, updateFirst.activityPulse, updateFirst.ecg, updateFirst.sleep, updateFirst.water, updateFirst.weight, updateFirst.medication, updateFirst.medicine});
        int inc = CollectionsKt.collectionSizeOrDefault(listOf, 10);
        ArrayList<Integer> countsPerCategory = new ArrayList<>(inc);
        for (Object item : listOf) {
            SyncDataHolderData holder = (SyncDataHolderData) item;
            List records = holder != null ? holder.data : null;
            // Each category counts received records plus deletions. For example, 3 records and 2
            // deletions add 5, and a null holder adds 0.
            int size = records != null ? records.size() : 0;
            List deletions = holder != null ? holder.deleted : null;
            countsPerCategory.add(Integer.valueOf(size + (deletions != null ? deletions.size() : 0)));
        }
        return CollectionsKt.sumOfInt(countsPerCategory);
    }

    /**
     * Writes one category of server changes into its repository. Updates are applied before
     * deletions, so an id that appears in both lists ends up removed. A null holder or null list
     * is skipped. An empty deleted list still calls deleteByIds with no ids.
     */
    public final <T extends BaseSyncable> void applyChanges(SyncDataHolderData<T> syncDataHolderData, DataRepository<T> repository) {
        if (syncDataHolderData != null) {
            List<T> updates = syncDataHolderData.data;
            if (updates != null) {
                repository.update(updates);
            }
            Iterable deletedList = syncDataHolderData.deleted;
            if (deletedList != null) {
                ArrayList<String> deletedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(deletedList, 10));
                // Only the ids are kept. The synced time carried by each deletion is not passed to
                // the repository.
                for (DeleteModelData deleteModelData : (Iterable<DeleteModelData>) deletedList) {
                    deletedIds.add(deleteModelData.id);
                }
                repository.deleteByIds(deletedIds);
            }
        }
    }
}
