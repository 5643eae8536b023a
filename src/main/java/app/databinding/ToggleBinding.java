/*
 * Binds a SelectableIconItem to a ToggleButton and two labels, with a two-way link between the
 * button's checked state and the item's selected flag. Observable changes to the item, to selected
 * or to pressed set bits in dirtyFlags. executeBindings clears those bits and updates only the
 * affected views. When the user toggles the button, checkedListener writes the new state back into
 * selected. A click makes the item notify a change, which leads to a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.compose.util.BindingAdapters;
import app.ui.listener.PositionClickListener;
import app.databinding.adapters.CheckBindingUtil;
import app.model8.SelectableIconItem;

import de.renvivex.mvplib.R;

public final class ToggleBinding extends ItemBinding implements PositionClickListener.ClickCallback {

    /**
     * Shown while the item is not selected and hidden while it is.
     */
    @NonNull
    public final TextView onText;
    /**
     * Shown while the item is selected and hidden otherwise.
     */
    @NonNull
    public final TextView offText;
    /**
     * Click listener with source id 1; onItemClick does not check the id.
     */
    @Nullable
    public final PositionClickListener clickListener;
    /**
     * Copies the button's checked state into model.selected and does nothing if the model or its
     * selected field is null. Setting a different value notifies slot 1, which marks 0x2 so the
     * forward binding runs again.
     */
    @NonNull
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.selected.get()
            //         is contentView.isChecked()
            boolean contentViewIsCheckedBoolean = ((ToggleButton) contentView).isChecked();
            // model.selected
            ObservableBoolean modelSelected = null;
            // model
            SelectableIconItem model = (SelectableIconItem) presenter;
            // model.selected != null
            boolean modelSelectedJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelSelected = model.selected;

                modelSelectedJavaLangObjectNull = (modelSelected) != (null);
                if (modelSelectedJavaLangObjectNull) {

                    modelSelected.set(contentViewIsCheckedBoolean);
                }
            }
        }
    };
    /**
     * Bits: 0x1 the item, 0x2 selected, 0x4 pressed, 0x8 full refresh. executeBindings adds
     * 0x20|0x80 when selected is true and 0x10|0x40 when it is false. The -1 start value is
     * replaced by 0x8 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public ToggleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the four tagged views: index 0 is the ConstraintLayout, 1 the ToggleButton, 2
        // and 3 the two labels.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null));
    }

    private ToggleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ToggleButton is handed to ItemBinding and is used below as contentView.
        super(bindingComponent, root, 3, (ToggleButton) bindings[1]);

        ((ToggleButton) this.contentView).setTag(null);

        ((ConstraintLayout) bindings[0])
                .setTag(null);

        this.onText = (TextView) bindings[2];
        onText.setTag(null);

        this.offText = (TextView) bindings[3];
        offText.setTag(null);

        // Storing the binding under the dataBinding tag lets it be found again from the root view.
        root.setTag(R.id.dataBinding, this);

        this.clickListener = new PositionClickListener(this, 1);

        // Sets 0x8 so the first pass also attaches both listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock keeps any change that arrives during the
        // update for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SelectableIconItem model = (SelectableIconItem) this.presenter;
        boolean modelSelectedGet = false;
        String contentViewContentDescription = null;
        boolean modelPressedGet = false;
        int modelSelectedBooleanViewVISIBLEViewGONE = 0;
        ObservableBoolean modelSelected = null;
        int modelSelectedBooleanViewGONEViewVISIBLE = 0;
        int modelColorColorInt = 0;
        int modelTextResourceInt = 0;
        ObservableBoolean modelPressed = null;

        // Mask 0xf means any source bit is set.
        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xb: selected, the item or a full refresh.
            if ((dirtyFlags & 0xbL) != 0) {

                if (model != null) {
                    // read model.selected
                    modelSelected = model.selected;
                }
                // Slot 1; a null field unregisters the slot, so a replaced item no longer triggers
                // rebinds.
                updateRegistration(1, modelSelected);

                if (modelSelected != null) {
                    // read model.selected.get()
                    modelSelectedGet = modelSelected.get();
                }

                if ((dirtyFlags & 0xbL) != 0) {
                    if (modelSelectedGet) {
                        dirtyFlags |= 0x20L | 0x80L;
                    } else {
                        dirtyFlags |= 0x10L | 0x40L;
                    }
                }

                // Example: selected true gives offText VISIBLE and onText GONE, and false gives
                // the reverse. A null item or null selected field counts as false.
                modelSelectedBooleanViewVISIBLEViewGONE = ((modelSelectedGet) ? (View.VISIBLE) : (View.GONE));
                modelSelectedBooleanViewGONEViewVISIBLE = ((!modelSelectedGet) ? (View.VISIBLE) : (View.GONE));
            }

            // Mask 0x9: the title, icon color and description are plain reads, refreshed only when
            // the item itself changes or on a full refresh.
            if ((dirtyFlags & 0x9L) != 0) {

                if (model != null) {
                    // read model.getTitleResId()
                    modelTextResourceInt = model.getTitleResId();
                    // read model.getIconColor()
                    modelColorColorInt = model.getIconColor();
                    // The content description is the title text, resolved with the root view's
                    // context.
                    contentViewContentDescription = model.getTitleText(getRoot().getContext());
                }
            }
            // Mask 0xd: pressed, the item or a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.pressed
                    modelPressed = model.pressed;
                }
                // Slot 2, so changes to pressed reach onChangePresenterPressed.
                updateRegistration(2, modelPressed);

                if (modelPressed != null) {
                    // read model.pressed.get()
                    modelPressedGet = modelPressed.get();
                }
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setIconColor((ToggleButton) this.contentView, modelColorColorInt);
            // A title id of 0 means no text. TextView.setText with resource id 0 would throw, so
            // both labels are cleared with null instead.
            if (modelTextResourceInt != 0) {
                this.onText.setText(modelTextResourceInt);
                this.offText.setText(modelTextResourceInt);
            } else {
                this.onText.setText(null);
                this.offText.setText(null);
            }
            // setContentDescription exists only from API level 4 onward.
            if (getBuildSdkInt() >= 4) {
                ((ToggleButton) this.contentView).setContentDescription(contentViewContentDescription);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            CheckBindingUtil.setChecked((ToggleButton) this.contentView, modelSelectedGet);
            this.onText.setVisibility(modelSelectedBooleanViewGONEViewVISIBLE);
            this.offText.setVisibility(modelSelectedBooleanViewVISIBLEViewGONE);
        }
        // The button is enabled only while pressed is true; a null item or null pressed field
        // disables it.
        if ((dirtyFlags & 0xdL) != 0) {
            ((ToggleButton) this.contentView).setEnabled(modelPressedGet);
        }
        // Only invalidateAll sets 0x8, so both listeners are attached once per full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            ((ToggleButton) this.contentView).setOnClickListener(clickListener);
            CheckBindingUtil.setCheckedListener((ToggleButton) this.contentView, checkedListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8 alone; every update mask includes it, so a full refresh reaches all
            // blocks.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 35 is the only accepted variable id; the value goes into presenter, and any other id
        // returns false.
        if (35 == variableId) {
            SelectableIconItem Presenter = (SelectableIconItem) variable;
            // Slot 0 observes the item itself, so its change notifications set 0x1.
            updateRegistration(0, Presenter);
            this.presenter = Presenter;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls; returning true makes ViewDataBinding
        // schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangePresenter((SelectableIconItem) object, fieldId);
            case 1:
                return onChangePresenterSelected((ObservableBoolean) object, fieldId);
            case 2:
                return onChangePresenterPressed((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler marks its bit only for fieldId 0; other ids return false.
     */
    private boolean onChangePresenter(SelectableIconItem Presenter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangePresenterSelected(ObservableBoolean PresenterSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangePresenterPressed(ObservableBoolean PresenterPressed, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void onItemClick(int sourceId, View callbackArg_0) {
        {
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            SelectableIconItem model = (SelectableIconItem) presenter;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                // Any click on a non-null item calls notifyChanged. Because the item is registered
                // in slot 0, a resulting notification with fieldId 0 sets 0x1 and rebinds the
                // title, color and selection.
                model.notifyChanged();
            }
        }
    }
}
