package app.bean.typeref

import com.evbevia.qiuce.data.bean.TeamBean
import q5.a_2

/**
 * This carries the same List<TeamBean> type argument as TeamListTypeToken, through its own
 * subclass.
 */
class TeamListTypeToken2 : a_2<List<TeamBean>>()
