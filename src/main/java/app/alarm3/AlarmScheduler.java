/*
 * Contract for cancelling, scheduling and replacing a collection of alarms.
 */
package app.alarm3;

import alarm2.Alarm;

import java.util.Collection;

public interface AlarmScheduler {
    void cancelAll();

    boolean scheduleAll(Collection<Alarm> alarms);

    void setAlarms(Collection<Alarm> alarms);
}
