/*
 * Card used when a goal percentage is set. Its first list has two rows built around the goal: an
 * in-goal row with range "> goal %" and NORMAL state, and a not-in-goal row with range "≤ goal %"
 * and HIGH state. These are passed with the given priority to AppUtils.highlightFirstMatch. Its
 * second list shows the three risk-level rows with their highlight state cleared, and the footer
 * holds one suggestion row.
 */
package app.risk;

import com.obbetia.healthmanager.R;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.mapper.AppUtils;
import app.model.list.ItemBase;
import app.protocol.CoroutineUtils;
import app.settings.Priority;
import app.ui.item.HighlightableItem;
import app.ui.item.HighlightableItem.HighlightState;
import app.ui.item.LayoutItem;

import kotlin.jvm.internal.Intrinsics;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class RiskGoalCard extends ItemBase
{
    public final ObservableArrayList<MVPRecyclerItem> items;
    public final ObservableArrayList<MVPRecyclerItem> goalItems;
    public final ObservableArrayList<MVPRecyclerItem> footerItems;
    
    /**
     * highlightedWhoValue must be non-null; goal is used only to build the two range texts, and
     * its range is not checked.
     */
    public RiskGoalCard(final Priority highlightedWhoValue, final int goal) {
        super(R.layout.item_pulse_oxy_overlay_with_goal, 0, 2, null);
        Intrinsics.checkNotNullParameter(highlightedWhoValue, "highlightedWhoValue");
        final ObservableArrayList<MVPRecyclerItem> items = new ObservableArrayList<MVPRecyclerItem>();
        // For goal 92 the rows read "> 92 %" and "≤ 92 %", so a value of exactly 92 falls in the
        // second range. RiskLevelCard also picks HIGH for that case, which is the second row's
        // state.
        final List<HighlightableItem> list = CoroutineUtils.listOf(new HighlightableItem[]{new HighlightableItem(GoalInGoalTitle.INSTANCE, GoalInGoalLabel.INSTANCE, new GoalAboveRange(goal), GoalInGoalExtra.INSTANCE, new HighlightState(Priority.NORMAL)), new HighlightableItem(GoalNotInGoalTitle.INSTANCE, GoalNotInGoalLabel.INSTANCE, new GoalBelowRange(goal), GoalNotInGoalExtra.INSTANCE, new HighlightState(Priority.HIGH))});
        // The list is built fresh here, so changes made by highlightFirstMatch stay within this
        // card.
        AppUtils.highlightFirstMatch(list, highlightedWhoValue);
        items.addAll(list);
        this.items = (ObservableArrayList<MVPRecyclerItem>)items;
        final ObservableArrayList<MVPRecyclerItem> goalItems = new ObservableArrayList<MVPRecyclerItem>();
        final List<HighlightableItem> riskLevelItems = RiskLevelItemsKt.riskLevelItems();
        // collectionSizeOrDefault returns the list's size for a collection, so the new list is
        // sized to the number of rows; 10 is used only for non-collections.
        final ArrayList<HighlightableItem> unhighlighted = new ArrayList<HighlightableItem>(CollectionsKt.collectionSizeOrDefault(riskLevelItems, 10));
        for (final HighlightableItem highlightableItem : riskLevelItems) {
            // The state is cleared in place on the fresh items from riskLevelItems, which leaves
            // every other caller's rows untouched; these rows carry no highlight state.
            highlightableItem.highlightState = null;
            unhighlighted.add(highlightableItem);
        }
        goalItems.addAll(unhighlighted);
        this.goalItems = (ObservableArrayList<MVPRecyclerItem>)goalItems;
        final ObservableArrayList<MVPRecyclerItem> footerItems = new ObservableArrayList<MVPRecyclerItem>();
        // The footer repeats the suggestion row that HighlightedRiskCard also uses.
        footerItems.addAll(CoroutineUtils.singletonList2(new LayoutItem(R.string.pump_medium_not_suitable_suggestion)));
        this.footerItems = (ObservableArrayList<MVPRecyclerItem>)footerItems;
    }
    
    /**
     * Range text for the in-goal row: for percent 92 it returns "> 92 %". The value is fixed at
     * construction, so each card builds its own instance instead of sharing a singleton.
     */
    public static final class GoalAboveRange extends Lambda implements Function1
    {
        public final int percent;
        
        public GoalAboveRange(final int percent) {
            super(1);
            this.percent = percent;
        }
        
        @Override
        public final Object invoke(final Object o) {
            Intrinsics.checkNotNullParameter((Context)o, "it");
            return "> " + this.percent + " %";
        }
    }
    
    /**
     * Range text for the not-in-goal row, using a less-than-or-equal sign: for percent 92 it
     * returns "≤ 92 %".
     */
    public static final class GoalBelowRange extends Lambda implements Function1
    {
        public final int percent;
        
        public GoalBelowRange(final int percent) {
            super(1);
            this.percent = percent;
        }
        
        @Override
        public final Object invoke(final Object o) {
            Intrinsics.checkNotNullParameter((Context)o, "it");
            return "\u2264 " + this.percent + " %";
        }
    }
    
    /**
     * Extra text of the in-goal row, a localized string from resources.
     */
    public static final class GoalInGoalExtra extends Lambda implements Function1
    {
        public static final GoalInGoalExtra INSTANCE;
        
        static {
            INSTANCE = new GoalInGoalExtra();
        }
        
        public GoalInGoalExtra() {
            super(1);
        }
        
        @Override
        public final Object invoke(final Object o) {
            Intrinsics.checkNotNullParameter((Context)o, "it");
            return ((Context)o).getString(R.string.pump_overlay_goal_in_goal_extra);
        }
    }
    
    /**
     * Label of the in-goal row; GoalNotInGoalLabel returns the same resource, so both goal rows
     * share one label.
     */
    public static final class GoalInGoalLabel extends Lambda implements Function1
    {
        public static final GoalInGoalLabel INSTANCE;
        
        static {
            INSTANCE = new GoalInGoalLabel();
        }
        
        public GoalInGoalLabel() {
            super(1);
        }
        
        @Override
        public final Object invoke(final Object o) {
            Intrinsics.checkNotNullParameter((Context)o, "it");
            return ((Context)o).getString(R.string.overlay_targeted_BG_range);
        }
    }
    
    /**
     * Title of the in-goal row; it throws if getString returns null.
     */
    public static final class GoalInGoalTitle extends Lambda implements Function1
    {
        public static final GoalInGoalTitle INSTANCE;
        
        static {
            INSTANCE = new GoalInGoalTitle();
        }
        
        public GoalInGoalTitle() {
            super(1);
        }
        
        @Override
        public final Object invoke(final Object o) {
            Context it = (Context) o;
            Intrinsics.checkNotNullParameter(it, "it");
            String title = it.getString(R.string.pump_overlay_goal_in_goal_title);
            Intrinsics.checkNotNullExpressionValue(title, "it.getString(R.string.pu\u2026erlay_goal_in_goal_title)");
            return title;
        }
    }
    
    /**
     * Extra text of the not-in-goal row, a localized string.
     */
    public static final class GoalNotInGoalExtra extends Lambda implements Function1
    {
        public static final GoalNotInGoalExtra INSTANCE;
        
        static {
            INSTANCE = new GoalNotInGoalExtra();
        }
        
        public GoalNotInGoalExtra() {
            super(1);
        }
        
        @Override
        public final Object invoke(final Object o) {
            Intrinsics.checkNotNullParameter((Context)o, "it");
            return ((Context)o).getString(R.string.pump_overlay_goal_not_in_goal_extra);
        }
    }
    
    /**
     * Label of the not-in-goal row, the same resource as the in-goal label.
     */
    public static final class GoalNotInGoalLabel extends Lambda implements Function1
    {
        public static final GoalNotInGoalLabel INSTANCE;
        
        static {
            INSTANCE = new GoalNotInGoalLabel();
        }
        
        public GoalNotInGoalLabel() {
            super(1);
        }
        
        @Override
        public final Object invoke(final Object o) {
            Intrinsics.checkNotNullParameter((Context)o, "it");
            return ((Context)o).getString(R.string.overlay_targeted_BG_range);
        }
    }
    
    /**
     * Title of the not-in-goal row, null-checked like the in-goal title.
     */
    public static final class GoalNotInGoalTitle extends Lambda implements Function1
    {
        public static final GoalNotInGoalTitle INSTANCE;
        
        static {
            INSTANCE = new GoalNotInGoalTitle();
        }
        
        public GoalNotInGoalTitle() {
            super(1);
        }
        
        @Override
        public final Object invoke(final Object o) {
            Context it = (Context) o;
            Intrinsics.checkNotNullParameter(it, "it");
            String title = it.getString(R.string.pump_overlay_goal_not_in_goal_title);
            Intrinsics.checkNotNullExpressionValue(title, "it.getString(R.string.pu\u2026y_goal_not_in_goal_title)");
            return title;
        }
    }
}
