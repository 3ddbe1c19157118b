/*
 * Shows statistics for past matches that meet a condition: win, draw and loss counts with ring
 * progress bars, an optional recommendation line with model accuracy, and the list of matching
 * matches. Data comes from loadJcSame. Inside MemberExamplesActivity it reads a bundled JSON
 * asset; elsewhere it fetches by match id on an IO thread. Either way the parsed TeamRecord goes
 * to setList. renderView must run before setList, because it builds the adapter and the head and
 * bottom views that setList fills. onDataSetChanged resets the radio group and reloads with
 * jcType, and detaching from the window cancels any pending request.
 */
package cn.belrotec.score.module.main.model.datail.member.lotterycompet

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import data.stats.TeamRecord
import cn.belrotec.score.module.main.model.datail.member.lotterycompet.adapter.LotteryCompetAdapter
import com.evbevia.lib_base.widgets.CircleProgressBar
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.databinding.FragmentZqHyJctyBinding
import com.evbevia.qiuce.ui.examples.MemberExamplesActivity
import util.HtmlTextUtils
import java.text.NumberFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.RadioCheckListener
import app.match.model.StandingRow
import net.liangcesd.qc.R
import app.bean.typeref.AssetReader
import app.bean.typeref.JsonUtils

class LotteryCompetPage : RBasePage<FragmentZqHyJctyBinding> {
    companion object {
        /**
         * Type used for loads until jcType is changed; jcType starts from it.
         */
        const val DEFAULT_TYPE = 0;
    }
    /**
     * Created once in renderView; holds the head view at header position 0, the bottom view at
     * position 1, and the match rows.
     */
    var adapter: LotteryCompetAdapter? = null
    var headView: View? = null
    var bottomView: View? = null
    var radioGroup: RadioGroup? = null;
    /**
     * Passed to loadJcSame by onDataSetChanged; this class itself only gives it its initial value.
     */
    var jcType: Int = DEFAULT_TYPE;

    constructor(context: Context) : super(context)
    constructor(context: Context, objectParame: Any?) : super(context, objectParame)

    // 胜平负中最大值标红，三者相等时保持默认颜色
    private fun setColorRes(bean: StandingRow) {
        // max ends as the largest of the three counts. win takes draw when draw is at least as
        // large, then max (which starts at loss) takes win if win is larger. For example, win 5,
        // draw 3, loss 5 gives max 5, so win and loss turn red and draw stays grey.
        var win = bean.win
        val draw = bean.draw
        var max = bean.loss
        if (win <= draw) {
            win = draw
        }
        if (win > max) {
            max = win
        }
        var winColor = Color.parseColor("#333333")
        var drawColor = Color.parseColor("#333333")
        var lossColor = Color.parseColor("#333333")
        // This is skipped only when all three counts are equal, which leaves every color at the
        // default.
        if (bean.win != bean.draw || bean.draw != bean.loss) {
            if (max == bean.win) {
                winColor = Color.parseColor("#F34B4A")
            }
            if (max == bean.draw) {
                drawColor = Color.parseColor("#F34B4A")
            }
            if (max == bean.loss) {
                lossColor = Color.parseColor("#F34B4A")
            }
        }
        bean.winColor = winColor
        bean.drawColor = drawColor
        bean.lossColor = lossColor
    }

    // 圆形进度条的角度，取负值
    fun getProgress(value: Int, total: Int): Float {
        if (total == 0) {
            return 0f;
        }
        // Multiplying by 1f makes the division floating-point; for example, value 3 with total 12
        // gives 0.25 and a result of -90.
        var progress = 1f * value / total;
        return -360f * progress;
    }

    fun getRate(value: Int, total: Int): String? {
        // A zero total is reported as 0% instead of dividing by zero.
        if (total == 0) {
            return "0%";
        }
        if (total == value) {
            return "100%"
        }
        // Formats as a percentage in the default locale with no fraction digits; for example, 2 of
        // 3 gives 0.667, shown as 67%.
        var formatter = NumberFormat.getPercentInstance();
        formatter.maximumFractionDigits = 0;
        return formatter.format(1.0 * value / total);
    }

