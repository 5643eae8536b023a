package app.tasks;

/**
 * The AS99 automatic pulse write (PipelineStepMapper case 1, StepFunction3 case 11): the step
 * AutoPulseResponseCheck takes.
 * It carries no state of its own; the step function that runs it takes the holder and the settings.
 */
public final class AutoPulseStep {
}
