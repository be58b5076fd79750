package com.renrira.ssms.livestream;

import android.app.Activity;

import com.google.gson.JsonObject;

/**
 * Joins an online lecture on its platform, from the server's join reply (which holds the
 * lecture's "platform", "link", "meeting_id", "password" and "lecture_pk").
 */
public interface LiveStream {

    /** Opens the lecture; onJoined runs once it has been handed to the platform. */
    void join(Activity activity, JsonObject lecture, Runnable onJoined);

    /** Releases what the stream holds of the lecture last joined. */
    void clearData();
}
