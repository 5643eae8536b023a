/*
 * Forwards text from a TextInputView after each change to a TextChangedCallback, tagged with the
 * position fixed at construction.
 */
package app.ui.listener;

import com.obbetia.healthmanager.ui.view.TextInputView;

public final class TextChangeListener implements TextInputView.AfterTextChangedListener {

    public final TextChangedCallback callback;

    public final int position;

    public interface TextChangedCallback {
        void onTextChanged(int position, String text);
    }

    public TextChangeListener(TextChangedCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void afterTextChanged(String text) {
        // For example, position 2 and text "ab" become onTextChanged(2, "ab").
        callback.onTextChanged(position, text);
    }
}
