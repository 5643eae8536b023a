/*
 * Card listing the three risk-level rows, which are passed with the given priority to
 * AppUtils.highlightFirstMatch, followed by a footer list holding one suggestion text row.
 */
package app.risk;

import com.obbetia.healthmanager.R;

import androidx.databinding.ObservableArrayList;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.mapper.AppUtils;
import app.model.list.ItemBase;
import app.protocol.CoroutineUtils;
import app.settings.Priority;
import app.ui.item.HighlightableItem;
import app.ui.item.LayoutItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HighlightedRiskCard extends ItemBase
{
    public final ObservableArrayList<MVPRecyclerItem> items;
    public final ObservableArrayList<MVPRecyclerItem> footerItems;
    
    public HighlightedRiskCard(final Priority highlightedWhoValue) {
        super(R.layout.item_pulse_oxy_overlay_no_goal, 0, 2, null);
        Intrinsics.checkNotNullParameter(highlightedWhoValue, "highlightedWhoValue");
        final ObservableArrayList<MVPRecyclerItem> items = new ObservableArrayList<MVPRecyclerItem>();
        // riskLevelItems builds new items on each call, so any change highlightFirstMatch makes to
        // them stays within this card.
        final List<HighlightableItem> list = RiskLevelItemsKt.riskLevelItems();
        AppUtils.highlightFirstMatch(list, highlightedWhoValue);
        items.addAll(list);
        this.items = (ObservableArrayList<MVPRecyclerItem>)items;
        final ObservableArrayList<MVPRecyclerItem> footerItems = new ObservableArrayList<MVPRecyclerItem>();
        // The footer uses the same suggestion string as RiskGoalCard's footer.
        footerItems.addAll(CoroutineUtils.singletonList2(new LayoutItem(R.string.pump_medium_not_suitable_suggestion)));
        this.footerItems = (ObservableArrayList<MVPRecyclerItem>)footerItems;
    }
}
