/*
 * A coroutine context element wrapping a Throwable, found through its companion KEY; fold applies
 * the operation to this element once.
 */
package coroutines

import kotlin.coroutines.CoroutineContext

/** 失败包装ctx */
class Failure(@JvmField val cause: Throwable) : CoroutineContext.Element {
    companion object KEY : CoroutineContext.Key<Failure>

    override val key: CoroutineContext.Key<*>
        get() = KEY

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
            operation(initial, this)
}
