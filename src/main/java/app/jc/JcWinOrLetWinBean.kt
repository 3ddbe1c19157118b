/*
 * Groups a nullable op_time string with nullable win, draw and lose JcBaseWinBean entries;
 * toString embeds each entry's own toString text.
 */
package app.jc

data class JcWinOrLetWinBean(
    var op_time: String? = null,
    var win: JcBaseWinBean? = null,
    var draw: JcBaseWinBean? = null,
    var lose: JcBaseWinBean? = null
) {
    override fun toString(): String {
        return "JCWinOrLetWinBean(op_time=$op_time, win=$win, draw=$draw, lose=$lose)"
    }
}
