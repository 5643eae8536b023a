/*
 * Reserves space for and paints a divider drawable in a RecyclerView list. getItemOffsets leaves
 * room around each item and onDraw paints into that room. Both apply the same position rules and
 * the same height(), so they must change together or lines will overlap items or leave gaps. The
 * divider and both flags are fixed at construction.
 */
package ui.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider drawable between the items of a list: below each item, above the first one when
 * showFirstDivider and below the last one only when showLastDivider.
 */
public final class ImageRequest extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    private final boolean showFirstDivider;

    private final boolean showLastDivider;

    /**
     * A null drawable resource draws nothing and takes no space.
     */
    public ImageRequest(final Context context, final Integer dividerRes, final boolean showFirstDivider,
                        final boolean showLastDivider) {
        // The drawable is loaded once here; a null resource leaves divider null, which both
        // callbacks treat as nothing to do.
        this.divider = dividerRes != null ? ContextCompat.getDrawable(context, dividerRes) : null;
        this.showFirstDivider = showFirstDivider;
        this.showLastDivider = showLastDivider;
    }

    private int height() {
        // Clamps to at least one pixel so a drawable reporting no intrinsic height (ColorDrawable
        // gives -1) still shows as a thin line.
        return divider == null ? 0 : Math.max(divider.getIntrinsicHeight(), 1);
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent,
                               final RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        // Views with no known adapter position, such as ones being removed, get no offset.
        if (position == RecyclerView.NO_POSITION || divider == null) {
            return;
        }
        if (position == 0 && showFirstDivider) {
            outRect.top = height();
        }
        // The last item is position count - 1; with 3 items and showLastDivider false, positions 0
        // and 1 get a bottom gap and position 2 none.
        if (position < state.getItemCount() - 1 || showLastDivider) {
            outRect.bottom = height();
        }
    }

    @Override
    public void onDraw(final Canvas canvas, final RecyclerView parent, final RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        final int left = parent.getPaddingLeft();
        // Lines span the list's width inside its left and right padding.
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            final int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            if (position == 0 && showFirstDivider) {
                // The first divider sits in the top offset, ending at the item's top edge.
                final int bottom = child.getTop();
                divider.setBounds(left, bottom - height(), right, bottom);
                divider.draw(canvas);
            }
            if (position < count - 1 || showLastDivider) {
                final int top = child.getBottom();
                divider.setBounds(left, top, right, top + height());
                divider.draw(canvas);
            }
        }
    }
}
