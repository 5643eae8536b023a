/*
 * Runs a request for a device type as a Kotlin suspend function, yielding a Result of the response
 * type.
 */
package app.garbera;

import app.device.model.DeviceType;

import kotlin.coroutines.Continuation;

import app.result2.Result;

public interface RequestExecutor<Req, Res> {
    Object execute(final DeviceType deviceType, final Req req, final Continuation<? super Result<Res>> continuation);
}
