package com.evbevia.lib_base.ijkplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import java.io.IOException;
import java.util.Map;
import player.PlayerListener;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Video view of the match detail pages. Plain stand-in: ijkplayer's native player cannot run here, so
 * the view shows a black surface, keeps the path and headers it is given and never plays.
 */
public class VideoPlayer extends FrameLayout {
    /** Set once the player classes are loaded; the player listeners read it. */
    public static int classInit = 1;

    /** The screen that hears the player's callbacks. */
    public PlayerListener playerListener;

    private String path;
    private Map<String, String> headers;
    private IMediaPlayer mediaPlayer;

    public VideoPlayer(Context context) {
        this(context, null);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public IMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void setVideoListener(PlayerListener listener) {
        playerListener = listener;
    }

    public boolean isPlaying() {
        return false;
    }

    public void play() throws IOException {
    }

    public void pause() {
    }

    public void pausePlay() {
    }

    public void stop() {
    }

    public void release() {
        mediaPlayer = null;
    }
}
