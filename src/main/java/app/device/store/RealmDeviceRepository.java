/*
 * Acts as the Realm-backed store for installed devices, device-type lists and the category filter,
 * and merges remote sync data into that store. Each public method gets a Realm from the
 * UserRealmProvider, runs one of the Transaction task classes inside executeTransaction, and
 * closes the Realm through try-with-resources. Read tasks return their results by filling a list
 * or ObjectRef that the method created, which the method then returns. If the provider returns a
 * null Realm, nothing is read or written: lists come back empty and lookups come back null.
 * mergeChanges chains the lookups with installDevice and updateFlag, comparing itemUpdate values
 * to decide which entries to add, restore or mark deleted.
 */
package app.device.store;

import core.BaseRepository;

import app.device.model.BtDeviceData;
import app.device.model.BtDeviceHolder;
import app.device.model.DeviceMeasurement;
import app.device.model.DeviceModels;
import app.device.model.DeviceType;

import app.data.contracts.HealthDataDao;

import app.dbcache.FlagRecord;

import app.realmdb.UserRealmProvider;

import app.settings.DeviceInformation;
import app.settings.SelectionState;

import app.sync.DeleteModelData;
import app.sync.DeviceModelData;
import app.sync.ScaleAuthenticationModelData;

import kotlin.jvm.internal.Intrinsics;


import logging.AppLog;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import measurement.types.MeasurementCategory;
import measurement.types.MeasurementType;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.collections.EmptyList;

public final class RealmDeviceRepository extends BaseRepository implements HealthDataDao {
    /**
     * Each call to getRealm is paired with a close through try-with-resources, so no Realm stays
     * open between method calls.
     */
    public final UserRealmProvider realmProvider;

    public RealmDeviceRepository(UserRealmProvider realmProvider) {
        this.realmProvider = realmProvider;
    }

    @Override
    public final List<DeviceMeasurement> getAllRecords() {
        ArrayList<DeviceMeasurement> installedDevices = new ArrayList<>();
        try (Realm realm = this.realmProvider.getRealm()) {
            if (realm != null) {
                realm.executeTransaction(new LoadAllDevicesTask(realm, installedDevices));
            }
        }
        AppLog.logger.info("getInstalledDevices ");
        for (DeviceMeasurement device : installedDevices) {
            AppLog.logger.info(device.deviceType + ", " + device.weightTimestamp);
        }
        return installedDevices;
    }

    @Override
    public final List<DeviceMeasurement> listSince(long itemUpdate) {
        ArrayList<DeviceMeasurement> list = new ArrayList<>();
        try (Realm realm = this.realmProvider.getRealm()) {
            if (realm != null) {
                realm.executeTransaction(new LoadDevicesAfterTask(realm, itemUpdate, list));
            }
        }
        return list;
    }

    @Override
    public final List<DeviceMeasurement> listBefore(long itemUpdate) {
        ArrayList<DeviceMeasurement> list = new ArrayList<>();
        try (Realm realm = this.realmProvider.getRealm()) {
            if (realm != null) {
                realm.executeTransaction(new LoadDeletedDevicesTask(realm, itemUpdate, list));
            }
        }
        return list;
    }

    @Override
    public final DeviceMeasurement findLatest(DeviceType deviceType) {
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        ObjectRef ref = new ObjectRef();
        try (Realm realm = this.realmProvider.getRealm()) {
            if (realm != null) {
                realm.executeTransaction(new FindDeviceByTypeTask(realm, deviceType, ref));
            }
        }
        return (DeviceMeasurement) ref.element;
    }

    @Override
    public final DeviceMeasurement findByKey(String macAddress) {
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        ObjectRef ref = new ObjectRef();
        try (Realm realm = this.realmProvider.getRealm()) {
            if (realm != null) {
                realm.executeTransaction(new FindDeviceByMacTask(realm, macAddress, ref));
            }
        }
        return (DeviceMeasurement) ref.element;
    }

    @Override
    public final void insertEntry(BtDeviceData device, DeviceInformation deviceInformation, BtDeviceHolder holder, boolean isSystem, ScaleAuthenticationModelData scaleAuthenticationModelData, String syncId) {
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(deviceInformation, "deviceInformation");

        String address = device.connectedMacAddress;
        // A device with no connected MAC address is not stored at all, and the method returns
        // without opening a Realm.
        if (address == null) return;

        try (Realm realm = this.realmProvider.getRealm()) {
            if (realm != null) {
                realm.executeTransaction(new AddInstalledDeviceTask(
                        realm,
                        device,
                        address,
                        isSystem,
                        syncId,
                        holder,
                        deviceInformation,
                        scaleAuthenticationModelData
                ));
            }
        }
    }

