package app.actions;

import com.obbetia.healthmanager.R;

import app.model.list.ItemBase;

/**
 * Item containing the title and subtitle for the {@link ActionItem}.
 */
public final class ItemTitles extends ItemBase {

    public final String title;
    public final String subtitle;

    /**
     * Uses the dialog action title layout; title and subtitle are stored as given, null included.
     */
    public ItemTitles(String title, String subtitle) {
        super(R.layout.item_general_info, 0, 2, null);
        this.title = title;
        this.subtitle = subtitle;
    }
}
