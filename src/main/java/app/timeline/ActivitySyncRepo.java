package app.timeline;

import app.elrario.BtDevice;
import app.device.model2.TrackerResponse;
import av.j_2;
import av.q_2;

/**
 * Sync and control operations for one tracker device. Each returns q_2, except commandFlow, which
 * returns j_2.
 */
public interface ActivitySyncRepo {
    public static final class SyncRepoDefaults {
        /**
         * Fallback for commandFlow on devices without a command channel, built only from
         * UNSUPPORTED_COMMAND.
         */
        public static j_2 unsupportedCommandFlow() {
            return j_2.C(SyncCommand.UNSUPPORTED_COMMAND);
        }
    }

    q_2<Boolean> clearData(BtDevice btDevice);

    q_2<Boolean> enableRemoteCamera(BtDevice btDevice);

    j_2<SyncCommand> commandFlow();

    q_2<Boolean> isSyncSupported(BtDevice btDevice);

    q_2<Boolean> resetDevice(BtDevice btDevice);

    q_2<Boolean> saveActivities(BtDevice btDevice, TrackerResponse response);

    q_2<Boolean> sendNotification(BtDevice device, MessagingApp app, String title, String message);

    q_2<Boolean> startPairing(BtDevice btDevice);

    q_2<TrackerResponse> syncActivities(BtDevice btDevice);

    q_2 syncIncomingCall(BtDevice device, String phoneNumber);
}
