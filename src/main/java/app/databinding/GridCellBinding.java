/*
 * Holds six view slots and an MVPRecyclerItem for a data-bound recycler cell; the subclass
 * supplies the local field count and the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public abstract class GridCellBinding extends ViewDataBinding {
    /**
     * There is no setter here, so it stays null until something outside assigns it.
     */
    public MVPRecyclerItem item;
    public final View slot1;
    public final View slot2;
    public final View slot3;
    public final View slot4;
    public final View slot5;
    public final View slot6;

    public GridCellBinding(Object bindingComponent, View root, int localFieldCount, View view1, View view2, View view3, View view4, View view5, View view6) {
        super(bindingComponent, root, localFieldCount);
        this.slot1 = view1;
        this.slot2 = view2;
        this.slot3 = view3;
        this.slot4 = view4;
        this.slot5 = view5;
        this.slot6 = view6;
    }
}
