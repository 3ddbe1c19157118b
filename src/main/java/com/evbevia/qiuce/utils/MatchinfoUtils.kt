/*
 * Loads football and basketball league and team lists from JSON files under
 * PictureChooser.savePath, falling back to assets, and indexes each list by id in a matching map
 * when the single instance is first built. Lookups go through the maps and stamp a display name
 * onto the stored bean before returning it. checkUpdate reads the time in ver.txt and, after more
 * than 30 minutes, asks App.appViewModel for changes covering the elapsed days, merges them into
 * the maps, rebuilds the lists and saves them back to the same files.
 */
package com.evbevia.qiuce.utils

import android.text.TextUtils
import app.util3.PictureChooser
import app.bean.typeref.AssetReader
import app.bean.typeref.JsonUtils
import app.bean.typeref.LeagueListTypeToken
import app.bean.typeref.LeagueListTypeToken2
import app.bean.typeref.TeamListTypeToken
import app.bean.typeref.TeamListTypeToken2
import com.alibaba.fastjson.JSON
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.data.bean.LeagueBean
import com.evbevia.qiuce.data.bean.TeamBean
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.io.InputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.ceil

//单例模式，创建一个对象
class MatchinfoUtils private constructor() {
    /**
     * Keyed by bean id, these maps are what checkUpdate rebuilds the lists from; with duplicate
     * ids the later entry wins in the map while the list read at start keeps both.
     */
    val footballLeagueMap: HashMap<String, LeagueBean> = HashMap()
    val footballTeamMap: HashMap<String, TeamBean> = HashMap()
    val basketballLeagueMap: HashMap<String, LeagueBean> = HashMap()
    val basketballTeamMap: HashMap<String, TeamBean> = HashMap()

    var footballLeagues: ArrayList<LeagueBean>? = null
    var footballTeams: ArrayList<TeamBean>? = null
    var basketballLeagues: ArrayList<LeagueBean>? = null
    var basketballTeams: ArrayList<TeamBean>? = null

    /**
     * Runs inside getInstance's lock, so the first call does all four reads and parses; JSON that
     * parses to null makes a !! throw, and instance stays null.
     */
    init {
        var json = readFile("League.json")
        footballLeagues =
            JSON.parseObject<ArrayList<LeagueBean>>(json, LeagueListTypeToken2().type)
        for (leagueBean in footballLeagues!!) {
            footballLeagueMap[leagueBean.id] = (leagueBean)
        }
        json = readFile("Team.json")
        footballTeams =
            JSON.parseObject<ArrayList<TeamBean>>(json, TeamListTypeToken2().type)
        for (teamBean in footballTeams!!) {
            footballTeamMap[teamBean.id] = teamBean
        }
        json = readFile("League_Basket.json")
        basketballLeagues =
            JSON.parseObject<ArrayList<LeagueBean>>(json, LeagueListTypeToken().type)
        for (leagueBean in basketballLeagues!!) {
            basketballLeagueMap[leagueBean.id] = leagueBean
        }
        json = readFile("Team_Basket.json")
        basketballTeams = JSON.parseObject<ArrayList<TeamBean>>(json, TeamListTypeToken().type)
        for (teamBean in basketballTeams!!) {
            basketballTeamMap[teamBean.id] = teamBean
        }
    }

    companion object {
        private var instance: MatchinfoUtils? = null //当前为空
        @Synchronized
        fun getInstance(): MatchinfoUtils {
            if (instance == null) {
                instance = MatchinfoUtils()
            }
            return instance!!
        }

        /** Drops the loaded lists, so the next getInstance reads the saved files again. */
        @Synchronized
        fun clean() {
            instance = null
        }
    }

