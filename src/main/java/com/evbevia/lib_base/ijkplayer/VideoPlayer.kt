package com.evbevia.lib_base.ijkplayer

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import tv.danmaku.ijk.media.player.IMediaPlayer

/**
 * Video view of the match detail page. Plain stand-in: ijkplayer's native player cannot run here, so
 * the view shows a black surface, keeps the path and headers it is given and never plays.
 */
class VideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var path: String? = null
    var headers: Map<String, String>? = null
    var mediaPlayer: IMediaPlayer? = null

    init {
        setBackgroundColor(Color.BLACK)
    }

    fun isPlaying(): Boolean = false

    fun play() {}

    fun pause() {}

    fun stop() {}

    fun release() {
        mediaPlayer = null
    }
}
