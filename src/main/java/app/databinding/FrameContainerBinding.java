/*
 * Keeps a FrameLayout's content in step with the model selected through a ListItemViewModel
 * presenter. setVariable and the change callbacks only raise bits in dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, follows presenter.items to the
 * current SelectableListViewModel, re-registers listeners on both, and hands that model to
 * AppUtils.inflateAsync for the frame. The bits are 1 for the selected model, 2 for the presenter,
 * 4 for the items field and 8 for a full invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;
import app.convert.AppUtils;
import ui.viewmodel.ListItemViewModel;
import ui.viewmodel.SelectableListViewModel;

public final class FrameContainerBinding extends ItemBinding {
    public long dirtyFlags = -1L;

    public FrameContainerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings resolves the bound views into a two-slot array: slot 0 is the
        // ConstraintLayout root and slot 1 the FrameLayout passed up as contentView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private FrameContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (FrameLayout)bindings[1]);
        ((FrameLayout)this.contentView).setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    private boolean onChangeBase(ListItemViewModel presenter, int fieldChangeId) {
        // Only fieldChangeId 0 raises the bit; any other id returns false and marks nothing.
        if (fieldChangeId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangePresenterItems(ObservableField<SelectableListViewModel> items, int fieldChangeId) {
        if (fieldChangeId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Field 0 is the model read out of presenter.items, so a change on the selected model itself
     * also re-runs the inflation.
     */
    private boolean onChangePresenterSelectedContainer(SelectableListViewModel container, int fieldChangeId) {
        if (fieldChangeId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a notification that arrives
            // during binding sets fresh bits for another pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ListItemViewModel presenter = (ListItemViewModel)this.presenter;
        SelectableListViewModel selectedContainer = null;
        // Any of the four bits does the same work: a new presenter, a new value in items, a change
        // on the selected model, or a full invalidation.
        long changed = dirty & 15L;
        if (changed != 0L) {
            ObservableField<SelectableListViewModel> items;
            if (presenter != null) {
                items = presenter.items;
            } else {
                items = null;
            }

            // Registering on every pass moves the listener off a previous presenter's items field;
            // passing null drops it.
            this.updateRegistration(2, items);
            if (items != null) {
                selectedContainer = items.get();
            }

            // When items is null or holds nothing, selectedContainer stays null and the field 0
            // registration is cleared.
            this.updateRegistration(0, selectedContainer);
        }

        if (changed != 0L) {
            AppUtils.inflateAsync((FrameLayout)this.contentView, selectedContainer);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 8 alone is enough, because the test in executeBindings accepts any bit of mask
            // 15.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        switch(fieldId) {
            case 0:
                return this.onChangePresenterSelectedContainer((SelectableListViewModel)object, fieldChangeId);
            case 1:
                return this.onChangeBase((ListItemViewModel)object, fieldChangeId);
            case 2:
                return this.onChangePresenterItems((ObservableField)object, fieldChangeId);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (35 == variableId) {
            ListItemViewModel presenter = (ListItemViewModel)variable;
            // Registering the presenter as field 1 routes its own notifications to onChangeBase,
            // which raises the same bit 2 that is set below.
            this.updateRegistration(1, presenter);
            this.presenter = presenter;
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(35);
            this.requestRebind();
        } else {
            handled = false;
        }

        return handled;
    }
}
