/*
 * Captures the generic type List<TeamBean> so Gson can deserialize JSON arrays of it at runtime.
 */
package app.bean.typeref

import com.evbevia.qiuce.data.bean.TeamBean
import com.google.gson.reflect.TypeToken

class TeamListTypeToken : TypeToken<List<TeamBean>>()
