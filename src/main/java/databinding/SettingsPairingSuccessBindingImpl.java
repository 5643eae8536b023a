/*
 * Binds a presenter to a settings layout holding a title text, an image and a container. Setting
 * the presenter registers it and three of its observable fields, and each one has its own bit in
 * mDirtyFlags. Field callbacks and setVariable only set bits and request a rebind. Later,
 * executeBindings takes and clears the bits under the lock, reads the needed values from the
 * presenter, and then writes them into the title view, the image view and the container.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.airbnb.lottie.LottieAnimationView;
import com.obbetia.healthmanager.presenter.fragment.settings.ActivityTrackerSettingsFragmentPresenter;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import de.renvivex.mvplib.util.ObservableString;

import app.compose.util.BindingAdapters;
import app.databinding.adapters.TextBindingUtil;
import app.convert.AppUtils;

public final class SettingsPairingSuccessBindingImpl extends ActivityTrackerSettingsBinding {
    /**
     * Maps layout view ids to their slots in the bindings array, so that mapBindings finds the
     * views in slots 4 to 8 by id.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bit set of pending changes: 0x1 title field, 0x2 presenter, 0x4 items state value, 0x8 items
     * state field, 0x10 icon field, 0x20 full rebind. It starts as all ones, and the constructor's
     * invalidateAll replaces that with 0x20.
     */
    public long mDirtyFlags = -1;
    public final TextView titleView;

    static {
        VIEW_IDS.put(2131362386, 4);
        VIEW_IDS.put(2131362378, 5);
        VIEW_IDS.put(2131362727, 6);
        VIEW_IDS.put(2131362721, 7);
        VIEW_IDS.put(2131362909, 8);
    }

    public SettingsPairingSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Scans the root view tree into nine slots, indices 0 to 8, which covers both the VIEW_IDS
        // entries and the tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    private SettingsPairingSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (FrameLayout) bindings[3]
                , (ImageView) bindings[2]
        );
        Guideline secondGuideline = (Guideline) bindings[5];
        Guideline firstGuideline = (Guideline) bindings[4];
        LottieAnimationView animationView = (LottieAnimationView) bindings[7];
        FrameLayout frame = (FrameLayout) bindings[6];
        Space space = (Space) bindings[8];
        // The views' binding tags are only needed while mapBindings runs, so they are reset to
        // null once the views are found, and the root holds this binding under R.id.dataBinding
        // instead.
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so that the first executeBindings fills all three views.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step, so a change reported while
        // the bindings run sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Integer iIFS0 = null;
        String text = null;
        MVPRecyclerItem state = null;
        ActivityTrackerSettingsFragmentPresenter presenter = this.presenter;
        // 0x3f covers all six bits, so any pending change enters the read phase; each value stays
        // null when its group is not dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x23 means full rebind, presenter or title field. For example, flags 0x1 from a
            // title change match only this mask, so only the title is read and set.
            if ((dirtyFlags & 0x23L) != 0) {
                androidx.databinding.ObservableField title = null;

                if (presenter != null) {
                    // read presenter.title
                    title = presenter.titleText;
                }
                // Points listener slot 0 at the current title field; with a null presenter the
                // slot gets null and the text stays null.
                updateRegistration(0, title);


                if (title != null) {
                    // read presenter.title.get()
                    text = (String) title.get();
                }
            }
            // 0x2e means full rebind, presenter, items state field or items state value.
            if ((dirtyFlags & 0x2eL) != 0) {
                androidx.databinding.ObservableField<MVPRecyclerItem> itemsState = null;

                if (presenter != null) {
                    // read presenter.itemsState
                    itemsState = presenter.itemsState;
                }
                updateRegistration(3, itemsState);


                if (itemsState != null) {
                    // read presenter.itemsState.get()
                    state = itemsState.get();
                }
                // Slot 2 watches the state object itself, so a change inside it (bit 0x4) also
                // reruns the container inflation, not only a swap of the field's value.
                updateRegistration(2, state);
            }
            // 0x32 means full rebind, presenter or icon field.
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableField<Integer> selectedDeviceIcon = null;

                if (presenter != null) {
                    // read presenter.selectedDeviceIcon
                    selectedDeviceIcon = presenter.selectedDeviceIcon;
                }
                updateRegistration(4, selectedDeviceIcon);


                if (selectedDeviceIcon != null) {
                    // read presenter.selectedDeviceIcon.get()
                    iIFS0 = selectedDeviceIcon.get();
                }
            }
        }
        // Views are written only after all reads, and each only when its own mask matched; a
        // presenter change (0x2) matches all three masks and updates every view.
        if ((dirtyFlags & 0x2eL) != 0) {
            AppUtils.inflateAsync(this.container, state);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextBindingUtil.setText(this.titleView, text);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapters.bindImageResource(this.imageView, iIFS0);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Only fieldId 0, a whole-object
        // change, sets the matching bit and returns true; other property ids are ignored.
        switch (localFieldId) {
            case 0: {
                final ObservableString title = (ObservableString) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                final ActivityTrackerSettingsFragmentPresenter presenter = (ActivityTrackerSettingsFragmentPresenter) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                final MVPRecyclerItem itemsState = (MVPRecyclerItem) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                final androidx.databinding.ObservableField itemsState = (androidx.databinding.ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                final androidx.databinding.ObservableField selectedDeviceIcon = (androidx.databinding.ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial full-rebind bit, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 lies inside every mask in executeBindings, so this one flag makes all three
            // views refresh.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 43 is accepted; any other id returns false, so the caller knows the
        // variable was not used.
        if (43 == variableId) {
            ActivityTrackerSettingsFragmentPresenter av = (ActivityTrackerSettingsFragmentPresenter) variable;
            // The presenter is registered in slot 1 before it is stored, so its own change
            // notifications set bit 0x2.
            updateRegistration(1, av);
            this.presenter = av;
            synchronized (this) {
                // Bit 0x2 rereads all three fields from the new presenter, which also moves the
                // field registrations over to it.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(43);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
