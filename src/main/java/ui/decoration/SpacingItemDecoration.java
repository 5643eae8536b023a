/*
 * Gives RecyclerView items dp-based offsets: one top value for the first item, a shared top for
 * the others, bottom only on the last item, and right on every item but the last. Sizes arrive
 * either as dp floats or as dimension resources, which are turned back into dp; the float
 * constructor converts all of them to whole pixels once.
 */
package ui.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView items offset decoration.
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

	public final int firstItemTop;

	public final int itemTop;

	public final int itemRight;

	public final int itemBottom;

	/**
	 * A null resource id yields 0, so that side gets no spacing.
	 * The pixel size is turned back into dp, since the float constructor takes dp.
	 */
	private static float dimensionOf(Context context, Integer resourceId) {
		return resourceId != null ? context.getResources().getDimension(resourceId) / context.getResources().getDisplayMetrics().density : 0f;
	}

	/**
	 * Example: defaultsMask 6 sets bits 2 and 4, so firstItemTop and itemTop become 0 and only
	 * bottom and right come from resources; bit 1 has no effect.
	 */
	public SpacingItemDecoration(final Context context,
	                             final Integer firstItemTop,
	                             final Integer itemTop,
	                             final Integer itemBottom,
	                             final Integer itemRight,
	                             final int defaultsMask) {
		// Each set bit of defaultsMask drops the matching dimension resource, leaving no spacing there.
		this(context,
				dimensionOf(context, (defaultsMask & 2) != 0 ? null : firstItemTop),
				dimensionOf(context, (defaultsMask & 4) != 0 ? null : itemTop),
				dimensionOf(context, (defaultsMask & 8) != 0 ? null : itemBottom),
				dimensionOf(context, (defaultsMask & 0x10) != 0 ? null : itemRight));
	}

	public SpacingItemDecoration(final Context context) {
		// Defaults: 20dp above the first item, 8dp above the rest, and no bottom or right spacing.
		this(context, 20f, 8f, 0f, 0f);
	}

	public SpacingItemDecoration(final Context context,
	                             final float firstItemTop,
	                             final float itemTop,
	                             final float itemBottom,
	                             final float itemRight) {

		this.firstItemTop = toPx(context, firstItemTop);
		this.itemTop = toPx(context, itemTop);
		this.itemRight = toPx(context, itemRight);
		this.itemBottom = toPx(context, itemBottom);
	}

	public final int toPx(final Context context, float value) {
		// The cast truncates rather than rounds: 12dp at density 2.625 is 31.5px and becomes 31.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				value,
				context.getResources().getDisplayMetrics());
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		int itemPosition = parent.getChildAdapterPosition(view);
		// RecyclerView.NO_POSITION (-1) if position is unknown
		if (itemPosition == -1) {
			// outRect is left as given, so this item gets no offsets.
			return;
		}
		outRect.top = itemPosition == 0 ? firstItemTop : itemTop;

		RecyclerView.Adapter adapter = parent.getAdapter();
		if (adapter == null) {
			// Without an adapter only the top offset is set.
			return;
		}
		// Example with 3 items: positions 0 and 1 get right spacing and position 2 gets bottom; a
		// single item gets firstItemTop and bottom but no right.
		if (itemPosition == adapter.getItemCount() - 1) {
			outRect.bottom = itemBottom;
		}

		if (itemPosition != adapter.getItemCount() - 1) {
			outRect.right = itemRight;
		}
	}
}
