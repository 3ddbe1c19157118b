/*
 * Adds one Throwable to another as suppressed through a method found by reflection, and supplies a
 * Random; both are open to overriding.
 */
package app.util

import java.lang.reflect.Method

import kotlin.random.Random

import random.DefaultRandom

open class ThrowableSuppressor {
    open fun addSuppressed(
        cause: Throwable,
        exception: Throwable,
    ) {
        // When the lookup found no method, the call is skipped and nothing is added.
        ThrowableMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createRandom(): Random = DefaultRandom()

    // Methods of Throwable looked up by reflection, as they may be missing on older runtimes.
    object ThrowableMethods {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            val throwableMethods = Throwable::class.java.methods
            // The match needs exactly one parameter of type Throwable, so no other overload is
            // picked.
            addSuppressedMethod =
                throwableMethods.find { method ->
                    method.name == "addSuppressed" && method.parameterTypes.singleOrNull() == Throwable::class.java
                }
            throwableMethods.find { method -> method.name == "getSuppressed" }
        }
    }
}
