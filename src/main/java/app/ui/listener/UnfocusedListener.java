/*
 * Reports to an UnfocusCallback that the field at the stored position lost focus in its
 * TextInputView.
 */
package app.ui.listener;

import com.obbetia.healthmanager.ui.view.TextInputView;

public final class UnfocusedListener implements TextInputView.OnUnfocusedListener {

    public final UnfocusCallback callback;

    public final int position;

    public interface UnfocusCallback {
        void onFieldUnfocused(int position);
    }

    public UnfocusedListener(UnfocusCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onUnfocused() {
        // Passes only the position; the view itself is not forwarded.
        callback.onFieldUnfocused(position);
    }
}
