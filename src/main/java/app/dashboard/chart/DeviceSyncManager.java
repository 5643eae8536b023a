package app.dashboard.chart;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.ble.steps.ScaleDataRequest;
import app.ble.steps.ScaleSessionApi;
import app.ble.steps.GlucoseSyncTask;
import app.ble.steps.MeasurementSync;
import app.ble.steps.BleStepFunction2;
import app.ble2.BleUtilsKt;
import data.source.ListResolver;
import app.dm20.Dm20CustomSettingsFetcher;
import app.dm20.Dm20DefaultSettingsFetcher;
import app.deviceinfo.DeviceInfoReader;
import app.device3.Bm95Device;
import app.devicesettings.DeviceServices;
import app.elletix.MeasurementSource;
import app.btgatt.DeviceDataSource;
import app.btgatt.RecordStreamSource;
import app.timeline.ActivityDataMerger;
import app.timeline.ActivitySyncRepo;
import app.timeline.ActivitySyncRepoImpl;
import app.timeline.ActivitySyncRepoProvider;
import app.settings.DeviceInformation;
import app.elrario.BTDevice;
import app.elrario.DeviceModel;
import app.elrario.NullTerminatedBytes;
import app.device.model.BtDeviceHolder;
import app.device.model.DeviceModels;
import app.device.model.DeviceType;
import app.bloodpressure4.ChartDataAdapter;
import app.bloodpressure4.DeviceConnectionState;
import app.bloodpressure4.MeasurementDayData;
import app.bloodpressure4.MeasurementDayData.DateStatus;
import bloodpressure2.BloodPressureMeasurement;
import bloodpressure2.SingleBloodPressureMeasurement;
import app.bluetooth.device.MeasurementFetcher;
import app.bm96.ecg.Bm96MeasurementRepository;
import ecg.EcgReader;
import app.ecg.EcgRecord;
import app.selranor.BpSelraNorData;
import app.convert.CharacterConverter;
import com.polidea.rxandroidble2.RxBleClient;
import app.protocol.CoroutineUtils;
import app.sync.SyncableModel;
import activity.model.ActivityData;
import activity.model.ActivityPulseMeasurement;
import app.device.model2.DeviceMetaData;
import app.device.model2.TrackerResponse;
import sleep.DrinkPlan;
import measurement.types.MeasurementCategory;
import logging.AppLog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.subjects.BehaviorSubject;
import quavinex.StringPair;
import app.profile.model2.ScaleUserMatchData;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Chooses the bluetooth and sync repositories to use for each device type and runs
 * connection, device information and sync calls through them.
 */

public final class DeviceSyncManager {

    public final ScaleSessionApi bluetoothRepo;

    /** The app's own handling of the device links: whether it is closing a link on purpose. */
    public final LinkState connection = new LinkState();

    /**
     * Set before the app closes a link itself (after a finished pairing), so that the end of the
     * link is known to be intended; cleared when a link is opened again.
     */
    public static final class LinkState {
        public volatile boolean disconnecting;

        public final void setDisconnecting(boolean disconnecting) {
            this.disconnecting = disconnecting;
        }

        public final boolean isDisconnecting() {
            return disconnecting;
        }
    }
    public final ListResolver bloodPressureMeasurementRepo;
    public final GlucoseSyncTask gl50SyncRepo;
    public final Dm20DefaultSettingsFetcher drinkSyncRepo;
    public final Dm20CustomSettingsFetcher drinkIntegrationRepo;
    public final EcgReader bm93BluetoothRepo;
    public final DeviceServices bm96Logic;
    public final Bm95Device bm95BluetoothRepo;
    public final MeasurementSync bloodPressureSyncRepo;
    public final MeasurementSource temperatureSyncRepo;
    public final DeviceInfoReader deviceInfoValueSyncRepo;
    public final DeviceDataSource quavinexDeviceVersionRepo;
    public final RecordStreamSource quavinexSyncRepo;
    public final ActivitySyncRepoProvider activitySyncRepoProvider;
    public final ActivityDataMerger activityDataSaver;
    public final WeightScaleLogic weightScaleLogic;
    public final ScaleDataRequest bF980SyncHeartRateSettingsRepo;
    /**
     * Holds the types whose syncDevice call is currently running.
     */
    public HashSet<DeviceType> inProgressDevices;


