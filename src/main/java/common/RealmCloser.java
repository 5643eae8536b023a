/*
 * Builds a RalviRoRecipe from either source by walking each variant in order. It copies the
 * variant's ingredients into RecipeNote triples and passes the nutrient fields, instructions,
 * portion and name to RecipeVariant. Both paths share the categories and allergens helpers, so the
 * code lists are converted the same way whichever source they come from.
 */
package common;

import app.fenlerel.RalviRoRecipe;
import app.model.NamedRef;
import app.model.Recipe;
import app.model.VariantGroup;

import java.util.ArrayList;
import java.util.List;

import ralviro.json.RalviRoRecipeJson;

/**
 * Maps recipes to the app's RalviRoRecipe: from the stored rows (VariantGroup with its Recipe
 * variants and NamedRef ingredients) and from the bundled JSON. Categories and allergens are kept
 * as int codes in both; the codes go back through the enums' fromInt.
 */
public final class RealmCloser {
    private RealmCloser() {
    }

    /**
     * The group's level becomes the recipe id. Each NamedRef's first, second and third fill the
     * note in the same positions that the JSON path fills with name, quantity and unit.
     */
    public static RalviRoRecipe toRecipe(VariantGroup group) {
        List<RalviRoRecipe.RecipeVariant> variants = new ArrayList<>();
        for (Recipe variant : group.realmGet$variants()) {
            List<RalviRoRecipe.RecipeNote> ingredients = new ArrayList<>();
            for (NamedRef ingredient : variant.getIngredients()) {
                ingredients.add(new RalviRoRecipe.RecipeNote(ingredient.getFirst(), ingredient.getSecond(), ingredient.getThird()));
            }
            variants.add(new RalviRoRecipe.RecipeVariant(categories(variant.getCategories()), variant.getCalories(),
                    variant.getSugar(), allergens(variant.getAllergens()), variant.getCarbohydrates(),
                    variant.getInstructions(), ingredients, variant.getProtein(), variant.getPortion(),
                    variant.getName(), variant.getFat()));
        }
        return new RalviRoRecipe(group.realmGet$level(), variants);
    }

    /**
     * The JSON id becomes the recipe id, category feeds the categories and carbs feeds the
     * carbohydrates.
     */
    public static RalviRoRecipe fromRecipeJson(RalviRoRecipeJson json) {
        List<RalviRoRecipe.RecipeVariant> variants = new ArrayList<>();
        for (RalviRoRecipeJson.RecipeItem item : json.getItems()) {
            List<RalviRoRecipe.RecipeNote> ingredients = new ArrayList<>();
            for (RalviRoRecipeJson.RecipeIngredient ingredient : item.getIngredients()) {
                ingredients.add(new RalviRoRecipe.RecipeNote(ingredient.getName(), ingredient.getQuantity(), ingredient.getUnit()));
            }
            variants.add(new RalviRoRecipe.RecipeVariant(categories(item.getCategory()), item.getCalories(),
                    item.getSugar(), allergens(item.getAllergens()), item.getCarbs(), item.getInstruction(),
                    ingredients, item.getProtein(), item.getPortion(), item.getName(), item.getFat()));
        }
        return new RalviRoRecipe(json.getId(), variants);
    }

    /**
     * Expects a non-null list, and each code is unboxed for fromInt, so a null element throws.
     * Order and duplicates are kept: codes [2, 2] give two equal categories.
     */
    private static List<RalviRoRecipe.RecipeCategory> categories(List<Integer> codes) {
        List<RalviRoRecipe.RecipeCategory> categories = new ArrayList<>();
        for (Integer code : codes) {
            categories.add(RalviRoRecipe.RecipeCategory.Companion.fromInt(code));
        }
        return categories;
    }

    /** A missing allergen list (JSON without the key) stays null. */
    private static List<RalviRoRecipe.RecipeAllergen> allergens(List<Integer> codes) {
        if (codes == null) {
            return null;
        }
        // An empty code list gives an empty list, not null.
        List<RalviRoRecipe.RecipeAllergen> allergens = new ArrayList<>();
        for (Integer code : codes) {
            allergens.add(RalviRoRecipe.RecipeAllergen.Companion.fromInt(code));
        }
        return allergens;
    }
}
