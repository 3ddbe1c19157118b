// Accesses okio's internal directory and segments of a SegmentedByteString.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.log

import android.util.Log
import com.meizu.cloud.pushinternal.DebugLogger
import com.umeng.message.api.UPushThirdTokenCallback
import java.net.URL
import ch.qos.logback.core.Context
import ch.qos.logback.core.ContextBase
import ch.qos.logback.core.joran.spi.ConfigurationWatchList
import ch.qos.logback.core.status.InfoStatus
import ch.qos.logback.core.status.Status
import ch.qos.logback.core.status.WarnStatus
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner
import okio.SegmentedByteString
import org.hamcrest.Matcher
import org.hamcrest.core.AllOf
import org.hamcrest.core.AnyOf
import org.hamcrest.core.Is
import org.hamcrest.core.IsEqual
import org.hamcrest.core.IsInstanceOf

/**
 * One shared instance: logLevel gates the logging methods below, and onToken answers the push
 * token callback.
 */
object PushHelper : UPushThirdTokenCallback {

    /**
     * Every log tag gets this prefix, e.g. tag("net") gives "PushTracker->net".
     */
    fun tag(suffix: String) = "PushTracker->" + suffix

    /**
     * Prefixes the thread name and '|': on a thread named worker, format("%d ms", 5) gives
     * "worker|5 ms".
     */
    fun format(template: String, vararg args: Any?) =
        Thread.currentThread().name + '|' + String.format(
            template,
            *args
        )

    fun logFine(context: Task, klass: TaskQueue, shortJvmName: String) {
        // Left-aligns the name in 22 characters so the colons line up; longer names are not cut.
        val name = "%-22s".format(shortJvmName)
        TaskRunner.logger.fine(klass.toString() + " " + name + ": " + context.name)
    }

    fun report(context: Context?, event: Status) {
        // Without a context the message goes to standard output; a non-null context must be a
        // ContextBase or the cast throws.
        if (context == null) {
            System.out.println("Null context in ${ConfigurationWatchList::class.java.name}")
            return
        }
        (context as ContextBase).statusManager?.add(event)
    }

    fun addWatchUrl(context: Context?, url: URL) {
        val ewl: ConfigurationWatchList? =
            getWatchList(
                context
            )
        // Without a watch list only the warning is reported and the URL is not recorded.
        if (ewl == null) {
            val msg = "Null ConfigurationWatchList. " + "Cannot add " + url

            report(
                context, WarnStatus(
                    msg,
                    this
                )
            )
        } else {
            val msg = "Adding [" + url + "] to configuration watch list."
            report(
                context,
                InfoStatus(msg, this)
            )
            ewl.addToWatchList(url)
        }
    }

    fun singleOf(element: Any?): Matcher<*> {
        val matcher = IsEqual(element)
        return Is(matcher)
    }

    fun classOf(type: Class<*>): Matcher<*> {
        val matcher = IsInstanceOf(type)
        return Is(matcher)
    }

    /**
     * Matches when either matcher matches.
     */
    fun <T> listOf(first: Matcher<in T>, second: Matcher<in T>): AnyOf<T> {
        val list = ArrayList<Matcher<in T>>()
        list.add(first)
        list.add(second)
        return AnyOf(list)
    }

    /**
     * Matches only when both matchers match.
     */
    fun <T> pairOf(first: Matcher<in T>, second: Matcher<in T>): Matcher<T> {
        val list = ArrayList<Matcher<in T>>(2)
        list.add(first)
        list.add(second)
        return AllOf(list)
    }

    /** Class name of [value] (or "null") followed by [name] in angle brackets. */
    fun describe(value: Any?, name: String): String = when (value) {
        // e.g. describe(5, "x") gives "java.lang.Integer<x>" and describe(null, "x") gives
        // "null<x>".
        null -> "null"
        else -> value.javaClass.name
    } + "<" + name + ">"

    fun debug(category: String, template: String, vararg args: Any?) {
        // A message is written only when logLevel reaches that level's android.util.Log priority. logLevel starts
        // at 0.
        if (logLevel >= Log.DEBUG) DebugLogger.d(
            tag(
                category
            ), format(
                template, *args
            )
        )
    }

