package app.model.counter;

import android.view.View;
import android.widget.AdapterView;
import app.fenlerel.RalviRoRecipe.RecipeCategory;
import app.model.list.ItemBase;
import app.recipes.resources.RecipeResourcesKt;
import app.ui.resource.TitleUnitProvider;
import app.animation.SpinnerSelectionListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.ObservableInt;

import java.util.ArrayList;

public final class CategoryPickerItem extends ItemBase {

    // Callback invoked when a category is selected.
    public final Function1<? super RecipeCategory, Unit> onCategorySelected;

    // List of all available recipe categories for selection.
    public final ArrayList<CategoryOption> categories;

    // Adapter listener for category selection events.
    public final SpinnerSelectionListener adapter;

    // Observable for the selected category index.
    public final ObservableInt selectedIndex;

    /**
     * Returns the currently selected category.
     *
     * @return The selected RecipeCategory.
     */
    public final RecipeCategory getSelectedCategory() {
        // Indexes the fixed option list, so selectedIndex must be 0 to 4; anything else makes
        // ArrayList.get throw IndexOutOfBoundsException.
        return this.categories.get(this.selectedIndex.get()).category;
    }


    // Constructor
    public CategoryPickerItem(Function1<? super RecipeCategory, Unit> onCategorySelected) {
        super(2131558695, 0, 2, null);
        this.onCategorySelected = onCategorySelected;

        // Initialize the list of category options used in the UI.
        ArrayList<CategoryOption> items = new ArrayList<CategoryOption>();
        // List position is the selection index: BREAKFAST 0, DESSERT 1, MAIN_COURSE 2, SNACK 3,
        // FAVORITES 4. Reordering changes which category each index selects.
        items.add(new CategoryOption(RecipeCategory.BREAKFAST));
        items.add(new CategoryOption(RecipeCategory.DESSERT));
        items.add(new CategoryOption(RecipeCategory.MAIN_COURSE));
        items.add(new CategoryOption(RecipeCategory.SNACK));
        items.add(new CategoryOption(RecipeCategory.FAVORITES));
        // The starting selection is MAIN_COURSE.toInt(); getSelectedCategory returns MAIN_COURSE
        // at first only if that value is 2, its position here.
        this.categories = items;

        // Callback for category selection events.
        final Function4<AdapterView<?>, View, Integer, Long, Unit> callback = new Function4<AdapterView<?>, View, Integer, Long, Unit>() {
            // Invoked when a category is selected.
            @Override
            public final Unit invoke(AdapterView<?> parent, View view, Integer index, Long id) {
                // Notify listener with the selected category.
                CategoryPickerItem.this.onCategorySelected.invoke(CategoryPickerItem.this.categories.get(index).category);
                // Update the observable index.
                CategoryPickerItem.this.selectedIndex.set(index);
                // The listener is told before selectedIndex changes, so getSelectedCategory called
                // from inside onCategorySelected still returns the previous choice.
                return Unit.INSTANCE;
            }
        };

        // selection listener
        this.adapter = new SpinnerSelectionListener(null,callback);
        // Initialize selectedIndex to MAIN_COURSE by default.
        this.selectedIndex = new ObservableInt(RecipeCategory.MAIN_COURSE.toInt());
    }

    /**
     * Data holder representing a recipe category option for the picker.
     */
    public static final class CategoryOption implements TitleUnitProvider {
        public final RecipeCategory category;
        public final int titleRes;

        /**
         * Returns the string resource ID for this category's title.
         */
        @Override
        public final int getTitleResId() {
            return this.titleRes;
        }

        /**
         * Returns null since there is no unit associated with this category.
         */
        @Override
        public final Integer getUnitResId() {
            return null;
        }

        /**
         * Constructs a CategoryOption with the provided RecipeCategory.
         * Also sets the appropriate string resource for display.
         *
         * @param category The RecipeCategory this option represents.
         */
        public CategoryOption(RecipeCategory category) {
            // Throws NullPointerException on a null category before any field is set.
            Intrinsics.checkNotNullParameter(category, "category");
            this.category = category;
            // The title is resolved once here; the option keeps the resource id, not a string.
            this.titleRes = RecipeResourcesKt.getCourseNameRes(category);
        }
    }

    @Override
    public final String toString() {
        return "RalviRoRecipeCategoryPickerItem(onCategorySelected=" + this.onCategorySelected + ')';
    }

    /**
     * Equality and hash use only onCategorySelected: two pickers sharing a callback are equal even
     * with different selections.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryPickerItem)) {
            return false;
        }
        CategoryPickerItem camparedItem = (CategoryPickerItem) other;
        if (!Intrinsics.areEqual(this.onCategorySelected, camparedItem.onCategorySelected)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {

        return this.onCategorySelected.hashCode();
    }

}
