package com.renrira.ssms;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityAboutBinding;

/**
 * About the app: its version and who made it (the "About" menu).
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutBinding binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("About", null, true);

        // findViewById finds these views because the binding's root was just made the content
        // view.
        TextView versionName = findViewById(R.id.version_name);
        TextView powered = findViewById(R.id.powered);
        versionName.setText(String.format("Version %s", BuildConfig.VERSION_NAME));
        powered.setText(R.string.renrira_software_copyright);
        // Nothing loads on this screen, so the progress indicator is hidden right away.
        findViewById(R.id.progress_indicator).setVisibility(View.GONE);
    }
}
