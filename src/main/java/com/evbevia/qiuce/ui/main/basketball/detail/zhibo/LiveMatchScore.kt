/*
 * Shows one basketball match's score board, with per-quarter, overtime and total points for home
 * and away, and a tabbed list of live text entries for each of four quarters. The starting state
 * is a JSON string that parseData turns into the shared ShareTransactions bean. Two app-wide
 * LiveData streams then push score changes and new text entries; each push is applied only when
 * its id equals LiveMatchState's matchId, changes the stored bean in place and redraws the
 * affected views. initData must assign both observers before createObserve registers them, and
 * renderView must create the adapter before any data is applied.
 */
package com.evbevia.qiuce.ui.main.basketball.detail.zhibo

import util.CenterUtil
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.bean.typeref.JsonUtils
import com.flyco.tablayout.listener.OnTabSelectListener
import com.evbevia.qiuce.base.App
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.databinding.LiveLqZbSsbfBinding
import com.evbevia.qiuce.ui.main.basketball.detail.zhibo.adapter.LiveMatchScoreAdapter
import com.evbevia.qiuce.webscoket.bean.basket.BasketLiveScoreBean
import live.LiveMatchScoreItemBean
import livematch.LiveMatchState
import net.liangcesd.qc.R
import matchscore.ShareTransactions

/**
 * ClassName:LiveMatchScore
 */
class LiveMatchScore : RBasePage<LiveLqZbSsbfBinding>, OnTabSelectListener {

    /**
     * Titles for the four quarter tabs, set in initData; tab index 0 to 3 pairs with textlive lv1
     * to lv4.
     */
    private lateinit var filtrtitles: Array<String>

