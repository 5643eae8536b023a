/*
 * Helpers that act on a TextInputView by reaching into its inner edit text and its text input
 * layout. They cover text, hint, input filters, error state, enabled state, focus and listeners,
 * and each one first rejects a null view. Text leaves the view through getText and through
 * addTextChangedCallback, which tells a data-binding InverseBindingListener after each edit that
 * the value changed. Text comes back through setTextIfChanged, which skips a value equal to the
 * current one.
 */
package app.animation;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import com.obbetia.healthmanager.ui.view.TextInputView;

import kotlin.jvm.internal.Intrinsics;

public final class TextInputViewKt {
    public static final String getText(TextInputView textInputView) {
        Intrinsics.checkNotNullParameter(textInputView, "<this>");
        return textInputView.getText();
    }

    public static final void setHint2(TextInputView textInputView, CharSequence text) {
        Intrinsics.checkNotNullParameter(textInputView, "<this>");
        // The hint goes on the inner edit text, not on the layout, whose own hint disableHint
        // switches off.
        textInputView.getInputEditText().setHint(text);
    }

    public static final void addInputFilter(TextInputView view, InputFilter inputFilter) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(inputFilter, "inputFilter");
        TextView inputEditText = view.getInputEditText();
        // setFilters replaces the whole array rather than appending, so the current filters are
        // read and merged or they would be lost; each call makes the array one longer.
        InputFilter[] elements = {inputFilter};
        InputFilter[] filters = view.getInputEditText().getFilters();
        Intrinsics.checkNotNullExpressionValue(filters, "inputEditText.filters");
        // the new filter goes first, followed by the existing ones
        inputEditText.setFilters(kotlin.collections.ArraysKt.plus(elements, filters));
    }

    public static final void disableHint(TextInputView textInputView) {
        Intrinsics.checkNotNullParameter(textInputView, "<this>");
        textInputView.getTextInputLayout().setHintEnabled(false);
    }

    public static final void setTextIfChanged(TextInputView view, CharSequence text) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Only a differing value is written, so passing the text the view already holds makes no
        // setText call and so triggers no change notifications.
        if (!Intrinsics.areEqual(view.getText(), text)) {
            view.setText(text);
        }
    }

    public static final void setErrorText(TextInputView view, String errorMessage) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setErrorText(errorMessage);
    }

    public static final void setIsError(TextInputView view, boolean isError) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.updateIsError(isError);
    }

    public static final void setEnabledAndClearFocus(TextInputView view, boolean enabled) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Enabled state goes to the layout, and focus is cleared from the edit text in both cases,
        // even when enabling.
        view.getTextInputLayout().setEnabled(enabled);
        view.getInputEditText().clearFocus();
    }

    public static final void addTextChangedCallback(TextInputView textInputView, final InverseBindingListener listener) {
        Intrinsics.checkNotNullParameter(textInputView, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Each call adds another watcher without removing earlier ones, so two calls on one view
        // notify the listener twice per edit.
        textInputView.getInputEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the after-change hook notifies, once per edit, when the new text is already
                // in place for getText to read.
                listener.onChange();
            }
        });
    }

    public static final void setAfterTextChangedListener2(TextInputView textInputView, TextInputView.AfterTextChangedListener listener) {
        Intrinsics.checkNotNullParameter(textInputView, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Unlike addTextChangedCallback, this hands the listener to the edit text's own setter
        // instead of adding a TextWatcher.
        textInputView.getInputEditText().setAfterTextChangedListener(listener);
    }

    public static final void setOnFocusedListener(TextInputView textInputView, TextInputView.OnFocusedListener listener) {
        Intrinsics.checkNotNullParameter(textInputView, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Focus listeners are registered on the TextInputView itself, not on its inner edit text.
        textInputView.setOnFocusedListener(listener);
    }

    public static final void setOnUnfocusedListener(TextInputView textInputView, TextInputView.OnUnfocusedListener listener) {
        Intrinsics.checkNotNullParameter(textInputView, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        textInputView.setOnUnfocusedListener(listener);
    }

    /**
     * Moves the focus into the field when requestFocus is true; false leaves the focus where it is.
     */
    public static final void setRequestFocus(TextInputView view, boolean requestFocus) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (requestFocus) {
            view.getInputEditText().requestFocus();
        }
    }

    /**
     * Replaces the field's filters with a length filter (see EditTextExtensionsKt.setMaxLength).
     */
    public static final void setMaxLength(TextInputView view, int maxLength) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        extensions.EditTextExtensionsKt.setMaxLength(view.getInputEditText(), maxLength);
    }
}
