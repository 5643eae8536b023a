/*
 * Binds a BodyMeasurementPresenter to an image, a RecyclerView and a Spinner inside a card. The
 * spinner gets the presenter's body-part list and selection listener, and the image gets the
 * drawable id of the selected BodyPart. The recycler gets the presenter's observable item list.
 * The presenter, its selectedBodyPart field and its item list are registered at slots 0, 1 and 2,
 * whose changes set dirty bits 0x1, 0x2 and 0x4. setVariable sets 0x1 and requests a rebind, and
 * executeBindings refreshes only the views whose bit group is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.zalretec.BodyMeasurementPresenter;
import app.animation.SpinnerSelectionListener;
import app.profile.model2.BodyPart;
import app.compose.util.BindingAdapters;
import spinner.TimeProvider;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

import java.util.List;

public final class SpinnerRecyclerBinding extends ImagePairBinding {
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Bits: 0x1 presenter, 0x2 selected body part, 0x4 item list, 0x8 full refresh. Groups: 0x9
     * spinner, 0xB image, 0xD recycler.
     */
    public long mDirtyFlags = -1L;

    static {
        // The one view found by id goes to slot 5 of the mapped array.
        VIEW_INDEXES.put(2131362539, 5);
    }
    
    public SpinnerRecyclerBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_INDEXES));
    }

    private SpinnerRecyclerBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot 0 is a CardView and slot 1 a ConstraintLayout. The image (slot 3), recycler (slot
        // 4) and spinner (slot 2) are read back later as firstView, secondView and fourthView.
        super(bindingComponent, view, (AppCompatImageView) bindings[3], (View) bindings[5], (RecyclerView) bindings[4], (Spinner) bindings[2]);
        ((AppCompatImageView) this.firstView).setTag(null);
        ((CardView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((RecyclerView) this.secondView).setTag(null);
        ((Spinner) this.fourthView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final BodyMeasurementPresenter viewModel = (BodyMeasurementPresenter) this.viewModel;
        List<BodyPart> bodyParts;
        SpinnerSelectionListener selectionListener;
        int bodyPartDrawableId;
        ObservableList items;
        if ((mDirtyFlags & 0xFL) != 0L) {
            // Body parts and the listener are read only when the presenter itself changed or on a
            // full refresh. The list is not registered, so other changes leave the spinner as it
            // is.
            if ((mDirtyFlags & 0x9L) != 0L && viewModel != null) {
                bodyParts = viewModel.getBodyParts();
                selectionListener = viewModel.bodyPartSpinner;
            } else {
                bodyParts = null;
                selectionListener = null;
            }
            if ((mDirtyFlags & 0xBL) != 0L) {
                ObservableField<BodyPart> selectedBodyPart;
                if (viewModel != null) {
                    selectedBodyPart = viewModel.selectedBodyPart;
                } else {
                    selectedBodyPart = null;
                }
                this.updateRegistration(1, selectedBodyPart);
                BodyPart bodyPart;
                if (selectedBodyPart != null) {
                    bodyPart = selectedBodyPart.get();
                } else {
                    bodyPart = null;
                }
                // With no presenter, no field or no selection, the drawable id falls back to 0.
                if (bodyPart != null) {
                    bodyPartDrawableId = bodyPart.getDrawableResId();
                } else {
                    bodyPartDrawableId = 0;
                }
            } else {
                bodyPartDrawableId = 0;
            }
            if ((mDirtyFlags & 0xDL) != 0L) {
                if (viewModel != null) {
                    items = viewModel.items;
                } else {
                    items = null;
                }
                // Slot 2 follows the current item list, or is cleared with null when there is no
                // presenter.
                this.updateRegistration(2, items);
            } else {
                items = null;
            }
        } else {
            bodyParts = null;
            selectionListener = null;
            bodyPartDrawableId = 0;
            items = null;
        }
        // Example: only the selection changed, so the flags are 0x2. 0x2 & 0xB updates the image,
        // while 0x2 & 0xD and 0x2 & 0x9 are zero, so the recycler and the spinner are untouched.
        if ((mDirtyFlags & 0xBL) != 0L) {
            BindingAdapters.setImageResource((AppCompatImageView) this.firstView, bodyPartDrawableId);
        }
        if ((mDirtyFlags & 0xDL) != 0L) {
            RecyclerViewBindings.setItems((RecyclerView) this.secondView, items);
        }
        if ((mDirtyFlags & 0x9L) != 0L) {
            TimeProvider.setEntries((Spinner) this.fourthView, bodyParts, selectionListener, 0);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 2: {
                final ObservableList items = (ObservableList) o;
                // Only fieldId 0 marks the binding dirty; other property ids return false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                final ObservableField selectedBodyPart = (ObservableField) o;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 0: {
                final BodyMeasurementPresenter viewModel = (BodyMeasurementPresenter) o;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object o) {
        // For id 35 the presenter is registered at slot 0 before it is stored, bit 0x1 is set and
        // a rebind is requested. Any other id returns false.
        if (35 != variableId) {
            return false;
        }
        final BodyMeasurementPresenter viewModel = (BodyMeasurementPresenter) o;
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(35);
        this.requestRebind();
        return true;
    }
}
