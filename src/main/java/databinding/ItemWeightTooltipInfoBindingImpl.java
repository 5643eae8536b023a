/*
 * Fills a RecyclerView with two highlightable tooltip entries for a WhoValueItem and sets a fixed
 * title. setVariable stores the item in includedBinding and registers it as local field 0.
 * executeBindings builds a fresh ObservableArrayList from the item's priority, registers that list
 * as local field 1 and hands it to the RecyclerView, so a change to either the item or the list
 * marks the binding dirty again. The title is set only on a full invalidation.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.adapters.TextBindingUtil;
import app.ui.item.HighlightableItem;
import app.mapper.AppUtils;
import app.protocol.CoroutineUtils;
import app.settings.Priority;
import app.profile.items2.NegativeTooltipText;
import app.profile.items2.NegativeTooltipTitle;
import app.profile.items2.PositiveTooltipText;
import app.profile.items2.PositiveTooltipTitle;
import app.profile.items2.WhoValueItem;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

import java.util.List;

public final class ItemWeightTooltipInfoBindingImpl extends BaseBinding {
    /**
     * Filled in the static block at the end of the class, which maps the title view id to slot 3.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags;
    public final RecyclerView itemList;

    public ItemWeightTooltipInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    // Receives the views found by mapBindings.
    private ItemWeightTooltipInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The 2 is the number of local fields: 0 is the item and 1 is the list built in
        // executeBindings.
        super(bindingComponent, root, 2, (TextView) views[1], (TextView) views[3]);
        // Replaced by 4 when invalidateAll runs below.
        dirtyFlags = -1;
        ((ConstraintLayout) views[0]).setTag(null);
        itemList = (RecyclerView) views[2];
        itemList.setTag(null);
        ((TextView) firstView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long currentDirtyFlags;
        synchronized (this) {
            currentDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        WhoValueItem whoValueItem = (WhoValueItem) includedBinding;
        // This local itemList shadows the RecyclerView field, so the field is reached below as
        // this.itemList.
        ObservableArrayList itemList = null;
        // Bit 1 means the item changed, bit 2 the list contents, and bit 4 a full invalidation;
        // any of them rebuilds the list.
        long itemMask = currentDirtyFlags & 7;
        if (itemMask != 0) {
            if (whoValueItem != null) {
                ObservableArrayList observableList = new ObservableArrayList<>();
                Priority priority = whoValueItem.who;
                // Without a priority the list stays empty, and without an item the list is null.
                if (priority != null) {
                    // The two entries carry the priorities NORMAL and HIGH. highlightFirstMatch
                    // gets the list and the item's priority before the entries are copied into the
                    // observable list.
                    List baseItems = CoroutineUtils.listOf(new HighlightableItem[]{
                            new HighlightableItem(PositiveTooltipTitle.INSTANCE, PositiveTooltipText.INSTANCE, null, null, new HighlightableItem.HighlightState(Priority.NORMAL), 12),
                            new HighlightableItem(NegativeTooltipTitle.INSTANCE, NegativeTooltipText.INSTANCE, null, null, new HighlightableItem.HighlightState(Priority.HIGH), 12)});
                    AppUtils.highlightFirstMatch(baseItems, priority);
                    observableList.addAll(baseItems);
                }
                itemList = observableList;
            }
            // Registering the new list as local field 1 replaces the previous one, so only changes
            // to the latest list reach onFieldChange.
            updateRegistration(1, itemList);
        }
        if ((currentDirtyFlags & 7) != 0) {
            RecyclerViewBindings.setItems(this.itemList, itemList);
        }
        // The title depends on no variable, so only bit 4 sets it.
        if ((currentDirtyFlags & 4) != 0) {
            TextView titleView = (TextView) firstView;
            TextBindingUtil.setText(titleView, titleView.getResources().getString(2131822450));
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object binding, int fieldId) {
        // Index 0 is the item and index 1 the list, and only field id 0 counts for either. The
        // item sets bit 1 and the list sets bit 2.
        if (index != 0) {
            if (index != 1) {
                return false;
            }
            ObservableArrayList observableList = (ObservableArrayList) binding;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }
        WhoValueItem whoValueItem = (WhoValueItem) binding;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 4, which alone satisfies both masks in executeBindings.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable id 35 is the only one accepted; any other id returns false.
        if (35 == variableId) {
            WhoValueItem whoValueItem = (WhoValueItem) value;
            updateRegistration(0, whoValueItem);
            includedBinding = whoValueItem;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(35);
            requestRebind();
            return true;
        }
        return false;
    }

    static {
        VIEW_IDS.put(R.id.title, 3);
    }
}
