/*
 * Binds a PickerPresenter to a single DropdownInputView. The presenter's enabled and visible flags
 * and its subtitle, title and selected-label texts each live in an observable field, and each
 * field is observed under its own local id, 1 to 5, with dirty bits 0x2 to 0x20. The presenter
 * itself uses id 0 with bit 0x1, and 0x40 marks a full rebind. executeBindings re-reads,
 * re-registers and pushes through BindingAdapters only those fields whose own bit, the presenter
 * bit or the full-rebind bit is set. Clicking the view runs the presenter's onClickAction function
 * with the root view's context.
 */
package databinding;

import app.databinding.*;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.compose.util.BindingAdapters;
import app.picker.PickerPresenter;
import app.ui.listener.PositionClickListener;
import kotlin.jvm.functions.Function1;

import com.obbetia.healthmanager.ui.view.DropdownInputView;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.util.ObservableString;

public final class LayoutDropdownListBindingImpl extends ItemBinding implements PositionClickListener.ClickCallback {
    // w10g: the base holds these views under its own names.
    public final View view;

    /**
     * The bits are 0x1 presenter, 0x2 enabled, 0x4 visible, 0x8 subtitle, 0x10 title, 0x20
     * selected label and 0x40 full rebind. The value -1 sets all of them until invalidateAll
     * narrows it to 0x40.
     */
    public long mDirtyFlags = -1L;
    /**
     * Reports id 1, which onItemClick ignores because the view is its only source.
     */
    public final PositionClickListener mCallback1;

    public LayoutDropdownListBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // No id map is passed, so both views are found by their tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private LayoutDropdownListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 matches the six local ids, 0 to 5, that onFieldChange dispatches.
        super(bindingComponent, root, 6
            , (DropdownInputView) bindings[1]
            );
        // Aliases the base's contentView, the DropdownInputView from slot 1.
        this.view = this.contentView;
        ((FrameLayout) bindings[0]).setTag(null);
        this.view.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning drops pending field bits, which loses nothing because 0x40 is part of
                // every field mask in executeBindings.
                mDirtyFlags = 0x40L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        if (35 == variableId) {
            PickerPresenter item = (PickerPresenter) variable;
            // Local id 0 is the presenter; its fields are registered under ids 1 to 5 during
            // executeBindings.
            updateRegistration(0, item);
            this.presenter = item;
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
        // Each id sets its own dirty bit when field id 0 reports; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((PickerPresenter) object, fieldId);
            case 1 :
                return onChangeItemEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemSubtitleText((ObservableString) object, fieldId);
            case 4 :
                return onChangeItemTitleText((ObservableString) object, fieldId);
            case 5 :
                return onChangeItemSelectedLabel((ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below has the same shape: field id 0 sets the handler's bit and returns true,
     * and any other field id returns false.
     */
    private boolean onChangeItem(PickerPresenter Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEnabled(androidx.databinding.ObservableBoolean ItemEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVisible(androidx.databinding.ObservableBoolean ItemVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSubtitleText(ObservableString ItemSubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitleText(ObservableString ItemTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelectedLabel(ObservableString ItemSelectedLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemEnabledGet = false;
        PickerPresenter item = (PickerPresenter) this.presenter;
        boolean itemVisibleGet = false;
        androidx.databinding.ObservableField itemSubtitleText = null;
        String itemTitleTextGet = null;
        androidx.databinding.ObservableField itemSelectedLabel = null;
        androidx.databinding.ObservableField itemTitleText = null;
        String itemSelectedLabelGet = null;
        String itemSubtitleTextGet = null;
        androidx.databinding.ObservableBoolean itemEnabled = null;
        androidx.databinding.ObservableBoolean itemVisible = null;

        // 0x7f is the union of all seven bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Each mask is the field's own bit plus 0x1 and 0x40. Example: a title change sets
                // 0x10. Since 0x10 & 0x43 is 0, enabled is not re-read, but 0x10 & 0x51 is 0x10,
                // so the title is re-read and passed to bindLabel.
                if ((dirtyFlags & 0x43L) != 0) {
                        if (item != null) {
                            // read item.enabled
                            itemEnabled = item.enabled;
                        }
                        // Re-registering on every presenter change keeps id 1 attached to the
                        // current presenter's enabled field.
                        updateRegistration(1, itemEnabled);
                        // A missing presenter or field leaves the value false.
                        if (itemEnabled != null) {
                            // read item.enabled.get()
                            itemEnabledGet = itemEnabled.get();
                        }
                }
                if ((dirtyFlags & 0x45L) != 0) {
                        if (item != null) {
                            // read item.visible
                            itemVisible = item.visible;
                        }
                        updateRegistration(2, itemVisible);
                        if (itemVisible != null) {
                            // read item.visible.get()
                            itemVisibleGet = itemVisible.get();
                        }
                }
                if ((dirtyFlags & 0x49L) != 0) {
                        if (item != null) {
                            // read item.subtitleText
                            itemSubtitleText = item.subtitleText;
                        }
                        updateRegistration(3, itemSubtitleText);
                        // As with enabled, a missing presenter or field leaves the text null; the
                        // same holds for the title and the selected label.
                        if (itemSubtitleText != null) {
                            // read item.subtitleText.get()
                            itemSubtitleTextGet = (String) itemSubtitleText.get();
                        }
                }
                if ((dirtyFlags & 0x51L) != 0) {
                        if (item != null) {
                            // read item.titleText
                            itemTitleText = item.titleText;
                        }
                        updateRegistration(4, itemTitleText);
                        if (itemTitleText != null) {
                            // read item.titleText.get()
                            itemTitleTextGet = (String) itemTitleText.get();
                        }
                }
                if ((dirtyFlags & 0x61L) != 0) {
                        if (item != null) {
                            // read item.selectedLabel
                            itemSelectedLabel = item.selectedLabel;
                        }
                        updateRegistration(5, itemSelectedLabel);
                        if (itemSelectedLabel != null) {
                            // read item.selectedLabel.get()
                            itemSelectedLabelGet = (String) itemSelectedLabel.get();
                        }
                }
        }
        // The listener is attached only on a full rebind, because onItemClick reads the presenter
        // when the view is clicked.
        if ((dirtyFlags & 0x40L) != 0) {
            this.view.setOnClickListener(mCallback1);
        }

        // Each write uses the same mask as its read, so a value is pushed only when it was just
        // re-read. The subtitle becomes the hint, the title the label and the selected label the
        // text, while the visible flag goes to bindFullWidth.
        if ((dirtyFlags & 0x49L) != 0) {
            BindingAdapters.bindHint((DropdownInputView) this.view, itemSubtitleTextGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            BindingAdapters.bindLabel((DropdownInputView) this.view, itemTitleTextGet);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            BindingAdapters.bindEnabled((DropdownInputView) this.view, itemEnabledGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapters.bindText((DropdownInputView) this.view, itemSelectedLabelGet);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            BindingAdapters.bindFullWidth((DropdownInputView) this.view, itemVisibleGet);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        PickerPresenter item = (PickerPresenter) this.presenter;

        // A click does nothing when no presenter is set.
        if (item != null) {
            // the picker is opened with the root view's context
            Context context = this.mRoot.getContext();
            // The function is fetched from onClickAction at click time; if it is null, nothing
            // happens.
            Function1 itemOpenPicker = (Function1) item.onClickAction.get();
            if (itemOpenPicker != null) {
                itemOpenPicker.invoke(context);
            }
        }
    }
}
