/*
 * Draws a copy of a list header pinned to the top of a RecyclerView once the real header scrolls
 * away. As children are laid out, getItemOffsets records the header view, whether it is the up or
 * down variant, and the latest category section view. onDrawOver uses these to decide when to
 * stick. On sticking it builds the copy once, refreshes its date from the listener, hides the real
 * header and draws the copy; on unsticking it shows the real header again.
 */
package com.obbetia.healthmanager.ui.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.healthmanager.R;

import app.databinding.DualFieldBinding;

import kotlin.jvm.internal.Intrinsics;

import app.category.DatePairItem;

import java.util.Date;

import app.settings.DateTimeFormatSettings;

public final class CategoryStickyHeaderItemDecoration extends RecyclerView.ItemDecoration {
    public static final int $stable = 8;
    /**
     * The last laid-out child of type item_header_up or item_header_down. Nothing is drawn until
     * it is set.
     */
    public View headerView;
    /**
     * True for item_header_up. It chooses the rule used in shouldShowHeader and the variant of the
     * header item.
     */
    public boolean headerAtTop;
    public final StickyHeaderListener listener;
    /**
     * The last laid-out child whose type is in headerViewTypes. Its y position pushes the sticky
     * copy up.
     */
    public View sectionView;
    public DatePairItem stickyHeaderItem;
    public View stickyHeaderView;
    /**
     * True while the real header is hidden and the copy is drawn. It makes the setup and the
     * unhide run only when the state changes.
     */
    public boolean stuck;

    public interface StickyHeaderListener {
        DateTimeFormatSettings getDateTimeFormatSettings();

        Date getSelectedDate();
    }

    public CategoryStickyHeaderItemDecoration(StickyHeaderListener stickyHeaderListener) {
        Intrinsics.checkNotNullParameter(stickyHeaderListener, "listener");
        this.listener = stickyHeaderListener;
    }

    /**
     * For the up variant, returns true once the list has scrolled at all. Otherwise the offset
     * must exceed half the header height: with a 120-pixel header, an offset of 60 gives false and
     * 61 gives true.
     */
    public final boolean shouldShowHeader(int scrollOffset) {
        if (!this.headerAtTop) {
            float offset = (float) scrollOffset;
            View view = this.headerView;
            if (view != null) {
                if (offset - (((float) view.getHeight()) / ((float) 2)) <= 0.0f) {
                    return false;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("headerView");
                throw null;
            }
        } else if (scrollOffset <= 0) {
            return false;
        }
        return true;
    }

    /**
     * Leaves outRect as the superclass sets it and only records views. A position of -1 marks a
     * child no longer in the adapter, and such a child is ignored.
     */
    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(rect, view, recyclerView, state);
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        if (childAdapterPosition != -1) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                int itemViewType = adapter.getItemViewType(childAdapterPosition);
                if (CategoryStickyHeaderItemDecorationKt.headerViewTypes.contains(Integer.valueOf(itemViewType))) {
                    this.sectionView = view;
                }
                if (itemViewType == R.layout.item_header_up || itemViewType == R.layout.item_header_down) {
                    this.headerView = view;
                    this.headerAtTop = itemViewType == R.layout.item_header_up;
                }
            }
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        float top;
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.onDrawOver(canvas, recyclerView, state);
        if (this.headerView != null) {
            boolean shouldShowHeader = shouldShowHeader(recyclerView.computeVerticalScrollOffset());
            if (shouldShowHeader && !this.stuck) {
                if (this.stickyHeaderView == null) {
                    if (this.stickyHeaderItem == null) {
                        // Created once, using the format settings and header variant at that
                        // moment. Later variant changes don't rebuild it.
                        this.stickyHeaderItem = new DatePairItem(this.listener.getDateTimeFormatSettings(), this.headerAtTop);
                    }
                    DatePairItem headerItem = this.stickyHeaderItem;
                    // Inflated without attaching to the list. executePendingBindings fills it at
                    // once so the measurement below sees its content.
                    ViewDataBinding binding = (DualFieldBinding) DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), headerItem.getLayoutId(), recyclerView, false);
                    binding.setVariable(headerItem.getItemId(), headerItem);
                    binding.executePendingBindings();
                    View root = binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    this.stickyHeaderView = root;
                }
                DatePairItem headerItem = this.stickyHeaderItem;
                if (headerItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stickyHeaderItem");
                    throw null;
                }
                // The date is refreshed only when the header becomes stuck, not on every frame. A
                // null date fails the check below.
                Date selectedDate = this.listener.getSelectedDate();
                Intrinsics.checkNotNullParameter(selectedDate, "newDate");
                headerItem.datePicker.setDate(selectedDate);
                headerItem.timePicker.setDate(selectedDate);
                View view = this.stickyHeaderView;
                if (view != null) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    // Width is exact to the list width minus horizontal padding, per the layout
                    // params. Height uses mode 0, unspecified, so the copy takes its natural
                    // height.
                    view.measure(ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY), recyclerView.getPaddingLeft() + recyclerView.getPaddingRight(), layoutParams.width), ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), 0), recyclerView.getPaddingTop() + recyclerView.getPaddingBottom(), layoutParams.height));
                    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                    View header = this.headerView;
                    if (header != null) {
                        // 4 is View.INVISIBLE, so the real header keeps its space and the list
                        // doesn't shift.
                        header.setVisibility(4);
                        this.stuck = true;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("headerView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("stickyHeaderView");
                    throw null;
                }
            }
            if (!shouldShowHeader && this.stuck) {
                View header = this.headerView;
                if (header != null) {
                    header.setVisibility(0);
                    this.stuck = false;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("headerView");
                    throw null;
                }
            }
            if (this.stuck) {
                // save and restore keep the translation from affecting later drawing on this
                // canvas.
                canvas.save();
                View stickyView = this.stickyHeaderView;
                if (stickyView != null) {
                    float stickyTop = stickyView.getTop();
                    // After layout at 0,0 the top is 0, so this gives 0 and the copy sits at the
                    // top of the list.
                    float max = Math.max(0.0f, stickyTop - ((float) stickyView.getHeight()));
                    // The next section pushes the sticky header up
                    View section = this.sectionView;
                    if (section != null && section.getY() - ((float) stickyView.getHeight()) < 0.0f) {
                        // For example, a copy 80 high with the section at y 50 gives −30, sliding
                        // the copy up by 30 pixels.
                        top = section.getY() - ((float) stickyView.getHeight());
                    } else {
                        top = max;
                    }
                    canvas.translate(0.0f, top);
                    // Pending bindings, such as the updated date, are applied before drawing.
                    ViewDataBinding binding = ViewDataBinding.getBinding(stickyView);
                    if (binding != null) {
                        binding.executePendingBindings();
                    }
                    stickyView.draw(canvas);
                    canvas.restore();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("stickyHeaderView");
                throw null;
            }
        }
    }
}
