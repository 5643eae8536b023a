/*
 * List row holding an observable title and a click action; the title is wrapped in an
 * ObservableString so bound views can follow later changes to it.
 */
package app.model8;

import com.obbetia.healthmanager.R;

import de.renvivex.mvplib.util.ObservableString;

import kotlin.jvm.functions.Function0;

import app.model.list.ItemBase;

import kotlin.Unit;

public final class ActionTextItem extends ItemBase {
    public final Function0<Unit> onClick;
    public final ObservableString title;

    public ActionTextItem(String title, Function0<Unit> onClick) {
        super(R.layout.item_category_comment, 0, 2, null);

        this.onClick = onClick;
        this.title = new ObservableString(title);
    }
}
