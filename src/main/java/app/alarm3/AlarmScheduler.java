package app.alarm3;

import alarm2.Alarm;

import java.util.Collection;

public interface AlarmScheduler {
    void cancelAll();

    boolean scheduleAll(Collection<Alarm> alarms);

    /**
     * Takes a raw Collection, unlike scheduleAll, so element types are not checked at compile
     * time.
     */
    void setAlarms(Collection alarms);
}
