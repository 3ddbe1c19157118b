package price

/** A shop item's price of exactly "0" is the once-per-person free trial (see UserMemberActivity). */
fun String?.isValidPrice(): Boolean = this == "0"
