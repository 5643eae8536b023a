/*
 * List item describing three progress levels, each pairing a colour label with a percentage range
 * and a priority: green with "≥ 100%" and NORMAL, orange with "75% - 99,9%" and MEDIUM, and red
 * with "≤ 74,9%" and HIGH. The levels are built once in the constructor into an observable list.
 * The click action is stored as given.
 */
package quametor;

import androidx.databinding.ObservableArrayList;

import app.model.list.ItemBase;
import app.protocol.CoroutineUtils;
import app.settings.Priority;
import app.ui.item.HighlightableItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ProgressLegend extends ItemBase {

    public final ObservableArrayList<HighlightableItem> levels;

    public final Function0<Unit> onClick;

    public ProgressLegend(Function0<Unit> action) {
        super(2131558853, 0, 2, null);
        this.onClick = action;
        ObservableArrayList<HighlightableItem> observableArrayList = new ObservableArrayList<>();
        // Labels are passed as functions rather than strings, so their text is resolved later from
        // whatever Context invokes them.
        observableArrayList.addAll(CoroutineUtils.listOf(new HighlightableItem[]{new HighlightableItem(GreenLabel.INSTANCE, null, AboveHundredLabel.INSTANCE, null, new HighlightableItem.HighlightState(Priority.NORMAL), 10), new HighlightableItem(OrangeLabel.INSTANCE, null, MidRangeLabel.INSTANCE, null, new HighlightableItem.HighlightState(Priority.MEDIUM), 10), new HighlightableItem(RedLabel.INSTANCE, null, LowRangeLabel.INSTANCE, null, new HighlightableItem.HighlightState(Priority.HIGH), 10)}));
        this.levels = observableArrayList;
    }
}
