/*
 * Plays a single video inside the app. createVideoIntent puts the id under VIDEO_ID, and
 * getVideoId reads it back from the launching intent. onCreate binds the player view to the
 * activity lifecycle and, once the player reports ready, loads the video from its start. Without
 * an id the player stays empty.
 */
package com.renrira.ssms.helper.youtube;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityYoutubeStandalonePlayerBinding;

/**
 * Plays one YouTube video, whose id comes in the "video_id" extra, in the app's own player.
 */
public class YouTubeStandalonePlayer extends BaseActivity {

    public static final String VIDEO_ID = "video_id";

    private ActivityYoutubeStandalonePlayerBinding binding;

    /**
     * Use this to start the screen, so the extra key always matches the one getVideoId reads.
     */
    public static Intent createVideoIntent(Context context, String videoId) {
        Intent intent = new Intent(context, YouTubeStandalonePlayer.class);
        intent.putExtra(VIDEO_ID, videoId);
        return intent;
    }

    public String getVideoId() {
        return getIntent().getStringExtra(VIDEO_ID);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityYoutubeStandalonePlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The id is read once here and captured by the ready listener below.
        final String videoId = getVideoId();
        // The view follows this activity's lifecycle, so playback pauses and the player is
        // released with it.
        getLifecycle().addObserver(binding.youtubePlayerView);
        binding.youtubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                // A missing extra leaves the ready player idle.
                if (videoId != null) {
                    // 0f is the start position in seconds, so playback begins at the start of the
                    // video.
                    youTubePlayer.loadVideo(videoId, 0f);
                }
            }
        });
    }
}
