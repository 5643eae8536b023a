/*
 * Routes editor actions from one of two kinds of view to that view's done callback. For a matching
 * action or key event it calls the callback if one is set, and it consumes the event only when a
 * callback is present, so with none the text view keeps its default handling.
 */
package com.obbetia.healthmanager.ui.view;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Editor Done Listener to listens to the done/enter button
 * @see TextInputView
 */
public final class EditorDoneListener implements TextView.OnEditorActionListener {
    // 0: the view is a CustomTextInputEditText, otherwise a TextInputView
    public final int kind;
    public final View me;

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean handled = false;
        switch (this.kind) {
            case 0:
                CustomTextInputEditText editText = (CustomTextInputEditText) this.me;
                // Matches action id 6 or 66, or a key event with action 0 and key code 66; any
                // other action returns false at once.
                if (actionId == 6 || actionId == 66 || event != null && event.getAction() == 0 && event.getKeyCode() == 66) {
                    TextInputView.OnActionDoneListener it = editText.actionDoneListener;
                    if (it != null) {
                        it.onDone();
                    }

                    // The listener is read again after onDone, so a callback that clears itself
                    // makes the action count as not handled.
                    if (editText.actionDoneListener != null) {
                        handled = true;
                    } else {
                        handled = false;
                    }
                }

                return handled;
            default:
                // Same steps as the first case, but the callback comes from the TextInputView
                // getter.
                TextInputView inputView = (TextInputView) this.me;
                if (actionId == 6 || actionId == 66 || event != null && event.getAction() == 0 && event.getKeyCode() == 66) {
                    TextInputView.OnActionDoneListener it = inputView.getOnDoneListener();
                    if (it != null) {
                        it.onDone();
                    }

                    if (inputView.getOnDoneListener() != null) {
                        handled = true;
                    } else {
                        handled = false;
                    }
                }

                return handled;
        }
    }


    public EditorDoneListener(View view, int kind) {
        this.kind = kind;
        this.me = view;
    }


}
