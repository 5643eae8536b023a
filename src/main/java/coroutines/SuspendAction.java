/*
 * Coroutine-style callback: takes a device type, flag and value, resuming the Continuation with R.
 */
package coroutines;

import app.device.model.DeviceType;

import kotlin.coroutines.Continuation;

public interface SuspendAction<T, R> {
    Object invoke(DeviceType deviceType, boolean flag, T value, Continuation<? super R> continuation);
}
