package app.model.counter;

import app.fenlerel.MatterOfHeartsCategory;
import app.model.list.ItemBase;

/**
 * UI model representing a matter of heart tip category.
 */
public final class TipCategoryItem extends ItemBase {

    /** The associated [MatterOfHeartsCategory] for which tips are shown. */
    public final MatterOfHeartsCategory category;

    /**
     * Creates a new [TipCategoryItem].
     *
     * @param category the [MatterOfHeartsCategory] this tip category represents.
     */
    public TipCategoryItem(MatterOfHeartsCategory category) {
        super(2131558677, 0, 2, null);
        // Stored exactly as passed, with no null check, so the view gets whatever category the
        // caller supplies.
        this.category = category;
    }
}
