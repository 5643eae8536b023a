/*
 * Connects, disconnects and syncs bluetooth health devices by choosing, for each DeviceType, which
 * collaborator does the work and how its answer is turned into a result. The device object is
 * always looked up again in bluetoothRepo by type, so a device must be registered with
 * connectDevice before getDeviceInfo or syncDevice can reach it. getDeviceInfo reads a different
 * set of device information fields per type and packs them into a DeviceInformation. syncDevice
 * blocks on each RxJava Single in turn and returns a MeasurementDayData that holds either a count
 * or lists of saved ids keyed by model class. While a sync runs, its type sits in
 * inProgressDevices, and the shared LinkState flag is cleared whenever a link is opened.
 */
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

    /**
     * Registry of device links. Every method resolves its BTDevice through getRegisteredDevice by
     * type, and registration, unregistration and connection state queries all pass through it.
     */
    public final ScaleSessionApi bluetoothRepo;

    /** The app's own handling of the device links: whether it is closing a link on purpose. */
    public final LinkState connection = new LinkState();

    /**
     * Set before the app closes a link itself (after a finished pairing), so that the end of the
     * link is known to be intended; cleared when a link is opened again.
     */
    public static final class LinkState {
        /**
         * Volatile, so a value written on one thread is seen by reads on any other. In the code
         * shown, only connectDevice writes it, and it writes false.
         */
        public volatile boolean disconnecting;

        public final void setDisconnecting(boolean disconnecting) {
            this.disconnecting = disconnecting;
        }

        public final boolean isDisconnecting() {
            return disconnecting;
        }
    }
    /**
     * Saves the filtered measurements of the classic blood pressure branch with replaceAll; the
     * ids of the list it returns fill the result map.
     */
    public final ListResolver bloodPressureMeasurementRepo;
    /**
     * Used only through syncDeviceCount, for GL49 and GL50_EVO; it yields a plain count.
     */
    public final GlucoseSyncTask gl50SyncRepo;
    /**
     * DM20 sync path taken when isNewDevice is false.
     */
    public final Dm20DefaultSettingsFetcher drinkSyncRepo;
    /**
     * DM20 path taken when isNewDevice is true; both DM20 paths produce a count.
     */
    public final Dm20CustomSettingsFetcher drinkIntegrationRepo;
    /**
     * BM93 reader. Memory ids are set on it before readEcgData is called.
     */
    public final EcgReader bm93BluetoothRepo;
    /**
     * Its unitConverter, deviceRepository, clock and settingsStore carry out the BM96 blood
     * pressure and ECG steps.
     */
    public final DeviceServices bm96Logic;
    /**
     * Reader shared by BM95 and ME90. It gets memory ids in the same way as the BM93 reader.
     */
    public final Bm95Device bm95BluetoothRepo;
    /**
     * A single shared instance whose allowRetry, deviceType and device fields are overwritten at
     * the start of every classic blood pressure sync, so they always hold the settings of the most
     * recent call.
     */
    public final MeasurementSync bloodPressureSyncRepo;
    /**
     * FT95 source; only the number of measurements it fetches is kept.
     */
    public final MeasurementSource temperatureSyncRepo;
    /**
     * Reads each device information field that getDeviceInfo selects for a type.
     */
    public final DeviceInfoReader deviceInfoValueSyncRepo;
    /**
     * Gives PO60 its hardware and software versions as a pair.
     */
    public final DeviceDataSource quavinexDeviceVersionRepo;
    /**
     * PO60 record source; only the size of the measurement list it returns is kept.
     */
    public final RecordStreamSource quavinexSyncRepo;
    /**
     * Picks the ActivitySyncRepo for a given activity tracker device.
     */
    public final ActivitySyncRepoProvider activitySyncRepoProvider;
    /**
     * Merger passed into every ActivitySyncRepoImpl built in the activity tracker branch.
     */
    public final ActivityDataMerger activityDataSaver;
    /**
     * Handles scale initialisation, user comparison, measurement sync and the listener restart for
     * all scale types.
     */
    public final WeightScaleLogic weightScaleLogic;
    public final ScaleDataRequest bF980SyncHeartRateSettingsRepo;
    /**
     * Holds the types with a syncDevice call under way. It is a set, so a type is either present
     * or absent, with no count of overlapping calls.
     */
    public HashSet<DeviceType> inProgressDevices;


    /**
     * Each collaborator is checked for null before any field is set, so a null argument fails
     * construction at once and leaves no half-built manager.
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
        // deviceName may be null; getConnectedDevice passes null both for the name and for num
        // when it reconnects.
        return this.bluetoothRepo.register(context, DeviceModel.Companion.fromType(deviceType).toDevice(deviceName), num);
    }

    /**
     * Builds a new device object from the type's model and the name, and unregisters that object.
     * The disconnecting flag is not changed here.
     */
    public final void disconnectDevice(Context context, DeviceType deviceType, String deviceName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        this.bluetoothRepo.unregister(context, DeviceModel.Companion.fromType(deviceType).toDevice(deviceName));
    }

    /**
     * Throws when no device of the type is registered. Otherwise it reads, in order, battery,
     * model, serial, hardware, firmware and software, each only for the types listed in its
     * switch; a field that is skipped stays null.
     */
    public final DeviceInformation getDeviceInfo(DeviceType deviceType) throws Exception {
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        BTDevice bindDeviceByType = this.bluetoothRepo.getRegisteredDevice(deviceType);
        if (bindDeviceByType == null) {
            throw new Exception("Device not connected");
        }
        String modelNumber = null;
        NullTerminatedBytes nullTerminatedBytes;
        // Battery status is read for these types only. GL49 reads battery, but its model number is
        // skipped below because GL49 is missing from that switch.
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
                nullTerminatedBytes = this.deviceInfoValueSyncRepo.readDeviceInfo(bindDeviceByType, DeviceInfoReader.DeviceInfoType.BATTERY_STATUS);
                break;
            default:
                nullTerminatedBytes = null;
                break;
        }
        // This switch has no default, so modelNumber stays null for any type not listed, for
        // example GL49, GL50_EVO and PO60.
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
        // Across the three nested switches, a serial is read for DM20, BM93, GL50_EVO, FT95, AS80,
        // AS81, GL49, BF600, BF720, BF850, BF105, SRBF1 and BF1000. BF950, for example, falls
        // through all three defaults, ends at 0 and gets a null serial.
        int readsSerialNumber;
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
        // The hardware and firmware lists match each other; GL49, GL50_EVO, AS87 and PO60 are left
        // out of both.
        int readsHardwareRevision = 0;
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
        // The firmware value is logged on its own, before the complete information object is
        // logged at the end.
        AppLog.Logger appLogSink = AppLog.logger;
        appLogSink.log("firmwareRevision: " + firmwareRevision);
        // This list is the hardware list plus GL49 and GL50_EVO.
        int readsSoftwareRevision = 0;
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
        // PO60 appears in none of the switches above, so it skipped every read. Its hardware and
        // software come from the version pair (first, then second), while battery, model, serial
        // and firmware stay null.
        if (deviceType == DeviceType.PO60) {
            StringPair readDevice = this.quavinexDeviceVersionRepo.readDevice(bindDeviceByType);
            hardwareRevision = readDevice.first;
            softwareRevision = readDevice.second;
        }
        // The seconds value comes from the UTC calendar after BleUtilsKt.copyDate has been run
        // with it and the local calendar. toSeconds truncates, so 1,700,000,000,999 ms becomes
        // 1,700,000,000 s.
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Calendar nowInLocalTime = Calendar.getInstance();
        Calendar nowInUtc = Calendar.getInstance();
        nowInUtc.setTimeZone(TimeZone.getTimeZone("UTC"));
        BleUtilsKt.copyDate(nowInUtc, nowInLocalTime);
        long seconds = timeUnit.toSeconds(nowInUtc.getTimeInMillis());
        // The battery is the first byte of the battery read. The (int) cast sign-extends, so the
        // range is -128 to 127: byte 0x64 gives 100, and 0xC8 would give -56. When the read was
        // skipped or returned no bytes, the battery is null.
        Integer battery = null;
        if (nullTerminatedBytes != null) {
            Byte firstByte = ArraysKt.firstOrNull(nullTerminatedBytes.data);
            if (firstByte != null) {
                battery = (int) firstByte.byteValue();
            }
        }
        // The same seconds value fills both time arguments.
        DeviceInformation deviceInformation = new DeviceInformation(battery, seconds, seconds, modelNumber, serialNumber, hardwareRevision, firmwareRevision, softwareRevision, 256);
        appLogSink.log("device information fetched: " + deviceInformation);
        return deviceInformation;
    }

    /**
     * With no context and reconnect false, this never reconnects.
     */
    public static BTDevice getDevice$default(DeviceSyncManager deviceSyncManager, DeviceType deviceType) {
        // A null context alone rules out the BM96 reconnect path, whatever the flag says.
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
        // Thin delegate; the behaviour and the reconnect rules are those of getConnectedDevice.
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
        // All three conditions must hold; for any other type this method just returns whatever the
        // registry holds.
        if (reconnect && deviceType == DeviceType.BM96 && context != null) {
            boolean isDeviceConnected = isDeviceConnected(context, deviceType);
            BTDevice createDevice = this.bluetoothRepo.getRegisteredDevice(deviceType);
            if (!isDeviceConnected) {
                // A reconnect is attempted only when the last syncState is CONNECTED, DISCONNECTED
                // or FAILURE_OTHER. While a transfer is running, the state is TRANSFERRING_DATA
                // (the BM96 sync branch sets it), so no reconnect happens then.
                List listOf = CoroutineUtils.listOf(DeviceConnectionState.CONNECTED, DeviceConnectionState.DISCONNECTED, DeviceConnectionState.FAILURE_OTHER);
                // If the device was never registered or has no state yet, value becomes null. null
                // is not in the list, so an unregistered BM96 is not connected from here.
                if (createDevice == null || (behaviorSubject = createDevice.syncState) == null || (value = behaviorSubject.getValue()) == null) {
                    value = null;
                }
                if (CollectionsKt.contains(listOf, value)) {
                    // Uses a null name and a null num, and, as part of connectDevice, also clears
                    // the disconnecting flag.
                    connectDevice(context, deviceType, null, null);
                }
            }
        }
        // The registry is read again rather than reusing createDevice, so a device registered just
        // above is the one returned.
        return this.bluetoothRepo.getRegisteredDevice(deviceType);
    }

    /**
     * Runs on the calling thread and blocks on each Single in turn. If the type has no registered
     * device, it returns the default empty OK result. Any exception, including one thrown by
     * blockingGet, is passed to the caller after the finally block has removed the type from
     * inProgressDevices.
     */
    public final MeasurementDayData syncDevice(DeviceType deviceType, BtDeviceHolder btDeviceHolder, DeviceInformation deviceInformation, boolean isNewDevice, boolean isFirstLaunch) throws InterruptedException {
        // OK is both the default status and the status the classic blood pressure branch falls
        // back to when its measurements are mixed.
        DateStatus dateStatus = DateStatus.OK;
        Map emptyMap = MapsKt.emptyMap();
        // This default is returned unchanged when the device is missing or when a BF600 series
        // scale goes down the first-launch path.
        MeasurementDayData measurementDayData = new MeasurementDayData(dateStatus, emptyMap, null);
        AppLog.logger.log(" device " + deviceType.name());
        // Added before the try so that the finally block always has an entry to remove.
        this.inProgressDevices.add(deviceType);
        try {
        BTDevice createDevice = this.bluetoothRepo.getRegisteredDevice(deviceType);
        if (createDevice != null) {
            // Weight scales skip this general transfer start; the activity branch below calls
            // startTransfer again before its own sync.
            if (DeviceModels.deviceCategory(deviceType) != MeasurementCategory.WEIGHT) {
                createDevice.startTransfer();
            }
            switch (deviceType) {
                case FT95:
                    // FT95 keeps only the count of fetched measurements, with an empty id map.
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
                    // SingleMap applies BleStepFunction2 to the activities Single, producing a
                    // pair of TrackerResponse values. The first is saved; the second supplies the
                    // metadata and the ids.
                    Pair blockingGet = (Pair) new SingleMap<>(repoFor.syncActivities(createDevice), new BleStepFunction2(activitySyncRepoImpl, createDevice, 6)).blockingGet();
                    TrackerResponse component1 = (TrackerResponse) blockingGet.getFirst();
                    TrackerResponse component2 = (TrackerResponse) blockingGet.getSecond();
                    AppLog.logger.log("deviceResponse " + component1);
                    AppLog.logger.log("response" + component2);
                    Intrinsics.checkNotNullParameter(component1, "trackerResponse");
                    // The save is awaited with blockingGet before any ids are collected, so the
                    // ids are reported only after the save has finished.
                    activitySyncRepoImpl.activitySyncRepo.saveActivities(createDevice, component1).blockingGet();
                    // The metadata is written into the caller's deviceInformation object. That
                    // argument is used only when metadata is present, and then it must not be
                    // null.
                    DeviceMetaData deviceMetaData = component2.metaData;
                    if (deviceMetaData != null) {
                        deviceInformation.firmwareRevision = deviceMetaData.firmwareVersion;
                        deviceInformation.hardwareRevision = deviceMetaData.hardwareVersion;
                        deviceInformation.battery = deviceMetaData.battery;
                    }
                    Iterable activities = component2.activityData;
                    Class<ActivityData> activityClass = ActivityData.class;
                    // collectionSizeOrDefault uses the real size for a Collection and falls back
                    // to 10 as the initial capacity for any other Iterable.
                    ArrayList activityIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(activities, 10));
                    Iterator activityIterator = activities.iterator();
                    while (activityIterator.hasNext()) {
                        activityIds.add(((ActivityData) activityIterator.next()).id);
                    }
                    // Sleep data ids are stored under the QuameTor class key of the result map.
                    Iterable sleeps = component2.sleepData;
                    Class<DrinkPlan> sleepClass = DrinkPlan.class;
                    ArrayList sleepIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(sleeps, 10));
                    Iterator sleepIterator = sleeps.iterator();
                    while (sleepIterator.hasNext()) {
                        sleepIds.add(((DrinkPlan) sleepIterator.next()).id);
                    }
                    Iterable activityPulses = component2.activityPulse;
                    Class<ActivityPulseMeasurement> activityPulseClass = ActivityPulseMeasurement.class;
                    ArrayList activityPulseIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(activityPulses, 10));
                    Iterator activityPulseIterator = activityPulses.iterator();
                    while (activityPulseIterator.hasNext()) {
                        activityPulseIds.add(((ActivityPulseMeasurement) activityPulseIterator.next()).id);
                    }
                    // The result map has three class keys: ActivityData, DrinkPlan and
                    // ActivityPulseMeasurement. completeTransfer is reached only when every step
                    // above has succeeded.
                    measurementDayData = new MeasurementDayData(dateStatus, (Map) MapsKt.mapOf(new Pair<>(activityClass, activityIds), new Pair<>(sleepClass, sleepIds), new Pair<>(activityPulseClass, activityPulseIds)), null);
                    createDevice.completeTransfer();
                    break;
                case GL49:
                case GL50_EVO:
                    // Glucose meters report only a count, always with OK status.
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
                        // BF700 series scales are initialised with false before any user
                        // comparison, whether or not the device is new.
                        if (deviceType.isScaleSeriesBF700()) {
                            this.weightScaleLogic.initializeWeightScale(deviceType, false);
                        }
                        // Without isNewDevice the scale users are compared first. If a bottom sheet is
                        // needed, the result carries it and no measurements are synced in this
                        // call.
                        if (!isNewDevice) {
                            // No extra argument is given to the comparison; only
                            // shouldShowBottomSheet is read from its result.
                            ScaleUserMatchData compareScaleUsers = this.weightScaleLogic.compareScaleUsers(deviceType, null);
                            if (compareScaleUsers.shouldShowBottomSheet) {
                                ChartDataAdapter chartDataAdapter = new ChartDataAdapter(compareScaleUsers);
                                measurementDayData = new MeasurementDayData(dateStatus, emptyMap, chartDataAdapter);
                                break;
                            }
                        }
                        // The scale logic's result, including its date status and id map, becomes
                        // the result as it is.
                        measurementDayData = this.weightScaleLogic.syncMeasurements(createDevice, isNewDevice);
                        break;
                    } else {
                        WeightScaleLogic weightScaleLogic = this.weightScaleLogic;
                        Objects.requireNonNull(weightScaleLogic);
                        // The series is checked again on the registered device's own type before
                        // the listener is restarted.
                        if (createDevice.deviceType().isScaleSeriesBF600()) {
                            AppLog.logger.log("startOnlyListener for " + createDevice.deviceType());
                            MeasurementFetcher measurementFetcher = weightScaleLogic.measurementListener;
                            // Old subscriptions are marked off and disposed before the new fetch
                            // starts. The fetched value is discarded, so the default result is
                            // still returned.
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
                    // Pushing TRANSFERRING_DATA lets observers see the transfer, and it also keeps
                    // getConnectedDevice from reconnecting while the sync runs.
                    createDevice.syncState.onNext(DeviceConnectionState.TRANSFERRING_DATA);
                    AppLog.logger.log("start sync BM96 blood pressure");
                    List<SingleBloodPressureMeasurement> bloodPressureMeasurements = deviceServices.unitConverter.readMeasurements(createDevice).blockingGet();
                    // Once the blood pressure read has completed, every subscription of the
                    // converter that is still live is disposed.
                    for (Disposable disposable : (ArrayList<Disposable>) deviceServices.unitConverter.subscriptions) {
                        if (!disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                    BtDeviceHolder.MemoryList bm96MemoryList;
                    HashSet<Integer> bm96MemoryIndexes;
                    // With no holder, device data or index set, an empty set is used: no blood
                    // pressure is kept and no ECG is fetched, so both id lists come out empty.
                    if (btDeviceHolder == null || (bm96MemoryList = btDeviceHolder.deviceData) == null || (bm96MemoryIndexes = bm96MemoryList.memoryIndexes) == null) {
                        bm96MemoryIndexes = new HashSet<>();
                    }
                    Intrinsics.checkNotNullExpressionValue(bloodPressureMeasurements, "bloodPressureMeasurements");
                    ArrayList selectedMeasurements = new ArrayList();
                    // userId must not be null, or checkNotNull throws. BM96 user ids are matched
                    // to memory indexes directly, with no offset.
                    for (Object measurement : bloodPressureMeasurements) {
                        Integer userId = ((SingleBloodPressureMeasurement) measurement).userId;
                        Intrinsics.checkNotNull(userId);
                        if (bm96MemoryIndexes.contains(userId)) {
                            selectedMeasurements.add(measurement);
                        }
                    }
                    List<SingleBloodPressureMeasurement> savedMeasurements = deviceServices.deviceRepository.replaceAll(selectedMeasurements);
                    AppLog.logger.log("start sync BM96 ECG");
                    ArrayList ecgRecords = new ArrayList();
                    // Index 0 fetches ECG with subscribed set to true, and index 1 with subscribed
                    // false. With indexes {0, 1}, both fetches run in that order and add to one
                    // list.
                    if (bm96MemoryIndexes.contains(0)) {
                        Bm96MeasurementRepository bm96MeasurementRepository = deviceServices.clock;
                        bm96MeasurementRepository.subscribed = true;
                        List<EcgRecord> ecgSyncedData = bm96MeasurementRepository.fetchEcg(createDevice).blockingGet();
                        Intrinsics.checkNotNullExpressionValue(ecgSyncedData, "ecgSyncedData");
                        ecgRecords.addAll(ecgSyncedData);
                    }
                    if (bm96MemoryIndexes.contains(1)) {
                        Bm96MeasurementRepository bm96MeasurementRepository2 = deviceServices.clock;
                        bm96MeasurementRepository2.subscribed = false;
                        List<EcgRecord> ecgSyncedData = bm96MeasurementRepository2.fetchEcg(createDevice).blockingGet();
                        Intrinsics.checkNotNullExpressionValue(ecgSyncedData, "ecgSyncedData");
                        ecgRecords.addAll(ecgSyncedData);
                    }
                    // The ids in the result come from the list returned by replaceAll, not from
                    // the list passed in.
                    List<EcgRecord> savedEcgRecords = deviceServices.settingsStore.replaceAll(ecgRecords);
                    Class<EcgRecord> ecgClass = EcgRecord.class;
                    ArrayList ecgIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(savedEcgRecords, 10));
                    Iterator ecgIterator = savedEcgRecords.iterator();
                    while (ecgIterator.hasNext()) {
                        ecgIds.add(((EcgRecord) ecgIterator.next()).id);
                    }
                    Class<BloodPressureMeasurement> bloodPressureClass = BloodPressureMeasurement.class;
                    ArrayList bloodPressureIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(savedMeasurements, 10));
                    Iterator bloodPressureIterator = savedMeasurements.iterator();
                    while (bloodPressureIterator.hasNext()) {
                        bloodPressureIds.add(((SingleBloodPressureMeasurement) bloodPressureIterator.next()).measurementId);
                    }
                    Map idsByType = MapsKt.mapOf(new Pair<>(ecgClass, ecgIds), new Pair<>(bloodPressureClass, bloodPressureIds));
                    Iterator idListIterator = idsByType.values().iterator();
                    // The total over both id lists only decides whether a log line is written;
                    // nothing is removed here.
                    int idCount = 0;
                    while (idListIterator.hasNext()) {
                        idCount += ((List) idListIterator.next()).size();
                    }
                    if (idCount > 0) {
                        AppLog.logger.log("BHM-5049 temporary not delete any data");
                    }
                    // The result has two keys, EcgRecord and BloodPressureMeasurement, and its
                    // status is always OK.
                    measurementDayData = new MeasurementDayData(dateStatus, idsByType, null);
                    break;
                case DM20:
                    // isNewDevice selects the integration repo over the sync repo. Either way the synced
                    // count becomes the result's count.
                    Integer syncedCount = isNewDevice ? this.drinkIntegrationRepo.syncSettings(createDevice).blockingGet() : this.drinkSyncRepo.syncSettings(createDevice).blockingGet();
                    AppLog.logger.log("syncDm20 " + syncedCount);
                    Intrinsics.checkNotNullExpressionValue(syncedCount, "syncedCount");
                    // syncedCount must not be null, or checkNotNullExpressionValue throws. The
                    // result carries the count and an empty map.
                    measurementDayData = new MeasurementDayData(syncedCount.intValue(), dateStatus, emptyMap, null);
                    break;
                case BM93:
                    BtDeviceHolder.MemoryList bm93MemoryList;
                    HashSet<Integer> bm93MemoryIndexes;
                    // setIds is called only when the holder provides memory indexes; otherwise the
                    // read runs without setting ids in this call.
                    if (!(btDeviceHolder == null || (bm93MemoryList = btDeviceHolder.deviceData) == null || (bm93MemoryIndexes = bm93MemoryList.memoryIndexes) == null)) {
                        this.bm93BluetoothRepo.setIds(CollectionsKt.toList(bm93MemoryIndexes));
                    }
                    // A single read returns both ECG and blood pressure lists. Their ids are taken
                    // straight from that data, with no replaceAll in this branch.
                    BpSelraNorData bm93Data = this.bm93BluetoothRepo.readEcgData(createDevice).blockingGet();
                    Class<EcgRecord> bm93EcgClass = EcgRecord.class;
                    ArrayList bm93EcgIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(bm93Data.ecg, 10));
                    Iterator bm93EcgIterator = bm93Data.ecg.iterator();
                    while (bm93EcgIterator.hasNext()) {
                        bm93EcgIds.add(((EcgRecord) bm93EcgIterator.next()).id);
                    }
                    Class<BloodPressureMeasurement> bm93BloodPressureClass = BloodPressureMeasurement.class;
                    ArrayList bm93BloodPressureIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(bm93Data.bloodPressure, 10));
                    Iterator bm93BloodPressureIterator = bm93Data.bloodPressure.iterator();
                    while (bm93BloodPressureIterator.hasNext()) {
                        bm93BloodPressureIds.add(((SingleBloodPressureMeasurement) bm93BloodPressureIterator.next()).measurementId);
                    }
                    measurementDayData = new MeasurementDayData(DateStatus.OK, (Map) MapsKt.mapOf(new Pair<>(bm93EcgClass, bm93EcgIds), new Pair<>(bm93BloodPressureClass, bm93BloodPressureIds)), null);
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
                    // The shared repo is set up for this call before the fetch. allowRetry follows
                    // isNewDevice.
                    measurementSync.allowRetry = isNewDevice;
                    measurementSync.deviceType = deviceType;
                    measurementSync.device = createDevice;
                    List<SingleBloodPressureMeasurement> fetchedMeasurements = measurementSync.fetchMeasurements(createDevice).blockingGet();
                    BtDeviceHolder.MemoryList memoryList;
                    HashSet<Integer> memoryIndexes;
                    // A missing holder or missing indexes gives an empty set, which filters out
                    // every measurement.
                    if (btDeviceHolder == null || (memoryList = btDeviceHolder.deviceData) == null || (memoryIndexes = memoryList.memoryIndexes) == null) {
                        memoryIndexes = new HashSet<>();
                    }
                    Intrinsics.checkNotNullExpressionValue(fetchedMeasurements, "measurements");
                    ArrayList filteredMeasurements = new ArrayList();
                    for (Object measurement : fetchedMeasurements) {
                        Integer userId = ((SingleBloodPressureMeasurement) measurement).userId;
                        Intrinsics.checkNotNull(userId);
                        // Example: a BC57 measurement with userId 2 is checked against index 1,
                        // while any other type with userId 2 is checked against index 2.
                        int memoryIndex = userId.intValue();
                        // BC57 user ids are one above the selected memory indexes
                        switch (deviceType) {
                            case BC57:
                                memoryIndex--;
                                break;
                        }
                        if (memoryIndexes.contains(Integer.valueOf(memoryIndex))) {
                            filteredMeasurements.add(measurement);
                        }
                    }
                    // The ids come from the saved list that replaceAll returns, while the date
                    // status below is computed from the filtered list.
                    List<SingleBloodPressureMeasurement> resolve = this.bloodPressureMeasurementRepo.replaceAll(filteredMeasurements);
                    // FUTURE or PAST holds only while every measurement so far lies on that side; otherwise OK
                    DateStatus dateStatus2 = null;
                    Iterator filteredIterator = filteredMeasurements.iterator();
                    while (filteredIterator.hasNext()) {
                        SingleBloodPressureMeasurement singleBloodPressureMeasurement = (SingleBloodPressureMeasurement) filteredIterator.next();
                        // Once the status is OK, the remaining measurements are skipped without
                        // any date work. Example: the first measurement in the future gives
                        // FUTURE; a second measurement older than a year fails both checks,
                        // because PAST requires null or PAST, and the status becomes OK.
                        if (dateStatus2 != dateStatus) {
                            // A fresh UTC calendar is set to each measurement's date, and each
                            // comparison takes its own "now". The past limit is exactly one
                            // calendar year before now.
                            Calendar measuredAt = CharacterConverter.CALENDAR_HELPER.nowInUtc();
                            measuredAt.setTime(SyncableModel.DateHelper.secondsToDate(singleBloodPressureMeasurement));
                            if ((dateStatus2 == null || dateStatus2 == DateStatus.FUTURE) && measuredAt.after(CharacterConverter.CALENDAR_HELPER.nowInUtc())) {
                                dateStatus2 = DateStatus.FUTURE;
                                continue;
                            }
                            Calendar oneYearAgo = CharacterConverter.CALENDAR_HELPER.nowInUtc();
                            oneYearAgo.add(Calendar.YEAR, -1);
                            if ((dateStatus2 == null || dateStatus2 == DateStatus.PAST) && measuredAt.before(oneYearAgo)) {
                                dateStatus2 = DateStatus.PAST;
                                continue;
                            }
                        }
                        dateStatus2 = dateStatus;
                    }
                    // An empty filtered list leaves the status null, and it becomes OK here.
                    if (dateStatus2 == null) {
                        dateStatus2 = dateStatus;
                    }
                    ArrayList measurementIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(resolve, 10));
                    Iterator resolvedIterator = resolve.iterator();
                    while (resolvedIterator.hasNext()) {
                        measurementIds.add(((SingleBloodPressureMeasurement) resolvedIterator.next()).measurementId);
                    }
                    // The single key is BloodPressureMeasurement; the status is the one computed
                    // above.
                    measurementDayData = new MeasurementDayData(dateStatus2, (Map) MapsKt.mapOf(new Pair<>(BloodPressureMeasurement.class, measurementIds)), null);
                    break;
                case PO60:
                    // isNewDevice is passed to the PO60 source, and only the size of the returned
                    // measurements list is kept.
                    measurementDayData = new MeasurementDayData(this.quavinexSyncRepo.observeRecords(createDevice, isNewDevice).blockingGet().measurements.size(), dateStatus, emptyMap, null);
                    break;
                case BM95:
                case ME90:
                    BtDeviceHolder.MemoryList bm95MemoryList;
                    HashSet<Integer> bm95MemoryIndexes;
                    // Same memory index rule as BM93, but with readMeasurements on the BM95
                    // reader.
                    if (!(btDeviceHolder == null || (bm95MemoryList = btDeviceHolder.deviceData) == null || (bm95MemoryIndexes = bm95MemoryList.memoryIndexes) == null)) {
                        this.bm95BluetoothRepo.setIds(CollectionsKt.toList(bm95MemoryIndexes));
                    }
                    BpSelraNorData bm95Data = this.bm95BluetoothRepo.readMeasurements(createDevice).blockingGet();
                    ArrayList bm95EcgIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(bm95Data.ecg, 10));
                    Iterator bm95EcgIterator = bm95Data.ecg.iterator();
                    while (bm95EcgIterator.hasNext()) {
                        bm95EcgIds.add(((EcgRecord) bm95EcgIterator.next()).id);
                    }
                    ArrayList bm95BloodPressureIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(bm95Data.bloodPressure, 10));
                    Iterator bm95BloodPressureIterator = bm95Data.bloodPressure.iterator();
                    while (bm95BloodPressureIterator.hasNext()) {
                        bm95BloodPressureIds.add(((SingleBloodPressureMeasurement) bm95BloodPressureIterator.next()).measurementId);
                    }
                    // The class literals are written inline here; the key layout matches the BM93
                    // result.
                    measurementDayData = new MeasurementDayData(dateStatus, (Map) MapsKt.mapOf(new Pair<>(EcgRecord.class, bm95EcgIds), new Pair<>(BloodPressureMeasurement.class, bm95BloodPressureIds)), null);
                    break;
                default:
                    // Any type not listed ends here, after a non-weight device has already had
                    // startTransfer called; the finally block still removes the type.
                    throw new NoWhenBranchMatchedException();
            }
        }
        } finally {
            // Runs on success and on any exception, so a failed sync does not leave its type
            // marked as in progress.
            this.inProgressDevices.remove(deviceType);
        }
        return measurementDayData;
    }

    public final void closeBluetoothConnection(Context context, DeviceType deviceType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        // Logs, then only delegates; the disconnecting flag is not changed here.
        AppLog.logger.log("closeOnlyBTConnection ");
        this.bluetoothRepo.closeOnlyBTConnection(context, deviceType);
    }

    public final void releaseDevice(DeviceType deviceType) {
        // deviceType is passed on without a null check, unlike the other public methods.
        this.bluetoothRepo.reset(deviceType);
    }

    public final RxBleClient.State getBluetoothState() {
        // Returns the repo's last recorded client state rather than making a fresh query.
        return this.bluetoothRepo.getLastResult();
    }

    public final boolean isBluetoothEnabled(Context context) {
        return this.bluetoothRepo.isBluetoothEnabled(context);
    }

    public final boolean isDeviceConnected(Context context, DeviceType deviceType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        // Both arguments are null-checked here and then passed to the registry's own connection
        // check.
        return this.bluetoothRepo.isDeviceConnected(context, deviceType);
    }

    public final MeasurementDayData syncDeviceCount(BTDevice btDevice) {
        // Blocks until the glucose sync finishes and reports its count with OK status, using the
        // two-argument constructor.
        return new MeasurementDayData(this.gl50SyncRepo.syncMeasurements(btDevice).blockingGet().intValue(), DateStatus.OK);
    }

    /** Same as getDeviceInfo. */
    public final DeviceInformation getDeviceSettings(DeviceType deviceType) throws Exception {
        return getDeviceInfo(deviceType);
    }
}
