/*
 * Host operations an alarm editor calls to save, update or delete an alarm, close, or show an
 * error.
 */
package alarm;

import alarm2.Alarm;

public interface AlarmActions {
    public void saveAlarm(Alarm alarm);
    public void updateAlarm(Alarm alarm);
    public void deleteAlarm(Alarm alarm);
    public void close();
    public void showError();
}
