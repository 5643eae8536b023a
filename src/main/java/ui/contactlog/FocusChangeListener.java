/*
 * Picks its behaviour per event from type and casts target each time. A target of the wrong class
 * therefore fails with ClassCastException on its first focus change, not at construction.
 */
package ui.contactlog;

import android.view.View;

import app.di.NavigationUtils;

import com.obbetia.healthmanager.ui.view.TextInputView;

/**
 * Focus listener shared by the contact form (type 0) and by {@link TextInputView} (any other type).
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int type;
    public final Object target;

    public FocusChangeListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.type) {
            case 0: {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.target;
                // Only focus loss acts, hiding the keyboard for the fragment; gaining focus does
                // nothing.
                if (!hasFocus) {
                    NavigationUtils.hideKeyboard(fragment);
                }
                return;
            }
            default: {
                TextInputView inputView = (TextInputView) this.target;
                // Forwards a gain to the view's focused listener and a loss to its unfocused
                // listener. Either listener may be unset, and a null one is skipped.
                if (hasFocus) {
                    TextInputView.OnFocusedListener focusedListener = inputView.getOnFocusedListener();
                    if (focusedListener != null) {
                        focusedListener.onFocused();
                    }
                } else {
                    TextInputView.OnUnfocusedListener unfocusedListener = inputView.getOnUnfocusedListener();
                    if (unfocusedListener != null) {
                        unfocusedListener.onUnfocused();
                    }
                }
                return;
            }
        }
    }
}
