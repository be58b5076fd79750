/*
 * Verifies a signed-in user with a one-time password. A Handler runs a Runnable once per second,
 * counting down the shared count field. When count reaches zero the resend link is enabled, and a
 * successful resend starts the countdown again. Confirming sends the code with the cached user's
 * token; on success it marks the user verified, updates device info and opens the dashboard.
 * Logging in as a different user logs out, drops this user from the cache, then switches to the
 * first remaining cached user or clears preferences and returns to login.
 */
package com.renrira.ssms;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.helper.CacheHelper;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.model.CallResponse;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.PreferencesUtil;
import com.renrira.ssms.util.Util;

import java.util.List;

public class OTPActivity extends BaseActivity {

    private Handler handler;
    private TextView textView;
    private TextView seconds;
    private Runnable runnable;
    /**
     * Seconds left before a resend is allowed. It is shared by the runnable and resetHandler.
     */
    private int count = 30;
    TextInputEditText otpField;
    private TextInputLayout otpFieldLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_otp);

        Button otpButton = findViewById(R.id.otp_button);

        otpField = findViewById(R.id.otp_field);
        otpFieldLayout = findViewById(R.id.otp_field_layout);
        otpField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(otpField.getText())) {
                    // Typing clears the error by setting it to an empty string.
                    otpFieldLayout.setError("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        textView = findViewById(R.id.resend_otp);
        seconds = findViewById(R.id.resend_otp_seconds);
        textView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        textView.setShadowLayer(0.9f, 0, 0, 0xffffffff);

        otpButton.setOnClickListener(v -> confirm(this, otpField.getText().toString().trim()));

        findViewById(R.id.login_as_different_user).setOnClickListener(view -> loginAsDifferentUser(this));

        handler = new Handler();
        // The count is decremented before it is shown, and the first run is posted with no delay.
        // So the label reads "in 29s" at once and then drops by one each second. At zero the
        // runnable stops posting itself, hides the label and enables the resend link, which keeps
        // at most one tick pending.
        runnable = new Runnable() {
            @Override
            public void run() {
                seconds.setText("in " + --count + "s");
                if (count == 0) {
                    handler.removeCallbacks(runnable);
                    seconds.setVisibility(View.GONE);
                    setView();
                } else
                    handler.postDelayed(runnable, 1000);
            }
        };
        handler.post(runnable);
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, OTPActivity.class);
        context.startActivity(intent);
    }

    /**
     * The current user is captured before logout so that the same user can be removed from the
     * cache when logout succeeds.
     */
    private void loginAsDifferentUser(Context context) {
        User user = Util.getUser(context);
        Callback<CallResponse> callback = new Callback<CallResponse>() {
            final OTPActivity finalActivity = OTPActivity.this;

            @Override
            public void onSuccess(CallResponse value) {
                CacheHelper.removeUserFromCache(context, user, false);

                List<User> users = CacheHelper.getUserList(finalActivity);
                // The first remaining cached user becomes active. If there is none, all
                // preferences are cleared and the app returns to login.
                if (users.size() > 0) {
                    User userToSwitch = users.get(0);
                    Util.switchUser(context, userToSwitch, success -> {
                        if (success) {
                            AppContextHelper.startDashboardActivity(context);
                            OTPActivity.this.finish();
                        } else {
                            OTPActivity.this.showMessage("Error switching to different user.");
                        }
                    });
                } else {
                    PreferencesUtil.clear(finalActivity);
                    Util.goToLogin(finalActivity);
                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        };
        User.logout(context, user, callback);
    }

    private void setView() {
        textView.setTextColor(Color.BLUE);
        textView.setEnabled(true);
        textView.setClickable(true);
        textView.setOnClickListener(view -> resendOTP());
    }

    /**
     * Puts the link back into its disabled look and restarts the countdown from 30. It is called
     * only after a resend succeeds.
     */
    private void resetHandler() {
        textView.setTextColor(ContextCompat.getColor(this, R.color.material_on_surface_emphasis_medium));
        textView.setEnabled(false);
        textView.setClickable(false);
        seconds.setVisibility(View.VISIBLE);
        count = 30;
        handler.post(runnable);
    }

    private void resendOTP() {
        User user = Util.getUser(getBaseContext());
        showProgress("Generate new OTP..");
        User.resendOtp(this, user.getToken(), new Callback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject value) {
                hideProgress();
                resetHandler();
                Util.showToast(getApplicationContext(), "You will receive OTP shortly", Toast.LENGTH_SHORT);
            }

            @Override
            public void onFailure(Throwable t) {
                hideProgress();
            }
        });
    }

    private void confirm(Context context, String otp) {

        // The code arrives already trimmed, so a blank or whitespace-only entry shows an error
        // without making a request.
        if (TextUtils.isEmpty(otp)) {
            otpFieldLayout.setError("Enter OTP");
        } else {
            showProgress("Loading..");
            User authUser = Util.getUser(context);

            Callback<JsonObject> callback = new Callback<JsonObject>() {
                @Override
                public void onSuccess(JsonObject value) {
                    hideProgress();
                    // Stops the countdown so the runnable does not keep updating views after this
                    // screen finishes.
                    handler.removeCallbacks(runnable);

                    PreferencesUtil.remove(context, "FCM_TOKEN");
                    // The verified flag is set on the cached copy of the user, so later
                    // Util.getUser calls return a verified user.
                    authUser.setVerified(true);
                    CacheHelper.cacheUser(context, authUser, false, false);
                    Util.updateDeviceInfo(context);
                    AppContextHelper.startDashboardActivity(context);
                    OTPActivity.this.finish();
                }

                @Override
                public void onFailure(Throwable t) {
                    hideProgress();
                }
            };

            User.verifyOtp(context, authUser.getToken(), otp, callback);
        }
    }
}
