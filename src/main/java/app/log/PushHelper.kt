// Accesses okio's internal directory and segments of a SegmentedByteString.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.log

import android.util.Log
import com.meizu.cloud.pushinternal.DebugLogger
import com.umeng.message.api.UPushThirdTokenCallback
import java.net.URL
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import l5.k_2
import okio.SegmentedByteString

object PushHelper : k_2, UPushThirdTokenCallback {

    fun tag(suffix: String) = "PushTracker->" + suffix

    /**
     * The calling thread's name prefixes every message, and the template is formatted with the
     * default locale.
     */
    fun format(template: String, vararg args: Any?) =
        Thread.currentThread().name + '|' + String.format(
            template,
            *args
        )

    fun logFine(context: le.a_2, klass: le.c, shortJvmName: String) {
        // Left-aligns and pads to 22 characters. Longer names are kept whole.
        val name = "%-22s".format(shortJvmName)
        le.d_2.i.fine(klass.f + " " + name + ": " + context.c_3)
    }

    fun report(context: d0.d_2?, event: x0.d_2) {
        // Without a context the event goes to stdout and is never delivered.
        if (context == null) {
            System.out.println("Null context in ${n0.b::class.java.name}")
            return
        }
        (context as d0.e_2).c?.a(event)
    }

    fun addWatchUrl(context: d0.d_2?, url: URL) {
        val ewl: n0.b? =
            getWatchList(
                context
            )
        // With no watch list the URL is not added, and the report carries 1 instead of 0.
        if (ewl == null) {
            val msg = "Null ConfigurationWatchList. " + "Cannot add " + url

            report(
                context, x0.b(
                    msg,
                    this, 1
                )
            )
        } else {
            val msg = "Adding [" + url + "] to configuration watch list."
            report(
                context,
                x0.b(msg, this, 0)
            )
            // The addition is reported before the URL is added.
            ewl.h(url)
        }
    }

    fun singleOf(element: Any?): xe.d_2<*> {
        val matcher = ye.b(element, 1)
        return ye.c(matcher)
    }

    fun classOf(type: Class<*>): xe.d_2<*> {
        val matcher = ye.d_2(type)
        return ye.c(matcher)
    }

    fun <T> listOf(first: xe.d_2<in T>, second: xe.d_2<in T>): ye.b {
        val list = ArrayList<xe.d_2<in T>>()
        list.add(first)
        list.add(second)
        return ye.b(list)
    }

    fun <T> pairOf(first: xe.d_2<in T>, second: xe.d_2<in T>): xe.d_2<T> {
        val list = ArrayList<xe.d_2<in T>>(2)
        list.add(first)
        list.add(second)
        return ye.a_2(list)
    }

    /** Class name of [value] (or "null") followed by [name] in angle brackets. */
    fun describe(value: Any?, name: String): String = when (value) {
        null -> "null"
        else -> value.javaClass.name
    } + "<" + name + ">"

    fun debug(category: String, template: String, vararg args: Any?) {
        // A message is written only when logLevel reaches that level's a() value. logLevel starts
        // at 0.
        if (logLevel >= com.meizu.p0.b.DEBUG.a()) DebugLogger.d(
            tag(
                category
            ), format(
                template, *args
            )
        )
    }

    fun error(category: String, template: String, vararg args: Any?) {
        if (logLevel >= com.meizu.p0.b.ERROR.a()) DebugLogger.e(
            tag(
                category
            ), format(template, *args)
        )
    }

    fun verbose(category: String, template: String, vararg args: Any?) {
        if (logLevel >= com.meizu.p0.b.VERBOSE.a()) DebugLogger.i(
            tag(
                category
            ), format(
                template, *args
            )
        )
    }

    // Formats a duration in nanoseconds as s, ms or µs, padded to 6 characters.
    fun formatDuration(value: Long): String {
        return "%6s".format(
            when {
                // Rounds half away from zero in each unit. The cut-offs at 999.5 keep 999500 ns
                // from printing as 1000 µs, so it shows "  1 ms" instead; -1500 ns gives "-2 µs".
                // The trailing space in " s " makes every unit two characters wide.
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
        val value = pos + 1
        var low = 0
        var high = byteString.segments.size - 1
        while (low <= high) {
            // ushr keeps the midpoint correct even if low + high overflows Int.
            val mid = (low + high) ushr 1
            val midValue = directory[mid]
            when {
                midValue < value -> low = mid + 1
                midValue > value -> high = mid - 1
                else -> return mid
            }
        }
        // Because low is never negative, -low - 1 is always negative, so a miss returns low: the
        // first entry greater than pos + 1. With directory [3, 7], pos 4 gives 1, and pos 2
        // matches 3 and gives 0.
        val index = -low - 1
        return if (index >= 0) index else index.inv()
    }

    fun getWatchList(context: d0.d_2?): n0.b? {
        return if (context == null) {
            null
        } else (context as d0.e_2).e("CONFIGURATION_WATCH_LIST") as n0.b?
    }

    /**
     * Runs [block] on the current thread and returns its result,
     * or COROUTINE_SUSPENDED while the coroutine has not completed.
     */
    fun runBlocking(
        coroutine: ge.l_2<*>,
        receiver: Any?,
        block: rd.p_2<Any?, Any?, Any?>?
    ): Any? {
        coroutine.U()
        // A throw from block is wrapped in be.p_2 rather than propagated, so it still goes through
        // coroutine.G. It is rethrown only if G hands the wrapper back.
        val result = try {
            (block as rd.p_2<Any?, Any?, Any?>).invoke(receiver, coroutine)
        } catch (e: Throwable) {
            be.p_2(e)
        }
        if (result === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        val final = coroutine.G(result)
        // m1.b.f from G also means the coroutine has not completed, so the caller sees
        // COROUTINE_SUSPENDED.
        if (final === m1.b.f) {
            return COROUTINE_SUSPENDED
        }
        if (final is be.p_2) {
            throw final.a
        }
        return m1.b.b(final)
    }

    override fun onToken(type: String?, token: String?) {
    Log.i("PushHelper", "push type:$type token:$token")
    }

    override fun c(): Any {
        // Each call returns a new empty list.
        return ArrayList<Any?>()
    }

    var debugEnabled = false

    var verboseEnabled = false

    var logLevel: Int = 0
}
