package app.stats

/** The whole-number average of the values the selector takes from the items; 0 for no items. */
fun <T> averageOf(items: List<T>, selector: (T) -> Int): Int =
    if (items.isEmpty()) 0 else items.sumOf(selector) / items.size
