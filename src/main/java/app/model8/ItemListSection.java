/*
 * List row that shows a group of LabeledValueItem entries and holds a click callback.
 */
package app.model8;

import androidx.databinding.ObservableArrayList;

import java.util.ArrayList;

import app.model.list.ItemBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemListSection extends ItemBase {
    public final ObservableArrayList<LabeledValueItem> items;

    public ItemListSection(ArrayList<LabeledValueItem> arrayList, Function0<Unit> onClick) {
        super(2131558572, 0, 2, null);
        this.onClick = onClick;
        // Copies the elements into a new observable list, so later changes to the argument list do
        // not reach items.
        ObservableArrayList<LabeledValueItem> listItems = new ObservableArrayList<>();
        listItems.addAll(arrayList);

        this.items = listItems;
    }

    public final Function0<Unit> onClick;
}
