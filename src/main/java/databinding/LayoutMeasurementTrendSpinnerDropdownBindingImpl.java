/*
 * Binds a dropdown row layout to an optional view model. The constructor maps six views, adopts
 * the ones the base class already holds, clears their tags and schedules a first bind. Setting the
 * view model (variable id 35), or a change that model reports, sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings snapshots and clears the flags under the lock. When
 * either bit is set, it writes a colour drawable, a visibility and text into the two images and
 * the two text views.
 */
package databinding;

import app.databinding.*;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.profile.items2.EmptyPlaceholderItem;
import app.resourcemap.LevelColorResources;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;

public final class LayoutMeasurementTrendSpinnerDropdownBindingImpl extends DropdownFieldBinding {
    // w10g: the base holds these views under its own names.
    public final View mboundView2;
    public final View mboundView3;

    /**
     * Maps the middleBreakpoint view id to slot 5 of the bindings array, so mapBindings finds the
     * Barrier passed to the base by id rather than by a binding tag.
     */
    public static final SparseIntArray guidelineIds = new SparseIntArray();
    /**
     * Starts at -1 so every bit counts as dirty until the constructor's invalidateAll narrows it
     * to 0x2.
     */
    public long dirtyFlags = -1L;
    static {
        guidelineIds.put(R.id.middleBreakpoint, 5);
    }

    public LayoutMeasurementTrendSpinnerDropdownBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Six slots: 0 is the root, 1 to 4 are the tagged image and text views, and 5 is the
        // id-mapped barrier.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, guidelineIds));
    }

    private LayoutMeasurementTrendSpinnerDropdownBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observed local fields; the view model is the only one, at index
        // 0.
        super(bindingComponent, view, 1
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (Barrier) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        // Aliases the base's views so the bind pass can address them as the two text views.
        this.mboundView2 = this.label;
        this.mboundView3 = this.dropdownInput;
        ((ImageView) this.actionButton).setTag(null);
        ((ImageView) this.header).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((TextView) this.mboundView2).setTag(null);
        ((TextView) this.mboundView3).setTag(null);
        // Stores this binding on the root view under the dataBinding id, so it can be looked up
        // from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough because executeBindings tests 0x1 and 0x2 together
            // through the mask 0x3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 35: {
                EmptyPlaceholderItem theViewModel = (EmptyPlaceholderItem) variable;
                // Registering the model as local field 0 routes its later change events to
                // onFieldChange with index 0; passing another model replaces the old registration.
                updateRegistration(0, theViewModel);
                super.viewModel = theViewModel;
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(35);
                requestRebind();
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((EmptyPlaceholderItem) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(EmptyPlaceholderItem theViewModel, int fieldId) {
        // Field id 0 stands for a change to the whole observable, so the model is marked dirty;
        // any other field returns false and schedules no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are read and reset inside one lock, so flags raised while this pass runs are
        // kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EmptyPlaceholderItem viewModel = (EmptyPlaceholderItem) LayoutMeasurementTrendSpinnerDropdownBindingImpl.this.viewModel;

        boolean booleanTrueViewConvert = false;
        int actionButtonDrawableIntegerGetLevelColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // a bound view model always ends in an exception here
                if (viewModel != null) {
                    LevelColorResources.getLevelColorRes(null);
                    throw null;
                }
                // These defaults are used only when viewModel is null: the action button's
                // visibility comes from true, and the colour comes from a lookup with 0.
                booleanTrueViewConvert = true;
                actionButtonDrawableIntegerGetLevelColor = getRoot().getContext().getColor(0);
        }
        // Uses the same 0x3 test, so any pending bit rewrites every bound view in one go.
        if ((dirtyFlags & 0x3L) != 0) {
            ((ImageView) this.actionButton).setImageDrawable(new ColorDrawable(actionButtonDrawableIntegerGetLevelColor));
            ((ImageView) this.actionButton).setVisibility(BindingConversions.convertBooleanToVisibility(booleanTrueViewConvert));
            ((ImageView) this.header).setImageDrawable(new ColorDrawable(actionButtonDrawableIntegerGetLevelColor));
            ((ImageView) this.header).setVisibility(BindingConversions.convertBooleanToVisibility(false));
            ((TextView) this.mboundView2).setText(0);
            ((TextView) this.mboundView3).setText(0);
        }
    }
}
