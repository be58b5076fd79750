/*
 * Shows fee collection totals and the list of collected entries, either with no date or for one
 * chosen day. When the intent's show_by_date flag is set, onCreate reveals a date row starting at
 * today, and each date picked in its dialog triggers a new fetchData for that day. Otherwise the
 * row stays hidden and a single request is made with a null date. fetchData calls the
 * feeCollection endpoint with the user's token and, on success, fills in both totals and replaces
 * the list adapter.
 */
package com.renrira.ssms.fees;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.fees.adapters.FeeCollectionListAdapter;
import com.renrira.ssms.fees.model.FeeCollection;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.Util;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class FeeCollectionActivity extends BaseActivity {

    private Calendar calendar;
    private ListView feeCollectionListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fee_collection);
        setupToolbar("Fee Collection",null, true);

        TextView dateView = (TextView) findViewById(R.id.date);
        View dateLayoutView = findViewById(R.id.date_view);
        feeCollectionListView = (ListView) findViewById(R.id.collection_list);

        String initialDate = null;
        if (getIntent().getBooleanExtra("show_by_date", false)) {
            dateLayoutView.setVisibility(View.VISIBLE);
            // Today is first formatted as yyyy-MM-dd, the form the request uses, and then parsed
            // back to set the displayed text and the calendar.
            initialDate = Util.formatDate(new Date(), "yyyy-MM-dd");

            dateView.setText(Util.formatDate(Util.convertToDate(initialDate), "dd MMM yyyy"));
            // calendar is only created in this branch, and the picker listeners that read it are
            // only set here too.
            calendar = Calendar.getInstance();
            calendar.setTimeInMillis(Util.convertToDate(initialDate).getTime());

            // The dialog opens at the calendar's current date, which each pick updates, so
            // reopening shows the last chosen day. Months are zero-based in both DatePickerDialog
            // and Calendar, so they pass through unchanged.
            dateLayoutView.setOnClickListener(v -> new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date date = calendar.getTime();
                dateView.setText(Util.formatDate(date, "dd MMM yyyy"));

                fetchData(Util.formatDate(date, "yyyy-MM-dd"));
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show());

            // The date text has its own listener with the same behavior, so a tap on the text
            // itself also opens the picker.
            dateView.setOnClickListener(v -> new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date date = calendar.getTime();
                dateView.setText(Util.formatDate(date, "dd MMM yyyy"));

                fetchData(Util.formatDate(date, "yyyy-MM-dd"));
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show());
        }
        else {
            dateLayoutView.setVisibility(View.GONE);
        }

        // Runs once at start; with the flag off, date is null and the request carries no day.
        fetchData(initialDate);
    }

    private void fetchData(String date) {
        User user = Util.getUser(this);
        // A missing user sends a null token rather than skipping the request.
        String userToken = user != null? user.getToken(): null;
        Call<ResponseBody> feeCollectionCall = ServiceLoader.createService(AppService.class).feeCollection("mobile", userToken, date);
        // Progress is shown before enqueueing, and every callback path, success and both failures,
        // hides it.
        showProgress("Loading data");
        feeCollectionCall.enqueue(new CallbackHandler<FeeCollection>(this, true, FeeCollection.class) {
            @Override
            protected void success(FeeCollection feeCollection) {
                hideProgress();

                TextView totalCollectionView = (TextView) findViewById(R.id.total_collection_amount);
                TextView totalDiscountView = (TextView) findViewById(R.id.total_discount_amount);

                totalCollectionView.setText(Util.formatRupee(FeeCollectionActivity.this, feeCollection.getTotal_collection()));
                totalDiscountView.setText(Util.formatRupee(FeeCollectionActivity.this, feeCollection.getTotal_discount()));

                // A new adapter is built for each successful fetch, so picking a new date replaces
                // the previous entries rather than adding to them.
                FeeCollectionListAdapter adapter = new FeeCollectionListAdapter(
                        getBaseContext(),
                        R.layout.event_item,
                        Arrays.asList(feeCollection.getCollection()));
                feeCollectionListView.setAdapter(adapter);
            }

            @Override
            protected void failure(Response<ResponseBody> response) {
                hideProgress();
            }

            @Override
            protected void failure(Throwable throwable) {
                hideProgress();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
