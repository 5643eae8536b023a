package connection;

import app.bloodpressure4.DeviceConnectionState;

/**
 * The sync service's last connection state of a device being added (SyncTask sets SEARCHING before
 * a new device is connected).
 */
public final class ConnectionStateStore {
    private static volatile DeviceConnectionState state = DeviceConnectionState.SEARCHING;

    private ConnectionStateStore() {
    }

    public static void setState(DeviceConnectionState newState) {
        state = newState;
    }

    public static DeviceConnectionState getState() {
        return state;
    }
}
