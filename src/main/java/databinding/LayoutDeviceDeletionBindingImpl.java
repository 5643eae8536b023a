/*
 * Wires the two buttons of a device-deletion layout to a DeviceSettingsFragmentPresenter held in
 * the base's dataHolder. Each button gets its own PositionClickListener, which reports id 1 or 2
 * to onItemClick. Id 1 asks the presenter to sync with requestSync(false), and id 2 closes its
 * bottom sheet. Listeners are attached only on a full rebind, because the presenter is read when a
 * button is pressed rather than bound into the views.
 */
package databinding;

import app.databinding.*;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbetia.healthmanager.presenter.fragment.settings.DeviceSettingsFragmentPresenter;

import app.data.loader.BottomSheetPresenter;

import app.ui.listener.PositionClickListener;

import de.renvivex.mvplib.R;

public final class LayoutDeviceDeletionBindingImpl
        extends AbstractViewPairBinding
        implements PositionClickListener.ClickCallback {
    // w10g: the base holds these views under its own names.
    public final View dataHolderMvp;
    public final View dataHolderNone;
    /**
     * Bit 1 marks a presenter change and bit 2 a full rebind; only bit 2 leads to any view work.
     */
    public long dirtyFlags = -1L;
    public final PositionClickListener secondClickListener;
    public final PositionClickListener firstClickListener;

    public LayoutDeviceDeletionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so all three views are found by their tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private LayoutDeviceDeletionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatButton) bindings[2], (AppCompatButton) bindings[1]);
        this.dataHolderMvp = this.leftView;
        this.dataHolderNone = this.rightView;
        ((AppCompatButton) this.dataHolderNone).setTag(null);
        ((AppCompatButton) this.dataHolderMvp).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Both listeners are built once here; executeBindings gives id 2 to dataHolderNone and id
        // 1 to dataHolderMvp.
        this.secondClickListener = new PositionClickListener(this, 2);
        this.firstClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // A click does nothing when no presenter is set or when its id is neither 1 nor 2.
        if (sourceId != 1) {
            if (sourceId == 2) {
                // The presenter is used through its BottomSheetPresenter type to close the sheet.
                BottomSheetPresenter bottomSheetPresenter = (DeviceSettingsFragmentPresenter) dataHolder;
                if (bottomSheetPresenter != null) {
                    bottomSheetPresenter.closeBottomSheet();
                }
            }
        } else {
            DeviceSettingsFragmentPresenter presenter = (DeviceSettingsFragmentPresenter) dataHolder;
            if (presenter != null) {
                presenter.requestSync(false);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Bit 1 alone does nothing here, because onItemClick reads dataHolder at click time and a
        // new presenter needs no view update.
        if ((l & 0x2L) != 0L) {
            ((AppCompatButton) this.dataHolderNone).setOnClickListener(this.secondClickListener);
            ((AppCompatButton) this.dataHolderMvp).setOnClickListener(this.firstClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean bool = false;
        if (localFieldId != 0) {
            return false;
        }
        DeviceSettingsFragmentPresenter deviceSettingsFragmentPresenter = (DeviceSettingsFragmentPresenter) object;
        if (fieldId == 0)
            synchronized (this) {
                // Marks bit 1; executeBindings clears it without touching the views.
                dirtyFlags |= 1L;
                bool = true;
            }
        return bool;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean bool = false;
        // Only variable id 43 is accepted; other ids return false.
        if (43 == variableId) {
            DeviceSettingsFragmentPresenter presenter = (DeviceSettingsFragmentPresenter) variable;
            // Registering under local id 0 makes the presenter's change events reach
            // onFieldChange.
            updateRegistration(0, presenter);
            // onItemClick reads this field, so a new presenter takes effect on the next click.
            this.dataHolder = presenter;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(43);
            requestRebind();
            bool = true;
        }
        return bool;
    }
}
