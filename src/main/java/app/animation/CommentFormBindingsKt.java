/*
 * Static two-way data-binding helpers for CommentForm. Each text change fires the binding's change
 * listener, and the getter reads the comment back. The setter writes only non-null values that
 * differ case-sensitively, so bound updates do not loop.
 */
package app.animation;

import androidx.databinding.InverseBindingListener;

import com.obbetia.healthmanager.ui.view.CommentForm;

import kotlin.Unit;
import kotlin.text.StringsKt;


public final class CommentFormBindingsKt {

	public static final void addCommentChangeListener(CommentForm form, final InverseBindingListener attrChange) {
		form.addOnTextChangedListener(text -> {
			attrChange.onChange();
			return Unit.INSTANCE;
		});
	}

	public static final String getComment(CommentForm form) {
		return form.getComment();
	}

	public static final void setCommentIfChanged(CommentForm form, String comment) {
		if (!StringsKt.equals(comment, form.getComment(), false) && comment != null) {
			form.setComment(comment);
		}
	}

	public static final void applyMaxLength(CommentForm form) {
		// Caps comments at 250 characters through the form's observable max count.
		form.getMaxCharCount().set(250);
	}

}
