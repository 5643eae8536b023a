/*
 * List row with a title, subtitle and icon. The mask constructor nulls each field whose bit is
 * set: 1 for title, 2 for subtitle, 4 for icon.
 */
package app.export3;

import android.graphics.drawable.Drawable;

import app.model.list.ItemBase;

public final class IconItem extends ItemBase {
    public final Drawable icon;
    public final String subtitle;
    public final String title;

    public IconItem() {
        // Mask 7 sets all three bits, so every field ends up null.
        this(null, null, null, 7);
    }

    public IconItem(String title, String subtitle, Drawable icon) {
        super(2131558782, 0, 2, null);
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }

    public IconItem(String title, String subtitle, Drawable icon, int mask) {
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : subtitle, (mask & 4) != 0 ? null : icon);
    }
}
