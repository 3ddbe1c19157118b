package bean

import oddsbean.SameChgItemBean

/**
 * One page of a company's same-odds change list.
 */
class SameChgBean {
    var data: MutableList<SameChgItemBean>? = null
}
