package app.model.counter;

import app.model.list.ItemBase;

/**
 * Represents a simple descriptive text item in a RecyclerView or similar UI component.
 */
public final class DescriptionItem extends ItemBase {

    /**
     * The description text to be shown in the UI.
     */
    public final String text;

    /**
     * Creates a new description item with the given [text].
     *
     * @param text The text to display as a description.
     */
    public DescriptionItem(String text) {
        super(2131558687, 0, 2, null);
        // Text is stored as given, with no null check or trimming.
        this.text = text;
    }
}
