/*
 * Turns a view click into onItemClick with the position given at construction and the clicked
 * view.
 */
package app.ui.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public final ClickCallback callback;

    public final int position;

    public interface ClickCallback {
        void onItemClick(int position, View view);
    }

    public PositionClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The same position is reported on every click of this listener.
        callback.onItemClick(position, view);
    }
}
