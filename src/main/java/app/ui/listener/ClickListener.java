package app.ui.listener;

import android.view.View;

/**
 * Click listener of the generated bindings: hands each click to the binding's handleClick with the fixed
 * source id the binding gave it.
 */
public final class ClickListener implements View.OnClickListener {

    public final ClickHandler handler;

    public final int sourceId;

    public interface ClickHandler {
        void handleClick(int sourceId, View view);
    }

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.handleClick(sourceId, view);
    }
}
