package app.model.counter;

import app.fenlerel.RalviRoRecipe;
import app.model.list.ItemBase;
import app.model.list.SingleValueItem;
import app.recipes.resources.RecipeResourcesKt;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import androidx.databinding.ObservableArrayList;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;

/**
 * UI model for a recipe detail view item.
 * Displays the recipe's name, portion size, categories, and dietary/allergen icons.
 */
public final class RecipeDetailItem extends ItemBase {

    /** The recipe name/title (may be null). */
    public final String title;

    /** The portion description for the recipe (may be null). */
    public final String description;

    /** List of meal course category labels. */
    public final ObservableArrayList<MVPRecyclerItem> categories;

    /** List of diet/allergen icons shown as tags. */
    public final ObservableArrayList<SingleValueItem> tags;

    /**
     * Constructs a new [RecipeDetailItem] for the given recipe variant.
     * Extracts category and allergen tag icons for UI display.
     *
     * @param recipe The recipe variant to render the UI for.
     */
    public RecipeDetailItem(RalviRoRecipe.RecipeVariant recipe) {
        super(2131558688, 0, 2, null);

        // title and description may be null, copied straight from the variant.
        this.title = recipe.recipeName;
        this.description = recipe.portion;

        // Map recipe categories to display items
        ObservableArrayList<MVPRecyclerItem> categoryItems = new ObservableArrayList<>();
        // collectionSizeOrDefault only sizes the temporary list: the collection's size, or 10 when
        // the input is not a Collection.
        Collection<MVPRecyclerItem> mappedCategories =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recipe.categories, 10));
        // categories is iterated without a null check, unlike allergens below; order is kept, one
        // MealCategoryItem per entry.
        for (RalviRoRecipe.RecipeCategory category : recipe.categories) {
            mappedCategories.add(new MealCategoryItem(category));
        }
        categoryItems.addAll(mappedCategories);
        this.categories = categoryItems;

        // Map allergen tags to dietary icon items
        ObservableArrayList<SingleValueItem> allergenTags = new ObservableArrayList<>();
        // A null allergen list yields an empty tags list rather than failing; each allergen maps
        // to one diet icon.
        if (recipe.allergens != null) {
            for (RalviRoRecipe.RecipeAllergen allergen : recipe.allergens) {
                allergenTags.add(new SingleValueItem(RecipeResourcesKt.getDietIconRes(allergen)));
            }
        }
        this.tags = allergenTags;
    }
}
