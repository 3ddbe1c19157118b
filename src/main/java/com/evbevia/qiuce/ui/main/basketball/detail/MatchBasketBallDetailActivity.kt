/*
 * Shows one basketball match: a header with teams, score, state and league, a two-page pager of
 * fragments, and optional playback in either an embedded web player or a native video player.
 * Match data comes in once through the view model's liveDetail, which fills the header and the
 * shared LiveMatchState singleton, while app-wide live data pushes score increments and state
 * changes, and every 30th clock tick redraws score and state. Playback starts from icLive or
 * icVideo: each source string is split on "##" and either played at once through playUrl or first
 * resolved on a one-thread executor, whose result comes back to the main thread as handler message
 * 2. currentLayout (0 default, 1 web, 2 video) and currentClick drive updateCollapsingLayout,
 * setTopBottomVisible and onBackPress, so each must be set before those are called. Observers
 * added with observeForever in createObserve are removed in onDestroy, and the sensor and
 * rotation-setting observers are added in onResume and removed in onPause.
 */
package com.evbevia.qiuce.ui.main.basketball.detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.drawable.AnimationDrawable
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
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.evbevia.lib_base.BaseApp
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.BaseActivity
import com.evbevia.qiuce.data.bean.LeagueBean
import com.evbevia.qiuce.data.bean.TeamBean
import com.evbevia.qiuce.databinding.ActivityMatchBasketDetailBinding
import com.evbevia.qiuce.ui.main.basketball.detail.fenxi.AnalysisBasketBallFragment
import com.evbevia.qiuce.ui.main.basketball.detail.team.BasketTeamInfoActivity
import com.evbevia.qiuce.ui.main.basketball.detail.zhibo.MatchBasketBallLiveFragment
import com.evbevia.qiuce.ui.main.match.detail.player.VideoPlayerControllerPanel
import com.evbevia.qiuce.utils.MatchinfoUtils
import com.evbevia.qiuce.webscoket.bean.basket.BasketLiveScoreBean
import bean.play.PlaySourceBean
import ext.isValidState
import livematch.LiveMatchDetailBean
import livematch.LiveMatchState
import match.BasketMatchDetail
import net.liangcesd.qc.R
import player.PlayerListener
import orientation.OrientationManager
import orientation.RotationObserver
import util.TextFormatUtils
import app.util3.ClockUtil
import app.util3.DateUtils
import app.util3.DeviceHelper
import tv.danmaku.ijk.media.player.IMediaPlayer
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.ProtocolException
import java.net.URL
import java.text.ParseException
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The activity itself implements the clock, click, player, checked-change, touch and clarity
 * callbacks, so initListen can register this one instance as the listener for every control of the
 * page and the video panel.
 */
