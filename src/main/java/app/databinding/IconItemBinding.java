/*
 * Binds a clickable icon row to a ListItemBase view model held in the inherited mviewModel field.
 * Setting the model, or a change it reports, sets bit 0x1; invalidateAll sets 0x2. executeBindings
 * then wires the root layout's click listener and passes along whether the model has an onClick
 * value. Clicks reach onItemClick, which calls handleClick on the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.compose.util.BindingAdapters;
import app.ui.listener.PositionClickListener;
import app.model.list.ListItemBase;

import de.renvivex.mvplib.R;

public final class IconItemBinding extends ImageBindingBase implements PositionClickListener.ClickCallback {

    /**
     * The icon view carries an id rather than a binding tag, so this table tells mapBindings to
     * store it at index 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 1);
    }
    // views
    public final ConstraintLayout mboundView0;
    // listeners
    public final PositionClickListener mcallback141;
    // state
    public long mDirtyFlags = -1L;

    public IconItemBinding(
        DataBindingComponent bindingComponent,
        View root
    ) {
        // Two views are mapped: index 0 is the root ConstraintLayout and index 1 is the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private IconItemBinding(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // One observable slot, used for the view model.
        super(bindingComponent, root, 1,
            (AppCompatImageView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Listener id 1 sends root clicks to onItemClick.
        this.mcallback141 = new PositionClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ListItemBase viewModel = mviewModel;

        boolean viewModelHasOnClick1 = false;
        // Either bit leads to the same single binding step.
        long bindingFlags = dirtyFlags & 0x3L;

        // read viewModel.onClick
        if (bindingFlags != 0 && (viewModel != null ? viewModel.onClick : null) != null) {
            viewModelHasOnClick1 = true;
        }

        if (bindingFlags != 0) {
            BindingAdapters.setClickableListener(this.mboundView0, mcallback141, viewModelHasOnClick1);
        }
    }

    /**
     * Ignores a click when no model is bound; otherwise it delegates to handleClick.
     */
    @Override
    public final void onItemClick(int __, View viewModelPerform) {
        ListItemBase viewModel = this.mviewModel;
        if (viewModel != null) {
            viewModel.handleClick();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls in the 0x3 mask, so a full bind reruns the click wiring.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Only id 35 is accepted, registered on slot 0 with bit 0x1; other ids return false.
        if (35 == variableId) {
            ListItemBase viewModel = (ListItemBase) variable;
            updateRegistration(0, viewModel);
            this.mviewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ListItemBase) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and requests a rebind; other ids return false.
     */
    private boolean onChangeViewModel(ListItemBase viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
