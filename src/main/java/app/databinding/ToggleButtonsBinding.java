/*
 * Binds a two-toggle memory selection screen to a MemorySelectionPresenter in both directions.
 * executeBindings copies the presenter's first and second toggle flags into the toggle buttons,
 * its save flag into the action button's enabled state and its `binding` int into the action
 * button's text, recomputing only what the dirtyFlags bits mark. The inverse listeners, attached
 * on a full rebind, write each toggle's checked state back into the matching observable. A tap on
 * the action button calls onDataBound on the presenter. With no presenter bound, the toggles read
 * false and taps do nothing.
 */
package app.databinding;

import app.databinding.adapters.CheckBindingUtil;

import app.databinding.adapters.TextBindingUtil;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.animation.ViewExtensionsKt;
import app.model.radio.MemorySelectionPresenter;
import app.ui.listener.PositionClickListener;
import de.renvivex.mvplib.R;

public final class ToggleButtonsBinding extends ToggleButtonBinding implements PositionClickListener.ClickCallback {
    /**
     * Gives the container, title and close views, which have no bindings, their slots 4 to 6 in
     * the mapped array.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Inverse listeners that push toggle state into the presenter; executeBindings attaches them
     * on bit 32.
     */
    public InverseBindingListener toggleOneListener;
    public InverseBindingListener toggleTwoListener;
    /**
     * Dirty bits: 1 second toggle, 2 first toggle, 4 save enabled, 8 presenter, 16 text id, 32
     * everything; invalidateAll replaces the starting -1 with 32.
     */
    public long dirtyFlags = -1L;
    public final PositionClickListener clickListener;

    static {
        viewIdIndexes.put(R.id.toggle_buttons_container_rl, 4);
        viewIdIndexes.put(R.id.toggle_buttons_title_tv, 5);
        viewIdIndexes.put(R.id.toggle_buttons_close_btn, 6);
    }

    public ToggleButtonsBinding(DataBindingComponent _dataBindingComponent, View view) {
        // Seven slots: 0 to 3 hold the root and the three bound views, and 4 to 6 the views from
        // viewIdIndexes.
        this(_dataBindingComponent, view, mapBindings(_dataBindingComponent, view, 7, null, viewIdIndexes));
    }

