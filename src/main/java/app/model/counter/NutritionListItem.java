package app.model.counter;

import app.fenlerel.RalviRoRecipe;
import app.model.list.ItemBase;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import androidx.databinding.ObservableArrayList;

public final class NutritionListItem extends ItemBase {

    /**
     * Observable list of nutritional value items (energy, protein, etc.)
     * for display in a RecyclerView or similar UI.
     */
    public final ObservableArrayList<MVPRecyclerItem> nutrients;

    /**
     * variant is dereferenced directly, so it must not be null.
     */
    public NutritionListItem(RalviRoRecipe.RecipeVariant variant) {
        super(2131558686, 0, 2, null);

        // Build a list of nutrition items based on the provided variant
        ObservableArrayList<MVPRecyclerItem> items = new ObservableArrayList<>();
        // Order is fixed: energy, protein, fat, carbohydrates, then sugar only when summary is
        // non-null, so the list holds four or five entries.
        items.add(new NutritionItem(NutritionItem.NutrientType.ENERGY, variant.calories));
        items.add(new NutritionItem(NutritionItem.NutrientType.PROTEIN, variant.protein));
        items.add(new NutritionItem(NutritionItem.NutrientType.FAT, variant.fat));
        items.add(new NutritionItem(NutritionItem.NutrientType.CARBOHYDRATES, variant.carbohydrates));

        // Optional sugar/summary field (can be null)
        String summary = variant.summary;
        if (summary != null) {
            items.add(new NutritionItem(NutritionItem.NutrientType.SUGAR, summary));
        }

        this.nutrients = items;
    }
}
