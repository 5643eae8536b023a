/*
 * Binds a TextInputItem to a labelled text input with an error line: the title's text and
 * visibility, the error line's visibility, and the input's text, error state and input filter. The
 * item, stored in mClickHandler, is registered as slot 0. Its visibleState, inputText, titleResId
 * and enabledState are registered as slots 1 to 4, and each slot marks dirty bit 1 << slot.
 * invalidateAll adds 0x20, which also attaches the listeners. Edits flow back in two ways:
 * textListener copies the typed text into inputText, and onTextChanged, reached through the
 * callback built with this binding, clears enabledState and forwards the text to the item's
 * actions.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.obbetia.healthmanager.ui.view.TextInputView;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.util.ObservableString;

import app.animation.TextInputViewKt;
import app.settings4.TextInputItem;
import app.ui.listener.TextChangeListener;
import app.units.LowercaseInputFilter;

public final class RegistrationEmailPasswordItemBindingImpl extends TextInputBinding3 implements TextChangeListener.TextChangedCallback {

    /**
     * The logo, title and settings ids are placed at slots 4, 5 and 6, so mapBindings collects
     * those views although no expression binds them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Inverse binding: writes the edited text back into viewModel.inputText
    public InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the input's current text; when the item or its inputText is null, the text is
            // not stored anywhere.
            String inputTextandroidTextGet = TextInputViewKt.getText((TextInputView) inputText);
            TextInputItem viewModel = (TextInputItem) mClickHandler;
            if (viewModel != null) {
                ObservableField viewModelInputText = viewModel.inputText;
                if (viewModelInputText != null) {
                    viewModelInputText.set(inputTextandroidTextGet);
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x10 follow slots 0 to 4 and 0x20 is a full rebind; the value is -1 until the
     * constructor's invalidateAll sets it to 0x20.
     */
    public long mDirtyFlags = -1L;

    /**
     * Built once, with source id 1, in the constructor; its callback lands in onTextChanged.
     */
    public final TextChangeListener callback;

    static {
        sViewsWithIds.put(R.id.logo, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.settings, 6);
    }

    public RegistrationEmailPasswordItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root, 1 to 3 are the bound views and 4 to 6 are the id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private RegistrationEmailPasswordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (TextInputView) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            );
        ((AppCompatTextView) this.title).setTag(null);
        ((AppCompatTextView) this.error).setTag(null);
        ((TextInputView) this.inputText).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        callback = new TextChangeListener(this, 1);
        // Sets bit 0x20 so the first pass reads every observable and attaches the listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and clears the bits under the lock, so a change reported during this pass marks
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TextInputItem viewModel = (TextInputItem) mClickHandler;
        // viewModel.visibleState.get() ? View.VISIBLE : View.INVISIBLE
        int viewModelVisibleStateVisibility;
        // viewModel.titleResId.get()
        int viewModelTitleResIdGet;
        // viewModel.enabledState.get()
        boolean viewModelEnabledStateGet = false;
        // viewModel.enabledState.get() ? View.VISIBLE : View.INVISIBLE
        int viewModelEnabledStateVisibility;
        // viewModel.validation
        LowercaseInputFilter viewModelValidation;
        // viewModel.inputText.get()
        String viewModelInputTextGet;

        // Mask 0x3f covers every source bit. Each observable is re-read only when its own bit, the
        // item bit 0x1 or the full-rebind bit 0x20 is set; visibleState, for example, uses 0x23 =
        // 0x20 | 0x2 | 0x1.
        if ((dirtyFlags & 0x3fL) != 0L) {
            long visibleStateFlags = dirtyFlags & 0x23L;
            if (visibleStateFlags != 0L) {
                ObservableBoolean viewModelVisibleState;
                if (viewModel != null) {
                    viewModelVisibleState = viewModel.visibleState;
                } else {
                    viewModelVisibleState = null;
                }
                // Registering on each read moves the listener to the current item's observable; a
                // null item registers null, and the value then reads as false.
                updateRegistration(1, viewModelVisibleState);
                boolean viewModelVisibleStateGet;
                if (viewModelVisibleState != null) {
                    viewModelVisibleStateGet = viewModelVisibleState.get();
                } else {
                    viewModelVisibleStateGet = false;
                }
                if (visibleStateFlags != 0L) {
                    dirtyFlags |= viewModelVisibleStateGet ? 128L : 64L;
                }
                // A hidden title uses INVISIBLE, so it keeps its space in the layout.
                viewModelVisibleStateVisibility = viewModelVisibleStateGet ? View.VISIBLE : View.INVISIBLE;
            } else {
                viewModelVisibleStateVisibility = 0;
            }
            if ((dirtyFlags & 0x25L) != 0L) {
                ObservableField viewModelInputText;
                if (viewModel != null) {
                    viewModelInputText = viewModel.inputText;
                } else {
                    viewModelInputText = null;
                }
                updateRegistration(2, viewModelInputText);
                if (viewModelInputText != null) {
                    viewModelInputTextGet = (String) viewModelInputText.get();
                } else {
                    viewModelInputTextGet = null;
                }
            } else {
                viewModelInputTextGet = null;
            }
            // titleResId uses mask 0x29 = 0x20 | 0x8 | 0x1; a null item or observable yields 0.
            if ((dirtyFlags & 0x29L) != 0L) {
                ObservableInt viewModelTitleResId;
                if (viewModel != null) {
                    viewModelTitleResId = viewModel.titleResId;
                } else {
                    viewModelTitleResId = null;
                }
                updateRegistration(3, viewModelTitleResId);
                if (viewModelTitleResId != null) {
                    viewModelTitleResIdGet = viewModelTitleResId.get();
                } else {
                    viewModelTitleResIdGet = 0;
                }
            } else {
                viewModelTitleResIdGet = 0;
            }
            // enabledState uses mask 0x31 = 0x20 | 0x10 | 0x1 and drives two outputs further down.
            long enabledStateFlags = dirtyFlags & 0x31L;
            if (enabledStateFlags != 0L) {
                ObservableBoolean viewModelEnabledState;
                if (viewModel != null) {
                    viewModelEnabledState = viewModel.enabledState;
                } else {
                    viewModelEnabledState = null;
                }
                updateRegistration(4, viewModelEnabledState);
                if (viewModelEnabledState != null) {
                    viewModelEnabledStateGet = viewModelEnabledState.get();
                } else {
                    viewModelEnabledStateGet = false;
                }
                if (enabledStateFlags != 0L) {
                    dirtyFlags |= viewModelEnabledStateGet ? 512L : 256L;
                }
                viewModelEnabledStateVisibility = viewModelEnabledStateGet ? View.VISIBLE : View.INVISIBLE;
            } else {
                viewModelEnabledStateVisibility = 0;
            }
            // The filter is read only under mask 0x21, the same mask that applies it below, so a
            // change to an observable alone never reaches addInputFilter.
            viewModelValidation = (dirtyFlags & 0x21L) != 0L && viewModel != null ? viewModel.validation : null;
        } else {
            viewModelValidation = null;
            viewModelVisibleStateVisibility = 0;
            viewModelTitleResIdGet = 0;
            viewModelEnabledStateVisibility = 0;
            viewModelInputTextGet = null;
        }
        // batch finished

        if ((dirtyFlags & 0x29L) != 0L) {
            // A resource id of 0 clears the title instead of loading a string.
            if (viewModelTitleResIdGet != 0) {
                ((AppCompatTextView) this.title).setText(viewModelTitleResIdGet);
            } else {
                ((AppCompatTextView) this.title).setText(null);
            }
        }
        // Visibility changes with visibleState (0x2), the item or a full rebind, independently of
        // the title text.
        if ((dirtyFlags & 0x23L) != 0L) {
            ((AppCompatTextView) this.title).setVisibility(viewModelVisibleStateVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            ((AppCompatTextView) this.error).setVisibility(viewModelEnabledStateVisibility);
            // The same enabledState value sets both the error line's visibility and the input's
            // error state, so the two stay in step.
            TextInputViewKt.setIsError((TextInputView) this.inputText, viewModelEnabledStateGet);
        }
        // Input text is pushed to the view under mask 0x25, that is on an inputText change, an
        // item change or a full rebind.
        if ((dirtyFlags & 0x25L) != 0L) {
            TextInputViewKt.setTextIfChanged((TextInputView) this.inputText, viewModelInputTextGet);
        }
        // Both listeners are attached only on a full rebind (0x20), not on each item change.
        if ((dirtyFlags & 0x20L) != 0L) {
            TextInputViewKt.addTextChangedCallback((TextInputView) this.inputText, textListener);
            TextInputViewKt.setAfterTextChangedListener2((TextInputView) this.inputText, this.callback);
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            TextInputViewKt.addInputFilter((TextInputView) this.inputText, viewModelValidation);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 item, 1 visibleState, 2 inputText, 3 titleResId, 4 enabledState. Each handler
        // marks bit 1 << slot for field id 0 and returns false for other field ids or slots.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TextInputItem) object, fieldId);
            case 1 :
                return onChangeViewModelVisibleState((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelInputText((ObservableString) object, fieldId);
            case 3 :
                return onChangeViewModelTitleResId((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelEnabledState((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TextInputItem ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleState(ObservableBoolean ViewModelVisibleState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputText(ObservableString ViewModelInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleResId(ObservableInt ViewModelTitleResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabledState(ObservableBoolean ViewModelEnabledState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onTextChanged(int sourceId, String newValue) {
        TextInputItem viewModel = (TextInputItem) mClickHandler;
        if (viewModel != null) {
            // Any edit clears enabledState, so the next pass hides the error line and removes the
            // input's error state. The text is then forwarded to the item's actions, unless
            // actions is null.
            viewModel.enabledState.set(false);
            TextInputItem.TextInputListener viewModelActions = viewModel.actions;
            if (viewModelActions != null) {
                viewModelActions.onTextChanged(newValue);
            }
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x20, which all masks in executeBindings
                // include.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        // 35 is the item variable; the item is kept in the inherited mClickHandler field, which
        // the rest of the class casts back to TextInputItem.
        if (35 == variableId) {
            TextInputItem viewModel = (TextInputItem) variable;
            updateRegistration(0, viewModel);
            mClickHandler = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            handled = true;
        }
        return handled;
    }
}