    @Override
    public final void updateState(DeviceType deviceType, DeviceInformation deviceInformation) {
        try (Realm realm = realmProvider.getRealm()) {
            if (realm != null) {
                realm.executeTransaction(new UpdateDeviceInfoTask(realm, deviceType, deviceInformation));
            }
        }
    }

    @Override
    public final void updateValue(DeviceType deviceType, int value)  {
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        try (Realm realm = realmProvider.getRealm()) {
            if (realm != null) {
                realm.executeTransaction(new UpdateDeviceTypeTask(realm, deviceType, value));
            }
        }
    }

    @Override
    public final void updateCategory(DeviceType deviceType, BtDeviceHolder holder) {
        try (Realm realm = realmProvider.getRealm()) {
            if (realm != null) {
                realm.executeTransaction(new SetScaleAuthenticationTask(realm, deviceType, holder));
            }
        }
    }

    @Override
    public final void updateTimestamp(DeviceType deviceType, long value) {
        try (Realm realm = realmProvider.getRealm()) {
            if (realm != null) {
                realm.executeTransaction(new SetItemUpdateTask(realm, deviceType, value));
            }
        }
    }

    @Override
    public final List<MeasurementType> listAllTypes() {
        ArrayList<MeasurementType> list = new ArrayList<>();
        try (Realm realm = this.realmProvider.getRealm()) {
            if (realm != null) {
                realm.executeTransaction(new LoadDeviceTypesTask(realm, list));
            }
        }
        return list;
    }

    @Override
    public final SelectionState getSettings() {
        SelectionState selectionState = new SelectionState();

        for (MeasurementCategory category : MeasurementCategory.values()) {
            selectionState.selected.add(category);
        }
        selectionState.changed = false;
        try (Realm realm = this.realmProvider.getRealm()) {
            if (realm != null) {
                realm.executeTransaction(new LoadFilterSetupTask(realm, selectionState));
            }
        }
        return selectionState;
    }

    @Override
    public final void store(SelectionState selectionState) {
        try (Realm realm = this.realmProvider.getRealm()) {
            if (realm != null) {
                realm.executeTransaction(new SaveFilterSetupTask(realm, selectionState));
            }
        }
    }

    @Override
    public final void saveAll(List<? extends MeasurementType> deviceTypes) {
        try (Realm realm = this.realmProvider.getRealm()) {
            if (realm != null) {
                realm.executeTransaction(new SaveDeviceTypesTask(realm, deviceTypes));
            }
        }
    }

    /**
     * Rebuilds a device from a remote sync model. updateFlag with false first deletes every stored
     * record for the type, so that AddInstalledDeviceTask then creates a fresh record instead of
     * keeping a stale one. The record name comes from externModel.deviceType, while the deletion
     * uses the deviceType argument; mergeChanges derives both from the same code.
     */
    public final void installDevice(DeviceType deviceType, DeviceModelData externModel) {
        updateFlag(deviceType, false);
        DeviceType type = DeviceType.Companion.fromCode(externModel.deviceType);

        BtDeviceData device = new BtDeviceData(
                UUID.randomUUID(),
                DeviceModels.deviceName(type),
                kotlin.collections.EmptySet.INSTANCE,
                externModel.mac,
                externModel.mac
        );

        DeviceInformation info = new DeviceInformation(
                externModel.batteryStatus,
                externModel.firstConnectionDate,
                externModel.lastConnectionDate,
                externModel.modelVersion,
                null,
                externModel.hardwareVersion,
                externModel.firmwareVersion,
                externModel.softwareVersion,
                externModel.certificateVersion
        );

        // isSystem is passed as false, so a device restored from sync is stored with its deleted
        // flag false.
        insertEntry(device, info, new BtDeviceHolder(null), false, externModel.scaleScaleAuthentication, externModel.mac);

        long timestamp = externModel.syncUpdate;

        try (Realm realm = realmProvider.getRealm()) {
            if (realm != null) {
                // Runs after insertEntry, so the record it is applied to has already been created
                // in the same call.
                realm.executeTransaction(new UpdateRecordTransaction(realm, deviceType, timestamp));
            }
        }
    }

    @Override
    public final void updateFlag(DeviceType deviceType, boolean isMarkDelete) {
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        AppLog.logger.info("deleteInstalledDevice deviceType:" + deviceType + " isMarkDelete: " + isMarkDelete);
        try (Realm realm = this.realmProvider.getRealm()) {
            if (realm != null) {
                realm.executeTransaction(new DeleteInstalledDeviceTask(realm, isMarkDelete, deviceType));
            }
        }
    }

