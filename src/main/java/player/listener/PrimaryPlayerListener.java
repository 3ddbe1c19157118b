/*
 * Relays four more ijkplayer events (buffering progress, errors, prepared and seek complete) to
 * the PlayerListener held by a VideoPlayer. The media player calls these methods, and each one
 * fetches the player's current playerListener at that moment and calls the method of the same
 * name. No state is kept beyond the player reference. A null player or null listener ends the call
 * with NullPointerException, so the listener must be set before playback events can arrive.
 */
package player.listener;

import java.util.Objects;
import com.evbevia.lib_base.ijkplayer.VideoPlayer;

import player.PlayerListener;
import tv.danmaku.ijk.media.player.IMediaPlayer;

public final class PrimaryPlayerListener implements IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnErrorListener, IMediaPlayer.OnPreparedListener, IMediaPlayer.OnSeekCompleteListener {

    /**
     * Player whose playerListener receives every relayed event; fixed at construction.
     */
    public final VideoPlayer videoPlayer;

    public PrimaryPlayerListener(VideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    @Override // tv.danmaku.ijk.media.player.IMediaPlayer.OnBufferingUpdateListener
    public final void onBufferingUpdate(IMediaPlayer iMediaPlayer, int percent) {
        VideoPlayer videoPlayer = this.videoPlayer;
        int classInit = VideoPlayer.classInit;
        Objects.requireNonNull(videoPlayer, "this$0");
        PlayerListener playerListener = videoPlayer.playerListener;
        Objects.requireNonNull(playerListener);
        // The buffering percentage is passed on unchanged, with no clamping or filtering here.
        playerListener.onBufferingUpdate(iMediaPlayer, percent);
    }

    @Override // tv.danmaku.ijk.media.player.IMediaPlayer.OnErrorListener
    public final boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
        VideoPlayer videoPlayer = this.videoPlayer;
        int classInit = VideoPlayer.classInit;
        Objects.requireNonNull(videoPlayer, "this$0");
        PlayerListener playerListener = videoPlayer.playerListener;
        Objects.requireNonNull(playerListener);
        // The listener's return value becomes the error callback's result, so whether the error is
        // treated as handled is decided entirely by PlayerListener.
        return playerListener.onError(iMediaPlayer, what, extra);
    }

    @Override // tv.danmaku.ijk.media.player.IMediaPlayer.OnPreparedListener
    public final void onPrepared(IMediaPlayer iMediaPlayer) {
        VideoPlayer videoPlayer = this.videoPlayer;
        int classInit = VideoPlayer.classInit;
        Objects.requireNonNull(videoPlayer, "this$0");
        PlayerListener playerListener = videoPlayer.playerListener;
        Objects.requireNonNull(playerListener);
        // Like every method here, this reads the listener on each call instead of caching it, so
        // swapping playerListener takes effect on the next event.
        playerListener.onPrepared(iMediaPlayer);
    }

    @Override // tv.danmaku.ijk.media.player.IMediaPlayer.OnSeekCompleteListener
    public final void onSeekComplete(IMediaPlayer iMediaPlayer) {
        VideoPlayer videoPlayer = this.videoPlayer;
        int classInit = VideoPlayer.classInit;
        Objects.requireNonNull(videoPlayer, "this$0");
        PlayerListener playerListener = videoPlayer.playerListener;
        Objects.requireNonNull(playerListener);
        // Carries only the media player instance; no seek position is passed along.
        playerListener.onSeekComplete(iMediaPlayer);
    }
}
