/*
 * Shows a match prediction: three win/draw/loss bars with percentages and rank labels, a slanted
 * accuracy figure and a title. onDataSetChanged parses the JSON string in objectParame into
 * MatchOdds, and updateView passes each outcome to setPredict. getMaxValue sets the scale so that
 * the largest bar reaches the full 50dp height. setOddsView writes the three odds into one text
 * view and hides its container when there are no odds.
 */
package com.evbevia.qiuce.ui.main.match.detail.member.common

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.odds.MatchOdds
import app.odds.OddsValue
import app.odds.PredictResult
import app.bean.typeref.JsonUtils
import com.evbevia.lib_base.widgets.SlantedTextView
import com.evbevia.qiuce.base.RBasePage
import com.evbevia.qiuce.databinding.LayoutMemberCommonPredictonBinding
import net.liangcesd.qc.R

/**
 * 预测结果
 */
class MemberCommonPrediction: RBasePage<LayoutMemberCommonPredictonBinding> {
    constructor(context: Context) : super(context)

    constructor(context: Context,obj: Any?) : super(context,obj)

    constructor(context: Context,obj: Any?,mFragMgr: FragmentManager?): super(context,obj,mFragMgr)

    constructor(context: Context,obj: Any?,mFragMgr: FragmentManager?,lifecycleOwner: LifecycleOwner?): super(context,obj,mFragMgr,lifecycleOwner)

    override fun loadViewLayout(): Int {
        return R.layout.layout_member_common_predicton
    }

    /**
     * Holds the MatchOdds parsed on the most recent onDataSetChanged.
     */
    private var predictAllBean : MatchOdds? = null

    override fun renderView() {
    }

    override fun initData() {
    }

    //胜平负柱状图最大百分比值
    private fun getMaxValue(homePred: PredictResult.PredictStat?, mediumPred: PredictResult.PredictStat?, awayPred: PredictResult.PredictStat?): Float {
        // Any missing outcome gives 0, which updateView replaces with a scale of 100.
        if (homePred == null || mediumPred == null || awayPred == null) {
            return 0.0f
        }

        var maxOdds = 0.0

        try {
            // A per value that does not parse as a number once any "%" suffix is dropped also yields
            // 0 and the fallback scale.
            val homeVal = homePred.per.substringBefore("%").toDouble()
            val mediumVal = mediumPred.per.substringBefore("%").toDouble()
            val awayVal = awayPred.per.substringBefore("%").toDouble()

            // Picks the largest of the three; for "40%", "25%" and "35%" it is 40.
            maxOdds = if (homeVal > mediumVal) homeVal else mediumVal
            maxOdds = if (maxOdds > awayVal) maxOdds else awayVal
        } catch (e: NumberFormatException) {
            return 0.0f
        }

        return maxOdds.toFloat()
    }

    private fun getRankTextColor(rankText: String): Int {
        // "首选" and "首推" give red, "不推荐" gives grey, and every other text, including an empty one,
        // gives orange.
        if (!("首选" == rankText) && !("首推" == rankText)) {
            return if ("不推荐" == rankText) {
                Color.parseColor("#898989")
            } else {
                Color.parseColor("#FDAC3F")
            }
        } else {
            return  Color.parseColor("#F34B4A")
        }
    }

    /**
     * 赔率
     */
    private fun setOddsView(odds: OddsValue?, containerId : Int,oddsTextViewId : Int){
        val oddsTextView: TextView = findViewById(oddsTextViewId)

        val containerView: TextView = findViewById(containerId)

        var  win  = ""
        var  draw = ""
        var  loss = ""
        // With no odds, the three values stay empty, so the text becomes just the two separating
        // spaces.
        if (odds != null) {
            win  = odds.win
            draw = odds.draw
            loss = odds.loss

            containerView.visibility = View.VISIBLE

        } else {
            containerView.visibility = View.GONE
        }
        oddsTextView.text = String.format("%s %s %s", win, draw, loss)
    }
    /**
     * 柱状图
     */
    private fun setPredict(pred: PredictResult.PredictStat?,perTextViewId : Int,perProId : Int,rankId :Int,maxValue : Float){
        var value = 0.0f
        var predRate = "0%"
        var predText = ""
        var backgroundColor = 0
        // 百分比
        val perTextView: TextView = findViewById(perTextViewId)
        // 高度
         val perPro : RelativeLayout = findViewById(perProId)
        // 预测文本
        val rankTextView : TextView = findViewById(rankId)

        // A missing outcome shows "0%", an empty rank, background colour 0 and a zero-height bar.
        if (pred != null) {
            predRate = pred.per
            val rankText = pred.rank
            predText = rankText
            backgroundColor = getRankTextColor(rankText)
            // 去掉可能带有的 "%" 后缀再解析
            val percentIndex = predRate.indexOf("%")
            // A text that does not parse as a number gives a value of 0 instead of throwing.
            value = if (percentIndex == -1) {
                predRate.toFloatOrNull() ?: 0.0f
            } else {
                predRate.substring(0, percentIndex).toFloatOrNull() ?: 0.0f
            }
        }

        // Adds "%" only when it is missing, so "35" shows as "35%" and "35%" is left as it is.
        perTextView.text = if (predRate.endsWith("%")) predRate else "$predRate%"
        rankTextView.text = predText
        rankTextView.setBackgroundColor(backgroundColor)
        val maxPerHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            50f, context.resources.displayMetrics
        ).toInt()
        var layoutParams: LinearLayout.LayoutParams =  perPro.layoutParams as LinearLayout.LayoutParams
        // For example, a value of 20 with a maxValue of 40 gives half of the 50dp height, and the
        // largest outcome always gets the full height.
        layoutParams.height = (maxPerHeight * value / maxValue).toInt()
        perPro.layoutParams = layoutParams
    }
    private fun updateView(predictAllBean: MatchOdds?) {
        val predict = predictAllBean?.predict
        // With no odds or no prediction, nothing is redrawn and the views keep their earlier
        // content.
        if (predictAllBean == null || predict == null) return

        val maxWidthValue = getMaxValue(predict.win, predict.draw, predict.loss)
        // Falling back to 100 avoids dividing by zero in setPredict when all values are 0 or could
        // not be parsed.
        val maxValue = if (maxWidthValue == 0.0f) 100.0f else maxWidthValue


        // 主队
        setPredict(predict.win,R.id.tv_per_1,R.id.cl_per_pro_1,R.id.tv_rank_1,maxValue)
        // 平
        setPredict(predict.draw,R.id.tv_per_2,R.id.cl_per_pro_2,R.id.tv_rank_2,maxValue)
        // 客队
        setPredict(predict.loss,R.id.tv_per_3,R.id.cl_per_pro_3,R.id.tv_rank_3,maxValue)

        val st_zhe = findViewById<SlantedTextView>(R.id.st_zhe)
        // rightPer is shown with a "%" appended.
        st_zhe.setText(predictAllBean.rightPer + "%")

        // 预测文本
        val prediction = findViewById<TextView>(R.id.tv_prediction)
        // An empty title leaves whatever text the view already had.
        if (!TextUtils.isEmpty(predictAllBean.titleStr)) {
            prediction.text = predictAllBean.titleStr
        }
    }

    //---------------------------------------监听(生命周期)------------------------------------------------
    override fun onDataSetChanged() {
        if(objectParame != null){
            // objectParame must be a JSON string; any other type makes this cast throw.
            predictAllBean = JsonUtils.fromJson(objectParame as String, MatchOdds::class.java)
            updateView(predictAllBean)
        }
    }

    override fun createObserve() {
    }
}
