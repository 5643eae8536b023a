/*
 * Binds an item's observable slides list to a RecyclerView inside a section layout. Two
 * registrations feed the dirty flags: the item itself under local id 0 (bit 1) and its slides list
 * under local id 1 (bit 2), with bit 4 standing for a full rebind. executeBindings reads the
 * current slides from the item, moves the list registration onto them and hands the same list to
 * RecyclerViewBindings.setItems.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

import app.model.counter.IntroSlidesItem;

public final class ListSectionBinding extends SimpleViewBinding {
    /**
     * Maps the title view id to slot 2, so mapBindings places it where the constructor expects it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final RecyclerView listView;

    static {
        sViewsWithIds.put(R.id.title, 2);
    }

    public ListSectionBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots are mapped: 0 is the root layout, 1 the RecyclerView and 2 the title passed
        // to the base.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private ListSectionBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // 2 is the number of local observable ids, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, view, 2, (AppCompatTextView) objects[2]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) objects[0]).setTag(null);
        this.listView = (RecyclerView) objects[1];
        this.listView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemVM((IntroSlidesItem) object, fieldId);
            case 1:
                return onChangeItemVMSlides((ObservableList) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItemVM(IntroSlidesItem introSlidesItem, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeItemVMSlides(ObservableList slides, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long bindingId;
        synchronized (this) {
            bindingId = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IntroSlidesItem itemVM = (IntroSlidesItem) this.itemVM;
        ObservableList slides = null;
        // Any dirty bit refreshes the list. Example: bit 2 alone, meaning the list contents
        // changed, still takes this path and passes the same list again.
        if ((bindingId & 7) != 0) {
            if (itemVM != null) {
                slides = itemVM.slides;
            }
            // Registering here on every pass moves the listener from the old item's list to the
            // new one when the item is swapped; with no item the list is null.
            updateRegistration(1, slides);
        }
        if ((bindingId & 7) != 0) {
            // setItems receives the list just read from the item, which is null when no item is
            // bound.
            RecyclerViewBindings.setItems(this.listView, slides);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 35:
                setItemVM((IntroSlidesItem) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItemVM(IntroSlidesItem introSlidesItem) {
        // Setting the item marks only bit 1; the slides registration is refreshed later in
        // executeBindings, not here.
        updateRegistration(0, introSlidesItem);
        this.itemVM = introSlidesItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }
}
