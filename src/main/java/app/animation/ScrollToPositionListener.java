/*
 * One-shot layout listener that scrolls a RecyclerView to a stored position on the next global
 * layout and then unregisters itself. This lets a scroll request wait until the list has been laid
 * out.
 */
package app.animation;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToPositionListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final RecyclerView recyclerView;
    public final int position;

    public ScrollToPositionListener(RecyclerView recyclerView, int position) {
        this.recyclerView = recyclerView;
        this.position = position;
    }

    @Override
    public void onGlobalLayout()  {
        this.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.recyclerView.scrollToPosition(this.position);
    }
}
