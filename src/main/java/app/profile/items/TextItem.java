/*
 * Read-only row with a title resource, a required text value and an optional subtitle resource.
 */
package app.profile.items;

import app.model.list.ItemBase;

import kotlin.jvm.internal.Intrinsics;

public final class TextItem
extends ItemBase {
    public final String text;
    public final int titleRes;
    public final Integer subtitleRes;

    /**
     * Shortcut that uses a fixed default title and no subtitle.
     */
    public TextItem(String value) {
        this(2131821402, value, null);
    }

    public TextItem(int titleRes, String value, Integer subtitleRes) {
        super(2131558816, 0, 2, null);
        Intrinsics.checkNotNullParameter(value, "value");
        this.titleRes = titleRes;
        this.text = value;
        this.subtitleRes = subtitleRes;
    }
}
