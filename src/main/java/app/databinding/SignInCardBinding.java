/*
 * Binds a sign-in card to a FitSettingsPresenter. Its fitEnabled flag drives the sign-in button's
 * alpha, clickability and focus, the switch, and a frame shown with the opposite value.
 * loadingVisible decides whether the sign-in button is visible, and featureItems fills a
 * RecyclerView. The switch writes back into fitEnabled through checkedListener, which leads to a
 * new rebind through the slot-1 observer. Setters and observers set bits in mDirtyFlags, and
 * executeBindings uses them up under the lock, updating only the views whose mask matches.
 */
package app.databinding;

import app.compose.util.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.SignInButton;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public
final class SignInCardBinding extends SignInBinding {

    /**
     * Maps the ids of views that have no binding expression to slots 6 to 13; mapBindings is told
     * to expect 14 slots, so they follow the bound views at 0 to 5.
     */
    public static final SparseIntArray sViews = new SparseIntArray();
    static {
        sViews.put(R.id.divider_before, 6);
        sViews.put(R.id.divider_after, 7);
        sViews.put(R.id.header_layout, 8);
        sViews.put(R.id.header_image, 9);
        sViews.put(R.id.header_status, 10);
        sViews.put(R.id.listTitle, 11);
        sViews.put(R.id.header_status_line_2, 12);
        sViews.put(R.id.footer_layout, 13);
    }

    /**
     * Bits: 0x1 presenter, 0x2 fitEnabled, 0x4 featureItems, 0x8 loadingVisible, 0x10 full rebind.
     */
    public long mDirtyFlags = -1L;
    /**
     * The frame at slot 4 is kept as a field because executeBindings changes its visibility.
     */
    public final android.widget.FrameLayout mboundView0;

