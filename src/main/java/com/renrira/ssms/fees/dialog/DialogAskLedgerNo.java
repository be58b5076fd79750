/*
 * Asks for a ledger number in a dialog. Once the service returns that ledger's session-wise fee
 * overview, it opens LedgerFeeActivity with it. The dialog and its click handlers are built on the
 * first showDialog call and reused after that, with the field cleared each time. The OK handler
 * checks the number and then calls fetchLedger.
 */
package com.renrira.ssms.fees.dialog;

import android.app.Dialog;

import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.DialogAskLedgerNoBinding;
import com.renrira.ssms.fees.LedgerFeeActivity;
import com.renrira.ssms.model.LedgerFee;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.Util;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Asks for a ledger number and opens that ledger's fee transactions. An empty number is refused
 * on the field.
 */
public class DialogAskLedgerNo {
    private final BaseActivity activity;
    private Dialog dialog;
    private DialogAskLedgerNoBinding binding;

    public DialogAskLedgerNo(BaseActivity activity) {
        this.activity = activity;
    }

    public void showDialog() {
        // The dialog is built only once. Later calls skip this block and only reset and show the
        // existing dialog.
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.ThemeOverlay_eduCare_Dialog);
            binding = DialogAskLedgerNoBinding.inflate(activity.getLayoutInflater());
            dialog.setContentView(binding.getRoot());
            // Lets the back key close the dialog.
            dialog.setCancelable(true);
            binding.okButton.setOnClickListener(v -> {
                // Spaces around the number are trimmed, so an entry of only spaces also counts as
                // empty.
                String ledgerNo = binding.ledgerNoValue.getText().toString().trim();
                if (ledgerNo.isEmpty()) {
                    binding.ledgerNoValue.setError("Enter ledger no.");
                    return;
                }
                fetchLedger(ledgerNo);
            });
            binding.cancelButton.setOnClickListener(v -> dialog.dismiss());
        }
        binding.ledgerNoValue.setText("");
        dialog.show();
    }

    private void fetchLedger(String ledgerNo) {
        // The progress indicator is hidden on success and on both failure paths.
        activity.showProgress("Loading Ledger Transactions..");
        User user = Util.getUser(activity);
        ServiceLoader.createService(AppService.class).ledgerFeeOverviewSessionWise("mobile", user.getToken(), ledgerNo)
                .enqueue(new CallbackHandler<JsonObject>(activity, true, JsonObject.class) {
                    @Override
                    protected void success(JsonObject response) {
                        activity.hideProgress();
                        // The dialog closes only on success. After a failure it stays open with
                        // the number kept, so the number can be corrected and sent again.
                        dialog.dismiss();
                        LedgerFeeActivity.start(activity, LedgerFee.parseJson(response));
                    }

                    @Override
                    protected void failure(Throwable throwable) {
                        activity.hideProgress();
                    }

                    @Override
                    protected void failure(Response<ResponseBody> response) {
                        activity.hideProgress();
                    }
                });
    }
}
