/*
 * Opens an online lecture by turning its JSON reply into a view intent chosen by platform name.
 * get picks a stream. join then asks that stream's uriOf for a URI, starts whichever app handles
 * it, and runs the callback only when startActivity succeeded. The streams hold no state, so each
 * get returns a new disposable object.
 */
package com.renrira.ssms.livestream;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renrira.ssms.util.Constants;
import com.renrira.ssms.util.Util;

/**
 * The live stream of each platform (Constants.LiveStreamPlatforms). A Zoom lecture opens in the
 * Zoom app by its meeting id and password; any other platform opens the lecture's link.
 */
public class LiveStreamRegistry {

    /**
     * The platform match ignores case. A null or unknown platform falls back to opening the
     * lecture's link.
     */
    public static LiveStream get(String platform) {
        return Constants.LiveStreamPlatforms.ZOOM.equalsIgnoreCase(platform) ? new ZoomStream() : new LinkStream();
    }

    /**
     * Returns null for a null lecture, a missing key or a JSON null, so callers need only one
     * emptiness test.
     */
    private static String text(JsonObject lecture, String key) {
        JsonElement value = lecture == null ? null : lecture.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private abstract static class ViewIntentStream implements LiveStream {
        abstract Uri uriOf(JsonObject lecture);

        @Override
        public void join(Activity activity, JsonObject lecture, Runnable onJoined) {
            Uri uri = uriOf(lecture);
            if (uri == null) {
                Util.showToast(activity, "This lecture has no link to join");
                return;
            }
            try {
                // onJoined is skipped on both early returns, so it runs only after some app
                // accepted the intent.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException e) {
                Util.showToast(activity, "No app can open this lecture");
                return;
            }
            if (onJoined != null) onJoined.run();
        }

        /** The lecture is handed to another app, so nothing is held here. */
        @Override
        public void clearData() {
        }
    }

    private static class LinkStream extends ViewIntentStream {
        @Override
        Uri uriOf(JsonObject lecture) {
            String link = text(lecture, "link");
            return TextUtils.isEmpty(link) ? null : Uri.parse(link);
        }
    }

    private static class ZoomStream extends ViewIntentStream {
        @Override
        Uri uriOf(JsonObject lecture) {
            String meetingId = text(lecture, "meeting_id");
            // Without a meeting id the lecture is opened by its link instead. If that link is
            // empty too, the user sees the same no-link toast.
            if (TextUtils.isEmpty(meetingId)) return new LinkStream().uriOf(lecture);
            Uri.Builder uri = Uri.parse("zoomus://zoom.us/join").buildUpon().appendQueryParameter("confno", meetingId);
            String password = text(lecture, "password");
            // The password is optional. For example, meeting id 123 with no password builds a URI
            // carrying only confno=123.
            if (!TextUtils.isEmpty(password)) uri.appendQueryParameter("pwd", password);
            return uri.build();
        }
    }
}
