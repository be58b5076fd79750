/*
 * Lets a user edit a staff member's profile, including the date of joining. On create it loads the
 * record named by the "SID" intent extra into plain text views. The Save item validates those
 * views and posts every field back as JSON, exactly as typed. Separate icons open two date pickers
 * that write the birth and joining dates as yyyy-MM-dd text. The joining-date calendar follows the
 * stored joining date once the record arrives. A successful save returns RESULT_OK and closes the
 * screen without touching the cached user.
 */
package com.renrira.ssms.staff;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.renrira.ssms.R;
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

public class EditStaffActivity extends BaseActivity {


    private TextView firstName;
    private TextView secondName;
    private TextView fatherName;
    private TextView email;
    private TextView mobile;
    private TextView dob;
    private TextView fatherSalutation;
    private TextView doj;
    private long staffPk;
    /**
     * Starts at the current date and time. The picker changes only its date fields, and the detail
     * callback can replace its whole value.
     */
    private Calendar dojCalendarInstance;

    /**
     * Accepts exactly ten ASCII digits, e.g. "0123456789"; null, the nine-digit "123456789" and
     * "12345abcde" all return false.
     */
    public static boolean validateMobile(final String mobile) {
        return mobile != null && mobile.length() == 10 && getPattern().matcher(mobile).matches();
    }

    private static Pattern getPattern() {
        return Pattern.compile("^\\d{10}$");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_staff_profile);
        setupToolbar("Edit Staff Profile", null, true);

        // -1 when the extra is absent; the key is used for the detail request and sent as "pk" in
        // the save payload.
        staffPk = getIntent().getLongExtra("SID", -1);

        firstName = findViewById(R.id.first_name);
        doj = findViewById(R.id.doj);
        // Tapping these icons, not the text views, opens the pickers; from_date_icon drives the
        // date of birth.
        View dobDateIcon = findViewById(R.id.from_date_icon);
        View dojDateIcon = findViewById(R.id.doj_icon);
        dojCalendarInstance = Calendar.getInstance();
        Calendar dobCalendarInstance = Calendar.getInstance();

        // Only the birth-date calendar has its time fields zeroed.
        dobCalendarInstance.set(Calendar.HOUR, 0);
        dobCalendarInstance.set(Calendar.MINUTE, 0);
        dobCalendarInstance.set(Calendar.SECOND, 0);
        dobCalendarInstance.set(Calendar.MILLISECOND, 0);

        // The listener writes to the dob field, which is assigned further down; this works because
        // a click can only arrive after onCreate returns.
        dobDateIcon.setOnClickListener(v -> new DatePickerDialog(EditStaffActivity.this,
                (view, year, monthOfYear, dayOfMonth) -> {
                    dobCalendarInstance.set(Calendar.YEAR, year);
                    dobCalendarInstance.set(Calendar.MONTH, monthOfYear);
                    dobCalendarInstance.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    Date newDate = dobCalendarInstance.getTime();
                    dob.setText(Util.formatDate(newDate, "yyyy-MM-dd"));

                }, dobCalendarInstance.get(Calendar.YEAR),
                dobCalendarInstance.get(Calendar.MONTH),
                dobCalendarInstance.get(Calendar.DAY_OF_MONTH)).show());

        // Its start date is read when the icon is tapped. By then the detail callback may already
        // have set it to the stored joining date; otherwise the last chosen date, or today, is
        // used.
        dojDateIcon.setOnClickListener(v -> new DatePickerDialog(EditStaffActivity.this,
                (view, year, monthOfYear, dayOfMonth) -> {
                    dojCalendarInstance.set(Calendar.YEAR, year);
                    dojCalendarInstance.set(Calendar.MONTH, monthOfYear);
                    dojCalendarInstance.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    Date newDate = dojCalendarInstance.getTime();
                    doj.setText(Util.formatDate(newDate, "yyyy-MM-dd"));

                }, dojCalendarInstance.get(Calendar.YEAR),
                dojCalendarInstance.get(Calendar.MONTH),
                dojCalendarInstance.get(Calendar.DAY_OF_MONTH)).show());


        secondName = findViewById(R.id.last_name);
        fatherName = findViewById(R.id.father_name);
        fatherSalutation = findViewById(R.id.father_salutation);
        dob = findViewById(R.id.dob);
        email = findViewById(R.id.email);
        mobile = findViewById(R.id.phone_no);

