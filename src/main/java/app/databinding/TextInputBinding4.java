/*
 * Binds a confirm-dialog item to a row with a title view, a text input and a hint view. The item's
 * title is written into the input, which is kept disabled. Taps on the title and hint views go
 * through two position listeners into onItemClick, which forwards them to the item's dialog
 * listener as OK and cancel. Dirty bits record an item change (0x1) and a full invalidation (0x2).
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.TextInputViewKt;
import app.ui.listener.PositionClickListener;
import app.ui.profile.ConfirmDialogItem;
import com.obbetia.healthmanager.ui.view.TextInputView;
import de.renvivex.mvplib.R;

public final class TextInputBinding4 extends InputFieldBinding2 implements PositionClickListener.ClickCallback {

    /**
     * The ids 1 and 2 given to these listeners match the cases in onItemClick: the primary
     * listener maps to OK and the secondary to cancel.
     */
    public final PositionClickListener primaryClickListener;
    public final PositionClickListener secondaryClickListener;
    public long mDirtyFlags = -1L;
    // The base keeps its views untyped; this layout's views under their types.
    public final AppCompatTextView titleView;
    public final TextInputView inputView;
    public final AppCompatTextView hintView;

    public TextInputBinding4(DataBindingComponent bindingComponent, View root) {
        // With a null id map, all four slots are tagged views, slot 0 being the root
        // ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private TextInputBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[2], (TextInputView) bindings[1],
                (AppCompatTextView) bindings[3]);
        this.titleView = (AppCompatTextView) bindings[2];
        this.inputView = (TextInputView) bindings[1];
        this.hintView = (AppCompatTextView) bindings[3];
        this.titleView.setTag(null);
        this.inputView.setTag(null);
        this.hintView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, so they exist when the first full pass attaches them.
        this.primaryClickListener = new PositionClickListener(this, 1);
        this.secondaryClickListener = new PositionClickListener(this, 2);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((ConfirmDialogItem) object, fieldId);
        }
        return false;
    }

    // field id 0 means that the whole object changed
    private boolean onChangeItem(ConfirmDialogItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        ConfirmDialogItem item = (ConfirmDialogItem) this.item;
        // Mask 0x3 refreshes the title on an item change or a full invalidation; with no item
        // bound, the title is null.
        long itemFlags = dirtyFlags & 0x3L;

        if (itemFlags != 0 && item != null) {
            // read item.title
            itemTitle = item.title;
        }
        // Runs only on full invalidation: both click listeners are attached and the input is
        // disabled with its focus cleared. An item change alone does not repeat this.
        if ((dirtyFlags & 0x2L) != 0) {

            this.titleView.setOnClickListener(this.primaryClickListener);

            TextInputViewKt.setEnabledAndClearFocus((TextInputView) this.inputView, false);

            this.hintView.setOnClickListener(this.secondaryClickListener);
        }
        if (itemFlags != 0) {
            TextInputViewKt.setTextIfChanged((TextInputView) this.inputView, itemTitle);
        }
    }

    @Override
    public final void onItemClick(int id, View view) {
        // Clicks are ignored when no item is bound. A bound item needs a non-null dialogListener,
        // or the call throws.
        switch (id) {
            case 1: {
                final ConfirmDialogItem item = (ConfirmDialogItem) this.item;
                if (item != null) {
                    item.dialogListener.onOkClicked();
                }
                break;
            }
            case 2: {
                final ConfirmDialogItem item = (ConfirmDialogItem) this.item;
                if (item != null) {
                    item.dialogListener.onCancelClicked();
                }
                break;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        if (35 == variableId) {
            ConfirmDialogItem item = (ConfirmDialogItem) variable;
            // Slot 0 routes the item's whole-object changes to onChangeItem, which sets 0x1. The
            // item is kept in the inherited item field that executeBindings and onItemClick read.
            this.updateRegistration(0, item);
            this.item = item;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

}
