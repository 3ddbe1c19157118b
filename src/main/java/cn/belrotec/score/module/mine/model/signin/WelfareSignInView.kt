/*
 * Renders a welfare-center sign-in panel as a FrameLayout: the constructor inflates the layout and
 * sets up a four-column grid, and doGetSignInRequest loads the sign-in data on the IO dispatcher.
 * The result is stored in signInBean and handed to bindSignInData on the main thread, which fills
 * the images, texts, day list and an expiry countdown. Tapping the sign-in image claims a reward
 * using the id from signInBean, and a successful claim reloads the data. getCouponId and
 * getSignInRule read signInBean, so they return defaults until a load succeeds. When the view
 * detaches, the timer and both coroutines are cancelled.
 */
package cn.belrotec.score.module.mine.model.signin

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import bean.UserWelfareCenterSignInBean
import com.bumptech.glide.Glide
import com.evbevia.lib_base.BaseApp
import com.evbevia.qiuce.data.DataRepository
import com.evbevia.qiuce.data.bean.LiveBattleSectionEntity
import com.evbevia.qiuce.data.local.CacheManager
import com.evbevia.qiuce.databinding.LayoutWelfareSigninBinding
import app.bean.typeref.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.liangcesd.qc.R
import util.HtmlTextUtils
import app.signin.ui.SignInCountdown
import app.signin.ui.WelfareBackgroundTarget

/**
 * 福利中心签到视图
 */
class WelfareSignInView : FrameLayout {

    private var binding: LayoutWelfareSigninBinding? = null
    /**
     * mBinding and vBinding both read the same backing binding, and only mBinding can replace it.
     */
    var mBinding: LayoutWelfareSigninBinding?
        get() = binding
        set(value) { binding = value }
    val vBinding: LayoutWelfareSigninBinding? get() = binding
    private var countDownTimer: SignInCountdown? = null
    private var requestJob : Job ? = null
    private var claimJob : Job ? = null
    var signInBean : UserWelfareCenterSignInBean? =null

    companion object {
        val INITIAL_PAGE = 0
        @JvmStatic
        fun bindSignInData(view: WelfareSignInView, bean: UserWelfareCenterSignInBean?) {
            bean?.let {
                // A today value of "1" selects the _c variant of the sign-in image.
                view.binding?.ivSignIn?.setImageResource(
                    if (it.today == "1") R.drawable.welfare_pic11_c else R.drawable.welfare_pic11
                )
                Glide.with(view).load(it.g_image_cover).into(WelfareBackgroundTarget(view.binding?.llSignInBg))
                view.binding?.tvRewardTip?.text = Html.fromHtml(java.lang.String.format("累计登录<font color=\"#E65353\">7</font>天可获全部奖励"))
                view.binding?.tvSignInDays?.setText(
                    Html.fromHtml(
                        String.format(
                            "已累计签到<font color=\"#E65353\">%s</font>天",
                            it.times
                        )
                    )
                )
                val list = java.util.ArrayList<LiveBattleSectionEntity>()
                // Indexes past the seventh fall back to a generic label, so a longer coupon list
                // still binds.
                it.coupon.forEachIndexed { i, coupon ->
                    val s = when (i + 1) {
                        1 -> "一"
                        2 -> "二"
                        3 -> "三"
                        4 -> "四"
                        5 -> "五"
                        6 -> "六"
                        7 -> "七"
                        else -> "其他数字"
                    }
                    coupon.c_value = "第${s}天"
                    // Days 1 through times are marked signed; with times = "3", the first three
                    // entries get bSign true. times must parse as an integer.
                    coupon.bSign = i + 1 <= it.times.toInt()
                    // The seventh entry gets item type 2, which matches the span lookup in
                    // initView where position 6 takes two cells. In a four-column grid, days 1–4
                    // fill the first row, and days 5, 6 and the double-width day 7 fill the
                    // second.
                    if (i + 1 != 7) {
                        list.add(LiveBattleSectionEntity(false, coupon, 1))
                    } else {
                        list.add(LiveBattleSectionEntity(false, coupon, 2))
                    }
                }
                view.userWelfareCenterSignInAdapter.setList(list)
                val bShow: Boolean = it.expire != "0"
                // An expire of "0" means no deadline, so the countdown is hidden and no timer
                // starts.
                view.binding?.tvCountDown!!.visibility = if (it.expire == "0") INVISIBLE else VISIBLE
                if (bShow) {
                    // expire is read as epoch seconds, so the duration is in milliseconds; an
                    // expire 10 seconds ahead gives about 10000. A past expire gives a negative
                    // value.
                    val countDown: Long = it.expire.toLong() * 1000 - System.currentTimeMillis()
                    // Each bind stops any earlier timer and starts a new one with the newly
                    // computed duration.
                    view.countDownTimer?.cancel()
                    view.countDownTimer = SignInCountdown(countDown, view)
                    view.countDownTimer?.start()
                }
            }
        }
    }

