/*
 * Signs a user in against an institute's server and sends them on to the right next screen. The
 * launch intent may carry InstituteMeta; when it does, AppService and UserService are built on
 * that institute's base URL, and otherwise the default loader is used. The institute is fetched
 * behind a progress dialog, and the name, logo, contact links and sign-in listeners are filled in
 * only after that fetch ends. A credential sign-in caches the returned context and opens
 * OTPActivity for unverified users or the dashboard for verified ones. A guest sign-in caches its
 * context and opens GuestMainActivity.
 */
package com.renrira.ssms;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.renrira.ssms.Interfaces.IProgressIndicator;
import com.renrira.ssms.Interfaces.OnTextChangedListener;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.helper.CacheHelper;
import com.renrira.ssms.app.model.Institute;
import com.renrira.ssms.app.model.InstituteMeta;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.base.BaseFragment;
import com.renrira.ssms.common.util.ViewUtility;
import com.renrira.ssms.databinding.ActivityLoginBinding;
import com.renrira.ssms.extended.ActionDialClickListener;
import com.renrira.ssms.extended.OpenLinkClickListener;
import com.renrira.ssms.guest.GuestMainActivity;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.AppContext;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.user.service.UserService;
import com.renrira.ssms.util.DialogAskMobileNo;
import com.renrira.ssms.util.PreferencesUtil;
import com.renrira.ssms.util.Util;

import java.util.List;
import java.util.stream.Stream;

