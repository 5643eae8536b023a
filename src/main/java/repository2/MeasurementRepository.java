/*
 * Declares a repository with a clear method and a suspending call that yields a flow of results
 * wrapping BLE connections for a device type and search filter; DefaultImpls supplies the
 * default-argument variant of that call.
 */
package repository2;

import app.ble.connection.BleConnection;

import app.btsearch.BtDeviceType;
import app.btsearch.BtSearchFilter;

import app.device.model.DeviceType;

import kotlinx.coroutines.flow.Flow;

import app.result2.Result;
import kotlin.coroutines.Continuation;

public interface MeasurementRepository {

    public static final class DefaultImpls {
        // Always calls through with no delay and the Kable backend, whatever the mask says
        public static Object observeMeasurements$default(MeasurementRepository measurementRepository, DeviceType deviceType, BtSearchFilter btSearchFilter, long delayMillis, BtDeviceType btDeviceType, Continuation continuation, int defaults, Object marker) {
            kotlin.time.Duration.Companion durationCompanion = kotlin.time.Duration.Companion;
            kotlin.time.Duration.Companion durationCompanionAgain = kotlin.time.Duration.Companion;
            return measurementRepository.observeMeasurements(deviceType, btSearchFilter, 0L, BtDeviceType.KABLE, continuation);
        }
    }

    void clear();

    /**
     * Returns Object because a suspending call may hand back the coroutine suspension marker
     * instead of the flow, in which case the flow arrives later as the continuation's result.
     */
    Object observeMeasurements(DeviceType deviceType, BtSearchFilter btSearchFilter, long delayMillis, BtDeviceType btDeviceType, Continuation<? super Flow<? extends Result<BleConnection>>> continuation);
}
