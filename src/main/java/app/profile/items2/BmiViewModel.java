package app.profile.items2;

import android.text.SpannableString;

import com.obbetia.healthmanager.R;

import java.text.NumberFormat;

import app.model.list.ItemBase;
import kotlin.Pair;

/**
 * One row of the twin-pregnancy table of the pregnancy mode's evaluation overlay: a pre-pregnancy
 * BMI class with its recommended weight gain (kg and lb, low - high).
 * <p>
 * Source: Institute of Medicine and National Research Council, "Weight Gain During Pregnancy:
 * Reexamining the Guidelines" (2009), provisional guidelines for twin pregnancy (total gain at
 * term, weeks 37-42): normal weight 17-25 kg (37-54 lb), overweight 14-23 kg (31-50 lb), obesity
 * 11-19 kg (25-42 lb). The guidelines give no figures for weeks 13 and 26, so those rows (values 1
 * to 4) stay empty and hidden.
 */
public final class BmiViewModel extends ItemBase {
    public final BmiCategory category;

    public BmiViewModel(BmiCategory category) {
        super(R.layout.item_twins_weight_evaluation_bmi);
        this.category = category;
    }

    /** A range as "17 - 25". */
    public final String formatValue(Pair<Float, Float> range) {
        NumberFormat format = NumberFormat.getInstance();
        format.setMinimumFractionDigits(0);
        format.setMaximumFractionDigits(1);
        return format.format(range.getFirst()) + " - " + format.format(range.getSecond());
    }

    /** The category's title and source line as the text view shows it. */
    public final SpannableString createSpannable(String text) {
        return new SpannableString(text);
    }

    /** value1..value6: weeks 13, 26 and 37-42, each in kg then lb. */
    public enum BmiCategory {
        NORMAL_WEIGHT(R.string.bmi_normal_weight, new Pair<>(17f, 25f), new Pair<>(37f, 54f)),
        OVER_WEIGHT(R.string.bmi_over_weight, new Pair<>(14f, 23f), new Pair<>(31f, 50f)),
        OBESITY(R.string.bmi_obesity, new Pair<>(11f, 19f), new Pair<>(25f, 42f));

        private final int titleResId;
        private final Pair<Float, Float> termKilograms;
        private final Pair<Float, Float> termPounds;

        BmiCategory(int titleResId, Pair<Float, Float> termKilograms, Pair<Float, Float> termPounds) {
            this.titleResId = titleResId;
            this.termKilograms = termKilograms;
            this.termPounds = termPounds;
        }

        public final int getTitleResId() {
            return titleResId;
        }

        /** Week 13, kg: not given by the guidelines. */
        public final Pair<Float, Float> getValue1() {
            return null;
        }

        /** Week 13, lb: not given by the guidelines. */
        public final Pair<Float, Float> getValue2() {
            return null;
        }

        /** Week 26, kg: not given by the guidelines. */
        public final Pair<Float, Float> getValue3() {
            return null;
        }

        /** Week 26, lb: not given by the guidelines. */
        public final Pair<Float, Float> getValue4() {
            return null;
        }

        public final Pair<Float, Float> getValue5() {
            return termKilograms;
        }

        public final Pair<Float, Float> getValue6() {
            return termPounds;
        }
    }
}
