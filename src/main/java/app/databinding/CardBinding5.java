/*
 * Binds a RecordItem to a card layout: the item's count goes to the image view and its device
 * value goes to the date label. Setting the view model, or a change notification from it, sets bit
 * 0x1 of mDirtyFlags. invalidateAll sets bit 0x2, which also makes executeBindings attach the
 * click listeners. Flags are read and cleared under the object's lock. Two PositionClickListener
 * instances send taps on barrierView and unitView back through onItemClick, which passes the
 * item's report to its actions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import de.renvivex.mvplib.R;

import app.animation.TextViewKt;
import app.animation.ViewExtensionsKt;
import app.compose.util.BindingAdapters;
import app.datetime.DateTimeFormatData;
import app.selection.RecordItem;
import app.ui.listener.PositionClickListener;

public final class CardBinding5 extends AbstractMeasurementBinding implements PositionClickListener.ClickCallback {

    /**
     * Maps view IDs to slots of the array built by mapBindings. Slots 6 to 10 are views found
     * through their ID, and of these only slot 8 is handed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2. The
     * first executeBindings therefore attaches the listeners and binds the item values.
     */
    public long mDirtyFlags = -1L;

    /**
     * Position 2 makes onItemClick delete the report; executeBindings attaches it to unitView.
     */
    public final PositionClickListener secondClickListener;

    /**
     * Position 1 makes onItemClick open the report; executeBindings attaches it to barrierView.
     */
    public final PositionClickListener firstClickListener;

    static {
        sViewsWithIds.put(R.id.barrier_divider_2, 6);
        sViewsWithIds.put(R.id.barrier_divider_3, 7);
        sViewsWithIds.put(R.id.barrier_divider_4, 8);
        sViewsWithIds.put(R.id.height, 9);
        sViewsWithIds.put(R.id.divider, 10);
    }

    public CardBinding5(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 11-slot array from the root's views, and the private constructor
        // casts the slots it needs to their view types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private CardBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[4]
            , (View) bindings[8]
            , (AppCompatImageView) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (ConstraintLayout) bindings[1]
            );
        ((ConstraintLayout) this.barrierView).setTag(null);
        ((AppCompatImageView) this.valueView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) this.unitView).setTag(null);
        ((AppCompatTextView) this.labelView).setTag(null);
        ((ConstraintLayout) this.extraView).setTag(null);
        // Stores this binding on the root view so it can be fetched from the view later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        secondClickListener = new PositionClickListener(this, 2);
        // Both listeners must exist before invalidateAll, because the first executeBindings
        // attaches them to the views.
        firstClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View clickedView) {
        // The item is read at click time, so a tap acts on the current item. With no item, the tap
        // is ignored.
        RecordItem viewModel = (RecordItem) this.viewModel;
        switch(sourceId) {
        case 1: {
            if (viewModel != null) {
                viewModel.actions.onReportOpened(viewModel.report);
            }
            break;
        }
        case 2: {
            if (viewModel != null) {
                viewModel.actions.onReportDeleted(viewModel.report);
            }
            break;
        }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RecordItem viewModel = (RecordItem) this.viewModel;
        // viewModel.count
        Integer viewModelCount = null;
        // Either bit means the item values must be re-read. After setVariable alone the flags are
        // 0x1: the image and date are rebound, but the listeners are not attached again.
        long viewModelFlags = dirtyFlags & 0x3L;
        // viewModel.device
        DateTimeFormatData viewModelDevice;

        if (viewModelFlags != 0L && viewModel != null) {
            viewModelDevice = viewModel.device;
            viewModelCount = viewModel.count;
        } else {
            // With no item, a null count and a null device are still passed to the adapters below.
            viewModelDevice = null;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            ((ConstraintLayout) this.barrierView).setOnClickListener(this.firstClickListener);
            ((ConstraintLayout) this.unitView).setOnClickListener(this.secondClickListener);
            // Like the two listeners above, this runs only when bit 0x2 is set, that is after
            // invalidateAll.
            ViewExtensionsKt.setClipToOutlineEnabled((ConstraintLayout) this.extraView);
        }
        if (viewModelFlags != 0L) {
            BindingAdapters.bindImageResource((AppCompatImageView) this.valueView, viewModelCount);
            TextViewKt.setFormattedDate((AppCompatTextView) this.labelView, viewModelDevice);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                // Any set bit counts as pending, including one from a change that has not been
                // bound yet.
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x2 already makes executeBindings redo
                // every step, so earlier bits add nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RecordItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(RecordItem ViewModel, int fieldId) {
        // fieldId 0 is a change to the whole RecordItem. Any other field returns false and leaves
        // the binding clean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        // 35 is the view model's variable ID; any other ID is left unhandled and returns false.
        if (35 == variableId) {
            RecordItem viewModel = (RecordItem) variable;
            // Registers the item as local field 0 so its notifications reach onFieldChange,
            // replacing whatever was registered in that slot before.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            handled = true;
        }
        return handled;
    }
}
