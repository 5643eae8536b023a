/*
 * Binds a row with an icon, two labels and a button to an editable text item whose title, checked,
 * hint and text fields are observable. Each of those four fields and the item itself owns an
 * observer slot and a dirty bit. executeBindings rereads and re-registers only the fields whose
 * bits are set, then writes their values into the matching views. The button shows the item's text
 * and, through the position listener, calls the item's onClick when pressed.
 */
package databinding;

import app.databinding.*;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import bindings.TextBindings;
import app.compose.util.ViewExtensionsKt;
import app.model8.EditableTextItem;
import app.ui.listener.PositionClickListener;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.util.ObservableString;

public final class ItemForgotPasswordBindingImpl extends ItemBinding implements PositionClickListener.ClickCallback {
    public final AppCompatImageView iconView;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public final AppCompatButton button;
    public final PositionClickListener clickListener;
    /**
     * Bits: 0x1 title, 0x2 item, 0x4 checked, 0x8 hint, 0x10 text, 0x20 full invalidation. The
     * constructor starts it at -1, and invalidateAll then sets 0x20.
     */
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 2, 3 and 4 are registered on the item's fields in executeBindings; slot 1 is
        // registered on the item in setVariable.
        switch (localFieldId) {
            case 0:
                return onChangePresenterFirstTitle((ObservableString) object, fieldId);
            case 1:
                return onChangePresenter((EditableTextItem) object, fieldId);
            case 2:
                return onChangePresenterFirstIcon((ObservableInt) object, fieldId);
            case 3:
                return onChangePresenterFirstHint((ObservableString) object, fieldId);
            case 4:
                return onChangePresenterSecondText((ObservableString) object, fieldId);
        }
        return false;
    }

    private boolean onChangePresenter(EditableTextItem item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 is part of every field mask, so replacing the item or notifying it as a
                // whole rereads all four fields.
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterFirstTitle(ObservableString firstTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterSecondText(ObservableString secondText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterFirstIcon(ObservableInt firstIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // The checked field feeds the icon, so this bit rebinds only iconView.
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterFirstHint(ObservableString firstHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Clearing under the lock lets notifications raised during binding queue a later pass
            // instead of being lost.
            this.dirtyFlags = 0L;
        }
        EditableTextItem item = (EditableTextItem) this.item;
        int firstIcon;
        String firstHint;
        String secondText;
        String firstTitle;
        // 0x3f is any bit. Each inner mask joins one field bit with 0x2 and 0x20; for example 0x23
        // is title | item | invalidation.
        if ((dirty & 0x3fL) != 0L) {
            if ((dirty & 0x23L) != 0L) {
                ObservableField firstTitleField;
                if (item != null) {
                    firstTitleField = item.title;
                } else {
                    firstTitleField = null;
                }
                // Registering even a null field drops the old observer, so a replaced item's title
                // no longer triggers this binding.
                this.updateRegistration(0, firstTitleField);
                if (firstTitleField != null) {
                    firstTitle = (String) firstTitleField.get();
                } else {
                    firstTitle = null;
                }
            } else {
                firstTitle = null;
            }
            // Example: a hint change alone gives dirty 0x8. Only 0x2a matches, so only the hint is
            // reread and only secondLabel is written.
            if ((dirty & 0x26L) != 0L) {
                ObservableInt firstIconField;
                if (item != null) {
                    firstIconField = item.checked;
                } else {
                    firstIconField = null;
                }
                this.updateRegistration(2, firstIconField);
                if (firstIconField != null) {
                    firstIcon = firstIconField.get();
                } else {
                    firstIcon = 0;
                }
            } else {
                firstIcon = 0;
            }
            if ((dirty & 0x2aL) != 0L) {
                ObservableField firstHintField;
                if (item != null) {
                    firstHintField = item.hint;
                } else {
                    firstHintField = null;
                }
                this.updateRegistration(3, firstHintField);
                if (firstHintField != null) {
                    firstHint = (String) firstHintField.get();
                } else {
                    firstHint = null;
                }
            } else {
                firstHint = null;
            }
            if ((dirty & 0x32L) != 0L) {
                ObservableField secondTextField;
                if (item != null) {
                    secondTextField = item.text;
                } else {
                    secondTextField = null;
                }
                this.updateRegistration(4, secondTextField);
                if (secondTextField != null) {
                    secondText = (String) secondTextField.get();
                } else {
                    secondText = null;
                }
            } else {
                secondText = null;
            }
        } else {
            secondText = null;
            firstHint = null;
            firstIcon = 0;
            firstTitle = null;
        }
        // Each write uses the same mask as its read, so the null and 0 defaults of skipped fields
        // never overwrite a view.
        if ((dirty & 0x23L) != 0L) {
            TextBindings.bindText(this.firstLabel, firstTitle);
        }
        if ((dirty & 0x26L) != 0L) {
            ViewExtensionsKt.bindImageResource(this.iconView, firstIcon);
        }
        if ((dirty & 0x2aL) != 0L) {
            TextBindings.bindText(this.secondLabel, firstHint);
        }
        // The click listener depends on no data, so it is attached only on full invalidation.
        if ((dirty & 0x20L) != 0L) {
            ((AppCompatButton) this.button).setOnClickListener(clickListener);
        }
        if ((dirty & 0x32L) != 0L) {
            // The button's text comes from the item's text field, not from its title.
            TextBindings.bindText((AppCompatButton) this.button, secondText);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x20 lies in every mask and so alone forces a full
            // rebind.
            this.dirtyFlags = 0x20L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // 35 is the only variable this layout accepts; any other id returns false.
        if (35 == variableId) {
            EditableTextItem item = (EditableTextItem) variable;
            // Slot 1 watches the item itself; its fields are registered on the next
            // executeBindings.
            this.updateRegistration(1, item);
            this.item = item;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(35);
            this.requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The item is read at click time; with none set, the click is ignored.
        EditableTextItem item = (EditableTextItem) this.item;
        if (item != null) {
            item.onClick.invoke();
        }
    }

    public ItemForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the observer slot count for slots 0 through 4. bindings[4] is the button, which the
        // base holds as contentView.
        super(bindingComponent, root, 5, (AppCompatButton) bindings[4]);
        this.button = (AppCompatButton) this.contentView;
        this.dirtyFlags = (long) -1;
        ((LinearLayout) bindings[0]).setTag(null);
        this.firstLabel = (AppCompatTextView) bindings[1];
        this.firstLabel.setTag(null);
        this.iconView = (AppCompatImageView) bindings[2];
        this.iconView.setTag(null);
        this.secondLabel = (AppCompatTextView) bindings[3];
        this.secondLabel.setTag(null);
        ((AppCompatButton) this.button).setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Built before invalidateAll so it exists when the first pass attaches it to the button.
        this.clickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }
}