    fun doGetSignInRequest(page: String) {
        // The network call runs on IO, and parsing, binding and toasts run back on Main.
        requestJob = GlobalScope.launch(Dispatchers.Main) {
            val apiResponse = withContext(Dispatchers.IO) {
                val token = CacheManager.lastSign
                DataRepository.getWelfareCenterSignIn(token, page)
            }
            // Both 0 and 200 count as success; any other code only shows the server message.
            if (apiResponse.code == 0 || apiResponse.code == 200) {
                signInBean =JsonUtils.fromJson(
                    HtmlTextUtils.toText(apiResponse.data),
                    UserWelfareCenterSignInBean::class.java
                )
                bindSignInData(this@WelfareSignInView, signInBean)
            } else {
                val msg = apiResponse.msg
                Toast.makeText(BaseApp.appContext.applicationContext, msg, Toast.LENGTH_SHORT).show()
            }

        }
    }

    /**
     * Called by the sign-in image click with the nonzero id from getCouponId.
     */
    fun fetchWelfareReceiveSignIn(Id: Int) {
        claimJob = GlobalScope.launch(Dispatchers.Main) {
            val apiResponse = withContext(Dispatchers.IO) {
                val token = CacheManager.lastSign
                DataRepository.getWelfareReceiveSignIn(token, Id)
            }
            if (apiResponse.code == 0 || apiResponse.code == 200) {
                val msg = apiResponse.msg
                Toast.makeText(BaseApp.appContext.applicationContext, msg, Toast.LENGTH_SHORT).show()
                // Reloads with a fixed page key so the panel reflects the claimed day.
                doGetSignInRequest("user.all.signin.login")
            } else {
                val msg = apiResponse.msg
                Toast.makeText(BaseApp.appContext.applicationContext, msg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Treats countDown as seconds and drops the remainder below a minute. For example, 90061 gives
     * 1501 minutes, then 25 hours and 1 minute, then 1 day and 1 hour, which shows as
     * "01天01小时01分钟".
     */
    fun showCountDown(countDown: Long) {
        var residueCountDown = countDown.toInt()
        var minute = 0
        var hour = 0
        var day = 0
        if (residueCountDown >= 60) {
            minute = residueCountDown / 60
            residueCountDown %= 60
        }
        if (minute >= 60) {
            hour = minute / 60
            minute %= 60
        }
        if (hour >= 24) {
            day = hour / 24
            hour %= 24
        }
        // Values below 10 are padded to two digits.
        val dText = if (day >= 10) day.toString() + "" else "0$day"
        val hText = if (hour >= 10) hour.toString() + "" else "0$hour"
        val mText = if (minute >= 10) minute.toString() + "" else "0$minute"
        val text = String.format("剩余时间：%s天%s小时%s分钟", dText, hText, mText)
        binding?.tvCountDown!!.text = text
        // Zero or negative input still writes the text but hides the view.
        binding?.tvCountDown!!.visibility = if (countDown > 0) VISIBLE else INVISIBLE
    }

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    /**
     * Property initializers run before secondary constructor bodies, so this delegate already
     * exists when initView reads it.
     */
    private val userWelfareCenterSignInAdapter : UserWelfareCenterSignInAdapter by lazy { UserWelfareCenterSignInAdapter() }

    fun getSignInRule(): String {
        return signInBean?.rule.orEmpty()
    }

    fun getCouponId(): Int {
        // Returns 0 before any successful load; the click handler treats 0 as nothing to claim.
        val bean = signInBean ?: return 0
        return bean.id.toInt()
    }

    private fun initView(context: Context) {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_welfare_signin, this, true)
        // If data binding yields nothing, the layout is inflated plainly, binding stays null, and
        // every binding?. call below becomes a no-op.
        if (binding == null || binding!!.root == null) inflater.inflate(R.layout.layout_welfare_signin, this)
        binding?.apply {
            val gridLayoutManager = GridLayoutManager(context, 4)
            // 第七天的奖励占两格
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val bFinal = position == 6
                    return if (bFinal) 2 else 1
                }
            }
            rvSignList.layoutManager = gridLayoutManager
            rvSignList.adapter = userWelfareCenterSignInAdapter
            // Nested scrolling is turned off so the list scrolls with its parent.
            rvSignList.isNestedScrollingEnabled = false
            ivSignIn.setOnClickListener {
                getCouponId().takeIf { id -> id != 0 }?.let { id -> fetchWelfareReceiveSignIn(id) }
            }
        }
    }
    /**
     * Cancelling the timer and jobs first keeps their callbacks from updating this view after it
     * leaves the window.
     */
    override fun onDetachedFromWindow() {
        countDownTimer?.cancel()
        requestJob?.cancel()
        claimJob?.cancel()
        super.onDetachedFromWindow()
    }
}