    /**
     * Every dependency must be non-null, and the in-progress set starts empty.
     */
    public DeviceSyncManager(ScaleSessionApi bluetoothRepo, ListResolver bloodPressureMeasurementRepos, GlucoseSyncTask gl50SyncRepo, Dm20DefaultSettingsFetcher drinkSyncRepo, Dm20CustomSettingsFetcher drinkIntegrationRepo, EcgReader bm93BluetoothRepo, DeviceServices bm96Logic, Bm95Device bm95BluetoothRepo, MeasurementSync bloodPressureSyncRepoImpl, MeasurementSource temperatureSyncRepo, DeviceInfoReader deviceInfoValueSyncRepo, DeviceDataSource quavinexDeviceVersionRepo, RecordStreamSource quavinexSyncRepoImpl, ActivitySyncRepoProvider activitySyncRepoProvider, ActivityDataMerger activityDataSaver, WeightScaleLogic weightScaleLogic, ScaleDataRequest bF980SyncHeartRateSettingsValueSyncRepo) {
        Intrinsics.checkNotNullParameter(bluetoothRepo, "bluetoothRepo");
        Intrinsics.checkNotNullParameter(bloodPressureMeasurementRepos, "bloodPressureMeasurementRepos");
        Intrinsics.checkNotNullParameter(gl50SyncRepo, "gl50SyncRepo");
        Intrinsics.checkNotNullParameter(drinkSyncRepo, "drinkSyncRepo");
        Intrinsics.checkNotNullParameter(drinkIntegrationRepo, "drinkIntegrationRepo");
        Intrinsics.checkNotNullParameter(bm93BluetoothRepo, "bm93BluetoothRepo");
        Intrinsics.checkNotNullParameter(bm96Logic, "bm96Logic");
        Intrinsics.checkNotNullParameter(bm95BluetoothRepo, "bm95BluetoothRepo");
        Intrinsics.checkNotNullParameter(bloodPressureSyncRepoImpl, "bloodPressureSyncRepoImpl");
        Intrinsics.checkNotNullParameter(temperatureSyncRepo, "temperatureSyncRepo");
        Intrinsics.checkNotNullParameter(deviceInfoValueSyncRepo, "deviceInfoValueSyncRepo");
        Intrinsics.checkNotNullParameter(quavinexDeviceVersionRepo, "quavinexDeviceVersionRepo");
        Intrinsics.checkNotNullParameter(quavinexSyncRepoImpl, "quavinexSyncRepoImpl");
        Intrinsics.checkNotNullParameter(activitySyncRepoProvider, "activitySyncRepoProvider");
        Intrinsics.checkNotNullParameter(activityDataSaver, "activityDataSaver");
        Intrinsics.checkNotNullParameter(weightScaleLogic, "weightScaleLogic");
        Intrinsics.checkNotNullParameter(bF980SyncHeartRateSettingsValueSyncRepo, "bF980SyncHeartRateSettingsValueSyncRepo");
        this.bluetoothRepo = bluetoothRepo;
        this.bloodPressureMeasurementRepo = bloodPressureMeasurementRepos;
        this.gl50SyncRepo = gl50SyncRepo;
        this.drinkSyncRepo = drinkSyncRepo;
        this.drinkIntegrationRepo = drinkIntegrationRepo;
        this.bm93BluetoothRepo = bm93BluetoothRepo;
        this.bm96Logic = bm96Logic;
        this.bm95BluetoothRepo = bm95BluetoothRepo;
        this.bloodPressureSyncRepo = bloodPressureSyncRepoImpl;
        this.temperatureSyncRepo = temperatureSyncRepo;
        this.deviceInfoValueSyncRepo = deviceInfoValueSyncRepo;
        this.quavinexDeviceVersionRepo = quavinexDeviceVersionRepo;
        this.quavinexSyncRepo = quavinexSyncRepoImpl;
        this.activitySyncRepoProvider = activitySyncRepoProvider;
        this.activityDataSaver = activityDataSaver;
        this.weightScaleLogic = weightScaleLogic;
        this.bF980SyncHeartRateSettingsRepo = bF980SyncHeartRateSettingsValueSyncRepo;
        this.inProgressDevices = new HashSet<>();
    }

