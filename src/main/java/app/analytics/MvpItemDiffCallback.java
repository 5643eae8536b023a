/*
 * Tells DiffUtil how to compare dashboard recycler items. Two items are the same item when they
 * share an exact class and a key: category for category tiles, device type for installed devices,
 * and menu for feature cards. Contents are compared with equals for those three types, and any
 * other pair counts as unchanged. Turning off contentComparisonEnabled makes both checks return
 * true for every pair.
 */
package app.analytics;

import androidx.recyclerview.widget.DiffUtil;

import app.dashboard.DashboardCategoryTile;
import app.dashboard.DashboardFeatureCardItem;
import app.dashboard.DashboardInstalledDeviceItem;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import kotlin.jvm.internal.Intrinsics;

public final class MvpItemDiffCallback<T extends MVPRecyclerItem> extends DiffUtil.ItemCallback {
    /**
     * When false, every pair is reported as the same item with the same contents.
     */
    public boolean contentComparisonEnabled = true;

    @Override
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        MVPRecyclerItem oldItem = (MVPRecyclerItem) oldObject;
        MVPRecyclerItem newItem = (MVPRecyclerItem) newObject;
        if (!this.contentComparisonEnabled) {
            return true;
        }
        MVPRecyclerItem oldTypedItem;
        MVPRecyclerItem newTypedItem;
        if (oldItem instanceof DashboardCategoryTile && (newItem instanceof DashboardCategoryTile)) {
            oldTypedItem = (DashboardCategoryTile) oldItem;
            newTypedItem = (DashboardCategoryTile) newItem;
        } else if (oldItem instanceof DashboardInstalledDeviceItem && (newItem instanceof DashboardInstalledDeviceItem)) {
            oldTypedItem = (DashboardInstalledDeviceItem) oldItem;
            newTypedItem = (DashboardInstalledDeviceItem) newItem;
        } else {
            if (!(oldItem instanceof DashboardFeatureCardItem) || !(newItem instanceof DashboardFeatureCardItem)) {
                // A mixed or unlisted pair is reported as unchanged, so it is never redrawn
                // because of contents.
                return true;
            }
            oldTypedItem = (DashboardFeatureCardItem) oldItem;
            newTypedItem = (DashboardFeatureCardItem) newItem;
        }
        // Null-safe equals, so the result depends on each item class's equals.
        return Intrinsics.areEqual(oldTypedItem, newTypedItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        MVPRecyclerItem oldItem = (MVPRecyclerItem) oldObject;
        MVPRecyclerItem newItem = (MVPRecyclerItem) newObject;
        // A shared reference is always the same item.
        if (!this.contentComparisonEnabled || oldItem == newItem) {
            return true;
        }
        // The runtime classes must match exactly; a subclass and its base never count as the same
        // item.
        if (Intrinsics.areEqual(oldItem.getClass(), newItem.getClass())) {
            if (oldItem instanceof DashboardCategoryTile && (newItem instanceof DashboardCategoryTile)) {
                // The keys are compared with ==.
                return ((DashboardCategoryTile) oldItem).category == ((DashboardCategoryTile) newItem).category;
            }
            if (oldItem instanceof DashboardInstalledDeviceItem && (newItem instanceof DashboardInstalledDeviceItem)) {
                return ((DashboardInstalledDeviceItem) oldItem).getDeviceType() == ((DashboardInstalledDeviceItem) newItem).getDeviceType();
            }
            if ((oldItem instanceof DashboardFeatureCardItem) && (newItem instanceof DashboardFeatureCardItem)) {
                return ((DashboardFeatureCardItem) oldItem).getMenu() == ((DashboardFeatureCardItem) newItem).getMenu();
            }
            // Same class but none of the three known types: treated as the same item.
            return true;
        }
        return false;
    }
}
