package app.timeline;

import app.elrario.BTDevice;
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

    q_2<Boolean> clearData(BTDevice btDevice);

    q_2<Boolean> enableRemoteCamera(BTDevice btDevice);

    j_2<SyncCommand> commandFlow();

    q_2<Boolean> isSyncSupported(BTDevice btDevice);

    q_2<Boolean> resetDevice(BTDevice btDevice);

    q_2<Boolean> saveActivities(BTDevice btDevice, TrackerResponse response);

    q_2<Boolean> sendNotification(BTDevice device, MessagingApp app, String title, String message);

    q_2<Boolean> startPairing(BTDevice btDevice);

    q_2<TrackerResponse> syncActivities(BTDevice btDevice);

    q_2 syncIncomingCall(BTDevice device, String phoneNumber);
}
