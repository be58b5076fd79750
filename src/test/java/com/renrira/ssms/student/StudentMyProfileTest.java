package com.renrira.ssms.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.renrira.ssms.R;
import com.renrira.ssms.app.helper.CacheHelper;
import com.renrira.ssms.app.helper.InMemoryCacheHelper;
import com.renrira.ssms.student.edit.EditableStudentProfile;
import com.renrira.ssms.student.edit.address.AddressModel;
import com.renrira.ssms.student.edit.address.EditAddressActivity;
import com.renrira.ssms.stub.StandInServer;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.FreshProcess;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.user.student.StudentUserPermissions;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class StudentMyProfileTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("people/student_profile");

    @Test
    public void studentSeesNameClassAndATabPerFilledSection() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        MyProfileActivity activity = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.student_name);
        Await.until(() -> "Aarav Sharma".contentEquals(name.getText()));
        // Class and section are joined by a hyphen, with the number in brackets after them.
        assertEquals("V-B (1021)", ((TextView) activity.findViewById(R.id.student_class)).getText().toString());
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The reply yields exactly these three titles in this order.
        assertEquals("Detail", pager.getAdapter().getPageTitle(0));
        assertEquals("Health", pager.getAdapter().getPageTitle(1));
        assertEquals("Bank Details", pager.getAdapter().getPageTitle(2));
    }

    @Test
    public void anAddressSavedFromTheEditScreenShowsInTheDetailTab() {
        FreshProcess.clearLocalBroadcasts();
        Application app = RuntimeEnvironment.getApplication();
        User user = TestUsers.student(app);
        InMemoryCacheHelper.get().cacheUserPermission(app, CacheHelper.getUserPermissionKey(user.getInstituteId(app), user.getUser_pk()),
                new Gson().fromJson("{\"my_profile\": {\"my_profile\": true, \"edit_my_profile\": true, \"edit_address_info\": true,"
                        + " \"address_info_edit_address\": true}}", StudentUserPermissions.class));
        ActivityController<MyProfileActivity> profile = Robolectric.buildActivity(MyProfileActivity.class).setup();
        TextView name = profile.get().findViewById(R.id.student_name);
        Await.until(() -> "Aarav Sharma".contentEquals(name.getText()));
        ViewPager pager = profile.get().findViewById(R.id.viewpager);
        // Kept to detect the reload: once the profile is refreshed, the pager's adapter is a
        // different instance.
        PagerAdapter first = pager.getAdapter();
        // The new address must not show before the save, or the later check would prove nothing.
        assertFalse(shows(pager, "5 Mall Road"));

        // the student saves a new address; the server now holds it
        StandInServer.serve(Paths.get("src/test/resources/server/people/student_profile_updated"));
        // Only the city is set, so the typed address is the sole new value.
        EditableStudentProfile saved = new Gson().fromJson("{\"city\":\"Ambala\"}", EditableStudentProfile.class);
        Intent intent = EditAddressActivity.getIntent(app, AddressModel.newInstancefrom(saved));
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class, intent).setup().get();
        ((TextInputLayout) edit.findViewById(R.id.addressTextInput)).getEditText().setText("5 Mall Road");
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        Await.until(edit::isFinishing);

        // Compares by reference with the adapter kept above, so any new adapter ends the wait.
        Await.until(() -> pager.getAdapter() != first);
        assertEquals("Detail", pager.getAdapter().getPageTitle(0));
        // shows skips views that are not shown, so the address must be on a visible page.
        assertTrue(shows(pager, "5 Mall Road"));
        // closed, so that its update receiver hears no later test
        profile.pause().stop().destroy();
    }

    /**
     * Walks the view tree depth first and returns true for the first visible TextView whose text
     * equals the given text. A view that is not shown returns false before its children are
     * checked, so a hidden branch is skipped whole.
     */
    private static boolean shows(View view, String text) {
        if (!view.isShown()) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
