/*
 * Binds an orientation settings screen to an ActivityTrackerSettingsPresenter held in summary:
 * four included child bindings, a dropdown and an action button. setSummary, or setVariable with
 * id 43, stores the presenter and sets a dirty bit. executeBindings later reads the presenter's
 * observable fields, registers each one in a numbered slot, and pushes the values into the views
 * and children. A change in any registered observable comes back through onFieldChange, which sets
 * that slot's bit so the next pass redoes only the affected group. User input flows back through
 * onSelectionChanged, onItemClick and an inverse listener on bottomPart.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.obbetia.healthmanager.ui.view.DropdownInputView;

import activity.model.ActivityTrackerSettings;
import app.compose.util.BindingAdapters;
import app.model.radio.ActivityTrackerSettingsPresenter;
import app.model8.TextDropdownItem;
import app.ui.listener.DropdownSelectionListener;
import app.ui.listener.PositionClickListener;
import de.renvivex.mvplib.R;

public final class OrientationSettingsBinding extends ContentBinding3 implements PositionClickListener.ClickCallback, DropdownSelectionListener.SelectionCallback   {

    /**
     * Declares that the layout at slot 1 includes four child layouts bound at slots 4 to 7.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps three view ids to slots 8 to 10 of the eleven-entry bindings array.
     */
    public static final SparseIntArray VIEW_IDS;

    public final DropdownInputView dropdownInput;
    public final DropdownSelectionListener dropdownListener;

    public final PositionClickListener buttonClickListener;
    public ViewDataBinding.PropertyChangedInverseListener listener;
    /**
     * Holds the inverse listener last attached to bottomPart. It starts null, so the first attach
     * has nothing to replace.
     */
    public ViewDataBinding.PropertyChangedInverseListener listener2;
    /**
     * Uses bit 1<<n for observable slot n (0 to 9) plus 0x400 for a full rebind. The starting
     * value -1 lasts until the constructor's invalidateAll.
     */
    public long mDirtyFlags;

    public OrientationSettingsBinding(
            @Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }

    /**
     * The casts fix which bindings-array slot feeds each included binding and the button. These
     * indices must stay consistent with INCLUDES and the layout.
     */
    private OrientationSettingsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root
                , (RadioOptionsBinding2) bindings[6]
                , (RadioButtonsBinding) bindings[4]
                , (FilterRadioBinding) bindings[5]
                , (AppCompatButton) bindings[3]
                , (SwitchSettingBinding) bindings[7]
        );
        // Writes the toggle's checked state back to the presenter.
        this.listener = new ViewDataBinding.PropertyChangedInverseListener(32) {
            @Override
            public final void onChange() {
                ContentBinding3 binding = OrientationSettingsBinding.this;
                boolean checked = binding.bottomPart.enabled;
                ActivityTrackerSettingsPresenter presenter = binding.summary;
                if ((presenter != null ? 1 : 0) != 0) {
                    ObservableBoolean enabled = presenter.displayEnabledState;
                    if ((enabled == null ? 0 : 1) != 0) {
                        enabled.set(checked);
                    }
                }
            }
        };
        this.listener2 = null;
        this.mDirtyFlags = -1L;
        // Each included binding records this binding as its container, so a rebind requested by a
        // child is routed to this parent.
        ViewDataBinding vdb = this.headerPart;
        if (vdb != null) {
            vdb.mContainingBinding = this;
        }
        vdb = this.bodyPart;
        if (vdb != null) {
            vdb.mContainingBinding = this;
        }
        vdb = this.footerPart;
        if (vdb != null) {
            vdb.mContainingBinding = this;
        }
        final ScrollView scrollView0 = (ScrollView) bindings[0];
        scrollView0.setTag((Object)null);
        final ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
        constraintLayout1.setTag((Object)null);
        final DropdownInputView dropdown = (DropdownInputView) bindings[2];
        (this.dropdownInput = dropdown).setTag((Object)null);
        final AppCompatButton actionButton = (AppCompatButton) bindings[3];
        actionButton.setTag((Object)null);
        vdb = this.bottomPart;
        if (vdb != null) {
            vdb.mContainingBinding = this;
        }
        // Tags the root with this binding so the binding can be looked up from the view.
        root.setTag(R.id.dataBinding, (Object)this);
        this.buttonClickListener = new PositionClickListener(this, 2);
        this.dropdownListener = new DropdownSelectionListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings also runs the one-time listener
        // setup.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.bodyPart.hasPendingBindings()) {
            return true;
        }
        if (this.footerPart.hasPendingBindings()) {
            return true;
        }
        if (this.headerPart.hasPendingBindings()) {
            return true;
        }
        return this.bottomPart.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x400 is the full-rebind bit, and every group mask in executeBindings contains it,
            // so all groups are recomputed. The children are invalidated as well.
            this.mDirtyFlags = 1024L;
        }
        this.bodyPart.invalidateAll();
        this.footerPart.invalidateAll();
        this.headerPart.invalidateAll();
        this.bottomPart.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 9: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 512L;
                        return true;
                    }
                }
                return false;
            }
            case 8: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256L;
                        return true;
                    }
                }
                return false;
            }
            case 7: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128L;
                        return true;
                    }
                }
                return false;
            }
            case 6: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64L;
                        return true;
                    }
                }
                return false;
            }
            case 5: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32L;
                        return true;
                    }
                }
                return false;
            }
            case 4: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16L;
                        return true;
                    }
                }
                return false;
            }
            case 3: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                }
                return false;
            }
            case 0: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        return true;
                    }
                }
                return false;
            }
        }
    }

    @Override
    public final void onItemClick(final int n, final View view) {
        final ActivityTrackerSettingsPresenter presenter = this.summary;
        if ((presenter != null ? 1 : 0) != 0) {
            presenter.loadSettings();
        }
    }

    @Override
    public final void onSelectionChanged(final int n, final TextDropdownItem item) {
        final ActivityTrackerSettingsPresenter presenter = this.summary;
        if ((presenter != null ? 1 : 0) != 0) {
            final ObservableField<ActivityTrackerSettings.As99Settings> stateField = presenter.settingsState;
            final ActivityTrackerSettings.As99Settings state = stateField.get();
            // Default mask 7 keeps the first three properties from the current state and overrides
            // only the fourth.
            stateField.set(state != null ? ActivityTrackerSettings.As99Settings.copy$default(state, null, null, false, (ActivityTrackerSettings.VibrationSettings) item.value, 7) : null);
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (43 == n) {
            this.setSummary((ActivityTrackerSettingsPresenter)o);
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public final void setSummary(ActivityTrackerSettingsPresenter presenter) {
        // Registering the presenter in slot 2 makes its own change notifications set bit 4 through
        // onFieldChange. The same bit is set directly below before the rebind is scheduled.
        this.updateRegistration(2, presenter);
        this.summary = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(43);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ActivityTrackerSettingsPresenter summary = this.summary;
        // Enabled-state group: triggered by the presenter (0x4), displayEnabledState in slot 1
        // (0x2), or a full rebind.
        final long n = mDirtyFlags & 0x406L;
        boolean toggleEnabled = false;
        boolean buttonEnabled = false;
        TextDropdownItem value = null;
        ObservableList optionList = null;
        int jBranch = 0, lBranch = 0;
        int titleResId = 0;
        // jBit covers the selected option (slot 4, 0x10) and the option list (slot 6, 0x40). kBit
        // covers the orientation state (slot 5, 0x20).
        long jBit = mDirtyFlags & 0x454L;
        long kBit = mDirtyFlags & 0x424L;
        // 0x47e is the union of the group masks, so when only bits outside it are set, every
        // presenter read is skipped.
        if ((mDirtyFlags & 0x47eL) != 0x0L) {
            ObservableBoolean enabledState = null;
            if (n != 0L) {
                if (summary != null) {
                    enabledState = summary.displayEnabledState;
                }
                // Re-registering swaps the observable watched in slot 1, so switching presenters
                // stops tracking the old field. A null field just unregisters, and the value
                // defaults to false.
                this.updateRegistration(1, enabledState);
                toggleEnabled = (enabledState != null && enabledState.get());
            }
            if ((mDirtyFlags & 0x40cL) != 0x0L) {
                ObservableBoolean hasChanges = null;
                if (summary != null) {
                    hasChanges = summary.hasChanges;
                }
                this.updateRegistration(3, hasChanges);
                buttonEnabled = (hasChanges != null && hasChanges.get());
            }
            if (jBit != 0L) {
                ObservableField selectedOption = null;
                if (summary != null) {
                    selectedOption = summary.selectedOption;
                    optionList = summary.optionList;
                }
                this.updateRegistration(4, selectedOption);
                this.updateRegistration(6, optionList);
                // With no presenter, or an empty field, both value and optionList remain null.
                value = (TextDropdownItem) (selectedOption != null ? selectedOption.get() : null);
            }
            if (kBit != 0L) {
                ObservableField orientationState = null;
                if (summary != null) {
                    orientationState = summary.orientationState;
                }
                this.updateRegistration(5, orientationState);
                final ActivityTrackerSettings.Orientation orientation = (ActivityTrackerSettings.Orientation) (orientationState != null ? orientationState.get() : null);
                // PORTRAIT gives lBranch 0 (View.VISIBLE) and jBranch 8 (View.GONE), and LANDSCAPE
                // gives the reverse. A null orientation, or any other value, hides both.
                final boolean b2 = orientation == ActivityTrackerSettings.Orientation.PORTRAIT;
                final boolean b3 = orientation == ActivityTrackerSettings.Orientation.LANDSCAPE;
                if (kBit != 0L) {
                    mDirtyFlags |= (b2 ? 0x4000L : 0x2000L);
                }
                if ((mDirtyFlags & 0x424L) != 0x0L) {
                    mDirtyFlags |= (b3 ? 0x1000L : 0x800L);
                }
                lBranch = (b2 ? 0 : 8);
                jBranch = (b3 ? 0 : 8);
            }
            if ((mDirtyFlags & 0x404L) != 0x0L && summary != null) {
                // titleResId stays 0 when there is no presenter.
                titleResId = summary.titleResId;
            }
        }
        if ((mDirtyFlags & 0x424L) != 0x0L) {
            // headerPart is shown only in landscape and footerPart only in portrait.
            this.headerPart.mRoot.setVisibility(jBranch);
            this.footerPart.mRoot.setVisibility(lBranch);
        }
        if ((mDirtyFlags & 0x404L) != 0x0L) {
            // Every child gets the same presenter whenever the presenter or the full-rebind bit
            // changes.
            this.headerPart.setViewModel(summary);
            this.bodyPart.setViewModel(summary);
            this.footerPart.setItem(summary);
            this.bottomPart.setSelectedValue(titleResId);
        }
        // One-time setup on a full rebind: a helper call on the dropdown with a resource id, the
        // selection and click listeners, a checked bottomPart, and its inverse listener.
        if ((mDirtyFlags & 0x400L) != 0x0L) {
            io.realm.t0_2.c(this.dropdownInput, 2131820968);
            BindingAdapters.bindOnItemSelected(this.dropdownInput, this.dropdownListener);
            this.actionButton.setOnClickListener(this.buttonClickListener);
            this.bottomPart.setChecked(true);
            // Passes the previously attached listener (listener2) as the one to replace. listener2
            // is updated further down, so the next full rebind swaps out this one.
            ViewDataBinding.setBindingInverseListener(this.bottomPart, this.listener2, this.listener);
        }
        if (jBit != 0L) {
            // Passes position 0 with the option list and the selected item, either of which may be
            // null when there is no presenter.
            BindingAdapters.bindPreselectedItem(this.dropdownInput, optionList, value, 0);
        }
        if ((mDirtyFlags & 0x40cL) != 0x0L) {
            this.actionButton.setEnabled(buttonEnabled);
        }
        if (n != 0L) {
            this.bottomPart.setEnabled(toggleEnabled);
        }
        if ((mDirtyFlags & 0x400L) != 0x0L) {
            this.listener2 = this.listener;
        }
        // Children flush their own pending work last, after receiving the presenter above.
        this.bodyPart.executePendingBindings();
        this.footerPart.executePendingBindings();
        this.headerPart.executePendingBindings();
        this.bottomPart.executePendingBindings();
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        VIEW_IDS = new SparseIntArray();
        // Layout slot 1 includes four child layouts by name, bound at slots 4 to 7 with the listed
        // layout resource ids.
        OrientationSettingsBinding.INCLUDES.setIncludes(1, new String[] { "as99_orientation_selection_item", "as99_vertical_screen_item", "as99_horizontal_screen_item", "item_toggle" }, new int[] { 4, 5, 6, 7 }, new int[] { 2131558441, 2131558442, 2131558440, 2131558783 });
        OrientationSettingsBinding.VIEW_IDS.put(2131362621, 8);
        OrientationSettingsBinding.VIEW_IDS.put(2131361901, 9);
        OrientationSettingsBinding.VIEW_IDS.put(2131361923, 10);
    }
}
