package markers

/** A named marker value, told apart by identity; its name shows in logs. */
class Symbol(@JvmField val symbol: String, @JvmField val length: Int) {
    override fun toString(): String = "<$symbol>"
}
