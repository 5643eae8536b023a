/*
 * Stores one sync result through the owning GlucoseSyncTask's repositories: an optional setting
 * number from the pair's second value and the measurement list from its first value.
 */
package app.ble.steps;

import app.elrario.BTDevice;
import app.glucose3.BloodGlucoseDeviceSettingsData;
import repository.DataRepository;

import java.util.List;
import io.reactivex.functions.Action;

public final class PairResultPublisher implements Action {
    public final kotlin.Pair pair;
    public final GlucoseSyncTask owner;

    @Override
    public final void run() {
        kotlin.Pair pair = this.pair;
        GlucoseSyncTask task = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, "$pair");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "this$0");
        Integer num = (Integer) pair.getSecond();
        // With a null second value no setting is saved; a missing device or display name is stored
        // as an empty string.
        if (num != null) {
            BTDevice device = task.device;
            String deviceName;
            if (device == null || (deviceName = device.displayName) == null) {
                deviceName = "";
            }
            task.settingsRepo.save(new BloodGlucoseDeviceSettingsData(deviceName, num.intValue()));
        }
        DataRepository repository = task.measurementsRepo;
        List list = (List) pair.getFirst();
        // A null list is replaced by an empty list, so replaceAll runs on every call.
        repository.replaceAll(list == null ? kotlin.collections.EmptyList.INSTANCE : list);
    }

    public PairResultPublisher(kotlin.Pair pair, GlucoseSyncTask glucoseSyncTask) {
        this.pair = pair;
        this.owner = glucoseSyncTask;
    }
}
