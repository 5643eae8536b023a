/*
 * A suspend-style contract: awaitConnection for a device type completes its continuation with a
 * Result holding synchronization data.
 */
package app.ble.session;

import app.garbera.SynchronizationData;

import app.device.model.DeviceType;

import app.result2.Result;

import kotlin.coroutines.Continuation;

public interface ConnectionObserver {
    Object awaitConnection(DeviceType deviceType, Continuation<? super Result<SynchronizationData>> continuation);
}
