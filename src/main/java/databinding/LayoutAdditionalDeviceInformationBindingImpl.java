/*
 * Binds a layout with an icon, a RecyclerView of info rows and a further view, driven by a
 * DeviceSettingsFragmentPresenter. The presenter is watched in slot 0 (dirty bit 1) and its
 * infoItems list in slot 1 (bit 2), and invalidateAll sets bit 4 for a full rebind. Each binding
 * pass hands the presenter's infoItems to the RecyclerView. A tap on the icon closes the
 * presenter's bottom sheet through onItemClick.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.data.loader.BottomSheetPresenter;
import app.ui.listener.PositionClickListener;

import com.obbetia.healthmanager.presenter.fragment.settings.DeviceSettingsFragmentPresenter;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

public final class LayoutAdditionalDeviceInformationBindingImpl extends DropdownInputBinding implements PositionClickListener.ClickCallback {
    public DeviceSettingsFragmentPresenter mPresenter;

    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // The view with this id becomes slot 3 of the bindings array, the plain View passed to the
        // superclass.
        sViewIds.put(2131362883, 3);
    }

    @Nullable
    public final PositionClickListener mClickHandler;

    /**
     * -1 marks everything as pending until the constructor's invalidateAll narrows it to the
     * full-rebind bit.
     */
    public long mDirtyFlags = -1;

    public LayoutAdditionalDeviceInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private LayoutAdditionalDeviceInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (AppCompatImageView) bindings[1], (RecyclerView) bindings[2], (View) bindings[3]);
        ((AppCompatImageView) firstView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((RecyclerView) secondView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // onItemClick does not check this id, so any click from this listener closes the sheet.
        mClickHandler = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 43 is accepted; the value must be a DeviceSettingsFragmentPresenter or
        // the cast fails, and other ids return false without storing anything.
        if (43 == variableId) {
            DeviceSettingsFragmentPresenter Presenter = (DeviceSettingsFragmentPresenter) variable;
            // Watching the presenter in slot 0 makes its change notifications set bit 1 through
            // onFieldChange.
            updateRegistration(0, Presenter);
            this.mPresenter = Presenter;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(43);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return _onChangePresenter((DeviceSettingsFragmentPresenter) object, fieldId);
            case 1:
                return onChangePresenterInfoItems((ObservableArrayList) object, fieldId);
        }
        return false;
    }

    private boolean _onChangePresenter(DeviceSettingsFragmentPresenter PresenterObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterInfoItems(ObservableArrayList PresenterInfoItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceSettingsFragmentPresenter Presenter = (DeviceSettingsFragmentPresenter) mPresenter;
        ObservableArrayList PresenterInfoItems = null;
        if ((dirtyFlags & 0x7L) != 0) {
            PresenterInfoItems = Presenter != null ? Presenter.infoItems : null;
            // Re-registered on each pass so slot 1 always watches the current presenter's list;
            // with no presenter, null is registered and null is passed to setItems.
            updateRegistration(1, PresenterInfoItems);
        }
        // The click listener depends on no variable, so it is attached only on a full rebind,
        // which the constructor brings for the first pass.
        if ((dirtyFlags & 0x4L) != 0) {
            ((AppCompatImageView) this.firstView).setOnClickListener(mClickHandler);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            RecyclerViewBindings.setItems((RecyclerView) this.secondView, PresenterInfoItems);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        {
            // The position and view are ignored; with no presenter set, the click does nothing.
            BottomSheetPresenter PresenterObj = (DeviceSettingsFragmentPresenter) mPresenter;

            boolean PresenterJavaLangObjectNull = false;

            PresenterJavaLangObjectNull = (PresenterObj) != (null);
            if (PresenterJavaLangObjectNull) {
                PresenterObj.closeBottomSheet();
            }
        }
    }
}
