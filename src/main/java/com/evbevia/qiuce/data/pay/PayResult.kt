/*
 * Parts are split on ";", so fields fill in input order; unknown keys are skipped, a repeated key
 * keeps its last value, and null input leaves all three null.
 */
package com.evbevia.qiuce.data.pay

/** Alipay's result string, "resultStatus={9000};result={...};memo={...}", split into its fields. */
class PayResult(rawResult: String?) {
    var resultStatus: String? = null
    var result: String? = null
    var memo: String? = null

    init {
        rawResult?.split(";")?.forEach { part ->
            val key = part.substringBefore("=").trim()
            // A part with no "=" gets an empty value, and only one brace is trimmed from each end.
            val value = part.substringAfter("=", "").trim().removePrefix("{").removeSuffix("}")
            when (key) {
                "resultStatus" -> resultStatus = value
                "result" -> result = value
                "memo" -> memo = value
            }
        }
    }
}
