package matchext

import com.evbevia.qiuce.ui.main.match.all.FootballCellInfoBean

/**
 * The live values of a match (state, start times, scores, cards, corners) as they stand now.
 */
fun FootballCellInfoBean.snapshot(): FootballCellInfoBean = FootballCellInfoBean().also { it.updateFrom(this) }

/**
 * Copies the live values of [src] into this row; the row's own teams and league stay.
 */
fun FootballCellInfoBean.updateFrom(src: FootballCellInfoBean) {
    match_state = src.match_state
    start_time_1 = src.start_time_1
    start_time_3 = src.start_time_3
    home_score = src.home_score
    away_score = src.away_score
    home_score_half = src.home_score_half
    away_score_half = src.away_score_half
    home_red = src.home_red
    away_red = src.away_red
    home_yellow = src.home_yellow
    away_yellow = src.away_yellow
    home_corner = src.home_corner
    away_corner = src.away_corner
}
