/*
 * Backs the measurement-category filter sheet with two SelectionState objects: selectedFilter
 * decides which categories get an item, and filterSetup records which items are selected.
 * applyFilter rewrites filterSetup. Each item holds a FilterToggleListener bound back to this
 * model, and a toggle ends in applyFilter. applyFilter hands filterSetup to the callbacks'
 * openSearch and places the returned text in searchText, with applyPending true until then.
 */
package app.filter;

import com.obbetia.healthmanager.R;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.GridLayoutManager;

import de.renvivex.mvplib.util.ObservableString;

import app.model.list.ItemBase;

import app.settings.SelectionState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

import measurement.types.MeasurementCategory;

import app.model8.SelectableIconItem;

public final class FilterViewModel extends ItemBase {

    public final SelectionState filterSetup;
    public final SelectionState selectedFilter;
    public final ObservableArrayList<SelectableIconItem> items;
    public final ObservableString searchText;
    public final ObservableBoolean selectAllEnabled;
    public final ObservableBoolean clearAllEnabled;
    public final ObservableBoolean selectAllChecked;
    public final ObservableBoolean applyPending;
    public FilterCallbacks callbacks;
    public GridLayoutManager gridLayoutManager;

    public FilterViewModel(FilterCallbacks listener,
                           SelectionState filterSetup,
                           SelectionState selectedFilter) {
        super(R.layout.bottom_sheet_filter, 0, 2, null);
        // filterSetup must not be null; the Kotlin check throws at once, since its selected set
        // and changed flag are read below and in applyFilter.
        Intrinsics.checkNotNullParameter(filterSetup, "filterSetup");

        this.items = new ObservableArrayList<>();
        this.searchText = new ObservableString("");
        this.selectAllEnabled = new ObservableBoolean(true);
        this.clearAllEnabled = new ObservableBoolean(false);
        this.selectAllChecked = new ObservableBoolean(true);
        this.applyPending = new ObservableBoolean(false);
        this.filterSetup = filterSetup;
        this.selectedFilter = selectedFilter;

        this.callbacks = listener;
        // items was just created, so the loop always runs; it adds one gray item per
        // MeasurementCategory found in selectedFilter.selected, in enum order, and none if
        // selectedFilter or its set is null.
        if (items.isEmpty()) {
            for (MeasurementCategory measurementCategory : MeasurementCategory.values()) {
                SelectionState selection = this.selectedFilter;
                HashSet<MeasurementCategory> selectedCategories;
                if (selection != null && (selectedCategories = selection.selected) != null
                        && selectedCategories.contains(measurementCategory)) {
                    this.items.add(new SelectableIconItem(measurementCategory, SelectableIconItem.IconType.ICON_TYPE_GRAY, new FilterToggleListener(this), 10));
                }
            }
        }

        // With no selectedFilter, select-all stays enabled; otherwise it follows
        // selectedFilter.changed.
        this.selectAllEnabled.set(this.selectedFilter != null ? this.selectedFilter.changed : true);
        // Clear-all is enabled only when filterSetup.changed is true.
        this.clearAllEnabled.set(this.filterSetup.changed);
        ArrayList<SelectableIconItem> itemList = this.items;
        int selectedCount;
        if (itemList instanceof Collection && itemList.isEmpty()) {
            selectedCount = 0;
        } else {
            selectedCount = 0;
            for (SelectableIconItem item : itemList) {
                if (item.selected.get() && ++selectedCount < 0) {
                    CollectionsKt.throwCountOverflow();
                }
            }
        }

        // Mark each item as selected when its type is part of the current filter
        for (SelectableIconItem item : this.items) {
            ObservableBoolean itemSelected = item.selected;
            Iterator<MeasurementCategory> categoryIterator = this.filterSetup.selected.iterator();
            MeasurementCategory match = null;
            while (categoryIterator.hasNext()) {
                MeasurementCategory category = categoryIterator.next();
                if (category == item.type) {
                    match = category;
                    break;
                }
            }
            itemSelected.set(match != null);
        }

        // With exactly one selected item and either setup unchanged, that item's pressed state is
        // cleared; the search stops at the first selected item.
        if (selectedCount == 1 && (!this.filterSetup.changed
                || (this.selectedFilter != null && !this.selectedFilter.changed))) {
            Iterator<SelectableIconItem> itemIterator = this.items.iterator();
            SelectableIconItem onlySelected;
            do {
                if (!itemIterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                onlySelected = itemIterator.next();
            } while (!onlySelected.selected.get());
            onlySelected.pressed.set(false);
        }

        // Unchecks select-all when nothing is counted as selected but filterSetup has been
        // changed.
        if (selectedCount < 1 && this.filterSetup.changed) {
            this.selectAllChecked.set(false);
        }

        // The initial result text comes from the callbacks; without callbacks searchText is set to
        // null.
        this.searchText.set(this.callbacks != null ? this.callbacks.getItemCountText() : null);
    }

    /**
     * Called by each item's FilterToggleListener after a toggle. applyPending is raised first and
     * cleared only by the openSearch callback, so it stays true while the search runs and whenever
     * callbacks is null.
     */
    public final void applyFilter(){
        this.applyPending.set(true);
        // The set is replaced, not merged: with three items of which two are selected, it
        // afterwards holds exactly those two types.
        this.filterSetup.selected.clear();
        for (SelectableIconItem item : items){
            if (item.selected.get()){
                this.filterSetup.selected.add(item.type);
            }
        }
        if (this.callbacks != null){
            this.callbacks.openSearch(this.filterSetup, new Function1<String, Unit>() {
                @Override
                public Unit invoke(String it) {
                    // The result text must not be null; it becomes searchText and ends the pending
                    // state.
                    Intrinsics.checkNotNullParameter(it, "it");
                    searchText.set(it);
                    applyPending.set(false);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    public interface FilterCallbacks {
        /**
         * Receives filterSetup after its set has been rebuilt; applyPending is reset only when
         * callback is invoked with the result text.
         */
        public void openSearch(SelectionState selectedFilter, Function1<? super String, Unit> callback);
        public void dismiss();
        /**
         * Supplies the searchText shown when the view model is built.
         */
        public String getItemCountText();
    }

}
