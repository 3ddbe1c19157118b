/*
 * Captures the same List<LeagueBean> type as LeagueListTypeToken, for Gson deserialization.
 */
package app.bean.typeref

import com.evbevia.qiuce.data.bean.LeagueBean
import com.google.gson.reflect.TypeToken

class LeagueListTypeToken2 : TypeToken<List<LeagueBean>>()
