/*
 * Adapts a java Matcher to MatchStep, finding each next match with a fresh matcher over the same
 * input.
 */
package text.regex

import java.util.regex.Matcher

internal class JavaMatchResult(val matcher: Matcher, val input: CharSequence) : MatchStep {
    override fun range(): IntRange = matcher.start()..matcher.end() - 1

    override fun next(): MatchStep? {
        // An empty match at 3 resumes the search at 4, not 3.
        val nextIndex = matcher.end() + if (matcher.end() == matcher.start()) 1 else 0
        if (nextIndex > input.length) return null
        val nextMatch = matcher.pattern().matcher(input)
        return if (nextMatch.find(nextIndex)) JavaMatchResult(nextMatch, input) else null
    }
}
