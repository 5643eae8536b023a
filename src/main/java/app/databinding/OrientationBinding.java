/*
 * Binds a pair of radio buttons to the orientation choice of an ActivityTrackerSettingsPresenter:
 * the first button is checked for PORTRAIT and the second for LANDSCAPE. The presenter is set as
 * variable 35, and its orientationState ObservableField is observed. The dirty bits are 0x1 for
 * the presenter, 0x2 for the field and 0x4 for a full rebind, and executeBindings takes them all
 * together. Each button has its own PositionClickListener whose id reaches onItemClick, which
 * writes the matching orientation back into orientationState; that field's change notification
 * then sets 0x2 so the buttons are re-checked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import activity.model.ActivityTrackerSettings.Orientation;
import app.databinding.adapters.CheckBindingUtil;
import de.renvivex.mvplib.R;
import app.ui.listener.PositionClickListener;
import app.model.radio.ActivityTrackerSettingsPresenter;

public final class OrientationBinding extends RadioButtonsBinding implements PositionClickListener.ClickCallback {

    /**
     * Extra views that have no binding expressions are mapped to array slots 3 to 6 so that
     * mapBindings also finds them; the constructor reads only slots 0 to 2.
     */
    public static final SparseIntArray orientationIds = new SparseIntArray();

    static {
        orientationIds.put(R.id.title, 3);
        orientationIds.put(2131362701, 4);
        orientationIds.put(2131362546, 5);
        orientationIds.put(2131362844, 6);
    }

    public OrientationBinding(final DataBindingComponent bindings, final View itemView) {
        // There are 7 slots in all: the root, the two buttons and the four extra views listed
        // above.
        this(bindings, itemView, ViewDataBinding.mapBindings(bindings, itemView, 7, null, orientationIds));
    }

    private OrientationBinding(final DataBindingComponent bindings, final View itemView, final Object[] bindingObjects) {
        // Slot 1, the portrait button, becomes radioFirst, and slot 2, the landscape button,
        // becomes radioSecond.
        super(bindings, itemView, (AppCompatRadioButton) bindingObjects[1], (AppCompatRadioButton) bindingObjects[2]);
        this.radioFirst.setTag(null);
        ((ConstraintLayout) bindingObjects[0]).setTag(null);
        this.radioSecond.setTag(null);
        itemView.setTag(R.id.dataBinding, this);
        // Ids 2 and 1 come back as the position in onItemClick, where they select LANDSCAPE and
        // PORTRAIT.
        landscapeClickListener = new PositionClickListener(this, 2);
        portraitClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 is in every mask that executeBindings tests, so a
                // full pass follows.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            // Delegates to the typed setter, which does the registration and dirty marking.
            setViewModel((ActivityTrackerSettingsPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(final ActivityTrackerSettingsPresenter Variable) {
        // Slot 0 watches the presenter, and onFieldChange routes it to onChangeViewModel.
        this.updateRegistration(0, Variable);
        presenter = Variable;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelOrientationPortrait = false;
        boolean viewModelOrientationLandscape = false;
        final ActivityTrackerSettingsPresenter viewModel = this.presenter;
        // With no presenter or a null field value, both flags stay false and both buttons end up
        // unchecked.
        if ((dirtyFlags & 0x7L) != 0) {
            Orientation viewModelOrientation = null;
            final ObservableField<Orientation> orientationState;
            if (viewModel != null) {
                orientationState = viewModel.orientationState;
            } else {
                orientationState = null;
            }
            // Re-registering slot 1 on every pass keeps the listener on the current presenter's
            // field.
            this.updateRegistration(1, orientationState);
            if (orientationState != null) {
                viewModelOrientation = orientationState.get();
            }

            viewModelOrientationPortrait = viewModelOrientation == Orientation.PORTRAIT;
            viewModelOrientationLandscape = viewModelOrientation == Orientation.LANDSCAPE;
        }

        // The mask is the same as above, so both buttons are re-checked on every pass that has any
        // bit set.
        if ((dirtyFlags & 0x7L) != 0) {

            CheckBindingUtil.setChecked(this.radioFirst, viewModelOrientationPortrait);
            CheckBindingUtil.setChecked(this.radioSecond, viewModelOrientationLandscape);
        }
        // The click listeners are attached only on a full rebind, because they never change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.radioFirst.setOnClickListener(portraitClickListener);
            this.radioSecond.setOnClickListener(landscapeClickListener);
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ActivityTrackerSettingsPresenter) object, fieldId);
            case 1:
                // Slot 1 is the orientationState field, registered in executeBindings.
                return onChangeViewModelOrientationState((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(final ActivityTrackerSettingsPresenter contextViewModel, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrientationState(final ObservableField orientationState, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(final int position, final View view) {
        final ActivityTrackerSettingsPresenter presenter;
        final Orientation newOrientation;
        // Position 2 selects LANDSCAPE and 1 selects PORTRAIT; any other position, or a missing
        // presenter, returns without a change.
        switch (position) {
            case 2:
            {
                presenter = this.presenter;
                if (presenter == null) {
                    return;
                }
                newOrientation = Orientation.LANDSCAPE;
                break;
            }
            case 1:
            {
                presenter = this.presenter;
                if (presenter == null) {
                    return;
                }
                newOrientation = Orientation.PORTRAIT;
                break;
            }
            default:
                return;
        }
        // Both branches assign an enum constant, so this non-null check passes.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newOrientation, "newOrientation");
        // ObservableField.set notifies only when the value differs, so clicking the button that is
        // already checked triggers no rebind.
        presenter.orientationState.set(newOrientation);
    }

    // Listeners
    public final PositionClickListener portraitClickListener;
    public final PositionClickListener landscapeClickListener;
    // dirty flag
    public long dirtyFlags = -1L;
}