    public SignInCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViews));
    }

    private SignInCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.gms.common.SignInButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]);
        // views bound by id only
        CardView headerLayout = (CardView) bindings[8];
        // The views in slots 6 to 13 are only cast into locals and are not used afterwards.
        AppCompatTextView footerLayout = (AppCompatTextView) bindings[13];
        View dividerBefore = (View) bindings[6];
        View dividerAfter = (View) bindings[7];
        ImageView headerImage = (ImageView) bindings[9];
        AppCompatTextView headerStatusLine2 = (AppCompatTextView) bindings[12];
        TextView headerStatus = (TextView) bindings[10];
        TextView listTitle = (TextView) bindings[11];
        signInButton.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        mboundView0 = (FrameLayout) bindings[4];
        mboundView0.setTag(null);
        deviceList.setTag(null);
        enableSwitch.setTag(null);
        setRootTag(root);

        invalidateAll();

    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (43 == variableId) {
            setDevice((fit.settings.FitSettingsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDevice(@Nullable fit.settings.FitSettingsPresenter Device) {
        // Slot 0 observes the new presenter; bit 0x1 is in every mask, so all views derived from
        // the presenter refresh.
        updateRegistration(0, Device);
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 presenter, 1 fitEnabled, 2 featureItems, 3 loadingVisible; only fieldId 0 sets
        // a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeDevice((fit.settings.FitSettingsPresenter) object, fieldId);
            case 1 :
                return onChangeDeviceFitEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDeviceFeatureItems((androidx.databinding.ObservableList<MVPRecyclerItem>) object, fieldId);
            case 3 :
                return onChangeDeviceSelectedDevices((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDevice(fit.settings.FitSettingsPresenter Device, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceFitEnabled(androidx.databinding.ObservableBoolean Device_fitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceFeatureItems(androidx.databinding.ObservableList<MVPRecyclerItem> Device_featureItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceSelectedDevices(androidx.databinding.ObservableBoolean Device_selectedDevices, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ui.decoration.ImageRequest ListRequest = null;
        float signInButtonAndroidAlphaDeviceFitEnabledFloat0Float05F = 0;
        boolean deviceFitEnabledGet = false;
        boolean deviceSelectedDevicesGet = false;
        androidx.databinding.ObservableList<MVPRecyclerItem> DeviceFeatureItems = null;
        androidx.databinding.ObservableBoolean DeviceFitEnabled = null;
        androidx.databinding.ObservableBoolean DeviceSelectedDevices = null;
        boolean deviceFitEnabledGetBoolean0 = false;
        fit.settings.FitSettingsPresenter device = mDevice;

        // 0x1f is the union of the three masks below, so all reads are skipped when none of them
        // applies.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x15 covers a full rebind, a new presenter or a featureItems change; a new
            // ImageRequest is built only when a presenter exists.
            if ((dirtyFlags & 0x15L) != 0) {
                if (device != null) {
                    ListRequest = new ui.decoration.ImageRequest(getRoot().getContext(), 2131231559, false, true);
                    // read Device.featureItems
                    DeviceFeatureItems = device.featureItems;
                }
                updateRegistration(2, DeviceFeatureItems);
            }
            // Mask 0x13 covers a full rebind, a new presenter or a fitEnabled change; a null
            // presenter or flag leaves deviceFitEnabledGet false.
            if ((dirtyFlags & 0x13L) != 0) {

                if (device != null) {
                    // read Device.fitEnabled
                    DeviceFitEnabled = device.fitEnabled;
                }
                updateRegistration(1, DeviceFitEnabled);

                if (DeviceFitEnabled != null) {
                    // read Device.fitEnabled.get()
                    deviceFitEnabledGet = DeviceFitEnabled.get();
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(deviceFitEnabledGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read !Device.fitEnabled.get()
                    deviceFitEnabledGetBoolean0 = !deviceFitEnabledGet;
                // read Device.fitEnabled.get() ? 1 : 0.5f
                signInButtonAndroidAlphaDeviceFitEnabledFloat0Float05F = ((deviceFitEnabledGet) ? (1) : (0.5f));
            }
            // Mask 0x19 covers a full rebind, a new presenter or a change in loadingVisible, whose
            // value decides the sign-in button's visibility.
            if ((dirtyFlags & 0x19L) != 0) {
                if (device != null) {
                    // read Device.selectedDevices
                    DeviceSelectedDevices = device.loadingVisible;
                }
                updateRegistration(3, DeviceSelectedDevices);


                if (DeviceSelectedDevices != null) {
                    // read Device.selectedDevices.get()
                    deviceSelectedDevicesGet = DeviceSelectedDevices.get();
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // View.setAlpha exists from API level 11 on, so older builds skip only the alpha
            // change.
            if (getBuildSdkInt() >= 11) {

                // Example: fitEnabled true gives alpha 1, while false gives 0.5 and also makes the
                // button unclickable and unfocusable.
                this.signInButton.setAlpha(signInButtonAndroidAlphaDeviceFitEnabledFloat0Float05F);
            }


            this.signInButton.setClickable(deviceFitEnabledGet);
            this.signInButton.setFocusable(deviceFitEnabledGet);
            this.signInButton.setFocusableInTouchMode(deviceFitEnabledGet);
            // Opposite value: the frame is visible only while fitEnabled is false.
            this.mboundView0.setVisibility(BindingConversions.convertBooleanToVisibility(deviceFitEnabledGetBoolean0));

            BindingAdapters.setSwitchEnabled(this.enableSwitch, deviceFitEnabledGet);
        }
        // The button size and the switch listener do not depend on the presenter, so they are set
        // only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {


            this.signInButton.setSize(1);
            BindingAdapters.setCheckedListener(this.enableSwitch, checkedListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.signInButton.setVisibility(BindingConversions.convertBooleanToVisibility(deviceSelectedDevicesGet));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            app.animation.RecyclerBindings.updateList(this.deviceList, DeviceFeatureItems, ListRequest);
        }
    }
    // Listener Stub Implementations
    public androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        // Reads the switch state and stores it in device.fitEnabled only when both the presenter
        // and the flag exist; otherwise the toggle is dropped. A changed value notifies slot 1, so
        // the next pass reapplies the alpha, clickability and the frame's visibility.
        @Override
        public void onChange() {
            // Inverse of Device.fitEnabled.get()
            //         is Device.fitEnabled.set((boolean) newValue)
            boolean newValue = enableSwitch.isChecked();
            // Device != null
            boolean deviceJavaLangObjectNull = false;
            // Device.fitEnabled != null
            boolean deviceFitEnabledJavaLangObjectNull = false;
            // Device
            fit.settings.FitSettingsPresenter device = mDevice;
            // Device.fitEnabled
            androidx.databinding.ObservableBoolean deviceFitEnabled = null;



            deviceJavaLangObjectNull = (device) != (null);
            if (deviceJavaLangObjectNull) {


                deviceFitEnabled = device.fitEnabled;

                deviceFitEnabledJavaLangObjectNull = (deviceFitEnabled) != (null);
                if (deviceFitEnabledJavaLangObjectNull) {




                    deviceFitEnabled.set(newValue);
                }
            }
        }
    };
}
