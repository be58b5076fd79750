package com.renrira.ssms.gallery.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityVideoIdSelectorBinding;
import com.renrira.ssms.helper.youtube.YoutubeHelper;

/**
 * Picks a YouTube video: its id typed in, or found in a pasted link, and a title. OK returns
 * RESULT_OK with "video_id" and "video_title"; an empty id is refused.
 */
public class VideoIdSelectorActivity extends BaseActivity {

    public static Intent getIntent(Context context) {
        return new Intent(context, VideoIdSelectorActivity.class);
    }

    private ActivityVideoIdSelectorBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoIdSelectorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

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
            String videoId = binding.videoId.getText().toString().trim();
            if (TextUtils.isEmpty(videoId)) {
                binding.videoId.setError(getString(R.string.error_field_required));
                binding.videoId.requestFocus();
                return;
            }
            Intent data = new Intent();
            data.putExtra("video_id", videoId);
            data.putExtra("video_title", binding.videoTitle.getText().toString().trim());
            setResult(RESULT_OK, data);
            finish();
        });
    }
}
