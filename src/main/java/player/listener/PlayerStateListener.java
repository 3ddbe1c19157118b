/*
 * Forwards three ijkplayer callbacks (completion, info and video size change) to the
 * PlayerListener stored on the held VideoPlayer. Each method reads videoPlayer.playerListener at
 * the moment the event arrives, so a listener assigned after this object was registered still gets
 * later events. A null player or a null listener throws NullPointerException rather than dropping
 * the event.
 */
package player.listener;

import java.util.Objects;
import com.evbevia.lib_base.ijkplayer.VideoPlayer;

import player.PlayerListener;
import tv.danmaku.ijk.media.player.IMediaPlayer;

public final class PlayerStateListener implements IMediaPlayer.OnCompletionListener, IMediaPlayer.OnInfoListener, IMediaPlayer.OnVideoSizeChangedListener {

    /**
     * Owner whose playerListener field is looked up on every callback; set once by the
     * constructor.
     */
    public final VideoPlayer videoPlayer;

    public PlayerStateListener(VideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    @Override // tv.danmaku.ijk.media.player.IMediaPlayer.OnCompletionListener
    public final void onCompletion(IMediaPlayer iMediaPlayer) {
        VideoPlayer videoPlayer = this.videoPlayer;
        int classInit = VideoPlayer.classInit;
        Objects.requireNonNull(videoPlayer, "this$0");
        PlayerListener playerListener = videoPlayer.playerListener;
        Objects.requireNonNull(playerListener);
        playerListener.onCompletion(iMediaPlayer);
    }

    @Override // tv.danmaku.ijk.media.player.IMediaPlayer.OnInfoListener
    public final boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
        VideoPlayer videoPlayer = this.videoPlayer;
        int classInit = VideoPlayer.classInit;
        Objects.requireNonNull(videoPlayer, "this$0");
        PlayerListener playerListener = videoPlayer.playerListener;
        Objects.requireNonNull(playerListener);
        // The listener's boolean goes straight back to the media player, so PlayerListener alone
        // decides whether the info event counts as handled.
        return playerListener.onInfo(iMediaPlayer, what, extra);
    }

    @Override // tv.danmaku.ijk.media.player.IMediaPlayer.OnVideoSizeChangedListener
    public final void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int width, int height, int sarNum, int sarDen) {
        VideoPlayer videoPlayer = this.videoPlayer;
        int classInit = VideoPlayer.classInit;
        Objects.requireNonNull(videoPlayer, "this$0");
        PlayerListener playerListener = videoPlayer.playerListener;
        Objects.requireNonNull(playerListener);
        // Width, height and the sample aspect ratio numerator and denominator pass through
        // unchanged; for example 1920, 1080, 1, 1 reaches the listener as given.
        playerListener.onVideoSizeChanged(iMediaPlayer, width, height, sarNum, sarDen);
    }
}