    /**
     * Builds the device from the model for this type and deviceName; num is passed to configure
     * unchanged.
     */
    public final BTDevice connectDevice(Context context, DeviceType deviceType, String deviceName, Integer num) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        // A link opened now is not one being closed on purpose.
        this.connection.setDisconnecting(false);
        return this.bluetoothRepo.register(context, DeviceModel.Companion.fromType(deviceType).toDevice(deviceName), num);
    }

    public final void disconnectDevice(Context context, DeviceType deviceType, String deviceName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        this.bluetoothRepo.unregister(context, DeviceModel.Companion.fromType(deviceType).toDevice(deviceName));
    }

    /**
     * Reads device information fields over bluetooth, choosing which fields to read by device
     * type. Throws when no device object exists for the type. Fields that are not read for a type
     * stay null.
     */
    public final DeviceInformation getDeviceInfo(DeviceType deviceType) throws Exception {
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        BTDevice bindDeviceByType = this.bluetoothRepo.getRegisteredDevice(deviceType);
        if (bindDeviceByType == null) {
            throw new Exception("Device not connected");
        }
        String modelNumber = null;
        NullTerminatedBytes nullTerminatedBytes;
        switch (deviceType) {
            case FT95:
            case AS80:
            case AS81:
            case GL49:
            case BF600:
            case BF720:
            case BF850:
            case BF950:
            case BF980:
            case BF105:
            case SRBF1:
            case BF1000:
            case GS435:
            case BF405:
            case BF915:
            case BM96:
            case BF500:
                // Battery is read only for these types; every other type leaves battery null.
                nullTerminatedBytes = this.deviceInfoValueSyncRepo.readDeviceInfo(bindDeviceByType, DeviceInfoReader.DeviceInfoType.BATTERY_STATUS);
                break;
            default:
                nullTerminatedBytes = null;
                break;
        }
        // Model number is read for these types. GL49, GL50_EVO and PO60 get none.
        switch (deviceType) {
            case FT95:
            case AS80:
            case AS81:
            case BF600:
            case BF720:
            case BF850:
            case BF950:
            case BF980:
            case BF105:
            case SRBF1:
            case BF1000:
            case BF405:
            case BF915:
            case BM96:
            case BF500:
            case DM20:
            case AS87:
            case BM93:
                modelNumber = this.deviceInfoValueSyncRepo.readDeviceInfo(bindDeviceByType, DeviceInfoReader.DeviceInfoType.MODEL_NUMBER).toNullTerminatedString();
                break;
        }
        int readsSerialNumber;
        // Serial number is read for DM20, BM93, GL50_EVO, FT95, AS80, AS81, GL49, BF600, BF720,
        // BF850, BF105, SRBF1 and BF1000. The three nested switches only build this single flag.
        switch (deviceType) {
            case DM20:
            case BM93:
            case GL50_EVO:
                readsSerialNumber = 1;
                break;
            default:
                switch (deviceType) {
                    case FT95:
                    case AS80:
                    case AS81:
                    case GL49:
                    case BF600:
                    case BF720:
                    case BF850:
                        readsSerialNumber = 1;
                        break;
                    default:
                        switch (deviceType) {
                            case BF105:
                            case SRBF1:
                            case BF1000:
                                readsSerialNumber = 1;
                                break;
                            default:
                                readsSerialNumber = 0;
                                break;
                        }
                }
        }
        String serialNumber = readsSerialNumber != 0 ? this.deviceInfoValueSyncRepo.readDeviceInfo(bindDeviceByType, DeviceInfoReader.DeviceInfoType.SERIAL_NUMBER).toNullTerminatedString() : null;
        int readsHardwareRevision = 0;
        // Hardware and firmware revision use the same type list, which does not include GL49,
        // GL50_EVO or PO60.
        switch (deviceType) {
            case FT95:
            case AS80:
            case AS81:
            case BF600:
            case BF720:
            case BF850:
            case BF950:
            case BF980:
            case BF105:
            case SRBF1:
            case BF1000:
            case GS435:
            case BF405:
            case BF915:
            case BM96:
            case BF500:
            case DM20:
            case BM93:
            case BF700:
            case BF710:
                readsHardwareRevision = 1;
                break;
        }
        String hardwareRevision = readsHardwareRevision != 0 ? this.deviceInfoValueSyncRepo.readDeviceInfo(bindDeviceByType, DeviceInfoReader.DeviceInfoType.HARDWARE_REVISION).toNullTerminatedString() : null;
        int readsFirmwareRevision = 0;
        switch (deviceType) {
            case FT95:
            case AS80:
            case AS81:
            case BF600:
            case BF720:
            case BF850:
            case BF950:
            case BF980:
            case BF105:
            case SRBF1:
            case BF1000:
            case GS435:
            case BF405:
            case BF915:
            case BM96:
            case BF500:
            case DM20:
            case BM93:
            case BF700:
            case BF710:
                readsFirmwareRevision = 1;
                break;
        }
        String firmwareRevision = readsFirmwareRevision != 0 ? this.deviceInfoValueSyncRepo.readDeviceInfo(bindDeviceByType, DeviceInfoReader.DeviceInfoType.FIRMWARE_REVISION).toNullTerminatedString() : null;
        AppLog.Logger appLogSink = AppLog.logger;
        appLogSink.log("firmwareRevision: " + firmwareRevision);
        int readsSoftwareRevision = 0;
        // The software revision list is the widest one: the hardware list plus GL49 and GL50_EVO.
        switch (deviceType) {
            case FT95:
            case AS80:
            case AS81:
            case GL49:
            case BF600:
            case BF720:
            case BF850:
            case BF950:
            case BF980:
            case BF105:
            case SRBF1:
            case BF1000:
            case GS435:
            case BF405:
            case BF915:
            case BM96:
            case BF500:
            case DM20:
            case BM93:
            case GL50_EVO:
            case BF700:
            case BF710:
                readsSoftwareRevision = 1;
                break;
        }
        String softwareRevision = readsSoftwareRevision != 0 ? this.deviceInfoValueSyncRepo.readDeviceInfo(bindDeviceByType, DeviceInfoReader.DeviceInfoType.SOFTWARE_REVISION).toNullTerminatedString() : null;
        // PO60 takes its hardware and software revision from the pulse oximeter repo. Both are
        // null before this point because PO60 is in none of the lists above.
        if (deviceType == DeviceType.PO60) {
            StringPair readDevice = this.quavinexDeviceVersionRepo.readDevice(bindDeviceByType);
            hardwareRevision = readDevice.first;
            softwareRevision = readDevice.second;
        }
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Calendar nowInLocalTime = Calendar.getInstance();
        Calendar nowInUtc = Calendar.getInstance();
        nowInUtc.setTimeZone(TimeZone.getTimeZone("UTC"));
        BleUtilsKt.copyDate(nowInUtc, nowInLocalTime);
        // This is whole seconds since the epoch; milliseconds are truncated, so 1700000000999 ms
        // gives 1700000000.
        long seconds = timeUnit.toSeconds(nowInUtc.getTimeInMillis());
        Integer battery = null;
        if (nullTerminatedBytes != null) {
            // Empty battery data leaves battery null.
            Byte firstByte = ArraysKt.firstOrNull(nullTerminatedBytes.data);
            if (firstByte != null) {
                // byteValue is signed, so the battery lies in -128..127. For example, a stored
                // byte 0xC8 reads as -56.
                battery = (int) firstByte.byteValue();
            }
        }
        // The same seconds value is passed for both time arguments.
        DeviceInformation deviceInformation = new DeviceInformation(battery, seconds, seconds, modelNumber, serialNumber, hardwareRevision, firmwareRevision, softwareRevision, 256);
        appLogSink.log("device information fetched: " + deviceInformation);
        return deviceInformation;
    }

    /**
     * With no context and reconnect false, this never reconnects.
     */
    public static BTDevice getDevice$default(DeviceSyncManager deviceSyncManager, DeviceType deviceType) {
        return deviceSyncManager.getConnectedDevice(deviceType, null, false);
    }

    /**
     * The connected device of the type, without a reconnect (the form the Java callers use).
     */
    public static BTDevice getDevice(DeviceSyncManager deviceSyncManager, DeviceType deviceType) {
        return getDevice$default(deviceSyncManager, deviceType);
    }

    /**
     * The same as getConnectedDevice, in the form the pairing handlers call.
     */
    public final BTDevice getDevice(DeviceType deviceType, Context context, boolean reconnect) {
        return getConnectedDevice(deviceType, context, reconnect);
    }

    /**
     * Returns the device object for the type. A reconnect can be attempted only for BM96, and only
     * with reconnect set and a non-null context.
     */
    public final BTDevice getConnectedDevice(DeviceType deviceType, Context context, boolean reconnect) {
        DeviceConnectionState value;
        BehaviorSubject<DeviceConnectionState> behaviorSubject;
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        if (reconnect && deviceType == DeviceType.BM96 && context != null) {
            boolean isDeviceConnected = isDeviceConnected(context, deviceType);
            BTDevice createDevice = this.bluetoothRepo.getRegisteredDevice(deviceType);
            if (!isDeviceConnected) {
                // Reconnect only when the device is not connected and its sync state is one of
                // these. A missing device, subject or state gives null, which is not in the list,
                // so nothing is started.
                List listOf = CoroutineUtils.listOf(DeviceConnectionState.CONNECTED, DeviceConnectionState.DISCONNECTED, DeviceConnectionState.FAILURE_OTHER);
                if (createDevice == null || (behaviorSubject = createDevice.syncState) == null || (value = behaviorSubject.getValue()) == null) {
                    value = null;
                }
                if (CollectionsKt.contains(listOf, value)) {
                    connectDevice(context, deviceType, null, null);
                }
            }
        }
        // The device is looked up again after a possible connectDevice call rather than reusing
        // createDevice.
        return this.bluetoothRepo.getRegisteredDevice(deviceType);
    }

    public final MeasurementDayData syncDevice(DeviceType deviceType, BtDeviceHolder btDeviceHolder, DeviceInformation deviceInformation, boolean isNewDevice, boolean isFirstLaunch) throws InterruptedException {
        DateStatus dateStatus = DateStatus.OK;
        Map emptyMap = MapsKt.emptyMap();
        MeasurementDayData measurementDayData = new MeasurementDayData(dateStatus, emptyMap, null);
        AppLog.logger.log(" device " + deviceType.name());
        // The type stays in inProgressDevices from here until just before the method returns.
        this.inProgressDevices.add(deviceType);
        try {
        BTDevice createDevice = this.bluetoothRepo.getRegisteredDevice(deviceType);
        // With no device object for this type no transfer runs, and the default OK result with an
        // empty map is returned.
        if (createDevice != null) {
            // Weight scales get no startTransfer here. Every other category starts the transfer
            // before its branch runs.
            if (DeviceModels.deviceCategory(deviceType) != MeasurementCategory.WEIGHT) {
                createDevice.startTransfer();
            }
            switch (deviceType) {
                case FT95:
                    measurementDayData = new MeasurementDayData(this.temperatureSyncRepo.fetchMeasurements(createDevice).blockingGet().size(), dateStatus, emptyMap, null);
                    break;
                case AS80:
                case AS81:
                case AS87:
                case AS97:
                case AS98:
                case AS99:
                    createDevice.startTransfer();
                    ActivitySyncRepo repoFor = this.activitySyncRepoProvider.repoFor(createDevice);
                    ActivityDataMerger activityDataMerger = this.activityDataSaver;
                    ActivitySyncRepoImpl activitySyncRepoImpl = new ActivitySyncRepoImpl(repoFor, activityDataMerger);
                    // The first element of the pair is saved as activities. The second one
                    // supplies the device metadata and the ids that are returned.
                    Pair blockingGet = (Pair) new SingleMap<>(repoFor.syncActivities(createDevice), new BleStepFunction2(activitySyncRepoImpl, createDevice, 6)).blockingGet();
                    TrackerResponse component1 = (TrackerResponse) blockingGet.getFirst();
                    TrackerResponse component2 = (TrackerResponse) blockingGet.getSecond();
                    AppLog.logger.log("deviceResponse " + component1);
                    AppLog.logger.log("response" + component2);
                    Intrinsics.checkNotNullParameter(component1, "trackerResponse");
                    activitySyncRepoImpl.activitySyncRepo.saveActivities(createDevice, component1).blockingGet();
                    DeviceMetaData deviceMetaData = component2.metaData;
                    // Metadata overwrites firmware, hardware and battery in the DeviceInformation
                    // passed in by the caller. Without metadata those fields stay as they were.
                    if (deviceMetaData != null) {
                        deviceInformation.firmwareRevision = deviceMetaData.firmwareVersion;
                        deviceInformation.hardwareRevision = deviceMetaData.hardwareVersion;
                        deviceInformation.battery = deviceMetaData.battery;
                    }
                    Iterable iterable = component2.activityData;
                    Class<ActivityData> cls = ActivityData.class;
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((ActivityData) it.next()).id);
                    }
                    // Sleep data ids are stored under the QuameTor class key of the result map.
                    Iterable iterable2 = component2.sleepData;
                    Class<DrinkPlan> cls2 = DrinkPlan.class;
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                    Iterator it3 = iterable2.iterator();
                    while (it3.hasNext()) {
                        arrayList2.add(((DrinkPlan) it3.next()).id);
                    }
                    Iterable iterable3 = component2.activityPulse;
                    Class<ActivityPulseMeasurement> cls3 = ActivityPulseMeasurement.class;
                    ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
                    Iterator it5 = iterable3.iterator();
                    while (it5.hasNext()) {
                        arrayList3.add(((ActivityPulseMeasurement) it5.next()).id);
                    }
                    measurementDayData = new MeasurementDayData(dateStatus, (Map) MapsKt.mapOf(new Pair<>(cls, arrayList), new Pair<>(cls2, arrayList2), new Pair<>(cls3, arrayList3)), null);
                    // The transfer is completed only after the id map is built.
                    createDevice.completeTransfer();
                    break;
                case GL49:
                case GL50_EVO:
                    measurementDayData = syncDeviceCount(createDevice);
                    break;
                case BF600:
                case BF720:
                case BF850:
                case BF950:
                case BF980:
                case BF105:
                case SRBF1:
                case BF1000:
                case GS435:
                case BF405:
                case BF915:
                case BF500:
                case BF700:
                case BF710:
                    // When isFirstLaunch is set for a BF600 series scale, only the measurement listener
                    // restarts and the default empty OK result is returned. No user comparison or
                    // measurement sync runs in that case.
                    if (!isFirstLaunch || !deviceType.isScaleSeriesBF600()) {
                        if (deviceType.isScaleSeriesBF700()) {
                            this.weightScaleLogic.initializeWeightScale(deviceType, false);
                        }
                        // Without isNewDevice the scale users are compared first. If a bottom sheet is
                        // needed, the result carries it and no measurements are synced in this
                        // call.
                        if (!isNewDevice) {
                            ScaleUserMatchData compareScaleUsers = this.weightScaleLogic.compareScaleUsers(deviceType, null);
                            if (compareScaleUsers.shouldShowBottomSheet) {
                                ChartDataAdapter chartDataAdapter = new ChartDataAdapter(compareScaleUsers);
                                measurementDayData = new MeasurementDayData(dateStatus, emptyMap, chartDataAdapter);
                                // This break leaves the whole switch, so syncMeasurements below is
                                // skipped.
                                break;
                            }
                        }
                        measurementDayData = this.weightScaleLogic.syncMeasurements(createDevice, isNewDevice);
                        break;
                    } else {
                        WeightScaleLogic weightScaleLogic = this.weightScaleLogic;
                        Objects.requireNonNull(weightScaleLogic);
                        if (createDevice.deviceType().isScaleSeriesBF600()) {
                            AppLog.logger.log("startOnlyListener for " + createDevice.deviceType());
                            MeasurementFetcher measurementFetcher = weightScaleLogic.measurementListener;
                            // The listener is marked unsubscribed and its subscriptions are
                            // disposed before fetching, so the fetch starts with no subscriptions
                            // left over.
                            measurementFetcher.subscribed = false;
                            measurementFetcher.disposeSubscriptions();
                            weightScaleLogic.measurementListener.fetchMeasurements(createDevice).blockingGet();
                        }
                    }
                    break;
                case BM96:
                    AppLog.logger.log("Sync BM96");
                    DeviceServices deviceServices = this.bm96Logic;
                    Objects.requireNonNull(deviceServices);
                    // The device reports TRANSFERRING_DATA before any blood pressure reading
                    // starts.
                    createDevice.syncState.onNext(DeviceConnectionState.TRANSFERRING_DATA);
                    AppLog.logger.log("start sync BM96 blood pressure");
                    List<SingleBloodPressureMeasurement> blockingGet2 = deviceServices.unitConverter.readMeasurements(createDevice).blockingGet();
                    // Subscriptions left by readMeasurements are disposed once the reading is
                    // done, before any ECG fetch starts.
                    for (Disposable disposable : (ArrayList<Disposable>) deviceServices.unitConverter.subscriptions) {
                        if (!disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                    BtDeviceHolder.MemoryList memoryList;
                    HashSet<Integer> hashSet;
                    // With no holder or no memory indexes the set is empty, so every blood
                    // pressure measurement is filtered out and neither ECG fetch runs.
                    if (btDeviceHolder == null || (memoryList = btDeviceHolder.deviceData) == null || (hashSet = memoryList.memoryIndexes) == null) {
                        hashSet = new HashSet<>();
                    }
                    Intrinsics.checkNotNullExpressionValue(blockingGet2, "bloodPressureMeasurements");
                    ArrayList arrayList4 = new ArrayList();
                    for (Object measurement : blockingGet2) {
                        Integer userId = ((SingleBloodPressureMeasurement) measurement).userId;
                        // Every measurement must carry a user id; a null id throws here and ends
                        // the sync.
                        Intrinsics.checkNotNull(userId);
                        if (hashSet.contains(userId)) {
                            arrayList4.add(measurement);
                        }
                    }
                    List<SingleBloodPressureMeasurement> replaceAll = deviceServices.deviceRepository.replaceAll(arrayList4);
                    AppLog.logger.log("start sync BM96 ECG");
                    ArrayList arrayList5 = new ArrayList();
                    if (hashSet.contains(0)) {
                        // Memory index 0 is fetched with subscribed set to true and index 1 with
                        // it set to false. Both append to the same list, so when both are selected
                        // the index 0 records come first.
                        Bm96MeasurementRepository bm96MeasurementRepository = deviceServices.clock;
                        bm96MeasurementRepository.subscribed = true;
                        List<EcgRecord> blockingGet3 = bm96MeasurementRepository.fetchEcg(createDevice).blockingGet();
                        Intrinsics.checkNotNullExpressionValue(blockingGet3, "ecgSyncedData");
                        arrayList5.addAll(blockingGet3);
                    }
                    if (hashSet.contains(1)) {
                        Bm96MeasurementRepository bm96MeasurementRepository2 = deviceServices.clock;
                        bm96MeasurementRepository2.subscribed = false;
                        List<EcgRecord> blockingGet4 = bm96MeasurementRepository2.fetchEcg(createDevice).blockingGet();
                        Intrinsics.checkNotNullExpressionValue(blockingGet4, "ecgSyncedData");
                        arrayList5.addAll(blockingGet4);
                    }
                    List<EcgRecord> replaceAll2 = deviceServices.settingsStore.replaceAll(arrayList5);
                    Class<EcgRecord> cls5 = EcgRecord.class;
                    ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(replaceAll2, 10));
                    Iterator it6 = replaceAll2.iterator();
                    while (it6.hasNext()) {
                        arrayList6.add(((EcgRecord) it6.next()).id);
                    }
                    Class<BloodPressureMeasurement> cls6 = BloodPressureMeasurement.class;
                    ArrayList arrayList7 = new ArrayList(CollectionsKt.collectionSizeOrDefault(replaceAll, 10));
                    Iterator it9 = replaceAll.iterator();
                    while (it9.hasNext()) {
                        arrayList7.add(((SingleBloodPressureMeasurement) it9.next()).measurementId);
                    }
                    Map mapOf = MapsKt.mapOf(new Pair<>(cls5, arrayList6), new Pair<>(cls6, arrayList7));
                    Iterator it10 = mapOf.values().iterator();
                    // The total is used only for the log line below; no data is deleted whatever
                    // its value.
                    int i = 0;
                    while (it10.hasNext()) {
                        i += ((List) it10.next()).size();
                    }
                    if (i > 0) {
                        AppLog.logger.log("BHM-5049 temporary not delete any data");
                    }
                    measurementDayData = new MeasurementDayData(dateStatus, mapOf, null);
                    break;
                case DM20:
                    // isNewDevice selects the integration repo over the sync repo. Either way the synced
                    // count becomes the result's count.
                    Integer blockingGet5 = isNewDevice ? this.drinkIntegrationRepo.syncSettings(createDevice).blockingGet() : this.drinkSyncRepo.syncSettings(createDevice).blockingGet();
                    AppLog.logger.log("syncDm20 " + blockingGet5);
                    Intrinsics.checkNotNullExpressionValue(blockingGet5, "syncedCount");
                    measurementDayData = new MeasurementDayData(blockingGet5.intValue(), dateStatus, emptyMap, null);
                    break;
                case BM93:
                    BtDeviceHolder.MemoryList memoryList2;
                    HashSet<Integer> hashSet3;
                    // setIds is called only when memory indexes are present; otherwise the repo is
                    // read without being given a new id list.
                    if (!(btDeviceHolder == null || (memoryList2 = btDeviceHolder.deviceData) == null || (hashSet3 = memoryList2.memoryIndexes) == null)) {
                        this.bm93BluetoothRepo.setIds(CollectionsKt.toList(hashSet3));
                    }
                    BpSelraNorData blockingGet6 = this.bm93BluetoothRepo.readEcgData(createDevice).blockingGet();
                    Class<EcgRecord> cls8 = EcgRecord.class;
                    ArrayList arrayList8 = new ArrayList(CollectionsKt.collectionSizeOrDefault(blockingGet6.ecg, 10));
                    Iterator it11 = blockingGet6.ecg.iterator();
                    while (it11.hasNext()) {
                        arrayList8.add(((EcgRecord) it11.next()).id);
                    }
                    Class<BloodPressureMeasurement> cls9 = BloodPressureMeasurement.class;
                    ArrayList arrayList9 = new ArrayList(CollectionsKt.collectionSizeOrDefault(blockingGet6.bloodPressure, 10));
                    Iterator it12 = blockingGet6.bloodPressure.iterator();
                    while (it12.hasNext()) {
                        arrayList9.add(((SingleBloodPressureMeasurement) it12.next()).measurementId);
                    }
                    measurementDayData = new MeasurementDayData(DateStatus.OK, (Map) MapsKt.mapOf(new Pair<>(cls8, arrayList8), new Pair<>(cls9, arrayList9)), null);
                    break;
                case BC57:
                case BC85:
                case BC87:
                case SERIES800:
                case BC87W:
                case BM69:
                case BM54:
                case SERIES600:
                case BM57:
                case BM77:
                case BM81:
                case BM85:
                case SRBM1:
                case BC54:
                    MeasurementSync measurementSync = this.bloodPressureSyncRepo;
                    // The shared repo gets the retry flag, device type and device set before the
                    // fetch on each call.
                    measurementSync.allowRetry = isNewDevice;
                    measurementSync.deviceType = deviceType;
                    measurementSync.device = createDevice;
                    List<SingleBloodPressureMeasurement> blockingGet7 = measurementSync.fetchMeasurements(createDevice).blockingGet();
                    BtDeviceHolder.MemoryList memoryList3;
                    HashSet<Integer> hashSet4;
                    if (btDeviceHolder == null || (memoryList3 = btDeviceHolder.deviceData) == null || (hashSet4 = memoryList3.memoryIndexes) == null) {
                        hashSet4 = new HashSet<>();
                    }
                    Intrinsics.checkNotNullExpressionValue(blockingGet7, "measurements");
                    ArrayList arrayList10 = new ArrayList();
                    for (Object measurement : blockingGet7) {
                        Integer userId = ((SingleBloodPressureMeasurement) measurement).userId;
                        Intrinsics.checkNotNull(userId);
                        int memoryIndex = userId.intValue();
                        // BC57 user ids are one above the selected memory indexes
                        switch (deviceType) {
                            case BC57:
                                memoryIndex--;
                                break;
                        }
                        if (hashSet4.contains(Integer.valueOf(memoryIndex))) {
                            arrayList10.add(measurement);
                        }
                    }
                    // Only the measurements that passed the memory filter are resolved, and the
                    // ids in the result come from the list that resolve returns.
                    List<SingleBloodPressureMeasurement> resolve = this.bloodPressureMeasurementRepo.replaceAll(arrayList10);
                    // FUTURE or PAST holds only while every measurement so far lies on that side; otherwise OK
                    DateStatus dateStatus2 = null;
                    // Worked example of the date status: measurements dated [tomorrow, tomorrow]
                    // give FUTURE, and [two years ago, two years ago] give PAST. [tomorrow, last
                    // week] gives OK because the second fits neither side. An empty list leaves
                    // the status null, which falls back to OK below. Dates are taken from the
                    // filtered list, not from the resolved one.
                    Iterator it13 = arrayList10.iterator();
                    while (it13.hasNext()) {
                        SingleBloodPressureMeasurement singleBloodPressureMeasurement = (SingleBloodPressureMeasurement) it13.next();
                        // Once the status is OK it never changes again, so later measurements skip
                        // the calendar work.
                        if (dateStatus2 != dateStatus) {
                            Calendar measuredAt = CharacterConverter.CALENDAR_HELPER.nowInUtc();
                            measuredAt.setTime(SyncableModel.DateHelper.secondsToDate(singleBloodPressureMeasurement));
                            if ((dateStatus2 == null || dateStatus2 == DateStatus.FUTURE) && measuredAt.after(CharacterConverter.CALENDAR_HELPER.nowInUtc())) {
                                dateStatus2 = DateStatus.FUTURE;
                                continue;
                            }
                            // The cut-off is one calendar year before now. A measurement from
                            // thirteen months ago counts as PAST, while one from eleven months ago
                            // turns the result into OK.
                            Calendar oneYearAgo = CharacterConverter.CALENDAR_HELPER.nowInUtc();
                            oneYearAgo.add(Calendar.YEAR, -1);
                            if ((dateStatus2 == null || dateStatus2 == DateStatus.PAST) && measuredAt.before(oneYearAgo)) {
                                dateStatus2 = DateStatus.PAST;
                                continue;
                            }
                        }
                        dateStatus2 = dateStatus;
                    }
                    if (dateStatus2 == null) {
                        dateStatus2 = dateStatus;
                    }
                    ArrayList arrayList11 = new ArrayList(CollectionsKt.collectionSizeOrDefault(resolve, 10));
                    Iterator it14 = resolve.iterator();
                    while (it14.hasNext()) {
                        arrayList11.add(((SingleBloodPressureMeasurement) it14.next()).measurementId);
                    }
                    measurementDayData = new MeasurementDayData(dateStatus2, (Map) MapsKt.mapOf(new Pair<>(BloodPressureMeasurement.class, arrayList11)), null);
                    break;
                case PO60:
                    // Only the number of received records goes into the result; no ids are
                    // returned.
                    measurementDayData = new MeasurementDayData(this.quavinexSyncRepo.observeRecords(createDevice, isNewDevice).blockingGet().measurements.size(), dateStatus, emptyMap, null);
                    break;
                case BM95:
                case ME90:
                    BtDeviceHolder.MemoryList memoryList4;
                    HashSet<Integer> hashSet5;
                    // setIds is called only when memory indexes are present; otherwise the repo is
                    // read without being given a new id list.
                    if (!(btDeviceHolder == null || (memoryList4 = btDeviceHolder.deviceData) == null || (hashSet5 = memoryList4.memoryIndexes) == null)) {
                        this.bm95BluetoothRepo.setIds(CollectionsKt.toList(hashSet5));
                    }
                    BpSelraNorData blockingGet8 = this.bm95BluetoothRepo.readMeasurements(createDevice).blockingGet();
                    ArrayList arrayList12 = new ArrayList(CollectionsKt.collectionSizeOrDefault(blockingGet8.ecg, 10));
                    Iterator it15 = blockingGet8.ecg.iterator();
                    while (it15.hasNext()) {
                        arrayList12.add(((EcgRecord) it15.next()).id);
                    }
                    ArrayList arrayList13 = new ArrayList(CollectionsKt.collectionSizeOrDefault(blockingGet8.bloodPressure, 10));
                    Iterator it16 = blockingGet8.bloodPressure.iterator();
                    while (it16.hasNext()) {
                        arrayList13.add(((SingleBloodPressureMeasurement) it16.next()).measurementId);
                    }
                    measurementDayData = new MeasurementDayData(dateStatus, (Map) MapsKt.mapOf(new Pair<>(EcgRecord.class, arrayList12), new Pair<>(BloodPressureMeasurement.class, arrayList13)), null);
                    break;
                default:
                    // Any device type not listed above throws.
                    throw new NoWhenBranchMatchedException();
            }
        }
        } finally {
            this.inProgressDevices.remove(deviceType);
        }
        return measurementDayData;
    }

    public final void closeBluetoothConnection(Context context, DeviceType deviceType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        AppLog.logger.log("closeOnlyBTConnection ");
        this.bluetoothRepo.closeOnlyBTConnection(context, deviceType);
    }

    public final void releaseDevice(DeviceType deviceType) {
        this.bluetoothRepo.reset(deviceType);
    }

    public final RxBleClient.State getBluetoothState() {
        return this.bluetoothRepo.getLastResult();
    }

    public final boolean isBluetoothEnabled(Context context) {
        return this.bluetoothRepo.isBluetoothEnabled(context);
    }

    public final boolean isDeviceConnected(Context context, DeviceType deviceType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        return this.bluetoothRepo.isDeviceConnected(context, deviceType);
    }

    /**
     * Only the synced count is returned; the date status is always OK and no ids are included.
     */
    public final MeasurementDayData syncDeviceCount(BTDevice btDevice) {
        return new MeasurementDayData(this.gl50SyncRepo.syncMeasurements(btDevice).blockingGet().intValue(), DateStatus.OK);
    }

    /** Same as getDeviceInfo. */
    public final DeviceInformation getDeviceSettings(DeviceType deviceType) throws Exception {
        return getDeviceInfo(deviceType);
    }
}