    private ToggleButtonsBinding(DataBindingComponent _dataBindingComponent, View view, Object[] bindings) {
        super(_dataBindingComponent, view,
                (ToggleButton) bindings[1],
                (ToggleButton) bindings[2],
                (AppCompatButton) bindings[3]);
        // Copies the first toggle's new checked state into firstMemoryToggled; with no presenter
        // or a null observable the change stays only in the view.
        this.toggleOneListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                boolean isChecked = toggleOne.isChecked();
                MemorySelectionPresenter viewModel = ToggleButtonsBinding.this.viewModel;
                boolean hasToggle = true;
                if ((viewModel != null ? 1 : 0) != 0) {
                    ObservableBoolean firstMemoryToggled = viewModel.getFirstMemoryToggled();
                    if (firstMemoryToggled == null) {
                        hasToggle = false;
                    }
                    if (hasToggle) {
                        // The observable is watched at local id 1, so this set marks bit 2 and a
                        // later pass checks the toggle to the value it already has.
                        firstMemoryToggled.set(isChecked);
                    }
                }
            }
        };
        // Same as the first listener, for the second toggle and secondMemoryToggled.
        this.toggleTwoListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                boolean isChecked = toggleTwo.isChecked();
                MemorySelectionPresenter viewModel = ToggleButtonsBinding.this.viewModel;
                boolean hasToggle = true;
                if ((viewModel != null ? 1 : 0) != 0) {
                    ObservableBoolean secondMemoryToggled = viewModel.getSecondMemoryToggled();
                    if (secondMemoryToggled == null) {
                        hasToggle = false;
                    }
                    if (hasToggle) {
                        secondMemoryToggled.set(isChecked);
                    }
                }
            }
        };
        this.toggleOne.setTag(null);
        this.toggleTwo.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.actionButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new PositionClickListener(this, 1);
        // The listeners must exist before this first full pass, which attaches them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Snapshot and clear under the lock so bits set during the pass schedule another one.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MemorySelectionPresenter toggleViewModel = this.viewModel;
        boolean secondToggled;
        boolean firstToggled;
        boolean saveEnabledValue;
        int textIdValue;
        if ((dirty & 63) != 0) {
            // Mask 41 is second toggle, presenter or everything; registering at local id 0 follows
            // the current observable, or clears the watch when it is null.
            if ((dirty & 41) != 0) {
                ObservableBoolean secondMemoryToggled;
                if (toggleViewModel != null) {
                    secondMemoryToggled = toggleViewModel.getSecondMemoryToggled();
                } else {
                    secondMemoryToggled = null;
                }
                updateRegistration(0, secondMemoryToggled);
                if (secondMemoryToggled != null) {
                    secondToggled = secondMemoryToggled.get();
                } else {
                    secondToggled = false;
                }
            } else {
                secondToggled = false;
            }
            // Mask 42 does the same for the first toggle at local id 1.
            if ((dirty & 42) != 0) {
                ObservableBoolean firstMemoryToggled;
                if (toggleViewModel != null) {
                    firstMemoryToggled = toggleViewModel.getFirstMemoryToggled();
                } else {
                    firstMemoryToggled = null;
                }
                updateRegistration(1, firstMemoryToggled);
                if (firstMemoryToggled != null) {
                    firstToggled = firstMemoryToggled.get();
                } else {
                    firstToggled = false;
                }
            } else {
                firstToggled = false;
            }
            // Mask 44 reads isSaveEnabled, watched at local id 2.
            if ((dirty & 44) != 0) {
                ObservableBoolean saveEnabled;
                if (toggleViewModel != null) {
                    saveEnabled = toggleViewModel.isSaveEnabled;
                } else {
                    saveEnabled = null;
                }
                updateRegistration(2, saveEnabled);
                if (saveEnabled != null) {
                    saveEnabledValue = saveEnabled.get();
                } else {
                    saveEnabledValue = false;
                }
            } else {
                saveEnabledValue = false;
            }
            // Mask 56 reads the `binding` int, watched at local id 4; a missing presenter or
            // observable gives 0.
            if ((dirty & 56) != 0) {
                ObservableInt textId;
                if (toggleViewModel != null) {
                    textId = toggleViewModel.binding;
                } else {
                    textId = null;
                }
                updateRegistration(4, textId);
                if (textId != null) {
                    textIdValue = textId.get();
                } else {
                    textIdValue = 0;
                }
            } else {
                textIdValue = 0;
            }
        } else {
            textIdValue = 0;
            secondToggled = false;
            firstToggled = false;
            saveEnabledValue = false;
        }
        if ((dirty & 42) != 0) {
            CheckBindingUtil.setChecked(this.toggleOne, firstToggled);
        }
        // Only a full rebind sets labels and listeners; each toggle shows the same formatted
        // string with argument 1 or 2 whether checked or not, and the inverse listeners are
        // attached here.
        if ((dirty & 32) != 0) {
            TextBindingUtil.setText(this.toggleOne, this.toggleOne.getResources().getString(2131821077, Integer.valueOf(1)));
            this.toggleOne.setTextOff(this.toggleOne.getResources().getString(2131821077, Integer.valueOf(1)));
            this.toggleOne.setTextOn(this.toggleOne.getResources().getString(2131821077, Integer.valueOf(1)));
            ViewExtensionsKt.setClipToOutlineEnabled(this.toggleOne);
            CheckBindingUtil.setCheckedListener(this.toggleOne, this.toggleOneListener);
            TextBindingUtil.setText(this.toggleTwo, this.toggleTwo.getResources().getString(2131821077, Integer.valueOf(2)));
            this.toggleTwo.setTextOff(this.toggleTwo.getResources().getString(2131821077, Integer.valueOf(2)));
            this.toggleTwo.setTextOn(this.toggleTwo.getResources().getString(2131821077, Integer.valueOf(2)));
            ViewExtensionsKt.setClipToOutlineEnabled(this.toggleTwo);
            CheckBindingUtil.setCheckedListener(this.toggleTwo, this.toggleTwoListener);
            this.actionButton.setOnClickListener(this.clickListener);
        }
        if ((41 & dirty) != 0) {
            CheckBindingUtil.setChecked(this.toggleTwo, secondToggled);
        }
        if ((44 & dirty) != 0) {
            this.actionButton.setEnabled(saveEnabledValue);
        }
        if ((dirty & 56) != 0) {
            // A text id of 0 clears the label; any other value is passed as a string resource id,
            // and a new value reaches here through bit 16.
            if (textIdValue != 0) {
                this.actionButton.setText(textIdValue);
            } else {
                this.actionButton.setText(null);
            }
        }
    }

    /**
     * Maps the local ids given to updateRegistration (0 second toggle, 1 first toggle, 2 save
     * enabled, 3 presenter, 4 text id) to their bit setters; unknown ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModelSecondMemoryToggled((ObservableBoolean) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelFirstMemoryToggled((ObservableBoolean) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeViewModelSaveEnabled((ObservableBoolean) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeViewModel((MemorySelectionPresenter) object, fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onChangeViewModelTextId((ObservableInt) object, fieldId);
    }

    /**
     * Only one listener, with id 1, exists, so sourceId is not checked; a tap calls onDataBound
     * when a presenter is bound.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        MemorySelectionPresenter toggleViewModel = this.viewModel;
        if ((toggleViewModel != null ? 1 : 0) != 0) {
            toggleViewModel.onDataBound();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // Replaces the flags with bit 32, which every mask in executeBindings includes.
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 43 is accepted, and its value must be a MemorySelectionPresenter; other
        // ids return false.
        if (43 != variableId) {
            return false;
        }
        setViewModel((MemorySelectionPresenter) variable);
        return true;
    }

    /**
     * Watches the presenter at local id 3, then sets bit 8, which every mask in executeBindings
     * includes, so all four values are reread from the new presenter.
     */
    @Override
    public final void setViewModel(MemorySelectionPresenter toggleViewModel) {
        updateRegistration(3, toggleViewModel);
        this.viewModel = toggleViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    /**
     * Field id 0 only; sets bit 1 so the second toggle is checked again from its observable.
     */
    private boolean onChangeViewModelSecondMemoryToggled(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelFirstMemoryToggled(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelSaveEnabled(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModel(MemorySelectionPresenter toggleViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Field id 0 only; sets bit 16 so the action button's text is reapplied.
     */
    private boolean onChangeViewModelTextId(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }
}
