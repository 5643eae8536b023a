/*
 * Title row built either from a text resource id, leaving title null, or from a String paired with
 * one fixed resource id.
 */
package app.model8;

import app.model.list.ItemBase;

public final class TitleItem extends ItemBase {
    public TitleItem(int titleResId) {
        super(2131558621, 0, 2, null);
        this.titleResId = titleResId;
        this.title = null;
    }

    public final int titleResId;
    public final String title;

    public TitleItem(String title) {
        super(2131558621, 0, 2, null);
        this.titleResId = 2131822427;
        this.title = title;
    }


}
