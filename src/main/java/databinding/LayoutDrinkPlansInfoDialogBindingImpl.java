/*
 * Binds a ProgressLegend to a dialog with an image and a RecyclerView. The legend's levels list
 * becomes the RecyclerView's items, and clicking the image runs the legend's onClick. The legend
 * is observed under local id 0 (dirty bit 1) and its levels list under id 1 (bit 2), so either
 * replacing the legend or changing the list re-sets the items. Bit 4 marks a full rebind.
 * setVariable with id 35 goes through setItem.
 */
package databinding;

import app.databinding.*;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;
import quametor.ProgressLegend;
import app.ui.listener.PositionClickListener;
import app.ui.listener.PositionClickListener.ClickCallback;

public final class LayoutDrinkPlansInfoDialogBindingImpl extends ImageItemBinding2 implements ClickCallback {

    public final RecyclerView recyclerView;

    /**
     * Reports id 1, which onItemClick ignores because the image is its only source.
     */
    public final PositionClickListener clickHandler;
    /**
     * The value -1 sets every bit until invalidateAll in the constructor replaces it with 4.
     */
    public long dirtyFlags = -1;

    public LayoutDrinkPlansInfoDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private LayoutDrinkPlansInfoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1]);

        this.imageView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickHandler = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ProgressLegend item = this.item;
        ObservableArrayList items = null;
        // Any of the three bits refreshes the list. A list change sets bit 2, and 2 & 7 is 2, so
        // the items are re-read and set again; 2 & 4 is 0, so the listener is left alone.
        long itemDirty = dirtyFlags & 7;
        if (itemDirty != 0) {
            if (item != null) {
                items = item.levels;
            }
            // Re-registering here points the id-1 observation at the current legend's list, so
            // mutations of that list reach onFieldChange under id 1.
            updateRegistration(1, items);
        }
        // bit 4 is only set by a full rebind
        if ((dirtyFlags & 4) != 0) {
            this.imageView.setOnClickListener(this.clickHandler);
        }
        if (itemDirty != 0) {
            // With no legend set, items is null when it is passed to setItems.
            RecyclerViewBindings.setItems(this.recyclerView, items);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the legend and id 1 its levels list. Any other local id returns false, and so
        // does any field id other than 0.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            } else {
                ObservableArrayList value = (ObservableArrayList) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                        return true;
                    }
                }
                return false;
            }
        } else {
            ProgressLegend value = (ProgressLegend) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        ProgressLegend item = this.item;
        // A click does nothing when no legend is set.
        if ((item != null ? 1 : 0) != 0) {
            item.onClick.invoke();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning drops pending bits 1 and 2, which loses nothing because bit 4 also passes
            // the 7 mask and refreshes the list.
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Only variable id 35 is accepted; other ids return false.
        if (35 == variableId) {
            this.setItem((ProgressLegend) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setItem(ProgressLegend item) {
        // The list's registration under id 1 is not moved here but later, in executeBindings, once
        // the new legend's levels are read.
        this.updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(35);
        this.requestRebind();
    }
}
