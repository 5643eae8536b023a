package app.model8

/**
 * True when other holds the same elements as list, in the same order; a missing other is unequal.
 */
internal fun <T> listsEqual(list: List<T>, other: List<T>?): Boolean = list == other
