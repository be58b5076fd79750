/*
 * Provides the shared base for the app's screens: a login gate on create and resume, registration
 * as the current activity in AppInfo, toolbar setup, two progress displays, runtime permission
 * requests, text-to-speech and intent-extra helpers. The activity also serves as its fragments'
 * context provider through onContextNeed. Progress has two forms: an in-layout indicator that
 * swaps with the hideable view, and a dialog through DialogProgressBarUtils. Toolbar helpers read
 * the toolbar field, so setupToolbar must run before the title, subtitle or image getters are
 * used. Lifecycle overrides hide the dialog on stop, and shut down speech on destroy.
 */
package com.renrira.ssms.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renrira.ssms.Interfaces.IProgressIndicator;
import com.renrira.ssms.Interfaces.OnPermissionGrantedListener;
import com.renrira.ssms.R;
import com.renrira.ssms.SweetAlert.SweetAlertErrorDialog;
import com.renrira.ssms.common.ExceptionHandler.TryExpression;
import com.renrira.ssms.common.util.SdkUtil;
import com.renrira.ssms.util.AppInfo;
import com.renrira.ssms.util.Constants;
import com.renrira.ssms.util.DialogProgressBarUtils;
import com.renrira.ssms.util.IntentUtil;
import com.renrira.ssms.util.Util;

import java.util.HashMap;
import java.util.Locale;


public abstract class BaseActivity extends AppCompatActivity implements BaseFragment.OnFragmentNeedsContextListener, IProgressIndicator, OnUpdateActivityDataListener {

    protected final boolean DBG = false;
    protected final boolean IS_DEMO_APP = false;
    /**
     * Uses the runtime subclass's simple name, so each screen logs under its own class name
     * without declaring a tag.
     */
    protected final String getTAG() {
        return getClass().getSimpleName();
    };

    protected Toolbar toolbar;
    /**
     * Stays null until setUpProgressIndicator or setProgressIndicatorView runs, and
     * showProgressIndicator dereferences it without a check.
     */
    @Nullable private CircularProgressIndicator mProgressIndicator;
    /**
     * The view that the in-layout indicator replaces while loading. It is set through
     * setHideableView and must be set before setUpProgressIndicator for the indicator to be
     * attached.
     */
    @Nullable private View appForm;
    private OnPermissionGrantedListener permissionGrantedListener;
    protected DialogProgressBarUtils progressBarUtils;

    protected TextToSpeech textToSpeech;

