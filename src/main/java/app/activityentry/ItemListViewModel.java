/*
 * Backs a list row that shows the medicines chosen for a measurement as one comma-separated
 * summary. updateItems replaces currentItems and rewrites summary, and hasChanges compares
 * currentItems with selectedItems, which callers assign directly. Both lists start as the same
 * empty list, so hasChanges is false until one of them changes.
 */
package app.activityentry;

import de.renvivex.mvplib.util.ObservableString;


import kotlin.jvm.internal.Intrinsics;

import app.model.list.ItemBase;

import cabinet.model.MedicineData;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class ItemListViewModel extends ItemBase {
    public final ObservableString summary;
    public final ItemListActions actions;
    public List<MedicineData> currentItems;
    public List<MedicineData> selectedItems;

    public ItemListViewModel(ItemListActions actions) {
        super(2131558565, 0, 2, null);
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.actions = actions;
        this.summary = new ObservableString();

        List<MedicineData> emptyList = EmptyList.INSTANCE;
        this.selectedItems = emptyList;
        this.currentItems = emptyList;
    }

    public final boolean hasChanges() {
        // Different sizes always count as a change. With equal sizes only membership is compared,
        // so order is ignored: [A, B] against [B, A] counts as unchanged.
        if(!(selectedItems.size() == currentItems.size())) return true;

        // Check if items are different
        return !selectedItems.containsAll(currentItems);
    }

    public final void updateItems(List<MedicineData> latest) {
        Intrinsics.checkNotNullParameter(latest, "latest");

        // Builds a new mutable list instead of mutating currentItems, which can be the immutable
        // EmptyList.
        List<MedicineData> temp = CollectionsKt.toMutableList(currentItems);
        temp.clear();

        if(!latest.isEmpty()) {
            temp.addAll(latest);
        }

        this.currentItems = temp;

        // A limit of -1 means no limit, so every name is joined and the "..." marker is never
        // added; names A and B give "A, B".
        String text = !temp.isEmpty()
                ? CollectionsKt.joinToString(
                    currentItems, ", ", "", "", -1, "...",
                    ItemTextSelector.INSTANCE)
                : "";

        summary.set(text);
    }

    public interface ItemListActions {
        void onConfirm();
    }

}
