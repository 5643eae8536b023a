package app.collections

/** Replaces the whole content of the list with the given items, keeping the list instance. */
fun <T> MutableList<T>.replaceItems(items: Collection<T>) {
    clear()
    addAll(items)
}
