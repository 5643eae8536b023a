/*
 * A single suspend-style call that, for a device type, completes its continuation with a Result
 * holding synchronization data.
 */
package app.ble.session;

import app.garbera.SynchronizationData;

import app.device.model.DeviceType;

import app.result2.Result;

import kotlin.coroutines.Continuation;

public interface ServiceDiscoverer {
    Object awaitServices(DeviceType deviceType, Continuation<? super Result<SynchronizationData>> continuation);
}