    /**
     * Errors need logLevel 6 (Log.ERROR), the highest threshold here, so logLevel 3 writes debug
     * and verbose messages but no errors.
     */
    fun error(category: String, template: String, vararg args: Any?) {
        if (logLevel >= Log.ERROR) DebugLogger.e(
            tag(
                category
            ), format(template, *args)
        )
    }

    @JvmStatic
    fun verbose(category: String, template: String, vararg args: Any?) {
        // Verbose needs only logLevel 2 (Log.VERBOSE) and is written through DebugLogger.i.
        if (logLevel >= Log.VERBOSE) DebugLogger.i(
            tag(
                category
            ), format(
                template, *args
            )
        )
    }

    // Formats a duration in nanoseconds as s, ms or µs, padded to 6 characters.
    fun formatDuration(value: Long): String {
        // Rounds half away from zero, e.g. 1,500,000 gives "  2 ms" and -1,500,000 gives " -2 ms";
        // the 999,500 boundaries send values that would round to 1000 into the next unit, so
        // 999,499 gives "999 µs" but 999,500 gives "  1 ms".
        return "%6s".format(
            when {
                value <= -999500000 -> ((value - 500000000) / 1000000000).toString() + " s "
                value <= -999500 -> ((value - 500000) / 1000000).toString() + " ms"
                value <= 0 -> ((value - 500) / 1000).toString() + " \u00b5s"
                value < 999500 -> ((value + 500) / 1000).toString() + " \u00b5s"
                value < 999500000 -> ((value + 500000) / 1000000).toString() + " ms"
                else -> ((value + 500000000) / 1000000000).toString() + " s "
            }
        )
    }

    // Binary search for pos + 1 over the first segments.size entries of the directory.
    fun segmentIndex(
        byteString: SegmentedByteString,
        pos: Int
    ): Int {
        val directory = byteString.directory
        // An entry equal to pos + 1 means pos is the last byte of that segment: with entries 3 and
        // 7, pos 2 returns 0.
        val value = pos + 1
        var low = 0
        var high = byteString.segments.size - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val midValue = directory[mid]
            when {
                midValue < value -> low = mid + 1
                midValue > value -> high = mid - 1
                else -> return mid
            }
        }
        // -low - 1 is always negative, so inv() yields low, the index of the first entry above pos
        // + 1: with entries 3 and 7, pos 3 returns 1.
        val index = -low - 1
        return if (index >= 0) index else index.inv()
    }

    fun getWatchList(context: Context?): ConfigurationWatchList? {
        return if (context == null) {
            // Null also comes back when nothing is stored under the key; an object of another type
            // makes the cast throw.
            null
        } else (context as ContextBase).getObject("CONFIGURATION_WATCH_LIST") as ConfigurationWatchList?
    }

    /**
     * Runs [block] on the current thread and returns its result,
     * or COROUTINE_SUSPENDED while the coroutine has not completed.
     */
    fun runBlocking(
        coroutine: ScopeCoroutine<*>,
        receiver: Any?,
        block: Function2<Any?, Any?, Any?>?
    ): Any? {
        // A throw from block is wrapped in CompletedExceptionally rather than propagated, so it still goes through
        // makeCompletingOnce. It is rethrown only if G hands the wrapper back.
        val result = try {
            (block as Function2<Any?, Any?, Any?>).invoke(receiver, coroutine)
        } catch (e: Throwable) {
            CompletedExceptionally(e)
        }
        // Returning here skips makeCompletingOnce, so this call leaves the coroutine uncompleted.
        if (result === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        val final = coroutine.makeCompletingOnce(result)
        // COMPLETING_WAITING_CHILDREN from makeCompletingOnce also means the coroutine has not completed, so the caller sees
        // COROUTINE_SUSPENDED.
        if (final === kotlinx.coroutines.COMPLETING_WAITING_CHILDREN) {
            return COROUTINE_SUSPENDED
        }
        // The original cause is thrown, not the wrapper.
        if (final is CompletedExceptionally) {
            throw final.cause
        }
        return final.unboxState()
    }

    override fun onToken(type: String?, token: String?) {
    // Logs at info level under the tag PushHelper, regardless of logLevel and without the
    // PushTracker-> prefix.
    Log.i("PushHelper", "push type:$type token:$token")
    }

    var debugEnabled = false

    var verboseEnabled = false

    /**
     * Higher values enable more: 0 writes nothing, 2 only verbose, 3 adds debug, 6 or more writes
     * all three.
     */
    var logLevel: Int = 0
}
