/*
 * Gson-mapped recipe record: an integer id plus a list of RecipeItem variants. Each variant
 * carries a name, portion, instruction, nutrition values as strings, integer category and allergen
 * codes, and a list of RecipeIngredient entries. The nested classes mirror the JSON nesting, and
 * every value is read through getters only. equals and hashCode cover id and items.
 */
package ralviro.json;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import app.fenlerel.CategoryModel;
import app.fenlerel.RalviRoRecipe;

public final class RalviRoRecipeJson implements CategoryModel<RalviRoRecipe> {

    @SerializedName("id")
    private int id;
    /**
     * Bound to the JSON key items; toString prints this list under the label variants.
     */
    @SerializedName("items")
    private List<RecipeItem> items;

    /**
     * Ingredient entry inside a RecipeItem; quantity is kept as text, not parsed to a number.
     */
    public static final class RecipeIngredient {

        @SerializedName("name")
        private String name;
        @SerializedName("quantity")
        private String quantity;
        @SerializedName("unit")
        private String unit;

        public final String getName() {
            return this.name;
        }

        public final String getQuantity() {
            return this.quantity;
        }

        public final String getUnit() {
            return this.unit;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RalviRoRecipeJson(id=");
        sb.append(this.id);
        sb.append(", variants=");
        return sb.append(this.items).append(')').toString();
    }

    public final int getId() {
        return this.id;
    }

    public final List<RecipeItem> getItems() {
        return this.items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RalviRoRecipeJson)) {
            return false;
        }
        RalviRoRecipeJson ralviRoRecipeJson = (RalviRoRecipeJson) other;
        if (this.id != ralviRoRecipeJson.id) {
            return false;
        }
        // RecipeItem keeps Object's identity equals, so two recipes parsed separately from
        // identical JSON compare unequal whenever their items lists hold any element.
        if (!Intrinsics.areEqual(this.items, ralviRoRecipeJson.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals items.hashCode() + id*31; items is dereferenced directly, so a recipe whose JSON
        // left items null cannot be hashed.
        return this.items.hashCode() + (this.id * 31);
    }

    /**
     * Declares no equals or hashCode, which is why recipe equality above depends on element
     * identity.
     */
    public static final class RecipeItem {

        @SerializedName("category")
        private List<Integer> category;
        @SerializedName("calories")
        private String calories;
        @SerializedName("sugar")
        private String sugar;
        @SerializedName("allergens")
        private List<Integer> allergens;
        @SerializedName("carbs")
        private String carbs;
        @SerializedName("instruction")
        private String instruction;
        @SerializedName("ingredients")
        private List<RecipeIngredient> ingredients;
        @SerializedName("protein")
        private String protein;
        @SerializedName("portion")
        private String portion;
        @SerializedName("name")
        private String name;
        @SerializedName("fat")
        private String fat;

        public final List<Integer> getAllergens() {
            return this.allergens;
        }

        public final String getCalories() {
            return this.calories;
        }

        public final String getCarbs() {
            return this.carbs;
        }

        public final List<Integer> getCategory() {
            return this.category;
        }

        public final String getFat() {
            return this.fat;
        }

        public final List<RecipeIngredient> getIngredients() {
            return this.ingredients;
        }

        public final String getInstruction() {
            return this.instruction;
        }

        public final String getName() {
            return this.name;
        }

        public final String getPortion() {
            return this.portion;
        }

        public final String getProtein() {
            return this.protein;
        }

        public final String getSugar() {
            return this.sugar;
        }
    }
}
