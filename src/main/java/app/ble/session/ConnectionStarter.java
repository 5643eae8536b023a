package app.ble.session;

import app.device.model.DeviceType;

import kotlin.coroutines.Continuation;

public interface ConnectionStarter {
    /**
     * Suspends for the sync result; the returned Object may be the suspension marker.
     */
    Object connect(DeviceType deviceType, Continuation<? super app.result2.Result<app.garbera.SynchronizationData>> continuation);
}
