package config

import com.alibaba.fastjson.JSONObject
import com.qiyukf.unicorn.api.YSFOptions

/**
 * The customer-service (Qiyu) settings that App makes at start, and the fields of the user data
 * that AppViewModel hands to it.
 */
object QyHelper {
    var options: YSFOptions? = null

    /** One user-data field; index < 0 and a null label are left out. */
    @JvmStatic
    fun createField(key: String, value: Any?, index: Int, label: String?): JSONObject =
        JSONObject().apply {
            put("key", key)
            put("value", value)
            if (index >= 0) put("index", index)
            if (label != null) put("label", label)
        }
}
