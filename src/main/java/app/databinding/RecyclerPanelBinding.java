/*
 * Shows the thumbnails of a CategoryTileECGItem cell in a RecyclerView. Each pass reads the cell's
 * thumbnail list, registers it for change notifications, and passes it to
 * RecyclerViewBindings.setItems. Slot 0 watches the cell and slot 1 its list, and any dirty bit
 * re-reads the list.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model8.CategoryTileECGItem;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

public final class RecyclerPanelBinding extends SimpleViewBinding {
    // w10g: the base holds these views under its own names.
    public final View listView;
    /**
     * Holds the bound cell; typed Object and cast back to CategoryTileECGItem when bindings run.
     */
    public Object cell;

    /**
     * Bits: 0x1 cell, 0x2 thumbnail list, 0x4 full refresh. The constructor's invalidateAll
     * replaces the all-ones start.
     */
    public long dirtyFlags = -1L;

    public RecyclerPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private RecyclerPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (RecyclerView) bindings[1]);
        // listView is read back from the base's rootView after the RecyclerView at index 1 was
        // passed to it; index 0 is the root ConstraintLayout.
        this.listView = this.rootView;
        ((RecyclerView) this.listView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CategoryTileECGItem cellModel = (CategoryTileECGItem) this.cell;
        ObservableList imageItems = null;

        // Mask 0x7 covers all three bits, so a cell swap, a thumbnail change or invalidateAll each
        // re-read the list. With no cell, slot 1 is cleared and setItems gets null.
        if ((dirtyFlags & 0x7L) != 0L) {
            if (cellModel != null) {
                imageItems = cellModel.getThumbnails();
            }
            updateRegistration(1, imageItems);
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            RecyclerViewBindings.setItems((RecyclerView) this.listView, imageItems);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit is kept; it alone satisfies the 0x7 mask.
            dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCell((CategoryTileECGItem) object, fieldId);
            case 1:
                return onChangeCellItems((ObservableList) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole observable
    private boolean onChangeCell(CategoryTileECGItem cell, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCellItems(ObservableList items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean result = true;
        // Only id 35 is accepted; other ids return false. Registering the cell in slot 0 lets its
        // notifications set bit 0x1.
        if (35 == variableId) {
            CategoryTileECGItem cell = (CategoryTileECGItem) value;
            this.updateRegistration(0, cell);
            this.cell = cell;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(35);
            this.requestRebind();
        } else {
            result = false;
        }
        return result;
    }
}
