/*
 * Shows a school fee overview screen with summary amounts and a donut chart. onCreate wires the
 * navigation actions and configures the chart, then calls fetch. On success, fetch hands the
 * parsed SchoolFee to setDataForPieChart, which fills every amount label, puts the collection
 * percentage in the chart centre and draws three slices: collection, discount and pending. The
 * ledger action is visible only when the user's staff permissions allow fee ledger transactions.
 * mChart must be configured before fetch runs, because the success path writes into it.
 */
package com.renrira.ssms.fees;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.renrira.ssms.R;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.fees.collection_summary.FeeCollectionSummaryActivity;
import com.renrira.ssms.fees.dialog.DialogAskLedgerNo;
import com.renrira.ssms.model.SchoolFee;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.user.model.UserPermissions;
import com.renrira.ssms.user.staff.StaffUserPermissions;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.Util;

import java.text.DecimalFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Optional;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class SchoolFeeActivity extends BaseActivity {

    PieChart mChart;
    private DialogAskLedgerNo dialogAskLedgerNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_fee);
        setupToolbar("FEE OVERVIEW", null, true);

        // When no permissions are found, the Optional is empty and isShowFeeLedger falls back to
        // false, which hides the ledger action below.
        Optional<UserPermissions> userPermissionOpt = AppContextHelper.getUserPermissions(this, Util.getUser(this));
        boolean isShowFeeLedger = userPermissionOpt.map(p -> (StaffUserPermissions) p).map(StaffUserPermissions::isShowFeeLedgerTransactions).orElse(false);

        final TextView cashFeeHead = findViewById(R.id.cash_fee_label);
        // Builds the cash heading from the configured currency symbol, so the label follows the
        // app's currency setting.
        cashFeeHead.setText(Util.getDefaultCurrencySymbol(this) + " CASH");

        findViewById(R.id.student_fee_action).setOnClickListener(v ->
                startActivity(new Intent(this, SearchStudentFeesActivity.class))
        );

        final View ledgerFeeAction = findViewById(R.id.ledger_fee_action);
        ledgerFeeAction.setOnClickListener(v -> {
            // The ledger dialog is created on the first tap and reused on later taps, so any state
            // it keeps carries over between openings.
            if (dialogAskLedgerNo == null)
                dialogAskLedgerNo = new DialogAskLedgerNo(this);
            dialogAskLedgerNo.showDialog();
        });

        if (isShowFeeLedger)
            ledgerFeeAction.setVisibility(View.VISIBLE);
        else
            ledgerFeeAction.setVisibility(View.GONE);

        findViewById(R.id.fee_collection_action).setOnClickListener(v -> {
            FeeCollectionSummaryActivity.start(v.getContext());
        });


        mChart = findViewById(R.id.fee_chart);

        // An empty Description keeps the chart from showing descriptive text in its corner.
        Description des = new Description();
        des.setText("");
        mChart.setDescription(des);
        mChart.setRotationEnabled(true);

        mChart.setDrawCenterText(true);
        mChart.setCenterTextSize(18f);
        // Both radii are percentages of the chart radius. The hole covers 55% and the translucent
        // ring reaches 60%, leaving a thin band between them.
        mChart.setHoleRadius(55f);

        // Hole and centre text colours come from theme attributes, so the chart matches whichever
        // theme is active.
        int surfaceColor = Util.getAttributeColor(this, R.attr.colorSurface);
        mChart.setHoleColor(surfaceColor);
        int onSurfaceColor = Util.getAttributeColor(this, R.attr.colorOnSurface);
        mChart.setCenterTextColor(onSurfaceColor);
        mChart.setTransparentCircleRadius(60f);

        // Slice labels are not drawn on the chart, and the legend is switched off later, so the
        // selection toast is the only place a slice's name appears.
        mChart.setDrawEntryLabels(false);

        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (e == null)
                    return;

                // The cast holds because setDataForPieChart only ever adds PieEntry values.
                // Selecting the pending slice with a value of 1500 shows the toast "PENDING is
                // 1500.0".
                PieEntry pieEntry = (PieEntry) e;
                Util.showToast(getApplicationContext(), pieEntry.getLabel() + " is " + pieEntry.getValue(), Toast.LENGTH_SHORT);
            }

            @Override
            public void onNothingSelected() {
            }
        });

        // Starts the network request only after the chart and listeners are in place.
        fetch();
    }

    /**
     * Looks up its views again on every call and re-registers the click listeners, so a repeated
     * call replaces the earlier handlers instead of stacking them.
     */
    public void setDataForPieChart(SchoolFee schoolFee) {
        TextView feeDue = findViewById(R.id.fee_due_amount);
        TextView todayCollection = findViewById(R.id.today_collection_amount);
        View todayFeeView = findViewById(R.id.today_collection_view);
        View feeDueView = findViewById(R.id.fee_due_view);

        TextView previousFee = findViewById(R.id.previous_fee_amount);
        TextView feeReceivable = findViewById(R.id.fee_receivable_amount);
        TextView pendingFee = findViewById(R.id.pending_fee_amount);
        TextView totalCollection = findViewById(R.id.total_collection_amount);
        TextView totalDiscount = findViewById(R.id.total_discount_amount);
        TextView cash = findViewById(R.id.total_cash);
        TextView bank = findViewById(R.id.total_bank);
        TextView lastUpdatedTime = findViewById(R.id.fee_overview_date);

        TextView totalFeeAmountView = findViewById(R.id.total_fee_amount);
        TextView totalCollectionView = findViewById(R.id.fee_received_amount);
        TextView currentFeeAmount = findViewById(R.id.current_fee_amount);
        TextView concession = findViewById(R.id.concession_amount);

        feeDueView.setOnClickListener(v -> {
            final Intent intent = new Intent(this, FeeDueActivity.class);
            startActivity(intent);
        });

        todayFeeView.setOnClickListener(v -> {
            // Today's ISO date, for example 2024-05-01, is passed as both the start and the end,
            // which limits the summary to a single day.
            String todayDate = LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE);
            FeeCollectionSummaryActivity.start(v.getContext(), todayDate, todayDate);
        });

        totalCollectionView.setOnClickListener(v -> {
            FeeCollectionSummaryActivity.start(v.getContext());
        });

        // Most amounts are formatted here with Util.formatRupee. Pending fee, total collection and
        // total discount use the server's preformatted strings instead.
        feeDue.setText(Util.formatRupee(this, schoolFee.getTotal_due_fee()));
        todayCollection.setText(Util.formatRupee(this, schoolFee.getToday_collection()));
        previousFee.setText(Util.formatRupee(this, schoolFee.getPre_fee()));
        concession.setText(Util.formatRupee(this, schoolFee.getConcession()));
        currentFeeAmount.setText(Util.formatRupee(this, schoolFee.getTotal_current_fee()));
        feeReceivable.setText(Util.formatRupee(this, schoolFee.getTotal_fee()));
        pendingFee.setText(schoolFee.getPending_fee_formatted());
        totalFeeAmountView.setText(Util.formatRupee(this, schoolFee.getTotal_fee_amount())); //TOTAL FEE
        totalCollectionView.setText(Util.formatRupee(this, schoolFee.getTotal_fee_received()));//TOTAL COLLECTION
        totalCollection.setText(schoolFee.getTotal_collection_formatted());
        totalDiscount.setText(schoolFee.getTotal_discount_formatted());
        cash.setText(Util.formatRupee(this, schoolFee.getTotal_cash_collection()));
        bank.setText(Util.formatRupee(this, schoolFee.getTotal_bank_collection()));

        Calendar calendar = Calendar.getInstance();
        // The server's time value is read as epoch milliseconds and shown as the last-updated
        // stamp.
        calendar.setTimeInMillis(schoolFee.getTime());
        lastUpdatedTime.setText(Util.formatDate(calendar.getTime(), "dd MMM yyyy hh:mm a"));

        mChart.setCenterText(schoolFee.getCollection_percentage());

        ArrayList<PieEntry> yValues = new ArrayList<>();
        // The second argument stores the slice index as the entry's data object. The order 0, 1, 2
        // must stay in line with the colour list below.
        PieEntry entry1 = new PieEntry(Float.valueOf(schoolFee.getTotal_collection()), 0);
        entry1.setLabel("COLLECTION");
        yValues.add(entry1);

        PieEntry entry2 = new PieEntry(Float.valueOf(schoolFee.getTotal_discount()), 1);
        entry2.setLabel("DISCOUNT");
        yValues.add(entry2);

        PieEntry entry3 = new PieEntry(Float.valueOf(schoolFee.getPending_fee()), 2);
        entry3.setLabel("PENDING");
        yValues.add(entry3);

        PieDataSet set1 = new PieDataSet(yValues, "");

        // Leaves a 1 px gap between slices and pushes a selected slice 8 px outward.
        set1.setSliceSpace(1f);
        set1.setSelectionShift(8f);

        // one color per slice
        ArrayList<Integer> colors = new ArrayList<>();
        // Colours are matched to slices by position: green for collection, red for discount, blue
        // for pending. Reordering the entries without reordering the colours would mislabel the
        // slices.
        int green = Util.getColor(this, R.color.material_green_900);
        colors.add(green);//COLLECTION

        int red = Util.getColor(this, R.color.material_red_900);
        colors.add(red);//DISCOUNT

        int blue = Util.getColor(this, R.color.material_blue_900);
        colors.add(blue);//PENDING
        set1.setColors(colors);
        // Values are switched off on both the data set and the PieData, so no numbers are drawn on
        // the slices.
        set1.setDrawValues(false);
        PieData pieData = new PieData(set1);
        pieData.setDrawValues(false);
        mChart.setData(pieData);

        // undo all highlights
        mChart.highlightValues(null);
        // The legend is hidden, and the slice names are shown only through the selection toast.
        Legend l = mChart.getLegend();
        l.setEnabled(false);

        // invalidate redraws the chart with the new data, and the 1400 ms animation on both axes
        // then plays the slices in.
        mChart.invalidate();
        mChart.animateXY(1400, 1400);
    }

    /**
     * Sends the session token of the stored user. Each of the three outcomes hides the progress
     * indicator. Only success updates the screen, so a failed request leaves the labels and the
     * chart empty.
     */
    private void fetch() {
        final User user = Util.getUser(getBaseContext());
        Call<ResponseBody> call = ServiceLoader.createService(AppService.class).schoolFeeOverview("mobile", user.getToken());
        showProgress(true);
        call.enqueue(new CallbackHandler<SchoolFee>(this, true, SchoolFee.class) {
            @Override
            protected void failure(Throwable t) {
                SchoolFeeActivity.this.showProgress(false);
            }

            @Override
            protected void failure(Response<ResponseBody> response) {
                SchoolFeeActivity.this.showProgress(false);
            }

            @Override
            protected void success(SchoolFee schoolFee) {
                SchoolFeeActivity.this.showProgress(false);
                SchoolFeeActivity.this.setDataForPieChart(schoolFee);
            }
        });
    }

    /**
     * Formats chart values as whole numbers with thousands grouping and the default half-even
     * rounding, so 1234567.6f becomes "1,234,568".
     */
    public static class MyValueFormatter implements IValueFormatter {
        private final DecimalFormat mFormat;
        public MyValueFormatter() {
            mFormat = new DecimalFormat("###,###,##0");
        }

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            return "" + mFormat.format(value);
        }
    }
}
