package app.reminder;

/**
 * The AS98 movement reminder write (DeviceCommandFunction case 3): the SET_MOVEMENT_REMINDER frame
 * goes out and the device's reply is checked (StepFunction2 case 16). The steps that run it take the
 * service, the reply stream and the settings; the step itself carries no state.
 */
public final class MovementReminderStep {
}
