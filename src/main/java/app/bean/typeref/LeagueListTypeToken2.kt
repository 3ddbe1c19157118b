package app.bean.typeref

import com.evbevia.qiuce.data.bean.LeagueBean
import q5.a_2

/**
 * This carries the same List<LeagueBean> type argument as LeagueListTypeToken, through its own
 * subclass.
 */
class LeagueListTypeToken2 : a_2<List<LeagueBean>>()
