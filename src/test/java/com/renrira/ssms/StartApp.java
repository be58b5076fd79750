package com.renrira.ssms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrira.ssms.stub.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * The host for a run of the app (README: "Starting the app"). Robolectric boots the application
 * from the manifest; this serves the stand-in server from stubs/data, grants what a user grants at
 * the permission prompt, starts the LAUNCHER activity, lets the main looper run, starts each
 * activity that the app starts in turn, and prints the activity on top and the texts it shows.
 * Not part of the test suite (its name does not match the suite's patterns).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer.serve(Paths.get("stubs/data"));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(SplashScreenActivity.REQUIRED_PERMISSIONS);

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        Intent next = launcher.setClassName(app, found.get(0).activityInfo.name);
        Activity top = null;
        for (int i = 0; i < 10 && next != null; i++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            top = Robolectric.buildActivity(type, next).setup().get();
            next = runLooper(app);
        }
        System.out.println("Activity on top: " + top.getClass().getName());
        List<String> texts = new ArrayList<>();
        collectTexts(top.getWindow().getDecorView(), texts);
        for (String text : texts) System.out.println("  " + text);
    }

    /** Runs the main looper (network replies arrive on other threads) until an activity is started. */
    private static Intent runLooper(Application app) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) return started;
            Thread.sleep(50);
        }
        return null;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }
}
