package app.measure;

/**
 * The slow, medium and fast step values of one unit system; StepSpeed.getStepValue reads them.
 */
public abstract class StepValues {
    public final float slow;
    public final float medium;
    public final float fast;

    public StepValues(float slow, float medium, float fast) {
        this.slow = slow;
        this.medium = medium;
        this.fast = fast;
    }
}
