/*
 * Shows a general enquiry form and sends it to the school when the toolbar's save item is tapped.
 * Sending first validates the fields. It then posts the trimmed text of all five fields with the
 * user's token through the enquiry service and shows progress until the reply arrives. A
 * successful reply shows a toast and closes the screen. Either kind of failure only hides the
 * progress, so the form stays filled for another try.
 */
package com.renrira.ssms.enquiry;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityEnquiryBinding;
import com.renrira.ssms.enquiry.service.EnquiryService;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.util.Util;

import java.util.regex.Pattern;

import retrofit2.Response;

/**
 * A question to the school: name, mobile, email, address and the message. Name, a ten-digit
 * mobile number and the message are required.
 */
public class EnquiryActivity extends BaseActivity {

    private ActivityEnquiryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEnquiryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Enquiry", null, true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save) {
            send();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns the trimmed text, or an empty string when the layout has no edit text, so callers
     * never get null.
     */
    private static String text(TextInputLayout layout) {
        return layout.getEditText() == null ? "" : layout.getEditText().getText().toString().trim();
    }

    /**
     * Marks the first missing or wrong field and returns false.
     */
    boolean validate() {
        // Earlier errors are cleared first so a field fixed since the last attempt stops showing
        // one. Checks run in screen order and stop at the first failure, so at most one error
        // shows at a time.
        binding.nameInputLayout.setError(null);
        binding.mobileInputLayout.setError(null);
        binding.messageInputLayout.setError(null);
        if (TextUtils.isEmpty(text(binding.nameInputLayout))) {
            binding.nameInputLayout.setError(getString(R.string.error_field_required));
            return false;
        }
        // The whole trimmed text must be exactly ten digits: "9876543210" passes, while
        // "+919876543210", "98765 43210" and an empty field fail.
        if (!Pattern.matches("\\d{10}", text(binding.mobileInputLayout))) {
            binding.mobileInputLayout.setError("number is not valid");
            return false;
        }
        if (TextUtils.isEmpty(text(binding.messageInputLayout))) {
            binding.messageInputLayout.setError(getString(R.string.error_field_required));
            return false;
        }
        return true;
    }

    private void send() {
        if (!validate()) return;
        showProgress("Sending...");
        // Email and address are sent even when empty, since validate does not check them.
        ServiceLoader.createService(EnquiryService.class)
                .saveGeneralEnquiry("mobile", Util.getUser(this).getToken(), text(binding.nameInputLayout),
                        text(binding.mobileInputLayout), text(binding.emailInputLayout),
                        text(binding.addressInputLayout), text(binding.messageInputLayout))
                .enqueue(new CallbackHandlerImpl<JsonObject>(this, true, true, JsonObject.class) {
                    @Override
                    protected void success(JsonObject result) {
                        hideProgress();
                        Util.showToast(EnquiryActivity.this, "Enquiry sent.");
                        finish();
                    }

                    // A network or parsing failure only hides the progress here, and the screen
                    // stays open.
                    @Override
                    protected void failure(Throwable t) {
                        hideProgress();
                    }

                    // A reply the server marked as failed also leaves the form open with its
                    // contents.
                    @Override
                    protected void failure(Response<ZResponse> response) {
                        hideProgress();
                    }
                });
    }
}
