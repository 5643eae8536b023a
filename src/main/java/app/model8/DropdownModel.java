/*
 * Model behind a dropdown of unit values. The constructor wraps each value in a TextDropdownItem
 * whose label is the string resourceStringMapper returns for that value's unit name resource id.
 * It fills the observable item list and preselects the first item equal to selectedItem. The
 * listener then stores each pick, sets changed when the pick differs from the starting value, and
 * calls onChanged.
 */
package app.model8;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import com.obbetia.healthmanager.ui.view.DropdownInputView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import settings3.UnitValue;
import app.units2.UnitLabelResolver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class DropdownModel<T extends UnitValue> {
    /**
     * Compared with the value given at construction, not with the previous pick. Choosing the
     * original value again sets it back to false.
     */
    public boolean changed;
    public final int spanCount;
    public final ObservableArrayList<TextDropdownItem<T>> items;
    public final ObservableField<TextDropdownItem<T>> selectedItems;
    public final DropdownInputView.OnItemSelectedListener<T> itemSelectedListener;

    public DropdownModel(
            int spanCount,
            List<? extends T> items,
            T selectedItem,
            Function1<? super Integer, String> resourceStringMapper,
            Function0<Unit> onChanged) {
        this.spanCount = spanCount;
        this.items = new ObservableArrayList<>();
        this.selectedItems = new ObservableField<>();
        this.itemSelectedListener = new DropdownInputView.OnItemSelectedListener<T>() {
            @Override
            public final void onItemSelected(TextDropdownItem<T> item) {
                // Set before the selection and the callback, so onChanged already sees both the
                // updated flag and the new selection.
                changed = !Intrinsics.areEqual(selectedItem, item.value);
                selectedItems.set(item);
                onChanged.invoke();
            }
        };
        ArrayList<TextDropdownItem<T>> dropdownItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
        for (T item : items) {
            Integer nameResId = UnitLabelResolver.getUnitNameRes(item);
            String label = resourceStringMapper.invoke(nameResId);
            dropdownItems.add(new TextDropdownItem<>(item, label));
        }

        this.items.addAll(dropdownItems);

        // Stays null when no item's value equals selectedItem, and then nothing shows as chosen.
        TextDropdownItem<T> selected = null;
        for (TextDropdownItem<T> dropdownItem : dropdownItems) {
            if (Intrinsics.areEqual(dropdownItem.value, selectedItem)) {
                selected = dropdownItem;
                // Stops at the first match, so when values repeat, the earliest one is selected.
                break;
            }
        }

        this.selectedItems.set(selected);
    }

}
