/*
 * Maps recipe enums to Android resource IDs: a diet tag to its icon and a category to its title
 * string. Both functions reject null and throw NoWhenBranchMatchedException for any constant
 * without a branch, so a new enum value needs a branch added here.
 */
package app.recipes.resources;

import kotlin.jvm.internal.Intrinsics;

import app.fenlerel.RalviRoRecipe;

import com.obbetia.healthmanager.R;

import kotlin.NoWhenBranchMatchedException;

public final class RecipeResourcesKt {
    public static final int getDietIconRes(RalviRoRecipe.RecipeAllergen recipeAllergen) {
        int resId;
        Intrinsics.checkNotNullParameter(recipeAllergen, "<this>");
        // NONE yields a transparent color resource instead of a drawable, so drawing it shows
        // nothing visible.
        if (recipeAllergen == RalviRoRecipe.RecipeAllergen.NONE) {
            resId = R.color.transparent;
        } else if (recipeAllergen == RalviRoRecipe.RecipeAllergen.VEGAN) {
            resId = R.drawable.recipes_vegan;
        } else if (recipeAllergen == RalviRoRecipe.RecipeAllergen.VEGETARIAN) {
            resId = R.drawable.recipes_vegetarian;
        } else if (recipeAllergen == RalviRoRecipe.RecipeAllergen.LACTOSE_FREE) {
            resId = R.drawable.recipes_lactose_free;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return resId;
    }

    public static final int getCourseNameRes(RalviRoRecipe.RecipeCategory recipeCategory) {
        Intrinsics.checkNotNullParameter(recipeCategory, "<this>");
        // MAIN_COURSE maps to recipe_full_menu; the others follow their names, e.g. BREAKFAST
        // returns R.string.recipe_breakfast.
        if (recipeCategory == RalviRoRecipe.RecipeCategory.MAIN_COURSE) {
            return R.string.recipe_full_menu;
        }
        if (recipeCategory == RalviRoRecipe.RecipeCategory.BREAKFAST) {
            return R.string.recipe_breakfast;
        }
        if (recipeCategory == RalviRoRecipe.RecipeCategory.SNACK) {
            return R.string.recipe_snack;
        }
        if (recipeCategory == RalviRoRecipe.RecipeCategory.DESSERT) {
            return R.string.recipe_dessert;
        }
        if (recipeCategory == RalviRoRecipe.RecipeCategory.FAVORITES) {
            return R.string.recipe_favorites;
        }
        throw new NoWhenBranchMatchedException();
    }
}
