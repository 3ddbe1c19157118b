/*
 * A FrameLayout overlay that inflates a data-bound controller layout and runs a clarity (source
 * quality) picker for a video player. setClarity stores the source list and the starting index,
 * and setNiceVideoPlayer then points the player at that source's path, so setClarity has to be
 * called first. Tapping tvClarity calls setSwitchClarity, which rebuilds the list adapter for the
 * current play mode and slides the llClarity panel in. A tap on a list row goes to onItemClick,
 * which marks the chosen row, tells the OnClarityCheckedListener whether the choice changed, and
 * slides the panel out. onPlayModeChanged swaps the drawables and shows either the small or the
 * full-screen container.
 */
package com.evbevia.qiuce.ui.main.match.detail.player

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.play.PlayItem
import bean.play.PlaySourceBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.evbevia.lib_base.ijkplayer.VideoPlayer
import com.evbevia.qiuce.databinding.LayoutVideoPlayerControllerBinding
import net.liangcesd.qc.R
import java.util.ArrayList

/**
 * 视频播放控制面板
 */
class VideoPlayerControllerPanel : FrameLayout, OnItemClickListener {

	/**
	 * Mode values stored in playMode and compared in onChangeRes, onPlayModeChanged and
	 * setSwitchClarity; any other value matches no branch, so nothing is rebuilt or toggled.
	 */
	companion object {
		const val MODE_NORMAL = 10
		const val MODE_FULL_SCREEN = 11
	}

