/*
 * Maps Priority levels and risk codes to Android string and drawable resource IDs for display.
 * buildStressDisplay classifies a stress value through IndicatorClassifier and pairs the level
 * with its label. The other lookups take a level or a code directly and return null or a fallback
 * for unmapped input. WhenMappings holds a table from level to branch number.
 */
package app.health;
import com.obbetia.healthmanager.R;

import app.talvomex.TalvoMexReportParameterData;
import app.talvomex.ReportParameterType;
import app.settings.Priority;
import kotlin.Pair;

public final class IndicatorResources {

    /**
     * Индикатор «Уровень стресса»: возвращает Priority и строковый ресурс уровня.
     */
    public static final Pair buildStressDisplay(TalvoMexReportParameterData parameter) {
        // The value is widened to double here; the STRESS_INDEX classification then truncates it
        // back to an int.
        Priority priority = IndicatorClassifier.classifyMeasure(ReportParameterType.STRESS_INDEX, (double) parameter.value);
        Integer labelRes = null;
        if (priority != null) {
            // Each label sits one step above its level name: ABOVE_NORMAL shows the medium label,
            // MEDIUM the high one, and HIGH the very high one.
            switch (priority) {
                case NORMAL:
                    labelRes = R.string.stress_level_normal;
                    break;
                case ABOVE_NORMAL:
                    labelRes = R.string.stress_level_medium;
                    break;
                case MEDIUM:
                    labelRes = R.string.stress_level_high;
                    break;
                case HIGH:
                    labelRes = R.string.stress_level_very_high;
                    break;
                case DRAMATIC:
                    labelRes = R.string.stress_level_critical;
                    break;
                default:
                    break;
            }
        }
        // First holds the level and second the label resource, which stays null only when no
        // branch matched.
        return new Pair<>(priority, labelRes);
    }

    /**
     * Four levels map to signal icons 2 to 5; LOW, DRAMATIC or any other level gives null.
     */
    public static final Integer getLevelIconRes(Priority priority) {
        if (priority == null) return null;
        switch (priority) {
            case NORMAL:    return R.drawable.signal_level_2;
            case ABOVE_NORMAL: return R.drawable.signal_level_3;
            case MEDIUM:    return R.drawable.signal_level_4;
            case HIGH:      return R.drawable.signal_level_5;
            default:        return null;
        }
    }

    /**
     * MEDIUM has no label here and returns null, as LOW and DRAMATIC do.
     */
    public static final Integer getLevelLabelRes(Priority priority) {
        if (priority == null) return null;
        switch (priority) {
            case NORMAL:       return R.string.measures_stamina_state_desc_2;
            case ABOVE_NORMAL: return R.string.measures_stamina_state_desc_3;
            case HIGH:         return R.string.measures_stamina_state_desc_5;
            default:           return null;
        }
    }

    /**
     * Risk codes 1 to 6 map to risk strings in a different order, for example 1 to risk_6 and 6 to
     * risk_2; any other code, 0 included, gives the unknown label.
     */
    public static final int getRiskLabelRes(int risk) {
        switch (risk) {
            case 1: return R.string.measures_stamina_risk_6;
            case 2: return R.string.measures_stamina_risk_1;
            case 3: return R.string.measures_stamina_risk_4;
            case 4: return R.string.measures_stamina_risk_5;
            case 5: return R.string.measures_stamina_risk_3;
            case 6: return R.string.measures_stamina_risk_2;
            default: return R.string.measures_stamina_risk_desc_unknown;
        }
    }

    /**
     * The level order of the report sheets' level branches (ReportInfoAction: branch 1 to 4), as
     * getLevelIconRes orders the levels: NORMAL, ABOVE_NORMAL, MEDIUM, HIGH; other levels 0.
     */
    public static final class WhenMappings {
        /**
         * The array is sized by the number of Priority values; entries not set below stay 0,
         * because Java int arrays start zeroed.
         */
        public static final int[] $SwitchMap$app$settings$Priority = new int[Priority.values().length];

        static {
            $SwitchMap$app$settings$Priority[Priority.NORMAL.ordinal()] = 1;
            $SwitchMap$app$settings$Priority[Priority.ABOVE_NORMAL.ordinal()] = 2;
            $SwitchMap$app$settings$Priority[Priority.MEDIUM.ordinal()] = 3;
            $SwitchMap$app$settings$Priority[Priority.HIGH.ordinal()] = 4;
        }

        private WhenMappings() {
        }
    }
}
