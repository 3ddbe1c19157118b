package app.bean.typeref

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * JSON to and from objects, with Gson. A null or empty text gives null.
 */
object JsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T = gson.fromJson(json, type)

    @JvmStatic
    fun toJson(obj: Any?): String = gson.toJson(obj)
}
