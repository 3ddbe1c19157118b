/*
 * A continuation with an empty context that ignores every result, whether success or failure, so
 * resuming it does nothing.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object EmptyContinuation : Continuation<Any> {
    @JvmField
    val EMPTY_CONTEXT = EmptyCoroutineContext

    override val context: CoroutineContext
        get() = EMPTY_CONTEXT

    override fun resumeWith(result: Result<Any>) {
    }
}
