/*
 * Declares storage for device measurements and per-device settings, mostly keyed by DeviceType.
 * Reads return non-null lists, either bounded by a timestamp or unfiltered, while findLatest and
 * findByKey may return null, so callers check before use. Each update method takes a DeviceType
 * plus one value. insertEntry records a Bluetooth reading with its device details, and
 * mergeChanges takes synced device data and deletions in a single call.
 */
package app.data.contracts;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.device.model.BtDeviceData;
import app.device.model.BtDeviceHolder;
import app.device.model.DeviceMeasurement;
import app.device.model.DeviceType;

import app.settings.DeviceInformation;
import app.settings.SelectionState;

import app.sync.DeleteModelData;
import app.sync.DeviceModelData;
import app.sync.ScaleAuthenticationModelData;

import measurement.types.MeasurementType;

import java.util.List;

public interface HealthDataDao {
    @NonNull
    List<DeviceMeasurement> listSince(long sinceTimestamp);

    @NonNull
    List<DeviceMeasurement> listBefore(long beforeTimestamp);

    @NonNull
    List<MeasurementType> listAllTypes();

    @Nullable
    DeviceMeasurement findLatest(@NonNull DeviceType deviceType);

    @Nullable
    DeviceMeasurement findByKey(@NonNull String key);

    /**
     * btDeviceHolder is the only nullable argument; the timestamp flag, the authentication data
     * and the channel type all travel with the reading.
     */
    void insertEntry(@NonNull BtDeviceData btDeviceData, @NonNull DeviceInformation deviceInformation, @Nullable BtDeviceHolder btDeviceHolder, boolean timestampEnabled, @NonNull ScaleAuthenticationModelData scaleAuthenticationModelData, @NonNull String channelType);

    @NonNull
    List<DeviceMeasurement> getAllRecords();

    @NonNull
    SelectionState getSettings();

    void updateTimestamp(@NonNull DeviceType deviceType, long timestamp);

    void updateState(@NonNull DeviceType deviceType, @NonNull DeviceInformation deviceInformation);

    void updateValue(@NonNull DeviceType deviceType, int deviceValue);

    void updateCategory(@NonNull DeviceType deviceType, @Nullable BtDeviceHolder btDeviceHolder);

    void updateFlag(@NonNull DeviceType deviceType, boolean flagValue);

    void store(@NonNull SelectionState settingsState);

    void saveAll(@NonNull List<? extends MeasurementType> measurementTypes);

    /**
     * Both lists go in one call so device changes and deletions are handled together, with a
     * single boolean result for the whole merge.
     */
    boolean mergeChanges(@NonNull List<DeviceModelData> devices, @NonNull List<DeleteModelData> deletes);
}