    private lateinit var matchLiveScoreObserver: Observer<BasketLiveScoreBean>
    /**
     * Receives the single text entries pushed through dataLiveData.
     */
    lateinit var matchScoreItemObserver: Observer<LiveMatchScoreItemBean>
    /**
     * Created once in renderView and kept across later renderView calls; every update path
     * dereferences it with !!, so renderView has to run before parseData or any observer callback.
     */
    private var nodeApater: LiveMatchScoreAdapter? = null
    /**
     * Stays null until parseData runs, and pushes that arrive before then are dropped. After
     * parsing, both push handlers change this bean in place rather than reloading it.
     */
    private var liveMatchScoreBean: ShareTransactions? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, objectParame: Any?) : super(context, objectParame)
    /**
     * The lifecycleOwner passed here is the one createObserve watches, so the forever observers
     * can be removed on ON_DESTROY.
     */
    constructor(
        context: Context, objectParame: Any?,
        fragmentManager: FragmentManager?, lifecycleOwner: LifecycleOwner
    ) : super(context, objectParame, fragmentManager, lifecycleOwner)

    /**
     * Position 0 to 3 selects the quarter list shown in rvRoundList.
     */
    override fun onTabSelect(position: Int) {
        updateRoundListInfo(position)
    }

    override fun onTabReselect(position: Int) {}

    /**
     * 更新单节数据
     */
    private fun onUpdateLiveMatchEvent(bean: LiveMatchScoreItemBean) {
        // The id is turned into a string and compared as text with matchId; pushes for any other
        // match are ignored.
        if ("" + bean.schedule_id == LiveMatchState.newInstance().matchId) {
            if (liveMatchScoreBean != null) {
                val textlive = liveMatchScoreBean!!.textlive!!
                var list: MutableList<LiveMatchScoreItemBean>? = null
                // match_state must parse as an integer. It is not wrapped in a try, so a null or
                // non-numeric value throws before any state changes.
                val matchStatus: Int = bean.match_state!!.toInt()
                // Values 1 to 4 pick that quarter's stored list. Any other value leaves list null,
                // so the bean is neither stored nor given a logo, but the adapter is still
                // refreshed.
                when (matchStatus) {
                    1 -> list = textlive.lv1
                    2 -> list = textlive.lv2
                    3 -> list = textlive.lv3
                    4 -> list = textlive.lv4
                    else -> {
                    }
                }
                if (list != null) {
                    if (bean.change_type == 1) {
                        // Only change_type 1 inserts a row, at the end of the stored list (oldest
                        // first). Other change types only change the logo below and refresh the
                        // adapter.
                        list.add(bean)
                    }
                    // kind "1" gets the home logo and kind "2" the away logo; any other kind keeps
                    // its current teamImge.
                    if ("1" == bean.kind) {
                        bean.teamImge = LiveMatchState.newInstance().homeLogo
                    }
                    if ("2" == bean.kind) {
                        bean.teamImge = LiveMatchState.newInstance().awayLogo
                    }
                }
                // The tab index is zero-based and match_state is one-based. For example,
                // match_state 3 matches only while currentTab is 2, the third tab, and only then
                // does the visible list get the new row at its top, where the newest entry
                // belongs.
                if (matchStatus == mBinding.roundTabs.currentTab + 1) {
                    if (bean.change_type == 1) {
                        nodeApater!!.addData(0, bean)
                    }
                }
                nodeApater!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * 更新数据
     */
    private fun onUpdateLiveScore(bean: BasketLiveScoreBean) {
        // Score pushes are matched on bean.id, in the same way text entries are matched on
        // schedule_id.
        if ("" + bean.id == LiveMatchState.newInstance().matchId) {
            if (liveMatchScoreBean != null) {
                val matchBean = liveMatchScoreBean!!.match!!
                // if_home equal to 1 updates the home fields; any other value, including 0,
                // updates the away fields.
                if (bean.if_home == 1) {
                    if (bean.type == 1) {
                        // type 1 to 4 chooses the quarter field and 5 to 7 the overtime field. Any
                        // other type changes no period field, but the match total below still gets
                        // bean.score.
                        var total = 0
                        // A missing or non-numeric period score counts as 0 before it is handed to
                        // CenterUtil.addScore, whose result is written back as text.
                        try {
                            total = matchBean!!.home1!!.toInt()
                        } catch (e: Exception) {
                        }
                        matchBean!!.home1 = String.format("%s", CenterUtil.addScore(bean,total))
                    } else if (bean.type == 2) {
                        var total = 0
                        try {
                            total = matchBean!!.home2!!.toInt()
                        } catch (e: Exception) {
                        }
                        matchBean!!.home2 = String.format("%s", CenterUtil.addScore(bean,total))
                    } else if (bean.type == 3) {
                        var total = 0
                        try {
                            total = matchBean!!.home3!!.toInt()
                        } catch (e: Exception) {
                        }
                        matchBean!!.home3 = String.format("%s", CenterUtil.addScore(bean,total))
                    } else if (bean.type == 4) {
                        var total = 0
                        try {
                            total = matchBean!!.home4!!.toInt()
                        } catch (e: Exception) {
                        }
                        matchBean!!.home4 = String.format("%s", CenterUtil.addScore(bean,total))
                    } else if (bean.type == 5) {
                        var total = 0
                        try {
                            total = matchBean!!.home_ot1!!.toInt()
                        } catch (e: Exception) {
                        }
                        matchBean!!.home_ot1 = String.format("%s", CenterUtil.addScore(bean,total))
                    }else if (bean.type == 6) {
                        var total = 0
                        try {
                            total = matchBean!!.home_ot2!!.toInt()
                        } catch (e: Exception) {
                        }
                        matchBean!!.home_ot2 = String.format("%s", CenterUtil.addScore(bean,total))
                    }else if (bean.type == 7) {
                        var total = 0
                        try {
                            total = matchBean!!.home_ot3!!.toInt()
                        } catch (e: Exception) {
                        }
                        matchBean!!.home_ot3 = String.format("%s", CenterUtil.addScore(bean,total))
                    }
                    // Adds bean.score to the total, e.g. "45" with score 2 becomes "47". If
                    // home_score is missing or non-numeric, it counts as 0 before the score is
                    // added.
                    try {
                        matchBean!!.home_score =
                            String.format(
                                "%s",
                                (matchBean.home_score?.toIntOrNull() ?: 0) + bean.score
                            )
                    } catch (e: Exception) {
                    }
                } else {
                    if (bean.type == 1) {
                        var total = 0
                        try {
                            total = matchBean!!.away1!!.toInt()
                        } catch (e: Exception) {
                        }
                        matchBean!!.away1 = String.format("%s", CenterUtil.addScore(bean,total))
                    } else if (bean.type == 2) {
                        var total = 0
                        try {
                            total = matchBean!!.away2!!.toInt()
                        } catch (e: Exception) {
                        }
                        matchBean!!.away2 = String.format("%s", CenterUtil.addScore(bean,total))
                    } else if (bean.type == 3) {
                        var total = 0
                        try {
                            total = matchBean!!.away3!!.toInt()
                        } catch (e: Exception) {
                        }
                        matchBean!!.away3 = String.format("%s", CenterUtil.addScore(bean,total))
                    } else if (bean.type == 4) {
                        var total = 0
                        try {
                            total = matchBean!!.away4!!.toInt()
                        } catch (e: Exception) {
                        }
                        matchBean!!.away4 = String.format("%s", CenterUtil.addScore(bean,total))
                    } else if (bean.type == 5) {
                        var total = 0
                        try {
                            total = matchBean!!.away_ot1!!.toInt()
                        } catch (e: Exception) {
                        }
                        matchBean!!.away_ot1 = String.format("%s", CenterUtil.addScore(bean,total))
                    }else if (bean.type == 6) {
                        var total = 0
                        try {
                            total = matchBean!!.away_ot2!!.toInt()
                        } catch (e: Exception) {
                        }
                        matchBean!!.away_ot2 = String.format("%s", CenterUtil.addScore(bean,total))
                    }else if (bean.type == 7) {
                        var total = 0
                        try {
                            total = matchBean!!.away_ot3!!.toInt()
                        } catch (e: Exception) {
                        }
                        matchBean!!.away_ot3 = String.format("%s", CenterUtil.addScore(bean,total))
                    }
                    // Same rule as the home total: if away_score cannot be parsed, it counts as
                    // 0.
                    try {
                        matchBean!!.away_score =
                            String.format(
                                "%s",
                                (matchBean.away_score?.toIntOrNull() ?: 0) + bean.score
                            )
                    } catch (e: Exception) {
                    }
                }
                // The whole score board is redrawn from the changed bean, not just the one field
                // that changed.
                updateMatchInfo()
            }
        }
    }

    /**
     * 解析数据
     */
    private fun parseData(objectParame: String) {
        // The string has to hold a match object, because updateMatchInfo dereferences it with !!.
        // A null textlive is allowed and hides the quarter tabs.
        liveMatchScoreBean = JsonUtils.fromJson(objectParame, ShareTransactions::class.java)
        //更新比分数据
        updateMatchInfo()
        //更新指定节数据
        updateRoundListInfo(mBinding.roundTabs.currentTab)
    }

    /**
     * 更新比分数据
     */
    private fun updateMatchInfo() {
        // Reads the shared bean and LiveMatchState names and only writes views. It is called after
        // every parse and every score push.
        liveMatchScoreBean!!.match!!.let {
            mBinding.tvHomeName.setText(LiveMatchState.newInstance().homeName)
            mBinding.tvHome1.setText(it.home1)
            mBinding.tvOtHome1.setText(it.home_ot1)
            // An overtime cell is hidden while its value is empty or exactly "0", so it shows only
            // once that overtime has points. The four quarter cells are always visible.
            mBinding.tvOtHome1.visibility = if (TextUtils.isEmpty(it.home_ot1) || "0" == it.home_ot1) View.GONE else View.VISIBLE
            mBinding.tvHome2.setText(it.home2)
            mBinding.tvOtHome2.setText(it.home_ot2)
            mBinding.tvOtHome2.visibility = if (TextUtils.isEmpty(it.home_ot2) || "0" == it.home_ot2) View.GONE else View.VISIBLE
            mBinding.tvHome3.setText(it.home3)
            mBinding.tvOtHome3.setText(it.home_ot3)
            mBinding.tvOtHome3.visibility = if (TextUtils.isEmpty(it.home_ot3) || "0" == it.home_ot3) View.GONE else View.VISIBLE
            mBinding.tvHome4.setText(it.home4)
            mBinding.tvHomeScore.setText(it.home_score)

            mBinding.tvAwayName.setText(LiveMatchState.newInstance().awayName)
            mBinding.tvAway1.setText(it.away1)
            mBinding.tvOtAway1.setText(it.away_ot1)
            mBinding.tvOtAway1.visibility = if (TextUtils.isEmpty(it.away_ot1) || "0" == it.away_ot1) View.GONE else View.VISIBLE
            mBinding.tvAway2.setText(it.away2)
            mBinding.tvOtAway2.setText(it.away_ot2)
            mBinding.tvOtAway2.visibility = if (TextUtils.isEmpty(it.away_ot2) || "0" == it.away_ot2) View.GONE else View.VISIBLE
            mBinding.tvAway3.setText(it.away3)
            mBinding.tvOtAway3.setText(it.away_ot3)
            mBinding.tvOtAway3.visibility = if (TextUtils.isEmpty(it.away_ot3) || "0" == it.away_ot3) View.GONE else View.VISIBLE
            mBinding.tvAway4.setText(it.away4)
            mBinding.tvAwayScore.setText(it.away_score)
        }
    }

    /**
     * 更新指定节数据
     */
    private fun updateRoundListInfo(position: Int) {
        // Reading with ?. lets this run before any JSON has arrived: textlive stays null, the
        // adapter is left alone, and the tabs and list are hidden below.
        var listBeans = liveMatchScoreBean?.textlive
        var list: MutableList<LiveMatchScoreItemBean>? = null
        if (listBeans != null) {
            when (position) {
                0 -> list = listBeans.lv1
                1 -> list = listBeans.lv2
                2 -> list = listBeans.lv3
                3 -> list = listBeans.lv4
                else -> {
                }
            }
            if (list != null) {
                // Logos are set again on every tab switch, so entries stored before LiveMatchState
                // had its logos get them once their quarter is shown.
                list.let {
                    for (bean in it) {
                        if ("1" == bean.kind) {
                            bean.teamImge = LiveMatchState.newInstance().homeLogo
                        }
                        if ("2" == bean.kind) {
                            bean.teamImge = LiveMatchState.newInstance().awayLogo
                        }
                    }
                }
            }
            // The adapter shows the stored list (oldest first) newest first; the stored list keeps
            // its order, so a quarter shown again reads the same. setList gets null when position is
            // outside 0 to 3 or that quarter has no list.
            nodeApater!!.setList(list?.asReversed())
        }
        // Visibility depends only on whether textlive exists. An empty or missing quarter list
        // still leaves the tabs and the list view visible.
        mBinding.roundTabs.visibility = if (listBeans == null) View.GONE else View.VISIBLE
        mBinding.rvRoundList.visibility = if (listBeans == null) View.GONE else View.VISIBLE

    }

    override fun createObserve() {
        // Forever observers take every push once, on the window or off it (a list scrolled away
        // from the page) and while the detail is covered. They are removed when the lifecycle
        // owner (the detail's view) is destroyed.
        App.appViewModel.basketLiveScoreLiveData.observeForever(matchLiveScoreObserver)
        App.appViewModel.dataLiveData.observeForever(matchScoreItemObserver)
        lifecycleOwner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                App.appViewModel.basketLiveScoreLiveData.removeObserver(matchLiveScoreObserver)
                App.appViewModel.dataLiveData.removeObserver(matchScoreItemObserver)
            }
        })
    }

    /**
     * Only assigns fields and builds no views, so it can run before renderView; createObserve
     * depends on it.
     */
    override fun initData() {
        filtrtitles = arrayOf("第一节", "第二节", "第三节", "第四节")
        // Both observers are lateinit. createObserve fails if they have not been assigned here
        // first.
        matchScoreItemObserver = Observer { bean ->
            if (bean != null) {
                onUpdateLiveMatchEvent(bean)
            }
        }
        matchLiveScoreObserver = Observer { bean ->
            if (bean != null) {
                onUpdateLiveScore(bean)
            }
        }
    }

    /**
     * objectParame must be the match JSON as a String; the cast throws for any other non-null
     * type. A null objectParame leaves the page with no data.
     */
    override fun onDataSetChanged() {
        if (objectParame != null) {
            parseData(objectParame as String)
        }
    }

    override fun renderView() {
        // The selected tab must exist before parseData reads currentTab to pick the first list to
        // show.
        mBinding.roundTabs.setTabData(filtrtitles)
        mBinding.roundTabs.setOnTabSelectListener(this)
        // The first tab shown follows the match state in LiveMatchState's detail bean. For
        // example, match_state "3" selects index 2, the third tab, and 50, 2 or 6 select index 1.
        // Any other value, or one that fails to parse, leaves index 0. Without a detail bean the
        // tab widget keeps its own selection.
        LiveMatchState.newInstance().liveDetailBean?.let {
            var statusIndex = 0
            try {
                when (it.match_state!!.toInt()) {
                    50, 2, 6 -> statusIndex = 1
                    3, 7 -> statusIndex = 2
                    4 -> statusIndex = 3
                }
            } catch (e: Exception) {
            }
            mBinding.roundTabs.currentTab = statusIndex
        }
        // The adapter is reused when the view is rendered again, so the rows it holds survive a
        // new binding.
        if (nodeApater == null) {
            nodeApater = LiveMatchScoreAdapter()
        }
        mBinding.rvRoundList.adapter = nodeApater
        // Rows are drawn top to bottom in adapter order, which is the reverse of the stored lists.
        mBinding.rvRoundList.layoutManager = LinearLayoutManager(context)
    }

    override fun loadViewLayout(): Int {
        return R.layout.live_lq_zb_ssbf
    }
}
