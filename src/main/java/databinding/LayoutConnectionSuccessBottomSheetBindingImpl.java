/*
 * Shows a connection success bottom sheet for a DeviceTypeItem. The item's observable device name
 * and device icon are passed together to an image loader for the icon view, and the action button
 * forwards clicks to the item's actions. Dirty bits: 1 device name, 2 the item itself, 4 device
 * icon, 8 full invalidation. Any set bit makes executeBindings re-read and re-register both
 * observables and reload the image. The click listener is attached only under bit 8.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.compose.util.BindingAdapters;
import app.ui.listener.PositionClickListener;
import app.profile.items2.DeviceTypeItem;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.util.ObservableString;

public final class LayoutConnectionSuccessBottomSheetBindingImpl extends ActionImageBinding implements PositionClickListener.ClickCallback {

    /**
     * Four views with ids but no binding expressions, mapped to slots 3 to 6 so that mapBindings
     * fills all seven slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362386, 3);
        sViewsWithIds.put(2131362378, 4);
        sViewsWithIds.put(2131362727, 5);
        sViewsWithIds.put(2131362721, 6);
    }
    // listeners
    public final PositionClickListener mcallback42;
    // state
    public long mDirtyFlags = -1L;

    public LayoutConnectionSuccessBottomSheetBindingImpl(
        DataBindingComponent bindingComponent,
        View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LayoutConnectionSuccessBottomSheetBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // The base keeps the button from slot 2 and the icon view from slot 1.
        super(bindingComponent, root,
            (AppCompatButton) bindings[2],
            (ImageView) bindings[1]
        );
        Guideline guideline = (Guideline) bindings[4];
        Guideline guideline1 = (Guideline) bindings[3];
        LottieAnimationView animationView = (LottieAnimationView) bindings[6];
        FrameLayout layout = (FrameLayout) bindings[5];
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconView.setTag(null);
        // Tagging the root with this binding lets the data binding library find the binding from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // The position 1 given here is ignored by onItemClick.
        this.mcallback42 = new PositionClickListener(this, 1);
        // Overwrites the initial -1 with bit 8, which passes both the 0xf and 0x8 checks on the
        // first run.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DeviceTypeItem viewModel = mviewModel;

        int viewModelDeviceIconGetDt = 0;
        String viewModelDeviceNameGetDeviceNa3 = null;
        // Mask 0xf covers all four bits, so a change to the name, the icon or the item alone
        // reloads the image with both current values. Example: after only the icon changes, dirty
        // is 4, so the image is reloaded; 4 & 8 is 0, so the listener is left as is.
        long bindingFlags = dirtyFlags & 0xfL;

        if (bindingFlags != 0) {
                ObservableField<?> viewModelDeviceName;
                ObservableInt viewModelDeviceIcon;
                if (viewModel != null) {
                    // read viewModel.deviceName
                    viewModelDeviceName = viewModel.deviceName;
                    // read viewModel.deviceIcon
                    viewModelDeviceIcon = viewModel.deviceIcon;
                } else {
                    viewModelDeviceIcon = null;
                    viewModelDeviceName = null;
                }
                // Re-registering on each run keeps the listeners on the current item's fields.
                // With no item, both slots receive null, and the loader gets a null name and icon
                // 0.
                updateRegistration(0, viewModelDeviceName);
                updateRegistration(2, viewModelDeviceIcon);


                if (viewModelDeviceName != null) {
                    // read viewModel.deviceName.get()
                    viewModelDeviceNameGetDeviceNa3 = (String) viewModelDeviceName.get();
                }


                if (viewModelDeviceIcon != null) {
                    // read viewModel.deviceIcon.get()
                    viewModelDeviceIconGetDt = viewModelDeviceIcon.get();
                }
        }
        // Bit 8 is set only by invalidateAll, so the listener is attached once per full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.actionButton.setOnClickListener(mcallback42);
        }
        if (bindingFlags != 0) {
            BindingAdapters.loadImageWithPlaceholder(this.iconView, viewModelDeviceNameGetDeviceNa3, viewModelDeviceIconGetDt);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 name, 1 item, 2 icon.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceName((ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModel((DeviceTypeItem) object, fieldId);
            case 2 :
                return onChangeDeviceIcon((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceName(ObservableString deviceName, int fieldId) {
        // Field id 0 is the whole-object notification; returning true lets the library request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(DeviceTypeItem viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceIcon(ObservableInt deviceIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int __, View viewModelActionsPerform) {
        // The click position and view are ignored; with no item bound the click does nothing.
        DeviceTypeItem viewModel = this.mviewModel;
        if (viewModel != null) {
            viewModel.actions.onDeviceClick();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Setting the item marks bit 2, which re-reads both observables on the next run; any other
        // variable id returns false and changes nothing.
        if (35 == variableId) {
            DeviceTypeItem viewModel = (DeviceTypeItem) variable;
            updateRegistration(1, viewModel);
            this.mviewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
