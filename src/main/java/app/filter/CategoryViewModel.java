/*
 * Holds the state of the diet-category filter sheet: a bindable list of DietaryPreferenceItem, one
 * for each DietType contained in the given CategorySelection, plus an allSelected flag and a
 * listener. Each item carries a CategorySelectedHandler bound back to this model, which reads
 * categoryItems and categoryListener when the item is toggled.
 */
package app.filter;

import com.obbetia.healthmanager.R;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.GridLayoutManager;

import app.model.list.ItemBase;

import app.diet.DietType;

import java.util.HashSet;

import app.model8.DietaryPreferenceItem;

public final class CategoryViewModel extends ItemBase {

    public final CategorySelection selectionState;
    public final DietType categorySetup;
    public final ObservableArrayList<DietaryPreferenceItem> categoryItems;
    public final ObservableBoolean allSelected;
    public GridLayoutManager categoryGridLayoutManager;
    public CategoryListener categoryListener;

    public CategoryViewModel(CategoryListener listener,
                             CategorySelection selectionState,
                             DietType categorySetup) {
        super(R.layout.bottom_sheet_filter_my_heart_recipes, 0, 2, null);
        this.selectionState = selectionState;
        this.categorySetup = categorySetup;
        categoryItems = new ObservableArrayList<>();
        allSelected = new ObservableBoolean(false);
        this.categoryListener = listener;
        // The list was just created, so this check always passes; items follow DietType
        // declaration order, and a null selection or null set yields an empty list.
        if (categoryItems.isEmpty()) {
            for (DietType dietaryPreference : DietType.values()) {
                CategorySelection selection = this.selectionState;
                HashSet<DietType> selectedTypes;
                if (selection != null && (selectedTypes = selection.selected) != null
                        && selectedTypes.contains(dietaryPreference)) {
                    // Only the item matching categorySetup starts flagged; with a null
                    // categorySetup none does.
                    categoryItems.add(new DietaryPreferenceItem(dietaryPreference,
                            new ObservableBoolean(dietaryPreference == this.categorySetup),
                            new CategorySelectedHandler(this, dietaryPreference)));
                }
            }
        }
    }

    public static final class CategorySelection {
        /**
         * An empty set, the default, produces no items.
         */
        public HashSet<DietType> selected = new HashSet<>();
    }

    public interface CategoryListener {
        /**
         * Receives the single flagged category, or null when none is flagged.
         */
        void onCategoryChanged(DietType category);

        void onReset();
    }
}
