/*
 * Captures the same List<TeamBean> type as TeamListTypeToken, for Gson deserialization.
 */
package app.bean.typeref

import com.evbevia.qiuce.data.bean.TeamBean
import com.google.gson.reflect.TypeToken

class TeamListTypeToken2 : TypeToken<List<TeamBean>>()
