/*
 * A list item that keeps a callback taking a MainMenuItem. Any callback that accepts a
 * MainMenuItem or a supertype of it is stored, cast to Function1<MainMenuItem, Unit>.
 */
package app.dashboard;

import app.model.list.ItemBase;

import app.bloodpressure4.MainMenuItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class SelectableItem extends ItemBase {

    public final Function1<MainMenuItem, Unit> selectionListener;

    public SelectableItem(Function1<? super MainMenuItem, Unit> selectionListener) {
        super(2131558615, 0, 2, null);
        this.selectionListener = (Function1<MainMenuItem, Unit>) selectionListener;
    }
}
