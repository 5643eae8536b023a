/*
 * Binds a pairing device-selection presenter to a screen with two RecyclerViews: deviceList shows
 * categoryItems, and wifiList shows deviceItems along with its enabled state, layout animation and
 * visibility. The presenter's five observables are registered in slots 0 to 4. onFieldChange turns
 * a whole-value change in slot n into dirty bit 1 << n, while setPresenter sets 0x20 and
 * invalidateAll sets 0x40. executeBindings reads and applies only the fields whose bit, the
 * presenter bit or the full-rebind bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.healthmanager.presenter.fragment.pairing.PairingDeviceSelectionFragmentPresenter;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

/**
 * Layout fragment_pairing_device_selection: the category grid (deviceList) and, below it, the device
 * grid (wifiList) of the presenter. Slots: 0 categoryItems, 1 deviceItems, 2 isListEnabled,
 * 3 deviceListAnimation, 4 deviceListVisible; bit 0x20 is the presenter, 0x40 a full rebind.
 */
public final class FragmentPairingDeviceSelectionBinding extends PairingDeviceSelectionFragmentBinding {

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x40 before
     * the first binding pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentPairingDeviceSelectionBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private FragmentPairingDeviceSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings fills five slots: index 0 is the root LinearLayout, and indices 1 to 4 go to
        // the superclass.
        super(bindingComponent, root, (RecyclerView) bindings[1], (AppCompatImageView) bindings[2], (RecyclerView) bindings[3], (NestedScrollView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.deviceList.setTag(null);
        this.wifiList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets 0x40, which every mask below includes, so the first pass reads all five presenter
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any null or presenter value is passed to setPresenter, whatever variableId is. Values of
        // other types return false.
        if (variable == null || variable instanceof PairingDeviceSelectionFragmentPresenter) {
            setPresenter((PairingDeviceSelectionFragmentPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable PairingDeviceSelectionFragmentPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Unlike the five field slots, the presenter is not registered, so only this call sets
            // 0x20.
            mDirtyFlags |= 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 4 map to bits 0x01 to 0x10. A nonzero field id, meaning one property rather
        // than the whole value, is ignored.
        if (localFieldId < 0 || localFieldId > 4 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits under the lock lets changes that arrive during the pass trigger
            // another pass.
            mDirtyFlags = 0;
        }
        PairingDeviceSelectionFragmentPresenter presenter = this.presenter;
        ObservableArrayList categoryItems = null;
        ObservableArrayList deviceItems = null;
        boolean listEnabled = false;
        int animation = 0;
        boolean listVisible = false;
        // Each mask is 0x40 | 0x20 | the slot bit, so 0x61 covers slot 0. Example: when only
        // isListEnabled changes, bit 0x04 is set, and of all the blocks only the enabled read and
        // wifiList.setEnabled run.
        if ((dirtyFlags & 0x61L) != 0) {
            categoryItems = presenter != null ? presenter.categoryItems : null;
            updateRegistration(0, categoryItems);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            deviceItems = presenter != null ? presenter.deviceItems : null;
            updateRegistration(1, deviceItems);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ObservableBoolean enabled = presenter != null ? presenter.isListEnabled : null;
            updateRegistration(2, enabled);
            // A missing presenter or field leaves the list disabled.
            listEnabled = enabled != null && enabled.get();
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ObservableInt animationField = presenter != null ? presenter.getDeviceListAnimation() : null;
            updateRegistration(3, animationField);
            animation = animationField != null ? animationField.get() : 0;
        }
        if ((dirtyFlags & 0x70L) != 0) {
            ObservableBoolean visible = presenter != null ? presenter.getDeviceListVisible() : null;
            updateRegistration(4, visible);
            listVisible = visible != null && visible.get();
        }
        if ((dirtyFlags & 0x61L) != 0) {
            RecyclerViewBindings.setItems(this.deviceList, categoryItems);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            RecyclerViewBindings.setItems(this.wifiList, deviceItems);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.wifiList.setEnabled(listEnabled);
        }
        // An animation value of 0 leaves the current layout animation in place. Otherwise the
        // resource is loaded and scheduled for the next layout.
        if ((dirtyFlags & 0x68L) != 0 && animation != 0) {
            // the list animation resource is set while a category is selected
            this.wifiList.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(this.wifiList.getContext(), animation));
            this.wifiList.scheduleLayoutAnimation();
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The device grid is GONE unless the presenter's visibility field exists and is true.
            this.wifiList.setVisibility(listVisible ? View.VISIBLE : View.GONE);
        }
    }
}