	/**
	 * Stays null until setClarity receives a list with at least two entries; both list-building
	 * methods return early while it is null.
	 */
	private var clarities: List<PlaySourceBean>? = null
    private var defaultClarityIndex = 0
    /**
     * Index of the selected source. It decides which row is marked selected and where the list
     * scrolls, and onItemClick compares against it to tell a real change from a repeat tap;
     * nothing here checks its range.
     */
    private var mCurrentCheckedIndex = 0
	private var videoPlayer: VideoPlayer? = null
    private var mListener: OnClarityCheckedListener? = null
    private var playMode = MODE_NORMAL
    /**
     * Inflated on first access with attachToRoot true, so the layout's views become children of
     * this panel; it reads mContext, which init assigns before touching the binding.
     */
    private val mBinding: LayoutVideoPlayerControllerBinding by lazy {
        DataBindingUtil.inflate<LayoutVideoPlayerControllerBinding>(
            LayoutInflater.from(mContext), R.layout.layout_video_player_controller,
            this,
            true
        )
    }
    private var nodeAdapter: VideoPlayerAdapter? = null
    internal lateinit var mContext: Context

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    /**
     * Starts the clarity panel INVISIBLE and plays the push-right-out animation on it, wires the
     * clarity button to setSwitchClarity, and gives the list a vertical LinearLayoutManager.
     */
    private fun init(context: Context) {
        this.mContext = context
        mBinding?.let {
            it.tvClarity
                .setOnClickListener { setSwitchClarity() }
            it.llClarity.visibility =
                View.INVISIBLE
            val rightInBottomLeft = AnimationUtils.loadAnimation(
                context,
                R.anim.fragment_push_right_out
            )
            it.llClarity.startAnimation(rightInBottomLeft)
            it.llList.layoutManager = LinearLayoutManager(mContext)
            // On ACTION_MOVE the RecyclerView's parent is asked not to intercept, so a drag
            // scrolls the clarity list instead of being taken by an enclosing view; returning
            // false leaves normal RecyclerView handling in place.
            it.llList.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    if (e.action == MotionEvent.ACTION_MOVE) {
                        rv.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                }
            })
        }
    }

    /**
     * Swaps the panel, controller and play-button drawables for the mode, then rebuilds the list
     * with that mode's row layout so an open picker matches the new mode.
     */
    private fun onChangeRes(playMode: Int) {
        mBinding?.let {
            when (playMode) {
                MODE_NORMAL -> {
                    it.llClarity.setBackgroundResource(
                        R.drawable.broadcast_pic18a
                    )
                    it.ahrlController.setBackgroundResource(
                        R.drawable.broadcast_pic15
                    )
                    it.cbPlay.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.cb_selector4,
                        0,
                        0,
                        0
                    )
                    setClarityGrade(mCurrentCheckedIndex)
                }

                MODE_FULL_SCREEN -> {
                    it.llClarity.setBackgroundResource(
                        R.drawable.broadcast_pic18
                    )
                    it.ahrlController.setBackgroundResource(
                        R.drawable.broadcast_pic17
                    )
                    it.cbPlay.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.cb_selector5,
                        0,
                        0,
                        0
                    )
                    setClarityFullGrade(mCurrentCheckedIndex)
                }
            }
        }
    }


    /**
     * 设置正常模式视频画质可选择的清晰度。
     *
     * @param index 当前清晰度的下标
     */
    private fun setClarityGrade(index: Int) {
        if (this.clarities == null) {
            return
        }
        mCurrentCheckedIndex = index
        // One PlayItem per source, labelled with its type; only the row at mCurrentCheckedIndex is
        // selected, e.g. three sources and index 1 give [false, true, false], and an out-of-range
        // index selects none.
        val playItems: ArrayList<PlayItem> = ArrayList<PlayItem>()
        for (i in this.clarities!!.indices) {
            val it = this.clarities!![i]
            val item = PlayItem()
            item.playStr = it.type
            item.isSelect = i == mCurrentCheckedIndex
            playItems.add(item)
        }
        // A new adapter is created on every call, so the click listener is registered again each
        // time; the old adapter's list is emptied first.
        if (nodeAdapter != null)
            nodeAdapter?.setList(null)
        nodeAdapter = VideoPlayerAdapter(R.layout.item_change_clarity)
        mBinding?.llList?.adapter = nodeAdapter
        nodeAdapter!!.setOnItemClickListener(this)
        nodeAdapter!!.setList(playItems)
        mBinding?.llList?.scrollToPosition(mCurrentCheckedIndex)
        // Assumes the list's layout params are MarginLayoutParams; the normal mode uses 20 px
        // margins and the full-screen mode 10 px.
        val layoutParams =
            (mBinding?.llList?.layoutParams) as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = 20
        layoutParams.bottomMargin = 20
    }

    /**
     * 设置横屏模式视频画质可选择的清晰度。
     */
    fun setClarityFullGrade(index: Int) {
        // Same steps as setClarityGrade but with the full-screen row layout and 10 px margins;
        // unlike the normal variant it is public.
        if (this.clarities == null)
            return
        mCurrentCheckedIndex = index
        val playItems: java.util.ArrayList<PlayItem> = ArrayList<PlayItem>()
        for (i in clarities!!.indices) {
            val it = clarities!![i]
            val item = PlayItem()
            item.playStr = it.type
            item.isSelect = (i == mCurrentCheckedIndex)
            playItems.add(item)
        }
        if (nodeAdapter != null)
            nodeAdapter?.setList(null)
        nodeAdapter = VideoPlayerAdapter(R.layout.item_change_full_clarity)
        mBinding?.llList?.adapter = nodeAdapter
        nodeAdapter?.setOnItemClickListener(this)
        nodeAdapter?.setList(playItems)
        mBinding?.llList?.scrollToPosition(mCurrentCheckedIndex)
        val layoutParams =
            (mBinding?.llList?.layoutParams) as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = 10
        layoutParams.bottomMargin = 10
    }

    /**
     * Sets isSelect so only the tapped row is selected. mListener must already be set. A different
     * row fires onClarityChanged and then updates the index and the button label, while tapping
     * the current row fires onClarityNotChanged. In both cases the panel slides out and ends GONE.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        for (i in 0 until adapter.itemCount) {
            val item = adapter.getItem(i) as PlayItem
            item.isSelect = position == i
        }
        if (position != mCurrentCheckedIndex) {
            mListener!!.onClarityChanged(position)
            mCurrentCheckedIndex = position
            mBinding?.tvClarity?.text = this.clarities!![mCurrentCheckedIndex].type
        } else {
            mListener!!.onClarityNotChanged()
        }
        val rightInBottomLeft = AnimationUtils.loadAnimation(
            context,
            R.anim.fragment_push_right_out
        )
        mBinding?.llClarity?.startAnimation(rightInBottomLeft)
        rightInBottomLeft.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                mBinding?.llClarity?.visibility = View.GONE
            }
        })
    }

    /**
     * 播放模式改变时调用，目前只有两种模式全屏和正常，
     *
     * @param playMode MODE_NORMAL, MODE_FULL_SCREEN
     */
    fun onPlayModeChanged(playMode: Int) {
        // Stored so the next setSwitchClarity builds the list with the matching row layout.
        this.playMode = playMode
        mBinding?.let {
            onChangeRes(playMode)
            when (playMode) {
                MODE_NORMAL -> {
                    it.ibScreen.visibility = View.VISIBLE
                    // The clarity button shows only when more than one source is stored; the two
                    // mode branches differ only in ibScreen and in which of clSmall and clFull is
                    // visible.
                    if (clarities != null) {
                        if (clarities!!.size > 1) {
                            it.tvClarity.visibility = View.VISIBLE
                        } else {
                            it.tvClarity.visibility = View.GONE
                        }
                    } else {
                        it.tvClarity.visibility = View.GONE
                    }
                    it.clSmall.visibility = View.VISIBLE
                    it.clFull.visibility = View.GONE
                }

                MODE_FULL_SCREEN -> {
                    it.ibScreen.visibility = View.GONE
                    if (clarities != null) {
                        if (clarities!!.size > 1) {
                            it.tvClarity.visibility = View.VISIBLE
                        } else {
                            it.tvClarity.visibility = View.GONE
                        }
                    } else {
                        it.tvClarity.visibility = View.GONE
                    }
                    it.clSmall.visibility = View.GONE
                    it.clFull.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * 设置可选清晰度列表和默认清晰度下标
     */
    fun setClarity(
        clarities: List<PlaySourceBean>?,
        defaultClarityIndex: Int
    ) {
        // Lists with zero or one entry only hide the button and leave the stored list and index
        // from an earlier call in place.
        if (clarities == null || clarities.size <= 1) {
            // 无其他清晰度选择时隐藏切换清晰度按钮
            mBinding?.tvClarity?.visibility = View.GONE
            return
        }
        this.clarities = clarities
        this.defaultClarityIndex = defaultClarityIndex
        mCurrentCheckedIndex = defaultClarityIndex
        // defaultClarityIndex must be a valid index into clarities, or this lookup throws
        // IndexOutOfBoundsException.
        mBinding?.tvClarity?.text = clarities[defaultClarityIndex].type
    }


	/**
	 * Reading this property inflates the layout if nothing has touched mBinding yet.
	 */
	val binding: LayoutVideoPlayerControllerBinding
		/**
		 * 获取播放控制面板
		 */
		get() = mBinding


    fun getmCurrentCheckedIndex(): Int {
        return mCurrentCheckedIndex
    }

    /**
     * Only stores the value; the list and the button label are not rebuilt until the picker is
     * opened or the mode changes.
     */
    fun setmCurrentCheckedIndex(mCurrentCheckedIndex: Int) {
        this.mCurrentCheckedIndex = mCurrentCheckedIndex
    }

    fun setOnClarityCheckedListener(mListener: OnClarityCheckedListener?) {
        this.mListener = mListener
    }


    /**
     * The player's path is set only when at least two sources are already stored, taken from
     * defaultClarityIndex rather than the current selection; headers are cleared with it.
     */
    fun setNiceVideoPlayer(videoPlayer: VideoPlayer) {
        this.videoPlayer = videoPlayer
        if (clarities != null && clarities!!.size > 1) {
            videoPlayer.path = clarities!![defaultClarityIndex].source
            videoPlayer.headers = null
        }
    }

    /**
     * Does nothing until setNiceVideoPlayer has attached a player.
     */
    fun setPath(path: String?) {
        videoPlayer?.let {
            it.path = path
            it.headers = null
        }
    }

    /**
     * The list is rebuilt on every open so the marked row follows mCurrentCheckedIndex; with no
     * stored sources the list is left as it was but the panel still slides in and stays VISIBLE.
     */
    fun setSwitchClarity() {
        if (playMode == MODE_NORMAL) {
            setClarityGrade(mCurrentCheckedIndex)
        } else if (playMode == MODE_FULL_SCREEN) {
            setClarityFullGrade(mCurrentCheckedIndex)
        }
        val rightInBottomLeft = AnimationUtils.loadAnimation(
            context,
            R.anim.fragment_push_right_in
        )
        mBinding.llClarity.startAnimation(rightInBottomLeft)
        rightInBottomLeft.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                mBinding.llClarity.visibility =
                    View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                mBinding.llClarity.visibility =
                    View.VISIBLE
            }
        })
    }

    /**
     * Callbacks from onItemClick: onClarityChanged receives the new list position, which is also
     * the index into the source list passed to setClarity.
     */
    interface OnClarityCheckedListener {
        /**
         * 清晰度切换时会触发
         */
        fun onClarityChanged(position: Int)

        /**
         * 点击Item时如果和当前清晰度相同则触发
         */
        fun onClarityNotChanged()
    }
}
