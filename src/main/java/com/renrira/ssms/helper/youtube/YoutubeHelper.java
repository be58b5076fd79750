package com.renrira.ssms.helper.youtube;

import android.net.Uri;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * YouTube video ids: the thumbnail address for an id, and the id found in a pasted video link.
 */
public final class YoutubeHelper {

    private static final Pattern VIDEO_ID_PATTERN =
            Pattern.compile("(?:youtu\\.be/|v=|/embed/|/shorts/|/v/|/live/)([A-Za-z0-9_-]{11})");

    private YoutubeHelper() {
    }

    /**
     * The default thumbnail of a video, for example "https://img.youtube.com/vi/abc/0.jpg". A null
     * or empty id gives null, which the image loaders show as their placeholder.
     */
    public static String getYoutubeVideoThumbnailUrl(String videoId) {
        if (TextUtils.isEmpty(videoId)) return null;
        return "https://img.youtube.com/vi/" + Uri.encode(videoId.trim()) + "/0.jpg";
    }

    /**
     * The 11 character id in a watch, short, embed or youtu.be link, or null when the text holds
     * none.
     */
    public static String extractVideoId(String url) {
        if (TextUtils.isEmpty(url)) return null;
        Matcher matcher = VIDEO_ID_PATTERN.matcher(url.trim());
        return matcher.find() ? matcher.group(1) : null;
    }
}
