package app.model.counter;

import app.model.list.ItemBase;

/**
 * Represents a simple UI item displaying a text string in a RecyclerView.
 */
public final class TextItem extends ItemBase {

    /**
     * The text content to display.
     */
    public final String text;

    /**
     * Creates a new [TextItem] with the specified string.
     *
     * @param text The text content to display in the item view.
     */
    public TextItem(String text) {
        super(2131558684, 0, 2, null);
        // Stored as given; IngredientsItem always passes a non-null string, replacing missing
        // parts with empty text.
        this.text = text;
    }
}
