/*
 * Lists all fee receipts of one student with the paid total above them, and titles the toolbar
 * with the student's name and class-section. onCreate starts two requests, one for the profile and
 * one for the receipt list, each answered through a CallbackHandler. A successful receipt fetch is
 * stored in preferences per student and read back on either kind of failure, so the last list
 * stays visible offline. Two options, whether heads are hidden and whether downloads are offered,
 * come from the menu parameters or the "paid_fee" segment. They go to the list adapter and, on
 * tap, to the detail screen.
 */
package com.renrira.ssms.fees;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.common.ExceptionHandler.TryExpression;
import com.renrira.ssms.fees.adapters.FeeReceiptListAdapter;
import com.renrira.ssms.fees.model.FeeReceipt;
import com.renrira.ssms.model.FeeSegment;
import com.renrira.ssms.model.StudentProfile;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.ArrayUtils;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.FeeOptionsFactory;
import com.renrira.ssms.util.PreferencesUtil;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.function.ToDoubleFunction;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class FeeReceiptsActivity extends BaseActivity
{
    public static final String KEY_STUDENT_PK = "student_pk";

    private ListView feeReceiptList;
    private FeeReceiptListAdapter feeReceiptListAdapter;
    /**
     * Raw intent value, read through getStudent_pk, which replaces a missing or non-positive key
     * with the logged-in user's.
     */
    private long student_pk;
    private boolean hideHeads;
    private boolean isDownloadReceipt;
    private String userToken;
    private TextView paidAmountView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fee_receipts);
        setupToolbar("Student", "Class", true);
        feeReceiptList = findViewById(R.id.fee_receipt_list);
        paidAmountView = findViewById(R.id.fee_receipt_amount);

        student_pk = getIntent().getLongExtra(KEY_STUDENT_PK, -1L);

        // Menu parameters carry the segment options as a string converted to FeeSegment; the
        // stored "paid_fee" segment is used only when that extra is absent.
        String menuParameters = getIntent().getStringExtra("menu_parameters");
        FeeSegment feeSegment = Util.convert(menuParameters, FeeSegment.class);
        if (menuParameters == null) {
            feeSegment = FeeOptionsFactory.getFeeSegment(this, "paid_fee");
        }

        // Without a segment both flags keep their default false, so heads are shown and downloads
        // are off.
        if (feeSegment != null) {
            isDownloadReceipt = feeSegment.isDownload_receipt();
            hideHeads = feeSegment.isHide_heads();
        }

        // No token has been assigned at this point, so the token of the user stored on the device
        // is used.
        if (TextUtils.isEmpty(userToken)) {
            User user = Util.getUser(this);
            userToken = user.getToken();
        }

        // The adapter is configured only after the flags and token are known, since they are
        // handed to it here.
        configureListView();

        fetchStudentProfile(getStudent_pk());
        fetchData();
    }

    private void configureListView()
    {
        feeReceiptListAdapter = new FeeReceiptListAdapter(this, new ArrayList<>());
        feeReceiptListAdapter.setHideHeads(hideHeads);
        feeReceiptListAdapter.setDownloadReceiptEnabled(isDownloadReceipt);
        feeReceiptListAdapter.setUserToken(userToken);
        feeReceiptList.setAdapter(feeReceiptListAdapter);

        // Rows open the detail screen only while heads are shown; with heads hidden, tapping a row
        // does nothing.
        if (!hideHeads) {
            // Only FeeReceipt items open; any other item type the adapter returns is ignored.
            feeReceiptList.setOnItemClickListener((parent, view, position, id) -> {
                Object item = parent.getItemAtPosition(position);
                if (item instanceof FeeReceipt) {
                    openFeeReceipt((FeeReceipt) item, view);
                }
            });
        }
    }

    public static Intent createIntent(Context context, long student_pk)
    {
        Intent intent = new Intent(context, FeeReceiptsActivity.class);
        intent.putExtra(KEY_STUDENT_PK, student_pk);
        return intent;
    }

    private void openFeeReceipt(FeeReceipt feeReceipt, View view)
    {
        Intent intent = FeeReceiptDetailActivity.getIntent(this, feeReceipt, isDownloadReceipt, userToken);
        String transitionName = getString(R.string.receiptDetailTransition);
        Pair.create(view, transitionName);
        Pair.create(view.findViewById(R.id.receiptDate), "receiptDateTransition");
        Pair.create(view.findViewById(R.id.receiptAmount), "receiptAmountTransition");
        // The tapped row is the single shared element, named by the receiptDetailTransition
        // string.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, transitionName);

        ActivityCompat.startActivity(this, intent, options.toBundle());
    }

    private void fetchStudentProfile(long studentPK)
    {
        AppService appService = ServiceLoader.createService(AppService.class);
        Call<ResponseBody> call = appService.studentProfile("mobile", userToken, studentPK);
        showProgress(true);
        call.enqueue(new CallbackHandler<StudentProfile>(this, true, StudentProfile.class)
        {
            @Override
            protected void failure(Throwable throwable)
            {
                showProgress(false);
            }

            @Override
            protected void failure(Response<ResponseBody> response)
            {
                showProgress(false);
            }

            @Override
            protected void success(StudentProfile profile)
            {
                showProgress(false);

                setToolbarTitle(profile.getName());
                setToolbarSubtitle(String.format("%s-%s", profile.getClass_name(), profile.getSection_name()));
            }
        });
    }

    private void fetchData()
    {
        showProgress(true);
        AppService appService = ServiceLoader.createService(AppService.class);
        // Receipts are requested for getStudent_pk, so a missing student key shows the logged-in
        // user's own receipts.
        Call<ResponseBody> call = appService.feeReceipts("mobile", userToken, getStudent_pk());
        call.enqueue(new CallbackHandler<FeeReceipt[]>(this, true, FeeReceipt[].class)
        {
            @Override
            protected void failure(Throwable throwable)
            {
                showProgress(false);
                // Network errors and error responses both fall back to the last list saved for
                // this student; with nothing saved, the total shows "-" and no receipts are added.
                FeeReceipt[] cachedFeeReceipts = PreferencesUtil.readObject(FeeReceipt[].class, getBaseContext(), "fee_receipt_cache_" + getStudent_pk(), null);
                if (cachedFeeReceipts != null) {
                    updateView(cachedFeeReceipts);
                } else {
                    paidAmountView.setText("-");
                }
            }

            @Override
            protected void failure(Response<ResponseBody> response)
            {
                showProgress(false);
                FeeReceipt[] cachedFeeReceipts = PreferencesUtil.readObject(FeeReceipt[].class, getBaseContext(), "fee_receipt_cache_" + getStudent_pk(), null);
                if (cachedFeeReceipts != null) {
                    updateView(cachedFeeReceipts);
                } else {
                    paidAmountView.setText("-");
                }
            }

            @Override
            protected void success(FeeReceipt[] result)
            {
                showProgress(false);
                // The cache is written before display, under a key such as fee_receipt_cache_42
                // for student 42.
                PreferencesUtil.writeObject(getBaseContext(), "fee_receipt_cache_" + getStudent_pk(), result);

                updateView(result);
            }
        });
    }

    private void updateView(FeeReceipt[] receipts)
    {
        String totalAmount;
        // The paid total is taken from the first receipt rather than summed; an empty result shows
        // a formatted zero.
        if (ArrayUtils.isEmpty(receipts)) {
            totalAmount = Util.formatCurrency(0D);

        } else {
            totalAmount = receipts[0].getTotal_amount();
        }

        paidAmountView.setText(totalAmount);
        feeReceiptListAdapter.addAll(receipts);
    }

    private ToDoubleFunction<FeeReceipt> receiptAmountToDouble()
    {
        // Parses a receipt's amount string with 0 as the fallback; for example, "1500.00" gives
        // 1500.0.
        return feeReceipt -> TryExpression.executeAndGet(() -> Double.parseDouble(feeReceipt.getAmount()), 0d);
    }

    public long getStudent_pk()
    {
        // Example: started without the extra, student_pk is -1, so the logged-in user's pk is
        // returned.
        return student_pk <= 0 ? Util.getUser(this).getPk() : student_pk;
    }

}
