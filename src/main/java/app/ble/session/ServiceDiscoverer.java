package app.ble.session;

import app.garbera.SynchronizationData;

import app.device.model.DeviceType;

import app.result2.Result;

import app.context.d_2;

public interface ServiceDiscoverer {
    /**
     * Suspends until services are found for the device type and delivers the outcome as a Result.
     */
    Object awaitServices(DeviceType deviceType, d_2<? super Result<SynchronizationData>> continuation);
}
