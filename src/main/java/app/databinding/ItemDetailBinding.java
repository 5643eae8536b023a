/*
 * Binds a selectable row to a ZenviLioViewModel.ZenviLioItem: a checkbox mirrors its isSelected
 * flag, and three text views show its name plus a title and a description that ItemFormatter
 * builds from its data. setVariable observes the item in slot 1, while executeBindings observes
 * isSelected in slot 0, so the two kinds of change set different dirtyFlags bits. A tap on the
 * root reaches onItemClick, which flips isSelected. That change flows back through slot 0 and
 * redraws only the checkbox, not the texts.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.CheckBindingUtil;
import app.databinding.adapters.TextBindingUtil;
import formatting.ItemFormatter;
import app.medicine.ui.ZenviLioViewModel;
import app.ui.listener.PositionClickListener;

import de.renvivex.mvplib.R;

public final class ItemDetailBinding extends BaseRowBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public final PositionClickListener clickHandler;
    // Bit 0: selection changed, bit 1: view model changed, bit 2: full rebind.
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView titleView;

    public ItemDetailBinding(@NonNull DataBindingComponent databindingComponent, @NonNull View root) {
        // Five slots and no id table: slot 0 is the root layout, slot 1 the checkbox, slots 2 and
        // 3 text views handed to the superclass, and slot 4 the title view kept here.
        this(databindingComponent, root, mapBindings(databindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private ItemDetailBinding(DataBindingComponent databindingComponent, View root, Object[] mapBindings) {
        super(databindingComponent, root, (AppCompatTextView) mapBindings[2], (AppCompatCheckBox) mapBindings[1], (AppCompatTextView) mapBindings[3]);
        this.dirtyFlags = -1;
        AppCompatTextView appCompatTextView = this.titleText;
        appCompatTextView.setTag((Object) null);
        AppCompatCheckBox appCompatCheckBox = this.checkBox;
        appCompatCheckBox.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
        this.root = constraintLayout;
        constraintLayout.setTag((Object) null);
        AppCompatTextView titleTextView = (AppCompatTextView) mapBindings[4];
        this.titleView = titleTextView;
        titleTextView.setTag((Object) null);
        AppCompatTextView descriptionTextView = this.descriptionText;
        descriptionTextView.setTag((Object) null);
        // Tagging the root with this binding lets code that holds only the view find the binding.
        root.setTag(R.id.dataBinding, this);
        // Created once; executeBindings attaches it only on a full rebind.
        this.clickHandler = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if (35 != variableId) {
            return false;
        }
        ZenviLioViewModel.ZenviLioItem viewModel = (ZenviLioViewModel.ZenviLioItem) value;
        // The item goes in slot 1, because slot 0 is kept for its isSelected flag, which is
        // registered in executeBindings.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }

    // Toggles the selection of the bound item.
    @Override
    public final void onItemClick(int position, View sender) {
        ZenviLioViewModel.ZenviLioItem viewModel = this.viewModel;
        if (viewModel != null) {
            // The observable is flipped rather than the checkbox, so the change returns through
            // slot 0 and redraws the checkbox; with no item the click does nothing.
            viewModel.isSelected.set(!viewModel.isSelected.get());
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ZenviLioViewModel.ZenviLioItem viewModel = this.viewModel;
        boolean selected = false;
        String medicineName = null;
        // Any bit causes the selection to be read again, since a new item or a full rebind can
        // also change which flag is shown.
        long changed = 7 & flags;
        String title;
        String description;
        if (changed != 0) {
            ObservableBoolean observableBoolean;
            if (viewModel != null) {
                observableBoolean = viewModel.isSelected;
            } else {
                observableBoolean = null;
            }
            // Re-registering follows the current item's isSelected and drops the previous item's
            // subscription; with no item the slot is cleared.
            updateRegistration(0, observableBoolean);
            if (observableBoolean != null) {
                selected = observableBoolean.get();
            }
            // Texts are recomputed only for an item change or a full rebind (mask 6). A
            // selection-only pass, with flags 1, skips formatting and leaves the texts as they
            // are.
            if ((flags & 6) != 0 && viewModel != null) {
                medicineName = viewModel.name;
                // The formatter needs a Context, which is taken from the root view on each pass.
                Context context = getRoot().getContext();
                title = ItemFormatter.formatTitle(viewModel.data, context);
                Context context2 = getRoot().getContext();
                description = ItemFormatter.formatDescription(viewModel.data, context2);
            } else {
                description = null;
                title = null;
            }
        } else {
            description = null;
            title = null;
        }
        // With a null item these calls clear all three texts.
        if ((6 & flags) != 0) {
            TextBindingUtil.setText(this.titleText, (CharSequence) medicineName);
            TextBindingUtil.setText(this.titleView, (CharSequence) title);
            TextBindingUtil.setText(this.descriptionText, (CharSequence) description);
        }
        if (changed != 0) {
            CheckBindingUtil.setChecked(this.checkBox, selected);
        }
        // Only the full-rebind pass attaches the click handler; item changes keep the handler
        // already set.
        if ((flags & 4) != 0) {
            this.root.setOnClickListener(this.clickHandler);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is isSelected (bit 1) and slot 1 is the item (bit 2); any other slot returns
        // false.
        if (localFieldId == 0) {
            return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModel((ZenviLioViewModel.ZenviLioItem) object, fieldId);
    }

    private boolean onChangeViewModelSelected(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModel(ZenviLioViewModel.ZenviLioItem zenviLioItem, int fieldId) {
        // As with the selection, only field id 0 counts and other ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone covers the texts, the checkbox and the click handler, since every check
            // in executeBindings includes it.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
