package app.tasks;

/**
 * The AS99 automatic pulse write (BleStepFunction case 18): the step AutoPulseResponseCheck takes.
 * It carries no state of its own; the step function that runs it takes the holder and the settings.
 */
public final class AutoPulseStep {
}
