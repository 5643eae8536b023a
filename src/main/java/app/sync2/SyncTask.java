/*
 * A Runnable that, for kind 0, syncs one Bluetooth device and records the outcome. It looks up
 * stored info to decide whether the device is new. It then builds or reuses a BtDeviceHolder, runs
 * the Bluetooth logic's syncDevice, and either inserts a new device record or updates the stored
 * sync timestamp. Afterwards it starts a listener, reports the result, unregisters registry types
 * and disconnects most device types. Weight devices are bracketed by startTransfer and
 * completeTransfer, and a wake lock is held only while re-syncing known devices. Any other kind
 * value does nothing.
 */
package app.sync2;

import com.obbetia.healthmanager.utils.service.SyncService;

import app.elrario.BTDevice;

import app.bloodpressure4.MeasurementDayData;

import app.bloodpressure4.DeviceConnectionState;

import app.dashboard.chart.MeasurementDataLogic;

import app.device.model.BtDeviceData;

import app.device.model.BtDeviceHolder;

import app.device.model.DeviceMeasurement;

import app.device.model.DeviceModels;

import app.device.model.DeviceType;

import app.device.sync2.StringFormatter;

import app.ble2.BleUtilsKt;

import measurement.types.MeasurementCategory;

import app.pairing2.PairingHelper;

import app.settings.DeviceInformation;

import connection.ConnectionStateStore;

import logging.AppLog;

import power.WakeLockHelper;

import registry.DeviceRegistry;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Syncs a device (kind 0, the case the sync service builds). The merged class's other cases, a
 * callback result and a network call's response delivery, are libraries' internals and stand in
 * SyncTaskLibraryCopy. data, target and extra are cast according to kind.
 */
public final class SyncTask implements Runnable {
    public final Object data;
    public final Object target;
    public final Object extra;
    public final int kind;

