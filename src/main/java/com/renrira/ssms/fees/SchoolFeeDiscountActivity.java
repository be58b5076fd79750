/*
 * Shows the school's fee-discount total and the discounted students, fetched once when the screen
 * is created. onCreate inflates the layout and calls fetchData, which sends the user's token to
 * the discount service. On success updateView fills the total line and the list adapter. Every
 * outcome turns the progress indicator off.
 */
package com.renrira.ssms.fees;

import android.os.Bundle;
import android.view.MenuItem;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityStudentFeeDiscountBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.fees.adapters.FeeDiscountListAdapter;
import com.renrira.ssms.model.StudentFeeDiscount;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Response;

/**
 * Students given a fee discount, grouped by class, with the school's discount total.
 */
public class SchoolFeeDiscountActivity extends BaseActivity {

    private ActivityStudentFeeDiscountBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudentFeeDiscountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Fee Discount", null, true);
        fetchData();
    }

    /**
     * Needs a stored user, because its token goes with the request. The progress indicator shown
     * here is hidden in the success path and in both failure paths.
     */
    private void fetchData() {
        User user = Util.getUser(this);
        showProgress(true);
        ServiceLoader.createService(AppService.class).feeDiscountList("mobile", user.getToken())
                .enqueue(new CallbackHandlerImpl<JsonObject>(this, true, true, JsonObject.class) {
                    @Override
                    protected void success(JsonObject response) {
                        showProgress(false);
                        updateView(response);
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

    /**
     * The reply holds the discount total under "amount" and the students under "students".
     */
    private void updateView(JsonObject response) {
        if (response == null) return;
        // A missing or JSON-null amount falls back to "0", so the line shows a zero discount
        // instead of failing.
        String amount = response.has("amount") && !response.get("amount").isJsonNull() ? response.get("amount").getAsString() : "0";
        binding.feeDiscount.setText(String.format("Discount : %s", Util.formatRupee(this, amount)));
        // With no "students" key the list is built from an empty array and shows no rows.
        StudentFeeDiscount[] students = response.has("students")
                ? new Gson().fromJson(response.get("students"), StudentFeeDiscount[].class) : new StudentFeeDiscount[0];
        // Arrays.asList gives a fixed-size view, so it is copied into a resizable ArrayList before
        // the adapter gets it.
        binding.feeDiscountList.setAdapter(new FeeDiscountListAdapter(this, new ArrayList<>(Arrays.asList(students))));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back button, and returning true marks the tap as
        // handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
