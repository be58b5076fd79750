/*
 * Writes a signed-in user, parsed from a JSON file, into preferences so that screens built
 * afterwards start as that user; staff and student each name one of the files. The in-memory cache
 * is emptied first so that values cached by an earlier test do not outlive it.
 */
package com.renrira.ssms.testing;

import android.content.Context;

import com.google.gson.Gson;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.PreferencesUtil;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stores a signed-in user read from src/test/resources/users/NAME.json under the keys that
 * Util.getUser reads (as CacheHelper.cacheUser writes them).
 */
public final class TestUsers {

    private TestUsers() {
    }

    public static User staff(Context context) {
        return store(context, "staff");
    }

    public static User student(Context context) {
        return store(context, "student");
    }

    public static User store(Context context, String name) {
        FreshProcess.clearInMemoryCache();
        User user;
        try {
            user = new Gson().fromJson(new String(Files.readAllBytes(Paths.get("src/test/resources/users", name + ".json")),
                    StandardCharsets.UTF_8), User.class);
        } catch (IOException e) {
            // A missing or unreadable user file fails the test at once.
            throw new AssertionError(e);
        }
        // The user is stored under its own key, and that key is stored under _current_user_key_,
        // which marks this user as the current one.
        String key = user.getUserKey(context);
        PreferencesUtil.writeObject(context, key, user);
        PreferencesUtil.writeString(context, "_current_user_key_", key);
        // The parsed user is returned so a test can assert on its fields.
        return user;
    }
}
