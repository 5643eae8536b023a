package databinding;

import app.databinding.*;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.animation.RecyclerBindings;
import app.ui.bloodpressure.BloodPressureItem;
import app.ui.listener.PositionClickListener;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

/**
 * Binds a BloodPressureItem (the blood pressure goal sheet) to the included switch header, the list
 * of its systole, diastole and pulse rows and the save button, as the other goal sheets bind theirs
 * (the weight and pulse-oximetry goal sheets). Dirty bits: 0x1 item, 0x2 its selection, 0x4 the
 * header, 0x8 first full pass.
 */
public final class RecyclerItemBloodpressureBindingImpl extends ViewDataBinding implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);

    static {
        // The header row is included under the root and fills slot 3.
        INCLUDES.setIncludes(0, new String[]{"item_card_toggle_button"}, new int[]{3}, new int[]{2131558590});
    }

    public final SwitchRowBinding3 header;
    public final RecyclerView rowList;
    public final AppCompatButton saveButton;
    public BloodPressureItem viewModel;
    public long dirtyFlags = -1L;
    public final PositionClickListener saveListener;
    public ViewDataBinding.PropertyChangedInverseListener previousListener;

    /** Writes the header switch's state back into the item's selection (two-way binding). */
    public final ViewDataBinding.PropertyChangedInverseListener listener = new ViewDataBinding.PropertyChangedInverseListener(4) {
        @Override
        public void onChange() {
            ObservableBoolean headerFlag = RecyclerItemBloodpressureBindingImpl.this.header.enabledFlag;
            BloodPressureItem item = RecyclerItemBloodpressureBindingImpl.this.viewModel;
            if (item != null && headerFlag != null) {
                item.selection.set(headerFlag.get());
            }
        }
    };

    public RecyclerItemBloodpressureBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, null));
    }

    private RecyclerItemBloodpressureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 the item, 1 its selection, 2 the header.
        super(bindingComponent, root, 3);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rowList = (RecyclerView) bindings[1];
        this.rowList.setTag(null);
        this.saveButton = (AppCompatButton) bindings[2];
        this.saveButton.setTag(null);
        this.header = (SwitchRowBinding3) bindings[3];
        setContainedBinding(this.header);
        root.setTag(R.id.dataBinding, this);
        this.saveListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /** The save button: the rows' values go into the goal, which is saved when anything changed. */
    @Override
    public final void onItemClick(int position, View view) {
        BloodPressureItem item = this.viewModel;
        if (item != null) {
            item.applyValues();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.header.hasPendingBindings();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (35 != variableId) {
            return false;
        }
        BloodPressureItem item = (BloodPressureItem) variable;
        updateRegistration(0, item);
        this.viewModel = item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (field id 0) marks the slot's bit.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BloodPressureItem item = this.viewModel;
        int titleResId = 0;
        ArrayList<MVPRecyclerItem> rows = null;
        ObservableBoolean selection = null;
        if ((flags & 0xbL) != 0) {
            if (item != null) {
                titleResId = item.titleResId;
                rows = item.items;
                selection = item.selection;
            }
            updateRegistration(1, selection);
        }
        // The listeners and the header's fixed visibility are set once, on the first full pass.
        if ((flags & 0x8L) != 0) {
            this.saveButton.setOnClickListener(this.saveListener);
            ViewDataBinding.setBindingInverseListener(this.header, this.previousListener, this.listener);
            this.header.setVisibleFlag(Boolean.TRUE);
        }
        if ((flags & 0x9L) != 0) {
            this.header.setSelectedIndex(titleResId);
            RecyclerBindings.updateList(this.rowList, rows, null);
        }
        if ((flags & 0xbL) != 0) {
            this.header.setEnabledFlag(selection);
        }
        if ((flags & 0x8L) != 0) {
            this.previousListener = this.listener;
        }
        executeBindingsOn(this.header);
    }
}
