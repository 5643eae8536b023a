/*
 * Places every adapter item side by side in one horizontal row, each a third of the viewport wide
 * and itemHeight tall, shifted left by scrollOffset. Each layout pass and each scroll step scraps
 * all attached views and then lays out and adds every item again, not only the visible ones. A
 * scrollOffset of k * itemWidth puts item k + 1 in the middle third.
 */
package com.obbetia.healthmanager.ui.utils

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Recycler

class CarouselLayoutManager @JvmOverloads constructor(
  private val viewportWidth: Int,
  private val itemHeight: Int,
) : RecyclerView.LayoutManager() {

  @JvmField val itemWidth: Int = viewportWidth / 3

  /**
   * Starts at -itemWidth, so item 0 has left = 0 * itemWidth + itemWidth and sits in the middle
   * third.
   */
  private var scrollOffset = -itemWidth
  var scrollEnabled = true

  override fun canScrollHorizontally(): Boolean = scrollEnabled

  override fun onLayoutChildren(recycler: Recycler, state: RecyclerView.State) {
    detachAndScrapAttachedViews(recycler)

    if (state.itemCount <= 0)
      return

    layoutItems(recycler, state)
  }

  override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
    RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

  override fun scrollToPosition(position: Int) {
    // Centres the given item; for position 3 and itemWidth 100 the offset is 200, so item 3 has
    // left = 300 - 200 = 100.
    scrollOffset = position * itemWidth - itemWidth

    requestLayout()
  }

  /**
   * Clamps the scroll so the offset stays between -itemWidth (first item centred) and itemCount *
   * itemWidth - viewportWidth + itemWidth (last item centred). For example, with viewport 300,
   * item width 100 and 5 items, the maximum is 300, which puts item 4 at left 100. It returns the
   * distance actually applied.
   */
  override fun scrollHorizontallyBy(dx: Int, recycler: Recycler, state: RecyclerView.State): Int {
    var delta = dx

    if (dx > 0) {
      val itemsContentWidth: Int = itemCount * itemWidth

      // right bounds
      if (dx > itemsContentWidth - viewportWidth - scrollOffset + itemWidth) {
        delta = itemsContentWidth - viewportWidth - scrollOffset + itemWidth
      }
    }
    else {
      // left bounds
      if (Math.abs(dx) > scrollOffset + itemWidth) {
        delta = -(scrollOffset + itemWidth)
      }
    }

    scrollOffset += delta

    layoutItems(recycler, state)

    return delta
  }

  private fun layoutItems(recycler: Recycler, state: RecyclerView.State) {
    detachAndScrapAttachedViews(recycler)
    requestLayout()

    val count = state.itemCount

    for (i in 0..<count) {
      val left  = i * itemWidth - scrollOffset
      val right = left + itemWidth

      val child = recycler.getViewForPosition(i)
      val layoutParams = child.layoutParams as RecyclerView.LayoutParams

      layoutParams.width  = itemWidth
      layoutParams.height = itemHeight

      measureChild(child, itemWidth, itemHeight)

      layoutDecorated(child, left, 0, right, itemHeight)
      addView(child)
    }

    // Clean up some off-screen views
    for (holder in recycler.scrapList.toList()) {
      recycler.recycleView(holder.itemView)
    }
  }

}
