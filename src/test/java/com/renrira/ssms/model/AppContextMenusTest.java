/*
 * Tests how the student's app context decides which screen a menu or a notification opens. Before
 * each test, a JSON reply is read from src/test/resources and turned into an AppContext by
 * AppContextHelper. That context is cached, and the user is read back with Util.getUser. The tests
 * then check the quick menus and notification targets against that user's permissions.
 */
package com.renrira.ssms.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renrira.ssms.NewsActivity;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.helper.CacheHelper;
import com.renrira.ssms.app.model.AppMenu;
import com.renrira.ssms.app.model.Menu;
import com.renrira.ssms.gallery.video.VideoGalleryActivity;
import com.renrira.ssms.user.model.AppContext;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Map;

/**
 * Which menus a signed-in student's permissions and menu list open.
 */
@RunWith(RobolectricTestRunner.class)
public class AppContextMenusTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final Map<String, String> noParams = Collections.emptyMap();
    private AppContext appContext;
    private User user;

    @Before
    public void signIn() throws IOException {
        // The path is relative, so the tests must run with the module directory as the working
        // directory.
        JsonObject reply = JsonParser.parseString(new String(Files.readAllBytes(
                Paths.get("src/test/resources/model/app_context.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        appContext = AppContextHelper.populateUserContextModel(reply);
        CacheHelper.cacheAppContext(context, appContext, null, true, true);
        user = Util.getUser(context);
    }

    @Test
    public void quickMenusOpenTheScreenOfTheirIdOnly() {
        // The first quick menu maps to AppMenu.NEWS and so to NewsActivity, while the second has
        // no AppMenu at all.
        Menu[] quickMenus = appContext.getQuick_menus();

        assertSame(AppMenu.NEWS, quickMenus[0].getAppMenu());
        assertEquals(NewsActivity.class, quickMenus[0].getAppMenu().getTargetActivityClass());
        assertNull(quickMenus[1].getAppMenu());
    }

    @Test
    public void notificationsOpenOnlyWhatThePermissionsAllow() {
        Menu news = AppContextHelper.getNotificationTargetMenu(context, user, "News", noParams);
        Menu video = AppContextHelper.getNotificationTargetMenu(context, user, "NewVideoGallery", noParams);

        assertEquals(NewsActivity.class, news.getAppMenu().getTargetActivityClass());
        assertEquals(VideoGalleryActivity.class, video.getAppMenu().getTargetActivityClass());
        // image_gallery is off for this student
        assertNull(AppContextHelper.getNotificationTargetMenu(context, user, "NewGallery", noParams));
        // Two outcomes are kept apart here. A known module that the permissions turn off gives
        // null, while a name no menu matches gives the shared Menu.UNKNOWN instance, which
        // assertSame checks by identity.
        assertSame(Menu.UNKNOWN, AppContextHelper.getNotificationTargetMenu(context, user, "Some New Module", noParams));
    }
}
