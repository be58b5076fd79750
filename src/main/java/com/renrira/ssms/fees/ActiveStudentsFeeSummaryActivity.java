/*
 * Reads the day count from the intent, labels the two sections, then makes one fee-summary request
 * with the user's token and that count. The reply comes through CallbackHandlerImpl as a
 * JsonObject and fills six amount fields via rupee. The progress indicator is turned on before the
 * request and off in each of the three callbacks.
 */
package com.renrira.ssms.fees;

import android.os.Bundle;
import android.view.MenuItem;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityActiveStudentsFeeSummaryBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.fees.service.FeesService;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import retrofit2.Response;

/**
 * Fee summary of the students still attending: total, previous and current fee, concession and
 * receivable; below it the pending fee of students absent for the last FROM_DAYS days.
 */
public class ActiveStudentsFeeSummaryActivity extends BaseActivity {
    /**
     * Intent key for overriding the day window; without it, FROM_DAYS is used.
     */
    public static final String KEY_FROM_DAYS = "from_days";
    public static final int FROM_DAYS = 30;

    private ActivityActiveStudentsFeeSummaryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityActiveStudentsFeeSummaryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Active Fee Summary", null, true);

        // Example: an intent with from_days 45 titles the section "Absent for 45 days or more" and
        // sends 45; with no extra, 30 is sent.
        int fromDays = getIntent().getIntExtra(KEY_FROM_DAYS, FROM_DAYS);
        binding.activeStudentsTitle.setText("Active Students");
        binding.absentStudentsTitle.setText(String.format("Absent for %s days or more", fromDays));
        fetchData(fromDays);
    }

    private void fetchData(int fromDays) {
        // The stored user's token authenticates the request.
        User user = Util.getUser(this);
        showProgress(true);
        ServiceLoader.createService(FeesService.class).activeStudentFeeSummary("mobile", user.getToken(), fromDays)
                .enqueue(new CallbackHandlerImpl<JsonObject>(this, true, true, JsonObject.class) {
                    @Override
                    protected void success(JsonObject summary) {
                        showProgress(false);
                        updateView(summary);
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        showProgress(false);
                    }

                    @Override
                    protected void failure(Throwable t) {
                        showProgress(false);
                    }
                });
    }

    private void updateView(JsonObject summary) {
        // A null summary leaves the amount fields as the layout set them.
        if (summary == null) return;
        binding.activeTotalFeeAmount.setText(rupee(summary, "total_fee"));
        binding.activePreviousFeeAmount.setText(rupee(summary, "previous_fee"));
        binding.activeCurrentFeeAmount.setText(rupee(summary, "current_fee"));
        binding.activeFeeConcessionAmount.setText(rupee(summary, "concession"));
        binding.activeFeeReceivableAmount.setText(rupee(summary, "fee_receivable"));
        binding.absentsPendingFee.setText(rupee(summary, "absent_students_pending_fee"));
    }

    /**
     * A missing or null key shows as zero.
     */
    private String rupee(JsonObject summary, String key) {
        JsonElement value = summary.get(key);
        // Non-null values go through getAsString, so a number such as 1500 reaches formatRupee as
        // the text "1500".
        return Util.formatRupee(this, value == null || value.isJsonNull() ? "0" : value.getAsString());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