public class LoginActivity extends AppCompatActivity
        implements IProgressIndicator, BaseFragment.OnFragmentNeedsContextListener {

    /**
     * Intent extra read back by isAddAccountLogin; it defaults to false when the extra is missing.
     */
    public static final String KEY_ADD_ACCOUNT = "key_add_account";

    ActivityLoginBinding binding;
    private DialogAskMobileNo dialogAskMobileNo;
    InstituteMeta instituteMeta;
    AppService appService;
    UserService userService;

    public static void start(Context context, boolean addAccount, InstituteMeta instituteMeta) {
        context.startActivity(getIntent(context, addAccount, instituteMeta));
    }

    /**
     * Without addAccount the flags clear the existing task, so this screen becomes the only
     * activity in it. With addAccount it is pushed on top of the current stack, so back returns to
     * the previous screen.
     */
    public static Intent getIntent(Context context, boolean addAccount, InstituteMeta instituteMeta) {
        Intent intent = new Intent(context, LoginActivity.class);
        if (instituteMeta != null) {
            instituteMeta.putToIntent(intent);
        }
        if (!addAccount) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        intent.putExtra(KEY_ADD_ACCOUNT, addAccount);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The forgot-password and guest-login switches are boolean resources. The guest view is
        // shown only while no user is cached.
        boolean disableForgotPassword = getResources().getBoolean(R.bool.disable_forgot_password);
        boolean enableGuestLogin = getResources().getBoolean(R.bool.enable_guest_login);
        User user = Util.getUser(this);
        boolean askForInstituteId = Util.isAskForInstituteId(this);
        binding.changeInstituteButton.setVisibility(askForInstituteId ? View.VISIBLE : View.GONE);
        binding.changeInstituteButton.setOnClickListener(v -> InstituteSelectionActivity.start(v.getContext(), isAddAccountLogin()));
        binding.loginAsGuestView.setVisibility(enableGuestLogin && user == null ? View.VISIBLE : View.GONE);

        ViewUtility.setViewVisible(binding.forgotPasswordButton, !disableForgotPassword);
        binding.forgotPasswordButton.setOnClickListener(v -> {
            binding.usernameTextLayout.getEditText().clearFocus();
            getDialogAskMobileNo().showDialog();
            return;
        });

        // These watchers clear a field's layout error as soon as it has text again, which undoes
        // the errors set in attemptLogin.
        binding.username.addTextChangedListener((OnTextChangedListener) (charSequence, start, before, count) -> {
            if(!TextUtils.isEmpty(binding.username.getText()))
                binding.usernameTextLayout.setError(null);
        });
        binding.password.addTextChangedListener((OnTextChangedListener) (charSequence, start, before, count) -> {
            if(!TextUtils.isEmpty(binding.password.getText()))
                binding.passwordTextLayout.setError(null);
        });


        // The stored FCM_TOKEN preference is removed when this screen is created, before any
        // sign-in runs; OTPActivity removes it again after verification.
        PreferencesUtil.remove(getBaseContext(), "FCM_TOKEN");

        Intent intent = getIntent();
        initializeAndUpdateView(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initializeAndUpdateView(intent);
    }

    /**
     * The order matters: instituteMeta must be read first because it picks the base URL for both
     * services, and appService must exist before updateInstituteInfo uses it to fetch the
     * institute. onNewIntent runs this again, so a new institute rebuilds the services and
     * refreshes the view.
     */
    private void initializeAndUpdateView(Intent intent) {
        this.instituteMeta = InstituteMeta.fromIntent(intent);
        appService = initializeService(AppService.class);
        userService = initializeService(UserService.class);
        updateInstituteInfo(null);
    }

    /**
     * Uses the institute's base URL when InstituteMeta is present and falls back to
     * ServiceLoader's default otherwise.
     */
    private <T> T initializeService(Class<T> clazz) {
        if(instituteMeta != null) {
            return Util.createServiceWithBaseUrl(instituteMeta.getBaseUrl(), clazz);
        }
        return ServiceLoader.createService(clazz);
    }

    /**
     * A null institute triggers a fetch behind a progress dialog. On failure the view is updated
     * with an empty institute, so the sign-in button and the password action still get their
     * listeners.
     */
    private void updateInstituteInfo(Institute institute) {
        if(institute == null) {
            showProgress("");
            Institute.fetch(this, appService, new Callback<Institute>() {
                @Override
                public void onSuccess(Institute value) {
                    hideProgress();
                    updateView(value);
                }

                @Override
                public void onFailure(Throwable t) {
                    hideProgress();
                    updateView(new Institute());
                }
            });
        }
        else {
            updateView(institute);
        }
    }

    private DialogAskMobileNo getDialogAskMobileNo() {
        if (dialogAskMobileNo == null) {
            dialogAskMobileNo = new DialogAskMobileNo(this, this);
        }
        return dialogAskMobileNo;
    }

    /**
     * Created lazily on first use and then reused for every later request. It is not cancelable,
     * so the user cannot dismiss it while a call is running.
     */
    private ProgressDialog dialog;
    @Override
    public void hideProgress() {
        // Does nothing if the dialog was never created or is not showing. That lets onDestroy and
        // every callback call it unconditionally.
        if(dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void showProgress(String message) {
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setCancelable(false);
        }
        dialog.setMessage(message);
        dialog.show();
    }

    /**
     * The sign-in button and the keyboard action get their listeners here, not in onCreate, so a
     * login attempt is only possible once the institute fetch has finished, whether it succeeded
     * or failed. Running this again replaces the earlier listeners.
     */
    private void updateView(Institute institute) {
        binding.instName.setText(institute.getName());
        Util.loadInstituteLogoInto(binding.instituteImg, institute.getLogo());

        binding.password.setOnEditorActionListener((textView, id, keyEvent) -> {
            if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_NULL) {
                attemptLogin();
                return true;
            }
            return false;
        });

        binding.signInButton.setOnClickListener(view -> attemptLogin());

        // The whole contact section is hidden only when all four contact values are empty. Each
        // link below is also hidden on its own when its value is empty.
        boolean allEmpty = isALLEmpty(institute.getFb_link(), institute.getWhatsapp_no(), institute.getMobile(), institute.getWebsite());
        ViewUtility.setViewVisible(findViewById(R.id.contactUsLayout), !allEmpty);

        // The WhatsApp entry is shown based on the link returned by Util.createWALink, not on the
        // raw number.
        addLinkClickListener(findViewById(R.id.whatsAppLink), Util.createWALink(institute.getWhatsapp_no()));
        addLinkClickListener(findViewById(R.id.facebookLink), institute.getFb_link());
        addLinkClickListener(findViewById(R.id.webLink), institute.getWebsite());
        addDialClickListener(findViewById(R.id.callLink), institute.getMobile());
    }

    /**
     * Null entries count as empty because TextUtils.isEmpty treats null as empty. Example: ("",
     * null, "", "") returns true, and ("", "x", null, "") returns false.
     */
    private boolean isALLEmpty(String... values) {
        if(values == null || values.length == 0)
            return true;
        return Stream.of(values)
                .allMatch(TextUtils::isEmpty);
    }

    private void attemptLogin() {

        binding.username.setError(null);
        binding.password.setError(null);


        Editable username = binding.username.getText();
        Editable password = binding.password.getText();

        View focusView = null;
        boolean cancel = false;

        // The password is checked before the username, so when both are blank the username check
        // runs last and its field gets the focus. Text that is only whitespace counts as blank,
        // but the untrimmed text is what gets sent.
        if (password == null || password.toString().trim().isEmpty()) {
            binding.passwordTextLayout.setError(getString(R.string.error_field_required));
            focusView = binding.password;
            cancel = true;
        }

        if (username == null || username.toString().trim().isEmpty()) {
            binding.usernameTextLayout.setError(getString(R.string.error_field_required));
            focusView = binding.username;
            cancel = true;
        }


        if (cancel) {
            focusView.requestFocus();
        } else {
            Util.hideSoftKeyboard(this);
            defaultLogin(this, username.toString(), password.toString());
        }
    }

    /**
     * On success the returned JSON becomes an AppContext that carries this screen's instituteMeta.
     * That context is cached, the user's locales are saved, and the base URL and Firebase are set
     * from the user. Only then is the next screen chosen. A failure just dismisses the progress
     * dialog.
     */
    protected void defaultLogin(Context context, String userId, String password) {
        showProgress("Logging In");
        boolean addAccountLogin = isAddAccountLogin();
        User.signIn(context, userService, userId, password, addAccountLogin, new Callback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject value) {
                hideProgress();
                AppContext appContext = AppContextHelper.populateUserContextModel(value);
                appContext.setInstituteMeta(instituteMeta);

                CacheHelper.cacheAppContext(context, appContext, instituteMeta, false, true);

                User user = appContext.getUser();
                user.saveLocalesToCache(context);
                Util.setBaseUrlAndInitializeFirebase(context, user.getBaseUrl(context));

                // Unverified users go to OTP entry. Device info is updated here only for verified
                // users; OTPActivity updates it after verification.
                if (!user.isVerified()) {
                    startOTPActivity();
                } else {
                    updateDeviceInfo();
                    startDashboardActivity();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                hideProgress();
            }
        });
    }

    /**
     * Reads the activity's current intent, which is the one passed to onCreate unless it has been
     * replaced.
     */
    private boolean isAddAccountLogin() {
        return getIntent().getBooleanExtra(KEY_ADD_ACCOUNT, false);
    }

    private void startDashboardActivity() {
        AppContextHelper.startDashboardActivity(this);
    }

    private void updateDeviceInfo() {
        Util.updateDeviceInfo(this);
    }

    private void startOTPActivity() {
        OTPActivity.start(this);
    }

    public void onClickCancel(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // When this screen is the root of its task, for example after being started without
        // addAccount, back opens the dashboard if any user is still cached. Otherwise back behaves
        // normally.
        if(isTaskRoot()) {
            List<User> users = CacheHelper.getUserList(this);
            if (users.size() > 0) {
                AppContextHelper.startDashboardActivity(this);
                finish();
            } else {
                super.onBackPressed();
            }
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    public void callback(boolean cancelled) {
    }

    @Override
    protected void onDestroy() {
        hideProgress();
        super.onDestroy();
    }

    private void addLinkClickListener(View view, String link) {
        if(!TextUtils.isEmpty(link)) {
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(new OpenLinkClickListener(link));
        } else {
            view.setVisibility(View.GONE);
        }
    }

    private void addDialClickListener(View view, String phone) {
        if(!TextUtils.isEmpty(phone)) {
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(ActionDialClickListener.fromPhoneNumber(phone));
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Guest sign-in uses the signIn overload that takes no credentials. It caches the context with
     * its fourth argument set to true, where defaultLogin passes false. It then opens the guest
     * main screen and finishes this one.
     */
    public void loginAsGuest(View view) {
        showProgress("Logging In");
        User.signIn(this, userService, new Callback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject value) {
                hideProgress();

                AppContext appContext = AppContextHelper.populateUserContextModel(value);

                CacheHelper.cacheAppContext(LoginActivity.this, appContext, instituteMeta, true, true);

                User user = appContext.getUser();
                user.saveLocalesToCache(LoginActivity.this);
                Util.setBaseUrlAndInitializeFirebase(LoginActivity.this, user.getBaseUrl(LoginActivity.this));

                GuestMainActivity.start(LoginActivity.this, true);
                LoginActivity.this.finish();
            }

            @Override
            public void onFailure(Throwable t) {
                hideProgress();
            }
        });
    }

    /**
     * Runs the request right away with this activity as the context.
     */
    @Override
    public void onContextNeed(BaseFragment.OnContextRunnableListener runnable) {
        runnable.runOn(this);
    }
}
