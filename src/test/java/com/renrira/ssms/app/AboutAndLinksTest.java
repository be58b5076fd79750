/*
 * Robolectric tests of the About screen, of the About Institute screen that loads its details from
 * answers served under app/about, and of the path by which a menu with a link reaches
 * WeblinkActivity and then leaves the app with a view intent. The institute and link tests store a
 * student with TestUsers.student before building any screen, while the About test needs no user.
 */
package com.renrira.ssms.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renrira.ssms.AboutActivity;
import com.renrira.ssms.AboutSchoolActivity;
import com.renrira.ssms.BuildConfig;
import com.renrira.ssms.R;
import com.renrira.ssms.WeblinkActivity;
import com.renrira.ssms.app.model.Menu;
import com.renrira.ssms.helper.MenuClickHelper;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** About, About Institute from the server, and a link menu sending its view intent. */
@RunWith(RobolectricTestRunner.class)
public class AboutAndLinksTest {

    @Rule
    public StandInServerRule server = new StandInServerRule("app/about");

    /**
     * The Robolectric application, used to store the test user.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aboutShowsTheAppVersion() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The label is built from BuildConfig, so the check follows whatever version name the
        // build sets.
        assertEquals("Version " + BuildConfig.VERSION_NAME, ((TextView) about.findViewById(R.id.version_name)).getText().toString());
    }

    @Test
    public void aboutInstituteShowsTheServersInstitute() {
        TestUsers.student(app);
        AboutSchoolActivity about = Robolectric.buildActivity(AboutSchoolActivity.class).setup().get();
        TextView name = about.findViewById(R.id.school_name);
        // The name comes from the server, so the test waits for it instead of reading it right
        // after setup.
        Await.until(() -> "Example School".contentEquals(name.getText()));
        String address = ((TextView) about.findViewById(R.id.address)).getText().toString();
        // The address text joins its lines with newlines, and the first argument prints the whole
        // text if the check fails.
        assertTrue(address, address.startsWith("12 Park Road\nPune\nEmail: office@example.edu\n"));
        assertTrue(address, address.contains("Affiliated to CBSE"));
    }

    @Test
    public void aFacebookMenuOpensItsLinkOutsideTheApp() {
        TestUsers.student(app);
        // A plain Activity is enough to give MenuClickHelper something to start the next screen
        // from.
        Activity dashboard = Robolectric.buildActivity(Activity.class).setup().get();
        // The menu is built from JSON with Gson, giving it an id, a label and a link.
        Menu facebook = new Gson().fromJson("{\"id\": \"Facebook\", \"label\": \"Facebook\", \"link\": \"https://facebook.com/example.school\"}", Menu.class);
        new MenuClickHelper(dashboard).handleMenuClick(facebook);
        Intent weblink = shadowOf(dashboard).getNextStartedActivity();
        // The helper does not open the link itself; it starts WeblinkActivity.
        assertEquals(WeblinkActivity.class.getName(), weblink.getComponent().getClassName());

        WeblinkActivity screen = Robolectric.buildActivity(WeblinkActivity.class, weblink).setup().get();
        // WeblinkActivity passes the link on as an ACTION_VIEW intent with the same data string.
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://facebook.com/example.school", view.getDataString());
    }
}
