/*
 * Forwards a dropdown selection to a SelectionCallback together with the position fixed when the
 * listener was made.
 */
package app.ui.listener;

import com.obbetia.healthmanager.ui.view.DropdownInputView;

import app.model8.TextDropdownItem;

public final class DropdownSelectionListener implements DropdownInputView.OnItemSelectedListener {

    public final SelectionCallback callback;

    public final int position;

    public interface SelectionCallback {
        void onSelectionChanged(int position, TextDropdownItem item);
    }

    public DropdownSelectionListener(SelectionCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onItemSelected(TextDropdownItem item) {
        // For example, a listener built with position 3 calls onSelectionChanged(3, item) for each
        // selection.
        callback.onSelectionChanged(position, item);
    }
}
