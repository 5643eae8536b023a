/*
 * Stores a coroutine context as a left-leaning chain in which each node adds one element to a left
 * context that is either another node or, at the far end, a single element. Lookup and removal
 * walk the chain from the newest element leftward, while fold recurses into left first so elements
 * are visited oldest first. Equality needs equal sizes and then checks, by key lookup, that every
 * element of this chain is present in the other.
 */
package app.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

public class CombinedContext(
    public val left: CoroutineContext,
    public val element: CoroutineContext.Element
) : CoroutineContext, Serializable  {

    /**
     * Joins elements for toString: the first is written alone and each later one follows a comma
     * and space, as in "[A, B, C]".
     */
    private object Formatter : (String, CoroutineContext.Element) -> String {
        override fun invoke(acc: String, element: CoroutineContext.Element): String =
            if (acc.isEmpty()) element.toString() else "$acc, $element"
    }

    public override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)

    private fun contains(element : CoroutineContext.Element): Boolean =
        get(element.key) == element

    // Counts the elements by walking the left chain without allocating.
    private fun size(): Int {
        var cur = this
        // Starts at two because this node holds one element and its left holds at least one; each
        // further node on the left adds one, so two nested nodes count three.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The cast relies on the chain ending in a single element rather than another kind
                // of context.
                return contains(next as CoroutineContext.Element)
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    public override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    public override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Reuses this node when the key was absent, and collapses to the bare element when
            // removal leaves the left side empty.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    /**
     * Summing the hashes ignores order, matching equals, which also ignores order.
     */
    public override fun hashCode(): Int = left.hashCode() + element.hashCode()

    public override fun toString(): String =
        "[" + fold("", Formatter) + "]"
}
