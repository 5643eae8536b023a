package app.model.counter;

import app.model.list.ItemBase;

/**
 * Represents a UI item combining a title and a text.
 */
public final class TitledTextItem extends ItemBase {

    /**
     * The label or section title for this item.
     */
    public final String title;

    /**
     * The text to display with the title.
     */
    public final String text;

    /**
     * Creates a new titled text item.
     *
     * @param title The label for the item.
     * @param text  The associated information.
     */
    public TitledTextItem(String title, String text) {
        super(2131558690, 0, 2, null);
        // Both strings are stored as given; either may be null as far as this class is concerned.
        this.title = title;
        this.text = text;
    }
}