        User user = Util.getUser(getBaseContext());
        Call<ResponseBody> call = ServiceLoader.createService(AppService.class)
                .staffDetail("mobile", user.getToken(), staffPk);
        showProgress(true);
        // Each callback branch hides the progress indicator shown just before enqueueing.
        call.enqueue(new CallbackHandler<Staff>(EditStaffActivity.this, true, Staff.class) {

            @Override
            protected void failure(Throwable throwable) {
                showProgress(false);
            }

            @Override
            protected void failure(Response<ResponseBody> response) {
                showProgress(false);
            }

            @Override
            protected void success(Staff staff) {
                showProgress(false);
                firstName.setText(staff.getFirst_name());
                secondName.setText(staff.getLast_name());
                fatherName.setText(staff.getFather_name());
                mobile.setText(staff.getMobile());
                email.setText(staff.getEmail());
                dob.setText(staff.getDob());
                doj.setText(staff.getDoj());
                fatherSalutation.setText(staff.getFather_salutation());

                // Null and blank strings such as "  " are skipped, so the calendar stays on the
                // current date.
                if(staff.getDoj() != null && staff.getDoj().trim().length() > 0) {
                    Date date = Util.convertToDate(staff.getDoj());
                    dojCalendarInstance.setTime(date);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_apply, menu);
        menu.findItem(R.id.menu_apply).setTitle("Save");
        return true;
    }

    /**
     * Checks first name, father's name, mobile, date of birth and email in that order, setting
     * errors on the text views themselves. Focus goes to the last failing field among the first
     * four, and email takes it only when none of them failed. Last name, salutation and joining
     * date are never checked.
     */
    private boolean validate() {

        // Reset errors.
        firstName.setError(null);
        secondName.setError(null);
        fatherName.setError(null);
        mobile.setError(null);
        email.setError(null);
        dob.setError(null);

        String firstNameStr = firstName.getText().toString();
        String secondNameStr = secondName.getText().toString();
        String fatherStr = fatherName.getText().toString();
        String mobileStr = mobile.getText().toString();
        String emailStr = email.getText().toString();
        String dobStr = dob.getText().toString();


        boolean cancel = false;
        View focusView = null;

        if (TextUtils.isEmpty(firstNameStr)) {
            firstName.setError(getString(R.string.error_field_required));
            cancel = true;
            focusView = firstName;
        }


        if (TextUtils.isEmpty(fatherStr)) {
            fatherName.setError(getString(R.string.error_field_required));
            cancel = true;
            focusView = fatherName;
        }
        // For an empty number the required-field message set next overwrites this one.
        if (!validateMobile(mobileStr)) {
            mobile.setError("Not a Valid Mobile Number");
            cancel = true;
            focusView = mobile;
        }
        if (TextUtils.isEmpty(mobileStr)) {
            mobile.setError(getString(R.string.error_field_required));
            cancel = true;
            focusView = mobile;
        }
        if (TextUtils.isEmpty(dobStr)) {
            dob.setError(getString(R.string.error_field_required));
            cancel = true;
            focusView = dob;
        }
        // Email is optional. A filled value only needs to contain both "@" and ".", in any order,
        // so "a.b@c" passes and "name@host" fails.
        if (!TextUtils.isEmpty(emailStr) && (!emailStr.contains("@")|| !emailStr.contains("."))) {
            email.setError("Not a Valid Email");
            // cancel is already true whenever focusView is set, so an invalid email always fails
            // validation; this test only picks the focused field.
            if (focusView == null) {
                focusView = email;
                cancel = true;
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
        // Returns true for the Save item whether or not validation passes, consuming the click.
        if (item.getItemId() == R.id.menu_apply) {
            if (validate()) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("pk", staffPk);
                    // Values are sent exactly as typed, surrounding spaces included.
                    jsonObject.put("first_name", firstName.getText().toString());
                    jsonObject.put("last_name", secondName.getText().toString());
                    jsonObject.put("father_name", fatherName.getText().toString());
                    jsonObject.put("mobile", mobile.getText().toString());
                    jsonObject.put("email", email.getText().toString());
                    jsonObject.put("dob", dob.getText().toString());
                    // The joining date is sent even when empty, since no check covers it.
                    jsonObject.put("doj", doj.getText().toString());
                    jsonObject.put("father_salutation", fatherSalutation.getText().toString());
                } catch (JSONException e) {
                    Util.showToast(this, e.getMessage(), Toast.LENGTH_LONG);
                }

                User user = Util.getUser(getBaseContext());
                Call<JsonObject> call = ServiceLoader.createService(AppService.class)
                        .updateStaffProfile("mobile", user.getToken(), jsonObject.toString());

                showProgress(true);

                call.enqueue(new DataCallback<JsonObject>(getBaseContext()) {
                    @Override
                    protected void failure(Throwable throwable) {
                        showProgress(false);
                    }

                    @Override
                    protected void failure(Response<JsonObject> response) {
                        showProgress(false);
                    }

                    @Override
                    protected void success(Response<JsonObject> response) {
                        showProgress(false);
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
