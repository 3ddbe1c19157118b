/*
 * Shows one football match's detail screen: a collapsing header with teams, score and clock above
 * three tabbed fragments, plus an embedded video player and web view that replace the header when
 * the user opens a stream. Match data arrives from the view model's liveDetail LiveData and goes
 * into initView(bean), which keeps it in liveDetailBean and in the LiveMatchState singleton.
 * App-wide score and state LiveData then patch those copies, and the clock tick redraws the header
 * from them. Stream entries are "##"-separated strings that onClick, onClarityChanged and onError
 * parse the same way, passing them to playUrl or to doSMzb, whose background request reports back
 * through handler message 2. currentLayout (0 header, 1 web, 2 video) and currentClick drive
 * updateCollapsingLayout, setTopBottomVisible and the back-button logic.
 */
package com.evbevia.qiuce.ui.main.match.detail

import com.bumptech.glide.Glide
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.AnimationDrawable
import android.hardware.SensorManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSON
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.evbevia.lib_base.BaseApp
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.BaseActivity
import com.evbevia.qiuce.data.bean.CollectData
import com.evbevia.qiuce.data.bean.LeagueBean
import com.evbevia.qiuce.data.bean.TeamBean
import com.evbevia.qiuce.databinding.ActivityMatchDetailBinding
import com.evbevia.qiuce.ui.main.match.detail.analysis.AnalysisFragment
import com.evbevia.qiuce.ui.main.match.detail.live.MatchLiveFragment
import com.evbevia.qiuce.ui.main.match.detail.member.HuiyuanFragment
import com.evbevia.qiuce.ui.main.match.detail.player.VideoPlayerControllerPanel
import com.evbevia.qiuce.utils.MatchinfoUtils
import com.evbevia.qiuce.webscoket.bean.LiveScoreBean
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.ProtocolException
import java.net.URL
import java.text.ParseException
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import livematch.LiveMatchDetailBean
import livematch.LiveMatchState
import match.MatchStateBean
import net.liangcesd.qc.R
import orientation.OrientationManager
import orientation.RotationObserver
import player.PlayerListener
import bean.play.PlaySourceBean
import util.TextFormatUtils
import tv.danmaku.ijk.media.player.IMediaPlayer
import app.util3.ClockUtil
import app.util3.DeviceHelper
import app.util3.DateUtils
import com.bumptech.glide.request.RequestOptions

/**
 * Implements several listener interfaces itself, so this one object receives clock ticks, clicks,
 * player callbacks, checkbox changes, web view touches and clarity picks.
 */
