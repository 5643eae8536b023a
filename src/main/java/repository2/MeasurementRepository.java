package repository2;

import app.ble.connection.BleConnection;

import app.btsearch.BtDeviceType;
import app.btsearch.BtSearchFilter;

import app.device.model.DeviceType;

import hx.f_2;

import app.result2.Result;

public interface MeasurementRepository {

    public static final class DefaultImpls {
        // Always calls through with no delay and the Kable backend, whatever the mask says
        public static Object observeMeasurements$default(MeasurementRepository measurementRepository, DeviceType deviceType, BtSearchFilter btSearchFilter, long delayMillis, BtDeviceType btDeviceType, kw.d_2 continuation, int defaults, Object marker) {
            cx.a_2.a_3 durationCompanion = cx.a_2.p;
            cx.a_2.a_3 durationCompanionAgain = cx.a_2.p;
            return measurementRepository.observeMeasurements(deviceType, btSearchFilter, 0L, BtDeviceType.KABLE, continuation);
        }
    }

    /**
     * Called without arguments, so it acts on whatever the repository currently holds.
     */
    void clear();

    /**
     * The caller chooses delay and backend here. The result comes through the continuation as an
     * f_2 of Result<BleConnection>.
     */
    Object observeMeasurements(DeviceType deviceType, BtSearchFilter btSearchFilter, long delayMillis, BtDeviceType btDeviceType, kw.d_2<? super f_2<? extends Result<BleConnection>>> continuation);
}
