package app.touch;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The dashboard list's drag helper callback, built by the dashboard binding from an
 * {@link ItemTouchConfig}: items move up and down by long press while {@code dragEnabled} is
 * set, and each move is reported to {@code onItemDrag} when it is a {@link DragListener}. No
 * swiping.
 */
public final class ItemDragCallback extends ItemTouchHelper.Callback {

    /** Receives the list moves: an item dragged from one adapter position to another. */
    public interface DragListener {
        /** Returns whether the move was taken (the adapter then shows it). */
        boolean onItemMoved(int fromPosition, int toPosition);
    }

    /** What the binding sets: whether dragging is on, and who hears the moves (the presenter). */
    public static final class ItemTouchConfig {
        public boolean dragEnabled;
        public Object onItemDrag;
    }

    public final ItemTouchConfig config;

    public ItemDragCallback(ItemTouchConfig config) {
        this.config = config;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = this.config.dragEnabled ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : 0;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return this.config.dragEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) {
            return false;
        }
        Object listener = this.config.onItemDrag;
        if (!(listener instanceof DragListener) || !((DragListener) listener).onItemMoved(from, to)) {
            return false;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyItemMoved(from, to);
        }
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Swiping is off (no swipe flags), so this is never called.
    }
}
