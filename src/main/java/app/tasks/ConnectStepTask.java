package app.tasks;

/**
 * The AS99 connect step (PipelineStepMapper case 0, BleStepFunction case 17): the tracker's clock
 * set on connecting, whose answer SetTimeCommand checks. It carries no state of its own; the step
 * function that runs it takes the holder and the reply channel.
 */
public final class ConnectStepTask {
}
