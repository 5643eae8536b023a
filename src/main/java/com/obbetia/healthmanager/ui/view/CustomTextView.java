package com.obbetia.healthmanager.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view with the extra error drawable state of {@link CustomImageView}, so colour and drawable
 * state lists can match it.
 */
public class CustomTextView extends AppCompatTextView {

    public boolean isError;

    public CustomTextView(@NonNull Context context) {
        this(context, null);
    }

    public CustomTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CustomTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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
