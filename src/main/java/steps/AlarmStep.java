package steps;

/**
 * The AS98 alarm write (SetAlarmStep): each alarm goes out as a settings frame and a name frame,
 * and the device's SET_ALARM replies (StepFunction case 20) confirm it. The steps that run it take
 * the service, the slot and the alarm; the step itself carries no state.
 */
public final class AlarmStep {
}
