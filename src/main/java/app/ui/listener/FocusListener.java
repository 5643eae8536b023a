/*
 * Tells a FocusCallback which position gained focus when its TextInputView reports focus.
 */
package app.ui.listener;

import com.obbetia.healthmanager.ui.view.TextInputView;

public final class FocusListener implements TextInputView.OnFocusedListener {

    public final FocusCallback callback;

    public final int position;

    public interface FocusCallback {
        void onFieldFocused(int position);
    }

    public FocusListener(FocusCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onFocused() {
        // The position is the one fixed at construction, so each call reports the same position.
        callback.onFieldFocused(position);
    }
}
