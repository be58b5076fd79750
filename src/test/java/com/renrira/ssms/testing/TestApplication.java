package com.renrira.ssms.testing;

import android.app.Application;

import com.renrira.ssms.R;
import com.renrira.ssms.util.Util;

/**
 * Test application while CustomApplication is not yet in the build (it joins every screen through
 * the context helpers): sets the base URL from R.string.base_url as CustomApplication does.
 */
public class TestApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Util.setBaseUrl(getString(R.string.base_url));
    }
}
