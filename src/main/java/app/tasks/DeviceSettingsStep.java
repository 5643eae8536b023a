package app.tasks;

/**
 * The AS99 settings write (SleepActivityRepository.fetchAllMeasurements, BleStepFunction case 15):
 * the step whose acknowledgement checks PersonalDataResponseCheck, ActivityGoalResponseCheck,
 * TimeFormatResponseCheck, VibrationResponseCheck and FunctionStatusResponseCheck take it. It
 * carries no state of its own; the step function that runs it takes the holder and the settings.
 */
public final class DeviceSettingsStep {
}
