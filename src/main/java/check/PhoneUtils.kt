package check

/** 手机号校验：11 digits, a 1 followed by 3-9. */
object PhoneUtils {
    fun isPhoneNumber(phone: String): Boolean = Regex("^1[3-9]\\d{9}$").matches(phone)
}