class MatchBasketBallDetailActivity : BaseActivity<MatchBasketBallDetailModel,
        ActivityMatchBasketDetailBinding>(R.layout.activity_match_basket_detail),
        ClockUtil.OnTickListener ,View.OnClickListener, PlayerListener,
    CompoundButton.OnCheckedChangeListener,
    View.OnTouchListener,
    VideoPlayerControllerPanel.OnClarityCheckedListener {

    /**
     * Holds the connection opened by GetByHttpClient, so that method's finally block can
     * disconnect it on every path, including after an exception.
     */
    private var connection: HttpURLConnection?=null

    /**
     * Sends param as a JSON body to urls and returns the body of a 200 response, or null on any
     * other status or on a protocol, URL or I/O error. Its only caller is resolvePlayUrlTask,
     * which runs on singleThreadExecutor, so this blocking network call stays off the main thread.
     */
    private fun PostByHttpClient(urls: String, param: String): String? {
        // Stays null unless the status is 200, so the handler treats a non-200 reply the same way
        // as a failed request.
        var result: String? = null
        try {
            //创建url对象
            val url = URL(urls)
            // 获取HttpURLConnection
            val connection = url.openConnection() as HttpURLConnection
            // doOutput must be true before outputStream is requested; otherwise asking for the
            // output stream fails.
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.doInput = true
            connection.useCaches = false
            connection.instanceFollowRedirects = true
            // The body is sent as JSON with fixed appId, platform and browser-like User-Agent
            // headers on every request.
            connection.setRequestProperty("Content-Type", "application/json")
            connection.setRequestProperty("appId", "YOUR_APP_ID")
            connection.setRequestProperty("platform", "m-h5")
            connection.setRequestProperty(
                "User-Agent",
                "Mozilla/5.0 (Linux; Android 4.2.1; Nexus 7 Build/JOP40D) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166  Safari/535.19")
            // Twenty-second connect and read limits; a timeout surfaces as an IOException, so the
            // method then returns null.
            connection.connectTimeout = 20000
            connection.readTimeout = 20000

            // writeBytes writes one byte per char, keeping only the low eight bits of each
            // character.
            val out = DataOutputStream(connection.outputStream)
            // param is parsed and then serialized again. A string that is not a JSON object makes
            // fastjson throw, and the catch blocks below cover only IOException types, so that
            // exception leaves this method.
            val obj = JSON.parseObject(param)
            val str = JSON.toJSONString(obj)

            //把参数写入request中
            out.writeBytes(str)
            out.flush()
            out.close()
            try {
                // Reading responseCode is what sends the request and waits for the status line.
                if (200 == connection.responseCode) {
                    val `in` = InputStreamReader(connection.inputStream)
                    val reader = BufferedReader(`in`)
                    try {
                        var data = ""
                        var line: String?
                        while (reader.readLine().also { line = it } != null) {
                            // For a line without leading spaces, trimIndent reduces the template
                            // to the line followed by one newline, so a body of "a" then "b"
                            // becomes "a\nb\n".
                            data += "\n                $line\n                \n                ".trimIndent()
                        }
                        // An empty 200 body yields "" rather than null, and the handler treats
                        // both the same way through TextUtils.isEmpty.
                        result = data
                    } finally {
                        reader.close()
                    }
                }
            } finally {
                //关闭HttpURLConnection类
                connection.disconnect()
            }
        } catch (e: ProtocolException) {
            e.printStackTrace()
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Holds the scroll flags last given to setCollapsingToolbarLayoutFlag, and is -1 until that is
     * first called. updateCollapsingLayout applies it again whenever the page returns to layout 0.
     */
    private var collapsingType : Int = -1//字段控制是否滚动的Flag

    companion object {
        const val LIVE_MATCH_ID: String = "LIVE_MATCH_ID"
        const val LIVE_MATCH_TYPE: String = "LIVE_MATCH_TYPE"
        private const val LIVE_MATCH_INFO: String = "LIVE_MATCH_INFO"

        /**
         * matchid and tabType go in as strings because initView parses them with toInt, so a
         * non-numeric value throws NumberFormatException there. live equal to 1 makes the detail
         * setup auto-click the video button.
         */
        fun launch(context: Context, matchid: String, tabType: String = "-1", noticeId:String = "", live:Int = 0) {
            val intent = Intent(context, MatchBasketBallDetailActivity::class.java)
            intent.putExtra(LIVE_MATCH_ID, matchid)
            intent.putExtra(LIVE_MATCH_TYPE, tabType)
            intent.putExtra(LIVE_MATCH_INFO, live)
            context.startActivity(intent)
        }
    }

    /**
     * Read from the LIVE_MATCH_INFO extra; a value of 1 makes initView(bean) call
     * icVideo.performClick once the match data has arrived.
     */
    private var playLiveVideo = 0
    /**
     * Its size is the adapter's item count, so it must stay the same length as mFragmentList (two
     * fragments from initFragment); otherwise createFragment indexes past the end.
     */
    private val tabList = arrayOf("直播", "分析")
    private val mFragmentList = ArrayList<Fragment>()

    /**
     * Counts onTick calls. It is reset to 0 each time it reaches 30, so the header is redrawn on
     * every 30th tick.
     */
    private var countTime: Int = 0

    /**
     * Parsed from the LIVE_MATCH_ID extra. Passed to both fragments and the focus and detail
     * requests, and compared against the schedule_id of state pushes.
     */
    var matchId: Int = -1
    /**
     * -1 means the caller named no tab; initView(bean) then picks 0, or 1 for matches that have
     * not started or will not be played.
     */
    private var tabType = -1

    private var noticeId:String = ""

    /**
     * Created in initView with one thread so play-url resolutions run one at a time in the order
     * submitted; it is shut down in onDestroy.
     */
    private var singleThreadExecutor: ExecutorService? = null

    fun getNoticeId(): String {
        return noticeId
    }

    fun setNoticeId(noticeId: String) {
        this.noticeId = noticeId
    }

    fun getSingleThreadExecutor(): ExecutorService? {
        return singleThreadExecutor
    }

    fun setSingleThreadExecutor(singleThreadExecutor: ExecutorService?) {
        this.singleThreadExecutor = singleThreadExecutor
    }

    fun getTabType(): Int {
        return tabType
    }

    fun setTabType(tabType: Int) {
        this.tabType = tabType
    }

    /**
     * Serves fragments straight from mFragmentList by position.
     */
    private lateinit var mFragmentStateAdapter: FragmentStateAdapter

    // 当前点击的播放类型 1视频 2动画
    private var currentClick = 0

    // 当前界面类型 0默认 1网页播放 2视频播放
    private var currentLayout = 0

    // 比赛详情
    private var liveDetailBean: LiveMatchDetailBean? = null

    /**
     * Its pouse flag is true while no video plays and is set to false when video playback or
     * fullscreen starts; onBackPress sets it back to true when video closes.
     */
    private lateinit var orientationManger: OrientationManager

    // 当前信号源下标
    private var mCurrentIndex = 0

    // 当前播放地址的列表
    private var mCurrentPlayList: List<PlaySourceBean>? = null

    // 播放地址
    private var mPlaySource: List<PlaySourceBean>? = null

    // 是否自动切换线路
    private var bAutoSwitch = true

    // 屏幕信息
    private var screenWidth = 0
    /**
     * Both are filled by initScreenInfo on each configuration change and size the video container
     * in landscape.
     */
    private var screenHeight = 0

    // 自动隐藏顶部的底部的控件计时器
    private var mDismissTopBottomCountDownTimer: CountDownTimer? = null
    /**
     * 顶部底部控件是否正在显示。
     */
    private var topBottomVisible = false

    // Handler
    private lateinit var mHandler: Handler
    // 处理播放地址解析的结果
    private val handler = @SuppressLint("HandlerLeak")
    /**
     * Built while the activity is constructed, so it is bound to the main thread's looper, and
     * resolvePlayUrlTask can post to it from the executor thread. detail is written before message
     * 2 is sent.
     */
    object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                2 ->{
                    // A resolution can finish after the activity is gone, so returning here avoids
                    // a toast and back handling on a destroyed screen.
                    if (isDestroyed) {
                        return
                    }
                    // A null or empty result, including any non-200 reply, shows a toast and steps
                    // back through onBackPress.
                    if (TextUtils.isEmpty(detail)) {
                        Toast.makeText(BaseApp.appContext, "请求失败，结果为空", Toast.LENGTH_LONG).show()
                        onBackPress();
                        return
                    }
                    // currentClick is 0 when the user backed out of playback before the result
                    // arrived, so that result is dropped.
                    if (currentClick == 0) {
                        return
                    }
                    getLiveBroadcast(detail!!,currentClick)
                }
            }
        }
    }

    private lateinit var mRotationObserver: RotationObserver

    /**
     * Shared between the executor task that writes it and the handler that reads it after message
     * 2.
     */
    private var detail: String? = ""

    /**
     * Registered on the pager in initView; each override only calls through to super.
     */
    private val mPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
        }

    }

    /**
     * Order matters here: the extras are parsed before initFragment, which needs matchId; mHandler
     * exists before RotationObserver takes it; the adapter is set before tabLayout.setViewPager;
     * and the executor exists before the detail request, so a click after the data arrives has a
     * thread to run on. Both string extras are read with !!, so starting without them throws.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //修改沉浸式
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        // A status bar color of 0 is fully transparent, letting the header draw beneath it.
        window.statusBarColor = 0
        val strval: String = intent.getStringExtra(LIVE_MATCH_ID)!!
        matchId = strval.toInt()
        val type: String = intent.getStringExtra(LIVE_MATCH_TYPE)!!
        tabType = type.toInt()
        playLiveVideo = intent.getIntExtra(LIVE_MATCH_INFO, 0)
        initFragment()
        mHandler = Handler(Looper.myLooper()!!)
        //初始化侦听转屏
        orientationManger = OrientationManager(this)
        // With pouse true, sensor-driven rotation does not act until playback clears it.
        orientationManger.pouse = true
        mRotationObserver = RotationObserver(mHandler, this, orientationManger)
        //tab初始化
        with(mBinding){
            mFragmentStateAdapter = object :
                FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun getItemCount(): Int {
                    return tabList.size
                }

                override fun createFragment(position: Int): Fragment {
                    return mFragmentList[position]
                }
            }
            viewpager.adapter = mFragmentStateAdapter
            // Keeps one page on each side of the current one alive, which with two tabs keeps both
            // fragments.
            viewpager.offscreenPageLimit = 1//页面缓存个数
            viewpager.registerOnPageChangeCallback(mPageChangeCallback)
            tabLayout.setViewPager(viewpager, tabList)
            ivBack.setOnClickListener { onBackPress() }
            //关注或取消关注
            cbFocus.setOnClickListener {
                // A box that is checked after the tap sends type 2, otherwise 1. The callback then
                // sets the box checked exactly when 1 was sent.
                val focusType = if (cbFocus.isChecked) 2 else 1
                mViewModel.fetchFootballMatchFocus(matchId, focusType, 1) {
                    cbFocus.setChecked(focusType == 1)
                }
            }
        }
        initOffsetChangedListener()
        initListen()
        // Registers for onTick; onDestroy calls removeOnTickListener with this activity.
        ClockUtil().addOnTickListener(this)
        setWindowKeepScreen()//保持屏幕常亮
        // A fixed pool of one thread, so play-url tasks queue and never overlap.
        singleThreadExecutor = Executors.newFixedThreadPool(1)
        //请求数据
        mViewModel.fetchFootballLiveMatchInfo(matchId)
    }

    /**
     * The order must match tabList: index 0 is the live fragment and index 1 is the analysis
     * fragment, both made for matchId.
     */
    private fun initFragment() {
        mFragmentList.add(MatchBasketBallLiveFragment.newInstance(matchId))
        mFragmentList.add(AnalysisBasketBallFragment.newInstance(matchId))
    }

    /**
     * Expects the tab's tag to be its Int position. smoothScroll is true only when the position is
     * already current, so moving to another page jumps there without animation; the bottom expert
     * bar is hidden on every selection.
     */
    fun onTabSelected(t: TabLayout.Tab) {
        val formatted = t.text as String
        val position = t.tag as Int
        val fragment = mFragmentList[position]
        val currentItem = mBinding.viewpager.currentItem
        mBinding.viewpager.setCurrentItem(position, currentItem == position)
        mBinding.bottomExpert.visibility = View.GONE
    }

    fun onTabUnselected(t: TabLayout.Tab?) {
    }

    fun onTabReselected(t: TabLayout.Tab?) {
    }

    /**
     * observeForever is not tied to the lifecycle, so the two removeObserver calls in onDestroy
     * are what stop the app-wide pushes from reaching this activity after it is gone.
     */
    override fun createObserve() {
        super.createObserve()
        mViewModel.liveDetail.observe(this, Observer { notice ->
            onLiveDetailChanged(this, notice)
        })
        App.appViewModel.basketLiveScoreLiveData.observeForever(matchLiveScoreObserver)
        App.appViewModel.expertLiveData.observeForever(matchLiveStateObserver)
    }

    /**
     * Routes the system back key through onBackPress, so back first leaves web or video playback
     * and finishes only from the default layout.
     */
    override fun onBackPressed() {
        onBackPress()
    }

    override fun setFullScreen(): Boolean {
        return true
    }

    /**
     * Held as fields so that onDestroy can remove the same instances that were registered.
     */
    private val matchLiveScoreObserver = Observer<BasketLiveScoreBean> { notice ->
        onLiveScoreChanged(notice)
    }

    private val matchLiveStateObserver = Observer<BasketMatchDetail> { notice ->
        onMatchStateChanged(notice)
    }

    private fun onLiveScoreChanged(scoreNotice: BasketLiveScoreBean?) {
        if (scoreNotice != null) onUpdateLiveScore(scoreNotice)
    }


    //点击播放地址
    override fun onClick(v: View) {
        if (v == mBinding.icLive) {
            // Only state 3 (in progress) gets past these checks: 0 means no usable data, 1 ended
            // and 2 not yet started.
            val state = getMatchState()
            if (state == 0) {
                TextFormatUtils.showToast(
                    BaseApp.appContext,
                    "数据异常",
                    0
                )
                return
            }
            if (state == 1) {
                TextFormatUtils.showToast(
                    BaseApp.appContext,
                    "比赛已结束",
                    0
                )
                return
            }
            if (state == 2) {
                TextFormatUtils.showToast(
                    BaseApp.appContext,
                    "比赛未开始",
                    0
                )
                return
            }
            // Set before resolution starts so handleMessage does not drop the result.
            currentClick = 2
            // Only the first live_dh entry is used. Its "##" fields are url, resolve flag, player
            // type, then optional delay and encrypt. For example "u##0##2##3##1" calls
            // playUrl("u", 2, 3, 1) for the web player, "u##0##1" calls playUrl("u", 1, 0, 0), and
            // "u##1" resolves "u" first. A string with no "##" does nothing.
            val liveUrl: String? = liveDetailBean?.live_dh?.get(0)
            val urls = liveUrl?.split("##")?.toTypedArray()!!
            if (urls.size > 1) {
                when {
                    "1" == urls[1] -> {
                        //需要解析播放地址
                        resolvePlayUrl(urls[0])
                        mBinding.buffer.visibility = View.VISIBLE
                    }
                    "0" == urls[1] -> {
                        //需要直接切换
                        if ("2" == urls[2]) {
                                // Player type 2 needs five fields, because urls[3] and urls[4] are
                                // parsed as the delay and the encrypt value.
                                playUrl(urls[0], Integer.parseInt(urls[2]), Integer.parseInt(urls[3]),
                                    Integer.parseInt(urls[4]))
                        } else {
                            playUrl(urls[0], Integer.parseInt(urls[2]), 0, 0)
                        }
                    }
                }
            }
        }
        if (v == mBinding.icVideo) {
            val state = getMatchState()
            if (state == 0) {
                TextFormatUtils.showToast(
                    BaseApp.appContext,
                    "数据异常",
                    0
                )
                return
            }
            if (state == 1) {
                TextFormatUtils.showToast(
                    BaseApp.appContext,
                    "比赛已结束",
                    0
                )
                return
            }
            if (state == 2) {
                TextFormatUtils.showToast(
                    BaseApp.appContext,
                    "比赛未开始",
                    0
                )
                return
            }

            // Lets the orientation manager follow the sensor while video plays.
            orientationManger.pouse = false
            currentClick = 1

            // Numbers every live_sp entry as a source; the first one is played and is marked
            // checked (index 0) in the clarity list.
            val sps = getPlayUrlList(liveDetailBean!!.live_sp!!)
            mCurrentPlayList = sps
            val playUrl: String = sps[0].source
            mBinding.videoControllerPanel.setClarity(sps, 0)
            //需要判断第二个参数
            val urls = playUrl.split("##").toTypedArray()
            if (urls.size > 1) {
                if ("1" == urls[1]) {
                    //需要解析播放地址
                    resolvePlayUrl(urls[0])
                } else if ("0" == urls[1]) {
                    if ("2" == urls[2]) {
                            playUrl(urls[0], Integer.parseInt(urls[2]), Integer.parseInt(urls[3]), Integer.parseInt(urls[4]))
                    } else {
                        playUrl(urls[0], Integer.parseInt(urls[2]), 0, 0)
                    }
                    // Re-arms the automatic switch to the second source for the first error on
                    // this new list.
                    bAutoSwitch = true
                }
                // The loading overlay shows for both the resolve path and the direct path;
                // onPrepared, onInfo with BUFFERING_END, or onError hides it.
                mBinding.playerContainer.visibility = View.VISIBLE
                val frameAnimation = mBinding.videoLoading.background as AnimationDrawable
                frameAnimation.start()
            }
        }

        //全屏播放
        if (v == mBinding.videoControllerPanel.binding.ibScreen) {
            // fullScreen flips between portrait and landscape, and onConfigurationChanged then
            // resizes the video container.
            fullScreen()
            orientationManger.pouse = false
        }

        //顶部和底部的显示与隐藏
        if (v == mBinding.webContainer || v == mBinding.buffer) {
            setTopBottomVisible(!topBottomVisible)
        }
        if (v == mBinding.videoControllerPanel || v == mBinding.videoPlayer) {
            // If the source list is open, a tap slides it out and hides it when the animation
            // ends; otherwise the tap toggles the control bars.
            if (mBinding.videoControllerPanel.binding.llClarity.visibility == View.VISIBLE) {
                //隐藏
                val rightOut: Animation = AnimationUtils.loadAnimation(this, R.anim.fragment_push_right_out)
                mBinding.videoControllerPanel.binding.llClarity.startAnimation(rightOut)
                // The listener is attached after startAnimation but still fires, because the
                // animation ends in a later frame on the same thread.
                rightOut.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        mBinding.videoControllerPanel.binding.llClarity.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })
            } else {
                setTopBottomVisible(!topBottomVisible)
            }
        }

        //返回
        if (v == mBinding.videoControllerPanel.binding.ivBack || v == mBinding.videoControllerPanel.binding.ivFullBack) {
            onBackPress()
        }

        //最近切换信号源
        if (v == mBinding.videoControllerPanel.binding.tvClarity) {
            // Opens the source switcher and hides the bars so they do not cover it.
            mBinding.videoControllerPanel.setSwitchClarity()
            setTopBottomVisible(false)
        }

        //专家分享
        if (v == mBinding.bottomExpert){
            TextFormatUtils.showToast(
                BaseApp.appContext,
                "专家分享",
                0
            )
        }
    }

    /**
     * 切换信号源
     *
     * @param position 当前对应列表中的url
     */
    override fun onClarityChanged(position: Int) {
        if (mCurrentPlayList!!.size < position) {
            return
        }
        // Clearing mPlaySource makes a later onError take the multi-source branch rather than
        // stepping back through mPlaySource.
        mPlaySource = null
        val playUrl: String = mCurrentPlayList!![position].source
        val urls = playUrl.split("##").toTypedArray()
        if (urls.size > 1) {
            if ("1" == urls[1]) {
                //需要解析播放地址
                resolvePlayUrl(urls[0])
                // On the resolve path the video view is hidden and paused, and the loader is shown
                // until the resolved URL is played.
                mBinding.buffer.visibility = View.VISIBLE
                mBinding.videoPlayer.visibility = View.GONE
                mBinding.playerContainer.visibility = View.VISIBLE
                val frameAnimation = mBinding.videoLoading.background as AnimationDrawable
                frameAnimation.start()
                mBinding.videoPlayer.pause()
            } else if ("0" == urls[1]) {
                if ("2" == urls[2]) {
                        playUrl(urls[0], Integer.parseInt(urls[2]), Integer.parseInt(urls[3]), Integer.parseInt(urls[4]))
                } else {
                    playUrl(urls[0], Integer.parseInt(urls[2]), 0, 0)
                }
            }
        }
    }

    override fun onClarityNotChanged() {
    }

    /**
     * Operation: 类型1用播放器播放，类型2用网页播放
     */
    private fun playUrl(mPlaySource: String, type: Int, delayTime: Int, encrypt: Int) {
        when (type) {
            2 -> {
                // currentLayout must change before updateCollapsingLayout, which picks the visible
                // containers from it.
                currentLayout = 1
                updateCollapsingLayout()
                mBinding.webPlayer.loadPlayUrl(mPlaySource,
                    mBinding.buffer,
                    delayTime,
                    encrypt)
            }
            1 -> {
                currentLayout = 2
                updateCollapsingLayout()
                mBinding.buffer.visibility = View.GONE
                // Shown after updateCollapsingLayout, because that call hides the loading overlay
                // as part of resetting state.
                mBinding.playerContainer.visibility = View.VISIBLE
                val frameAnimation = mBinding.videoLoading.background as AnimationDrawable
                frameAnimation.start()
                mBinding.videoPlayer.pause()
                //多个信号
                val playUrlList: MutableList<PlaySourceBean> = ArrayList()
                val bean = PlaySourceBean()
                bean.type = "信号" + 0
                bean.source = mPlaySource
                playUrlList.add(bean)
                mBinding.videoPlayer.setPath(mPlaySource)
                try {
                    mBinding.videoPlayer.play()
                } catch (e: IOException) {
                    // An IOException from play shows a toast and leaves the video layout open.
                    Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show()
                    e.printStackTrace()
                }
            }
        }
    }

    /** 切换直播地址
     * 修改规则: 不适用浏览器方式播放
     */
    private fun playUrls(
        playUrlList: List<PlaySourceBean>?,
        index: Int,
        type: Int,
        delayTime: Int,
        encrypt: Int
    ) {
        when (type) {
            1 -> {
                currentLayout = 2
                updateCollapsingLayout()
                val indexs = if (index < 0) 0 else index
                val source: String = playUrlList!![indexs].source
                mBinding.videoControllerPanel.setPath(source)
                try {
                    mBinding.videoPlayer.play()
                } catch (e: IOException) {
                    Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show()
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Receives the cbPlay toggle from the controller panel: checking it resumes playback if
     * stopped, and unchecking it pauses if playing.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            if (!mBinding.videoPlayer.isPlaying()) {
                try {
                    mBinding.videoPlayer.play()
                } catch (e: IOException) {
                    Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show()
                    e.printStackTrace()
                }
            }
        } else {
            if (mBinding.videoPlayer.isPlaying()) {
                mBinding.videoPlayer.pausePlay()
            }
        }
    }

    /**
     * BUFFERING_START shows the buffer view, and BUFFERING_END hides it together with the loading
     * overlay. Returning false leaves the info event unconsumed.
     */
    override fun onInfo(iMediaPlayer: IMediaPlayer?, what: Int, extra: Int): Boolean {
        if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
            mBinding.buffer.visibility = View.VISIBLE
        } else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
            mBinding.playerContainer.visibility = View.GONE
            val frameAnimation = mBinding.videoLoading.background as AnimationDrawable
            frameAnimation.stop()
            mBinding.buffer.visibility = View.GONE
        }
        return false
    }

    /**
     * Must run after mBinding exists. webPlayer gets a touch listener instead of a click listener,
     * and setNiceVideoPlayer links the panel's controls to videoPlayer.
     */
    private fun initListen() {
        mBinding.icLive.setOnClickListener(this)
        mBinding.icVideo.setOnClickListener(this)
        mBinding.videoControllerPanel.binding.ibScreen.setOnClickListener(this)
        mBinding.videoControllerPanel.binding.ivBack.setOnClickListener(this)
        mBinding.videoControllerPanel.binding.ivFullBack.setOnClickListener(this)
        mBinding.videoControllerPanel.binding.cbPlay.setOnCheckedChangeListener(this)
        mBinding.videoControllerPanel.binding.tvClarity.setOnClickListener(this)
        mBinding.videoControllerPanel.setOnClickListener(this)
        mBinding.webPlayer.setOnTouchListener(this)
        mBinding.webContainer.setOnClickListener(this)
        mBinding.videoPlayer.setOnClickListener(this)
        mBinding.buffer.setOnClickListener(this)
        mBinding.videoPlayer.setVideoListener(this)
        mBinding.videoControllerPanel.setNiceVideoPlayer(mBinding.videoPlayer)
        mBinding.videoControllerPanel.setOnClarityCheckedListener(this)
        mBinding.bottomExpert.setOnClickListener(this)
    }

    private fun setWindowKeepScreen() {
        //保持常亮
        this@MatchBasketBallDetailActivity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Each app bar scroll step is forwarded to onOffsetChanged, which fades the header.
     */
    private fun initOffsetChangedListener() {
        //偏移监听
        mBinding.appNews.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onOffsetChanged(
                this, appBarLayout, verticalOffset)
        })
    }

    /**
     * alpha is |verticalOffset| / totalScrollRange. With a range of 300 and an offset of -150,
     * alpha is 0.5, so the top container and title are at half opacity and the toolbar info is
     * half visible. A range of 0 skips the division and shows the fully expanded state.
     */
    private fun onOffsetChanged(
        mActivity: MatchBasketBallDetailActivity,
        appBarLayout: AppBarLayout,
        verticalOffset: Int,
    ) {
        val range: Int = mActivity.mBinding.appNews.totalScrollRange
        if (range != 0) {
            val alpha: Float = Math.abs(verticalOffset * 1.0f) / range
            Log.d("alpha", "" + alpha)
            with(mActivity.mBinding){
                topContainer.alpha = 1-alpha
                textTitle.alpha = 1-alpha
                llToolbarInfo.alpha = alpha
            }
        } else {
            with(mActivity.mBinding){
                topContainer.alpha = 1f
                textTitle.alpha = 1f
                llToolbarInfo.alpha = 0f
            }
        }
    }

    /**
     * The stream is ready: the loader and buffer view are hidden, playback starts, cbPlay is shown
     * as playing, and the bars are shown, which starts the 8-second hide timer if the video is
     * playing.
     */
    override fun onPrepared(iMediaPlayer: IMediaPlayer?) {
        mBinding.playerContainer.visibility = View.GONE
        mBinding.buffer.visibility = View.GONE
        val frameAnimation = mBinding.videoLoading.background as AnimationDrawable
        frameAnimation.stop()
        iMediaPlayer?.start()
        mBinding.videoControllerPanel.binding.cbPlay.isChecked = true
        setTopBottomVisible(true)
    }

    override fun onCompletion(iMediaPlayer: IMediaPlayer?) {
    }

    override fun onBufferingUpdate(iMediaPlayer: IMediaPlayer?, i: Int) {
    }

    override fun onSeekComplete(iMediaPlayer: IMediaPlayer?) {
    }

    /**
     * Fallback order: step back through mPlaySource while it is set; otherwise, for a list of more
     * than one source, switch to the second source on the first error and prompt for a manual
     * switch on later ones; otherwise toast and go back. For example, with three sources, the
     * first error plays source 2 and the next opens the switcher. Returning true marks the error
     * as handled.
     */
    override fun onError(iMediaPlayer: IMediaPlayer?, i: Int, i1: Int): Boolean {
        mBinding.buffer.visibility = View.GONE
        mBinding.playerContainer.visibility = View.GONE
        val frameAnimation = mBinding.videoLoading.background as AnimationDrawable
        frameAnimation.stop()
        //修改规则: 控制下一个信号源播放错误的情况下需要继续切换播放下一个信号源
        if (mPlaySource != null) {
            // Counts down from the current index; once it falls below 0, control drops through to
            // the final toast and back.
            mCurrentIndex--
            if (mCurrentIndex >= 0) {
                playUrls(mPlaySource, mCurrentIndex, 1, 0, 0)
                return true
            }
        } else { //当前播放的线路有多个
            if ((mCurrentPlayList?.size ?: 0) > 1) {
                if (bAutoSwitch) { //首次播放错误的时候自动切换线路
                    // Rebuilds the list from live_sp and marks index 1, the source about to be
                    // played, as checked in the panel.
                    mCurrentPlayList = if (liveDetailBean!!.live_sp == null) null else getPlayUrlList(liveDetailBean!!.live_sp!!)
                    mBinding.videoControllerPanel.setClarity(mCurrentPlayList, 1)
                    //需要判断第二个参数
                    val playUrl: String = mCurrentPlayList!![1].source
                    val urls = playUrl.split("##").toTypedArray()
                    if (urls.size > 1) {
                        if ("1" == urls[1]) {
                            //需要解析播放地址
                            resolvePlayUrl(urls[0])
                        } else if ("0" == urls[1]) {
                            if ("2" == urls[2]) {
                                    playUrl(urls[0], Integer.parseInt(urls[2]), Integer.parseInt(urls[3]), Integer.parseInt(urls[4]))
                            } else {
                                playUrl(urls[0], Integer.parseInt(urls[2]), 0, 0)
                            }
                        }
                    }
                    // Later errors on this list take the branch below and ask the user to choose a
                    // source.
                    bAutoSwitch = false
                } else { //切换线路的时候
                    // Keeps the panel's checked index, so the list still shows which source
                    // failed.
                    mCurrentPlayList = liveDetailBean?.live_sp?.let { getPlayUrlList(it) }
                    mBinding.videoControllerPanel.setClarity(mCurrentPlayList,
                        mBinding.videoControllerPanel.getmCurrentCheckedIndex()
                    )
                    val format = String.format("播放错误:(%d,%d),请切换信号源重试！", i, i1)
                    TextFormatUtils.showToast(
                        BaseApp.appContext,
                        format,
                        1
                    )
                    setTopBottomVisible(false)
                    mBinding.videoControllerPanel.setSwitchClarity()
                }
                return true
            }
        }
        // Reached for a single source, or when the mPlaySource countdown runs out; onBackPress
        // then leaves the video layout.
        val format = String.format("播放错误:(%d,%d),请稍候重试！", i, i1)
        TextFormatUtils.showToast(
            BaseApp.appContext,
            format,
            1
        )
        onBackPress()
        return false
    }

    override fun onVideoSizeChanged(
        iMediaPlayer: IMediaPlayer?,
        i: Int,
        i1: Int,
        i2: Int,
        i3: Int,
    ) {
    }

    /**
     * Resumes only when the player already holds a media player. Sensor delay 3 is
     * SensorManager.SENSOR_DELAY_NORMAL. The content observer watches the system auto-rotate
     * setting; both registrations are undone in onPause.
     */
    override fun onResume() {
        try {
            if (mBinding.videoPlayer.mediaPlayer != null) {
                mBinding.videoPlayer.play()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        orientationManger.sensorManager.registerListener(orientationManger.sensorListener, orientationManger.sensor, 3)
        mRotationObserver.resolver.registerContentObserver(Settings.System.getUriFor("accelerometer_rotation"),
            false,
            mRotationObserver)
        super.onResume()
    }

    /**
     * Pauses playback and removes the two listeners added in onResume, so rotation is not tracked
     * while the screen is hidden.
     */
    override fun onPause() {
        mBinding.videoPlayer.pausePlay()
        mRotationObserver.resolver.unregisterContentObserver(mRotationObserver)
        orientationManger.sensorManager.unregisterListener(orientationManger.sensorListener)
        super.onPause()
    }

    /**
     * Removing the pending handler messages stops a late message 2 from reaching a destroyed
     * activity, and shutdownNow interrupts any running resolution; the players are released and
     * the hide timer cancelled before super.
     */
    override fun onDestroy() {
        App.appViewModel.basketLiveScoreLiveData.removeObserver(matchLiveScoreObserver)
        App.appViewModel.expertLiveData.removeObserver(matchLiveStateObserver)
        ClockUtil().removeOnTickListener(this)
        handler.removeCallbacksAndMessages(null)
        singleThreadExecutor?.shutdownNow()
        mBinding.webPlayer.destroy()
        mBinding.videoPlayer.pause()
        mBinding.videoPlayer.release()
        mDismissTopBottomCountDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * 请求当前播放地址URL
     */
    fun GetByHttpClient(url: String): Unit? {
        try {
            val httpUrl = URL(url)
            connection = httpUrl.openConnection() as HttpURLConnection
            connection!!.connectTimeout = 5000
            connection!!.requestMethod = "GET"
            val code = connection!!.responseCode
            if (200 == code) {
                val `is` = connection!!.inputStream
                // 将得到的值组装成字节
                val baos = ByteArrayOutputStream()
                var len: Int = 0
                val buffer = ByteArray(1024)
                try {
                    // Reads in 1024-byte chunks until read returns -1; the stream is closed even
                    // if a read throws.
                    while (`is`.read(buffer).also { len = it } != -1) {
                        baos.write(buffer, 0, len)
                    }
                } finally {
                    `is`.close()
                }
                baos.toByteArray()
                return Unit
            }
            return null
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: ProtocolException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            connection?.disconnect()
        }
        return null
    }

    /**
     * 获取当前的播放地址
     */
    private fun resolvePlayUrl(playUrl: String) {
        singleThreadExecutor!!.execute(Runnable {resolvePlayUrlTask(playUrl,this) })
    }

    /**
     * If playUrl contains "YQPostKey=", the text before the character just ahead of the key is the
     * endpoint, and everything after the ten-character key is the JSON body. For example
     * "a/b?YQPostKey={"k":1}" posts {"k":1} to "a/b".
     */
    private fun resolvePlayUrlTask(playUrl: String, activity: MatchBasketBallDetailActivity) {
        var detail: String? = ""
        val keyStartIndex: Int = playUrl.indexOf("YQPostKey=")

        if(keyStartIndex!=-1){
            //后台处理
            val url: String = playUrl.substring(0,keyStartIndex-1)
            val param: String = playUrl.substring(keyStartIndex+10)

            detail = activity.PostByHttpClient(url,param);
        }else{
            detail = object : Runnable {
                override fun run() {
                    activity.GetByHttpClient(playUrl)
                }
            }.toString()
        }
        // The result is stored on the activity before message 2 is posted, and the main-thread
        // handler reads it when it handles that message.
        activity.detail = detail
        activity.handler.sendEmptyMessage(2)
    }

    private fun getLiveBroadcast(url: String, type: Int) {
    }

    /**
     * Operation: 设置横屏和竖屏
     */
    private fun fullScreen() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            Log.i("ToVmp", "横屏")
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            Log.i("ToVmp", "竖屏")
        }
    }

    /**
     * initScreenInfo runs first so that screenWidth and screenHeight match the new orientation.
     * Portrait sets the container height to 0 and the width to MATCH_PARENT, while landscape sizes
     * it to the full screen and enables fullscreen window flags. The panel then gets mode 10 for
     * portrait or 11 for landscape.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        initScreenInfo()
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                val layoutParams: ViewGroup.LayoutParams = mBinding.videoContainer.layoutParams
                layoutParams.height = 0
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                mBinding.videoContainer.layoutParams = layoutParams
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                val layoutParams: ViewGroup.LayoutParams = mBinding.videoContainer.layoutParams
                layoutParams.height = screenHeight
                layoutParams.width = screenWidth
                mBinding.videoContainer.layoutParams = layoutParams
            }
        }

        //切换播放模式 竖屏10 横屏11
        val isPortrait: Boolean =
            newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
        mBinding.videoControllerPanel.onPlayModeChanged((if (isPortrait) 10 else 11))
    }
    /**
     * Operation: 获取当前的播放地址
     */
    private fun getPlayUrlList(playUrls: List<String>): List<PlaySourceBean> {
        return getPlayUrlList(playUrls, 0)
    }

    /**
     * status为列表中开始取的位置。
     */
    private fun getPlayUrlList(playUrls: List<String>, status: Int): List<PlaySourceBean> {
        val playUrlList: MutableList<PlaySourceBean> = ArrayList()
        val firstUrl = playUrls[0]
        val count = playUrls.size
        for (i in 0 until count) {
            if (status <= i) {
                val bean = PlaySourceBean()
                bean.type = String.format("信号 %d", i + 1 - status)
                bean.source = playUrls[i]
                playUrlList.add(bean)
            }
        }
        return playUrlList
    }

    /**
     * An ACTION_DOWN on the web player toggles the bars; returning false lets the web view still
     * handle the touch.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (v == mBinding.webPlayer && event.action == MotionEvent.ACTION_DOWN) {
            Log.d("test", "cansal button ---> down")
            setTopBottomVisible(!topBottomVisible)
        }
        return false
    }

    /**
     * Builds "key:value" lines from the request properties. HttpURLConnection allows
     * getRequestProperties only before it connects.
     */
    private fun getReqeustHeader(httpURLConnection: HttpURLConnection): String {
        val keys: Iterator<String> = httpURLConnection.getRequestProperties().keys.iterator()
        val result: java.lang.StringBuilder = java.lang.StringBuilder()
        while (keys.hasNext()) {
            val key: String = keys.next()
            val value: String? = httpURLConnection.getRequestProperty(key)
            result.append(key).append(":").append(value).append("\n")
        }
        return result.toString()
    }

    /**
     * Walks header indices 0 until the field count. A null key, such as the one for the status
     * line, is appended as the text null.
     */
    private fun getResponseHeader(httpURLConnection: HttpURLConnection): String {
        val size: Int = httpURLConnection.getHeaderFields().size
        val result: StringBuilder = StringBuilder()
        for (i in 0 until size) {
            val header = httpURLConnection.getHeaderFieldKey(i)
            val value: String? = httpURLConnection.getHeaderField(i)
            result.append(header).append(":").append(value).append("\n")
        }
        return result.toString()
    }

    /**
     * 返回处理
     */
    private fun onBackPress() {
        if (currentLayout == 0 && currentClick == 0) {
            finish()
        } else if (currentLayout == 1) {
            // currentLayout is reset before canGoBack, so even a history step closes the web
            // container.
            currentLayout = 0
            updateCollapsingLayout()
            if (mBinding.webPlayer.canGoBack()) {
                mBinding.webPlayer.goBack()
                return
            }
            mBinding.webPlayer.loadPlayUrl("about:blank",
                mBinding.buffer,
                0,
                0)
        } else if (currentLayout == 2) {
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                fullScreen()
            } else {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                orientationManger.pouse = true
                mBinding.videoPlayer.release()
                currentLayout = 0
                updateCollapsingLayout()
            }
        }
        // Runs after any branch that ended in layout 0 and clears the loader and currentClick, so
        // the next back press finishes the activity.
        if (currentLayout == 0) {
            mBinding.playerContainer.visibility = View.GONE
            val frameAnimation = mBinding.videoLoading.background as AnimationDrawable
            frameAnimation.stop()
            mBinding.buffer.visibility = View.GONE
            currentClick = 0
        }
    }

    /**
     * 更新界面
     */
    private fun updateCollapsingLayout() {
        mBinding.topContainer.visibility = if ((currentLayout == 0)) View.VISIBLE else View.GONE
        mBinding.webContainer.visibility = if ((currentLayout == 1)) View.VISIBLE else View.GONE
        mBinding.videoContainer.visibility = if ((currentLayout == 2)) View.VISIBLE else View.GONE
        mBinding.videoPlayer.visibility = if ((currentLayout == 2)) View.VISIBLE else View.GONE
        mBinding.appNews.visibility = if ((currentLayout == 0)) View.VISIBLE else View.GONE

        //控制是否有滚动下 若进入播放页面 一直显示
        if(currentLayout == 0){
            // Layout 0 gets the stored collapsingType flags back, while the playback layouts use
            // EXIT_UNTIL_COLLAPSED.
            val params: AppBarLayout.LayoutParams = mBinding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
            params.scrollFlags = collapsingType
            mBinding.collapsingToolbar.layoutParams = params
        }else{
            val params: AppBarLayout.LayoutParams = mBinding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
            params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            mBinding.collapsingToolbar.layoutParams = params
        }

        //初始化状态
        mBinding.playerContainer.visibility = View.GONE
        val frameAnimation = mBinding.videoLoading.background as AnimationDrawable
        frameAnimation.stop()
        mBinding.buffer.visibility = View.GONE
        setTopBottomVisible(false)
    }

    /**
     * 开赛前半小时内或状态不符时隐藏方案按钮
     */
    private fun updatePlanBtn() {
        val matchTime = liveDetailBean?.match_time
        val endTime = bEndTime(matchTime!!)
        val showPlan = !endTime && isValidState(liveDetailBean?.match_state)
        mBinding.planButton.visibility = if (showPlan) View.VISIBLE else View.INVISIBLE
    }

    /**
     * 距离比赛时间是否不足半小时
     */
    fun bEndTime(matchTimes: String): Boolean {
        val time = Date().time
        return matchTimes.toLong() * 1000 - time < 1800000L
    }

    /**
     * The flags take effect at once only in layout 0, but they are always stored so that
     * updateCollapsingLayout can restore them after playback closes.
     */
    fun setCollapsingToolbarLayoutFlag(type:Int) {
        if (currentLayout <= 0) {
            val params: AppBarLayout.LayoutParams = mBinding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
            params.scrollFlags = type
            mBinding.collapsingToolbar.layoutParams = params
        }
        collapsingType = type
    }

    /**
     * 比赛状态更新
     */
    private fun onMatchStateInfo(matchInfo: BasketMatchDetail) {
        //如果相同的ID则进行设置
        if (Integer.parseInt(matchInfo.schedule_id.toString()) != matchId ) {
            return
        }
        liveDetailBean?.match_state = matchInfo.match_state.toString()
        liveDetailBean?.remain_time = matchInfo.remain_time
    }

    /**
     * 最新比分更新
     */
    private fun onUpdateLiveScore(bean: BasketLiveScoreBean) {
        if (bean.id == LiveMatchState.newInstance().matchId) {
            if (liveDetailBean != null) {
                if (bean.if_home == 1) {
                    LiveMatchState.newInstance()!!
                        .home_score = (LiveMatchState.newInstance().home_score!!.toInt() + bean.score)
                            .toString()
                } else {

                    LiveMatchState.newInstance()!!
                        .away_score = (LiveMatchState.newInstance().away_score!!.toInt() + bean.score)
                        .toString()
                }
                mBinding.textScore.text = String.format(
                    "%s - %s",
                    LiveMatchState.newInstance()!!.home_score,
                    LiveMatchState.newInstance().away_score
                )

                mBinding.textTitleScoreHome.text =
                    LiveMatchState.newInstance().home_score
                mBinding.textTitleScoreAway.text =
                    LiveMatchState.newInstance().away_score
                liveDetailBean?.home_score =
                    LiveMatchState.newInstance().home_score
                liveDetailBean?.away_score =
                    LiveMatchState.newInstance().away_score
                liveDetailBean?.remain_time = bean.remain_time
                // A null state counts as "0" and an unparsable one as 0. A positive state shows
                // the running game time; otherwise the status name is shown.
                val state: Int = try
                {
                    var matchStatus = liveDetailBean!!.match_state
                    if(matchStatus == null){
                        matchStatus = "0"
                    }
                    Integer.parseInt(matchStatus)
                } catch (exception: Exception)
                {
                    0
                }
                if (state > 0) {
                    mBinding.leagueName.text =
                        liveDetailBean!!.matchBasketLiveTime
                    mBinding.textCenterState.text =
                        liveDetailBean!!.matchBasketLiveTime
                } else {
                    mBinding.leagueName.text =
                        liveDetailBean!!.getMatchStatusName(
                            liveDetailBean!!.match_state!!)
                    mBinding.textCenterState.text =
                        liveDetailBean!!.getMatchStatusName(
                            liveDetailBean!!.match_state!!)
                }
            }
        }
    }

    /**
     * 比赛状态推送
     */
    private fun onMatchStateChanged(matchState: BasketMatchDetail?) {
        if (matchState != null) onMatchStateInfo(matchState)
    }

    /**
     * 设置业务相关逻辑UI
     */
    private fun initView(liveMatchResultBean: LiveMatchDetailBean) {
        try {
            liveDetailBean = liveMatchResultBean
            // The bean is published to the LiveMatchState singleton, which onUpdateLiveScore also
            // reads.
            LiveMatchState.newInstance().liveDetailBean = liveDetailBean

            val request = RequestOptions()
                .placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon)
            var homeTeamBean:TeamBean? = null
            // A team missing from MatchinfoUtils leaves that side's logo and name untouched.
            if (liveDetailBean!!.home_id!= null) {
                homeTeamBean = MatchinfoUtils.getInstance().getBasketballTeam(
                    liveDetailBean!!.home_id!!)
            }
            if (homeTeamBean != null) {
                try {
                    //主队信息
                    Glide.with(this@MatchBasketBallDetailActivity)
                        .load(homeTeamBean.logo)
                        .apply(request)
                        .into(mBinding.textTitleTeamHome)
                    Glide.with(this@MatchBasketBallDetailActivity)
                        .load(homeTeamBean.logo)
                        .apply(request)
                        .into(mBinding.textLabelTeamHome)
                    mBinding.textLabelNameHome.text = homeTeamBean.name_cn
                    LiveMatchState.newInstance().homeName = homeTeamBean.name_cn
                    LiveMatchState.newInstance().homeid=liveDetailBean!!.home_id
                    LiveMatchState.newInstance().homeLogo = homeTeamBean.logo
                } catch (e: Exception) {
                    Glide.with(this@MatchBasketBallDetailActivity).load(
                        "").apply(request).into(mBinding.textTitleTeamHome)
                    Glide.with(this@MatchBasketBallDetailActivity).load(
                        "").apply(request).into(mBinding.textLabelTeamHome)
                    mBinding.textLabelNameHome.text = ""
                    LiveMatchState.newInstance().homeName = ""
                    LiveMatchState.newInstance().homeid=""
                    LiveMatchState.newInstance().homeLogo = ""
                }
            }

            var awayTeamBean:TeamBean? = null
            if (liveDetailBean!!.away_id!= null) {
                awayTeamBean = MatchinfoUtils.getInstance().getBasketballTeam(
                    liveDetailBean!!.away_id!!)
            }
            if (awayTeamBean != null) {
                try {
                    Glide.with(this@MatchBasketBallDetailActivity)
                        .load(awayTeamBean.logo)
                        .apply(request)
                        .into(mBinding.textTitleTeamAway)
                    Glide.with(this@MatchBasketBallDetailActivity)
                        .load(awayTeamBean.logo)
                        .apply(request)
                        .into(mBinding.textLabelTeamAway)
                    mBinding.textLabelNameAway.text = awayTeamBean.name_cn
                    LiveMatchState.newInstance().awayName = awayTeamBean.name_cn
                    LiveMatchState.newInstance().awayid=liveDetailBean!!.away_id
                    LiveMatchState.newInstance().awayLogo = awayTeamBean.logo
                } catch (e: Exception) {
                    Glide.with(this@MatchBasketBallDetailActivity).load(
                        "").apply(request).into(mBinding.textTitleTeamAway)
                    Glide.with(this@MatchBasketBallDetailActivity).load(
                        "").apply(request).into(mBinding.textLabelTeamAway)
                    mBinding.textLabelNameAway.text = ""
                    LiveMatchState.newInstance().awayName = ""
                    LiveMatchState.newInstance().awayid= ""
                    LiveMatchState.newInstance().awayLogo = ""
                }
            }

            //中间信息
            if ("0" == liveDetailBean!!.match_state ||
                "-14" == liveDetailBean!!.match_state ||
                "-12" == liveDetailBean!!.match_state ||
                "-11" == liveDetailBean!!.match_state
            ) {
                mBinding.textScore.text = "VS"
                mBinding.textTitleScoreHome.text = ""
                mBinding.textTitleScoreAway.text = ""
            } else {
                mBinding.textScore.text = String.format(
                    "%s - %s",
                    liveDetailBean!!.home_score,
                    liveDetailBean!!.away_score
                )

                mBinding.textTitleScoreHome.text =
                    liveDetailBean!!.home_score
                mBinding.textTitleScoreAway.text =
                    liveDetailBean!!.away_score
            }

            //获取比分状态
            val state: Int = try
            {
                var matchStatus = liveDetailBean!!.match_state
                if(matchStatus == null){
                    matchStatus = "0"
                }
                Integer.parseInt(matchStatus)
            } catch (exception: Exception)
            {
                0
            }
            // A positive state shows the running game time, otherwise the status name for the
            // parsed state.
            if (state > 0) {
                mBinding.leagueName.text =
                    liveDetailBean!!.matchBasketLiveTime
                mBinding.textCenterState.text =
                    liveDetailBean!!.matchBasketLiveTime
            } else {
                mBinding.leagueName.text =
                    liveDetailBean!!.getMatchStatusName(state.toString())
                mBinding.textCenterState.text =
                    liveDetailBean!!.getMatchStatusName(
                        state.toString())
            }

            //显示联赛信息
            var leagueName: String? = ""
            var leagueBean: LeagueBean? = null
            // The league name gets "/round" appended when league_round is not empty. The team-logo
            // click listeners are attached only when the league is found.
            if (liveDetailBean!!.league_id!= null) {
                leagueBean = MatchinfoUtils.getInstance().getBasketballLeague(
                    liveDetailBean!!.league_id!!)
            }
            if (leagueBean != null) {
                LiveMatchState.newInstance().league_Name = leagueBean.name_cn_short
                LiveMatchState.newInstance().league_color = leagueBean.color
                if (TextUtils.isEmpty(liveDetailBean!!.league_round)) {
                    leagueName = leagueBean.name_cn_short
                } else {
                    leagueName = leagueBean.name_cn_short + "/" + liveDetailBean!!.league_round
                }
                // Copies are taken so the listeners capture fixed values; a null team makes the
                // click do nothing.
                val finalHomeTeamBean: TeamBean? = homeTeamBean
                val finalLeagueBean: LeagueBean = leagueBean
                mBinding.textTitleTeamHome.setOnClickListener {
                    onHomeTeamClick(
                        finalHomeTeamBean,
                        this,
                        finalLeagueBean,
                        it)
                }
                val finalAwayTeamBean: TeamBean? = awayTeamBean
                val finalLeagueBean1: LeagueBean = leagueBean
                mBinding.textTitleTeamAway.setOnClickListener {
                    onAwayTeamClick(
                        finalAwayTeamBean,
                        this,
                        finalLeagueBean1,
                        it)
                }
            }
            //联赛信息
            try {
                // The title shows league and time on two lines. Only ParseException from
                // formatDate is caught here.
                val formatted = DateUtils.formatDate(
                    liveDetailBean!!.match_time,
                "yyyy-MM-dd HH:mm:ss"
                )
                var leagueMsg: String =
                    leagueName + "\n" + formatted
                mBinding.textTitle.text = leagueMsg

                var toolbarTitle: TextView = mBinding.videoControllerPanel.binding.clSmall.findViewById(R.id.toolbar_title)
                toolbarTitle.setText(leagueMsg);

                // The fullscreen toolbar has room for one line, so the newline becomes five
                // spaces.
                leagueMsg = leagueMsg.replace("\n","     ")
                var toolbarTitleFull: TextView = mBinding.videoControllerPanel.binding.clFull.findViewById(R.id.toolbar_full_title)
                toolbarTitleFull.setText(leagueMsg);
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // An is_attach of 1 shows the match as followed.
            mBinding.cbFocus.setChecked(liveDetailBean!!.is_attach == 1) //是否关注
            LiveMatchState.newInstance()!!.matchId = liveDetailBean!!.id
            LiveMatchState.newInstance()!!
                .home_score = liveDetailBean!!.home_score
            LiveMatchState.newInstance()!!
                .away_score = liveDetailBean!!.away_score

            mBinding.viewpager.visibility = View.VISIBLE
            mBinding.tabLayout.visibility = View.VISIBLE
            //未指定tab时，未开赛、取消、延期、腰斩的比赛默认选中分析
            if (tabType == -1) {
                tabType = 0
                if ("0" == liveDetailBean!!.match_state ||
                    "-10" == liveDetailBean!!.match_state ||
                    "-11" == liveDetailBean!!.match_state ||
                    "-14" == liveDetailBean!!.match_state
                ) {
                    tabType = 1
                }
            }
            mBinding.tabLayout.setCurrentTab(tabType)

            // 设置播放列表
            mBinding.icVideo.visibility =
                if (liveDetailBean!!.live_sp == null
                    || DeviceHelper.isYingYongBaoOrVivo(this)) View.GONE else View.VISIBLE
            mBinding.icLive.visibility =
                if (liveDetailBean!!.live_dh == null) View.GONE else View.VISIBLE

            mBinding.lineLiveVideo.visibility =
                if (mBinding.icVideo.visibility == View.VISIBLE && mBinding.icLive.visibility == View.VISIBLE) View.VISIBLE else View.GONE

            //默认跳视频
            if (playLiveVideo == 1) {
                mBinding.icVideo.performClick()
            }
        } catch (exception: Exception) {
        }
    }

    /**
     * A null team makes this return without action; otherwise it opens that team within the
     * league.
     */
    private fun onHomeTeamClick(
        bean: TeamBean?,
        matchLiveDetailActivity: MatchBasketBallDetailActivity,
        bean1: LeagueBean,
        view: View,
    ) {
        if (bean == null) {
            return
        }
        matchLiveDetailActivity.showTeamInfo(
            bean.id,
            bean1.id)
    }

    /**
     * The away-side twin of onHomeTeamClick; a null team makes this return without action.
     */
    fun onAwayTeamClick(
        bean: TeamBean?,
        matchLiveDetailActivity: MatchBasketBallDetailActivity,
        bean1: LeagueBean,
        view: View,
    ) {
        if (bean == null) {
            return
        }
        matchLiveDetailActivity.showTeamInfo(
            bean.id,
            bean1.id)
    }

    /**
     * 跳转队伍信息
     *
     * @param teamId   队伍ID
     * @param leagueId 联赛ID
     */
    private fun showTeamInfo(
        teamId: String?,
        leagueId: String?,
    ) {
        BasketTeamInfoActivity.launch(
            this,
            leagueId!!,
            teamId!!
        )
    }

    /**
     * A null detail is ignored, so the header keeps its previous contents.
     */
    private fun onLiveDetailChanged(activity: MatchBasketBallDetailActivity, data: LiveMatchDetailBean?) {
        if (data != null) {
            activity.initView(data)
        }
    }

    /**
     * Only every 30th tick redraws state and score. Empty scores are set to "0" before they are
     * formatted, and states 0, -14 and -12 show "VS".
     */
    override fun onTick() {
        countTime++
        if (countTime == 30) {
            if (liveDetailBean != null) {
                val state = try {
                    var matchState = liveDetailBean!!.match_state
                    if(matchState == null){
                        matchState = "0"
                    }
                    Integer.parseInt(matchState)
                } catch (e: Exception) {
                    0
                }
                if (state > 0) {
                    mBinding.leagueName.text = liveDetailBean!!.matchBasketLiveTime
                    mBinding.textCenterState.text = liveDetailBean!!.matchBasketLiveTime
                } else {
                    mBinding.leagueName.text = liveDetailBean!!.getMatchStatusName(
                        liveDetailBean!!.match_state!!)
                    mBinding.textCenterState.text = liveDetailBean!!.getMatchStatusName(
                        liveDetailBean!!.match_state!!)
                }
                if ("0" == liveDetailBean!!.match_state!! ||
                    "-14" == liveDetailBean!!.match_state!! ||
                    "-12" == liveDetailBean!!.match_state!!
                ) {
                    mBinding.textScore.text = "VS"
                    mBinding.textTitleScoreHome.text = ""
                    mBinding.textTitleScoreAway.text = ""
                } else {
                    if (TextUtils.isEmpty(liveDetailBean!!.home_score)) {
                        liveDetailBean!!.home_score = "0"
                    }
                    if (TextUtils.isEmpty(liveDetailBean!!.away_score)) {
                        liveDetailBean!!.away_score = "0"
                    }
                    mBinding.textScore.text = String.format(
                        "%s - %s",
                        liveDetailBean!!.home_score,
                        liveDetailBean!!.away_score
                    )
                    mBinding.textTitleScoreHome.text =
                        liveDetailBean!!.home_score
                    mBinding.textTitleScoreAway.text =
                        liveDetailBean!!.away_score
                }
            }
        }
        // Reset after the redraw so the count starts again from 0.
        if (countTime == 30) {
            countTime = 0
        }
    }

    /**
     * 控制顶部底部的控件的显示与隐藏
     */
    private fun setTopBottomVisible(visible: Boolean) {
        if (currentLayout < 2) {
            mBinding.appNews.visibility = if (visible) View.VISIBLE else View.GONE
        }
        //界面状态为默认状态的时候，永远显示
        if (currentLayout <= 0) {
            mBinding.appNews.visibility = View.VISIBLE
        }
        if (currentLayout == 2) { //视频播放
            mBinding.videoControllerPanel.binding.rlContainerTop.visibility =
                if (visible) View.VISIBLE else View.GONE
            mBinding.videoControllerPanel.binding.rlContainerBottom.visibility =
                if (visible) View.VISIBLE else View.GONE
        }
        topBottomVisible = visible
        if (topBottomVisible) {
            if (currentLayout == 2 &&
                mBinding.videoPlayer.isPlaying()) {
                startDismissTopBottomTimer()
            } else if (currentLayout == 1) {
                startDismissTopBottomTimer()
            }
        } else {
            cancelDismissTopBottomTimer()
        }
    }

    /**
     * 开始计时 - 8秒后隐藏标题栏和底部栏
     */
    private fun startDismissTopBottomTimer() {
        cancelDismissTopBottomTimer()
        if (mDismissTopBottomCountDownTimer == null) {
            mDismissTopBottomCountDownTimer = object : CountDownTimer(8000,8000) {
                override fun onTick(l: Long) {
                }
                override fun onFinish() {
                    setTopBottomVisible(false)
                }
            }
        }
        mDismissTopBottomCountDownTimer!!.start()
    }

    /**
     * 比赛状态 0：数据异常 1：已结束 2：未开始 3：进行中
     */
    private fun getMatchState(): Int {
        if (liveDetailBean == null) return 0
        try {
            val value = liveDetailBean!!.match_state!!.toInt()
            if (value == -1) {
                return 1
            }
            if (value <= 0) {
                return 2
            }
        } catch (e: NumberFormatException) {
        }
        return 3
    }

    /**
     * 取消停留在顶部底部控件的计时
     */
    private fun cancelDismissTopBottomTimer() {
        if (mDismissTopBottomCountDownTimer != null) {
            mDismissTopBottomCountDownTimer!!.cancel()
        }
    }

    /**
     * 初始化屏幕信息
     */
    private fun initScreenInfo() {
        val point = Point()
        windowManager.defaultDisplay.getSize(point)
        screenWidth = point.x
        screenHeight = point.y
    }

    private fun initSenorListener() {
    }
}
