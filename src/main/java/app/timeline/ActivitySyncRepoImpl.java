package app.timeline;

import app.ble.steps.BleStepFunction;
import app.elrario.BTDevice;
import app.device.model2.TrackerResponse;
import av.j_2;
import av.q_2;
import java.util.Objects;

/**
 * Forwards every call to activitySyncRepo unchanged except syncActivities, whose result is wrapped
 * with a BleStepFunction mapper.
 */
public final class ActivitySyncRepoImpl implements ActivitySyncRepo {
    public final ActivitySyncRepo activitySyncRepo;
    public final ActivityDataMerger activityDataSaver;

    public ActivitySyncRepoImpl(ActivitySyncRepo activitySyncRepo, ActivityDataMerger activityDataSaver) {
        super();
        this.activitySyncRepo = activitySyncRepo;
        this.activityDataSaver = activityDataSaver;
    }

    @Override
    public final q_2<Boolean> clearData(BTDevice device) {
        return this.activitySyncRepo.clearData(device);
    }

    @Override
    public final q_2<Boolean> enableRemoteCamera(BTDevice device) {
        return this.activitySyncRepo.enableRemoteCamera(device);
    }

    @Override
    public final j_2<SyncCommand> commandFlow() {
        return this.activitySyncRepo.commandFlow();
    }

    @Override
    public final q_2<Boolean> isSyncSupported(BTDevice device) {
        return this.activitySyncRepo.isSyncSupported(device);
    }

    @Override
    public final q_2<Boolean> resetDevice(BTDevice device) {
        return this.activitySyncRepo.resetDevice(device);
    }

    @Override
    public final q_2<Boolean> saveActivities(BTDevice device, TrackerResponse response) {
        return this.activitySyncRepo.saveActivities(device, response);
    }

    @Override
    public final q_2<Boolean> sendNotification(BTDevice device, MessagingApp app, String title, String message) {
        return this.activitySyncRepo.sendNotification(device, app, title, message);
    }

    @Override
    public final q_2<Boolean> startPairing(BTDevice device) {
        return this.activitySyncRepo.startPairing(device);
    }

    /**
     * The mapper is built from this wrapper, the device and the constant 2, and wraps the source
     * in nv.q_2.
     */
    @Override
    public final q_2<TrackerResponse> syncActivities(BTDevice device) {
        q_2 source = this.activitySyncRepo.syncActivities(device);
        final int i = 2;
        BleStepFunction mapper = new BleStepFunction(this, device, i);
        // Throws NullPointerException before anything is wrapped if the wrapped repo returned
        // null.
        Objects.requireNonNull(source);
        return new nv.q_2<>(source, mapper);
    }

    @Override
    public final q_2 syncIncomingCall(BTDevice device, String number) {
        return this.activitySyncRepo.syncIncomingCall(device, number);
    }
}
