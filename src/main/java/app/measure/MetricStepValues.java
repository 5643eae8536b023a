/*
 * Metric step values 0.2, 0.5 and 0.8, exposed through INSTANCE, which StepSpeed picks for METRIC.
 */
package app.measure;

/**
 * 步骤值（公制）
 */
public final class MetricStepValues extends StepValues {

    public static final MetricStepValues INSTANCE;

    public MetricStepValues() {    // 构造函数
        super(0.2f, 0.5f, 0.8f);
    }

    static {    // 单例
        INSTANCE = new MetricStepValues();
    }
}
