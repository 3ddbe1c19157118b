/*
 * Reports whether the device has a usable network and holds shared singleton values: marker
 * symbols, boxed booleans, a nullable cache slot and an initialized flag. As a
 * ConcurrentMapFactory, it hands out new sorted concurrent maps.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import factories.ConcurrentMapFactory
import jobs.BoxedBoolean
import jobs.Incomplete
import markers.Symbol
import java.util.concurrent.ConcurrentSkipListMap

object NetworkUtils : ConcurrentMapFactory {

    @JvmField
    var cache: CacheHolder? = null

    @JvmField
    var initialized = false

    @JvmField
    val completingAlready = Symbol("COMPLETING_ALREADY", 5)

    @JvmField
    val completingWaitingChildren = Symbol("COMPLETING_WAITING_CHILDREN", 5)

    @JvmField
    val completingRetry = Symbol("COMPLETING_RETRY", 5)

    @JvmField
    val tooLateToCancel = Symbol("TOO_LATE_TO_CANCEL", 5)

    @JvmField
    val sealed = Symbol("SEALED", 5)

    @JvmField
    val boxedFalse = BoxedBoolean(false)

    @JvmField
    val boxedTrue = BoxedBoolean(true)

    @JvmField
    val noDecision = Symbol("NO_DECISION", 5)

    /**
     * This is true only when an active network exists and reports itself available; with no active
     * network the null compares false.
     */
    fun isNetworkAvailable(context: Context): Boolean =
        (context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isAvailable == true

    // Returns the boxed state if present, otherwise the value itself
    fun Any?.unwrap(): Any? = (this as? Incomplete)?.state ?: this

    /**
     * Each call returns a new empty map ordered by natural key order, so the keys must be mutually
     * comparable.
     */
    override fun createMap(): Any = ConcurrentSkipListMap<Any, Any>()
}
