/*
 * Adapts a LazyListState into a page-based ScrollableState. Each ScrollableState call is forwarded
 * to the wrapped list state. The current page is kept in its own mutable state, which
 * setCurrentPage writes. Page count and the current page's fractional offset are derived values
 * computed from the list's layout info, the latter by finding the current page among the visible
 * items. findMostVisiblePage picks the visible item with the largest on-screen span, trimmed at
 * the far end by contentPadding. The static Saver keeps only the current page, through
 * PagerStateSaver and PagerStateRestorer.
 */
package io;

import kotlin.coroutines.Continuation;
import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.gestures.ScrollScope;
import app.util.AppUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.ListSaverKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListItemInfo;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.ranges.RangesKt;

public final class PagerState implements ScrollableState {

    public static final Companion Companion = new Companion();

    /**
     * Saves the state as a list and restores it by building a new PagerState from that list's
     * first element, so the in-page offset and both pending values start fresh after a restore.
     */
    public static final Saver Saver = (Saver) ListSaverKt.listSaver(PagerStateSaver.INSTANCE, PagerStateRestorer.INSTANCE);

    /**
     * Owns the real scrolling and layout: every overridden ScrollableState method forwards here,
     * and both derived values read its layout info.
     */
    public final LazyListState layoutState;
    /**
     * Holds a boxed page index that getCurrentPage unboxes through Number, so only numeric values
     * may be stored.
     */
    public final MutableState currentPageState;
    public final State pageCountState;
    public final State currentPageOffsetFraction;
    /**
     * Subtracted from the viewport end when findMostVisiblePage measures items; the constructor
     * does not set it, so it starts at 0.
     */
    public int contentPadding;
    public final MutableState pendingScrollPage;
    public final MutableState pendingScrollOffset;

    public PagerState() {
        this(0);
    }

    public PagerState(int initialPage) {
        // The list starts at initialPage with offset 0. It is assigned first because both
        // derived-state providers read it through the enclosing instance.
        this.layoutState = new LazyListState(initialPage, 0);
        this.currentPageState = (MutableState) AppUtils.createState(initialPage);
        this.pageCountState = (State) AppUtils.derivedStateOf(new PageCountProvider());
        this.currentPageOffsetFraction = (State) AppUtils.derivedStateOf(new CurrentPageOffsetProvider());
        this.pendingScrollPage = (MutableState) AppUtils.createState(null);
        this.pendingScrollOffset = (MutableState) AppUtils.createState(null);
    }

    public final class PageCountProvider extends Lambda implements Function0 {
        public PageCountProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Uses the total item count from the latest layout, so the page count follows the list
            // rather than any stored value.
            return Integer.valueOf(PagerState.this.layoutState.getLayoutInfo().getTotalItemsCount());
        }
    }

    public final class CurrentPageOffsetProvider extends Lambda implements Function0 {
        public CurrentPageOffsetProvider() {
            super(0);
        }

        // offset of the current page relative to its size, clamped to [-1, 1]
        @Override
        public final Object invoke() {
            LazyListItemInfo itemInfo;
            PagerState pagerState = PagerState.this;
            List<LazyListItemInfo> items = pagerState.layoutState.getLayoutInfo().getVisibleItemsInfo();
            // Walks the visible items from last to first and stops at the first whose index equals
            // the current page. If that page is not laid out, itemInfo ends null and the fraction
            // is 0.
            ListIterator<LazyListItemInfo> listIterator = items.listIterator(items.size());
            while (true) {
                if (!listIterator.hasPrevious()) {
                    itemInfo = null;
                    break;
                }
                itemInfo = listIterator.previous();
                if (((LazyListItemInfo) itemInfo).getIndex() == pagerState.getCurrentPage()) {
                    break;
                }
            }
            LazyListItemInfo itemInfo2 = (LazyListItemInfo) itemInfo;
            // Example: offset -200 with size 800 gives 200/800 = 0.25, offset 400 gives -0.5, and
            // offset -1200 gives 1.5, which is clamped to 1.
            return Float.valueOf(itemInfo2 == null ? 0.0f : RangesKt.coerceIn(((float) (-itemInfo2.getOffset())) / itemInfo2.getSize(), -1.0f, 1.0f));
        }
    }

    public static final class Companion {
    }

    @Override
    public final Object scroll(MutatePriority scrollPriority, Function2<? super ScrollScope, ? super Continuation<? super Unit>, ? extends Object> block, Continuation<? super Unit> continuation) {
        // The suspension marker is returned untouched so the coroutine can resume later; a call
        // that completes at once yields Unit.
        Object result = this.layoutState.scroll(scrollPriority, block, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    // visible item that takes up the largest part of the viewport
    public final LazyListItemInfo findMostVisiblePage() {
        LazyListItemInfo next;
        LazyListLayoutInfo layoutInfo = this.layoutState.getLayoutInfo();
        Iterator<LazyListItemInfo> it = layoutInfo.getVisibleItemsInfo().iterator();
        // With no visible items the result is null, and a single visible item is returned without
        // being measured.
        if (!it.hasNext()) {
            next = null;
        } else {
            next = it.next();
            if (it.hasNext()) {
                // Visible span = min(offset + size, viewportEnd - contentPadding) - max(offset,
                // 0).
                int max = Math.max(next.getOffset(), 0);
                int offset = next.getOffset();
                int min = Math.min(next.getSize() + offset, layoutInfo.getViewportEndOffset() - this.contentPadding);
                int maxVisible = min - max;
                do {
                    LazyListItemInfo candidate = it.next();
                    LazyListItemInfo itemInfo = candidate;
                    int max2 = Math.max(itemInfo.getOffset(), 0);
                    int offset2 = itemInfo.getOffset();
                    int min2 = Math.min(itemInfo.getSize() + offset2, layoutInfo.getViewportEndOffset() - this.contentPadding);
                    int visible = min2 - max2;
                    // The strict comparison keeps the earlier item on a tie. Example with viewport
                    // end 1000 and padding 0: offset -300, size 800 spans 500; the next item at
                    // offset 500, size 800 spans 1000 - 500 = 500, so the first stays; at offset
                    // 400 it would span 600 and win.
                    if (maxVisible < visible) {
                        next = candidate;
                        maxVisible = visible;
                    }
                } while (it.hasNext());
            }
        }
        return next;
    }

    public final int getCurrentPage() {
        return ((Number) this.currentPageState.getValue()).intValue();
    }

    public final int getPageCount() {
        return ((Number) this.pageCountState.getValue()).intValue();
    }

    @Override
    public final boolean getCanScrollForward() {
        return this.layoutState.getCanScrollForward();
    }

    @Override
    public final boolean isScrollInProgress() {
        return this.layoutState.isScrollInProgress();
    }

    @Override
    public final float dispatchRawDelta(float delta) {
        return this.layoutState.dispatchRawDelta(delta);
    }

    public final void setCurrentPage(int page) {
        // Writes only when the page differs, so setting the same page leaves the state untouched.
        if (page != getCurrentPage()) {
            this.currentPageState.setValue(page);
        }
    }

    @Override
    public final String toString() {
        // Reading both derived values here evaluates them against the current layout.
        return "PagerState(pageCount=" + getPageCount() + ", currentPage=" + getCurrentPage() + ", currentPageOffset=" + ((Number) this.currentPageOffsetFraction.getValue()).floatValue() + ')';
    }
}
