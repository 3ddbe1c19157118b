/*
 * Mutable pair of nullable support and odds strings, printed as JCBaseWinBean by toString.
 */
package app.jc

data class JcBaseWinBean(
    var support: String? = null,
    var odds: String? = null
) {
    override fun toString(): String {
        return "JCBaseWinBean(support=$support, odds=$odds)"
    }
}
