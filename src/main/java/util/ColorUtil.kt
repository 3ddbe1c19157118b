package util

import net.liangcesd.qc.R

/**
 * Colours of odds that move: a value above the one it is compared with shows in the win colour,
 * below in the lose colour, and equal or missing values in dark grey.
 */
object ColorUtil {
    @JvmStatic
    fun compareColor(value: String?, previous: String?): Int {
        val now = value?.toFloatOrNull()
        val before = previous?.toFloatOrNull()
        return when {
            now == null || before == null || now == before -> R.color._333333
            now > before -> R.color.live_zq_team_win_text_color
            else -> R.color.live_zq_team_lose_text_color
        }
    }
}
