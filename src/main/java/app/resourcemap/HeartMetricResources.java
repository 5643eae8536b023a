package app.resourcemap;

import com.obbetia.healthmanager.R;

import app.talvomex.ReportParameterType;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.NoWhenBranchMatchedException;

/**
 * Responsible for retrieving string resources for heart metric parameters.
 */
public final class HeartMetricResources {
    /**
     * Returns the string resource ID for the corresponding heart metric type.
     *
     * @param parameterType the heart metric parameter type
     * @return the resource ID for the metric name
     */
    public static final int getHeartMetricNameRes(@NotNull ReportParameterType parameterType) {
        Intrinsics.checkNotNullParameter(parameterType, "<this>");
        // The three HEART_BIO_AGE variants share one label, so a caller cannot tell them apart by
        // this name alone. Any other constant without a case throws.
        switch (parameterType) {
            case OVERALL:
                return R.string.talvomex_metric_overall;
            case STAMINA:
                return R.string.talvomex_metric_stamina;
            case MYOCARDIUM:
                return R.string.talvomex_metric_myocardium;
            case FATIGUE:
                return R.string.talvomex_metric_fatigue;
            case PSYCHO_EMOTIONAL_STATE:
                return R.string.talvomex_metric_psychoemotional_state;
            case RISK_OF_HEART_DISORDERS:
                return R.string.talvomex_metric_risk_of_heart_disorders;
            // STRESS_INDEX maps to the shorter talvomex_metric_stress key, not one ending in
            // _index.
            case STRESS_INDEX:
                return R.string.talvomex_metric_stress;
            case HEART_BIO_AGE_RANGE:
            case HEART_BIO_AGE_FROM:
            case HEART_BIO_AGE_FROM_TO:
                return R.string.talvomex_metric_bio_age;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
