/*
 * Keeps a TextInputItem and a custom edit text in step. setVariable stores the item and registers
 * it, and onFieldChange turns notifications from the item and its text and valid fields into dirty
 * bits. executeBindings then clears those bits and pushes the text, filter and error state to the
 * views. Edits flow back two ways: editTextWatcher copies the typed text into item.text, and
 * textChangedListener calls onTextChanged, which clears valid and forwards the text to the item's
 * actions. Every read and write of the dirty bits happens under the binding's own lock.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.obbetia.healthmanager.ui.view.CustomTextInputEditText;

import app.analytics.CharacterFilter;
import app.profile.items2.TextInputItem;
import app.ui.listener.TextChangeListener;
import bindings.TextBindings;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.util.ObservableString;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds a TextInputItem to an edit text and a title view, with the text bound both ways. Dirty
 * bits: 1 text field, 2 item, 4 valid field, 8 full rebind.
 */
public final class ItemDrinkPlanUpdateNameDialogBindingImpl extends ViewBindingBase implements TextChangeListener.TextChangedCallback {
    public InverseBindingListener editTextWatcher;
    public long mDirtyFlags = -1L;
    public final TextChangeListener textChangedListener;
    public final AppCompatTextView titleView;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view found by id fills bindings slot 3, which the base receives as its second view.
        sViewsWithIds.put(R.id.title, 3);
    }

    public ItemDrinkPlanUpdateNameDialogBindingImpl(DataBindingComponent component, View view) {
        // Four binding slots are mapped from the inflated view. The private constructor casts
        // slots 0 to 3 into the root layout, the edit text and the two text views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private ItemDrinkPlanUpdateNameDialogBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 3, (CustomTextInputEditText) bindings[1], (AppCompatTextView) bindings[3]);
        // Writes the edit text back into item.text. Does nothing when no item or no text field is
        // bound.
        this.editTextWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Reads the current edit text on each change notification. The item is looked up
                // at call time, so an item swapped in later by setVariable receives later edits.
                String text = TextBindings.getText((CustomTextInputEditText) ItemDrinkPlanUpdateNameDialogBindingImpl.this.leftView);
                TextInputItem textInputItem = (TextInputItem) ItemDrinkPlanUpdateNameDialogBindingImpl.this.dataHolder;
                boolean hasItem = false;
                if (textInputItem != null) {
                    hasItem = true;
                }
                if (hasItem && textInputItem.text != null) {
                    textInputItem.text.set(text);
                }
            }
        };
        ((CustomTextInputEditText) this.leftView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView = (AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Id 1 comes back as the first argument of onTextChanged.
        this.textChangedListener = new TextChangeListener(this, 1);
        // Sets bit 8 and requests a rebind, so the first executeBindings pass runs every block,
        // including the listener setup.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        CharacterFilter filter;
        boolean isError;
        int errorVisibility;
        String text;
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so changes made during this pass set
        // fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TextInputItem textInputItem = (TextInputItem) this.dataHolder;
        // 15 is the union of all four input bits. When none is set, every block in this method is
        // skipped, because each mask below is a subset of 15.
        if ((dirtyFlags & 15) != 0) {
            // Masks: text uses 11 (8 | 2 | 1), valid uses 14 (8 | 4 | 2), and filter uses 10 (8 |
            // 2). The filter follows only the item, not a field.
            if ((dirtyFlags & 11) != 0) {
                ObservableField textField;
                if (textInputItem != null) {
                    textField = textInputItem.text;
                } else {
                    textField = null;
                }
                // Re-registering slot 0 on each pass moves the watch onto the current item's text
                // field, or clears it when there is no item or no field.
                updateRegistration(0, textField);
                if (textField != null) {
                    text = (String) textField.get();
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
            long errorFlags = dirtyFlags & 14;
            if (errorFlags != 0) {
                ObservableBoolean validField;
                if (textInputItem != null) {
                    validField = textInputItem.valid;
                } else {
                    validField = null;
                }
                // Slot 2 reports through bit 4, so a later valid change reruns only the blocks
                // whose masks contain 4, which are the error checks with mask 14.
                updateRegistration(2, validField);
                if (validField != null) {
                    isError = validField.get();
                } else {
                    isError = false;
                }
                if (errorFlags != 0) {
                    if (isError) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                // A false valid value gives 4 (View.INVISIBLE, which keeps the layout space). A
                // true value gives 0 (View.VISIBLE).
                if (!isError) {
                    errorVisibility = 4;
                } else {
                    errorVisibility = 0;
                }
            } else {
                errorVisibility = 0;
                isError = false;
            }
            // Example: a lone text change (bit 1) fails mask 10, so the filter stays null here,
            // and the filter call further down is skipped as well.
            if ((dirtyFlags & 10) != 0 && textInputItem != null) {
                filter = textInputItem.filter;
            } else {
                filter = null;
            }
        } else {
            filter = null;
            isError = false;
            text = null;
            errorVisibility = 0;
        }
        if ((dirtyFlags & 11) != 0) {
            TextBindings.setText((CustomTextInputEditText) this.leftView, text);
        }
        if ((dirtyFlags & 10) != 0) {
            com.google.android.material.datepicker.b0_2.h((CustomTextInputEditText) this.leftView, filter);
        }
        // These listeners are fixed, so they are attached only on a full rebind.
        if ((dirtyFlags & 8) != 0) {
            CustomTextInputEditText customTextInputEditText = (CustomTextInputEditText) this.leftView;
            TextChangeListener textChangeListener = this.textChangedListener;
            // Kotlin's checkNotNullParameter throws if the edit text is null.
            Intrinsics.checkNotNullParameter(customTextInputEditText, "<this>");
            if (textChangeListener != null) {
                customTextInputEditText.setAfterTextChangedListener(textChangeListener);
            }
            // Both listeners stay attached for the life of the binding. A new item from
            // setVariable sets only bit 2, which does not reattach them.
            TextBindings.setTextChangeListener((CustomTextInputEditText) this.leftView, this.editTextWatcher);
        }
        if ((dirtyFlags & 14) != 0) {
            CustomTextInputEditText customTextInputEditText = (CustomTextInputEditText) this.leftView;
            Intrinsics.checkNotNullParameter(customTextInputEditText, "<this>");
            // With no item bound, isError is false and errorVisibility is 4, so the title is
            // hidden. Example: valid true gives updateIsError(true) and a visible title. After the
            // user types, onTextChanged sets valid to false, slot 2 sets bit 4, and the next pass
            // calls updateIsError(false) and hides the title.
            customTextInputEditText.updateIsError(isError);
            this.titleView.setVisibility(errorVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 before the constructor's
            // invalidateAll narrows it.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns bit 8 alone. Every apply mask includes it.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        boolean changed = false;
        // Slots: 0 is the item's text field, 1 is the item itself, and 2 is its valid field. Only
        // field id 0 marks a change; other ids return false and leave the flags untouched.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                ObservableBoolean flag = (ObservableBoolean) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    changed = true;
                }
                return changed;
            }
            TextInputItem textInputItem = (TextInputItem) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                changed = true;
            }
            return changed;
        }
        ObservableString observableString = (ObservableString) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            changed = true;
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 35 is accepted. Other ids return false.
        if (35 != i) {
            return false;
        }
        TextInputItem textInputItem = (TextInputItem) obj;
        // Registering slot 1 replaces the watch on any previous item, so that item's notifications
        // stop reaching this binding.
        updateRegistration(1, textInputItem);
        this.dataHolder = textInputItem;
        synchronized (this) {
            // Bit 2 is in masks 11, 14 and 10, so a new item rereads its text, valid and filter,
            // but not the listener setup, which needs bit 8.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }

    @Override
    public final void onTextChanged(int i, String str) {
        TextInputItem textInputItem = (TextInputItem) this.dataHolder;
        if (textInputItem != null) {
            // Clears valid on every edit, which through slot 2 schedules a pass that drops the
            // error state. The actions are called only when present, and nothing happens when no
            // item is bound.
            textInputItem.valid.set(false);
            TextInputItem.TextInputActions textInputActions = textInputItem.actions;
            if (textInputActions != null) {
                textInputActions.onTextChanged(str);
            }
        }
    }
}
