/*
 * Turns a reading and an optional goal into a priority and builds the matching card. When a goal
 * is given it builds the goal card, otherwise the highlighted risk-level card, and in both cases
 * DependencyHeightItems follows.
 */
package app.risk;

import com.obbetia.healthmanager.R;

import androidx.databinding.ObservableArrayList;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.model.list.ItemBase;
import app.protocol.CoroutineUtils;
import app.settings.Priority;

import java.util.List;

public final class RiskLevelCard extends ItemBase
{
    public final ObservableArrayList<MVPRecyclerItem> items;
    
    public RiskLevelCard(final int value, final Integer goal) {
        super(R.layout.item_pulse_oxy_overlay, 0, 2, null);
        final ObservableArrayList<MVPRecyclerItem> items = new ObservableArrayList<MVPRecyclerItem>();
        // With a goal, value > goal gives NORMAL and anything else gives HIGH (goal 92: 93 is
        // NORMAL, 92 is HIGH). Without a goal, 94 and above is NORMAL, 90 to 93 is ABOVE_NORMAL
        // and below 90 is HIGH, matching the three risk-level range texts.
        final Priority priority = (goal != null) ? ((value > goal) ? Priority.NORMAL : Priority.HIGH) : ((value > 93) ? Priority.NORMAL : ((90 <= value && value < 94) ? Priority.ABOVE_NORMAL : Priority.HIGH));
        List<ItemBase> list;
        if (goal != null) {
            list = CoroutineUtils.listOf(new ItemBase[]{new RiskGoalCard(priority, (int)goal), new DependencyHeightItems()});
        }
        else {
            list = CoroutineUtils.listOf(new ItemBase[]{new HighlightedRiskCard(priority), new DependencyHeightItems()});
        }
        items.addAll(list);
        this.items = (ObservableArrayList<MVPRecyclerItem>)items;
    }
}
