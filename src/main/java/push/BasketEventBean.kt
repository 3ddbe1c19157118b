package push

/**
 * Live-score push "flush.matchevents": a basketball match's events; lst holds them.
 */
class BasketEventBean {
    var lst: List<Any>? = null
}
