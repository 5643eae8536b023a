/*
 * Models a recipe as an id plus a list of variants. Each variant carries nutrition strings, text,
 * notes and lists of category and allergen enums. Both enums convert to integer codes with toInt
 * and back with their Companion factory's fromInt. Those codes do not follow declaration order, so
 * ordinal() cannot replace them. An unknown code passed to fromInt raises a checked Exception that
 * is thrown without being declared.
 */
package app.fenlerel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import java.util.List;

public final class RalviRoRecipe implements CategoryModel<RalviRoRecipe> {

    public final int recipeId;

    public final List<RecipeVariant> variants;

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RalviRoRecipe(id=");
        sb.append(this.recipeId);
        sb.append(", ");
        sb.append("variants=");
        sb.append(this.variants);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Neither argument is checked, but hashCode calls variants.hashCode(), so variants must not be
     * null.
     */
    public RalviRoRecipe(int recipeId, List<RecipeVariant> variants) {
        this.recipeId = recipeId;
        this.variants = variants;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof RalviRoRecipe)) {
            return false;
        } else {
            RalviRoRecipe ralviRoRecipe = (RalviRoRecipe) obj;
            if (this.recipeId != ralviRoRecipe.recipeId) {
                return false;
            } else {
                // RecipeVariant defines no equals, so the list comparison checks variants by
                // identity. Two recipes are therefore equal only when their lists hold the same
                // variant objects in the same order, or both are empty.
                return Intrinsics.areEqual(this.variants, ralviRoRecipe.variants);
            }
        }
    }

    public final int hashCode() {
        // List.hashCode of an empty list is 1, so id 7 with no variants gives 7*31+1 = 218.
        return this.recipeId * 31 + this.variants.hashCode();
    }

    /**
     * One variation of a recipe: nutrition values and portion kept as strings, a summary,
     * instructions, and lists of categories, allergens and notes.
     */
    public static final class RecipeVariant {
        public final List<RecipeCategory> categories;
        public final String calories;
        public final String summary;
        public final List<RecipeAllergen> allergens;
        public final String carbohydrates;
        public final String instructions;
        public final List<RecipeNote> notes;
        public final String protein;
        public final String portion;
        public final String recipeName;
        public final String fat;

        /**
         * Summary and the three lists are not null-checked and may arrive as null; the other
         * strings must be non-null. The recipeName check reports the parameter as "name".
         */
        public RecipeVariant(List<? extends RecipeCategory> categories,
                             String calories, String summary,
                             List<? extends RecipeAllergen> allergens,
                             String carbohydrates, String instructions,
                             List<RecipeNote> notes, String protein,
                             String portion, String recipeName,
                             String fat) {
            super();
            Intrinsics.checkNotNullParameter(calories, "calories");
            Intrinsics.checkNotNullParameter(carbohydrates, "carbohydrates");
            Intrinsics.checkNotNullParameter(instructions, "instructions");
            Intrinsics.checkNotNullParameter(protein, "protein");
            Intrinsics.checkNotNullParameter(portion, "portion");
            Intrinsics.checkNotNullParameter(recipeName, "name");
            Intrinsics.checkNotNullParameter(fat, "fat");
            // An enum with no constant bodies is final, so a list of any subtype of RecipeCategory
            // can only hold RecipeCategory values. This unchecked cast therefore cannot mislabel
            // elements.
            this.categories = (List<RecipeCategory>) categories;
            this.calories = calories;
            this.summary = summary;
            // The same finality argument applies to RecipeAllergen, so this cast is sound too.
            this.allergens = (List<RecipeAllergen>) allergens;
            this.carbohydrates = carbohydrates;
            this.instructions = instructions;
            this.notes = notes;
            this.protein = protein;
            this.portion = portion;
            this.recipeName = recipeName;
            this.fat = fat;
        }

    }

    /**
     * Free-text note made of a title, body and source, none of which is checked for null.
     */
    public static final class RecipeNote {
        public final String title;

        public final String body;

        public final String source;

        public RecipeNote(String title, String body, String source) {
            super();
            this.title = title;
            this.body = body;
            this.source = source;
        }
    }

    /**
     * Dietary tag that carries its own integer code, separate from its ordinal.
     */
    public enum RecipeAllergen {

        NONE,

        VEGAN,

        VEGETARIAN,

        LACTOSE_FREE;

        private static final int RECIPE_ALLERGEN_NONE = 1;
        private static final int RECIPE_ALLERGEN_VEGAN = 3;
        private static final int RECIPE_ALLERGEN_VEGETARIAN = 2;
        private static final int RECIPE_ALLERGEN_LACTOSE_FREE = 4;

        /**
         * Codes do not follow declaration order: VEGAN.ordinal() is 1 but toInt() returns 3, and
         * VEGETARIAN returns 2.
         */
        public final int toInt() {
            switch (this) {
                case NONE:
                    return 1;
                case VEGAN:
                    return 3;
                case VEGETARIAN:
                    return 2;
                case LACTOSE_FREE:
                    return 4;
                default:
                    // Only a constant added to the enum without a matching case would reach this
                    // branch.
                    throw new NoWhenBranchMatchedException();
            }
        }

        /**
         * Shared factory instance used to turn integer codes back into allergens.
         */
        public static final RalviRoRecipe.RecipeAllergen.AllergenFactory Companion = new RalviRoRecipe.RecipeAllergen.AllergenFactory();

        public static final class AllergenFactory {

            /**
             * Inverse of toInt, so fromInt(x.toInt()) returns x for every constant; for example, 2
             * gives VEGETARIAN. A value of 0, 5 or any other code throws an Exception whose
             * message includes the value.
             */
            public final RecipeAllergen fromInt(int value) {
                RecipeAllergen allergen;
                switch (value) {
                    case 1:
                        allergen = NONE;
                        break;
                    case 2:
                        allergen = VEGETARIAN;
                        break;
                    case 3:
                        allergen = VEGAN;
                        break;
                    case 4:
                        allergen = LACTOSE_FREE;
                        break;
                    default:
                        // sneakyThrow never returns; the throw keyword only tells the compiler
                        // that the switch ends here.
                        throw sneakyThrow(new Exception("additional info not supported (value = " + value + ')'));
                }
                return allergen;
            }

            // Throws a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // At the call site T is inferred as RuntimeException and the cast is erased, so
                // the original checked Exception propagates unchanged.
                throw (T) thrown;
            }
        }
    }

    /**
     * Meal category with its own codes from 1 to 5, which start at BREAKFAST even though
     * MAIN_COURSE is declared first.
     */
    public enum RecipeCategory {

        MAIN_COURSE,

        BREAKFAST,

        SNACK,

        DESSERT,

        FAVORITES;

        private static final int RECIPE_CATEGORY_BREAKFAST = 1;
        private static final int RECIPE_CATEGORY_MAIN_COURSE = 2;
        private static final int RECIPE_CATEGORY_SNACK = 3;
        private static final int RECIPE_CATEGORY_DESSERT = 4;
        private static final int RECIPE_CATEGORY_FAVORITES = 5;

        /**
         * For example, MAIN_COURSE.ordinal() is 0 but toInt() returns 2, and FAVORITES returns 5.
         */
        public final int toInt() {
            switch (this) {
                case BREAKFAST:
                    return 1;
                case MAIN_COURSE:
                    return 2;
                case SNACK:
                    return 3;
                case DESSERT:
                    return 4;
                case FAVORITES:
                    return 5;
            }
            // Only a constant added to the enum without a case above would reach this line.
            throw new NoWhenBranchMatchedException();
        }

        public static final RecipeCategory.CategoryFactory Companion = new RecipeCategory.CategoryFactory();

        public static final class CategoryFactory {

            /**
             * Accepts exactly 1 to 5 as the inverse of toInt. Any other value, such as 0 or 6,
             * throws an Exception whose message includes the value.
             */
            public final RalviRoRecipe.RecipeCategory fromInt(int value) {
                switch (value) {
                    case 1:
                        return BREAKFAST;
                    case 2:
                        return MAIN_COURSE;
                    case 3:
                        return SNACK;
                    case 4:
                        return DESSERT;
                    case 5:
                        return FAVORITES;
                    default:
                        throw sneakyThrow(new Exception("category not supported (value = " + value + ')'));
                }
            }

            // Throws a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
