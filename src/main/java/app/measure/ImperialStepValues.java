/*
 * Imperial step values 0.5, 1.0 and 1.5, exposed through INSTANCE, which StepSpeed picks for
 * IMPERIAL.
 */
package app.measure;

/**
 * 步骤值（英制）
 */
public final class ImperialStepValues extends StepValues {

    public static final ImperialStepValues INSTANCE;

    public ImperialStepValues() {    // 构造函数
        super(0.5f, 1.0f, 1.5f);
    }

    static {    // 单例
        INSTANCE = new ImperialStepValues();
    }
}
