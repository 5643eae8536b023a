/*
 * Binds a scrolling form layout to a DeviceTypePresenter. The presenter's loading flag drives
 * whether the submit button is enabled. Its deviceTypeModel goes to the included header binding. A
 * click on the button runs the presenter's onCancelAction. Setting the presenter, or a change in
 * any registered observable, sets bits in mDirtyFlags and requests a rebind; executeBindings then
 * takes and clears those bits under the lock and refreshes only the views whose mask matches. The
 * header's pending work is folded in through invalidateAll, hasPendingBindings and
 * executeBindingsOn.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.PositionClickListener;

public
final class ContactFormBinding extends ScrollButtonBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    /**
     * Pending-work bits: 0x1 loading flag, 0x2 deviceTypeModel, 0x4 presenter, 0x8 header binding,
     * 0x10 full rebind; -1 keeps every bit set until the first pass.
     */
    public long mDirtyFlags = -1L;
    /**
     * One listener with id 1 that routes clicks back to onItemClick; it is attached to the button
     * only when bit 0x10 is set.
     */
    public final PositionClickListener mClickListener;

    static {
        // the contact form card is included at binding index 3 inside the container at index 1
        sIncludes.setIncludes(1, new String[]{"item_contact_form_card"}, new int[]{3}, new int[]{2131558610});
    }

    public ContactFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private ContactFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatButton) bindings[2]
            , (app.databinding.ProfileFormBinding) bindings[3]
            , (NestedScrollView) bindings[0]);
        submitButton.setTag(null);
        setContainedBinding(this.headerView);
        scrollView.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        mClickListener = new PositionClickListener(this, 1);

        // The full pass attaches mClickListener, so this call must come after it is created.
        invalidateAll();

    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x10 alone hits every mask tested in
                // executeBindings (0x15, 0x16 and 0x10).
                mDirtyFlags = 0x10L;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (43 == variableId) {
            setSettings((app.devicesettings2.DeviceTypePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSettings(@Nullable app.devicesettings2.DeviceTypePresenter Settings) {
        // Moves observer slot 2 to the new presenter before storing it, so the old presenter's
        // changes stop marking this binding dirty.
        updateRegistration(2, Settings);
        this.mSettings = Settings;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * Routes a change by the slot it was registered under: 0 loading flag, 1 deviceTypeModel, 2
     * presenter, 3 header. Only fieldId 0, a whole-object notification, sets a bit; other ids
     * return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsSubmitable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSettingsDeviceType((app.model8.TextValidationItem) object, fieldId);
            case 2 :
                return onChangeSettings((app.devicesettings2.DeviceTypePresenter) object, fieldId);
            case 3 :
                return onChangeHeaderView((app.databinding.ProfileFormBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsSubmitable(androidx.databinding.ObservableBoolean Settings_submitable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsDeviceType(app.model8.TextValidationItem Settings_deviceType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettings(app.devicesettings2.DeviceTypePresenter Settings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderView(app.databinding.ProfileFormBinding HeaderView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change during this pass sets
            // new bits and leads to another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean settingsSubmitableGet = false;
        app.model8.TextValidationItem settingsDeviceType = null;
        androidx.databinding.ObservableBoolean settingsSubmitable = null;
        app.devicesettings2.DeviceTypePresenter settings = mSettings;

        // Mask 0x15 covers a full rebind, a new presenter or a loading change. Example: only the
        // loading flag flips, so the flags are 0x1. Then 0x1 & 0x15 is nonzero and the button is
        // refreshed, while 0x1 & 0x16 is 0 and the header is skipped.
        if ((dirtyFlags & 0x15L) != 0) {

                if (settings != null) {
                    // read settings.submitable
                    settingsSubmitable = settings.loading;
                }
            // With a null presenter this releases slot 0, and the button ends up disabled because
            // settingsSubmitableGet stays false.
            updateRegistration(0, settingsSubmitable);


            if (settingsSubmitable != null) {
                // read settings.submitable.get()
                settingsSubmitableGet = settingsSubmitable.get();
            }
        }
        // Mask 0x16 covers a full rebind, a new presenter or a deviceTypeModel change; slot 1 then
        // follows the current model.
        if ((dirtyFlags & 0x16L) != 0) {

                if (settings != null) {
                    // read settings.deviceType
                    settingsDeviceType = settings.deviceTypeModel;
                }
            updateRegistration(1, settingsDeviceType);

        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.submitButton.setEnabled(settingsSubmitableGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.submitButton.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.headerView.setProfileViewModel(settingsDeviceType);
        }
        // Runs the header's own pending bindings after its model is set, which includes work
        // flagged by bit 0x8 that no mask above tests.
        executeBindingsOn(headerView);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int callbackArg, android.view.View callbackArg_0) {
        // localize variables for thread safety
        app.devicesettings2.DeviceTypePresenter settings = mSettings;

        boolean settingsJavaLangObjectNull = false;



        // A click with no presenter, or with no onCancelAction, does nothing; the listener id and
        // the clicked view are not used.
        settingsJavaLangObjectNull = (settings) != (null);
        if (settingsJavaLangObjectNull) {

            kotlin.jvm.functions.Function0 SettingsOnCancelAction = settings.onCancelAction;

            boolean SettingsOnCancelActionJavaLangObjectNull = false;
            SettingsOnCancelActionJavaLangObjectNull = (SettingsOnCancelAction) != (null);
            if (SettingsOnCancelActionJavaLangObjectNull) {



                SettingsOnCancelAction.invoke();
            }
        }
    }

}
