// Copies JobSupport's state symbols, which are internal to kotlinx.coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.network

import android.content.Context
import android.net.ConnectivityManager
import factories.ConcurrentMapFactory
import kotlinx.coroutines.Empty
import kotlinx.coroutines.IncompleteStateBox
import kotlinx.coroutines.internal.Symbol
import java.util.concurrent.ConcurrentSkipListMap

object NetworkUtils : ConcurrentMapFactory {

    @JvmField
    var cache: CacheHolder? = null

    @JvmField
    var initialized = false

    @JvmField
    val completingAlready = Symbol("COMPLETING_ALREADY")

    @JvmField
    val completingWaitingChildren = Symbol("COMPLETING_WAITING_CHILDREN")

    @JvmField
    val completingRetry = Symbol("COMPLETING_RETRY")

    @JvmField
    val tooLateToCancel = Symbol("TOO_LATE_TO_CANCEL")

    @JvmField
    val sealed = Symbol("SEALED")

    @JvmField
    val boxedFalse = Empty(false)

    @JvmField
    val boxedTrue = Empty(true)

    @JvmField
    val noDecision = Symbol("NO_DECISION")

    /**
     * False when there is no active network, since a null network info never equals true. The
     * application context is used so no shorter-lived context is held.
     */
    fun isNetworkAvailable(context: Context): Boolean =
        (context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isAvailable == true

    // Returns the boxed state if present, otherwise the value itself
    fun Any?.unwrap(): Any? = (this as? IncompleteStateBox)?.state ?: this

    /**
     * Skip-list map keeps keys sorted, so keys must be mutually comparable; null keys and values
     * are rejected.
     */
    override fun createMap(): Any = ConcurrentSkipListMap<Any, Any>()
}
