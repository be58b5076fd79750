/*
 * Shows one fee receipt: its number as the collapsing title, the amount, payer, mode, date, a list
 * of fee heads and an optional download button. A receipt passed as a parcelable is shown at once;
 * otherwise its primary key string is used to fetch the detail, which is shown when the callback
 * returns. The user token and the download flag come from the intent when present, and otherwise
 * from the stored user and the "paid_fee" fee segment. Shared element transitions are set up for
 * entering and returning.
 */
package com.renrira.ssms.fees;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.transition.ChangeBounds;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;
import com.renrira.ssms.R;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.common.ExceptionHandler.TryExpression;
import com.renrira.ssms.fees.adapters.FeeReceiptHeadsAdapter;
import com.renrira.ssms.fees.model.FeeReceipt;
import com.renrira.ssms.fees.model.FeeReceiptAdapter;
import com.renrira.ssms.fees.model.FeeReceiptDetail;
import com.renrira.ssms.model.FeeSegment;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.FeeOptionsFactory;
import com.renrira.ssms.util.Util;

import java.text.MessageFormat;

public class FeeReceiptDetailActivity extends BaseActivity
{
    /**
     * Intent extra keys; the static getIntent below fills the receipt, download flag and token,
     * while the primary key extra is read as a string.
     */
    public static final String KEY_FEE_RECEIPT = "feeReceipt";
    public static final String KEY_FEE_RECEIPT_PK = "receipt_pk";
    public static final String KEY_DOWNLOAD_RECEIPT = "download_receipt";
    public static final String KEY_USER_TOKEN = "user_token";

    private View floatingActionButton;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private TextView receiptBy;
    private TextView receiptMode;
    private TextView receiptAmount;
    private TextView receiptDate;
    private RecyclerView recyclerView;
    private boolean downloadReceiptEnabled;
    private String userToken;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Content transitions must be requested before the content view is set, so this runs ahead
        // of super.onCreate and setContentView; ChangeBounds animates the shared element's size
        // and position on enter and return.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            setExitSharedElementCallback(new MaterialContainerTransformSharedElementCallback());
            getWindow().setSharedElementEnterTransition(new ChangeBounds());
            getWindow().setSharedElementReturnTransition(new ChangeBounds());
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fee_receipt_detail);
        setupToolbar("", "", true);

        floatingActionButton = findViewById(R.id.fab_download);
        receiptBy = findViewById(R.id.receiptBy);
        receiptMode = findViewById(R.id.receiptMode);
        receiptAmount = findViewById(R.id.receiptAmount);
        receiptDate = findViewById(R.id.receiptDate);
        recyclerView = findViewById(R.id.receipts_rv);
        collapsingToolbarLayout = findViewById(R.id.collapse_toolbar);

        FeeReceipt receipt = getIntent().getParcelableExtra(KEY_FEE_RECEIPT);
        String receiptPk = getIntent().getStringExtra(KEY_FEE_RECEIPT_PK);
        // The key arrives as a string, and -1 is given as the fallback value for when it cannot be
        // parsed, for example when the extra is absent.
        Long feeReceiptPk = TryExpression.executeAndGet(() -> Long.parseLong(receiptPk), -1L);
        userToken = getIntent().getStringExtra(KEY_USER_TOKEN);

        // Callers that pass no token fall back to the token of the user stored on the device.
        if (userToken == null) {
            User user = Util.getUser(this);
            userToken = user.getToken();
        }

        FeeSegment feeSegment = FeeOptionsFactory.getFeeSegment(this, "paid_fee");
        // A download flag passed in the intent takes precedence. Otherwise the download button is
        // offered only when the "paid_fee" segment exists and allows receipt download.
        this.downloadReceiptEnabled = getIntent().hasExtra(KEY_DOWNLOAD_RECEIPT)
                ? getIntent().getBooleanExtra(KEY_DOWNLOAD_RECEIPT, false)
                : feeSegment != null && feeSegment.isDownload_receipt();

        // A passed receipt is wrapped so it goes through the same updateView path as fetched
        // detail, with no network call.
        if (receipt != null) {
            updateView(new FeeReceiptAdapter(receipt));
        } else {
            getFeeReceipt(feeReceiptPk, this::updateView);
        }
    }

    /**
     * Wraps FeeReceipt.detail in a progress indicator and funnels both outcomes into one listener,
     * so the caller handles success and failure in one place.
     */
    private void getFeeReceipt(Long feeReceiptPk, OnSuccessListener<FeeReceiptDetail> onReceiveData)
    {
        showProgress("");
        FeeReceipt.detail(this, userToken, feeReceiptPk, new Callback<FeeReceiptDetail>()
        {
            @Override
            public void onSuccess(FeeReceiptDetail feeReceiptDetail)
            {
                hideProgress();
                onReceiveData.onSuccess(feeReceiptDetail);
            }

            @Override
            public void onFailure(Throwable throwable)
            {
                hideProgress();
                // A failure is passed on as a null detail, which updateView ignores, so the screen
                // keeps its empty layout.
                onReceiveData.onSuccess(null);
            }
        });
    }

    private void updateView(FeeReceiptDetail feeReceiptDetail)
    {
        // A failed fetch delivers no detail
        if (feeReceiptDetail == null) {
            return;
        }
        collapsingToolbarLayout.setTitle(feeReceiptDetail.getReceipt_no());
        // When downloads are off, the listener is cleared as well as hidden. When they are on, it
        // gets the detail's pk and the same token used to fetch it.
        floatingActionButton.setVisibility(this.downloadReceiptEnabled ? View.VISIBLE : View.GONE);
        floatingActionButton.setOnClickListener(this.downloadReceiptEnabled ? new FeeReceiptDownloadListener(feeReceiptDetail.getPk(), userToken) : null);

        receiptAmount.setText(feeReceiptDetail.getAmount_formatted());
        setToolbarSubtitle(feeReceiptDetail.getAmount_formatted());
        receiptBy.setText(MessageFormat.format("By: {0}", feeReceiptDetail.getReceipt_by()));
        receiptMode.setText(feeReceiptDetail.getMode());
        receiptDate.setText(feeReceiptDetail.getDate());

        recyclerView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        recyclerView.setHasFixedSize(true);
        // The heads list gets a new adapter on every call rather than an update to an existing
        // one.
        FeeReceiptHeadsAdapter feeReceiptHeadsAdapter = new FeeReceiptHeadsAdapter(feeReceiptDetail.getHeads());
        recyclerView.setAdapter(feeReceiptHeadsAdapter);
    }

    /**
     * Builds the intent for a receipt already in hand, so the screen needs no fetch; the explicit
     * download flag overrides the fee segment setting read in onCreate.
     */
    public static Intent getIntent(Context context, FeeReceipt feeReceipt, boolean downloadReceiptEnabled, String userToken)
    {
        Intent intent = new Intent(context, FeeReceiptDetailActivity.class);
        intent.putExtra(KEY_FEE_RECEIPT, feeReceipt);
        intent.putExtra(KEY_DOWNLOAD_RECEIPT, downloadReceiptEnabled);
        intent.putExtra(KEY_USER_TOKEN, userToken);
        return intent;
    }

    @Override
    public void onBackPressed()
    {
        // Finishing after the transition plays the shared element return animation instead of
        // closing at once.
        ActivityCompat.finishAfterTransition(this);
    }
}
