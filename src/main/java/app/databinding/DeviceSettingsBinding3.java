/*
 * Binds a device settings presenter to a layout holding a recycler and two progress bars, using a
 * bit set of dirty flags so each pass redraws only the views that changed. Setting the presenter,
 * or a change in its listItems, isBusy or isRefreshing, marks a bit and requests a rebind.
 * executeBindings then snapshots and clears the bits, rereads only the dirty fields, re-registers
 * observers on them and updates the views. Bit 16, set by invalidateAll, forces every view to be
 * redrawn.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.healthmanager.presenter.fragment.settings.DeviceSettingsFragmentPresenter;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

public final class DeviceSettingsBinding3 extends DeviceSettingsBinding2 {
    /**
     * Bits: 1 presenter, 2 listItems, 4 isBusy, 8 isRefreshing, 16 full rebind. The field starts
     * with all bits set and is replaced by 16 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;
    public final ProgressBar mProgressLoading;
    public final ProgressBar mProgressSaving;

    public DeviceSettingsBinding3(DataBindingComponent dataBindingComponent, View view) {
        // Four binding slots are mapped: 0 root layout, 1 recycler, 2 loading bar, 3 saving bar.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private DeviceSettingsBinding3(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (RecyclerView) bindings[1]);
        this.recyclerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ProgressBar progressBar = (ProgressBar) bindings[2];
        this.mProgressLoading = progressBar;
        progressBar.setTag(null);
        ProgressBar progressBar2 = (ProgressBar) bindings[3];
        this.mProgressSaving = progressBar2;
        progressBar2.setTag(null);
        // The root is tagged with this binding only after every view field is set, and
        // invalidateAll runs last so the first pass sees a complete object.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Maps observer slot i to a dirty bit: slot 0 (presenter) to 1, slot 1 (listItems) to 2,
        // slot 2 (isBusy) to 4, slot 3 (isRefreshing) to 8. Only a change reported with id 0 marks
        // a bit; any other id, or an unknown slot, returns false and no rebind follows.
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    ObservableBoolean observableBoolean = (ObservableBoolean) obj;
                    if (i2 != 0) {
                        return false;
                    }
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                } else if (i != 3) {
                    return false;
                } else {
                    ObservableBoolean observableBoolean2 = (ObservableBoolean) obj;
                    if (i2 != 0) {
                        return false;
                    }
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    return true;
                }
            } else if (i2 != 0) {
                return false;
            } else {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
        } else if (i2 != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This is true while any bit is set, including the 16 that invalidateAll leaves before
            // the first pass.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        boolean z2;
        boolean z3;
        synchronized (this) {
            // The flags are snapshot and cleared under the lock, so changes that arrive while the
            // views update set fresh bits for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DeviceSettingsFragmentPresenter deviceSettingsFragmentPresenter = this.presenter;
        ObservableBoolean isRefreshing = null;
        ObservableList listItems = null;
        if ((j & 31) != 0) {
            // Mask 19 means full rebind, presenter or listItems is dirty. Slot 1 is re-registered
            // on the current list, or on null when there is no presenter.
            if ((j & 19) != 0) {
                listItems = deviceSettingsFragmentPresenter != null ? deviceSettingsFragmentPresenter.listItems : null;
                updateRegistration(1, listItems);
            }
            // Mask 21 covers isBusy. A missing presenter or flag reads as not busy, which gives z
            // true and z2 false.
            if ((j & 21) != 0) {
                ObservableBoolean isBusy = deviceSettingsFragmentPresenter != null ? deviceSettingsFragmentPresenter.isBusy : null;
                updateRegistration(2, isBusy);
                z2 = isBusy != null ? isBusy.get() : false;
                z = !z2;
            } else {
                z2 = false;
                z = false;
            }
            // Mask 25 covers isRefreshing, which reads as false when the presenter or the flag is
            // missing.
            if ((j & 25) != 0) {
                if (deviceSettingsFragmentPresenter != null) {
                    isRefreshing = deviceSettingsFragmentPresenter.isRefreshing;
                }
                updateRegistration(3, isRefreshing);
                z3 = isRefreshing != null ? isRefreshing.get() : false;
            } else {
                z3 = false;
            }
        } else {
            z = false;
            z2 = false;
            z3 = false;
        }
        if ((j & 21) != 0) {
            // The recycler gets the converted !isBusy and the saving bar the converted isBusy, so
            // the two always receive opposite inputs.
            this.recyclerView.setVisibility(BindingConversions.convertBooleanToVisibility(z));
            this.mProgressSaving.setVisibility(BindingConversions.convertBooleanToVisibility(z2));
        }
        if ((j & 19) != 0) {
            RecyclerViewBindings.setItems(this.recyclerView, listItems);
        }
        if ((j & 25) != 0) {
            this.mProgressLoading.setVisibility(BindingConversions.convertBooleanToVisibility(z3));
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 43 is the only variable id this binding accepts; any other id returns false and changes
        // nothing.
        if (43 != i) {
            return false;
        }
        setPresenter((DeviceSettingsFragmentPresenter) obj);
        return true;
    }

    @Override
    public final void setPresenter(DeviceSettingsFragmentPresenter deviceSettingsFragmentPresenter) {
        // The presenter itself is watched in slot 0. Setting bit 1 makes the next pass reread all
        // three of its fields, because masks 19, 21 and 25 each include bit 1.
        updateRegistration(0, deviceSettingsFragmentPresenter);
        this.presenter = deviceSettingsFragmentPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }
}
