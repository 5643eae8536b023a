/*
 * Wraps another ActivitySyncRepo and forwards every call to it with the same arguments, except
 * syncActivities, which runs the inner result through a BleStepFunction mapper before handing it
 * on. The mapper is given this wrapper, so the merger stored here is reachable from it.
 * saveActivities goes straight to the inner repository and does not touch the merger.
 */
package app.timeline;

import app.ble.steps.BleStepFunction;
import app.elrario.BTDevice;
import app.device.model2.TrackerResponse;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleMap;
import java.util.Objects;

public final class ActivitySyncRepoImpl implements ActivitySyncRepo {
    /**
     * Inner repository that every call is delegated to.
     */
    public final ActivitySyncRepo activitySyncRepo;
    /**
     * No method here calls it directly; it is reachable only through the wrapper passed to the
     * mapper.
     */
    public final ActivityDataMerger activityDataSaver;

    public ActivitySyncRepoImpl(ActivitySyncRepo activitySyncRepo, ActivityDataMerger activityDataSaver) {
        super();
        this.activitySyncRepo = activitySyncRepo;
        this.activityDataSaver = activityDataSaver;
    }

    @Override
    public final Single<Boolean> clearData(BTDevice device) {
        return this.activitySyncRepo.clearData(device);
    }

    @Override
    public final Single<Boolean> enableRemoteCamera(BTDevice device) {
        return this.activitySyncRepo.enableRemoteCamera(device);
    }

    @Override
    public final Observable<SyncCommand> commandFlow() {
        return this.activitySyncRepo.commandFlow();
    }

    @Override
    public final Single<Boolean> isSyncSupported(BTDevice device) {
        return this.activitySyncRepo.isSyncSupported(device);
    }

    @Override
    public final Single<Boolean> resetDevice(BTDevice device) {
        return this.activitySyncRepo.resetDevice(device);
    }

    @Override
    public final Single<Boolean> saveActivities(BTDevice device, TrackerResponse response) {
        return this.activitySyncRepo.saveActivities(device, response);
    }

    @Override
    public final Single<Boolean> sendNotification(BTDevice device, MessagingApp app, String title, String message) {
        return this.activitySyncRepo.sendNotification(device, app, title, message);
    }

    @Override
    public final Single<Boolean> startPairing(BTDevice device) {
        return this.activitySyncRepo.startPairing(device);
    }

    /**
     * The mapper is built from this wrapper, the device and the constant 2, and wraps the source
     * in SingleMap.
     */
    @Override
    public final Single<TrackerResponse> syncActivities(BTDevice device) {
        // Raw sync result from the inner repository, before any merging.
        Single source = this.activitySyncRepo.syncActivities(device);
        final int i = 2;
        BleStepFunction mapper = new BleStepFunction(this, device, i);
        // A null from the inner repository fails here with NullPointerException, not later on
        // subscription.
        Objects.requireNonNull(source);
        // SingleMap applies the mapper to the success value when subscribed; an error from the
        // source passes through without calling it.
        return new SingleMap<>(source, mapper);
    }

    @Override
    public final Single syncIncomingCall(BTDevice device, String number) {
        return this.activitySyncRepo.syncIncomingCall(device, number);
    }
}
