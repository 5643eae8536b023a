package com.obbetia.healthmanager.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The edit text of {@link TextInputView} and the forms: the error drawable state of
 * {@link CustomImageView}, a done-action listener (run by {@link EditorDoneListener}) and an
 * after-text-changed listener that gets the text as a string.
 */
public class CustomTextInputEditText extends TextInputEditText {

    public boolean isError;

    public TextInputView.OnActionDoneListener actionDoneListener;

    public TextInputView.AfterTextChangedListener afterTextChangedListener;

    public CustomTextInputEditText(@NonNull Context context) {
        this(context, null);
    }

    public CustomTextInputEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, com.google.android.material.R.attr.editTextStyle);
    }

    public CustomTextInputEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnEditorActionListener(new EditorDoneListener(this, 0));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                TextInputView.AfterTextChangedListener listener = afterTextChangedListener;
                if (listener != null) {
                    listener.afterTextChanged(String.valueOf(editable));
                }
            }
        });
    }

    public final void setOnDoneListener(TextInputView.OnActionDoneListener listener) {
        this.actionDoneListener = listener;
    }

    /**
     * Only one listener is kept; a new one replaces the previous one.
     */
    public final void setAfterTextChangedListener(TextInputView.AfterTextChangedListener listener) {
        this.afterTextChangedListener = listener;
    }

    public final void updateIsError(boolean isError) {
        this.isError = isError;
        refreshDrawableState();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot for STATE_ERROR, as in CustomImageView.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (this.isError) {
            View.mergeDrawableStates(drawableState, CustomImageViewKt.STATE_ERROR);
        }
        return drawableState;
    }
}
