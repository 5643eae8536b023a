/*
 * Reacts to a measurement-category filter toggle in a FilterViewModel. It counts the selected
 * items and may clear the pressed state of a lone selected item. When the argument is true it
 * marks every item pressed and checks selectAllChecked, and it clears selectAllChecked when
 * nothing is selected. It always ends with applyFilter, which rewrites the filter and starts a
 * search.
 */
package app.filter;

import androidx.databinding.ObservableBoolean;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import app.model8.SelectableIconItem;

public final class FilterToggleListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final FilterViewModel viewModel;

    public FilterToggleListener(FilterViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Boolean allSelected) {
        FilterViewModel model = this.viewModel;
        ArrayList<SelectableIconItem> itemList = model.items;
        int selectedCount;
        if (itemList instanceof Collection && itemList.isEmpty()) {
            selectedCount = 0;
        } else {
            selectedCount = 0;
            for (SelectableIconItem item : itemList) {
                // The count is an int; the check throws if it wraps past Integer.MAX_VALUE into a
                // negative.
                if (item.selected.get() && ++selectedCount < 0) {
                    CollectionsKt.throwCountOverflow();
                }
            }
        }

        boolean isOnlySelectedType = selectedCount == 1;
        // The pressed state is cleared only when select-all is off, exactly one item is selected,
        // and either clear-all is disabled or a selected filter exists and is unchanged.
        if (!allSelected.booleanValue()
                && (!model.clearAllEnabled.get() || (model.selectedFilter != null && !model.selectedFilter.changed))
                && isOnlySelectedType) {
            Iterator<SelectableIconItem> itemIterator = model.items.iterator();
            SelectableIconItem onlySelected;
            // The count is 1 here, so this walk stops at the first selected item before the
            // iterator runs out.
            do {
                if (!itemIterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                onlySelected = itemIterator.next();
            } while (!onlySelected.selected.get());

            // pressed may be null at this point, so it is checked before clearing.
            ObservableBoolean pressed = onlySelected.pressed;
            if (pressed != null) {
                pressed.set(false);
            }
        }

        if (allSelected.booleanValue()) {
            for (SelectableIconItem item : model.items) {
                item.pressed.set(true);
            }

            model.selectAllChecked.set(true);
        }

        // Runs after the select-all branch, so an empty selection with allSelected true still
        // leaves selectAllChecked false.
        if (selectedCount == 0) {
            model.selectAllChecked.set(false);
        }

        model.applyFilter();
        return Unit.INSTANCE;
    }
}
