/*
 * Abstract list item holding an optional count, a selected flag and a click callback, plus a
 * second callback, buttonAction, that callers may replace; subclasses supply createItem and
 * getLayoutId2.
 */
package app.model.format;

import com.obbetia.healthmanager.R;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.model.list.ItemBase;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public abstract class ActionButtonItem extends ItemBase {
    public final Integer count;
    public final boolean selected;
    public final Function0<Unit> onButtonClicked;

    public Function0<Unit> buttonAction;

    public ActionButtonItem() {
        // Defaults: no count, unselected, and NoOpAction for clicks.
        this(null, false, NoOpAction.INSTANCE);
    }

    public ActionButtonItem(Integer count,
            boolean selected,
            Function0<Unit> onButtonClicked) {

        super(R.layout.item_goal_selection_base, 0, 2, null);

        Intrinsics.checkNotNullParameter(onButtonClicked, "onButtonClicked");

        this.count = count;
        this.selected = selected;
        this.onButtonClicked = onButtonClicked;

        // Starts as the shared DefaultButtonAction; public and non-final, so it can be reassigned.
        this.buttonAction = DefaultButtonAction.INSTANCE;
    }

    public abstract MVPRecyclerItem createItem();

    public abstract int getLayoutId2();
}
