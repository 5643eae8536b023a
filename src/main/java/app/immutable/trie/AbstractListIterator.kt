package app.immutable.trie

/**
 * Base of TrieIterator, as in kotlinx-immutable (the Compose runtime holds the same class, internal there): a
 * read-only list iterator over [size] elements whose cursor is [index].
 */
internal abstract class AbstractListIterator<out E>(var index: Int, var size: Int) : ListIterator<E> {
    override fun hasNext(): Boolean = index < size

    override fun hasPrevious(): Boolean = index > 0

    override fun nextIndex(): Int = index

    override fun previousIndex(): Int = index - 1
}