       /**
        * A non-null row fills the head view, the bottom view and the adapter; a null row switches
        * to the empty state. The null branch dereferences adapter, bottomView and headView with
        * !!, so renderView must already have run.
        */
       private  fun setList(row: TeamRecord?) {
        if (row != null) {
            findViewById<View>(R.id.ly_empty).visibility = View.GONE;
            if (bottomView != null) {
                bottomView!!.visibility = View.VISIBLE
                val iv_arrow = bottomView!!.findViewById<ImageView>(R.id.iv_arrow)
                val ll_winresult = bottomView!!.findViewById<LinearLayout>(R.id.ll_winresult)
                val tv_result = bottomView!!.findViewById<TextView>(R.id.tv_result)
                val tv_rightPer = bottomView!!.findViewById<TextView>(R.id.tv_rightPer)
                // The recommendation block appears only when an accuracy value is present; the
                // labels themselves come from row.recommend.
                if (row.recommend_r != null) {
                    iv_arrow.visibility = View.VISIBLE
                    ll_winresult.visibility = View.VISIBLE
                    val buffer =
                        StringBuffer()
                    var recommend: String? = ""
                    if (row.recommend_r != null) {
                        val recommends: Array<String> =  row.recommend
                        val size = recommends.size
                        for (index in 0 until size) {
                            val item = recommends[index]
                            // After the first font tag, the buffer is longer than one character,
                            // so every later item is preceded by four non-breaking spaces.
                            if (buffer.length > 1) {
                                buffer.append("&nbsp;&nbsp;&nbsp;&nbsp;")
                            }
                            var color: String? = null
                            // The win, draw and loss labels each get their own color; any other
                            // text is black.
                            color = when (item) {
                                "胜" -> "#E65353"
                                "平" -> "#007AFF"
                                "负" -> "#6FC382"
                                else -> "#000000"
                            }
                            val one = String.format(
                                "<font color=\"%s\">%s</font>",
                             color, item
                            )
                            buffer.append(one)
                        }
                        recommend = buffer.toString()
                    }

                    // Html.fromHtml turns the font tags into colored spans, so two items appear as
                    // two colored words separated by spaces.
                    tv_result.text = Html.fromHtml(recommend)
                    tv_rightPer.text = String.format("模型准确率：%s", row.recommend_r)
                } else {
                    ll_winresult.visibility = View.GONE
                    iv_arrow.visibility = View.GONE
                }
            }
            if (headView != null) {
                // The null branch hides ll_pro, so it is made visible again for every non-null
                // row.
                headView!!.findViewById<LinearLayout>(R.id.ll_pro).visibility = View.VISIBLE
                val tv_total = headView!!.findViewById<TextView>(R.id.tv_total)
                tv_total.text = "共" + row.total + "场比赛符合条件"
                val tv_win = headView!!.findViewById<TextView>(R.id.tv_win)
                tv_win.text = row.win.toString() + "场"
                val tv_draw = headView!!.findViewById<TextView>(R.id.tv_draw)
                tv_draw.text = row.draw.toString() + "场"
                val tv_lose = headView!!.findViewById<TextView>(R.id.tv_lose)
                tv_lose.text = row.lose.toString() + "场"

                val pb_win_cirecle =
                    headView!!.findViewById<CircleProgressBar?>(R.id.pb_win_cirecle)
                // Each ring gets a negative sweep from getProgress and a percentage label from
                // getRate, both computed against the same total.
                val winRate =
                    getRate(row.win.toInt(), row.total.toInt())
                if (winRate != null) {
                    pb_win_cirecle.setProgress(
                        getProgress(
                            row.win.toInt(),
                            row.total.toInt()
                        ), winRate
                    )
                }

                val pb_draw_cirecle =
                    headView!!.findViewById<CircleProgressBar?>(R.id.pb_draw_cirecle)
                val drawRate =
                    getRate(row.draw.toInt(), row.total.toInt())
                if (drawRate != null) {
                    pb_draw_cirecle.setProgress(
                        getProgress(
                            row.draw.toInt(),
                            row.total.toInt()
                        ), drawRate
                    )
                }

                val pb_lose_cirecle =
                    headView!!.findViewById<CircleProgressBar?>(R.id.pb_lose_cirecle)
                val lossRate =
                    getRate(row.lose.toInt(), row.total.toInt())
                if (lossRate != null) {
                    pb_lose_cirecle.setProgress(
                        getProgress(
                            row.lose.toInt(),
                            row.total.toInt()
                        ), lossRate
                    )
                }
            }
            adapter?.let {
                // The adapter list is replaced only when lst is present; a null lst leaves the
                // earlier rows on screen.
                row?.lst?.let{
                    val dataList = ArrayList<LiveBattleSectionEntity>()
                    // The first entity, built with true, serves as the section header; it is
                    // followed by one entity per match, built with false and 1.
                    dataList.add(
                        LiveBattleSectionEntity(
                            true
                        )
                    )
                    for (matchesBean in it) {
                        dataList.add(
                            LiveBattleSectionEntity(
                                false,
                                matchesBean,
                                1
                            )
                        )
                    }
                    adapter!!.setList(dataList)
                }

            }

        } else {
            // A null row clears the list and hides the stats and recommendation areas before it
            // shows the empty view.
            adapter!!.setList(null)
            bottomView!!.visibility = View.GONE
            headView!!.findViewById<LinearLayout>(R.id.ll_pro).visibility = View.GONE
            findViewById<View>(R.id.ly_empty).visibility = View.VISIBLE
        }
    }

