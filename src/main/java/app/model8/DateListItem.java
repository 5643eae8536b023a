/*
 * Abstract base for list rows that offer a set of dates. Subclasses give the layout and the
 * DateTimeFormatSettings, and createDateItems turns dates into DatePickerItem rows that share
 * them.
 */
package app.model8;

import androidx.databinding.ObservableList;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.category.DatePickerItem;
import app.model.list.ItemBase;
import app.settings.DateTimeFormatSettings;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class DateListItem extends ItemBase {
    public DateListItem(int layoutId) {
        super(layoutId, 0, 2, null);
    }

    public abstract DateTimeFormatSettings getUnitType();

    /**
     * An item is selected when it equals date, or, when date is null, when it equals the last
     * element of dates. Example: dates [a, b, c] with null selects c. Equal duplicates are all
     * selected. An empty list returns an empty result without ever calling last.
     */
    public final List<MVPRecyclerItem> createDateItems(DatePickerItem.PickerType type, List<? extends Date> dates, Date date) {
        ArrayList<MVPRecyclerItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dates, 10));
        for (Date it : dates) {
            // Without an explicit date, the item matching the list's default entry is selected.
            DatePickerItem datePickerItem = new DatePickerItem(type, it, getUnitType(), (date != null) ? Intrinsics.areEqual(date, it) : Intrinsics.areEqual(kotlin.collections.CollectionsKt.last(dates), it));
            items.add(datePickerItem);
        }
        return items;
    }

    /**
     * Clears and then adds, so observers see a removal followed by an insert.
     */
    public final <Type> void replaceAll(ObservableList<Type> repl, List<? extends Type> list) {
        repl.clear();

        repl.addAll(list);

    }
}
