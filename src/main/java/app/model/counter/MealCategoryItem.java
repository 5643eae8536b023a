package app.model.counter;

import app.fenlerel.RalviRoRecipe;
import app.model.list.ItemBase;

/**
 * UI model representing a meal category (e.g., Breakfast, Snack, Dessert).
 */
public final class MealCategoryItem extends ItemBase {

    /** The meal category (e.g., [RalviRoRecipe.RecipeCategory.MAIN_COURSE]). */
    public final RalviRoRecipe.RecipeCategory category;

    /**
     * Creates a new [MealCategoryItem].
     *
     * @param category The recipe category this item represents.
     */
    public MealCategoryItem(RalviRoRecipe.RecipeCategory category) {
        super(2131558682, 0, 2, null);
        // Stored as passed without a null check; RecipeDetailItem creates one of these per recipe
        // category, in list order.
        this.category = category;
    }
}
