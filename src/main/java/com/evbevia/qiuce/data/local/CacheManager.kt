/*
 * Stores app-wide screen selections, filter choices, setting toggles, counters and search history
 * in the default MMKV store, all through one singleton. Plain ints and strings go straight to
 * fixed keys. List data, meaning filter selections and search history, is turned into JSON on save
 * and parsed back with Gson on read. Caller-supplied names are turned into storage keys by
 * getOtherFilterType, getHomeFilterType and the when-blocks in the preference accessors, so a
 * matching getter and setter reach the same key. Nothing is held in memory, and each read goes to
 * MMKV.
 */
package com.evbevia.qiuce.data.local

import android.text.TextUtils
import android.util.Log
import com.tencent.mmkv.MMKV
import app.bean.typeref.JsonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object CacheManager {
    /**
     * These strings are the stored key names, so renaming one makes values saved under the old
     * name unreachable.
     */
    private const val DATA_TYPE = "DATA_TYPE"
    private const val FOCUSE_SELECTTYPE = "FOCUSE_SELECTTYPE"
    private const val HOME_BASKETBALL_SELECTDATALEAGUE_ALL = "HOME_BASKETBALL_SELECTDATALEAGUE_ALL"
    private const val HOME_BASKETBALL_SELECTDATALEAGUE_BEI = "HOME_BASKETBALL_SELECTDATALEAGUE_BEI"
    private const val HOME_BASKETBALL_SELECTDATALEAGUE_JING = "HOME_BASKETBALL_SELECTDATALEAGUE_JING"
    private const val HOME_BASKETBALL_SELECTDATALEAGUE_ONE = "HOME_BASKETBALL_SELECTDATALEAGUE_ONE"
    private const val HOME_BASKETBALL_SELECTDATALEAGUE_ZU = "HOME_BASKETBALL_SELECTDATALEAGUE_ZU"
    private const val HOME_SELECTDATALEAGUE_ALL = "HOME_SELECTDATALEAGUE_ALL"
    private const val HOME_SELECTDATALEAGUE_BEI = "HOME_SELECTDATALEAGUE_BEI"
    private const val HOME_SELECTDATALEAGUE_JING = "HOME_SELECTDATALEAGUE_JING"
    private const val HOME_SELECTDATALEAGUE_ONE = "HOME_SELECTDATALEAGUE_ONE"
    private const val HOME_SELECTDATALEAGUE_ZU = "HOME_SELECTDATALEAGUE_ZU"
    private const val HOME_SELECTTYPE = "HOME_SELECTTYPE"
    private const val KEY_SEARCH_HISTORY = "search_history"
    private const val LAST_SGIN = "LAST_SGIN"
    private const val OTHER_BASKETBALL_SELECTDATALEAGUE_FOCUSE = "OTHER_BASKETBALL_SELECTDATALEAGUE_FOCUSE"
    private const val OTHER_BASKETBALL_SELECTDATALEAGUE_RESULT = "OTHER_BASKETBALL_SELECTDATALEAGUE_RESULT"
    private const val OTHER_BASKETBALL_SELECTDATALEAGUE_SCHEDULE = "OTHER_BASKETBALL_SELECTDATALEAGUE_SCHEDULE"
    private const val OTHER_SELECTDATALEAGUE_DISCREATE = "OTHER_SELECTDATALEAGUE_DISCREATE"
    private const val OTHER_SELECTDATALEAGUE_FEATURE = "OTHER_SELECTDATALEAGUE_FEATURE"
    private const val OTHER_SELECTDATALEAGUE_FOCUSE = "OTHER_SELECTDATALEAGUE_FOCUSE"
    private const val OTHER_SELECTDATALEAGUE_PROFIT = "OTHER_SELECTDATALEAGUE_PROFIT"
    private const val OTHER_SELECTDATALEAGUE_RESULT = "OTHER_SELECTDATALEAGUE_RESULT"
    private const val OTHER_SELECTDATALEAGUE_VALREZA = "OTHER_SELECTDATALEAGUE_VALREZA"
    private const val OTHER_SELECTDATALEAGUE_SCHEDULE = "OTHER_SELECTDATALEAGUE_SCHEDULE"
    private const val OTHER_SELECTDATALEAGUE_TRAND = "OTHER_SELECTDATALEAGUE_TRAND"
    private const val OTHER_SELECTDATALEAGUE_VALUE = "OTHER_SELECTDATALEAGUE_VALUE"
    private const val OTHER_SELECTDATALEAGUE_WARNING = "OTHER_SELECTDATALEAGUE_WARNING"
    private const val RESULT_SELECTTYPE = "RESULT_SELECTTYPE"
    private const val SCHEDULE_SELECTTYPE = "SCHEDULE_SELECTTYPE"
    private const val SCHEDULE_TYPE = "SCHEDULE_TYPE"
    private const val SETTING_SYS_GOAL_SOUND_AWAY = "SETTING_SYS_GOAL_SOUND_AWAY"
    private const val SETTING_SYS_GOAL_SOUND_HOME = "SETTING_SYS_GOAL_SOUND_HOME"
    private const val SETTING_SYS_LANG = "SETTING_SYS_LANG"
    private const val SETTING_SYS_PROMPT_RANGE = "SETTING_SYS_PROMPT_RANGE"
    private const val SETTING_SYS_RED_SHAKE = "SETTING_SYS_RED_SHAKE"
    private const val SETTING_SYS_RED_SOUND = "SETTING_SYS_RED_SOUND"
    private const val SETTING_SYS_SHAKE = "SETTING_SYS_SHAKE"
    private const val SETTING_SYS_SHOW_CARDS = "SETTING_SYS_SHOW_CARDS"
    private const val SETTING_SYS_SHOW_RANK = "SETTING_SYS_SHOW_RANK"
    private const val SETTING_SYS_SHOW_TIMELINE = "SETTING_SYS_SHOW_TIMELINE"
    private const val SETTING_SYS_SOUND = "SETTING_SYS_SOUND"
    private const val SETTING_USER_PUSH = "SETTING_USER_PUSH"
    private const val SPLASH_BANNER_BG = "SPLASH_BANNER_BG"
    private const val STARTAPPCOUNT = "STARTAPPCOUNT"
    private const val UPDATEAPPCOUNT = "UPDATEAPPCOUNT"

    /**
     * Created on first use of any accessor, so MMKV must already be initialized before this object
     * is touched.
     */
    private val mmkv: MMKV by lazy {
        MMKV.defaultMMKV()
    }

    /**
     * Returns a single space when nothing is stored, and logs the value on every read and write.
     */
    var lastSign : String
        get() {
            val sign = mmkv.decodeString(LAST_SGIN, " ")
            Log.e("setLastSign", sign ?: " ")
            return sign ?: " "
        }
        set(value) {
            Log.e("setLastSign", value)
            mmkv.encode(LAST_SGIN, value)
        }

    /**
     * Unlike the properties below, the caller picks the fallback returned while HOME_SELECTTYPE
     * has never been written.
     */
    fun getHomeSelectType(defaultValue: Int): Int {
        return mmkv.decodeInt(HOME_SELECTTYPE, defaultValue)
    }

    fun setHomeSelectType(type: Int) {
        mmkv.encode(HOME_SELECTTYPE, type)
    }

    /**
     * allDataType, focuseSelectType and scheduleType all read 0 until first set.
     */
    var allDataType: Int
        get() = mmkv.decodeInt(DATA_TYPE, 0)
        set(value) {
            mmkv.encode(DATA_TYPE,value)
        }

    var focuseSelectType: Int
        get() = mmkv.decodeInt(FOCUSE_SELECTTYPE, 0)
        set(value) {
            mmkv.encode(FOCUSE_SELECTTYPE,value)
        }

    var scheduleType: Int
        get() = mmkv.decodeInt(SCHEDULE_TYPE, 0)
        set(value) {
            mmkv.encode(SCHEDULE_TYPE,value)
        }

    /**
     * 保存筛选页选中的标签
     */
    fun setFilterTab(fromFilter : String, defaultTab:Int): Boolean {
        // The caller's filter name is itself the storage key, so getFilterTab must be given the
        // same string; the result is MMKV's write result.
        return mmkv.encode(fromFilter, defaultTab)
    }

    fun getFilterTab(fromFilter: String) : Int {
        // An unsaved tab defaults to 1 for the two match filters and 0 for any other name, e.g.
        // getFilterTab("FILTERFOCUSE") returns 0 before any save.
        val defaultValue = when(fromFilter){
            "FILTERMATCH", "FILTERBASKETBALLMATCH"-> 1
            else-> 0
        }
        return mmkv.decodeInt(fromFilter, defaultValue)
    }

    /**
     * Maps a filter screen name to its list key; any unlisted name gives null, which makes
     * clearFilterCache and saveOtherFilterData do nothing and getOtherFilterData return null.
     */
    private fun getOtherFilterType(type: String):String? {
        return when(type){
            "FILTERBASKETBALLSCHEDULE" -> {//篮球赛程
                OTHER_BASKETBALL_SELECTDATALEAGUE_SCHEDULE
            }
            "FILTERFEATURE"->{//足球特征
                OTHER_SELECTDATALEAGUE_FEATURE
            }
            "FILTERBASKETBALLFOCUSE"->{//篮球关注
                OTHER_BASKETBALL_SELECTDATALEAGUE_FOCUSE
            }
            "FILTERFOCUSE"->{//足球关注
                OTHER_SELECTDATALEAGUE_FOCUSE
            }
            "FILTERBASKETBALLRESULT"-> {//篮球赛果
                OTHER_BASKETBALL_SELECTDATALEAGUE_RESULT
            }
            "FILTERPROFIT" -> {//足球盈利
                OTHER_SELECTDATALEAGUE_PROFIT
            }
            "FILTERRESULT" ->{//足球赛果
                OTHER_SELECTDATALEAGUE_RESULT
            }
            "FILTERSCHEDULE"->{//足球赛程
                OTHER_SELECTDATALEAGUE_SCHEDULE
            }
            "FILTERTRAND"->{//足球走势
                OTHER_SELECTDATALEAGUE_TRAND
            }
            "FILTERVALUE"->{//足球价值
                OTHER_SELECTDATALEAGUE_VALUE
            }
            "FILTSAMEODDS"->{//足球同赔
                OTHER_SELECTDATALEAGUE_VALREZA
            }
            "FILTDISCREATE"->{
                OTHER_SELECTDATALEAGUE_DISCREATE
            }
            "FILTERWARNING"->{//足球预警
                OTHER_SELECTDATALEAGUE_WARNING
            }
            else -> null
        }
    }

    /**
     * 清除筛选页保存的足球或篮球类别
     */
    fun clearFilterCache(fromFilter: String) {
        // Removes only the stored list, so getOtherFilterData then returns null for that filter.
        getOtherFilterType(fromFilter)?.let { mmkv.removeValueForKey(it) }
    }

    /**
     * 获取选中的足球或篮球类别
     */
    fun getOtherFilterData(fromFilter: String): List<String>? {
        // Returns null for an unknown filter, a missing key or an empty stored string; otherwise
        // the stored text is parsed as a JSON array of strings.
        val key = getOtherFilterType(fromFilter)
        if (key != null) {
            mmkv.decodeString(key).let {
                if (!TextUtils.isEmpty(it)) {
                    return Gson().fromJson(
                        it,
                        object : TypeToken<ArrayList<String>>() {
                        }.type
                    )
                }
            }
        }
        return null
    }
    /**
     * 保存选中的足球或篮球类别
     */
    fun saveOtherFilterData(fromFilter: String, otherList: List<String>) {
        val key = getOtherFilterType(fromFilter)

        key?.let {
            // Overwrites the whole stored list with the text from JsonUtils.toJson; saving an
            // empty list writes that text rather than removing the key as clearFilterCache does.
            mmkv.encode(key, JsonUtils.toJson(otherList))
        }
    }


    /**
     * 获取选中的足球或篮球类别
     */
    fun getHomeFilterData(index: Int, sport: Int = 1): List<String>? {
        // sport defaults to 1, and the same index and sport must be used as in saveHomeFilterData;
        // returns null when nothing is stored under that key.
        val typeKey = getHomeFilterType(index, sport)
        mmkv.decodeString(typeKey).let {
            if (!it.isNullOrEmpty()) {
                return Gson().fromJson(
                    it,
                    object : TypeToken<ArrayList<String>>() {
                    }.type
                )
            }
        }
        return null
    }

    /**
     * sport 1 selects the football keys and any other value the basketball keys; index 0 to 4
     * picks the tab and any other index falls back to the ALL key, e.g. (2, 3) gives
     * HOME_BASKETBALL_SELECTDATALEAGUE_JING and (7, 1) gives HOME_SELECTDATALEAGUE_ALL.
     */
    private fun getHomeFilterType(index: Int, sport: Int): String {
        var type: String = if (sport == 1) HOME_SELECTDATALEAGUE_ALL else HOME_BASKETBALL_SELECTDATALEAGUE_ALL
        when (index) {
            0 -> {
                type = if (sport == 1) HOME_SELECTDATALEAGUE_ALL else HOME_BASKETBALL_SELECTDATALEAGUE_ALL
            }

            1 -> {
                type = if (sport == 1) HOME_SELECTDATALEAGUE_ONE else HOME_BASKETBALL_SELECTDATALEAGUE_ONE
            }

            2 -> {
                type = if (sport == 1) HOME_SELECTDATALEAGUE_JING else HOME_BASKETBALL_SELECTDATALEAGUE_JING
            }

            3 -> {
                type = if (sport == 1) HOME_SELECTDATALEAGUE_BEI else HOME_BASKETBALL_SELECTDATALEAGUE_BEI
            }

            4 -> {
                type = if (sport == 1) HOME_SELECTDATALEAGUE_ZU else HOME_BASKETBALL_SELECTDATALEAGUE_ZU
            }
        }
        return type
    }
    /**
     * Replaces the list stored for that tab and sport with the JSON form of homeFilterDeque.
     */
    fun saveHomeFilterData(index: Int, homeFilterDeque: List<String>, sport: Int = 1) {
        mmkv.encode(getHomeFilterType(index,sport), JsonUtils.toJson(homeFilterDeque))
    }

    /**
     * Known short names map to SETTING_ keys, e.g. "sys_sound" reads SETTING_SYS_SOUND, and any
     * other name is used as the key unchanged. This mapping must match setPreferenceConfig, or a
     * value written through one is not seen through the other.
     */
    fun getPreferenceConfig(name: String,default: Int): Int {
        var key = name
        when (name) {
            "sys_sound" -> key = SETTING_SYS_SOUND
            "sys_shake" -> key = SETTING_SYS_SHAKE
            "sys_lang" -> key = SETTING_SYS_LANG
            "sys_show_rank" -> key = SETTING_SYS_SHOW_RANK
            "sys_show_timeline" -> key = SETTING_SYS_SHOW_TIMELINE
            "sys_show_cards" -> key = SETTING_SYS_SHOW_CARDS
            "sys_goal_sound_home" -> key = SETTING_SYS_GOAL_SOUND_HOME
            "sys_goal_sound_away" -> key = SETTING_SYS_GOAL_SOUND_AWAY
            "sys_red_sound" -> key = SETTING_SYS_RED_SOUND
            "sys_red_shake" -> key = SETTING_SYS_RED_SHAKE
            "sys_prompt_range" -> key = SETTING_SYS_PROMPT_RANGE
            "user_push" -> key = SETTING_USER_PUSH
        }
        return mmkv.decodeInt(key,default)
    }

    /**
     * Uses the same name-to-key mapping as getPreferenceConfig, so both when-blocks must change
     * together when a setting is added.
     */
    fun setPreferenceConfig(name: String, value: Int) {
        var key = name
        when (name) {
            "sys_sound" -> key = SETTING_SYS_SOUND
            "sys_shake" -> key = SETTING_SYS_SHAKE
            "sys_lang" -> key = SETTING_SYS_LANG
            "sys_show_rank" -> key = SETTING_SYS_SHOW_RANK
            "sys_show_timeline" -> key = SETTING_SYS_SHOW_TIMELINE
            "sys_show_cards" -> key = SETTING_SYS_SHOW_CARDS
            "sys_goal_sound_home" -> key = SETTING_SYS_GOAL_SOUND_HOME
            "sys_goal_sound_away" -> key = SETTING_SYS_GOAL_SOUND_AWAY
            "sys_red_sound" -> key = SETTING_SYS_RED_SOUND
            "sys_red_shake" -> key = SETTING_SYS_RED_SHAKE
            "sys_prompt_range" -> key = SETTING_SYS_PROMPT_RANGE
            "user_push" -> key = SETTING_USER_PUSH
        }
        mmkv.encode(key,value)
    }

    /**
     * These four properties read the same keys as getPreferenceConfig with "sys_lang",
     * "sys_show_rank", "sys_show_timeline" and "sys_show_cards", but they supply their own
     * defaults (1, 2, 1, 1) instead of the caller's.
     */
    var showSysLang: Int
        get() {
            return mmkv.decodeInt(SETTING_SYS_LANG, 1)
        }
        set(lang) {
            mmkv.encode(SETTING_SYS_LANG,lang)
        }

    var showSysRank: Int
        get() {
            return mmkv.decodeInt(SETTING_SYS_SHOW_RANK, 2)
        }
        set(showRank) {
            mmkv.encode(SETTING_SYS_SHOW_RANK,showRank)
        }

    var showSysTimeLine: Int
        get() {
            return mmkv.decodeInt(SETTING_SYS_SHOW_TIMELINE, 1)
        }
        set(showTimeLine) {
            mmkv.encode(SETTING_SYS_SHOW_TIMELINE,showTimeLine)
        }

    var showSysCards: Int
        get() {
            return mmkv.decodeInt(SETTING_SYS_SHOW_CARDS, 1)
        }
        set(showCards) {
            mmkv.encode(SETTING_SYS_SHOW_CARDS,showCards)
        }

    /**
     * Both counters start at 0 and are only stored here; any counting up is left to callers.
     */
    var updateAppCount: Int
        get() {
            return mmkv.decodeInt(UPDATEAPPCOUNT,0)
        }
        set(count) {
            mmkv.encode(UPDATEAPPCOUNT,count)
        }
    var starAppCount: Int
        get() {
            return mmkv.decodeInt(STARTAPPCOUNT,0)
        }
        set(count) {
            mmkv.encode(STARTAPPCOUNT,count)
        }

    /**
     * Returns a single space when no splash background has been saved.
     */
    var splashBg: String
        get() {
            return mmkv.decodeString(SPLASH_BANNER_BG, " ") ?: " "
        }
        set(value) {
            mmkv.encode(SPLASH_BANNER_BG, value)
        }



        private const val KEY_PRIVACY_AGREEMENT = "agreement_accepted"
        private const val KEY_FIRST_USE = "first_use"
        /**
         * Privacy consent reads false and first use reads true until the matching save method
         * writes otherwise.
         */
        fun isAgreePrivacyAgreement(): Boolean {
            return mmkv.decodeBool(KEY_PRIVACY_AGREEMENT, false)
        }

        fun isFirstUse(): Boolean {
            return mmkv.decodeBool(KEY_FIRST_USE, true)
        }

        /**
         * 保存是否同意隐私协议
         */
        fun saveAgreePrivacyAgreement(agree: Boolean): Boolean {
            // Returns MMKV's write result.
            return mmkv.encode(KEY_PRIVACY_AGREEMENT, agree)
        }
        fun saveFirstUse(boolean: Boolean): Boolean {
            return mmkv.encode(KEY_FIRST_USE, boolean)
        }

    /**
     * 获取搜索历史
     */
    fun getSearchHistoryData(): ArrayDeque<String> {
        // Returns a new empty deque when nothing, or an empty string, is stored, so callers can
        // always add to the result.
        val json = mmkv.decodeString(KEY_SEARCH_HISTORY)
        if (!TextUtils.isEmpty(json)) {
            return Gson().fromJson(
                json,
                object : TypeToken<ArrayDeque<String>>() {
                }.type
            )
        }
        return ArrayDeque()
    }

    /**
     * 保存搜索历史
     */
    fun saveSearchHistoryData(searchHistoryDeque: ArrayDeque<String>) {
        // Overwrites the whole history with the deque's JSON form; keeping its length in bounds is
        // up to the caller.
        mmkv.encode(KEY_SEARCH_HISTORY, JsonUtils.toJson(searchHistoryDeque))
    }
}
