/*
 * Passes a TextInputView done action straight to the DoneCallback given at construction.
 */
package app.ui.listener;

import com.obbetia.healthmanager.ui.view.TextInputView;

public final class DoneActionListener implements TextInputView.OnActionDoneListener {

    public final DoneCallback callback;

    public final int position;

    public interface DoneCallback {
        void onDoneAction();
    }

    public DoneActionListener(DoneCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onDone() {
        // callback must be non-null, or this throws NullPointerException.
        callback.onDoneAction();
    }
}
