/*
 * Checks the recipe sheet items in three ways. FavoriteItem is bound to a real inflated layout
 * through ImageButtonsBinding and clicked. CategoryPickerItem is bound to a spinner and driven
 * through its adapter. The per-variant items are built straight from a RecipeVariant and read
 * field by field. After each click, executePendingBindings is called so the views show the item's
 * new state before they are checked.
 */
package app.model.counter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import androidx.databinding.DataBindingComponent;
import app.databinding.ImageButtonsBinding;
import app.databinding.ItemRalviRoRecipeCategoryPickerBinding;
import app.fenlerel.RalviRoRecipe.RecipeAllergen;
import app.fenlerel.RalviRoRecipe.RecipeCategory;
import app.fenlerel.RalviRoRecipe.RecipeNote;
import app.fenlerel.RalviRoRecipe.RecipeVariant;
import app.model.list.SingleValueItem;
import com.obbetia.healthmanager.R;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The enjoy-healthy recipe sheet's items, built as the (pending) EnjoyHealthyPresenter.buildItems builds them: the
 * favorite/close header bound by ImageButtonsBinding, the recipe category spinner bound by
 * ItemRalviRoRecipeCategoryPickerBinding, and the per-variant title, ingredient and nutrition items.
 */
@RunWith(RobolectricTestRunner.class)
public class RecipeDetailsItemsTest {
    /**
     * Wrapped in the app theme so theme attributes in the inflated layouts resolve.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private View inflate(int layout) {
        // Inflated without a parent; the bindings need only the view tree.
        return LayoutInflater.from(context).inflate(layout, null, false);
    }

    @Test
    public void favoriteButtonFlipsFlagAndIconWhileCloseLeavesThem() {
        // One-element arrays serve as counters the lambdas can change, since captured locals must
        // be effectively final.
        int[] closes = {0};
        int[] favorites = {0};
        // The presenter passes (favorite, OnCloseAction, OnFavoriteAction).
        FavoriteItem item = new FavoriteItem(false, () -> { closes[0]++; return Unit.INSTANCE; },
                () -> { favorites[0]++; return Unit.INSTANCE; });
        ImageButtonsBinding binding = new ImageButtonsBinding((DataBindingComponent) null,
                inflate(R.layout.item_matter_of_heart_details_favorite_header_close));
        // setVariable takes the generated binding variable id; both bindings here use 35 for the
        // item.
        binding.setVariable(35, item);
        binding.executePendingBindings();
        ImageView star = (ImageView) binding.secondView;
        // Not a favorite at the start, so the star shows favorite_item_icon_2; getCreatedFromResId
        // tells which resource the drawable came from.
        assertEquals(R.drawable.favorite_item_icon_2, Shadows.shadowOf(star.getDrawable()).getCreatedFromResId());

        // A star click must run the favorite action once, leave close untouched, set isFavorite
        // and swap the icon to favorite_item_icon.
        star.performClick();
        binding.executePendingBindings();
        assertTrue(item.isFavorite.get());
        assertEquals(1, favorites[0]);
        assertEquals(0, closes[0]);
        assertEquals(R.drawable.favorite_item_icon, Shadows.shadowOf(star.getDrawable()).getCreatedFromResId());

        // firstView is the close button: it runs only the close action and leaves the flag and
        // icon as they were.
        binding.firstView.performClick();
        binding.executePendingBindings();
        assertEquals(1, closes[0]);
        assertEquals(1, favorites[0]);
        assertTrue(item.isFavorite.get());
        // The icon observable is checked directly, as well as the drawable.
        assertEquals(R.drawable.favorite_item_icon, item.favoriteIcon.get());

        // A second star click turns the flag off and restores the first icon.
        star.performClick();
        binding.executePendingBindings();
        assertFalse(item.isFavorite.get());
        assertEquals(2, favorites[0]);
        assertEquals(R.drawable.favorite_item_icon_2, Shadows.shadowOf(star.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void categorySpinnerStartsOnFullMenuAndReportsEachPickedCategory() {
        List<RecipeCategory> picked = new ArrayList<>();
        CategoryPickerItem item = new CategoryPickerItem(category -> { picked.add(category); return Unit.INSTANCE; });
        // Before any binding, the selected category is already MAIN_COURSE.
        assertEquals(RecipeCategory.MAIN_COURSE, item.getSelectedCategory());
        ItemRalviRoRecipeCategoryPickerBinding binding = new ItemRalviRoRecipeCategoryPickerBinding((DataBindingComponent) null,
                inflate(R.layout.item_matter_of_heart_recipe_category_picker));
        binding.setVariable(35, item);
        binding.executePendingBindings();
        Spinner spinner = (Spinner) binding.anchorView;
        List<String> titles = new ArrayList<>();
        // Reads the titles straight from the spinner's adapter, in position order.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            titles.add((String) spinner.getAdapter().getItem(i));
        }
        assertEquals(Arrays.asList(context.getString(R.string.recipe_breakfast), context.getString(R.string.recipe_dessert),
                context.getString(R.string.recipe_full_menu), context.getString(R.string.recipe_snack),
                context.getString(R.string.recipe_favorites)), titles);
        // The spinner starts on the full menu title, which sits at position 2 and stands for
        // MAIN_COURSE in the mapping checked below.
        assertEquals(context.getString(R.string.recipe_full_menu), spinner.getSelectedItem());

        // The spinner's listener is the item's own adapter; each position picks the category shown there.
        picked.clear();
        // Each position is passed both as the position and as the id; picked was cleared just
        // before, so it holds only the calls made in this loop.
        for (int position = 0; position < titles.size(); position++) {
            item.adapter.onItemSelected(spinner, null, position, position);
            // After each call, the item's selected category equals the one just reported to the
            // callback.
            assertEquals(picked.get(position), item.getSelectedCategory());
        }
        // Position to category, in order: 0 BREAKFAST, 1 DESSERT, 2 MAIN_COURSE, 3 SNACK, 4
        // FAVORITES.
        assertEquals(Arrays.asList(RecipeCategory.BREAKFAST, RecipeCategory.DESSERT, RecipeCategory.MAIN_COURSE,
                RecipeCategory.SNACK, RecipeCategory.FAVORITES), picked);
    }

    @Test
    public void variantItemsShowQuantitiesNutrientsAndDietTags() {
        // The checks below place the arguments as categories, energy 420, sugar 12, allergens,
        // carbohydrates 50, one unchecked text, notes, protein 9, description, title and fat 7.
        RecipeVariant full = new RecipeVariant(Arrays.asList(RecipeCategory.DESSERT, RecipeCategory.BREAKFAST), "420", "12",
                Arrays.asList(RecipeAllergen.VEGAN, RecipeAllergen.LACTOSE_FREE), "50", "Stir.",
                Arrays.asList(new RecipeNote("Oats", "80", "g"), new RecipeNote("Salt", null, "pinch"),
                        new RecipeNote(null, null, null)), "9", "1 bowl", "Porridge", "7");
        RecipeDetailItem detail = new RecipeDetailItem(full);
        assertEquals("Porridge", detail.title);
        assertEquals("1 bowl", detail.description);
        // Categories keep the variant's order, DESSERT before BREAKFAST.
        assertEquals(Arrays.asList(RecipeCategory.DESSERT, RecipeCategory.BREAKFAST),
                Arrays.asList(((MealCategoryItem) detail.categories.get(0)).category, ((MealCategoryItem) detail.categories.get(1)).category));
        // Each allergen gives one tag that holds a drawable resource in value.
        assertEquals(2, detail.tags.size());
        assertEquals(R.drawable.recipes_vegan, ((SingleValueItem) detail.tags.get(0)).value);
        assertEquals(R.drawable.recipes_lactose_free, ((SingleValueItem) detail.tags.get(1)).value);

        IngredientsItem ingredients = new IngredientsItem(full);
        // Amount and unit are joined with a space ("80 g"); a null amount leaves just the unit,
        // and an all-null note gives empty strings.
        assertEquals(Arrays.asList("80 g", "pinch", ""), texts(ingredients.quantityItems));
        assertEquals(Arrays.asList("Oats", "Salt", ""), texts(ingredients.nameItems));

        List<String> nutrients = new ArrayList<>();
        for (MVPRecyclerItem n : new NutritionListItem(full).nutrients) {
            nutrients.add(((NutritionItem) n).type + "=" + ((NutritionItem) n).value);
        }
        // Nutrients come out in a fixed order that differs from the constructor's.
        assertEquals(Arrays.asList("ENERGY=420", "PROTEIN=9", "FAT=7", "CARBOHYDRATES=50", "SUGAR=12"), nutrients);

        // Without a sugar value or an allergen list: four nutrients and no tags.
        RecipeVariant plain = new RecipeVariant(Arrays.asList(RecipeCategory.SNACK), "1", null, null, "2", "x",
                new ArrayList<>(), "3", "4", "Apple", "5");
        // A null sugar value drops the sugar row, giving four nutrients instead of five.
        assertEquals(4, new NutritionListItem(plain).nutrients.size());
        // A null allergen list gives no tags rather than an error.
        assertTrue(new RecipeDetailItem(plain).tags.isEmpty());
    }

    private static List<String> texts(List<MVPRecyclerItem> items) {
        List<String> out = new ArrayList<>();
        for (MVPRecyclerItem item : items) {
            // Every entry in these lists is a TextItem; any other kind would fail the cast.
            out.add(((TextItem) item).text);
        }
        return out;
    }
}
