/*
 * Started service that passes an incoming phone number to the connected trackers and then stops.
 * onStartCommand reads the number from the intent and asks DeviceSyncManager for a connected
 * device of each type AS87, AS97, AS98 and AS99. It gets each device's repository from the
 * provider and blocks until syncIncomingCall finishes, one device at a time. Hilt sets the three
 * fields through HiltServiceBase before onStartCommand runs.
 */
package app.timeline;

import android.content.Intent;
import android.os.IBinder;

import app.elrario.BTDevice;
import app.dashboard.chart.DeviceSyncManager;
import app.device.model.DeviceType;
import app.protocol.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class IncomingCallsService extends HiltServiceBase {

    /**
     * Set by injection and read in onStartCommand, where a missing value throws.
     */
    public DeviceSyncManager bluetoothLogic;
    public ActivitySyncRepoProvider activityTrackerSyncRepoProvider;
    public ActivityDataMerger activityDataSaver;

    @Override
    public final IBinder onBind(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a missing number skips all device work and goes straight to stopSelf.
        if (intent != null) {
            String phoneNumber = intent.getStringExtra("incoming_phone_number");
            if (phoneNumber != null) {
                DeviceSyncManager syncManager = this.bluetoothLogic;
                if (syncManager != null) {
                    Iterable deviceTypes = CoroutineUtils.setOf(new DeviceType[]{DeviceType.AS87, DeviceType.AS97, DeviceType.AS98, DeviceType.AS99});
                    List devices = new ArrayList();
                    Iterator deviceTypeIterator = deviceTypes.iterator();
                    while (deviceTypeIterator.hasNext()) {
                        // Types with no connected device are left out, so the list may be empty,
                        // and then nothing is sent.
                        BTDevice btDevice = syncManager.getConnectedDevice((DeviceType) deviceTypeIterator.next(), null, false);
                        if (btDevice != null) {
                            devices.add(btDevice);
                        }
                    }

                    Iterator iterator = devices.iterator();
                    while (iterator.hasNext()) { // devices

                        BTDevice btDevice2 = (BTDevice) iterator.next();
                        ActivitySyncRepoProvider repoProvider = this.activityTrackerSyncRepoProvider;
                        if (repoProvider != null) {
                            ActivitySyncRepo activitySyncRepo = repoProvider.repoFor(btDevice2);
                            // Each of the three fields is checked for injection before use, and a
                            // missing one throws through
                            // throwUninitializedPropertyAccessException.
                            if (this.activityDataSaver != null) {
                                // blockingGet waits on the thread that called onStartCommand and
                                // drops the value; an error is rethrown, which ends the loop and
                                // skips stopSelf.
                                activitySyncRepo.syncIncomingCall(btDevice2, phoneNumber).blockingGet();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("activityDataSaver");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("activityTrackerSyncRepoProvider");
                            throw null;
                        }

                    } // end of devices for loop
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bluetoothLogic");
                    throw null;
                }
            }
        }

        // Stops once the loop ends, whether or not any device was reached.
        stopSelf();
        return super.onStartCommand(intent, flags, startId);
    }
}
