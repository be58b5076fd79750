/*
 * Checks three password fields locally, then sends the old and new passwords with the cached
 * user's token and reads the JSON reply. attemptChange clears earlier errors, stops at the first
 * failed check and shows progress while the request is in flight. Every callback path hides the
 * progress again.
 */
package com.renrira.ssms.app;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityChangePasswordBinding;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Changes the signed-in user's password: the old one, and the new one typed twice. The server's
 * answer ("error" and "message") is shown; on success the screen closes.
 */
public class ChangePasswordActivity extends BaseActivity {

    private ActivityChangePasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Change Password", null, true);
        // The indicator stays hidden until a request starts.
        binding.progressIndicator.setVisibility(View.GONE);
        binding.changePasswordBtn.setOnClickListener(v -> attemptChange());
    }

    private void attemptChange() {
        String oldPassword = text(binding.oldPassword);
        String newPassword = text(binding.newPassword);
        String confirm = text(binding.confirmPassword);
        // Errors from the previous attempt are cleared first, so only the current failure is
        // marked.
        binding.oldPassword.setError(null);
        binding.newPassword.setError(null);
        binding.confirmPassword.setError(null);
        // The checks stop at the first failure. For example, an empty old password together with
        // mismatched new passwords marks only the old-password field.
        if (TextUtils.isEmpty(oldPassword)) {
            binding.oldPassword.setError(getString(R.string.error_field_required));
            return;
        }
        if (TextUtils.isEmpty(newPassword)) {
            binding.newPassword.setError(getString(R.string.error_field_required));
            return;
        }
        // An empty confirmation fails here, because the new password is already known to be
        // non-empty.
        if (!newPassword.equals(confirm)) {
            binding.confirmPassword.setError("Passwords do not match");
            return;
        }
        User user = Util.getUser(this);
        // Without a cached user the method returns silently, before any progress is shown.
        if (user == null) return;
        binding.progressIndicator.setVisibility(View.VISIBLE);
        // Only the old and new passwords are sent. The confirmation never leaves the device.
        ServiceLoader.createService(AppService.class).changePassword("mobile", user.getToken(), oldPassword, newPassword)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                        binding.progressIndicator.setVisibility(View.GONE);
                        JsonObject body = response.body();
                        // Retrofit gives no body for non-2xx replies, so those show the HTTP
                        // status code instead.
                        if (body == null) {
                            Util.showToast(ChangePasswordActivity.this, "ErrorCode:" + response.code());
                            return;
                        }
                        // A reply without an "error" key counts as success.
                        boolean error = body.has("error") && body.get("error").getAsBoolean();
                        // The server's message is preferred. Without one, the default text follows
                        // the error flag.
                        String message = body.has("message") ? body.get("message").getAsString() : (error ? "Password not changed" : "Password changed");
                        Util.showToast(ChangePasswordActivity.this, message);
                        // On error the screen stays open so the user can try again.
                        if (!error) finish();
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                        binding.progressIndicator.setVisibility(View.GONE);
                        // Every transport failure is reported as no connection, whatever its
                        // cause.
                        Util.showToast(ChangePasswordActivity.this, "No Internet Connection");
                    }
                });
    }

    /**
     * A null Editable reads as an empty string, so the checks never see null.
     */
    private static String text(android.widget.EditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString();
    }
}
