/*
 * Declares the operations the app runs against one paired tracker, each asynchronous through
 * RxJava; ActivitySyncRepoFactory picks an implementation per device type and ActivitySyncRepoImpl
 * wraps one.
 */
package app.timeline;

import app.elrario.BTDevice;
import app.device.model2.TrackerResponse;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Sync and control operations for one tracker device. Each returns Single, except commandFlow, which
 * returns Observable.
 */
public interface ActivitySyncRepo {
    /**
     * Default for repositories with no device commands: an Observable that emits
     * UNSUPPORTED_COMMAND once and then completes.
     */
    public static final class SyncRepoDefaults {
        public static Observable unsupportedCommandFlow() {
            return Observable.just(SyncCommand.UNSUPPORTED_COMMAND);
        }
    }

    Single<Boolean> clearData(BTDevice btDevice);

    Single<Boolean> enableRemoteCamera(BTDevice btDevice);

    Observable<SyncCommand> commandFlow();

    Single<Boolean> isSyncSupported(BTDevice btDevice);

    Single<Boolean> resetDevice(BTDevice btDevice);

    Single<Boolean> saveActivities(BTDevice btDevice, TrackerResponse response);

    Single<Boolean> sendNotification(BTDevice device, MessagingApp app, String title, String message);

    Single<Boolean> startPairing(BTDevice btDevice);

    Single<TrackerResponse> syncActivities(BTDevice btDevice);

    /**
     * Untyped Single; IncomingCallsService blocks on it and discards the value.
     */
    Single syncIncomingCall(BTDevice device, String phoneNumber);
}
