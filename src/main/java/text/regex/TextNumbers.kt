package text.regex

internal open class TextNumbers : TextFacade(){
    companion object {
        /**
         * Parses the string as a decimal [Int] number and returns the result
         * or `null` if the string is not a valid representation of a number.
         */
        @JvmStatic
        fun String.toIntOrNull(): Int?
        {
            require(10 in Character.MIN_RADIX..Character.MAX_RADIX) { "radix 10 was not in valid range" }

            val length = this.length
            if (length == 0) return null

            var index: Int
            var limit: Int
            val isNegative: Boolean

            val firstChar = this[0]
            // Both '+' and '-' sort below '0'. Any other such first character is rejected.
            if (firstChar < '0') { // Possible leading sign
                if (length == 1) return null
                index = 1
                if (firstChar == '-') {
                    isNegative = true
                    limit = Int.MIN_VALUE
                } else if (firstChar == '+') {
                    isNegative = false
                    limit = -Int.MAX_VALUE
                } else
                    return null
            } else {
                index = 0
                isNegative = false
                limit = -Int.MAX_VALUE
            }
            // Checking against minLimit before multiplying keeps result * 10 from overflowing.
            val minLimit = limit / 10
            var result = 0

            // The result is accumulated as a negative number to cover Int.MIN_VALUE
            while (index < length) {
                // Character.digit also accepts non-ASCII Unicode decimal digits.
                val digit = Character.digit(this[index].toInt(), 10)
                if (digit < 0) return null
                if (result < minLimit) return null
                result *= 10
                // Here result - digit would pass limit. For "2147483648", -2147483640 <
                // -2147483647 + 8, so it returns null. "-2147483648" passes.
                if (result < limit + digit) { return null; }
                result -= digit
                index++
            }
            return if (isNegative) result else -result
        }
    }
}