    @Override
    public final boolean mergeChanges(List<DeviceModelData> deviceModels, List<DeleteModelData> deletedModels) {
        if (deviceModels == null && deletedModels == null) {
            AppLog.logger.info("updateDeviceList aborted, no data provided");
            // Passing two null lists is reported as no change, without any lookup.
            return false;
        }
        AppLog.logger.info("updateDeviceList, deviceModels: " + deviceModels + " , deletedModels: " + deletedModels);

        boolean hasChanges = false;

        if (deviceModels != null) {
            Iterator<DeviceModelData> iterator = deviceModels.iterator();
            while (iterator.hasNext()) {
                DeviceModelData externModel = iterator.next();

                DeviceType deviceType = DeviceType.Companion.fromCode(externModel.deviceType);

                DeviceMeasurement localModel = this.findLatest(deviceType);
                ObjectRef deletedRef = new ObjectRef();
                try (Realm realm = this.realmProvider.getRealm()) {
                    if (realm != null) {
                        realm.executeTransaction(new FindDeletedDeviceByTypeTask(realm, deviceType, deletedRef));
                    }
                }
                DeviceMeasurement localDeletedModel = (DeviceMeasurement) deletedRef.element;

                AppLog.logger.info("deviceType: " + deviceType + " localModel:" + localModel + "  localDeletedModel: " + localDeletedModel);
                // A null timestamp counts as 0, so any positive remote itemUpdate restores a
                // deleted device that has no timestamp.
                Long deletedAt = localDeletedModel != null ? localDeletedModel.weightTimestamp : null;
                // A locally deleted device is restored when the remote entry is newer than its deletion
                if (localDeletedModel != null && externModel.itemUpdate > (deletedAt != null ? deletedAt : 0L)) {
                    AppLog.logger.info("deleted device shall be exist again, deviceType: " + deviceType + "  (deletedAt: " + deletedAt + ", externModel.itemUpdate: " + externModel.itemUpdate);
                } else {
                    Long localItemUpdate = localModel != null && localModel.measurement != null ? localModel.measurement.itemUpdateInSeconds : null;
                    // A live copy with a null itemUpdateInSeconds counts as 0 and is replaced by
                    // any remote entry with a positive itemUpdate.
                    if (localModel != null && externModel.itemUpdate <= (localItemUpdate != null ? localItemUpdate : 0L)) continue;
                    AppLog.logger.info("add or update deviceType: " + deviceType + ", localModel: " + localModel + " externModel:" + externModel + " itemUpdate:  " + externModel.itemUpdate + "  local itemUpdateInSeconds: " + localItemUpdate + ' ');
                }

                this.installDevice(deviceType, externModel);
                hasChanges = true;
            }
        }

        if (deletedModels != null) {
            Iterator<DeleteModelData> iterator2 = deletedModels.iterator();
            while(iterator2.hasNext()) {
                DeleteModelData externDeletedModel = iterator2.next();
                DeviceMeasurement localModel = this.findByKey(externDeletedModel.id);
                // Deletions for MACs that are not stored as live devices are skipped.
                if (localModel == null) continue;

                AppLog.logger.info("check if local model shall be deleted, externDeletedModel.itemUpdate: " + externDeletedModel.itemUpdate + " vs. localModel.syncInfo.itemUpdateInSeconds: " + (localModel.measurement.itemUpdateInSeconds));

                Long localItemUpdate = localModel.measurement.itemUpdateInSeconds;
                if (externDeletedModel.itemUpdate > (localItemUpdate != null ? localItemUpdate : 0L)) {
                    // Marks the record through the markDelete path: its cache is cleared and
                    // createdAt restamped, but the row stays.
                    this.updateFlag(localModel.deviceType, true);
                    hasChanges = true;
                }
            }
        }
        return hasChanges;
    }


    /**
     * Marks the filter record active and stores the pinned flag. It then replaces the tags with
     * the ordinals of the selected categories, in the order the selection iterates. Callers must
     * already be inside a Realm transaction, because the record is managed.
     */
    public static void writeFilterSetup(FlagRecord db, SelectionState selectionState) {
        db.setActive(true);
        db.setPinned(selectionState.changed);
        db.getTags().clear();
        for (MeasurementCategory selection : selectionState.selected) {
            db.getTags().add(selection.ordinal());
        }
    }
}
