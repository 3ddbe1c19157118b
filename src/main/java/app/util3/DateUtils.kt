package app.util3

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Dates of the match lists. A list day is "yyyy-MM-dd"; its tab shows "MM-dd 周X". Match and VIP
 * times come from the server as seconds since the epoch.
 */
object DateUtils {
    private const val DAY_PATTERN = "yyyy-MM-dd"
    private val WEEK_DAYS = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    /** "yyyy-MM-dd" to a date; throws ParseException on other text. */
    @JvmStatic
    fun parseDate(date: String): Date = SimpleDateFormat(DAY_PATTERN, Locale.CHINA).parse(date)!!

    /** A time in epoch seconds, formatted with pattern. */
    @JvmStatic
    fun formatDate(seconds: String?, pattern: String): String =
        SimpleDateFormat(pattern, Locale.CHINA).format(Date(seconds!!.toLong() * 1000))

    /** The tab text of a list day. */
    @JvmStatic
    fun formatTabTitle(date: Date): String {
        val calendar = Calendar.getInstance().apply { time = date }
        return SimpleDateFormat("MM-dd", Locale.CHINA).format(date) + " " +
            WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1]
    }

    /** The list day offset days from today (negative: past). */
    @JvmStatic
    fun getDateByOffset(offset: Int): String =
        SimpleDateFormat(DAY_PATTERN, Locale.CHINA).format(dayFromToday(offset))

    /** The tab text of the list day offset days from today. */
    @JvmStatic
    fun getTabTitleByOffset(offset: Int): String = formatTabTitle(dayFromToday(offset))

    /** The day of a match time in epoch seconds, as "MM-dd". */
    @JvmStatic
    fun getDay(seconds: String?): String = formatDate(seconds, "MM-dd")

    /** date ("yyyy-MM-dd") plus days, formatted with pattern. */
    @JvmStatic
    fun getNextDay(date: String, days: Int, pattern: String): String {
        val calendar = Calendar.getInstance().apply {
            time = parseDate(date)
            add(Calendar.DAY_OF_MONTH, days)
        }
        return SimpleDateFormat(pattern, Locale.CHINA).format(calendar.time)
    }

    /** How long ago then was at now (both epoch seconds): "12秒", "5分钟", "3小时" or "2天". */
    @JvmStatic
    fun formatElapsedTime(then: Long, now: Long): String {
        val seconds = maxOf(0, now - then)
        return when {
            seconds < 60 -> "${seconds}秒"
            seconds < 3600 -> "${seconds / 60}分钟"
            seconds < 86400 -> "${seconds / 3600}小时"
            else -> "${seconds / 86400}天"
        }
    }

    private fun dayFromToday(offset: Int): Date =
        Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, offset) }.time
}