    @Override
    public void run() {
            switch (kind) {
            case 0:
                DeviceType deviceType = (DeviceType) data;
                SyncService service = (SyncService) target;
                BTDevice btDevice = (BTDevice) extra;
                Intrinsics.checkNotNullParameter(deviceType, "$deviceType");
                Intrinsics.checkNotNullParameter(service, "this$0");
                Intrinsics.checkNotNullParameter(btDevice, "$btDevice");
                AppLog.Logger log = AppLog.logger;
                log.debug(StringFormatter.append4(log, "register device then syncDeviceData " + deviceType.name(), new Object[0], "syncDeviceData ").append(btDevice.name).toString());
                try {
                    DeviceType type = btDevice.deviceType();
                    // isNew separates a first sync, where the record is inserted, from a re-sync
                    // of a stored device, where only the timestamp is updated. It also decides
                    // whether the display name is passed on and whether a wake lock is taken.
                    boolean isNew = service.getDataLogic().getDeviceInfo(type) == null;
                    // name stays null for known devices and is only used in the BtDeviceData built
                    // at insertion.
                    String name = isNew ? btDevice.displayName : null;
                    DeviceInformation deviceInfo = service.getBluetoothLogic().getDeviceInfo(type);
                    log.debug("Acme", "ACTION_SYNC_DEVICE_DATA: firmware = " + deviceInfo.firmwareRevision);
                    log.debug("Acme", "ACTION_SYNC_DEVICE_DATA: software = " + deviceInfo.softwareRevision);
                    log.debug("Acme", "ACTION_SYNC_DEVICE_DATA: modelNumber = " + deviceInfo.modelNumber);
                    BtDeviceHolder holder;
                    if (isNew) {
                        // A new device gets a fresh holder seeded from the pairing logic's
                        // seenDeviceIds.
                        holder = new BtDeviceHolder(new BtDeviceHolder.MemoryList(service.getPairingLogic().seenDeviceIds));
                    } else {
                        // Info for a known device is looked up again, so holder is null if that
                        // lookup now returns nothing.
                        DeviceMeasurement measurement = service.getDataLogic().getDeviceInfo(type);
                        if (measurement != null) {
                            holder = measurement.deviceHolder;
                        } else {
                            holder = null;
                        }
                    }
                    boolean isFirstPairing = service.getPairingLogic().isFirstLaunch;
                    DeviceType current = btDevice.deviceType();
                    MeasurementCategory category = null;
                    if (current != null) {
                        category = DeviceModels.deviceCategory(current);
                    }
                    // A null device type leaves category null, which counts as not a weight
                    // device.
                    int isWeight = category == MeasurementCategory.WEIGHT ? 1 : 0;
                    if (isWeight != 0) {
                        btDevice.startTransfer();
                    }
                    if (!isNew) {
                        // The wake lock is taken only for known devices and is released after the
                        // result is reported on the success path.
                        WakeLockHelper.acquire(service.getApplicationContext());
                    }
                    // This call produces the MeasurementDayData whose measurementsCount and
                    // measurementsIdsMap are logged and then passed to onSyncResult.
                    MeasurementDayData measurementDayData = service.getBluetoothLogic().syncDevice(type, holder, deviceInfo, isNew, isFirstPairing);
                    log.debug("ACTION_SYNC_DEVICE_DATA: synchronized Data = " + measurementDayData.measurementsCount);
                    log.debug("measurementsIdsMap:  " + measurementDayData.measurementsIdsMap);
                    if (isNew) {
                        // A new device with no holder is synced but not inserted.
                        if (holder != null) {
                            UUID uuid = btDevice.uuid;
                            String deviceName = btDevice.name;
                            Set<String> discoverNames = btDevice.discoverNames;
                            String alias = btDevice.alias;
                            // The shared connection state is set to SEARCHING before the new
                            // record is inserted.
                            ConnectionStateStore.setState(DeviceConnectionState.SEARCHING);
                            Intrinsics.checkNotNullParameter(uuid, "uuid");
                            Intrinsics.checkNotNullParameter(deviceName, "name");
                            Intrinsics.checkNotNullParameter(discoverNames, "discoverNames");
                            // The record's sync id is the MAC the scale advertises (empty when
                            // the advertisement holds none).
                            MeasurementDataLogic.insert(service.getDataLogic(), type, new BtDeviceData(uuid, deviceName, discoverNames, alias, name), deviceInfo, holder, service.getBluetoothLogic().weightScaleLogic.getMacAddress(), 16);
                        }
                    } else {
                        MeasurementDataLogic dataLogic = service.getDataLogic();
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        Calendar nowInLocalTime = Calendar.getInstance();
                        Calendar nowInUtc = Calendar.getInstance();
                        TimeZone timeZone = TimeZone.getTimeZone("UTC");
                        Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
                        nowInUtc.setTimeZone(timeZone);
                        Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
                        BleUtilsKt.copyDate(nowInUtc, nowInLocalTime);
                        // toSeconds truncates, so the value stored is whole seconds despite the
                        // variable's name. For example, 90,500 ms becomes 90.
                        long millis = unit.toSeconds(nowInUtc.getTimeInMillis());
                        dataLogic.dataBaseRepo.updateTimestamp(type, millis);
                    }
                    if (isWeight != 0) {
                        btDevice.completeTransfer();
                    }
                    service.startListener(type);
                    service.onSyncResult(type, measurementDayData);
                    DeviceRegistry registry = DeviceRegistry.INSTANCE;
                    // Device types listed in DeviceRegistry are unregistered right after each
                    // successful sync.
                    if (DeviceRegistry.types.contains(type)) {
                        service.unregisterDevice(type, btDevice.displayName);
                    }
                    if (!isNew) {
                        WakeLockHelper.release();
                    }
                    int disconnect;
                    // The five listed types keep their connection after sync, and every other type
                    // goes through disconnectAfterSync with the isNew flag.
                    switch (type) {
                        case BM96:
                        case BM93:
                        case ME90:
                        case BM95:
                        case AS87:
                            disconnect = 0;
                            break;
                        default:
                            disconnect = 1;
                            break;
                    }
                    if (disconnect != 0) {
                        service.disconnectAfterSync(isNew, btDevice);
                    }
                    return;
                } catch (Exception e) {
                    AppLog.logger.debug("HealthManager", "sync service exception");
                    WakeLockHelper.release();
                    e.printStackTrace();
                    PairingHelper.reportPairingFailure(e, btDevice);
                    // The notification uses whatever syncState value the device holds when the
                    // error occurs.
                    service.showErrorNotification(btDevice.deviceType(), btDevice.syncState.getValue());
                    return;
                }
        }
    }

    public SyncTask(Object data, Object target, Object extra, int kind) {
        this.kind = kind;
        this.data = data;
        this.target = target;
        this.extra = extra;
    }
}
