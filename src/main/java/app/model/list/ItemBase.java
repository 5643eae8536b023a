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
    public ItemBase(int layoutId) {
        this(layoutId, 35);
    }

    public ItemBase(int layoutId, int itemId, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(layoutId, (defaultsMask & 2) != 0 ? 35 : itemId);
    }

    /**
     * Both values are fixed once set; the getters return them unchanged.
     */
    public ItemBase(int layoutId, int itemId) {
        this.layoutId = layoutId;
        this.itemId = itemId;
    }
}
