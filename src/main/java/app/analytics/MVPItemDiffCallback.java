/*
 * DiffUtil callback for MVPRecyclerItem lists. Any two items of the same runtime class count as
 * the same item, and a null-safe equals decides whether that item's contents changed and it needs
 * rebinding.
 */
package app.analytics;

import androidx.recyclerview.widget.DiffUtil;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import kotlin.jvm.internal.Intrinsics;

public final class MVPItemDiffCallback<T extends MVPRecyclerItem> extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object item1, Object item2) {
        MVPRecyclerItem item10 = (MVPRecyclerItem) item1;
        MVPRecyclerItem item20 = (MVPRecyclerItem) item2;

        return Intrinsics.areEqual(item10, item20);
    }

    @Override
    public final boolean areItemsTheSame(Object item1, Object item2) {
        MVPRecyclerItem item10 = (MVPRecyclerItem) item1;
        MVPRecyclerItem item20 = (MVPRecyclerItem) item2;

        // The reference check skips the class comparison when both sides are the same object.
        if (item10 == item20)
            return true;

        return Intrinsics.areEqual(item10.getClass(), item20.getClass());
    }
}
