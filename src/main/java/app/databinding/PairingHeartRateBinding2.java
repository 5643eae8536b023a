/*
 * Binds a heart-rate pairing screen to a PairingHeartRateFragmentPresenter. It drives a progress
 * bar, a submit button, a toggle switch and a status text from the presenter's standalone flag and
 * its three ObservableBoolean fields. Each observed object has its own registration slot and dirty
 * bit, and executeBindings recomputes and applies only the views whose masks match the consumed
 * bits. The switch is two-way: user toggles are written back into heartRateEnabled through
 * checkedListener. Submit clicks come back through onItemClick, which either saves the switch
 * state or finishes this setup step and opens device integration.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.obbetia.healthmanager.presenter.fragment.pairing.PairingHeartRateFragmentPresenter;

import app.ui.listener.PositionClickListener;
import app.animation.TextViewKt;
import app.compose.util.BindingAdapters;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;

public final class PairingHeartRateBinding2 extends PairingHeartRateBinding implements PositionClickListener.ClickCallback {
    /**
     * Maps six view ids to their slots 6 to 11 in the bindings array. These views have ids but no
     * bound expressions, and the constructor keeps them only as locals.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final PositionClickListener clickCallback;
    /**
     * Bits: 1 isBusy, 2 presenter, 4 isProcessing, 8 heartRateEnabled, 0x10 full invalidation. The
     * initial all-ones value is replaced by 0x10 in the constructor's invalidateAll call.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    public final ProgressBar progressBar;

    static {
        sViewsWithIds.put(2131362173, 6);
        sViewsWithIds.put(2131362174, 7);
        sViewsWithIds.put(2131362010, 8);
        sViewsWithIds.put(2131363025, 9);
        sViewsWithIds.put(2131362758, 10);
        sViewsWithIds.put(2131362904, 11);
    }

    public PairingHeartRateBinding2(DataBindingComponent bindingComponent, View view) {
        // Twelve slots: 0 to 5 are bound views, and 6 to 11 come from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    private PairingHeartRateBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 4, 3 and 2 become the superclass's submitButton, toggleSwitch and statusText.
        super(bindingComponent, view,
                (AppCompatButton) bindings[4],
                (SwitchCompat) bindings[3],
                (AppCompatTextView) bindings[2]);

        CardView cardHeartPairing = (CardView) bindings[8];
        View collapsibleIndicator = (View) bindings[6];
        View collapsibleIndicatorRotated = (View) bindings[7];
        AppCompatTextView devicesTitle = (AppCompatTextView) bindings[10];
        Space devicesTitleSpace = (Space) bindings[11];
        TextView title = (TextView) bindings[9];

        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.submitButton.setTag(null);
        this.toggleSwitch.setTag(null);
        this.statusText.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // Passes this binding as the ClickCallback together with 1; executeBindings installs the
        // listener on the submit button.
        clickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * With no presenter the click is ignored, and observableField is never read.
     */
    public final void onItemClick(int observableField, View view) {
        PairingHeartRateFragmentPresenter presenter = this.presenter;
        boolean presenterNotNull = presenter != null;

        if (presenterNotNull) {
            boolean isLoading = presenter.isHeartRateLoaded;
            boolean heartRateEnabled = presenter.heartRateEnabled.mValue;
            // If the presenter's isHeartRateLoaded flag differs from the current switch-backed
            // value, only that new value is saved. When the two match, event handling and busy are
            // cleared, setup is marked done on the pairing logic, and device integration opens.
            if (isLoading != heartRateEnabled) {
                presenter.saveHeartRate(heartRateEnabled);
                return;
            }
            presenter.isEventHandlingActive = false;
            presenter.isBusy.set(false);
            presenter.pairingLogic.isHeartRateSetupDone = true;
            presenter.openDeviceIntegration();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PairingHeartRateFragmentPresenter presenter = this.presenter;

        boolean isBusy = false;
        boolean isBusy2 = false;
        boolean isProcessing = false;
        boolean heartRateEnabled = false;

        boolean standAloneVisibility = false;
        int standAloneVisibility1 = 0;

        // True when any of the five tracked bits is set; every value below is recomputed only
        // inside this guard.
        boolean dotsAnimation = (dirtyFlags & 0x1fL) != 0;

        if (dotsAnimation) {
            // isStandalone has no observer slot of its own, so it is reread only on a presenter
            // change or a full invalidation.
            if ((dirtyFlags & 0b10010L) != 0) {
                standAloneVisibility = false;
                if (presenter != null) {
                    standAloneVisibility = presenter.isStandalone;
                }
                if ((dirtyFlags & 0b10010L) != 0) {
                    if (standAloneVisibility) {
                        dirtyFlags |= 0b1000000L;
                    } else {
                        dirtyFlags |= 0b100000L;
                    }
                }
                // Standalone true gives VISIBLE and false gives GONE, so a screen that is not
                // standalone hides the submit button.
                standAloneVisibility1 = standAloneVisibility ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0b10011L) != 0) {
                ObservableBoolean isBusyField = null;
                if (presenter != null) {
                    isBusyField = presenter.isBusy;
                }
                // Re-registering follows the current presenter: a new presenter's field replaces
                // the old one in the slot, and null clears it.
                updateRegistration(0, isBusyField);
                isBusy2 = isBusyField != null && isBusyField.mValue;
                // isBusy2 drives the progress bar and its inverse isBusy drives the button's
                // enabled state, so busy true shows the bar and disables the button.
                isBusy = !isBusy2;
            }

            if ((dirtyFlags & 0b10110L) != 0) {
                ObservableBoolean isProcessingField = null;
                if (presenter != null) {
                    isProcessingField = presenter.isProcessing;
                }
                updateRegistration(2, isProcessingField);
                // The switch is enabled only while isProcessing is true; a missing field counts as
                // false.
                isProcessing = isProcessingField != null && isProcessingField.mValue;
            }

            if ((dirtyFlags & 0b11010L) != 0) {
                ObservableBoolean heartRateEnabledField = null;
                if (presenter != null) {
                    heartRateEnabledField = presenter.heartRateEnabled;
                }
                updateRegistration(3, heartRateEnabledField);
                heartRateEnabled = heartRateEnabledField != null && heartRateEnabledField.mValue;
            }
        }

        // A change to isBusy alone (bit 1) matches only this block and its recomputation above, so
        // the switch and the status text stay untouched.
        if ((dirtyFlags & 0x13L) != 0) {
            this.progressBar.setVisibility(BindingConversions.convertBooleanToVisibility(isBusy2));
            this.submitButton.setEnabled(isBusy);
        }

        // The listeners and the status text do not depend on presenter values, so they are set
        // only on a full invalidation (bit 0x10).
        if ((dirtyFlags & 0x10L) != 0) {
            this.submitButton.setOnClickListener(clickCallback);
            // Hooks checkedListener so that toggles made by the user are written back to the
            // presenter.
            BindingAdapters.setCheckedListener(this.toggleSwitch, this.checkedListener);

            TextViewKt.setHtmlText(this.statusText,
                    mRoot.getContext().getString(2131821089));
        }

        if ((dirtyFlags & 0b10010L) != 0) {
            this.submitButton.setVisibility(standAloneVisibility1); // heartrate submit button
        }

        if ((dirtyFlags & 0b11010L) != 0) {
            BindingAdapters.setChecked(this.toggleSwitch, heartRateEnabled);
        }

        if ((dirtyFlags & 0b10110L) != 0) {
            this.toggleSwitch.setEnabled(isProcessing);
        }
    }

    @Override
    public final boolean onFieldChange(int observableFieldId, Object fieldObservable, int actionId) {
        // The slots match the updateRegistration calls: 0 isBusy, 1 presenter, 2 isProcessing, 3
        // heartRateEnabled. Each handler sets its own bit, and only for field id 0.
        switch (observableFieldId) {
            case 0:
                return onChangeItemIsBusy((ObservableBoolean) fieldObservable, actionId);
            case 1:
                return onChangeItem((PairingHeartRateFragmentPresenter) fieldObservable, actionId);
            case 2:
                return onChangeItemIsProcessing((ObservableBoolean) fieldObservable, actionId);
            case 3:
                return onChangeItemHeartRateEnabled((ObservableBoolean) fieldObservable, actionId);
        }
        return false;
    }

    private boolean onChangeItemIsBusy(ObservableBoolean fieldObservable, int actionId) {
        if (actionId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem(PairingHeartRateFragmentPresenter fieldObervable, int actionId) {
        if (actionId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemIsProcessing(ObservableBoolean fieldObservable, int actionId) {
        if (actionId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemHeartRateEnabled(ObservableBoolean fieldObservable, int actionId) {
        if (actionId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked, since it holds no child bindings.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the full-invalidation bit. Every update mask includes 0x10,
            // so the next pass rebinds every view.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (43 != variableId) return false;
        setPresenter((PairingHeartRateFragmentPresenter) variable);
        return true;
    }

    @Override
    public final void setPresenter(PairingHeartRateFragmentPresenter presenter) {
        // Slot 1 watches the presenter itself. Bit 2 makes the next pass reread standalone and
        // re-register all three observable fields.
        updateRegistration(1, presenter);
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    // Two-way binding: writes the switch's checked state back into the presenter.
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean isEnabled = toggleSwitch.isChecked();

            PairingHeartRateFragmentPresenter presenter = PairingHeartRateBinding2.this.presenter;
            boolean presenterNotNull = presenter != null;
            // Without a presenter the toggle is not stored anywhere.
            if (!presenterNotNull) return;

            ObservableBoolean isHeartRateIsEnabled = presenter.heartRateEnabled;
            if (isHeartRateIsEnabled != null) {
                // When the value changes, setting the ObservableBoolean notifies this binding
                // through slot 3. That sets bit 8, and the switch is then rebound to the value it
                // already shows.
                isHeartRateIsEnabled.set(isEnabled);
            }
        }
    };
}
