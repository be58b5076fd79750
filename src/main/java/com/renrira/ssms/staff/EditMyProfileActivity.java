/*
 * Lets the signed-in staff member edit their own profile. On create it loads the staff record
 * named by the "SID" intent extra and fills the form. The toolbar's Save item validates the form
 * and posts the fields back as JSON. Both requests go through AppService with the cached user's
 * token, and each callback hides the progress indicator shown before the call was enqueued. A
 * successful save rewrites the cached user's display name from the form, returns RESULT_OK to the
 * caller and closes the screen.
 */
package com.renrira.ssms.staff;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.app.helper.CacheHelper;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.extended.DataCallback;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.staff.model.Staff;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.Util;

import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class EditMyProfileActivity extends BaseActivity {

    private TextInputEditText firstName;
    private TextInputEditText secondName;
    private TextInputEditText fatherName;
    private TextInputEditText email;
    private TextInputEditText mobile;
    private TextInputEditText dob;
    private TextInputEditText fatherSalutation;
    /**
     * Staff key read from the "SID" extra, or -1 when the extra is absent; it keys the detail
     * request and is sent as "pk" in the save payload.
     */
    private long staffPk;
    /**
     * Wrapping layouts that display validation errors for their matching inputs; validate clears
     * and sets them.
     */
    private TextInputLayout firstNameLayout;
    private TextInputLayout fatherSalutationLayout;
    private TextInputLayout dobLayout;
    private TextInputLayout fatherNameLayout;
    private TextInputLayout phoneNoLayout;
    private TextInputLayout emailLayout;


    /**
     * True only for exactly ten ASCII digits, so "9876543210" passes while "98765 4321" (ten
     * characters including a space) and "123456789" fail. A null string returns false instead of
     * throwing.
     */
    public static boolean validateMobile(final String mobile) {
        return mobile != null && mobile.length() == 10 && getPattern().matcher(mobile).matches();
    }

    /**
     * Compiles the anchored ten-digit pattern anew on each call.
     */
    private static Pattern getPattern()    {
        return Pattern.compile("^\\d{10}$");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_my_profile);
        setupToolbar("Edit My Profile", null, true);

        staffPk = getIntent().getLongExtra("SID", -1);
        firstName = findViewById(R.id.first_name);
        secondName = findViewById(R.id.last_name);
        fatherName = findViewById(R.id.father_name);
        fatherSalutation = findViewById(R.id.father_salutation);
        dob = findViewById(R.id.dob);
        email = findViewById(R.id.email);
        mobile = findViewById(R.id.phone_no);

        firstNameLayout = findViewById(R.id.first_name_layout);
        fatherSalutationLayout = findViewById(R.id.father_salutation_layout);
        dobLayout = findViewById(R.id.dob_layout);
        fatherNameLayout = findViewById(R.id.father_name_layout);
        phoneNoLayout = findViewById(R.id.phone_no_layout);
        emailLayout = findViewById(R.id.email_layout);

        // The picker's listener shares this calendar, so each new picker opens on the last chosen
        // date, or on today for the first pick; its time fields are set to zero.
        Calendar dateCalendarInstance = Calendar.getInstance();
        dateCalendarInstance.set(Calendar.HOUR, 0);
        dateCalendarInstance.set(Calendar.MINUTE, 0);
        dateCalendarInstance.set(Calendar.SECOND, 0);
        dateCalendarInstance.set(Calendar.MILLISECOND, 0);

        // The picker's start date is read at click time, from the calendar's current values.
        dob.setOnClickListener(v -> new DatePickerDialog(EditMyProfileActivity.this,
                (view, year, monthOfYear, dayOfMonth) -> {
                    dateCalendarInstance.set(Calendar.YEAR, year);
                    dateCalendarInstance.set(Calendar.MONTH, monthOfYear);
                    dateCalendarInstance.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    Date newDate = dateCalendarInstance.getTime();
                    // Only the date part reaches the field, e.g. 2001-03-09 for 9 March 2001;
                    // monthOfYear is zero-based, so 2 means March.
                    dob.setText(Util.formatDate(newDate, "yyyy-MM-dd"));

                }, dateCalendarInstance.get(Calendar.YEAR),
                dateCalendarInstance.get(Calendar.MONTH),
                dateCalendarInstance.get(Calendar.DAY_OF_MONTH)).show());

        // The detail request carries the literal client type "mobile", the token of the user
        // cached on the device, and the staff key.
        User user = Util.getUser(getBaseContext());
        Call<ResponseBody> call = ServiceLoader.createService(AppService.class)
                .staffDetail("mobile", user.getToken(), staffPk);
        showProgress(true);
        call.enqueue(new CallbackHandler<Staff>(EditMyProfileActivity.this, true, Staff.class) {

            @Override
            protected void failure(Throwable throwable) { showProgress(false); }

            @Override
            protected void failure(Response<ResponseBody> response) {
                showProgress(false);
            }

            @Override
            protected void success(Staff staff) {
                showProgress(false);
                firstName.setText(staff.getFirst_name());
                secondName.setText(staff.getLast_name());
                fatherSalutation.setText(staff.getFather_salutation());
                fatherName.setText(staff.getFather_name());
                mobile.setText(staff.getMobile());
                email.setText(staff.getEmail());
                dob.setText(staff.getDob());
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_apply, menu);
        // Relabels the shared apply menu item as Save; tapping it reaches onOptionsItemSelected.
        menu.findItem(R.id.menu_apply).setTitle("Save");
        return true;
    }

    /**
     * Checks first name, father's name, mobile, date of birth and email in that order. It returns
     * false and focuses a field if any check fails. Focus goes to the last failing field among the
     * first four; email takes focus only when none of those failed. Last name and salutation are
     * never checked.
     */
    private boolean validate() {

        // Reset errors.
        firstNameLayout.setError(null);
        fatherNameLayout.setError(null);
        phoneNoLayout.setError(null);
        emailLayout.setError(null);
        dobLayout.setError(null);

        String firstNameStr = firstName.getText().toString();

        String fatherStr = fatherName.getText().toString();
        String mobileStr = mobile.getText().toString();
        String emailStr = email.getText().toString();
        String dobStr = dob.getText().toString();


        boolean cancel = false;
        View focusView = null;

        if (TextUtils.isEmpty(firstNameStr)) {
            firstNameLayout.setError(getString(R.string.error_field_required));
            focusView = firstName;
            cancel = true;
        }

        if (TextUtils.isEmpty(fatherStr)) {
            fatherNameLayout.setError(getString(R.string.error_field_required));
            focusView = fatherName;
            cancel = true;
        }
        // An empty number fails both this check and the next, so the required-field message
        // replaces "Not a Valid Mobile Number"; "12345" keeps the invalid-number message.
        if (!validateMobile(mobileStr)) {
            phoneNoLayout.setError("Not a Valid Mobile Number");
            focusView = mobile;
            cancel = true;
        }
        if (TextUtils.isEmpty(mobileStr)) {
            phoneNoLayout.setError(getString(R.string.error_field_required));
            focusView = mobile;
            cancel = true;
        }
        if (TextUtils.isEmpty(dobStr)) {
            dobLayout.setError(getString(R.string.error_field_required));
            focusView = dob;
            cancel = true;
        }
        // Email is optional: an empty field passes, while a filled one must match the platform
        // email pattern after trimming.
        if(!TextUtils.isEmpty(emailStr)) {
            if (!Patterns.EMAIL_ADDRESS.matcher(emailStr.trim()).matches()) {
                emailLayout.setError("Not a Valid Email");
                // cancel is already true whenever focusView is set, so an invalid email always
                // fails validation; this test only decides whether email gets focus.
                if (focusView == null) {
                    focusView = email;
                    cancel = true;
                }
            }
        }

        if (cancel) {
            // There was an error; focus the last form field with an error.
            focusView.requestFocus();
            return false;
        }

        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for the Save item whether or not validation passes, so the click is
        // consumed either way.
        if (item.getItemId() == R.id.menu_apply) {
            if(validate()) {
                JSONObject jsonObject = new JSONObject();
                try {
                    // Text values are trimmed before sending, e.g. "  Asha " goes as "Asha".
                    jsonObject.put("pk", staffPk);
                    jsonObject.put("first_name", firstName.getText().toString().trim());
                    jsonObject.put("last_name", secondName.getText().toString().trim());
                    jsonObject.put("father_name", fatherName.getText().toString().trim());
                    jsonObject.put("mobile", mobile.getText().toString().trim());
                    jsonObject.put("email", email.getText().toString().trim());
                    jsonObject.put("dob", dob.getText().toString().trim());
                    jsonObject.put("father_salutation", fatherSalutation.getText().toString().trim());
                } catch (JSONException e) {
                    Util.showToast(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG);
                }

                User user = Util.getUser(getBaseContext());
                Call<JsonObject> call = ServiceLoader.createService(AppService.class)
                        .updateStaffProfile("mobile", user.getToken(), jsonObject.toString());

                showProgress(true);

                call.enqueue(new DataCallback<JsonObject>(getBaseContext()) {
                    @Override protected void failure(Throwable throwable) {
                        showProgress(false);
                    }

                    @Override protected void failure(Response<JsonObject> response) {
                        showProgress(false);
                    }

                    @Override protected void success(Response<JsonObject> response) {
                        showProgress(false);
                        // Re-reads the cached user and updates only its display name: trimmed
                        // first name, a space, trimmed last name, so "Asha" and "Rao" give "Asha
                        // Rao".
                        User user = Util.getUser(getBaseContext());
                        user.setName(firstName.getText().toString().trim() + " " + secondName.getText().toString().trim());
                        CacheHelper.cacheUser(EditMyProfileActivity.this, user, false, false);
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                });
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


}
