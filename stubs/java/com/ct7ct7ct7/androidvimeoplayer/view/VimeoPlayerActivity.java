// Stand-in for the Vimeo player library (com.ct7ct7ct7.androidvimeoplayer), which is not served.
package com.ct7ct7ct7.androidvimeoplayer.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** The library's fullscreen player screen; here only the intent that would open it. */
public class VimeoPlayerActivity extends Activity {

    public static final String EXTRA_ORIENTATION = "EXTRA_ORIENTATION";
    public static final String EXTRA_VIDEO_ID = "EXTRA_VIDEO_ID";
    public static final String EXTRA_START_AT = "EXTRA_START_AT";

    public static Intent createIntent(Context context, String orientation, VimeoPlayerView playerView) {
        return new Intent(context, VimeoPlayerActivity.class)
                .putExtra(EXTRA_ORIENTATION, orientation)
                .putExtra(EXTRA_VIDEO_ID, playerView.getVideoId())
                .putExtra(EXTRA_START_AT, playerView.getCurrentTimeSeconds());
    }
}