    /**
     * An unparseable or missing stamp leaves interval at 0, so nothing is fetched and ver.txt is
     * not rewritten.
     */
    fun checkUpdate() {
        val review = readFile("ver.txt")
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val now = formatter.format(Date())
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var interval: Long = 0
        try {
            val dt1 = simpleDateFormat.parse(review)
            val dt2 = simpleDateFormat.parse(now)
            // Elapsed whole minutes, truncated: a stamp of 10:00:00 and now 10:45:30 give 45.
            interval = (dt2.time - dt1.time) / (1000 * 60)
        } catch (_: ParseException) {
        }
        if (interval <= 30) return
        // count is the elapsed time in days, rounded up: 31 minutes gives 1, 1441 minutes gives 2.
        try {
            //短时间不更新
            //League
            val count: Int = ceil(interval.toDouble() / 60 / 24).toInt()
            // The callback overwrites same-id entries in the map; entries absent from the reply
            // are kept.
            App.appViewModel.fetchFootballUpdateLeague(count) {
                for (leagueBean in it) {
                    footballLeagueMap[leagueBean.id] = (leagueBean)
                }
                // Clearing empties the old list object before the field points at a new one, so
                // code still holding the old reference sees it empty; the new order follows
                // HashMap iteration, not the file.
                footballLeagues?.clear()
                footballLeagues = ArrayList(footballLeagueMap.values)
                writeFile("League.json", JsonUtils.toJson(footballLeagues))
                // the lists show only matches of known leagues: shown again with the new ones
                App.appViewModel.genericLiveData.value = footballLeagues
            }
            App.appViewModel.fetchBasketballUpdateLeague(count) {
                for (leagueBean in it) {
                    basketballLeagueMap[leagueBean.id] = (leagueBean)
                }
                basketballLeagues?.clear()
                basketballLeagues = ArrayList(basketballLeagueMap.values)
                writeFile("League_Basket.json", JsonUtils.toJson(basketballLeagues))
            }
            // Team
            App.appViewModel.fetchFootballUpdateTeam(count) {
                for (teamBean in it) {
                    footballTeamMap[teamBean.id] = teamBean
                }
                footballTeams?.clear()
                footballTeams = ArrayList(footballTeamMap.values)
                writeFile("Team.json", JsonUtils.toJson(footballTeams))
                App.appViewModel.genericLiveData.value = footballTeams
            }
            App.appViewModel.fetchBasketballUpdateTeam(count) {
                for (teamBean in it) {
                    basketballTeamMap[teamBean.id] = teamBean
                }
                basketballTeams?.clear()
                basketballTeams = ArrayList(basketballTeamMap.values)
                writeFile("Team_Basket.json", JsonUtils.toJson(basketballTeams))
            }
        } catch (e: Exception) {
            return
        }
        // Stamped only after all four fetch calls return without throwing.
        writeFile("ver.txt", now)
    }

    //篮球业务 ##########################################################
    fun getBasketballLeague(id: String): LeagueBean? {
        val leagueBean = basketballLeagueMap[id]
        // Writes name_nomal on the shared stored bean, so every holder of it sees name_cn_short
        // there.
        if (null != leagueBean) leagueBean.name_nomal = leagueBean.name_cn_short
        return leagueBean
    }

    fun getBasketballTeam(id: String): TeamBean? {
        if (basketballTeams == null) return null
        val teamBean = basketballTeamMap[id]
        if (null != teamBean) teamBean.name_nomal = teamBean.name_cn
        return teamBean
    }
    //篮球业务 ##########################################################

    //足球业务 ##########################################################
    //获取联赛简写
    fun getFootballLeagueShortName(id: String): String? {
        val leagueBean = footballLeagueMap[id] ?: return null
        return leagueBean.name_cn_short
    }

    fun getFootballLeague(id: String): LeagueBean? {
        val leagueBean = footballLeagueMap[id]
        if (null != leagueBean) leagueBean.name_nomal = leagueBean.name_cn_short
        return leagueBean
    }

    //根据球队ID获取球队的名
    fun getFootballTeamName(id: String): String? {
        // Scans the list rather than the map, returning name_cn of the first bean with that id, or
        // null; unlike getFootballTeam it leaves name_nomal unchanged.
        for (teamBean in footballTeams!!) {
            if (teamBean.id == id) return teamBean.name_cn
        }
        return null
    }

    //根据id获取球队信息
    fun getFootballTeam(id: String): TeamBean? {
        if (footballTeams == null) return null
        val teamBean = footballTeamMap[id]
        if (null != teamBean) teamBean.name_nomal = teamBean.name_cn
        return teamBean
    }
    //足球业务 ##########################################################

    //读取文件，获取文件内容
    fun readFile(file: String): String {
        // Lines are appended without separators, so the content comes back as one joined string.
        val path =
            File(PictureChooser.savePath, file).path
        val sb = StringBuffer()
        val f = File(path)
        if (f.isFile) {
            var bRead: BufferedReader? = null
            try {
                bRead = BufferedReader(
                    FileReader(f)
                )
                var readline = bRead.readLine()
                while (readline != null) {
                    sb.append(readline)
                    readline = bRead.readLine()
                }
            } catch (e: Exception) {
                println("读取缓存导航名称文件失败")
                e.printStackTrace()
            } finally {
                try {
                    bRead?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        var content = sb.toString()
        // An absent, unreadable or empty saved file falls back to the asset of the same name; if
        // that is empty too, the result is an empty string.
        if (TextUtils.isEmpty(content)) {
            content = AssetReader.readAsset(file)
            if (TextUtils.isEmpty(content))
                return ""
        }
        return content
    }

    fun writeFile(file: String, str: String) {
        // Kotlin's toByteArray encodes as UTF-8; an IOException from the write is swallowed, so
        // the caller gets no signal of a failed save.
        val input: InputStream = ByteArrayInputStream(str.toByteArray())
        try {
            AssetReader.writeToFile(
                input, File(
                    PictureChooser.savePath, file
                )
            )
        } catch (e: IOException) {
        }
    }
}
