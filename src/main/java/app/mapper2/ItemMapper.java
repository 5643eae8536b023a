/*
 * Converts between EcgDeviceSettings data and UserRealm entities for a Realm repository built from
 * a UserRealmProvider. dataToEntity stores the device name and the two beep flags; entityToData
 * reads the label back into a DeviceType and turns the two Boolean columns into plain booleans;
 * entityToItem builds a DeleteModelData from the label.
 */
package app.mapper2;

import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmModel;

import app.sync.BaseSyncable;

import app.repository.realm.RealmRepository;

import app.ecg.EcgDeviceSettings;
import app.ecg2.UserRealm;
import app.device.model.DeviceType;
import app.device.model.DeviceModels;
import app.sync.DeleteModelData;
import app.realmdb.UserRealmProvider;

import sync.SyncStore;

public final class ItemMapper extends RealmRepository<EcgDeviceSettings, UserRealm> implements SyncStore {

    @Override
    public final Class<UserRealm> getEntityClass() {
        return this.modelClass;
    }

    @Override
    public final UserRealm dataToEntity(EcgDeviceSettings baseSyncable) {
        EcgDeviceSettings ecgDeviceSettings = (EcgDeviceSettings) baseSyncable;
        Intrinsics.checkNotNullParameter(ecgDeviceSettings, "data");
        return new UserRealm(DeviceModels.deviceName(ecgDeviceSettings.deviceType), Boolean.valueOf(ecgDeviceSettings.beepKey), Boolean.valueOf(ecgDeviceSettings.beepHeartRate), 56);
    }

    @Override
    public final EcgDeviceSettings entityToData(UserRealm realmModel) {
        UserRealm userRealm = (UserRealm) realmModel;
        DeviceType.Companion companion = DeviceType.Companion;
        String label = userRealm.getLabel();
        // A null label, or one that fromStorageName cannot map to a DeviceType, throws here
        // instead of producing settings.
        Intrinsics.checkNotNull(label);
        DeviceType deviceTypeFromStorageName = companion.fromStorageName(label);
        Intrinsics.checkNotNull(deviceTypeFromStorageName);
        // areEqual against TRUE turns a null Boolean into false, so isValid null gives false and
        // TRUE gives true.
        Boolean bIsValid = userRealm.isValid();
        Boolean bool = Boolean.TRUE;
        return new EcgDeviceSettings(deviceTypeFromStorageName, Intrinsics.areEqual(bIsValid, bool), Intrinsics.areEqual(userRealm.isArchived(), bool), 8);
    }

    @Override
    public final DeleteModelData entityToItem(UserRealm realmModel) {
        String label = ((UserRealm) realmModel).getLabel();
        // A null label becomes an empty string; the second DeleteModelData value is always 0.
        if (label == null) {
            label = "";
        }
        return new DeleteModelData(label, 0L);
    }

    /**
     * Set once the superclass constructor has returned; getEntityClass returns this value.
     */
    public final Class<UserRealm> modelClass = UserRealm.class;

    public ItemMapper(UserRealmProvider userRealmProvider) {
        super(userRealmProvider);
    }
}
