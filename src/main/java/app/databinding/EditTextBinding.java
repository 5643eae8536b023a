/*
 * Keeps a note entry form in sync with a NoteViewModel in both directions. setVariable stores the
 * model and registers it at slot 0. executeBindings registers the model's three observables at
 * slots 1 to 3 and reads them. It then pushes the note text into the edit field, a formatted
 * remaining count into the counter view, and the limit flag into that view's error state. Each
 * observable change only sets a dirty bit, so the next pass updates just the views that depend on
 * it. Text the user types flows back into noteText through the inverse listener, which is attached
 * on the full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.activityentry.NoteViewModel;
import app.databinding.adapters.TextBindingUtil;

import com.obbetia.healthmanager.ui.view.CustomTextInputEditText;
import com.obbetia.healthmanager.ui.view.CustomTextView;
import com.obbetia.healthmanager.ui.view.CustomTextViewKt;

import de.renvivex.mvplib.R;

public final class EditTextBinding extends AbstractContentBinding {

    /**
     * Only the counter is found by id, at slot 3 of the four-entry array. The root and the other
     * two views fill the remaining slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.noteCounter, 3);
    }

    /**
     * Dirty bits: 0x1 model replaced, 0x2 note text, 0x4 limit flag, 0x8 remaining count, 0x10
     * full rebind. The constructor's invalidateAll replaces the initial -1 with 0x10.
     */
    public long mDirtyFlags = -1L;

    public EditTextBinding(DataBindingComponent root, View view) {
        this(root, view, ViewDataBinding.mapBindings(root, view, 4, null, sViewsWithIds));
    }

    private EditTextBinding(DataBindingComponent root, View view, Object[] objects) {
        super(root, view, 4, (CustomTextInputEditText) objects[1], (CustomTextView) objects[2], (AppCompatTextView) objects[3]);

        ((CustomTextInputEditText) secondView).setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        ((CustomTextView) firstView).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        NoteViewModel currentViewModel;
        boolean viewModelIsLimitReachedBoolean = false;
        String viewModelNoteTextGet;
        String textView2StringNoteCounterJavaLangIntegerTextViewGetResourcesGetStringViewModelVarianceNoteCounterViewModelGetRemainingCharsGetInteger8ViewModelGetRemainingCharsGetInteger7;
        synchronized(this) {
            // The bits are copied and zeroed under the lock. A change that arrives during this
            // pass therefore sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        currentViewModel = (NoteViewModel) this.fourthView;
        if ((dirtyFlags & 0x1fL) != 0) {
            // Each read runs when its own bit, the model bit 0x1 or the full bit 0x10 is set: 0x13
            // gates the text, 0x15 the limit and 0x19 the count. For example, flags of 0x8 skip
            // the text and limit reads and only reformat the counter.
            if ((dirtyFlags & 0x13L) != 0) {
                    // read viewModel.noteText
                    ObservableField<String> obJavaLangClsGet = (currentViewModel != null) ? currentViewModel.noteText : null;
                    // Registering again moves the slot 1 listener to the current model's field, so
                    // a replaced model no longer drives the view.
                    updateRegistration(1, obJavaLangClsGet);
                    viewModelNoteTextGet = (obJavaLangClsGet != null) ? obJavaLangClsGet.get() : null;
            }
            else {
                viewModelNoteTextGet = null;
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    // read viewModel.isLimitReached
                    ObservableBoolean obConvertIsLimitReachedGet = (currentViewModel != null) ? currentViewModel.isLimitReached : null;
                    updateRegistration(2, obConvertIsLimitReachedGet);
                    viewModelIsLimitReachedBoolean = (obConvertIsLimitReachedGet != null) ? obConvertIsLimitReachedGet.get() : false;
            }
            else {
                viewModelIsLimitReachedBoolean = false;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.remainingChars
                    ObservableInt remainingChars = (currentViewModel != null) ? currentViewModel.remainingChars : null;
                    updateRegistration(3, remainingChars);
                    int java2IntegerTextViewGetResourcesGetStringViewModelVarianceNoteCounterR8 = (remainingChars != null) ? remainingChars.get() : 0;

                        // The counter text comes from a format resource that takes the remaining
                        // count as its argument. A missing count is formatted as 0.
                        android.content.res.Resources r8 = ((CustomTextView) this.firstView).getResources();
                        textView2StringNoteCounterJavaLangIntegerTextViewGetResourcesGetStringViewModelVarianceNoteCounterViewModelGetRemainingCharsGetInteger8ViewModelGetRemainingCharsGetInteger7 =
                                r8.getString(2131821416, Integer.valueOf(java2IntegerTextViewGetResourcesGetStringViewModelVarianceNoteCounterR8));
            }
            else {
                textView2StringNoteCounterJavaLangIntegerTextViewGetResourcesGetStringViewModelVarianceNoteCounterViewModelGetRemainingCharsGetInteger8ViewModelGetRemainingCharsGetInteger7 = null;
            }
        }
        else {
            textView2StringNoteCounterJavaLangIntegerTextViewGetResourcesGetStringViewModelVarianceNoteCounterViewModelGetRemainingCharsGetInteger8ViewModelGetRemainingCharsGetInteger7 = null;
            viewModelNoteTextGet = null;
        }

        // Max length 250 and the text watcher are applied only on the full pass, that is once
        // after construction or invalidateAll, not on every change.
        if ((dirtyFlags & 0x10L) != 0) {
            TextBindingUtil.setMaxLength((CustomTextInputEditText) this.secondView, 250);
            TextBindingUtil.setTextWatcher((CustomTextInputEditText) this.secondView, mInternalNoteEditandroidTextAttrChanged);
        }
        // The writes use the same masks as the reads, so a value left null by a skipped read is
        // never written to a view.
        if ((dirtyFlags & 0x13L) != 0) {
            TextBindingUtil.setText((CustomTextInputEditText) this.secondView, viewModelNoteTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextBindingUtil.setText((CustomTextView) this.firstView, textView2StringNoteCounterJavaLangIntegerTextViewGetResourcesGetStringViewModelVarianceNoteCounterViewModelGetRemainingCharsGetInteger8ViewModelGetRemainingCharsGetInteger7);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            CustomTextViewKt.injectIsError((CustomTextView) this.firstView, viewModelIsLimitReachedBoolean);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
            if (35 == variableId) {
                NoteViewModel ViewModel = (NoteViewModel) variable;
                updateRegistration(0, ViewModel);
                this.fourthView = ViewModel;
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
        // localFieldId is the slot given to updateRegistration: 0 model, 1 noteText, 2
        // isLimitReached, 3 remainingChars. A handler returns true only when it set a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((NoteViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelNoteText((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelIsLimitReached((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelRemainingChars((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(NoteViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole model dirty. Field id 8 marks only the note text, so only the
        // edit field is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoteText(ObservableField ViewModelNoteText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLimitReached(ObservableBoolean ViewModelIsLimitReached, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemainingChars(ObservableInt ViewModelRemainingChars, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    // writes the edited text back into viewModel.noteText
    public InverseBindingListener mInternalNoteEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the edit field's text changes. The write is dropped if there is no model
            // or no noteText. Setting noteText fires slot 1, sets bit 0x2 and schedules a pass
            // that writes the text back into the field.
            String noteEditGetText = TextBindingUtil.getText((CustomTextInputEditText) secondView);

            NoteViewModel viewModel = (NoteViewModel) fourthView;
            boolean viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {
                ObservableField<String> viewModelNoteText = viewModel.noteText;
                if (viewModelNoteText != null) {
                    viewModelNoteText.set(noteEditGetText);
                }
            }
        }
    };
}
