package app.model.counter;

import app.model.list.ItemBase;

/**
 * UI model for displaying a single title using a string resource ID.
 */
public final class TitleResItem extends ItemBase {

    /** The string resource ID representing the title text to display. */
    public final int titleResId;

    /**
     * Creates a new title item from a string resource ID.
     *
     * @param titleResId The resource ID of the string to display.
     */
    public TitleResItem(int titleResId) {
        super(2131558689, 0, 2, null);
        // Stored as given; no check is made that it names a string resource.
        this.titleResId = titleResId;
    }
}
