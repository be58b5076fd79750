/*
 * Signs a user in with a mobile number in two steps on one screen: the first Next press checks the
 * number and requests an OTP, and the second sends that number with the entered OTP. Whether
 * mobile is null decides which step onNext handles. It is set only after the OTP request succeeds,
 * so a failed request leaves the number step showing. Each step is a fresh LoginAsNumberFragment
 * swapped into the container. A successful sign-in builds and caches the app context, then opens
 * the dashboard.
 */
package com.renrira.ssms.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.renrira.ssms.LoginActivity;
import com.renrira.ssms.R;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.helper.CacheHelper;
import com.renrira.ssms.app.model.InstituteMeta;
import com.renrira.ssms.databinding.ActivityLoginAsNumberBinding;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.AppContext;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.user.service.UserService;
import com.renrira.ssms.util.Util;

/**
 * Sign-in with a mobile number (login_option 1): the number gets an OTP, the OTP signs in.
 */
public class LoginAsNumberActivity extends AppCompatActivity {

    private ActivityLoginAsNumberBinding binding;
    private InstituteMeta instituteMeta;
    private UserService userService;
    /**
     * The step now on screen; onNext reads its input and shows errors on it.
     */
    private LoginAsNumberFragment step;
    /** The number the OTP was sent to; null while the number is asked for. */
    private String mobile;

    /**
     * Built like LoginActivity.getIntent: without addAccount the task is cleared.
     */
    public static Intent getIntent(Context context, boolean addAccount, InstituteMeta instituteMeta) {
        Intent intent = new Intent(context, LoginAsNumberActivity.class);
        if (instituteMeta != null) {
            instituteMeta.putToIntent(intent);
        }
        if (!addAccount) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        intent.putExtra(LoginActivity.KEY_ADD_ACCOUNT, addAccount);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginAsNumberBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(v -> finish());

        instituteMeta = InstituteMeta.fromIntent(getIntent());
        // An institute passed in the intent supplies its own base URL; without one the default
        // service is used.
        userService = instituteMeta != null
                ? Util.createServiceWithBaseUrl(instituteMeta.getBaseUrl(), UserService.class)
                : ServiceLoader.createService(UserService.class);
        showProgress(false);
        showStep(LoginAsNumberFragment.newInstance("Sign in", "Enter your 10 digit mobile number", "Mobile number"));
        binding.nextButton.setOnClickListener(v -> onNext());
    }

    private void showStep(LoginAsNumberFragment fragment) {
        step = fragment;
        // commitNow attaches the fragment at once, so step and the fragment on screen match before
        // the next press.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commitNow();
    }

    private void onNext() {
        String value = step.getValue();
        step.setError(null);
        if (mobile == null) {
            // Needs exactly ten characters, all digits. The value is trimmed, so "9876543210"
            // passes, while "98765 4321" or a nine-digit number shows the error and sends nothing.
            if (value.length() != 10 || !value.matches("\\d+")) {
                step.setError("Enter a valid 10 digit mobile number");
                return;
            }
            sendOtp(value);
        } else {
            if (value.isEmpty()) {
                step.setError(getString(R.string.error_field_required));
                return;
            }
            signIn(value);
        }
    }

    private void sendOtp(String number) {
        Util.hideSoftKeyboard(this);
        showProgress(true);
        User.sendLoginOtp(this, userService, number, new Callback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject value) {
                showProgress(false);
                // Set before the OTP step is shown, so the next press goes to signIn with this
                // number.
                mobile = number;
                showStep(LoginAsNumberFragment.newInstance("Verify", "Enter the OTP sent to " + number, "OTP"));
            }

            @Override
            public void onFailure(Throwable t) {
                // mobile stays null, so the number step remains and Next can be pressed again.
                showProgress(false);
            }
        });
    }

    /** The reply is handled as LoginActivity.defaultLogin does. */
    private void signIn(String otp) {
        Util.hideSoftKeyboard(this);
        showProgress(true);
        Context context = this;
        // Defaults to false when the extra is missing.
        boolean addAccount = getIntent().getBooleanExtra(LoginActivity.KEY_ADD_ACCOUNT, false);
        User.signInWithOtp(context, userService, mobile, otp, addAccount, new Callback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject value) {
                showProgress(false);
                // The context comes from the reply; the institute from the intent is attached so
                // it is cached with it.
                AppContext appContext = AppContextHelper.populateUserContextModel(value);
                appContext.setInstituteMeta(instituteMeta);

                CacheHelper.cacheAppContext(context, appContext, instituteMeta, false, true);

                User user = appContext.getUser();
                user.saveLocalesToCache(context);
                // The base URL comes from the signed-in user and is set before the dashboard
                // starts.
                Util.setBaseUrlAndInitializeFirebase(context, user.getBaseUrl(context));
                AppContextHelper.startDashboardActivity(LoginAsNumberActivity.this);
            }

            @Override
            public void onFailure(Throwable t) {
                showProgress(false);
            }
        });
    }

    private void showProgress(boolean show) {
        binding.progressIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
        // Disabling Next while a request runs stops a second OTP or sign-in request from being
        // sent before the first replies.
        binding.nextButton.setEnabled(!show);
    }
}
