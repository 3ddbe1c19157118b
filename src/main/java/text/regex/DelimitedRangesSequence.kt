package text.regex

/**
 * Yields the ranges of input between the matches that getNextMatch reports as index and length
 * pairs. Each call to iterator() starts a new pass.
 */
internal class DelimitedRangesSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val getNextMatch: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {

    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        private var nextState = -1 // -1 for unknown, 0 for done, 1 for continue
        private var nextItem: IntRange? = null

        /** The start index of the current range. */
        private var currentStartIndex = startIndex.coerceIn(0, input.length)
        /** The start of the next potential range, or -1 once the sequence is finished. */
        private var nextSearchIndex = currentStartIndex

        /** Counts the number of elements matched so far. */
        private var counter = 0

        // With limit n, at most n ranges come out and the nth covers the rest of input. A limit of
        // 0 or less means no cap.
        private fun computeNext() {
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
            } else {
                // Past the end after an empty match at input.length, the rest is an empty trailing
                // range.
                if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                    nextItem = currentStartIndex..input.lastIndex
                    // Set to -1 to finish
                    nextSearchIndex = -1
                } else {
                    val match = getNextMatch(input, nextSearchIndex)
                    if (match == null) {
                        nextItem = currentStartIndex..input.lastIndex
                        // Set to -1 to finish
                        nextSearchIndex = -1
                    } else {
                        val (index, length) = match
                        // A match at currentStartIndex gives an empty range such as 3..2. For
                        // "a,b" split on ",", the ranges are 0..0 and then 2..2.
                        nextItem = currentStartIndex..(index - 1)
                        currentStartIndex = index + length
                        // Special case for pattern matching empty
                        // string (such as with Regex ".*?" or ".?")
                        nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
                    }
                }
                nextState = 1
            }
        }

        override fun next(): IntRange {
            if (nextState == -1)
                computeNext()
            if (nextState == 0)
                throw NoSuchElementException()

            // Safe to cast because nextState 1 is only set together with a non-null nextItem.
            val result = nextItem as IntRange
            nextItem = null
            nextState = -1

            return result
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                computeNext()
            return nextState == 1
        }
    }
}
