package app.model.counter;

import app.fenlerel.RalviRoRecipe;
import app.model.list.ItemBase;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import androidx.databinding.ObservableArrayList;

public final class IngredientsItem extends ItemBase {

    /**
     * List of total quantities for each ingredient in the recipe variant.
     * Uses [MVPRecyclerItem] for binding to RecyclerView.
     */
    public final ObservableArrayList<MVPRecyclerItem> quantityItems = new ObservableArrayList<>();

    /**
     * List of ingredient names ("notes").
     * Uses [MVPRecyclerItem] for binding to RecyclerView.
     */
    public final ObservableArrayList<MVPRecyclerItem> nameItems = new ObservableArrayList<>();

    public IngredientsItem(RalviRoRecipe.RecipeVariant recipeVariant) {
        super(2131558683, 0, 2, null);

        // Map each note (ingredient) to two display items: quantity and name
        for (RalviRoRecipe.RecipeNote note : recipeVariant.notes) {
            // Body 200 and source g give "200 g"; a null body gives only "g"; both null give an
            // empty string.
            quantityItems.add(new TextItem((note.body != null ? note.body + " " : "") + (note.source != null? note.source : "")));
            nameItems.add(new TextItem(note.title != null ? note.title : ""));
        }
    }
}
