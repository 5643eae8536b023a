/*
 * Makes the end compound drawable of a TextInputView's edit text act as a button. On finger-up
 * inside that drawable, it runs the view's drawable click callback. If password showing is
 * allowed, it also flips password visibility by swapping the transformation method and refreshing
 * the icon.
 */
package com.obbetia.healthmanager.ui.view;

import android.graphics.drawable.Drawable;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import logging.AppLog;

import kotlin.jvm.functions.Function0;

public final class PasswordToggleTouchListener implements View.OnTouchListener {
    public final TextInputView textInputView;

    public PasswordToggleTouchListener(TextInputView textInputView) {
        this.textInputView = textInputView;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        TextInputView inputView = this.textInputView;
        int i = TextInputView.$stable;
        Intrinsics.checkNotNullParameter(inputView, "this$0");
        // Action 1 is ACTION_UP. Any other event returns false, so the edit text still handles it
        // as usual.
        if (event.getAction() != 1) {
            return false;
        }
        int[] location = {0, 0};
        inputView.getInputEditText().getLocationOnScreen(location);
        int screenX = location[0];
        // The left edge of the view on screen, plus its left padding.
        int paddingLeft = inputView.getInputEditText().getPaddingLeft() + screenX;
        Drawable[] compoundDrawables = inputView.getInputEditText().getCompoundDrawables();
        Intrinsics.checkNotNullExpressionValue(compoundDrawables, "inputEditText.compoundDrawables");
        // Index 2 of getCompoundDrawables is the right-hand drawable. With no drawables, or none
        // on that side, there is nothing to hit.
        if (!(!(compoundDrawables.length == 0)) || inputView.getInputEditText().getCompoundDrawables()[2] == null) {
            return false;
        }
        float rawX = event.getRawX();
        // Example: screen x 100, left padding 16 and width 400 give 516. With end padding 16 and a
        // drawable 48 wide, the threshold is 516 - 64 = 452, so any rawX from 452 counts as a hit.
        int width = inputView.getInputEditText().getWidth() + paddingLeft;
        int drawableWidth = inputView.getInputEditText().getCompoundDrawables()[2].getBounds().width();
        // Only touches on the end drawable count as a click on it.
        if (rawX < width - (inputView.getInputEditText().getPaddingEnd() + drawableWidth)) {
            return false;
        }
        AppLog.logger.log("click on drawable detected");
        Function0<Unit> action = inputView.getOnDrawableClickListener();
        if (action != null) {
            action.invoke();
        }
        // When showing is not allowed, the touch is still consumed after the callback has run.
        if (!inputView.isAllowShowPassword()) {
            return true;
        }
        boolean visible = !inputView.getPasswordVisible();
        inputView.setPasswordVisible(visible);
        if (visible) {
            // SingleLineTransformationMethod shows plain text. PasswordTransformationMethod masks
            // it.
            inputView.getInputEditText().setTransformationMethod(new SingleLineTransformationMethod());
        } else {
            inputView.getInputEditText().setTransformationMethod(new PasswordTransformationMethod());
        }
        inputView.updatePasswordVisibleIcon();
        return true;
    }
}
