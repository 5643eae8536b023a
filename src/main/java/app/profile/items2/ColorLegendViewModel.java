package app.profile.items2;

import java.util.Locale;

import app.model.list.ItemBase;
import app.resourcemap.LevelColorResources;
import app.settings.Priority;
import com.obbetia.healthmanager.R;
import kotlin.Pair;

/**
 * One row of the BMI legend in the weight evaluation overlay (item_weight_personal_evaluation_bmi):
 * the colour of the class, its title and its BMI range. The user's BMI is kept with the row.
 */
public final class ColorLegendViewModel extends ItemBase {

    /**
     * The BMI classes of the WHO classification for adults (WHO Technical Report Series 894, 2000):
     * underweight below 18.5, normal weight 18.5 to 24.9, overweight 25.0 to 29.9, obesity 30.0 and
     * above. The colours are those the weight row gives the same BMI bands.
     */
    public enum Type {
        UNDER_WEIGHT(new ColorLegendItem(R.string.bmi_under_weight, Priority.LOW, new Pair<>(null, 18.5f))),
        NORMAL_WEIGHT(new ColorLegendItem(R.string.bmi_normal_weight, Priority.NORMAL, new Pair<>(18.5f, 24.9f))),
        OVER_WEIGHT(new ColorLegendItem(R.string.bmi_over_weight, Priority.ABOVE_NORMAL, new Pair<>(25.0f, 29.9f))),
        OBESITY(new ColorLegendItem(R.string.bmi_obesity, Priority.HIGH, new Pair<>(30.0f, null)));

        public final ColorLegendItem item;

        Type(ColorLegendItem item) {
            this.item = item;
        }
    }

    public final Type type;
    public final ColorLegendItem legendItem;
    public final Float bmi;

    public ColorLegendViewModel(Type type, Float bmi) {
        super(R.layout.item_weight_personal_evaluation_bmi);
        this.type = type;
        this.legendItem = type.item;
        this.bmi = bmi;
    }

    /**
     * Whether the row has a label column; BMI rows show their range only.
     */
    public final boolean hasLabel() {
        return legendItem.getLabel1ResId() != null || legendItem.getLabel2ResId() != null || legendItem.getLabel3ResId() != null;
    }

    /**
     * A range as the legend shows it: "18.5 - 24.9", "< 18.5" without a lower end, "≥ 30.0" without
     * an upper end.
     */
    public final String formatValue(Pair<Float, Float> range) {
        Float min = range.getFirst();
        Float max = range.getSecond();
        if (min == null) {
            return "< " + format(max);
        }
        if (max == null) {
            return "\u2265 " + format(min);
        }
        return format(min) + " - " + format(max);
    }

    private static String format(Float value) {
        return String.format(Locale.getDefault(), "%.1f", value);
    }

    /**
     * The colour, title, up to three value ranges and up to three labels of one legend row.
     */
    public static final class ColorLegendItem {
        private final int titleResId;
        private final int colorResId;
        private final Pair<Float, Float> value1;
        private final Pair<Float, Float> value2;
        private final Pair<Float, Float> value3;
        private final Integer label1ResId;
        private final Integer label2ResId;
        private final Integer label3ResId;

        public ColorLegendItem(int titleResId, Priority priority, Pair<Float, Float> value1) {
            this.titleResId = titleResId;
            this.colorResId = LevelColorResources.getLevelColorRes(priority);
            this.value1 = value1;
            this.value2 = null;
            this.value3 = null;
            this.label1ResId = null;
            this.label2ResId = null;
            this.label3ResId = null;
        }

        public final int getTitleResId() { return titleResId; }
        public final int getColorResId() { return colorResId; }
        public final Pair<Float, Float> getValue1() { return value1; }
        public final Pair<Float, Float> getValue2() { return value2; }
        public final Pair<Float, Float> getValue3() { return value3; }
        public final Integer getLabel1ResId() { return label1ResId; }
        public final Integer getLabel2ResId() { return label2ResId; }
        public final Integer getLabel3ResId() { return label3ResId; }
    }
}
