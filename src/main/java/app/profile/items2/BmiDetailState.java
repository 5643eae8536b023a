package app.profile.items2;

import com.obbetia.healthmanager.R;

import java.text.NumberFormat;

import app.model.list.ItemBase;
import kotlin.Pair;
import kotlin.Triple;

/**
 * One row of the single-pregnancy table of the pregnancy mode's evaluation overlay: a
 * pre-pregnancy BMI class with the recommended total weight gain (kg and lb, low - high) and the
 * rate of gain in the second and third trimester (kg/week and lb/week, mean (low - high)).
 * <p>
 * Source: Institute of Medicine and National Research Council, "Weight Gain During Pregnancy:
 * Reexamining the Guidelines" (2009), recommendations for singleton pregnancy by pre-pregnancy BMI.
 */
public final class BmiDetailState extends ItemBase {
    public final BmiCategory category;

    public BmiDetailState(BmiCategory category) {
        super(R.layout.item_single_child_weight_evaluation_bmi);
        this.category = category;
    }

    /** A range as "11.5 - 16". */
    public final String formatPair(Pair<Float, Float> range) {
        return format(range.getFirst()) + " - " + format(range.getSecond());
    }

    /** A rate as its mean and range: "0.42 (0.35 - 0.5)". */
    public final String formatTriple(Triple<Float, Float, Float> rate) {
        return format(rate.getFirst()) + " (" + format(rate.getSecond()) + " - " + format(rate.getThird()) + ")";
    }

    private static String format(float value) {
        NumberFormat format = NumberFormat.getInstance();
        format.setMinimumFractionDigits(0);
        format.setMaximumFractionDigits(2);
        return format.format(value);
    }

    /**
     * The IOM 2009 classes: underweight (BMI &lt; 18.5), normal weight (18.5-24.9), overweight
     * (25.0-29.9) and obesity (&ge; 30.0). value1/value2: total gain in kg/lb; value3/value4: rate
     * in the 2nd and 3rd trimester in kg/week and lb/week (mean, low, high).
     */
    public enum BmiCategory {
        UNDER_WEIGHT(R.string.bmi_under_weight, new Pair<>(12.5f, 18f), new Pair<>(28f, 40f),
                new Triple<>(0.51f, 0.44f, 0.58f), new Triple<>(1f, 1f, 1.3f)),
        NORMAL_WEIGHT(R.string.bmi_normal_weight, new Pair<>(11.5f, 16f), new Pair<>(25f, 35f),
                new Triple<>(0.42f, 0.35f, 0.50f), new Triple<>(1f, 0.8f, 1f)),
        OVER_WEIGHT(R.string.bmi_over_weight, new Pair<>(7f, 11.5f), new Pair<>(15f, 25f),
                new Triple<>(0.28f, 0.23f, 0.33f), new Triple<>(0.6f, 0.5f, 0.7f)),
        OBESITY(R.string.bmi_obesity, new Pair<>(5f, 9f), new Pair<>(11f, 20f),
                new Triple<>(0.22f, 0.17f, 0.27f), new Triple<>(0.5f, 0.4f, 0.6f));

        private final int titleResId;
        private final Pair<Float, Float> value1;
        private final Pair<Float, Float> value2;
        private final Triple<Float, Float, Float> value3;
        private final Triple<Float, Float, Float> value4;

        BmiCategory(int titleResId, Pair<Float, Float> value1, Pair<Float, Float> value2,
                    Triple<Float, Float, Float> value3, Triple<Float, Float, Float> value4) {
            this.titleResId = titleResId;
            this.value1 = value1;
            this.value2 = value2;
            this.value3 = value3;
            this.value4 = value4;
        }

        public final int getTitleResId() {
            return titleResId;
        }

        /** "Total weight gain (%s)", filled with the kg unit. */
        public final Integer getLabel1ResId() {
            return R.string.bmi_detail_total_gain_label;
        }

        /** "Total weight gain (%s)", filled with the lb unit. */
        public final Integer getLabel2ResId() {
            return R.string.bmi_detail_total_gain_label;
        }

        /** The trimester rate label, filled with kg/week. */
        public final Integer getLabel3ResId() {
            return R.string.bmi_detail_rate_label;
        }

        /** The trimester rate label, filled with lb/week. */
        public final Integer getLabel4ResId() {
            return R.string.bmi_detail_rate_label;
        }

        public final Pair<Float, Float> getValue1() {
            return value1;
        }

        public final Pair<Float, Float> getValue2() {
            return value2;
        }

        public final Triple<Float, Float, Float> getValue3() {
            return value3;
        }

        public final Triple<Float, Float, Float> getValue4() {
            return value4;
        }
    }
}
