/*
 * Implemented by the generated component; injects fields into an AlarmFragment.
 */
package app.alarm2;

public interface AlarmFragmentInjector {
    void injectAlarmFragment(AlarmFragment alarmFragment);
}
