package com.renrira.ssms;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.renrira.ssms.common.WebViewLinkActivity;
import com.renrira.ssms.util.Util;

/**
 * Opens a link menu (Facebook, YouTube, Website, Instagram, WhatsApp, WebLink) outside the app:
 * it sends a view intent for the "url" extra and closes.
 */
public class WeblinkActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra(WebViewLinkActivity.EXTRA_URL);
        if (TextUtils.isEmpty(url)) {
            Util.showToast(this, "No link is set for this menu");
        } else {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                Util.showToast(this, "No app can open this link");
            }
        }
        finish();
    }
}
