/*
 * Chooses the ActivitySyncRepo that serves a device from its DeviceType, among the four injected
 * repositories, each handed out as is with no wrapping.
 */
package app.timeline;

import app.as87.data.As87Repository;
import app.ble.sync.SyncManager;
import app.elrario.BTDevice;
import app.device.model.DeviceType;
import app.device.rx.As98SyncManager;
import app.device.sync.SleepActivityRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NotImplementedError;

public final class ActivitySyncRepoFactory implements ActivitySyncRepoProvider {
    public final SyncManager watchRepo;
    public final As87Repository scaleRepo;
    public final As98SyncManager bandRepo;
    public final SleepActivityRepository activityTrackerRepo;

    public ActivitySyncRepoFactory(SyncManager watchRepo, As87Repository scaleRepo, As98SyncManager bandRepo, SleepActivityRepository activityTrackerRepo) {
        super();
        this.watchRepo = watchRepo;
        this.scaleRepo = scaleRepo;
        this.bandRepo = bandRepo;
        this.activityTrackerRepo = activityTrackerRepo;
    }

    @Override
    public final ActivitySyncRepo repoFor(BTDevice device) {
        Intrinsics.checkNotNullParameter(device, "device");
        DeviceType deviceType = device.deviceType();
        // Every case either assigns or throws, so null is never returned.
        ActivitySyncRepo repo = null;
        switch (deviceType) {
            case AS80:
            case AS81:
                repo = watchRepo;
                break;
            case AS87:
            case AS97:
                repo = scaleRepo;
                break;
            case AS98:
                repo = bandRepo;
                break;
            case AS99:
                repo = activityTrackerRepo;
                break;
            default:
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
        }
        return repo;
    }
}