    /**
     * Holds the latest network load so that a newer request, or detaching from the window, can
     * cancel it.
     */
    var job: Job? = null
    fun loadJcSame(type: Int){
        // On the example screen, data comes from a bundled asset chosen by type (type 0 reads
        // example/VipGetJcSameJson_type0.json) and is applied synchronously.
        if (context is MemberExamplesActivity) {
            val path = String.format( "example/VipGetJcSameJson_type%d.json",type);
            val json = AssetReader.readAsset(path)
            setList(JsonUtils.fromJson(json, TeamRecord::class.java))
        } else {
            // Outside the example screen, objectParame must be a String holding a numeric match
            // id; toInt throws on anything else.
            val matchId = objectParame as String
            // Cancelling the previous job first means only the most recent request can reach
            // setList.
            job?.cancel()
            job = GlobalScope.launch(Dispatchers.Main) {
                val response =
                    withContext(Dispatchers.IO) {
                        val sign = CacheManager.lastSign
                        DataRepository.getFootballVipJcSame(sign,  matchId.toInt(), type.toString());
                    }
                // Only codes 0 and 200 are accepted; any other response leaves the page unchanged.
                if (response.code ==0 || response.code==200) {
                    // The data string passes through HtmlTextUtils.toText before it is parsed into
                    // a TeamRecord.
                    val bean = JsonUtils.fromJson(HtmlTextUtils.toText(response.data), TeamRecord::class.java)
                    setList(bean);
                }
            }

        }
    }

    override fun loadViewLayout(): Int {
        return R.layout.fragment_member_jctj;
    }

    override fun renderView() {

        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).setEnabled(false);
        val recyclerView: RecyclerView = findViewById<RecyclerView>(R.id.zhiboList)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter and both header views are built only on the first call, so later renderView
        // calls keep the same views and rows, although the layout manager is replaced each time.
        if (adapter == null) {
            adapter = LotteryCompetAdapter()
            headView = LayoutInflater.from(context).inflate(R.layout.live_zq_hy_jctj_head, recyclerView, false);
            // The head view goes at index 0 and the bottom view at index 1, so the statistics sit
            // above the recommendation line.
            adapter!!.addHeaderView(headView!!, 0);
            bottomView =
                LayoutInflater.from(context).inflate(R.layout.live_zq_hy_jctj_bottom, recyclerView, false);
            adapter!!.addHeaderView(bottomView!!, 1);
            recyclerView.adapter = adapter;
        }
        if (headView != null) {
            radioGroup = headView!!.findViewById<RadioGroup>(R.id.rb_bound_group);
            // A new change listener, given this page, is attached on every renderView call and
            // replaces the earlier one.
            radioGroup!!.setOnCheckedChangeListener(RadioCheckListener(this));
        }

    }

    override fun initData() {

    }

    override fun createObserve() {
    }

    override fun onDataSetChanged() {
        // Resets the selection to rb_all_bound; RadioGroup notifies its change listener only when
        // the checked id actually changes.
        radioGroup?.check(R.id.rb_all_bound);
        // Nothing loads without objectParame, and the type loaded is jcType, not one read from the
        // radio selection.
        if (objectParame != null) {
            val matchId = objectParame as String
            loadJcSame(jcType);
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a pending request from calling setList after the view has left the window.
        job?.cancel()
    }
}