class MatchDetailActivity :
    BaseActivity<MatchDetailModel, ActivityMatchDetailBinding>(R.layout.activity_match_detail), ClockUtil.OnTickListener,
    View.OnClickListener, PlayerListener, CompoundButton.OnCheckedChangeListener,
    View.OnTouchListener,VideoPlayerControllerPanel.OnClarityCheckedListener {


    //屏幕宽、高度(px,不包括虚拟功能键高度)
    private var screenWidth = 0
    /**
     * Both values are filled by initScreenInfo on each configuration change and used as the video
     * frame size in landscape; they stay 0 until the first change.
     */
    private var screenHeight = 0
    /**
     * Holds the last connection opened by GetByHttpClient and is overwritten on each call;
     * PostByHttpClient uses its own local instead.
     */
    private var connection: HttpURLConnection? = null
    /**
     * Counts ClockUtil ticks; onTick refreshes the header on the 30th tick and then resets it to
     * 0.
     */
    private var countTime = 0
    /**
     * Tab titles in ViewPager order. The adapter's item count comes from this array, so it must
     * stay the same length as mFragmentList, and onTabSelected compares titles against these
     * strings.
     */
    private val tabList = arrayOf(
        "直播", "分析", "会员"
    )

    companion object {
        // Starts the screen for one match. matchid must be a decimal integer string and tabType
        // either "-1" or a tab index string, because initView parses both with toInt; "-1" lets
        // initView(bean) pick the tab from the match state. A playLiveVideo of 1 makes the screen
        // open the video stream as soon as the details load.
        fun launch(
            context: Context,
            matchid: String,
            tabType: String = "-1",
            noticeId: String = "",
            playLiveVideo: Int = 0
        ) {
            val intent = Intent(context, MatchDetailActivity::class.java)
            intent.putExtra("LIVE_MATCH_ID", matchid)
            intent.putExtra("LIVE_MATCH_TYPE", tabType)
            intent.putExtra("LIVE_MATCH_INFO", playLiveVideo)
            intent.putExtra("LIVE_MATCH_NOTICE_ID", noticeId)
            context.startActivity(intent)
        }
    }

    /**
     * Filled once by initFragment in tab order; createFragment returns these same instances by
     * position.
     */
    private val mFragmentList = mutableListOf<Fragment>()
    private var mFragmentStateAdapter: FragmentStateAdapter? = null

    /**
     * Stays -1 until initView reads the intent; after that it is the key for the view model calls
     * and for filtering incoming state updates.
     */
    var matchId = -1
    /**
     * -1 means no tab was requested, and initView(bean) replaces it with 0 or 1 from the match
     * state before selecting the tab.
     */
    private var tabType = -1
    var noticeId: String = ""
    private lateinit var orientationManger: OrientationManager
    private lateinit var mRotationObserver: RotationObserver
    private lateinit var mHandler: Handler
    /**
     * Scroll flags saved by setCollapsingToolbarLayoutFlag and restored by updateCollapsingLayout
     * when the header view returns; -1 until a fragment sets them.
     */
    private var collapsingType = -1
    private  var currentLayout = 0 //0表示直播列表 1表示美舒  2视频
    /**
     * 0 when nothing is open, 1 after the video button, 2 after the animation button. onBackPress
     * finishes only when both this and currentLayout are 0, and handler ignores request results
     * while it is 0.
     */
    private var currentClick = 0 //点击的是mzb 还是视频
    private var playLiveVideo: Int = 0 //直接全屏播放视频

    override fun setFullScreen(): Boolean = true

    /**
     * Toggles between landscape and portrait by reading the current configuration rather than
     * requestedOrientation, so a second call undoes the first; onConfigurationChanged then resizes
     * the video frame.
     */
    private fun fullScreen() {
        //记录当前横竖屏状态
        val orientation =
            resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            //切换为横屏
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            Log.i("ToVmp", "横屏")
        } else {
            //切换为竖屏
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            Log.i("ToVmp", "竖屏")
        }
    }

    /**
     * Latest match details from initView(bean), also patched by the live score and state
     * observers; it is null until the first load, which getMatchState reports as 0.
     */
    private var liveDetailBean: LiveMatchDetailBean? = null

    /**
     * Maps the cached match state to the gate used by the stream buttons: 0 when no detail has
     * loaded, 1 for state -1, 2 for any other state at or below 0, and 3 otherwise. For example
     * "-14" gives 2 and "1" gives 3, while a null or non-numeric state falls back to 3 and so lets
     * the stream open.
     */
    private fun getMatchState(): Int {
        var matchState = 3

        //直播结束 -1
        if (liveDetailBean == null) {
            return 0
        }

        try {
            val state = liveDetailBean?.match_state
            matchState = state?.let { Integer.parseInt(it) } ?: matchState
            if (matchState == -1) {
                return 1;
            }
            if (matchState <= 0) {
                return 2;
            }
        } catch (_: NumberFormatException) {
        }
        return  3;
    }

    /**
     * Builds one key:value line for each request property, using getRequestProperty to read each
     * key's value as a single string.
     */
    private fun getReqeustHeader(conn: HttpURLConnection): String {
        val sbRequestHeader = StringBuilder()
        var requestProp: String?
        val keys = conn.requestProperties.keys
        for (key in keys.iterator()) {
            requestProp = conn.getRequestProperty(key)
            sbRequestHeader.append(key).append(":").append(requestProp).append("\n")
        }
        return sbRequestHeader.toString()
    }

    /**
     * Walks header indexes from 0 up to the size of headerFields and writes one key:value line per
     * index.
     */
    private fun getResponseHeader(conn: HttpURLConnection): String {
        val sbResponseHeader = StringBuilder()
        val size = conn.headerFields.size
        var i = 0
        var responseHeaderFiledName: String?
        var responseHeaderFiledValue: String?
        while (size > i) {
            responseHeaderFiledName = conn.getHeaderFieldKey(i)
            responseHeaderFiledValue = conn.getHeaderField(i)
            sbResponseHeader.append(responseHeaderFiledName).append(":")
                .append(responseHeaderFiledValue).append("\n")
            i++
        }
        return sbResponseHeader.toString()
    }

    /**
     * Opens a GET connection with a 5 second connect timeout. On status 200 it reads the whole
     * body into a byte buffer and returns Unit; on any other status, or on an IO, protocol or URL
     * error, it returns null. doSMzb only tests the result for null and stores its string form.
     */
    fun GetByHttpClient(url: String): Unit? {
        try {
            val urls = URL(url)
            connection = urls.openConnection() as HttpURLConnection
            if (connection != null) {
                connection?.connectTimeout = 5000 //设置连接超时时间，5000毫秒 ，毫秒为单位
                connection?.requestMethod = "GET"
                val code = connection?.responseCode
                if (code == 200) {
                    val input: InputStream? = connection?.inputStream
                    val bos = ByteArrayOutputStream()
                    val buf = ByteArray(1024)
                    var bytesRead: Int
                    // read returns -1 at end of stream, which ends the loop; each pass writes only
                    // the bytesRead bytes that were actually filled.
                    while (input?.read(buf).also { bytesRead = it!! } != -1) {
                        bos.write(buf, 0, bytesRead)
                    }
                    input?.close()
                    bos.toByteArray()
                    return Unit
                }
            }
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: ProtocolException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Sends parameterData as a JSON body by POST with fixed headers and 20 second connect and read
     * timeouts, after fastjson parses and re-serialises it. On status 200 it returns every
     * response line followed by a newline, so lines "a" and "b" give "a\nb\n". Any other status or
     * an IO error returns null, and the finally block closes the reader and disconnects on every
     * path.
     */
    private fun PostByHttpClient(url: String?, parameterData: String): String? {
        var result: String?
        var connection: HttpURLConnection? = null
        var reader: BufferedReader? = null
        try {
            val urls = URL(url)
            var line: String?
            connection = urls.openConnection() as HttpURLConnection
            connection.requestMethod = "POST" // 设置请求方法为post
            connection.doOutput = true
            connection.doInput = true
            connection.useCaches = false
            connection.instanceFollowRedirects = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.setRequestProperty("appId", "YOUR_APP_ID")
            connection.setRequestProperty("platform", "m-h5")
            connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android 4.2.1; Nexus 7 Build/JOP40D) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166  Safari/535.19")
            connection.connectTimeout = 20000 //设置连接超时时间，20000毫秒 ，毫秒为单位
            connection.readTimeout = 20000
            val dos = DataOutputStream(connection.outputStream)
            val jsonObject = JSON.parseObject(parameterData)
            dos.writeBytes(JSON.toJSONString(jsonObject))
            dos.flush()
            dos.close()
            val code = connection.responseCode
            if (code == 200) {
                reader =
                    BufferedReader(InputStreamReader(connection.inputStream))
                result = ""
                // trimIndent drops the template's indentation and its blank first and last lines,
                // so each pass appends the line plus one newline.
                while (reader.readLine().also { line = it } != null) {
                    result = result + """
                        $line
                        
                        """.trimIndent()
                }
                reader.close()
                connection.disconnect()
                return result
            }
        } catch (e: ProtocolException) {
            e.printStackTrace()
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                reader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            connection?.disconnect()
        }
        return null
    }

    /**
     * A one-thread pool, so doSMzb requests run one at a time in submission order. It is created
     * at the end of initView and shut down in onDestroy.
     */
    var singleThreadExecutor: ExecutorService? = null
    /**
     * Runs a stream request off the main thread and hands the result back through detail and
     * handler message 2. A URL containing "YQPostKey=" becomes a POST. The address is the part
     * before the marker minus the one character just before it, and the body is everything after
     * the ten marker characters. For example "host/p?YQPostKey={..}" posts {..} to "host/p". Other
     * URLs are fetched by GET.
     */
    private fun doSMzb(url: String) {
        singleThreadExecutor!!.execute {
            var result: Any? = null
            val key = url.indexOf("YQPostKey=")
            if (key != -1) {
                result = PostByHttpClient(url.substring(0, key - 1), url.substring(key + 10))
            } else {
                result = GetByHttpClient(url)
            }
            // A null result stores an empty string, which handler answers with a failure toast and
            // onBackPress.
            detail = if (result != null) result.toString() else ""
            handler.sendEmptyMessage(2)
        }
    }

    /**
     * Written on the executor thread and read on the main thread in handler; message 2 is sent
     * only after the write.
     */
    private var detail: String = ""


    /**
     * Reads the launch extras, builds the tabs, listeners and observers, then asks the view model
     * for match details. The rest of the screen fills in when liveDetail delivers a bean to
     * initView(bean).
     */
    override fun initView(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.statusBarColor = Color.TRANSPARENT
        val matchIdStr = intent.getStringExtra("LIVE_MATCH_ID")
        val tabType = intent.getStringExtra("LIVE_MATCH_TYPE")
        // Both extras are non-null when the screen is started through launch; toInt throws for
        // anything that is not a whole number.
        matchId = matchIdStr!!.toInt()
        this.tabType = tabType!!.toInt()
        playLiveVideo = intent.getIntExtra("LIVE_MATCH_INFO",0)
        noticeId = intent.getStringExtra("LIVE_MATCH_NOTICE_ID") ?: ""
        // The fragments must exist before the adapter below, because createFragment indexes
        // mFragmentList directly.
        initFragment()
        // Posts to the looper of the calling thread, which here is the main thread;
        // RotationObserver is built with it next.
        mHandler = Handler(Looper.myLooper()!!)
        orientationManger = OrientationManager(this)
        // pouse starts as true and is set to false only when the user opens the video or goes full
        // screen; it becomes true again when the user leaves the video.
        orientationManger.pouse = true
        mRotationObserver =
            RotationObserver(mHandler, this, orientationManger)
        //协调布局的配置
        mFragmentStateAdapter =
            object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    return mFragmentList[position]
                }

                override fun getItemCount(): Int {
                    return tabList.size
                }
            }

        mBinding.viewPager.apply {
            adapter = mFragmentStateAdapter
            offscreenPageLimit = 1
            registerOnPageChangeCallback(mPageChangeCallback)
        }
        mBinding.tabLayout.setViewPager(mBinding.viewPager, tabList)
        mBinding.ivBack.setOnClickListener {
            onBackPress()
        }
        mBinding.ivFavorite.setOnClickListener {
            // 已收藏时取消(2)，未收藏时收藏(1)
            val focus = if (mBinding.ivFavorite.isChecked) 2 else 1
            // The callback runs after the request succeeds and flips the checkbox itself. It then
            // publishes CollectData so other screens see the change, with collect true only when
            // focus was 1.
            mViewModel.fetchFootballMatchFocus(matchId, focus, 1) {
                val favorite = mBinding.ivFavorite
                favorite.setChecked(!favorite.isChecked)
                App.appViewModel.collectLiveData.value = CollectData(matchId, collect = focus == 1)
            }
        }
        initOffsetChangedListener()

        initListen()
        // 调用onTick
        ClockUtil().addOnTickListener(this)
        //防止息屏
        setWindowKeepScreen()
        singleThreadExecutor = Executors.newFixedThreadPool(1)
        // The result arrives through mViewModel.liveDetail, which createObserve routes to
        // initView(bean).
        mViewModel.fetchFootballLiveMatchInfo(matchId)
    }

    private fun setWindowKeepScreen() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Signals shown in the controller's picker. They are rebuilt from live_sp when a stream opens
     * or fails, and their order matches the controller's clarity index.
     */
    private var mCurrentPlayList: List<PlaySourceBean>? = null
    /**
     * When this is set, onError retries through it by index; onClarityChanged clears it.
     */
    private var mPlaySource: List<PlaySourceBean>? = null
    /**
     * Same as the two-argument form, with no entries skipped.
     */
    private fun getPlayUrlList(list: List<String>): List<PlaySourceBean> {
        return getPlayUrlList(list, 0)
    }
    /**
     * Turns raw stream strings into labelled PlaySourceBeans, skipping the first liveD entries and
     * numbering the rest from 1. For a list of three with liveD 1, entries 1 and 2 become "信号 1"
     * and "信号 2".
     */
    private fun getPlayUrlList(list: List<String>, liveD: Int): List<PlaySourceBean> {
        val bean: MutableList<PlaySourceBean> = ArrayList<PlaySourceBean>()
        list[0] // 空列表时直接抛出异常
        val count = list.size
        for (i in 0 until count) {
            if (liveD <= i) {
                val playBean = PlaySourceBean()
                val mType = String.format("信号 %d", i + 1 - liveD)
                playBean.type = mType
                playBean.source = list[i]
                bean.add(playBean)
            }
        }
        return bean
    }
    /**
     * Back handling follows currentLayout. In the header view with nothing opened, it finishes. In
     * the web view it returns to the header and either steps the page back, returning early, or
     * blanks the page. In the video view a landscape screen is first turned to portrait while the
     * video stays; in portrait the player is released and the header returns. Whenever the result
     * is the header view, the loading indicators stop and currentClick is cleared, so one more
     * back press finishes.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private fun onBackPress() {

        if (currentLayout == 0 && currentClick == 0) {  //直播列表
            finish()
        } else if (currentLayout == 1) { //美舒
            currentLayout = 0
            updateCollapsingLayout()
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack()
                return
            } else {
                // Loading about:blank stops the previous page while the web view is hidden.
                mBinding.webView.loadCollapsing("about:blank", mBinding.viewLoading, 0, 0)
            }
        } else if (currentLayout == 2){  //视频
            // Checks the requested orientation, which is landscape only after fullScreen set it.
            // That branch only rotates and leaves currentLayout at 2, so the next back press in
            // portrait leaves the video.
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                //切换为竖屏
                fullScreen()
            } else {
                requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                orientationManger.pouse = true
                mBinding.vpVideo.release()
                currentLayout = 0;
                updateCollapsingLayout()
            }
        }

        if (currentLayout == 0)  {

            mBinding.llLoading.visibility = View.GONE
            (mBinding.ivLoading.background as AnimationDrawable).stop()
            mBinding.viewLoading.visibility = View.GONE
            currentClick = 0
        }
    }

    override fun onBackPressed() {
        onBackPress()
    }


    private fun initFragment() {
        mFragmentList.add(MatchLiveFragment.newInstance(matchId))
        mFragmentList.add(AnalysisFragment.newInstance(matchId))
        mFragmentList.add(HuiyuanFragment.newInstance(matchId))
    }

    /**
     * Registered on the ViewPager but overrides nothing, so page changes get no extra handling
     * here.
     */
    private val mPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {}

    /**
     * 初始化监听
     */
    private fun initListen() {

        //监听视频播放
        mBinding.tvAnimation.setOnClickListener(this)
        mBinding.tvVideo.setOnClickListener(this)

        //直播器的处理
        mBinding.videoController.binding.ibScreen.setOnClickListener(this) //全屏
        mBinding.videoController.binding.ivBack.setOnClickListener(this)  //返回
        mBinding.videoController.binding.ivFullBack.setOnClickListener(this)  //全屏下的返回
        mBinding.videoController.binding.cbPlay.setOnCheckedChangeListener(this)
        mBinding.videoController.binding.tvClarity.setOnClickListener(this)  //切换信号源
        mBinding.videoController.setOnClickListener(this) //视频控制器视图添加点击事件
        // The web view reports raw touches to onTouch, which toggles the top bar on each press.
        mBinding.webView.setOnTouchListener(this)
        //美舒视图的点击控制器
        mBinding.flWeb.setOnClickListener(this)
        //视频的点击控制器
        mBinding.vpVideo.setOnClickListener(this)
        mBinding.viewLoading.setOnClickListener(this)

        //播放器回调与信号源的处理
        mBinding.vpVideo.setVideoListener(this)
        // Links the controller panel to this player so its buttons act on it; signal picks come
        // back through onClarityChanged.
        mBinding.videoController.setNiceVideoPlayer(mBinding.vpVideo)
        mBinding.videoController.setOnClarityCheckedListener(this)

        mBinding.ivShare.setOnClickListener(this)

    }

    fun getTabType(): Int {
        return tabType
    }

    fun setTabType(type: Int) {
        this.tabType = type
    }

    @SuppressLint("SetTextI18n")
    override fun createObserve() {
        // Three observers feed the screen: match details go to initView(bean), goal events go to
        // onUpdateLiveScore and state changes go to onMatchStateInfo. Null values are ignored.
        super.createObserve()
        mViewModel.liveDetail.observe(this) {
            it?.let {
                initView(it)
            }
        }
        App.appViewModel.liveScoreLiveData.observe(this) {
            it?.let {
                onUpdateLiveScore(it)
            }
        }
        App.appViewModel.matchDataLiveData.observe(this) {
            it?.let {
                onMatchStateInfo(it)
            }
        }
    }

    /**
     * Applies a goal event to the shared LiveMatchState and to the header. It ignores events for
     * another match, matched by schedule_id as text against LiveMatchState.matchId, and events
     * whose kind is not 1. An if_home of 1 adds a goal to the home side and any other value adds
     * it to the away side, so scores "2" and "1" plus a home goal become "3 - 1". The new scores
     * are copied into liveDetailBean so the next onTick redraw keeps them.
     */
    fun onUpdateLiveScore(bean: LiveScoreBean) {
        if ("" + bean.schedule_id != LiveMatchState.newInstance()!!.matchId) return
        //目前只做进球数据变化处理
        if (bean.kind != 1) return

        if (bean.if_home == 1) {
            LiveMatchState.newInstance()!!.home_score = (LiveMatchState.newInstance()!!.home_score?.let { it.toInt() + 1 }).toString()
        } else {
            LiveMatchState.newInstance()!!.away_score = (LiveMatchState.newInstance()!!.away_score?.let { it.toInt() + 1 }).toString()
        }
        mBinding.tvScore.text =
            LiveMatchState.newInstance()!!.home_score + " - " + LiveMatchState.newInstance()!!.away_score
        mBinding.tvHomeScore.text = LiveMatchState.newInstance()!!.home_score
        mBinding.tvAwayScore.text = LiveMatchState.newInstance()!!.away_score

        liveDetailBean?.home_score = LiveMatchState.newInstance()!!.home_score
        liveDetailBean?.away_score = LiveMatchState.newInstance()!!.away_score

    }

    /**
     * Copies a pushed state and start times into liveDetailBean, for this match only.
     * getMatchState and onTick read the new values; nothing is redrawn here.
     */
    private  fun onMatchStateInfo( pl: MatchStateBean){
        if (pl.schedule_id.toString().toInt() != matchId) return

        val data = liveDetailBean
        if (data != null) {
            data.match_state = pl.match_state.toString()
            data.start_time_1 = pl.start_time_1.toString()
            data.start_time_3 = pl.start_time_3.toString()
        }
    }

    /**
     * Keeps the player in step with the controller's play checkbox. Each branch checks isPlaying
     * first, so when onPrepared checks the box after playback has started, playback is not
     * restarted.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            if (!mBinding.vpVideo.isPlaying()) {
                try {
                    mBinding.vpVideo.play()
                } catch (e: IOException) {
                    Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show()
                    e.printStackTrace()
                }
            }
        } else {
            if (mBinding.vpVideo.isPlaying()) {
                mBinding.vpVideo.pause()
            }
        }
    }

    /**
     * Handles every registered view by identity comparison. The two stream buttons first check
     * getMatchState and refuse with a toast unless it returns 3. The controller views toggle the
     * bars or the signal panel, and the back icons route to onBackPress.
     */
    override fun onClick(v: View) {
        if (v === mBinding.tvAnimation) {
            when (getMatchState()) {
               0-> {  TextFormatUtils.showToast(BaseApp.appContext,"数据异常", 0)
                   return }
                1-> { TextFormatUtils.showToast(BaseApp.appContext,"比赛已结束", 0)
                    return}
                2-> {   TextFormatUtils.showToast(BaseApp.appContext,"比赛未开始", 0)
                    return }
            }

            this.currentClick = 2
            // An entry has the form "url##playType##playIndex##vol##mute". playIndex "2" needs all
            // five fields, so "u##0##2##1##0" becomes playUrl(u, 2, 1, 0) in the web view. For
            // playType "1", track[0] goes to doSMzb.
            val  dh_sp:kotlin.String? = liveDetailBean?.live_dh?.get(0)
            // An entry with no "##" yields a single field, and nothing is started for it.
            val track = dh_sp?.split("##")?.toTypedArray()
            if (track!!.size > 1) {
                val playType = track[1]
                if ("1" == playType) { // 内置浏览器
                    doSMzb(track[0])
                    // The loading overlay stays up until handler or the player clears it.
                    mBinding.viewLoading.visibility = View.VISIBLE
                } else if ("0" == playType) {
                    // VLC H5播放器
                    val playIndex = track[2]
                    if ("2" == playIndex) {
                        playUrl(track[0],playIndex.toInt(),track[3].toInt(),track[4].toInt())
                    } else {
                        playUrl(track[0],playIndex.toInt(),0,0)
                    }
                }
            }
        }
        if (v === mBinding.tvVideo) {
            when (getMatchState()) {
                0-> {   TextFormatUtils.showToast(BaseApp.appContext,"数据异常", 0)
                    return}
                1-> { TextFormatUtils.showToast(BaseApp.appContext,"比赛已结束", 0)
                    return  }
                2-> {   TextFormatUtils.showToast(BaseApp.appContext,"比赛未开始", 0)
                    return }
            }
            // Lets orientation sensing take effect while a video is open.
            orientationManger.pouse = false
            currentClick = 1


            // Rebuilds the signal list from live_sp on every tap and selects entry 0 in the
            // controller.
            mCurrentPlayList = getPlayUrlList(liveDetailBean!!.live_sp!!)
            val ss = mCurrentPlayList!![0].source
            mBinding.videoController.setClarity(mCurrentPlayList!!, 0)
            val track = ss.split("##").toTypedArray()
            if (track.size > 1) {
                val playType = track[1]
                if ("1" == playType) {
                    doSMzb(track[0])
                } else if ("0" == playType) {
                    // VLC H5播放器
                    val playIndex = track[2]
                    if ("2" == playIndex) {
                        playUrl(track[0],playIndex.toInt(),track[3].toInt(),track[4].toInt())
                    } else {
                        playUrl(track[0],playIndex.toInt(),0,0)
                    }
                    // Arms one automatic retry: the first onError for this list switches to entry
                    // 1 instead of asking the user.
                    bAutoSwitch = true
                }
                // The loading animation runs for both play types; onPrepared, the end of buffering
                // or onError stops it.
                mBinding.llLoading.visibility = View.VISIBLE
                (mBinding.ivLoading.background as AnimationDrawable).start()
            }
        }
        if (v === mBinding.videoController.binding.ibScreen) {
            // Flips the orientation and lets the sensor-driven manager rotate as well.
            fullScreen()
            orientationManger.pouse = false
        }


        if (v === mBinding.flWeb || v === mBinding.viewLoading) {
            setTopBottomVisible(!topBottomVisible)
        }
        // Taps on the player area close an open signal panel with a slide-out animation, and the
        // panel is hidden only when the animation ends; otherwise the taps toggle the controller
        // bars.
        if (v === mBinding.videoController || v === mBinding.vpVideo) {

            if (mBinding.videoController.binding.llClarity.visibility == View.VISIBLE) {
                val animation: Animation = AnimationUtils.loadAnimation(this, R.anim.fragment_push_right_out)
                mBinding.videoController.binding.llClarity.startAnimation(animation)
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(p0: Animation) {
                    }

                    override fun onAnimationEnd(p0: Animation) {
                        mBinding.videoController.binding.llClarity.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(p0: Animation) {
                    }

                })
            } else {

                setTopBottomVisible(!topBottomVisible)
            }

        }
        // 如果是返回按钮的
        if (v === mBinding.videoController.binding.ivBack || v === mBinding.videoController.binding.ivFullBack) {
            onBackPress()
        }
        // Opens the signal picker and hides the bars so they do not cover it.
        if (v === mBinding.videoController.binding.tvClarity ) {
            mBinding.videoController.setSwitchClarity()
            setTopBottomVisible(false)
        }
        if (v === mBinding.ivShare ) {
            TextFormatUtils.showToast(BaseApp.appContext,"专家分享", 0)
        }
    }

    /**
     * 通过监听声明周期来控制VideoView 暂停和继续播放
     */
    override fun onPause() {
        // Pauses playback and removes the rotation observer and the sensor listener; onResume
        // registers both again, so the two methods must stay paired.
        mBinding.vpVideo.pause()
        mRotationObserver.resolver.unregisterContentObserver(mRotationObserver)
        orientationManger.sensorManager.unregisterListener(orientationManger.sensorListener)
        super.onPause()
    }

    override fun onResume() {
        try {
            // Resumes only when a media player exists, so returning to the screen before any
            // stream was opened starts nothing.
            if (mBinding.vpVideo.mediaPlayer != null) {
                mBinding.vpVideo.play()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        orientationManger.sensorManager.registerListener(
            orientationManger.sensorListener,
            orientationManger.sensor,
            SensorManager.SENSOR_DELAY_NORMAL
        )
        // Watches the system auto-rotate setting so RotationObserver can follow changes to it.
        mRotationObserver.resolver.registerContentObserver(
            Settings.System.getUriFor("accelerometer_rotation"),
            false,
            mRotationObserver
        )
        super.onResume()
    }

    /**
     * Resizes the video frame for the new orientation. initScreenInfo runs first so landscape uses
     * the current screen size. Portrait clears full screen and gives the frame a MATCH_PARENT
     * width and a height of 0. The controller is told 10 for portrait and 11 for landscape.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        initScreenInfo()
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN) //退出全屏
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                val frameRLParams = mBinding.flVideo.layoutParams
                frameRLParams.height = 0
                frameRLParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                mBinding.flVideo.layoutParams = frameRLParams
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN) //进入全屏
                val frameRLParams2 = mBinding.flVideo.layoutParams
                frameRLParams2.height = screenHeight
                frameRLParams2.width = screenWidth
                mBinding.flVideo.layoutParams = frameRLParams2
            }
            else -> {
            }
        }
        val isCurrentScreenPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
        mBinding.videoController.onPlayModeChanged(if (isCurrentScreenPortrait) 10 else 11)
    }

    /**
     * Chooses a fallback when playback fails. If mPlaySource is set, it steps mCurrentIndex back
     * and replays that entry while the index stays at or above 0. Otherwise, with more than one
     * signal, the first failure after a fresh list switches to signal 1 automatically, and later
     * failures show the error codes and open the signal picker. Returning true tells the player
     * the error was handled. With one signal or none, it shows a toast, calls onBackPress and
     * returns false.
     */
    override fun onError(mp: IMediaPlayer?, what: Int, extra: Int): Boolean {
        mBinding.viewLoading.visibility = View.GONE
        mBinding.llLoading.visibility = View.GONE
        (mBinding.ivLoading.background as AnimationDrawable).stop()


        if (mPlaySource != null) {
            if (--mCurrentIndex >= 0) {
                playUrls(mPlaySource!!, mCurrentIndex,1)
                return true
            }
        }else if ((mCurrentPlayList?.size ?: 0) > 1) {
            if (bAutoSwitch) {
                // Rebuilds the list so the controller highlights index 1, the entry being played
                // next.
                mCurrentPlayList = liveDetailBean!!.live_sp?.let { getPlayUrlList(it) }
                mBinding.videoController.setClarity(mCurrentPlayList, 1)
                val track = mCurrentPlayList!![1].source.split("##").toTypedArray()
                if (track.size > 1) {
                    val playType = track[1]
                    if ("1" == playType) {
                        doSMzb(track[0])
                    } else if ("0" == playType) {
                        // VLC H5播放器
                        val playIndex = track[2]
                        if ("2" == playIndex) {
                            playUrl(track[0],playIndex.toInt(),track[3].toInt(),track[4].toInt())
                        } else {
                            playUrl(track[0],playIndex.toInt(),0,0)
                        }
                    }
                }
                // Cleared so the next failure falls through to the manual picker branch.
                bAutoSwitch = false
            } else {
                mCurrentPlayList = liveDetailBean?.live_sp?.let { getPlayUrlList(it) }
                mBinding.videoController.setClarity(mCurrentPlayList, mBinding.videoController.getmCurrentCheckedIndex())

                val msg = String.format("播放错误:(%d,%d),请切换信号源重试！", what, extra)
                TextFormatUtils.showToast(BaseApp.appContext,msg,1)
                setTopBottomVisible(false)
                mBinding.videoController.setSwitchClarity()
            }
            return true
        }
        val msg = String.format("播放错误:(%d,%d),请稍候重试！", what, extra)
        TextFormatUtils.showToast(BaseApp.appContext,msg,1)
        onBackPress()
        return false
    }

    override fun onCompletion(mp: IMediaPlayer?) {}
    /**
     * Shows the small loading overlay while the player buffers and clears both indicators when
     * buffering ends; it returns false in every case.
     */
    override fun onInfo(mp: IMediaPlayer?, what: Int, extra: Int): Boolean {
        when (what) {
            IMediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                mBinding.viewLoading.visibility = View.VISIBLE
            }
            IMediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                mBinding.llLoading.visibility = View.GONE
                (mBinding.ivLoading.background as AnimationDrawable).stop()
                mBinding.viewLoading.visibility = View.GONE
            }
        }
        return false
    }

    override fun onVideoSizeChanged(
        mp: IMediaPlayer?,
        width: Int,
        height: Int,
        sar_num: Int,
        sar_den: Int
    ) {
    }

    /**
     * Once the source is ready, stops the loading animation, starts playback, checks the play box
     * and shows the bars. Because the player is now playing, showing the bars starts the 8 second
     * auto-hide.
     */
    override fun onPrepared(mp: IMediaPlayer?) {
        // 底部播放器处理
        mBinding.llLoading.visibility = View.GONE
        mBinding.viewLoading.visibility = View.GONE
        (mBinding.ivLoading.background as AnimationDrawable).stop()
        mp?.start()
        mBinding.videoController.binding.cbPlay.isChecked = true
        setTopBottomVisible(true)
    }

    override fun onBufferingUpdate(mp: IMediaPlayer?, percent: Int) {}
    override fun onSeekComplete(mp: IMediaPlayer?) {}
    /**
     * Reads the display size in pixels for the current orientation, so width and height swap after
     * a rotation.
     */
    private fun initScreenInfo() {
        // 获取屏幕宽高
        val point = Point()
        windowManager.defaultDisplay.getSize(point)
        screenWidth = point.x
        screenHeight = point.y
    }

    private fun initSenorListener() {}

    /**
     * Switches the pager to the tab whose index is stored in tab.tag; tag must be an Int and text
     * a String or the casts throw. smoothScroll is true only when that page is already current, so
     * a change to another tab jumps straight to it. The share icon is hidden on every tab change.
     */
    fun onTabSelected(tab: TabLayout.Tab) {
        val title = tab.text as String
        val position = tab.tag as Int
        val mPage = mFragmentList[position]
        if ("直播" == title
            || "评论" == title
            || "分析" == title
            || "专家" == title
        ) {
        } else if ("会员" == title) {
        }

        if (mBinding.viewPager != null) {
            val currentItem = mBinding.viewPager.currentItem
            val async = currentItem == position
            mBinding.viewPager.setCurrentItem(position, async)
        }
        mBinding.ivShare.visibility = View.GONE
    }

    /**
     * Detaches the tick listener, drops queued handler messages and stops the executor from taking
     * new requests. It then releases the web view, the player and the hide timer before the base
     * teardown.
     */
    override fun onDestroy() {
        ClockUtil().removeOnTickListener(this)
        // Drops any queued message 2 from doSMzb so it is not handled after teardown.
        handler.removeCallbacksAndMessages(null)
        singleThreadExecutor?.shutdown()
        mBinding.webView.destroy()

        if (mBinding.vpVideo!=null){
            mBinding.vpVideo.stop()
            mBinding.vpVideo.release()
        }
        mDismissTopBottomCountDownTimer?.cancel()
        super.onDestroy()
    }

    fun onTabUnselected(tab: TabLayout.Tab?) {}

    fun onTabReselected(tab: TabLayout.Tab?) {}

    /**
     * Stores the scroll flags a fragment asks for, but applies them at once only while the header
     * view is showing. In the web or video view, updateCollapsingLayout applies them when the
     * header returns.
     */
    fun setCollapsingToolbarLayoutFlag(collapsingType: Int) {
        if (currentLayout <= 0) {
            val params: AppBarLayout.LayoutParams = mBinding.collapsingToolbarLayout.getLayoutParams() as AppBarLayout.LayoutParams
            params.scrollFlags = collapsingType
            mBinding.collapsingToolbarLayout.setLayoutParams(params)
        }
       this.collapsingType = collapsingType
    }
    /**
     * 初始化onOffsetChangeListenner
     */
    private fun initOffsetChangedListener() {
        mBinding.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // Fades the big header out and the small title in as the app bar collapses. percent is
            // the collapsed fraction: a scroll range of 300 and an offset of -150 give 0.5, so the
            // header and the small title both sit at half opacity. A range of 0 shows the expanded
            // look.
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {

                //根据verticalOffset的值设置透明度
                val mAppBarCollapsManager: AppBarLayout = mBinding.appBarLayout
                val mScrollRange: Int = mAppBarCollapsManager.getTotalScrollRange()
                if (mScrollRange != 0) {
                    //percent:[0.00,1.0]
                    val percent =
                        abs(verticalOffset * 1f) / mScrollRange
                    Log.d("alpha", "" + percent)
                    mBinding.clLiveHeader.alpha = 1 - percent
                    mBinding.tvMatchInfo.alpha = 1 - percent
                    mBinding.llSmallTitle.alpha = percent
                } else {
                    mBinding.clLiveHeader.alpha = 1f
                    mBinding.tvMatchInfo.alpha = 1f
                    mBinding.llSmallTitle.alpha = 0f
                }
            }
        })
    }

    /**
     * Set to true when a new signal list is opened, so onError tries signal 1 once before asking
     * the user to pick.
     */
    private var bAutoSwitch = true
    /**
     * Takes a start time in epoch seconds and returns true when it is less than 30 minutes away or
     * already past. A start 45 minutes ahead gives 2,700,000 ms, which is not below 1,800,000, so
     * the result is false. A non-numeric string throws NumberFormatException.
     */
    fun bEndTime(matchTimes: String): Boolean {
        val nowDate = Date()
        val nowTime = nowDate.time
        val startTime: Long = java.lang.Long.parseLong(matchTimes) * 1000
        val time_ = startTime - nowTime
        return time_ < 30 * 60 * 1000
    }

    /**
     * Plays entry index of mAllUrl in the video view when type is 1; other types do nothing. A
     * negative index is read as 0. The path is set through the controller, and then the player
     * starts.
     */
    private fun playUrls(mAllUrl: List<PlaySourceBean>, index: Int, type: Int, vol : Int = 0, mute  : Int = 0) {
        if (type == 1) { //播放列表地址逻辑
            currentLayout = 2
            updateCollapsingLayout()

            val strtitle: String? = mAllUrl[if (index < 0) 0 else index]?.source
            mBinding.videoController.setPath(strtitle)
            try {
                mBinding.vpVideo.play()
            } catch (e: IOException) {
                Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show()
                e.printStackTrace()
            }
        }
    }

    /**
     * Starts a stream in the view that type names. Type 1 opens the native video view, stops any
     * current video, sets the path and plays. Type 2 opens the web view and loads url there with
     * the vol and mute values. Other type values change nothing. Both paths first switch
     * currentLayout through updateCollapsingLayout, which also hides the loading views, so type 1
     * turns its own loading animation back on afterwards.
     */
    private fun playUrl(url: String, type: Int, vol: Int, mute: Int) {
        run {
            if (type == 1) { // 信号播放器
                currentLayout = 2
                updateCollapsingLayout()
                mBinding.viewLoading.visibility = View.GONE
                mBinding.llLoading.visibility = View.VISIBLE
                (mBinding.ivLoading.background as AnimationDrawable).start()
                mBinding.vpVideo.stop()
                val mCurrentPlayLists: MutableList<PlaySourceBean> = ArrayList<PlaySourceBean>();
                run {
                    val bean = PlaySourceBean()
                    bean.type = "信号0"
                    bean.source = url
                    mCurrentPlayLists.add(bean)
                }
                mBinding.vpVideo.setPath(url)
                try {
                    mBinding.vpVideo.play()
                } catch (e: IOException) {
                    Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show()
                    e.printStackTrace()
                }
            } else if (type == 2) {
                currentLayout = 1
                updateCollapsingLayout()
                mBinding.webView.loadCollapsing(url, mBinding.viewLoading, vol, mute)
            }
        }
    }

    /**
     * Redraws the clock and score from liveDetailBean on every 30th tick. States "1" and "3" show
     * the live minute with an apostrophe, so 67 becomes "67'"; other states show the state's name.
     * States "0", "-14" and "-12" show VS with blank side scores. For any other state, empty
     * scores are first set to "0" in the bean and then displayed.
     */
    override fun onTick() {
        countTime++
        if (countTime == 30) { // 每30次回调刷新一次比分
            liveDetailBean?.let { bean ->
                if ("1" == bean.match_state || "3" == bean.match_state) {

                    val matchTime =
                        bean.matchLiveTime.toString() + "'"
                    mBinding.tvMatchTime.text = matchTime
                    mBinding.tvMatchTimeSmall.text = matchTime
                } else {
                    val match_state = bean.match_state
                    mBinding.tvMatchTime.text = bean.getMatchStatusName(match_state!!)
                    mBinding.tvMatchTimeSmall.text = bean.getMatchStatusName(match_state!!)

                }

                //判断如果是未开始比赛和推迟腰斩比赛处理成vs
                if ("0" == bean.match_state || "-14" == bean.match_state || "-12" == bean.match_state ) {
                    mBinding.tvScore.text = "VS"
                    mBinding.tvHomeScore.text = ""
                    mBinding.tvAwayScore.text = ""
                } else {
                    if (TextUtils.isEmpty(bean.home_score)) {
                        bean.home_score = "0"
                    }
                    if (TextUtils.isEmpty(bean.away_score)) {
                        bean.away_score = "0"
                    }
                    mBinding.tvScore.text = String.format("%s - %s",
                        bean.home_score,
                        bean.away_score
                    )
                    mBinding.tvHomeScore.text = bean.home_score
                    mBinding.tvAwayScore.text = bean.away_score
                }
            }
        }
        if (countTime == 30) {
            countTime = 0
        }
    }

    private fun getLiveBroadcast(result: String, type: Int) {
    }

    fun showTeamInfo(teamId: String, leagueId: String) {
    }

    /**
     * Fills the header from a loaded detail bean and publishes the bean to the LiveMatchState
     * singleton, which onUpdateLiveScore later matches against. Team and league names and logos
     * come from MatchinfoUtils by id, and an error while setting a side falls back to the
     * placeholder and empty text. The outer try swallows any exception, so a failure partway
     * through leaves the later steps undone, such as tab selection and the stream buttons.
     */
    @SuppressLint("SetTextI18n")
    private fun initView(bean: LiveMatchDetailBean) {
        try {
            liveDetailBean = (bean)
            LiveMatchState.newInstance()!!.liveDetailBean = bean
            //homeaway
            val options = RequestOptions().placeholder(R.drawable.team_icon)
                .error(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
            var teamId = bean.home_id
            var teamBean: TeamBean? = null
            if (teamId != null) {
                teamBean = MatchinfoUtils.getInstance().getFootballTeam(teamId)
            }
            var leagueId = bean.league_id
            var leagueBean: LeagueBean? = null
            if (leagueId != null) {
                leagueBean = MatchinfoUtils.getInstance().getFootballLeague(leagueId)
            }
            var schedulName = ""
            // 主队data
            if (teamBean != null) {
                try {
                    Glide.with(this)
                        .load(teamBean.logo).apply(options).into(mBinding.ivHomeLogo)
                    Glide.with(this)
                        .load(teamBean.logo).apply(options).into(mBinding.ivHomeLogoSmall)
                    mBinding.tvHomeName.text = teamBean.name_cn
                    LiveMatchState.newInstance()!!.homeName = teamBean.name_cn
                    LiveMatchState.newInstance()!!.homeid = bean.home_id
                    LiveMatchState.newInstance()!!.homeLogo = teamBean.logo
                } catch (e2: Exception) {
                    Glide.with(this).load("")
                        .apply(options).into(mBinding.ivHomeLogo)
                    Glide.with(this).load("")
                        .apply(options).into(mBinding.ivHomeLogoSmall)
                    mBinding.tvHomeName.text = ""
                    LiveMatchState.newInstance()!!.homeName = ""
                    LiveMatchState.newInstance()!!.homeid = ""
                    LiveMatchState.newInstance()!!.homeLogo = ""
                }
            }

            // 客队Data
            teamId = bean.away_id
            var away_bean: TeamBean? = null
            if (teamId != null) {
                away_bean = MatchinfoUtils.getInstance().getFootballTeam(teamId)
            }


            if (away_bean != null) {
                try {
                    Glide.with(this).load(away_bean.logo)
                        .apply(options).into(mBinding.ivAwayLogo)
                    Glide.with(this)
                        .load(away_bean.logo).apply(options).into(mBinding.ivAwayLogoSmall)
                    mBinding.tvAwayName.text = away_bean.name_cn
                    LiveMatchState.newInstance()!!.awayName = away_bean.name_cn
                    LiveMatchState.newInstance()!!.awayid = bean.away_id
                    LiveMatchState.newInstance()!!.awayLogo = away_bean.logo
                } catch (e2: Exception) {
                    Glide.with(this).load("")
                        .apply(options).into(mBinding.ivAwayLogo)
                    Glide.with(this).load("")
                        .apply(options).into(mBinding.ivAwayLogoSmall)
                    mBinding.tvAwayName.text = ""
                    LiveMatchState.newInstance()!!.awayName = ""
                    LiveMatchState.newInstance()!!.awayid = ""
                    LiveMatchState.newInstance()!!.awayLogo = ""
                }
            }

            // 判断，如果时候VS的逻辑，则显示比分为VS
            if ("0" == bean.match_state || "-14" == bean.match_state || "-12" == bean.match_state
                || "-11" == bean.match_state) {
                mBinding.tvScore.text = "VS"
                mBinding.tvHomeScore.text = ""
                mBinding.tvAwayScore.text = ""
            } else {
                mBinding.tvScore.text = String.format("%s - %s",
                    bean!!.home_score,
                    bean.away_score
                )
                mBinding.tvHomeScore.text = bean.home_score
                mBinding.tvAwayScore.text = bean.away_score
            }


            //直播时间
            if ("1" == bean!!.match_state || "3" == bean!!.match_state) {
                mBinding.tvMatchTime.text = bean.matchLiveTime.toString() + "'"
                mBinding.tvMatchTimeSmall.text = bean.matchLiveTime.toString() + "'"
            } else {
                val match_state = bean!!.match_state
                mBinding.tvMatchTime.text = if (match_state != null){ bean.getMatchStatusName(match_state) } else { null }
                mBinding.tvMatchTimeSmall.text = if (match_state != null){ bean.getMatchStatusName(match_state) } else { null }
            }

            // leagueBean
            if (leagueBean != null) {
                // With a round, the info line reads the short league name, a slash and the round,
                // such as "name/5"; without a round it is just the short name.
                schedulName = if (TextUtils.isEmpty(bean.league_round)) {
                    leagueBean.name_cn_short ?: ""
                } else {
                    leagueBean.name_cn_short.toString() + "/" + bean.league_round
                }
                val homeTeamBean = teamBean
                val awayTeamBean = away_bean
                val league: LeagueBean = leagueBean
                // Logo taps are wired only when the league is known, and each side does nothing if
                // its team was not found.
                mBinding.ivHomeLogo.setOnClickListener {
                    if (homeTeamBean == null) return@setOnClickListener
                    showTeamInfo(homeTeamBean.id, league.id)
                }
                mBinding.ivAwayLogo.setOnClickListener {
                    if (awayTeamBean == null) return@setOnClickListener
                    showTeamInfo(awayTeamBean.id, league.id)
                }
            }
            try {
                // 比赛时间：赛事名称 + 时间(yyyy-MM-dd HH:mm:ss)
                var mTime = DateUtils.formatDate(bean.match_time, "yyyy-MM-dd HH:mm:ss")
                mTime = schedulName + "\n" + mTime
                mBinding.tvMatchInfo.text = mTime
                // The small toolbar shows the two-line text; the full-screen toolbar gets the same
                // text on one line, with the newline replaced by spaces.
                var view = mBinding.videoController.binding.clSmall.findViewById<TextView>(R.id.toolbar_title)!!
                view.text = mTime
                mTime = mTime.replace("\n", "     ")
                view = mBinding.videoController.binding.clFull.findViewById<TextView>(R.id.toolbar_full_title)!!
                view.text = mTime
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            //收藏的判断
            val follow = mBinding.ivFavorite
            follow.setChecked(bean.is_attach == 1)

            //使监听生效
            LiveMatchState.newInstance()!!.matchId = bean.id
            LiveMatchState.newInstance()!!.home_score = bean.home_score
            LiveMatchState.newInstance()!!.away_score = bean.away_score
            mBinding.tabLayout.visibility = View.VISIBLE
            mBinding.viewPager.visibility = View.VISIBLE
            // A tab is picked here only when the launch gave none: tab 0, or tab 1 for states "0",
            // "-10", "-11" and "-14".
            if (tabType == -1) {
                tabType = 0
                val match_state = bean.match_state
                if ("0" == match_state || "-10" == match_state || "-11" == match_state
                    || "-14" == match_state) { //VS或者 异常场次默认进入分析
                    tabType = 1
                }
            }
            mBinding.tabLayout.setCurrentTab(tabType)

            // The video button needs live_sp and is hidden on devices that
            // DeviceHelper.isYingYongBaoOrVivo reports; the divider shows only when both buttons
            // are visible.
            mBinding.tvVideo.visibility = if (bean.live_sp != null && !DeviceHelper.isYingYongBaoOrVivo(this)) View.VISIBLE else View.GONE
            mBinding.tvAnimation.visibility = if (bean.live_dh != null) View.VISIBLE else View.GONE
            if (mBinding.tvVideo.visibility == View.VISIBLE
                && mBinding.tvAnimation.visibility == View.VISIBLE
            ) {
                mBinding.viewDivider.visibility = View.VISIBLE
            } else {
                mBinding.viewDivider.visibility = View.GONE
            }

            // Opens the video as if the button were tapped, so the same state check applies.
            if (playLiveVideo == 1 ){
                mBinding.tvVideo?.performClick()
            }

        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Shows the plan button only when the start is more than 30 minutes away and the state is
     * non-empty; INVISIBLE keeps the button's space in the layout.
     */
    private fun updatePlanBtn() {

        var bPlanVisible = !bEndTime(liveDetailBean?.match_time!!)
        if (bPlanVisible) {
            bPlanVisible = !liveDetailBean?.match_state.isNullOrEmpty()
        }
        mBinding.btnPlan.visibility = if (bPlanVisible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Runs on the thread that builds the activity, which is the main thread, so doSMzb results are
     * handled where views may be touched. Message 2 shows a toast and goes back when the result is
     * empty; otherwise it passes the result on only while a stream button is active.
     */
    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                888 -> {
                    if (currentLayout != 0){

                    }
                }
                2 -> {
                    if (TextUtils.isEmpty(detail)) {
                        Toast.makeText(BaseApp.appContext, "请求失败，结果为空", Toast.LENGTH_LONG).show()
                        onBackPress()
                    } else {
                        if (currentClick == 0) return
                        getLiveBroadcast(detail, currentClick)
                    }
                }
            }
        }
    }
    //顶部、底部view的隐藏和显示
    private var topBottomVisible = false
    /**
     * Created on first use and then reused; onDestroy cancels it.
     */
    private var mDismissTopBottomCountDownTimer: CountDownTimer? = null
    /**
     * Shows exactly one of the header, web and video areas according to currentLayout, and the
     * title bar only in the header view. In the header view the app bar scroll flags go back to
     * the saved collapsingType; in the other views they are fixed to exit-until-collapsed. Loading
     * indicators stop and the bars hide on every switch, so a caller that wants a spinner must
     * start it afterwards.
     */
    private fun updateCollapsingLayout() {
        mBinding.clLiveHeader.visibility = if (currentLayout == 0) View.VISIBLE else View.GONE      //直播顶部展示  collapsing
        mBinding.flWeb.visibility =  if (currentLayout == 1) View.VISIBLE else View.GONE        //美舒视图
        mBinding.flVideo.visibility = if (currentLayout == 2) View.VISIBLE else View.GONE        //视频
        mBinding.vpVideo.visibility = if (currentLayout == 2) View.VISIBLE else View.GONE
        mBinding.titleBar.visibility = if (currentLayout == 0) View.VISIBLE else View.GONE  //标题栏

        if (currentLayout == 0) {
            val params = mBinding.collapsingToolbarLayout.getLayoutParams() as AppBarLayout.LayoutParams
            params.scrollFlags = collapsingType
            mBinding.collapsingToolbarLayout.setLayoutParams(params)
        }else {
            val params = mBinding.collapsingToolbarLayout.getLayoutParams() as AppBarLayout.LayoutParams
            params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            mBinding.collapsingToolbarLayout.setLayoutParams(params)
        }
        mBinding.llLoading.visibility = View.GONE
        (mBinding.ivLoading.background as AnimationDrawable).stop()
        mBinding.viewLoading.visibility = View.GONE
        setTopBottomVisible(false)

    }
    /**
     * Shows or hides the bars for the current view. In the header view the title bar stays visible
     * regardless of the argument. In the web view the title bar follows visible, and in the video
     * view the controller's top and bottom bars follow it. Showing starts the 8 second auto-hide
     * in the web view, or in the video view while a video plays; hiding cancels it.
     */
    private fun setTopBottomVisible(visible: Boolean) {
        if (currentLayout < 2 ) {
            mBinding.titleBar.visibility = if (visible) View.VISIBLE else View.GONE
        }
        if (currentLayout <= 0 ) {
            mBinding.titleBar.visibility = View.VISIBLE
        }
        if (currentLayout == 2) {
            mBinding.videoController.binding.rlContainerTop.visibility = if (visible) View.VISIBLE else View.GONE
            mBinding.videoController.binding.rlContainerBottom.visibility = if (visible) View.VISIBLE else View.GONE
        }

        topBottomVisible = visible

        if (visible) {
            if (currentLayout == 2 && mBinding.vpVideo.isPlaying()|| currentLayout == 1) {
                startDismissTopBottomTimer()
            }
        } else {
            cancelDismissTopBottomTimer()
        }

    }

    private fun cancelDismissTopBottomTimer() {
        if (mDismissTopBottomCountDownTimer != null) mDismissTopBottomCountDownTimer!!.cancel()
    }

    /**
     * Reuses one timer: cancelling and then starting restarts the full 8 seconds, so each show
     * pushes the hide back. The tick interval equals the total, so only onFinish does any work.
     */
    private fun startDismissTopBottomTimer() {
        cancelDismissTopBottomTimer()
        if (mDismissTopBottomCountDownTimer == null) {
            mDismissTopBottomCountDownTimer = object : CountDownTimer(8000, 8000) {
                override fun onTick(l: Long) {}
                override fun onFinish() {
                    setTopBottomVisible(false)
                }
            }
        }
        mDismissTopBottomCountDownTimer!!.start()
    }

    /**
     * Toggles the bars on each press in the web view and returns false so the web view still
     * receives the touch for scrolling and clicks.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (v === mBinding.webView && event.action == MotionEvent.ACTION_DOWN) {
            Log.d("test", "cansal button ---> down")
            setTopBottomVisible(!topBottomVisible)
            return false
        }
        return false
    }

    /**
     * Plays the signal the user picked in the controller. Clearing mPlaySource makes onError use
     * the signal-list branch. Entries are parsed as in the stream buttons. Play type "1" goes
     * through doSMzb with the video view hidden and the loading animation running. Play type "0"
     * goes to playUrl, with field 2 as the view type.
     */
    override fun onClarityChanged(clarityIndex: Int) {
        if (mCurrentPlayList!!.size < clarityIndex) return
        mPlaySource = null

        val track = mCurrentPlayList!![clarityIndex]!!.source.split("##").toTypedArray()
        if (track.size > 1) {
            val playType = track[1]
            if ("1" == playType) {
                doSMzb(track[0])
                mBinding.viewLoading.visibility = View.VISIBLE
                mBinding.vpVideo.visibility = View.GONE
                mBinding.llLoading.visibility = View.VISIBLE
                (mBinding.ivLoading.background as AnimationDrawable).start()
                mBinding.vpVideo.stop()
            } else if ("0" == playType) {
                // VLC H5播放器
                val playIndex = track[2]
                if ("2" == playIndex) {
                    playUrl(track[0],playIndex.toInt(),track[3].toInt(),track[4].toInt())
                } else {
                    playUrl(track[0],playIndex.toInt(),0,0)
                }

            }
        }
    }

    override fun onClarityNotChanged() {

    }

    /**
     * Index into mPlaySource; onError steps it back by one on each failure.
     */
    private var mCurrentIndex = 0
}
