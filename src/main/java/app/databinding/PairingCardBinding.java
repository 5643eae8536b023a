/*
 * Binds a DeviceSettingsPresenter to a card layout that contains an included toggle row, held in
 * the inherited header field. setModel, the observable callbacks and invalidateAll each set bits
 * in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under a
 * lock and pushes the model's enabled observable and title resource id into the row. A full
 * refresh also sets the row visible and clips the FrameLayout to its outline. Each pass ends by
 * flushing the row's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.animation.ViewExtensionsKt;
import app.devicesettings2.DeviceSettingsPresenter;

import de.renvivex.mvplib.R;

public final class PairingCardBinding extends ContainerBinding {

    /**
     * Describes the one included layout: the row binding sits in slot 2 of the bindings array,
     * nested inside the view in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to slot 3 so mapBindings finds the TextView by its id rather than by a
     * binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 model, 2 included row, 4 enabled observable, 8 full refresh. It starts with every
     * bit set; the constructor's invalidateAll then narrows it to 8.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView1;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"item_card_toggle_button"}, new int[]{2}, new int[]{2131558590});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362295, 3);
    }

    public PairingCardBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four slots: 0 root ConstraintLayout, 1 FrameLayout, 2 included row binding, 3 TextView.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private PairingCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (SwitchRowBinding3) bindings[2]);
        TextView textView = (TextView) bindings[3];

        ViewDataBinding viewDataBinding = this.header;
        if (viewDataBinding != null) {
            // Links the included binding back to this one, so rebind requests from the row are
            // handled by this container.
            viewDataBinding.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Null tags clear the markers that mapBindings used to locate these views.
        FrameLayout frameLayout = (FrameLayout) bindings[1];
        this.mboundView1 = frameLayout;
        frameLayout.setTag(null);
        // Lets this binding be found later from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        int i;
        ObservableBoolean loading;
        long j;
        synchronized (this) {
            // Reading and clearing the flags in one locked step keeps any change flagged during
            // this pass pending for the next one.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DeviceSettingsPresenter deviceSettingsPresenter = this.model;
        // Mask 13 is the model, enabled-observable or full-refresh bit.
        if ((j & 13) != 0) {
            if (deviceSettingsPresenter != null) {
                loading = deviceSettingsPresenter.enabled;
                i = deviceSettingsPresenter.titleResId;
            } else {
                i = 0;
                loading = null;
            }
            // Re-subscribes id 2 to whatever ObservableBoolean the current model holds, or to null
            // when there is no model.
            updateRegistration(2, loading);
            // When only the enabled observable changed (j is 4), the title id is dropped and
            // setSelectedIndex below is skipped.
            if ((j & 9) == 0) {
                i = 0;
            }
        } else {
            i = 0;
            loading = null;
        }
        if ((j & 13) != 0) {
            this.header.setEnabledFlag(loading);
        }
        if ((j & 9) != 0) {
            // The model's titleResId, or 0 with a null model, is handed to the row's
            // setSelectedIndex.
            this.header.setSelectedIndex(i);
        }
        if ((j & 8) != 0) {
            this.header.setVisibleFlag(Boolean.TRUE);
            ViewExtensionsKt.setClipToOutlineEnabled(this.mboundView1);
        }
        // Applies the row's changes right away, so it matches the card before this pass returns.
        this.header.executePendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Id 0 is the model (bit 1), id 1 the included row (bit 2) and id 2 the enabled observable
        // (bit 4). Only field id 0, the whole-object change, marks anything dirty.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }

                ObservableBoolean observableBoolean = (ObservableBoolean) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }

            SwitchRowBinding3 toggleBinding = (SwitchRowBinding3) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }

        DeviceSettingsPresenter deviceSettingsPresenter = (DeviceSettingsPresenter) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The card also counts as pending while the included row has unapplied changes.
        return this.header.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, since bit 8 on its own passes masks 13, 9 and 8, so every
            // binding runs.
            this.mDirtyFlags = 8;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 43 is accepted; any other id returns false, meaning it was not handled.
        if (43 == i) {
            setModel((DeviceSettingsPresenter) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setModel(DeviceSettingsPresenter deviceSettingsPresenter) {
        // Moves the id 0 registration to the new model before it is stored.
        updateRegistration(0, deviceSettingsPresenter);
        this.model = deviceSettingsPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }
}
