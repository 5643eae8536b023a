/*
 * Holds a list of ErrorData entries together with the header, subtitle, title and footer text kept
 * by DialogContent.
 */
package app.device.sync2;

import app.dialog3.DialogContent;

import java.util.List;

import syncerror.ErrorData;

public final class ItemListState extends DialogContent {
    public final List<ErrorData> items;

    /**
     * Accepts an unchecked raw List and passes null for header, subtitle and footer, so only the
     * title is set.
     */
    public ItemListState(List items, String title) {
        super(null, null, title, null);
        this.items = items;
    }

    public ItemListState(List<ErrorData> items, String header, String subtitle, String title, String footer) {
        super(header, subtitle, title, footer);
        this.items = items;
    }
}
