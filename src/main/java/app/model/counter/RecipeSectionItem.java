package app.model.counter;

import app.fenlerel.RalviRoRecipe;
import app.model.list.ItemBase;
import app.model.list.SingleValueItem;
import app.recipes.resources.RecipeResourcesKt;
import kotlin.Unit;
import androidx.databinding.ObservableArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

/**
 * Represents a recipe section header, which may show a title, optional icon,
 * and optionally a list of diet tags.
 */
public final class RecipeSectionItem extends ItemBase {

    /** The section title. */
    public final String title;

    /** Drawable resource ID for the section icon. */
    public final int iconResId;

    /** Optional subtitle (can be null). */
    public final String subtitle;

    /** Visibility flag for the section. */
    public final boolean visible;

    /** Optional click callback. */
    public final Function0<Unit> onClick;

    /** Tags rendered as icons if section is based on a RalviRoRecipe. */
    public final ObservableArrayList<SingleValueItem> items = new ObservableArrayList<>();

    /**
     * Constructor with full control over section data.
     *
     * @param title       The section header title.
     * @param iconResId   Drawable resource ID for the icon.
     * @param subtitle    Optional subtitle/description.
     * @param visible     Whether this section is shown.
     * @param recipe      Optional RalviRoRecipe for displaying diet tags.
     * @param onClick     Optional click callback.
     * @param defaults    Bit mask of the parameters that take their default values.
     */
    public RecipeSectionItem(
            String title,
            int iconResId,
            String subtitle,
            boolean visible,
            RalviRoRecipe recipe,
            Function0<Unit> onClick,
            int defaults
    ) {
        super(2131558694, 0, 2, null);

        // Flagged parameters fall back to their defaults
        if ((defaults & 4) != 0) {
            subtitle = null;
        }
        if ((defaults & 8) != 0) {
            visible = true;
        }
        if ((defaults & 0x10) != 0) {
            recipe = null;
        }

        // Fields are assigned after the defaults are applied, so they hold the resolved values.
        this.title = title;
        this.iconResId = iconResId;
        this.subtitle = subtitle;
        this.visible = visible;
        this.onClick = onClick;

        // If a recipe is passed, fill section with diet icons
        if (recipe != null && recipe.variants != null) {
            RalviRoRecipe.RecipeVariant variant = CollectionsKt.getOrNull(recipe.variants, 0);
            if (variant != null && variant.allergens != null) {
                for (RalviRoRecipe.RecipeAllergen allergen : variant.allergens) {
                    items.add(new SingleValueItem(RecipeResourcesKt.getDietIconRes(allergen)));
                }
            }
        }
    }

}
