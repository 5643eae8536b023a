/*
 * Image view with an extra error drawable state. updateIsError stores the flag and refreshes the
 * drawable state. onCreateDrawableState then adds the STATE_ERROR attribute, so state-list
 * drawables and tints can show the error look.
 */
package com.obbetia.healthmanager.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

public final class CustomImageView extends AppCompatImageView {

    public boolean isError;

    public CustomImageView(@NonNull Context context) {
        this(context, null);
    }

    public CustomImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defAttrRes) {
        super(context, attrs, defAttrRes);
    }

    public final void updateIsError(boolean isError) {
        this.isError = isError;
        // Makes the framework call onCreateDrawableState again and apply the new state to the
        // drawables.
        refreshDrawableState();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot so mergeDrawableStates has room for the single error state.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (this.isError) {
            View.mergeDrawableStates(drawableState, CustomImageViewKt.STATE_ERROR);
        }

        Intrinsics.checkNotNullExpressionValue(drawableState, "super.onCreateDrawableSt\u2026s, STATE_ERROR)\n        }");
        return drawableState;
    }
}
