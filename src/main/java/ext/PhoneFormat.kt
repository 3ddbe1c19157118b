package ext

/** A phone number as the profile shows it: an 11-digit number with its middle four digits hidden. */
fun String?.formatPhone(): String =
    if (this != null && length == 11) substring(0, 3) + "****" + substring(7) else this ?: ""
