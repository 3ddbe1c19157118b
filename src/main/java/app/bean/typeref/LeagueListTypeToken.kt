/*
 * Captures the generic type List<LeagueBean> so Gson can deserialize JSON arrays of it at runtime.
 */
package app.bean.typeref

import com.evbevia.qiuce.data.bean.LeagueBean
import com.google.gson.reflect.TypeToken

class LeagueListTypeToken : TypeToken<List<LeagueBean>>()