    /**
     * Builds an indeterminate indicator and adds it to the hideable view's parent, choosing layout
     * params that centre it for that parent type. If appForm is null, the indicator is created but
     * never added to a layout.
     */
    protected void setUpProgressIndicator() {
        mProgressIndicator = new CircularProgressIndicator(this, null, 0);
        mProgressIndicator.setIndeterminate(true);
        // Get the parent of hideable view.
        if (appForm != null) {
            ViewParent appFormParent = appForm.getParent();
            // Any parent other than the four handled types keeps these plain wrap-content params,
            // with no centring.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            if (appFormParent instanceof RelativeLayout) {
                layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            }
            else if (appFormParent instanceof FrameLayout) {
                layoutParams =  new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
            }
            else if (appFormParent instanceof LinearLayout) {
                layoutParams =  new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
            }
            else if (appFormParent instanceof CoordinatorLayout) {
                layoutParams =  new CoordinatorLayout.LayoutParams(
                        CoordinatorLayout.LayoutParams.WRAP_CONTENT,
                        CoordinatorLayout.LayoutParams.WRAP_CONTENT);
                ((CoordinatorLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
            }
            // Hidden before it is added, so the screen starts with the form visible and the
            // indicator off.
            mProgressIndicator.hide();
            ((ViewGroup) appFormParent).addView(mProgressIndicator, layoutParams);
        }
    }
    protected void setProgressIndicatorView(@NonNull CircularProgressIndicator view) {
        mProgressIndicator = view;
    }
    /**
     * Swaps the hideable view and the indicator. INVISIBLE, rather than GONE, keeps the form's
     * space, so the parent's layout does not shift while loading.
     */
    public void showProgressIndicator(boolean show) {
        if (show) {
            if (appForm != null)
                appForm.setVisibility(View.INVISIBLE);
            mProgressIndicator.show();
        }
        else {
            if (appForm != null)
                appForm.setVisibility(View.VISIBLE);
            mProgressIndicator.hide();
        }
    }

    /**
     * Returns null when there is no intent or the key is absent. The unchecked cast means a wrong
     * T fails only where the caller uses the result.
     */
    protected <T> T getParcelableExtra(String key) {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra(key)) {
                // On TIRAMISU the typed overload is used, with Parcelable.class so any parcelable
                // type matches; older versions use the untyped call.
                if (SdkUtil.isVersion(Build.VERSION_CODES.TIRAMISU)) {
                    return (T) intent.getParcelableExtra(key, Parcelable.class);
                }
                else {
                    return intent.getParcelableExtra(key);
                }
            }
        }
        return null;
    }

    protected View getContentView() {
        return findViewById(android.R.id.content);
    }

    protected void initializeTextToSpeech(Float pitch, Float speechRate) {
        initializeTextToSpeech(pitch, speechRate, null);
    }
    /**
     * The engine starts asynchronously, so textToSpeech is assigned before the callback reads it.
     * Calling speak before this method has run at all would hit a null field.
     */
    protected void initializeTextToSpeech(Float pitch, Float speechRate, UtteranceProgressListener listener) {
        textToSpeech = new TextToSpeech(getApplicationContext(), status -> {
            if (status == TextToSpeech.SUCCESS) {
                Locale locale = Util.getDefaultLocale();
                int result = textToSpeech.setLanguage(locale);
                // A missing or unsupported default locale triggers a warning dialog on the UI
                // thread, since the init callback may not run there, and then falls back to
                // English.
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    runOnUiThread(() -> new MaterialAlertDialogBuilder(BaseActivity.this)
                            .setIconAttribute(android.R.attr.alertDialogIcon)
                            .setTitle("Warning!")
                            .setMessage(locale.getDisplayLanguage() + " not supported")
                            .show());
                    textToSpeech.setLanguage(Locale.ENGLISH);
                    Log.e("TTS", "The Language is not supported!");
                } else {
                    Log.e("TTS", "Language Supported.");
                }
                Log.e("TTS", "Initialization success.");
                // Null pitch, rate or listener leaves the engine's own defaults in place.
                if (pitch != null)
                    textToSpeech.setPitch(pitch);
                if (speechRate != null)
                    textToSpeech.setSpeechRate(speechRate);
                if (listener != null)
                    textToSpeech.setOnUtteranceProgressListener(listener);
            } else {
                Util.showToast(getApplicationContext(), "TTS Initialization failed!", Toast.LENGTH_SHORT);
            }
        });
    }
    /**
     * QUEUE_ADD appends to whatever is already being spoken instead of cutting it off. The same
     * utterance id is passed on both API paths, so a progress listener sees one id.
     */
    protected void speak(String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, "com.example.school");
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "com.example.school");
            textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, map);
        }
    }
    public String getTitleText() {
        return "";
    }

    /**
     * Prefers the toolbar's custom title view and blanks the action bar title so the text is not
     * shown twice. Without that view it falls back to the activity title. Requires the toolbar
     * field to be set.
     */
    protected void setToolbarTitle(String title) {
        TextView titleView = getTitleView();
        if (titleView != null) {
            titleView.setText(title);
            if (getSupportActionBar() != null)
                getSupportActionBar().setTitle("");
        }
        else {
            setTitle(title);
        }
    }
    /**
     * A custom subtitle view is made visible before it is filled, so it can stay hidden in the
     * layout until a subtitle is given.
     */
    protected void setToolbarSubtitle(String subtitle) {
        TextView subtitleView = getSubtitleView();
        if (subtitleView != null) {
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(subtitle);
        }
        else if (getSupportActionBar() != null) {
            getSupportActionBar().setSubtitle(subtitle);
        }
    }

    /**
     * Sub-activities get the up arrow. onOptionsItemSelected maps that arrow's home id to back
     * navigation.
     */
    protected void setUpToolbarAsActionBar(Toolbar toolbar, boolean isSubActivity) {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null)
                getSupportActionBar().setDisplayHomeAsUpEnabled(isSubActivity);
        }
    }
    @Override
    public void onContextNeed(BaseFragment.OnContextRunnableListener listener) {
        listener.runOn(this);
    }
    /**
     * Keeps only one pending listener, so a second call before the result arrives replaces the
     * first. An already granted permission calls the listener at once, without a request.
     */
    public void checkPermission(String permission, OnPermissionGrantedListener listener) {
        permissionGrantedListener = listener;
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, Constants.Requests.REQUEST_PERMISSIONS);
        }
        else
            callPermissionGrantedListener();
    }
    private void callPermissionGrantedListener() {
        if (permissionGrantedListener != null)
            permissionGrantedListener.onPermissionGranted();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == Constants.Requests.REQUEST_PERMISSIONS) {
            // Only the first result is checked, which matches the single permission that
            // checkPermission requests. An empty array, as on a cancelled request, counts as
            // denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                callPermissionGrantedListener();
            else
                Util.showToast(this, "Permission not granted", Toast.LENGTH_SHORT);
        }
        else
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public InputConnection onCreateInputConnection(EditorInfo outAttrs) { return null; }
    public void setProgressBarView(ProgressBar progressBarView) {

    }
    @Override
    public void updateActivity(Object object) {

    }

    /**
     * These lookups read the toolbar field, which only setupToolbar assigns.
     */
    protected ImageView getToolbarLeftImageView() {
        return toolbar.findViewById(R.id.image);
    }
    protected TextView getSubtitleView() {
        return toolbar.findViewById(R.id.app_subtitle);
    }
    protected TextView getTitleView() {
        return toolbar.findViewById(R.id.app_title);
    }
    @Override
    public void showProgress(String message) {
        if (progressBarUtils == null)
            progressBarUtils = new DialogProgressBarUtils(this);

        if (isFinishing())
            return;

        if (!progressBarUtils.isShowing())
            progressBarUtils.show(message);
    }

    @Override
    public void hideProgress() {
        if (progressBarUtils != null && !isFinishing() && progressBarUtils.isShowing())
            progressBarUtils.hide();
    }
    /**
     * The shorter overloads fill in the defaults: sub-activity true, not searchable, no click
     * listener.
     */
    protected void setupToolbar(String title) {
        setupToolbar(title, null, true);
    }
    protected void setupToolbar(String title, String subtitle) {
        setupToolbar(title, subtitle, true);
    }
    protected void setupToolbar(String title, String subtitle, boolean isSubActivity) {
        setupToolbar(title, subtitle, isSubActivity, false);
    }
    protected void setupToolbar(String title, String subtitle, boolean isSubActivity, View.OnClickListener listener) {
        setupToolbar(title, subtitle, isSubActivity, false, listener);
    }
    protected void setupToolbar(String title, String subtitle, boolean isSubActivity, boolean isSearchable) {
        setupToolbar(title, subtitle, isSubActivity, isSearchable, null);
    }
    /**
     * Looks up R.id.toolbar itself. The searchable and listener branches dereference the toolbar,
     * so layouts using them must contain it.
     */
    protected void setupToolbar(String title, String subtitle, boolean isSubActivity, boolean isSearchable, @Nullable View.OnClickListener onClickListener) {
        toolbar = findViewById(R.id.toolbar);
        // Top-level screens, those that are not sub-activities, show the logo icon in place of an
        // up arrow.
        if (!isSubActivity && toolbar != null) {
            View imageIcon = toolbar.findViewById(R.id.imageIcon);
            if (imageIcon != null) {
                imageIcon.setVisibility(View.VISIBLE);
                Util.loadInstituteLogoInto((ImageView) imageIcon);
            }
        }
        setUpToolbarAsActionBar(toolbar, isSubActivity);
        if (title != null)
            setToolbarTitle(title);
        if (subtitle != null)
            setToolbarSubtitle(subtitle);
        // Search mode shows and focuses the search field and hides toolbar_layout, so the search
        // field replaces the title area.
        if(isSearchable) {
            EditText editTextSearch = toolbar.findViewById(R.id.search_field);
            if (editTextSearch != null) {
                editTextSearch.setVisibility(View.VISIBLE);
                editTextSearch.requestFocus();
                toolbar.findViewById(R.id.toolbar_layout).setVisibility(View.GONE);
            }
        }
        // A listener reveals the down-arrow icon and makes it the click target.
        if (onClickListener != null) {
            View view = toolbar.findViewById(R.id.icon_down_arrow);
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(onClickListener);
        }
    }
    @Override
    protected void onStop() {
        if (progressBarUtils != null)
            progressBarUtils.hide();
        super.onStop();
    }
    protected void showProgress(boolean show) {
        if (show)
            showProgress("");
        else
            hideProgress();
    }
    /**
     * Clears AppInfo only when it still points at this activity. Without the check, this
     * activity's pause or destroy, which can run after the next screen has registered, would erase
     * the newer screen.
     */
    private void clearReferences(){
        Activity currActivity = AppInfo.INSTANCE.getCurrentActivity();
        if (this.equals(currActivity))
            AppInfo.INSTANCE.setCurrentActivity(null);
    }

    @Override
    protected void onPause() {
        clearReferences();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        clearReferences();
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!Util.isLoggedIn(this)) {
            Util.goToLogin(this);
        }
        else {
            AppInfo.INSTANCE.setCurrentActivity(this);
        }
    }
    @Override
    public void callback(boolean isSuccess) {

    }
    public void setHideableView(View view) {
        // it may be layout or single view
        appForm = view;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!Util.isLoggedIn(this)) {
            Util.goToLogin(this);
        }
        else {
            AppInfo.INSTANCE.setCurrentActivity(this);
        }
    }
    protected void showMessage(String message) {
        Util.showToast(this, message);
    }

    protected void showDialogMessage(String message) {
        new SweetAlertErrorDialog(this)
                .setContentText(message)
                .show();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Reads the id as a string extra and returns -1 when it is missing or unparseable. For
     * example, "42" gives 42 and "abc" gives -1, since -1L is passed as the fallback.
     */
    protected long getNotificationPk(String key) {
        Intent intent = getIntent();
        String id = IntentUtil.getStringExtra(intent, key);
        if (id == null) {
            return -1;
        }
        return TryExpression.executeAndGet(() -> Long.parseLong(id), -1L);
    }
}
