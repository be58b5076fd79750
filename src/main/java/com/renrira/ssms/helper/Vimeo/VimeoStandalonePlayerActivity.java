/*
 * Plays a Vimeo video whose numeric id comes from the "video_id" extra, in an immersive screen
 * with the system bars hidden. The fullscreen button hands playback to the library's
 * VimeoPlayerActivity, and onActivityResult restores the returned position and play or pause
 * state. The player view is looked up in onPostCreate, once the content view exists, and observes
 * the activity's lifecycle. The class also holds a helper that adds 10-second rewind and
 * fast-forward buttons to a YouTube player UI, plus helpers that hide or restore the system bars.
 */
package com.renrira.ssms.helper.Vimeo;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.ct7ct7ct7.androidvimeoplayer.model.PlayerState;
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerActivity;
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.image.ImageUtils;

public class VimeoStandalonePlayerActivity extends BaseActivity {

    /**
     * Tags the fullscreen launch so onActivityResult handles only that result.
     */
    private final int REQUEST_CODE = 1234;
    /**
     * Step in seconds for the custom rewind and fast-forward actions.
     */
    private final float seekSecond = 10f;
    private VimeoPlayerView vimeoPlayerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vimeo_standalone_player);
    }

    @Override
    protected void onPostCreate(@Nullable final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        vimeoPlayerView = findViewById(R.id.vimeo_player_view);
        final String videoId = getIntent().getStringExtra("video_id");
        // Registering the view as an observer lets it follow the activity's lifecycle events.
        getLifecycle().addObserver(vimeoPlayerView);
        vimeoPlayerView.setFullscreenClickListener(v -> {
            Intent intent = VimeoPlayerActivity.createIntent(
                this,
                "REQUEST_ORIENTATION_AUTO",
                vimeoPlayerView);
            startActivityForResult(intent, REQUEST_CODE);
        });
        // The extra must be a decimal integer string; a missing or non-numeric value makes
        // Integer.valueOf throw.
        vimeoPlayerView.initialize(true, Integer.valueOf(videoId));
        hideSystemUi(getWindow().getDecorView());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The position is restored first, then the play state; states other than PLAYING and
        // PAUSED leave the player as it is after the seek.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            float resultSecond =
                data.getFloatExtra("RESULT_STATE_VIDEO_PLAY_AT", 0f);
            vimeoPlayerView.seekTo(resultSecond);
            String resultPlayState =
                data.getStringExtra("RESULT_STATE_PLAYER_STATE");
            // valueOf needs the exact enum constant name and throws on any other text.
            PlayerState playerState = PlayerState.valueOf(resultPlayState);
            switch (playerState) {
                case PLAYING:
                    vimeoPlayerView.play();
                    break;

                case PAUSED:
                    vimeoPlayerView.pause();
                    break;
            }

        }

    }

    /**
     * Replaces the YouTube player's UI with the default controller, adds rewind and forward as its
     * two custom actions, and hides the YouTube button.
     */
    private void addFastForwardActions(YouTubePlayer player, YouTubePlayerView youTubePlayerView) {
        DefaultPlayerUiController playerUiController = new DefaultPlayerUiController(youTubePlayerView, player);
        youTubePlayerView.setCustomPlayerUi(playerUiController.getRootView());
        Drawable forwardDrawable = ImageUtils.getVectorDrawable(this, R.drawable.ic_fast_forward);
        Drawable rewindDrawable = ImageUtils.getVectorDrawable(this, R.drawable.ic_fast_rewind);
        final YouTubePlayerTracker tracker = new YouTubePlayerTracker();
        player.addListener(tracker);
        playerUiController.setCustomAction1(rewindDrawable, view -> {
            final float currentSec = tracker.getCurrentSecond();
            // Clamps so the seek never goes below zero: at 4s the step is 4 and playback moves to
            // 0, at 25s it moves to 15.
            float seekTime = seekSecond > currentSec ? currentSec : seekSecond;
            player.seekTo(currentSec - seekTime);
        });
        playerUiController.setCustomAction2(forwardDrawable, view -> {
            float currentSec = tracker.getCurrentSecond();
            float videoDuration = tracker.getVideoDuration();
            float runtime = videoDuration - currentSec;
            // Clamps at the end: with a 100s video at 95s, only 5s remain, so playback moves to
            // 100.
            float seekTime = runtime < seekSecond ? runtime : seekSecond;
            player.seekTo(currentSec + seekTime);
        });
        playerUiController.showCustomAction1(true);
        playerUiController.showCustomAction2(true);
        playerUiController.showYouTubeButton(false);
    }

    private void hideSystemUi(final View cv) {
        // Sticky immersive mode: the bars stay hidden, reappear briefly on a swipe, and the layout
        // extends behind them.
        cv.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    private void showSystemUi(final View cv) {
        // Clears the hiding flags and keeps only the stable layout flag.
        cv.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

}
