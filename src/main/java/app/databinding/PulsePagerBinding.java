/*
 * Binds a tab strip and a view pager to the observable item list of a bound dashboard item.
 * setVariable and the change callbacks set dirty bits and request a rebind; executeBindings then
 * reads the list, re-registers it and hands it to the pager binder. Bits: 0x1 is the item, 0x2 its
 * list, 0x4 a full invalidation, which alone also applies the page margin and transformer.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ui.dashboard.PulseTachoItem;
import app.ui.dashboard.TachoListItem;
import de.renvivex.mvplib.R;
import app.compose.util.BindingAdapters;

public final class PulsePagerBinding extends RecyclerItemBinding9 {

    // ==============================================================================================
    // Properties
    // ==============================================================================================

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The pager's layout id is mapped to binding index 2, so mapBindings places that view in
        // slot 2 of the array.
        sViewsWithIds.put(R.id.vp_activity, 2);
    }

    // ==============================================================================================
    // Variables >
    // ==============================================================================================

    public long mDirtyFlags = -1L;

    // ==============================================================================================
    // Constructor >
    // ==============================================================================================

    public PulsePagerBinding(DataBindingComponent _bindingComponent, View _root) {
        // Because the super call must come first, mapping inside a this() argument is the only way
        // to pass the views to super and still reuse the same array afterwards.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, null, sViewsWithIds));
    }

    // the views are mapped once and handed to the super constructor
    private PulsePagerBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Two observable slots are reserved, 0 for the item and 1 for its list; index 2 goes up as
        // the top view and index 1 as the bottom view, which executeBindings casts to TabLayout
        // and ViewPager.
        super(_bindingComponent, _root, 2, (TabLayout) _bindings[2], (ViewPager) _bindings[1]);
        ((ConstraintLayout) _bindings[0]).setTag(null);
        ((ViewPager) mBottomView).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // ==============================================================================================
    // DataBindingMethods
    // ==============================================================================================
    // Lifecycle
    // ==============================================================================================

    @Override
    public final void executeBindings() {
        long _flag;
        synchronized(this) {
            _flag = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        TachoListItem _viewModel = (TachoListItem)mViewModel;
        ObservableList<PulseTachoItem> _observableItems = null;

        if((7L & _flag) != 0L) {
            if(_viewModel != null) {
                _observableItems = _viewModel.observableItems;
            }
            // Re-registering slot 1 on any item or list change moves the list listener to the
            // current list, or drops it when the item or list is null.
            updateRegistration(1, _observableItems);
        }
        // Bit 0x4 comes only from invalidateAll or the initial all-ones flags. Example: a list
        // change gives 0x2, so 7 & 2 is nonzero and the pager is rebound, while 4 & 2 is zero and
        // this block is skipped.
        if((4L & _flag) != 0L) {
            BindingAdapters.setPageMarginDp((ViewPager) mBottomView, ((ViewPager) mBottomView).getResources().getDimension(2131165737));
            BindingAdapters.setZoomOutPageTransformer((ViewPager) mBottomView);
        }
        if((7L & _flag) != 0L) {
            // The adapter is named by a string, so the compiler does not check it against any
            // class.
            BindingAdapters.bindViewPager((ViewPager) mBottomView, (TabLayout) mTopView, _observableItems, "com.obbetia.healthmanager.ui.adapter.ActivityPulsePageAdapter");
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean _variableSet = true;

        if(35 == variableId) {
            TachoListItem viewModel = (TachoListItem) variable;
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        } else {
            _variableSet = false;
        }

        return _variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 alone still passes the 7 mask, so the next pass runs every binding as well as
            // the one-time pager setup.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // ==============================================================================================
    // Listeners
    // ==============================================================================================

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean _result = false;

        // Case numbers are the slots given to updateRegistration, and in each case only field id 0
        // sets a bit.
        switch(localFieldId) {
            case 0:
                _result = onFieldChangeViewModel((TachoListItem)object, fieldId);
                break;
            case 1:
                _result = onFieldChangeViewModelObservableItems((ObservableList<PulseTachoItem>)object, fieldId);
                break;
        }

        return _result;
    }

    private boolean onFieldChangeViewModel(TachoListItem object, int fieldId) {
        if(fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }

            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModelObservableItems(ObservableList<PulseTachoItem> object, int fieldId) {
        if(fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }

            return true;
        }

        return false;
    }

}
