package player

import tv.danmaku.ijk.media.player.IMediaPlayer

/**
 * Every callback receives the IMediaPlayer that raised it, so one listener can serve several
 * players.
 */
interface PlayerListener {

    /**
     * Called when media source is ready for playback.
     */
    fun onPrepared(mp: IMediaPlayer?)

    /**
     * Called when the end of a media source has been reached during playback.
     */
    fun onCompletion(mp: IMediaPlayer?)

    /**
     * Called with the buffering status of a media resource.
     * @param mp the player the update pertains to
     * @param percent the percentage of the content that has been buffered
     */
    fun onBufferingUpdate(mp: IMediaPlayer?, percent: Int)

    /**
     * Called to indicate the completion of a seek operation.
     */
    fun onSeekComplete(mp: IMediaPlayer?)

    /**
     * Called when the video size is known or updated.
     */
    fun onVideoSizeChanged(mp: IMediaPlayer?, width: Int, height: Int, sarNum: Int, sarDen: Int)

    /**
     * @return True if the method handled the error, false if it didn't.
     */
    fun onError(mp: IMediaPlayer?, what: Int, extra: Int): Boolean

    /**
     * Called to indicate an info or a warning.
     *
     * @return True if the method handled the info, false if it didn't.
     */
    fun onInfo(mp: IMediaPlayer?, what: Int, extra: Int): Boolean
}
