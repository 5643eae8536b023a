package app.steps;

/**
 * The AS87 alarm write (AlarmMapper case 0): the stored alarms go to the tracker's settings
 * characteristic and count once it acknowledges them (BleStepFunction case 6, which runs it with
 * the connection's service holder). Like the tracker's other step tasks (app.tasks.Helper) the task
 * itself carries no state.
 */
public final class BufferStep {
}
