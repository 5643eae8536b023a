/*
 * Keeps a comment input field and its character counter in step with a comment form object, in
 * both directions. executeBindings reads four observables from the form (maximum length,
 * remaining-characters text, a full flag and the text) and pushes them into the two views. The
 * textAttrChanged listener copies what the user types back into the form's text. The observables
 * are registered at local slots 0 to 3, so each change returns through onFieldChange, sets its own
 * dirty bit and schedules a rebind. Bit 4 marks a new form and bit 5 a full invalidation; both
 * force every observable to be re-read.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.TextBindings;
import com.obbetia.healthmanager.ui.view.CustomTextInputEditText;
import com.obbetia.healthmanager.ui.view.CustomTextView;
import com.obbetia.healthmanager.ui.view.CustomTextViewKt;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.util.ObservableString;

public final class CommentFormBinding6 extends CommentFormBinding4 {
    /**
     * The initial all-ones value is replaced by 0x20 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public CommentFormBinding6(DataBindingComponent bindingComponent, View root) {
        // With no id map, all three slots (root, input, counter) are found through their layout
        // tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CommentFormBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CustomTextInputEditText) bindings[1],
                (CustomTextView) bindings[2]);
        this.commentInput.setTag(null);
        final androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.commentCounter.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and then cleared under the lock, so changes that land during this
        // pass set fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stay in effect when the form or an observable is null: length 0, null
        // texts and a false full flag.
        int commentFormMaxCharCountMAX_LENGTH = 0;
        java.lang.String commentFormCharLeftTextGet = null;
        java.lang.String commentFormTextGet = null;
        com.obbetia.healthmanager.ui.view.CommentForm commentForm = this.commentForm;
        boolean commentFormIsFullGet = false;
        androidx.databinding.ObservableInt commentFormMaxCharCount = null;
        androidx.databinding.ObservableField commentFormCharLeftText = null;
        androidx.databinding.ObservableBoolean commentFormIsFull = null;
        androidx.databinding.ObservableField commentFormText = null;

        // 0x3f is the union of all six bits; each inner block combines its own bit with 0x30 (new
        // form or full invalidation).
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the max-length bit 0x1 plus 0x30. For example, if only the max count
            // changes, the mask is 0x1, so this block and setMaxLength run, while 0x1 & 0x32, 0x34
            // and 0x38 are all zero and the other views are left alone.
            if ((dirtyFlags & 0x31L) != 0) {

                if (commentForm != null) {
                    // read commentForm.maxCharCount
                    commentFormMaxCharCount = commentForm.getMaxCharCount();
                }
                // Re-registering whenever the form may have changed moves the listener to the new
                // form's observable; a null clears the slot.
                updateRegistration(0, commentFormMaxCharCount);


                if (commentFormMaxCharCount != null) {
                    // read commentForm.maxCharCount value
                    commentFormMaxCharCountMAX_LENGTH = commentFormMaxCharCount.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (commentForm != null) {
                    // read commentForm.charLeftText
                    commentFormCharLeftText = commentForm.getCharLeftText();
                }
                updateRegistration(1, commentFormCharLeftText);


                if (commentFormCharLeftText != null) {
                    // read commentForm.charLeftText.get()
                    commentFormCharLeftTextGet = (java.lang.String) commentFormCharLeftText.get();
                }
            }
            // 0x34 is the isFull bit 0x4 plus 0x30; a null form or flag yields false.
            if ((dirtyFlags & 0x34L) != 0) {

                if (commentForm != null) {
                    // read commentForm.isFull
                    commentFormIsFull = commentForm.isFull();
                }
                updateRegistration(2, commentFormIsFull);


                if (commentFormIsFull != null) {
                    // read commentForm.isFull value
                    commentFormIsFullGet = commentFormIsFull.get();
                }
            }
            // 0x38 is the text bit 0x8 plus 0x30; the inverse listener also causes this bit when
            // it writes typed text into the form.
            if ((dirtyFlags & 0x38L) != 0) {

                if (commentForm != null) {
                    // read commentForm.text
                    commentFormText = commentForm.getText();
                }
                updateRegistration(3, commentFormText);


                if (commentFormText != null) {
                    // read commentForm.text.get()
                    commentFormTextGet = (java.lang.String) commentFormText.get();
                }
            }
        }

        if ((dirtyFlags & 0x31L) != 0) {
            // Receives 0 whenever there is no form or no count observable.
            TextBindings.setMaxLength(this.commentInput, commentFormMaxCharCountMAX_LENGTH);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextBindings.setText(this.commentInput, commentFormTextGet);
        }
        // Only invalidateAll sets 0x20, so the text watcher is attached on the first pass and
        // after full invalidations, not on every change.
        if ((dirtyFlags & 0x20L) != 0) {
            TextBindings.setTextChangedListener(this.commentInput, textAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextBindings.setText(this.commentCounter, commentFormCharLeftTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The counter's error state follows the form's full flag, under the same 0x34 mask as
            // the read above.
            CustomTextViewKt.injectIsError(this.commentCounter, commentFormIsFullGet);
        }
    }

    /**
     * This is the inverse binding. It is triggered through the text watcher attached above, reads
     * the input's current text and writes it into the form's text observable.
     */
    public final androidx.databinding.InverseBindingListener textAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse Binding Event Handlers
            java.lang.String commentInputTextAttrGetInputTextGet = TextBindings.getText(commentInput);
            // localize variables for thread safety
            // commentForm.text
            androidx.databinding.ObservableField commentFormText = null;
            // commentForm
            com.obbetia.healthmanager.ui.view.CommentForm commentForm = CommentFormBinding6.this.commentForm;
            // commentForm.text != null
            boolean commentFormTextJavaLangObjectNull = false;
            // commentForm != null
            boolean commentFormJavaLangObjectNull = false;



            // Both null checks guard the write; with no form or no text observable, the typed text
            // is dropped.
            commentFormJavaLangObjectNull = (commentForm) != (null);
            if (commentFormJavaLangObjectNull) {




                commentFormText = commentForm.getText();

                commentFormTextJavaLangObjectNull = (commentFormText) != (null);
                if (commentFormTextJavaLangObjectNull) {




                    // Setting the observable notifies slot 3, which sets 0x8 and schedules a pass
                    // that pushes the text back into the same input.
                    commentFormText.set(((java.lang.String) commentInputTextAttrGetInputTextGet));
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
            // The mask is overwritten, not ORed; 0x20 alone matches every mask in executeBindings,
            // so all values are re-read.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls: 0 max count, 1 remaining text, 2 full
        // flag, 3 text.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentFormMaxCharCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeCommentFormCharLeftText((ObservableString) object, fieldId);
            case 2 :
                return onChangeCommentFormIsFull((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeCommentFormText((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentFormMaxCharCount(androidx.databinding.ObservableInt CommentFormMaxCharCount, int fieldId) {
        // Only fieldId 0 sets bit 0x1; notifications for other property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCommentFormCharLeftText(ObservableString CommentFormCharLeftText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCommentFormIsFull(androidx.databinding.ObservableBoolean CommentFormIsFull, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCommentFormText(ObservableString CommentFormText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 64 is the comment form's variable id; other ids are rejected with false.
        if (64 == variableId) {
            setCommentForm((com.obbetia.healthmanager.ui.view.CommentForm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setCommentForm(com.obbetia.healthmanager.ui.view.CommentForm CommentForm) {
        this.commentForm = CommentForm;
        synchronized (this) {
            // 0x10 is part of every per-value mask (0x31, 0x32, 0x34, 0x38), so a new form makes
            // the next pass re-read and re-register all four observables.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }
    // flag mapping
    // flag 0 CommentFormMaxCharCount
    // flag 1 CommentFormCharLeftText
    // flag 2 CommentFormIsFull
    // flag 3 CommentFormText
    // flag 4 CommentForm
}
