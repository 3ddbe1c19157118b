package date

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** Day strings in the "yyyy-MM-dd" form that the follow-history date pickers show. */
object VeDate {

    private fun format() = SimpleDateFormat("yyyy-MM-dd")

    /** Today as "yyyy-MM-dd". */
    fun getStringDateShort(): String = format().format(Date())

    /** The day [delay] days (may be negative) after [date], as "yyyy-MM-dd". */
    fun getNextDay(date: String, delay: String): String {
        val calendar = Calendar.getInstance()
        calendar.time = parse(date)
        calendar.add(Calendar.DAY_OF_MONTH, delay.trim().toInt())
        return format().format(calendar.time)
    }

    /** Parses a "yyyy-MM-dd" day; throws ParseException on any other text. */
    fun parse(date: String): Date = format().parse(date)!!
}
