package app.immutable.trie

// Same values as the library's internal LOG_MAX_BUFFER_SIZE and MAX_BUFFER_SIZE_MINUS_ONE (32-way trie).
private const val BITS = 5
private const val NODE_MASK = 31

internal class TrieIterator<E>(
  root: Array<Any?>,
  index: Int,
  size: Int,
  private var height: Int
): AbstractListIterator<E>(index, size) {

  private var atEnd: Boolean
  private var path = arrayOfNulls<Any>(height)

  init {
    atEnd = index == size
    path[0] = root
    // When created at the end there is no element at index, so the path points at the last leaf; a
    // later previous() can then read it without rebuilding.
    rebuildPath(index - (if (atEnd) 1 else 0), 1)
  }

  @Suppress("UNCHECKED_CAST")
  fun current(): E {
    val index = index.and(NODE_MASK)
    return (path[height-1] as Array<Any?>)[index] as E
  }

  // Finds how many trailing levels wrapped to `inc` and rebuilds the path below them
  private inline fun realignLevels(inc: Int) {
    var nextHeight = 0
    // Counts the low levels whose digit of index became inc, meaning the walk crossed into a
    // sibling node at that level.
    while (((index).shr(nextHeight)).and(NODE_MASK) == inc) {
      nextHeight += BITS
    }
    if (nextHeight > 0) {
      // Refills from the first crossed level down; only those levels changed.
      rebuildPath(index, height - 1 - (nextHeight / BITS) + 1)
    }
  }

  override fun next(): E {
    if (!hasNext()) {
      throw NoSuchElementException()
    }

    val result = current()
    index++
    if (index == size) {
      atEnd = true
      return result
    }
    realignLevels(0)

    return result
  }

  override fun previous(): E {
    if (!hasPrevious()) {
      throw NoSuchElementException()
    }
    index--
    if (atEnd) {
      atEnd = false
    } else {
      realignLevels(NODE_MASK)
    }
    return current()
  }

  // Fills the path from level `from` down to the leaf that holds `index`
  private fun rebuildPath(index: Int, from: Int) {
    var height = from
    var position = (this.height - from) * BITS
    while (height < this.height) {
      @Suppress("UNCHECKED_CAST")
      this.path[height] = (path[height-1] as Array<Any?>)[(index.shr(position)).and(NODE_MASK)]
      position -= BITS
      height++
    }
  }
}
