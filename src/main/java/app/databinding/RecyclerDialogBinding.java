/*
 * Binds a dialog with a close icon, two buttons and a list to a ProfileMenuPresenter. The model's
 * items list is watched as an observable. Whenever the model, the list or a full rebind is
 * pending, that list goes to RecyclerBindings.updateList together with an image request built from
 * the root view's context. Clicks route through onItemClick to the model's actions and do nothing
 * while no model is set. As in the other bindings, setters only mark dirtyFlags and request a
 * rebind, and executeBindings consumes the bits.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.account.settings.ProfileMenuPresenter;
import app.animation.RecyclerBindings;
import app.ui.listener.PositionClickListener;
import ui.decoration.ImageRequest;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

/**
 * cancelButton, confirmButton, closeIcon and model are inherited from DialogButtonsBinding2.
 */
public final class RecyclerDialogBinding extends DialogButtonsBinding2 implements PositionClickListener.ClickCallback {

    /**
     * Two further views are found by id into slots 5 and 6 of the seven-slot array; no bindings
     * touch them here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bits: 0x1 model, 0x2 items list, 0x4 full rebind. Every read and write happens under this
     * object's lock.
     */
    public long dirtyFlags = -1L;

    public final RecyclerView recyclerView;

    /**
     * Positions 1, 2 and 3 select onItemClick's cases for the close icon, the confirm button and
     * the cancel button.
     */
    public final PositionClickListener thirdClickCallback;

    public final PositionClickListener closeCallback;

    public final PositionClickListener secondClickCallback;

    static {
        sViewsWithIds.put(2131362393, 5);
        sViewsWithIds.put(2131361963, 6);
    }

    public RecyclerDialogBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, RecyclerDialogBinding.sViewsWithIds));
    }

    private RecyclerDialogBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots 4, 3 and 1 go to the base constructor. Slot 2 is the RecyclerView, and slot 0 is
        // the ConstraintLayout root.
        super(bindingComponent, root, (AppCompatButton)bindings[4], (AppCompatButton)bindings[3], (AppCompatImageView)bindings[1]);
        this.cancelButton.setTag((Object)null);
        this.confirmButton.setTag((Object)null);
        this.closeIcon.setTag((Object)null);
        final ConstraintLayout container = (ConstraintLayout)bindings[0];
        container.setTag((Object)null);
        (this.recyclerView = (RecyclerView)bindings[2]).setTag((Object)null);
        root.setTag(R.id.dataBinding, (Object)this);
        this.thirdClickCallback = new PositionClickListener(this, 3);
        this.closeCallback = new PositionClickListener(this, 1);
        this.secondClickCallback = new PositionClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 falls within both masks in executeBindings (0x7 and 0x4), so one full pass sets
            // the list and the three listeners.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // 43 is the only accepted variable id; any other returns false.
        if (43 == variableId) {
            this.setModel((ProfileMenuPresenter)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setModel(final ProfileMenuPresenter model) {
        // Local field 0 watches the model. A whole-object change on it comes back as onFieldChange
        // case 0 and sets 0x1 again.
        this.updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(43);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the model and slot 1 its items list, as registered in setModel and
        // executeBindings.
        switch (localFieldId) {
            case 0: {
                return this.onChangeModel((ProfileMenuPresenter)object, fieldId);
            }
            case 1: {
                return this.onChangeModelMenuItems((ObservableList<MVPRecyclerItem>)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeModel(final ProfileMenuPresenter model, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelMenuItems(final ObservableList<MVPRecyclerItem> menuItems, final int fieldId) {
        // Only fieldId 0 marks the list dirty; other property ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock keeps any change made during this pass for the next pass.
            this.dirtyFlags = 0L;
        }
        ImageRequest request = null;
        final ProfileMenuPresenter model = this.model;
        ObservableList<MVPRecyclerItem> menuItems = null;
        if ((dirtyFlags & 0x7L) != 0x0L) {
            // Without a model, request and menuItems both stay null and updateList receives nulls.
            // With one, a new ImageRequest is built on every pass that reaches here.
            if (model != null) {
                final Context context = this.getRoot().getContext();
                request = new ImageRequest(context, Integer.valueOf(2131231559), true, false);
                menuItems = model.items;
            }
            // Runs outside the null check, so slot 1 always follows the current model's list, or
            // null.
            this.updateRegistration(1, menuItems);
        }
        if ((dirtyFlags & 0x4L) != 0x0L) {
            // The listeners never change, so they are attached only on a full rebind (bit 0x4).
            this.cancelButton.setOnClickListener(this.thirdClickCallback);
            this.confirmButton.setOnClickListener(this.secondClickCallback);
            this.closeIcon.setOnClickListener(this.closeCallback);
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            // Any pending bit re-sends the list. A list-only change (0x2) with a model still
            // builds a fresh request first.
            RecyclerBindings.updateList(this.recyclerView, menuItems, request);
        }
    }

    @Override
    public final void onItemClick(final int position, final View view) {
        // Each case calls the matching action only when a model is set; otherwise the click is
        // dropped.
        switch (position) {
            case 1: {
                final ProfileMenuPresenter model = this.model;
                if (model != null) {
                    model.actions.onClose();
                }
                break;
            }
            case 2: {
                final ProfileMenuPresenter model = this.model;
                if (model != null) {
                    model.actions.finishWithOfflineMode();
                }
                break;
            }
            case 3: {
                final ProfileMenuPresenter model = this.model;
                if (model != null) {
                    model.actions.finishWithOnlineMode();
                }
                break;
            }
        }
    }
}
