package app.model.counter;

import androidx.databinding.ObservableArrayList;

import app.fenlerel.RalviRoRecipe;
import app.model.list.ItemBase;
import app.model.list.SingleValueItem;
import app.recipes.resources.RecipeResourcesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * One recipe card of the healthy-recipes list (item_matter_of_heart_recipe_list): the recipe's
 * name, its picture (looked up by the recipe id), its diet icons as RecipeSectionItem shows them,
 * and the action a tap runs.
 */
public final class CardViewModel extends ItemBase {
    public final String title;
    /** The recipe id; the binding resolves the ENJOY_HEALTHY picture with it. */
    public final int iconResId;
    public final ObservableArrayList<SingleValueItem> items = new ObservableArrayList<>();
    public final Function0<Unit> clickAction;

    public CardViewModel(RalviRoRecipe recipe, Function0<Unit> clickAction) {
        super(2131558696, 0, 2, null);
        RalviRoRecipe.RecipeVariant variant = CollectionsKt.getOrNull(recipe.variants, 0);
        this.title = variant != null ? variant.recipeName : null;
        this.iconResId = recipe.recipeId;
        this.clickAction = clickAction;
        if (variant != null && variant.allergens != null) {
            for (RalviRoRecipe.RecipeAllergen allergen : variant.allergens) {
                items.add(new SingleValueItem(RecipeResourcesKt.getDietIconRes(allergen)));
            }
        }
    }
}
