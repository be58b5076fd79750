/*
 * Lets the user fill a video id, either typed or pulled from a pasted link, plus a title, and
 * hands both back to the caller. Three click handlers drive the screen. The extract button fills
 * the id field from the link field. OK checks the id and finishes with the extras. Cancel finishes
 * with RESULT_CANCELED. The nested contract launches the screen through getIntent and turns the
 * result extras back into a YoutubeVideo, so the keys "video_id" and "video_title" must match on
 * both sides.
 */
package com.renrira.ssms.gallery.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityVideoIdSelectorBinding;
import com.renrira.ssms.helper.youtube.YoutubeHelper;

/**
 * Picks a YouTube video: its id typed in, or found in a pasted link, and a title. OK returns
 * RESULT_OK with "video_id" and "video_title"; an empty id is refused. YoutubeVideoContract
 * starts it from an activity result launcher.
 */
public class VideoIdSelectorActivity extends BaseActivity {

    public static Intent getIntent(Context context) {
        return new Intent(context, VideoIdSelectorActivity.class);
    }

    /**
     * Set in onCreate before any handler is attached; every handler reads its fields from this
     * binding.
     */
    private ActivityVideoIdSelectorBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoIdSelectorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A null from extractVideoId puts an error on the link field and leaves the id field as it
        // was. A found id clears that error and overwrites whatever the id field held.
        binding.extractVideoIdAction.setOnClickListener(v -> {
            String videoId = YoutubeHelper.extractVideoId(binding.videoUrl.getText().toString());
            if (videoId == null) {
                binding.videoUrl.setError("Not a YouTube video link");
            } else {
                binding.videoUrl.setError(null);
                binding.videoId.setText(videoId);
            }
        });
        binding.cancelButton.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        binding.okButton.setOnClickListener(v -> {
            // Trimmed first, so an id of only spaces counts as empty. The screen stays open with
            // the error shown and focus on the id field.
            String videoId = binding.videoId.getText().toString().trim();
            if (TextUtils.isEmpty(videoId)) {
                binding.videoId.setError(getString(R.string.error_field_required));
                binding.videoId.requestFocus();
                return;
            }
            Intent data = new Intent();
            data.putExtra("video_id", videoId);
            // The title is trimmed but not required, so it may be returned as an empty string.
            data.putExtra("video_title", binding.videoTitle.getText().toString().trim());
            setResult(RESULT_OK, data);
            finish();
        });
    }

    /** The picked video: its YouTube id and title. */
    public static class YoutubeVideo {
        private final String videoId, videoTitle;

        public YoutubeVideo(String videoId, String videoTitle) {
            this.videoId = videoId;
            this.videoTitle = videoTitle;
        }

        public String getVideoId() {
            return videoId;
        }

        public String getVideoTitle() {
            return videoTitle;
        }
    }

    /** Opens the selector and gives the picked video, or null when it was cancelled. */
    public static class YoutubeVideoContract extends ActivityResultContract<Void, YoutubeVideo> {

        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Void input) {
            return getIntent(context);
        }

        @Override
        public YoutubeVideo parseResult(int resultCode, @Nullable Intent intent) {
            // Cancel, or an activity that finished without setting a result (Android then reports
            // RESULT_CANCELED), gives null rather than an empty video.
            if (resultCode != RESULT_OK || intent == null) return null;
            // getStringExtra yields null for a key the result does not carry.
            return new YoutubeVideo(intent.getStringExtra("video_id"), intent.getStringExtra("video_title"));
        }
    }
}
