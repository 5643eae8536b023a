/*
 * Binds a ToggleItem to a row made of a Switch, a progress bar and a title, and keeps the switch
 * state in two-way sync with the item's checked field. The item, checked and loading take local
 * slots 0, 1 and 2, and their changes set bits 0x1, 0x2 and 0x4 of mDirtyFlags; invalidateAll sets
 * 0x8. executeBindings clears the flags under the lock, then updates the checked state and the
 * loading visibility. Only on a full rebind does it attach the listener that carries user toggles
 * back into the item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;

import app.databinding.adapters.CheckBindingUtil;
import app.ui.profile.ToggleItem;

public final class SwitchBinding2 extends RecyclerItemBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Inverse binding: writes the switch state back into viewModel.checked
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the live switch state and writes it into checked; with no item or no checked
            // field the toggle is dropped. A changed value notifies slot 1 and comes back through
            // executeBindings as a 0x2 rebind.
            boolean mTopViewCheckedGet = ((Switch) mTopView).isChecked();
            // mViewModel is read on each change, so the listener follows whichever item is
            // currently set.
            ToggleItem viewModel = (ToggleItem) mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelChecked = viewModel.checked;
                if (viewModelChecked != null) {
                    viewModelChecked.set(mTopViewCheckedGet);
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;

    /**
     * Slot 2 of the four-slot bindings array; its visibility follows loading.
     */
    public final ProgressBar progressBar;

    static {
        // The title in slot 3 is found by its ID and passed to the superclass without a binding.
        sViewsWithIds.put(R.id.title, 3);
    }

    public SwitchBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SwitchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local fields: the item, checked and loading.
        super(bindingComponent, root, 3
            , (Switch) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        ((Switch) this.mTopView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ToggleItem viewModel = (ToggleItem) mViewModel;
        // viewModel.loading
        ObservableBoolean viewModelLoading = null;
        // viewModel.loading.get()
        boolean viewModelLoadingGet = false;
        // viewModel.checked.get()
        boolean viewModelCheckedGet;
        // viewModel.loading.get() ? View.INVISIBLE : View.VISIBLE
        int viewModelLoadingGetViewINVISIBLEViewVISIBLE;

        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xb is the item, checked or a full rebind. A missing item or field reads as
            // unchecked.
            if ((dirtyFlags & 0xbL) != 0L) {
                ObservableBoolean viewModelChecked;
                if (viewModel != null) {
                    viewModelChecked = viewModel.checked;
                } else {
                    viewModelChecked = null;
                }
                updateRegistration(1, viewModelChecked);
                if (viewModelChecked != null) {
                    viewModelCheckedGet = viewModelChecked.get();
                } else {
                    viewModelCheckedGet = false;
                }
            } else {
                viewModelCheckedGet = false;
            }
            // 0xd is the item, loading or a full rebind; only then is loading re-read and
            // re-registered in slot 2.
            long loadingFlags = dirtyFlags & 0xdL;
            if (loadingFlags != 0L) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                updateRegistration(2, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                } else {
                    viewModelLoadingGet = false;
                }
                if (loadingFlags != 0L) {
                    dirtyFlags |= viewModelLoadingGet ? 32L : 16L;
                }
                // INVISIBLE rather than GONE keeps the switch's space in the layout while loading
                // is true.
                viewModelLoadingGetViewINVISIBLEViewVISIBLE = viewModelLoadingGet ? View.INVISIBLE : View.VISIBLE;
            } else {
                // This default is never applied, because the visibility calls below are skipped
                // when 0xd is clear.
                viewModelLoadingGetViewINVISIBLEViewVISIBLE = 0;
            }
        } else {
            viewModelLoadingGetViewINVISIBLEViewVISIBLE = 0;
            viewModelCheckedGet = false;
        }
        // batch finished

        if ((dirtyFlags & 0xdL) != 0) {
            // Both views change together. For example, loading turning false sets 0x4: this block
            // runs and the switch returns to VISIBLE, while the checked state is left alone
            // because 0xb misses.
            this.progressBar.setVisibility(BindingConversions.convertBooleanToVisibility(viewModelLoadingGet));
            ((Switch) this.mTopView).setVisibility(viewModelLoadingGetViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            CheckBindingUtil.setChecked((Switch) this.mTopView, viewModelCheckedGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full rebind (0x8). Later item changes keep it, because it reads
            // mViewModel when it fires.
            CheckBindingUtil.setCheckedListener((Switch) this.mTopView, this.checkedListener);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each handler sets that slot's
        // bit only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ToggleItem) object, fieldId);
            case 1 :
                return onChangeViewModelChecked((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ToggleItem ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChecked(ObservableBoolean ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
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
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask, so a full rebind refreshes everything, including the
                // listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        // Only variable 35 is accepted; other IDs return false.
        if (35 == variableId) {
            ToggleItem viewModel = (ToggleItem) variable;
            updateRegistration(0, viewModel);
            // Stored in the inherited mViewModel, which both executeBindings and checkedListener
            // read.
            mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            handled = true;
        }
        return handled;
    }
}
