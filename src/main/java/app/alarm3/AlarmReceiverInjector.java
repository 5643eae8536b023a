package app.alarm3;

import com.obbetia.healthmanager.logic.alarm.AlarmReceiver;

/**
 * Hilt entry point that injects the dependencies of an {@link AlarmReceiver}.
 */
public interface AlarmReceiverInjector {
    /**
     * AlarmReceiverBase calls this once per receiver, under its lock, on the first broadcast.
     */
    void injectAlarmReceiver(AlarmReceiver receiver);
}
