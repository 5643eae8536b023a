/*
 * Builds the three risk-level rows used by HighlightedRiskCard and RiskGoalCard, in this order:
 * normal ("> 93 %", NORMAL state), middle ("90 - 93 %", ABOVE_NORMAL) and critical ("< 90 %",
 * HIGH). These ranges line up with RiskLevelCard's thresholds when no goal is set. Each call
 * creates new HighlightableItem objects, so a caller may change their highlight state without
 * affecting other callers, while the text functions inside are stateless singletons shared by all
 * rows built.
 */
package app.risk;

import com.obbetia.healthmanager.R;

import android.content.Context;

import app.protocol.CoroutineUtils;
import app.settings.Priority;
import app.ui.item.HighlightableItem;
import app.ui.item.HighlightableItem.HighlightState;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class RiskLevelItemsKt
{
    public static final List<HighlightableItem> riskLevelItems() {
        // The normal row passes null as its extra text and uses the six-argument constructor; the
        // middle and critical rows pass an extra text and use the five-argument one. The critical
        // row takes RiskLevelCriticalLabel as its label and RiskLevelHighLabel as its extra text.
        final List<HighlightableItem> listOf = CoroutineUtils.listOf(new HighlightableItem[]{new HighlightableItem(RiskLevelNormalTitle.INSTANCE, RiskLevelNormalLabel.INSTANCE, RiskLevelNormalRange.INSTANCE, null, new HighlightState(Priority.NORMAL), 8), new HighlightableItem(RiskLevelMiddleTitle.INSTANCE, RiskLevelMiddleLabel.INSTANCE, RiskLevelMiddleRange.INSTANCE, RiskLevelMiddleExtra.INSTANCE, new HighlightState(Priority.ABOVE_NORMAL)), new HighlightableItem(RiskLevelCriticalTitle.INSTANCE, RiskLevelCriticalLabel.INSTANCE, RiskLevelHighRange.INSTANCE, RiskLevelHighLabel.INSTANCE, new HighlightState(Priority.HIGH))});
        return listOf;
    }
    
    /**
     * Label of the critical row; it reads the same resource as the normal and middle labels, so
     * all three rows show one label text.
     */
    public static final class RiskLevelCriticalLabel extends Lambda implements Function1
    {
        public static final RiskLevelCriticalLabel INSTANCE;
        
        static {
            INSTANCE = new RiskLevelCriticalLabel();
        }
        
        public RiskLevelCriticalLabel() {
            super(1);
        }
        
        /**
         * The cast to Context comes before the null check, so a non-Context argument fails with
         * ClassCastException.
         */
        @Override
        public final Object invoke(final Object o) {
            Intrinsics.checkNotNullParameter((Context)o, "it");
            return ((Context)o).getString(R.string.pump_general_info_normal_area_label);
        }
    }
    
    /**
     * Title of the critical row; it throws if getString returns null, so the title it returns is
     * never null.
     */
    public static final class RiskLevelCriticalTitle extends Lambda implements Function1
    {
        public static final RiskLevelCriticalTitle INSTANCE;
        
        static {
            INSTANCE = new RiskLevelCriticalTitle();
        }
        
        public RiskLevelCriticalTitle() {
            super(1);
        }
        
        @Override
        public final Object invoke(final Object o) {
            Context it = (Context) o;
            Intrinsics.checkNotNullParameter(it, "it");
            String title = it.getString(R.string.pump_general_info_critical_area);
            Intrinsics.checkNotNullExpressionValue(title, "it.getString(R.string.pu\u2026neral_info_critical_area)");
            return title;
        }
    }
    
    /**
     * Extra text of the critical row, a localized string from resources.
     */
    public static final class RiskLevelHighLabel extends Lambda implements Function1
    {
        public static final RiskLevelHighLabel INSTANCE;
        
        static {
            INSTANCE = new RiskLevelHighLabel();
        }
        
        public RiskLevelHighLabel() {
            super(1);
        }
        
        @Override
        public final Object invoke(final Object o) {
            Intrinsics.checkNotNullParameter((Context)o, "it");
            return ((Context)o).getString(R.string.pump_general_info_critical_area_label);
        }
    }
    
    /**
     * Range text of the critical row, fixed and not localized. It covers the readings that
     * RiskLevelCard maps to HIGH when no goal is set, e.g. 89.
     */
    public static final class RiskLevelHighRange extends Lambda implements Function1
    {
        public static final RiskLevelHighRange INSTANCE;
        
        static {
            INSTANCE = new RiskLevelHighRange();
        }
        
        public RiskLevelHighRange() {
            super(1);
        }
        
        @Override
        public final Object invoke(final Object o) {
            Intrinsics.checkNotNullParameter((Context)o, "it");
            return "< 90 %";
        }
    }
    
    /**
     * Extra text of the middle row, read from resources; the normal row has no counterpart.
     */
    public static final class RiskLevelMiddleExtra extends Lambda implements Function1
    {
        public static final RiskLevelMiddleExtra INSTANCE;
        
        static {
            INSTANCE = new RiskLevelMiddleExtra();
        }
        
        public RiskLevelMiddleExtra() {
            super(1);
        }
        
        @Override
        public final Object invoke(final Object o) {
            Intrinsics.checkNotNullParameter((Context)o, "it");
            return ((Context)o).getString(R.string.pump_risk_level_low_goal_not_in_goal);
        }
    }
    
    /**
     * Label of the middle row, the same resource as the other two labels.
     */
    public static final class RiskLevelMiddleLabel extends Lambda implements Function1
    {
        public static final RiskLevelMiddleLabel INSTANCE;
        
        static {
            INSTANCE = new RiskLevelMiddleLabel();
        }
        
        public RiskLevelMiddleLabel() {
            super(1);
        }
        
        @Override
        public final Object invoke(final Object o) {
            Intrinsics.checkNotNullParameter((Context)o, "it");
            return ((Context)o).getString(R.string.pump_general_info_normal_area_label);
        }
    }
    
    /**
     * Range text of the middle row: 90 to 93 inclusive, which RiskLevelCard maps to ABOVE_NORMAL,
     * e.g. 91.
     */
    public static final class RiskLevelMiddleRange extends Lambda implements Function1
    {
        public static final RiskLevelMiddleRange INSTANCE;
        
        static {
            INSTANCE = new RiskLevelMiddleRange();
        }
        
        public RiskLevelMiddleRange() {
            super(1);
        }
        
        @Override
        public final Object invoke(final Object o) {
            Intrinsics.checkNotNullParameter((Context)o, "it");
            return "90 - 93 %";
        }
    }
    
    /**
     * Title of the middle row, null-checked like the other titles.
     */
    public static final class RiskLevelMiddleTitle extends Lambda implements Function1
    {
        public static final RiskLevelMiddleTitle INSTANCE;
        
        static {
            INSTANCE = new RiskLevelMiddleTitle();
        }
        
        public RiskLevelMiddleTitle() {
            super(1);
        }
        
        @Override
        public final Object invoke(final Object o) {
            Context it = (Context) o;
            Intrinsics.checkNotNullParameter(it, "it");
            String title = it.getString(R.string.pump_general_info_middle_area);
            Intrinsics.checkNotNullExpressionValue(title, "it.getString(R.string.pu\u2026general_info_middle_area)");
            return title;
        }
    }
    
    /**
     * Label of the normal row, the same resource as the other two labels.
     */
    public static final class RiskLevelNormalLabel extends Lambda implements Function1
    {
        public static final RiskLevelNormalLabel INSTANCE;
        
        static {
            INSTANCE = new RiskLevelNormalLabel();
        }
        
        public RiskLevelNormalLabel() {
            super(1);
        }
        
        @Override
        public final Object invoke(final Object o) {
            Intrinsics.checkNotNullParameter((Context)o, "it");
            return ((Context)o).getString(R.string.pump_general_info_normal_area_label);
        }
    }
    
    /**
     * Range text of the normal row: "> 93 %", i.e. 94 and above for whole-number readings, which
     * RiskLevelCard maps to NORMAL when no goal is set.
     */
    public static final class RiskLevelNormalRange extends Lambda implements Function1
    {
        public static final RiskLevelNormalRange INSTANCE;
        
        static {
            INSTANCE = new RiskLevelNormalRange();
        }
        
        public RiskLevelNormalRange() {
            super(1);
        }
        
        @Override
        public final Object invoke(final Object o) {
            Intrinsics.checkNotNullParameter((Context)o, "it");
            return "> 93 %";
        }
    }
    
    /**
     * Title of the normal row, null-checked like the other titles.
     */
    public static final class RiskLevelNormalTitle extends Lambda implements Function1
    {
        public static final RiskLevelNormalTitle INSTANCE;
        
        static {
            INSTANCE = new RiskLevelNormalTitle();
        }
        
        public RiskLevelNormalTitle() {
            super(1);
        }
        
        @Override
        public final Object invoke(final Object o) {
            Context it = (Context) o;
            Intrinsics.checkNotNullParameter(it, "it");
            String title = it.getString(R.string.pump_general_info_normal_area);
            Intrinsics.checkNotNullExpressionValue(title, "it.getString(R.string.pu\u2026general_info_normal_area)");
            return title;
        }
    }
}
