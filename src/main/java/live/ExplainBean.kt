package live

/**
 * Live-score push "bsk.flush.explain": the explanation line of a basketball match.
 */
class ExplainBean {
    var id: Int = 0
    var explain: String? = null
}
