/*
 * Two-way binds the note field of a NoteViewModel, set through variable 35, to a
 * CustomTextInputEditText. In the forward direction, setVariable or a change to note sets a dirty
 * bit and executeBindings copies note.get() into the edit text. In the reverse direction,
 * textAttrChanged copies the edited text back into note. The model is observed in slot 1 (bit 0x2)
 * and its note field in slot 0 (bit 0x1); bit 0x4 comes only from invalidateAll and controls when
 * the text listener is attached.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.TextBindings;
import com.obbetia.healthmanager.ui.view.CustomTextInputEditText;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.util.ObservableString;

public final class ItemWeightProfileChangeInitialsBindingImpl extends RecyclerItemBase {
    /**
     * Every bit is set until the constructor's invalidateAll sets it to 0x4.
     */
    public long dirtyFlags = -1L;
    /**
     * The title view has no binding tag, so its id maps it to slot 2 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 2);
    }

    public ItemWeightProfileChangeInitialsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout at 0, the edit text at 1 and the title at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemWeightProfileChangeInitialsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (CustomTextInputEditText) bindings[1],
                (AppCompatTextView) bindings[2]);
        this.mTopView.setTag(null);
        final androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view so the root's binding lookup returns this instance.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes made during the pass get a pass of
        // their own.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField viewModelText = null;
        java.lang.String viewModelTextGet = null;
        app.intake.NoteViewModel viewModel = (app.intake.NoteViewModel) this.mViewModel;

        // 0x7 is true when any of the three bits is set.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.note;
                }
            // Runs on every such pass, so slot 0 follows the current model's note field; a null
            // model or null note drops the old observer.
            updateRegistration(0, viewModelText);


            // When the model or its note is null, the value stays null and the text is set to
            // null.
            if (viewModelText != null) {
                // read viewModel.text.get()
                viewModelTextGet = (java.lang.String) viewModelText.get();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            TextBindings.setText((CustomTextInputEditText) this.mTopView, viewModelTextGet);
        }
        // 0x4 is set only by invalidateAll, so the listener is attached on the first pass and
        // after full invalidations, not on each model change.
        if ((dirtyFlags & 0x4L) != 0) {
            TextBindings.setTextChangedListener((CustomTextInputEditText) this.mTopView, textAttrChanged);
        }
    }

    /**
     * Reads the edit text's current text and writes it into the model's note, doing nothing when
     * the model or note is null.
     */
    public final androidx.databinding.InverseBindingListener textAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse Binding Event Handlers
            java.lang.String mViewInputTextGet = TextBindings.getText((CustomTextInputEditText) mTopView);
            // localize variables for thread safety
            // viewModel.text
            androidx.databinding.ObservableField viewModelText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            app.intake.NoteViewModel viewModel = (app.intake.NoteViewModel) mViewModel;
            // viewModel.text != null
            boolean viewModelTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelText = viewModel.note;

                viewModelTextJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull) {




                    // Setting the field notifies its observers, so slot 0 marks bit 0x1 and a
                    // later pass writes the value back into the edit text.
                    viewModelText.set(((java.lang.String) mViewInputTextGet));
                }
            }
        }
    };
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 alone covers every block in executeBindings: it passes the 0x7 test and the
            // listener test.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the note field registered in executeBindings, and slot 1 is the model
                // registered in setVariable.
                return onChangeViewModelText((ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModel((app.intake.NoteViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableString ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // The return inside the lock still happens after the bit is set.
                    dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(app.intake.NoteViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            app.intake.NoteViewModel viewModel = (app.intake.NoteViewModel) variable;
            // Slot 1 now observes the new model; the note field is re-registered on the next pass.
            updateRegistration(1, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    // flag mapping
    // flag 0 ViewModelText
    // flag 1 ViewModel
}
