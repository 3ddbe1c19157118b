package app.buffer

/** 手机号的显示与校验。 */
object ArrayUtils {
    /** 13812345678 → 138****5678; other lengths are shown as they are. */
    fun formatPhone(phone: String?): String =
        if (phone != null && phone.length == 11) phone.replaceRange(3, 7, "****") else phone ?: ""

    fun isValidPhone(phone: String?): Boolean = phone != null && Regex("^1[3-9]\\d{9}$").matches(phone)

    /** The values as one list, in order. */
    fun <T> wrap(values: Array<T>): List<T> = values.asList()
}
