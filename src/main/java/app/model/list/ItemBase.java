package app.model.list;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ItemBase extends MVPRecyclerItem {

    public static final int $stable = 0;
    public final int layoutId;
    public final int itemId;

    @Override // de.renvivex.mvplib.presenter.MVPRecyclerItem
    public int getItemId() {
        return this.itemId;
    }

    @Override // de.renvivex.mvplib.presenter.MVPRecyclerItem
    public int getLayoutId() {
        return this.layoutId;
    }

    // Falls back to item id 35 when bit 2 of the mask is set.
    /**
     * Item with the given layout and the default item id (35).
     */
    public ItemBase(int i) {
        this(i, 35);
    }

    public ItemBase(int i, int i2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this(i, (i3 & 2) != 0 ? 35 : i2);
    }

    /**
     * Both values are fixed once set; the getters return them unchanged.
     */
    public ItemBase(int i, int i2) {
        this.layoutId = i;
        this.itemId = i2;
    }
}
