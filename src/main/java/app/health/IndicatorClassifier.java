/*
 * Turns a report measure into a Priority level. Percent types are rounded and go through
 * classifyPercent, where a higher value is better; the other types use fixed bands, where a lower
 * value is better. Unlisted types give null.
 */
package app.health;

import app.talvomex.ReportParameterType;
import app.settings.Priority;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class IndicatorClassifier {
    public static final Priority classifyMeasure(ReportParameterType type, double value) {
        Intrinsics.checkNotNullParameter(type, "type");
        switch (type) {
            case OVERALL:
            case STAMINA:
            case MYOCARDIUM:
                return classifyPercent(MathKt.roundToInt(value));
            case PSYCHO_EMOTIONAL_STATE:
                Priority priority = classifyPercent(MathKt.roundToInt(value));
                // MEDIUM is remapped, so this type never yields MEDIUM; 40 gives ABOVE_NORMAL.
                return priority == Priority.MEDIUM ? Priority.ABOVE_NORMAL : priority;
            case RISK_OF_HEART_DISORDERS:
                return value <= 2.0d ? Priority.NORMAL : value <= 3.0d ? Priority.ABOVE_NORMAL : value <= 4.0d ? Priority.MEDIUM : Priority.HIGH;
            case FATIGUE:
                int fatigue = MathKt.roundToInt(value);
                // Rounds first, so 5.4 becomes 5 and gives ABOVE_NORMAL, while 5.6 becomes 6 and
                // gives MEDIUM.
                return fatigue <= 3 ? Priority.NORMAL : fatigue <= 5 ? Priority.ABOVE_NORMAL : fatigue <= 6 ? Priority.MEDIUM : Priority.HIGH;
            case STRESS_INDEX:
                // Truncates toward zero, so 119.9 counts as 119 and stays NORMAL; values of 800
                // and up, and negative values, fail every band and give DRAMATIC.
                int stress = (int) value;
                return (0 <= stress && stress < 120) ? Priority.NORMAL : (120 <= stress && stress < 250) ? Priority.ABOVE_NORMAL : (250 <= stress && stress < 400) ? Priority.MEDIUM : (400 <= stress && stress < 800) ? Priority.HIGH : Priority.DRAMATIC;
            default:
                return null;
        }
    }

    /**
     * 24 gives HIGH, 25 gives MEDIUM, 74 gives ABOVE_NORMAL, and 75 and over give NORMAL.
     */
    public static final Priority classifyPercent(int value) {
        return value < 25 ? Priority.HIGH
                : (value < 50 ? Priority.MEDIUM
                : (value < 75 ? Priority.ABOVE_NORMAL
                : Priority.NORMAL));
    }

}
