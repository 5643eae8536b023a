/*
 * Describes one blood-pressure category row for a recycler list: a level, whether it is
 * highlighted, and the systolic and diastolic bounds shown for it. The nested BloodPressureLevel
 * enum holds each category's title, subtitle and color resources plus default bounds, which the
 * short constructor copies into the item. formatRange turns a pair of bounds into display text and
 * treats 0 as an open end.
 */
package app.model8;

import com.obbetia.healthmanager.R;

import android.content.Context;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public final class BloodPressureCategoryItem extends MVPRecyclerItem {
    public final BloodPressureLevel type;
    public final boolean highlighted;
    public final int systoleMinimum;
    public final int systoleMaximum;
    public final int diastoleMinimum;
    public final int diastoleMaximum;

    /**
     * Takes all four bounds from the level, so LEVEL_1 gives systole 140-159 and diastole 90-99.
     */
    public BloodPressureCategoryItem(final BloodPressureLevel type, final boolean highlighted) {
        this(type, highlighted, type.getSystoleMinimum(), type.getSystoleMaximum(), type.getDiastoleMinimum(), type.getDiastoleMaximum());
    }

    /**
     * Lets a caller show bounds other than the level's defaults; nothing checks that each minimum
     * is below its maximum.
     */
    public BloodPressureCategoryItem(final BloodPressureLevel type, final boolean highlighted, final int systoleMinimum, final int systoleMaximum, final int diastoleMinimum, final int diastoleMaximum) {
        this.type = type;
        this.highlighted = highlighted;
        this.systoleMinimum = systoleMinimum;
        this.systoleMaximum = systoleMaximum;
        this.diastoleMinimum = diastoleMinimum;
        this.diastoleMaximum = diastoleMaximum;
    }

    @Override
    public final int getItemId() {
        return 35;
    }

    /**
     * Uses only its arguments, not this item's fields. A max of 0 is tested first and means no
     * upper bound: (180, 0) gives " >= 180" with the mmhg string joined directly after it.
     */
    public final String formatRange(final Context context, final int n, final int n2) {
        if (n2 == 0) {
            return " >= " + n + context.getString(R.string.mmhg);
        }
        // A min of 0 means no lower bound: (0, 120) gives " < 120". If both are 0, the branch
        // above has already returned " >= 0".
        if (n == 0) {
            return " < " + n2 + context.getString(R.string.mmhg);
        }
        // With both ends set, (140, 159) gives "140 - 159 " followed by the mmhg string; this is
        // the only form with a space before the unit.
        return n + " - " + n2 + " " + context.getString(R.string.mmhg);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.layout_bottom_sheet_blood_pressure_goal;
    }

    /**
     * Listed from highest to lowest. Adjacent graded levels meet without gaps, for example LEVEL_2
     * ends at systole 179 and LEVEL_3 starts at 180.
     */
    public enum BloodPressureLevel {
        LEVEL_3(R.string.bloodpressure_level_hypertension_3, R.string.bloodpressure_level_hypertension_subtitle, R.color.red_bp, 180, 0, 110, 0),
        LEVEL_2(R.string.bloodpressure_level_hypertension_2, R.string.bloodpressure_level_hypertension_subtitle, R.color.dark_orange_bp, 160, 179, 100, 109),
        LEVEL_1(R.string.bloodpressure_level_hypertension_1, R.string.bloodpressure_level_hypertension_subtitle, R.color.orange_bp, 140, 159, 90, 99),
        HIGH_NORMAL(R.string.bloodpressure_level_prehypertension, R.string.bloodpressure_level_prehypertension_subtitle, R.color.star_orange_bp, 130, 139, 85, 89),
        NORMAL(R.string.normal_bloodpressure, R.string.normal_bloodpressure_subtitle, R.color.star_orange_bp, 120, 129, 80, 84),
        OPTIMAL(R.string.optimal_bloodpressure, R.string.normal_bloodpressure_subtitle, R.color.star_orange_bp, 0, 120, 0, 80),
        /**
         * IN_TARGET and NOT_IN_TARGET reuse OPTIMAL's bounds and differ only in their text and
         * color resources.
         */
        IN_TARGET(R.string.no_risk_zone, R.string.low_risk_subtitle, R.color.star_orange_bp, 0, 120, 0, 80),
        NOT_IN_TARGET(R.string.at_risk_zone, R.string.high_risk_subtitle, R.color.red_bp, 0, 120, 0, 80);

        private final int titleResId;
        private final int subtitleResId;
        private final int colorResId;
        private final int systoleMinimum;
        private final int systoleMaximum;
        private final int diastoleMinimum;
        private final int diastoleMaximum;

        BloodPressureLevel(final int titleResId, final int subtitleResId, final int colorResId, final int systoleMinimum, final int systoleMaximum, final int diastoleMinimum, final int diastoleMaximum) {
            this.titleResId = titleResId;
            this.subtitleResId = subtitleResId;
            this.colorResId = colorResId;
            this.systoleMinimum = systoleMinimum;
            this.systoleMaximum = systoleMaximum;
            this.diastoleMinimum = diastoleMinimum;
            this.diastoleMaximum = diastoleMaximum;
        }

        public final int getTitleResId() {
            return this.titleResId;
        }

        public final int getSubtitleResId() {
            return this.subtitleResId;
        }

        public final int getColorResId() {
            return this.colorResId;
        }

        public final int getSystoleMinimum() {
            return this.systoleMinimum;
        }

        public final int getSystoleMaximum() {
            return this.systoleMaximum;
        }

        public final int getDiastoleMinimum() {
            return this.diastoleMinimum;
        }

        public final int getDiastoleMaximum() {
            return this.diastoleMaximum;
        }
    }
}
