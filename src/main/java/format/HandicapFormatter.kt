package format

import java.math.BigDecimal

/** Formats a handicap line for display: a number loses its trailing zeros ("-5.50" reads "-5.5", "3.0" reads "3"); other text stays as it is. */
object HandicapFormatter {
    fun formatGoal(goal: String?): String? {
        val number = goal?.trim()?.toBigDecimalOrNull() ?: return goal
        return if (number.signum() == 0) "0" else number.stripTrailingZeros().toPlainString()
    }
}
