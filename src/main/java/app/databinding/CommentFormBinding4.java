/*
 * Holds the comment input and counter views of a comment form layout, and a subclass implements
 * setCommentForm to bind a CommentForm to them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obbetia.healthmanager.ui.view.CommentForm;
import com.obbetia.healthmanager.ui.view.CustomTextInputEditText;
import com.obbetia.healthmanager.ui.view.CustomTextView;

public abstract class CommentFormBinding4 extends ViewDataBinding {

    public CommentFormBinding4(Object bindingComponent, View root, CustomTextInputEditText commentInput,
                               CustomTextView commentCounter) {
        // Four observable field slots are reserved for the subclass.
        super(bindingComponent, root, 4);
        this.commentInput = commentInput;
        this.commentCounter = commentCounter;
    }

    public CommentForm commentForm;

    public final CustomTextInputEditText commentInput;

    public final CustomTextView commentCounter;


    public abstract void setCommentForm(CommentForm value);
}
