/*
 * Lazily splits the input into index ranges for the text between successive matches, followed by
 * one final range for the rest of the input. Each match comes from nextMatch as a start index and
 * length. A positive limit caps the number of ranges. The iterator looks ahead by exactly one
 * item, and hasNext and next share that state.
 */
package text.regex

internal class RegexMatchSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val nextMatch: CharSequence.(Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> {
        return object : Iterator<IntRange> {

            var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
            var nextItem: IntRange? = null
            var matchValueIndex = 0
            /**
             * The start index is clamped into 0..length. matchLength is the start of the next
             * piece to emit, not a length.
             */
            var matchIndex = startIndex.coerceIn(0, input.length)
            var matchLength = matchIndex

            fun calculateNext() {

                // A negative matchIndex means the tail range was already produced, so the sequence
                // is finished.
                if (matchIndex < 0) {
                    nextState = 0
                    nextItem = null
                    return
                }

                // With limit 2, the first call counts 1 and searches for a match; the second call
                // counts 2 and emits the rest as the tail, so at most limit ranges come out.
                // matchIndex exceeds length only after an empty match at the very end.
                if ((limit > 0 && ++matchValueIndex >= limit) || matchIndex > input.length) {

                    // When matchLength equals the input length, this range is empty, for example
                    // 3..2 for a three-character input.
                    nextItem = IntRange(matchLength, input.lastIndex)
                    matchIndex = -1
                } else {

                    val match = input.nextMatch(matchIndex)
                    if (match == null) {
                        nextItem = IntRange(matchLength, input.lastIndex)
                        matchIndex = -1
                    } else {

                        val (index, length) = match
                        // For "a,b" with the comma at (1,1): this yields 0 until 1 and moves both
                        // positions to 2; the next call finds no match and yields the tail 2..2.
                        nextItem = matchLength until index
                        matchIndex = index + length
                        matchLength = index + length

                        // An empty match must still advance the search position
                        if (length == 0) matchIndex++
                    }
                }

                nextState = 1
            }

            /**
             * Uses a pending lookahead if there is one, then clears it so the following call
             * computes a new item.
             */
            override fun next(): IntRange {

                if (nextState == -1)
                    calculateNext()

                if (nextState == 0) throw kotlin.NoSuchElementException()
                val result = nextItem as IntRange
                nextItem = null
                nextState = -1
                return result
            }

            override fun hasNext(): Boolean {
                if (nextState == -1)
                    calculateNext()
                return nextState == 1
            }
        }
    }
}
