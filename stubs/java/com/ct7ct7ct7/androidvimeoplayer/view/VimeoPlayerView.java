// Stand-in for the Vimeo player library (com.ct7ct7ct7.androidvimeoplayer), which is not served.
package com.ct7ct7ct7.androidvimeoplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleObserver;

import com.ct7ct7ct7.androidvimeoplayer.model.PlayerState;

/** A plain view that keeps the video it is given, its position and play state; it plays nothing. */
public class VimeoPlayerView extends FrameLayout implements LifecycleObserver {

    private int videoId;
    private boolean handleLifecycle;
    private float currentSecond;
    private PlayerState playerState = PlayerState.UNKNOWN;
    private View.OnClickListener fullscreenClickListener;
    private boolean fullscreenVisible;

    public VimeoPlayerView(Context context) {
        super(context);
    }

    public VimeoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(boolean handleLifecycle, int videoId) {
        this.handleLifecycle = handleLifecycle;
        this.videoId = videoId;
        this.playerState = PlayerState.READY;
    }

    public void setFullscreenClickListener(View.OnClickListener listener) {
        this.fullscreenClickListener = listener;
    }

    public void setFullscreenVisibility(boolean visible) {
        this.fullscreenVisible = visible;
    }

    /**
     * Only records the second, which getCurrentTimeSeconds returns; unlike the library's player,
     * no playback advances it, so it stays fixed while the state is PLAYING.
     */
    public void seekTo(float second) {
        this.currentSecond = second;
    }

    public void play() {
        playerState = PlayerState.PLAYING;
    }

    public void pause() {
        playerState = PlayerState.PAUSED;
    }

    public int getVideoId() {
        return videoId;
    }

    public float getCurrentTimeSeconds() {
        return currentSecond;
    }

    public PlayerState getPlayerState() {
        return playerState;
    }
}
