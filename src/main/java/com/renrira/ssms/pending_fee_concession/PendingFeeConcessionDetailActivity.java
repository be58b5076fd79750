/*
 * Shows one fee concession's details and lets the user approve or cancel it while it is pending.
 * onCreate asks the repository for the detail of the pk taken from the intent, or from a
 * notification when the intent has none, and the callback fills the views. Both buttons first ask
 * for confirmation through one shared alert builder. Cancel then opens a remarks dialog whose
 * typed text lands in remarksText. On success the activity returns RESULT_OK with its own intent
 * and finishes, and on failure it shows a snackbar. Each concession in the detail's list becomes a
 * row that opens another instance of this screen.
 */
package com.renrira.ssms.pending_fee_concession;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.ObjectsCompat;

import com.google.android.material.chip.Chip;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.renrira.ssms.Interfaces.OnSuccessListener;
import com.renrira.ssms.Interfaces.OnTextChangedListener;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.common.badge.util.DensityUtils;
import com.renrira.ssms.common.util.RemarksUpdateDialogBuilder;
import com.renrira.ssms.databinding.ActivityPendingFeeConcessionDetailBinding;
import com.renrira.ssms.pending_fee_concession.model.PendingFeeConcessionDetail;
import com.renrira.ssms.pending_fee_concession.model.PendingFeeConcessionListItem;
import com.renrira.ssms.pending_fee_concession.service.FeesConcessionRepository;
import com.renrira.ssms.util.Util;

import java.util.List;

public class PendingFeeConcessionDetailActivity extends BaseActivity {
    /**
     * Sixteen dp converted to pixels once, when the class loads, and used as the minimum height of
     * every head and period chip.
     */
    public static final float CHIP_MIN_HEIGHT = DensityUtils.dpToPx(16f);
    ActivityPendingFeeConcessionDetailBinding binding;
    FeesConcessionRepository repository;
    /**
     * Created on first use and reused by every confirmation, which overwrites its title, message
     * and buttons each time.
     */
    MaterialAlertDialogBuilder dialog;
    public static final String EXTRA_FEE_CONCESSION_PK = "pk";

    /**
     * The pk is stored as a string because getConcessionPkFromIntent reads it with getStringExtra
     * and Integer.parseInt, so it must fit in an int; pk 42 is stored as "42".
     */
    public static Intent getIntent(Context context, long pk) {
        Intent intent = new Intent(context, PendingFeeConcessionDetailActivity.class);
        intent.putExtra(EXTRA_FEE_CONCESSION_PK, String.valueOf(pk));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPendingFeeConcessionDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Detail");
        // Stays hidden until updateView sees a pending concession, so approve and cancel can't be
        // pressed before data arrives.
        binding.bottomBar.setVisibility(View.GONE);
        binding.scrollView.setPadding(0, 0, 0, binding.bottomBar.getHeight());
        repository = new FeesConcessionRepository(this);
        showProgress("Loading...");

        // The callback hides the progress before calling updateView, so a null detail still clears
        // the spinner and leaves the fields blank.
        repository.detail(getConcessionPkFromIntent(), detail -> {
            hideProgress();
            updateView(detail);
        });
    }

    /**
     * Fills the text fields from detail.getDetail() and shows the bottom bar only when that item
     * is pending. It wires both buttons and appends one chip per head and per period, plus one row
     * per entry in detail.getConcessions(). Returns without changes when detail is null.
     */
    private void updateView(PendingFeeConcessionDetail detail) {
        if (detail == null) {
            return;
        }
        PendingFeeConcessionListItem listItem = detail.getDetail();
        binding.studentName.setText(listItem.getStudentName());
        binding.admissionNo.setText(listItem.getStudentAdmNo());
        binding.session.setText(listItem.getSessionName());
        binding.amount.setText(listItem.getAmount());
        binding.className.setText(listItem.getStudentClassName());
        binding.concesssionHead.setText(listItem.getConcessionHead());
        binding.fatherName.setText(listItem.getStudentFathersName());
        binding.bottomBar.setVisibility(listItem.isPending() ? View.VISIBLE : View.GONE);
        // Only a YES answer opens the remarks dialog. The value that dialog hands to its
        // update-status listener is passed on as the listener that cancelConcession notifies with
        // the outcome. remarksText is read only when the dialog confirms.
        binding.cancelConcessionButton.setOnClickListener(v -> showAlertMessage("Are you sure you want to cancel concession.", accepted -> {
            if (accepted) {
                new RemarksUpdateDialogBuilder(this)
                        .setUpdateStatusListener(confirmed -> cancelConcession(getConcessionPkFromIntent(), remarksText, confirmed))
                        .setConfig(new RemarksUpdateDialogBuilder.Config().setEditTextHint("Remarks").setTextWatcher(new OnTextChangedListener() {
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // Overwritten on every text change. The field keeps its last
                                // value, so it stays null if nothing was typed since the activity
                                // started.
                                remarksText = s.toString();
                            }
                        }).setMessage("Provide remarks for the concession if you want to"))
                        .show();
            }
        }));
        // YES runs approveConcession with the current pk, and No does nothing.
        binding.approveConcessionButton.setOnClickListener(v -> showAlertMessage("Are you sure you want to approve concession.", new OnSuccessListener<Boolean>() {
            @Override
            public void onSuccess(Boolean accepted) {
                if (accepted) {
                    approveConcession(getConcessionPkFromIntent());
                }
            }
        }));
        // Chips are appended to the existing flex layouts, one per string, in list order.
        for (String head : listItem.getHeads()) {
            binding.headsFlexBoxLayout.addView(createChipView(head));
        }
        for (String period : listItem.getPeriods()) {
            binding.periodsFlexBoxLayout.addView(createChipView(period));
        }
        addHeadsToViewGroup(binding.headsContainer, detail.getConcessions());
    }

    /**
     * YES reports true and No reports false. Dismissing the dialog any other way calls neither
     * button listener, so successListener is not called.
     */
    private void showAlertMessage(String message, OnSuccessListener<Boolean> successListener) {
        if (dialog == null) {
            dialog = new MaterialAlertDialogBuilder(this);
        }
        dialog.setTitle("Warning!")
                .setIconAttribute(android.R.attr.alertDialogIcon)
                .setMessage(message)
                .setPositiveButton("YES", (dialog, which) -> successListener.onSuccess(true))
                .setNegativeButton("No", (dialog, which) -> successListener.onSuccess(false))
                .show();
    }

    private String remarksText;

    /**
     * Sends a one-element pk list. On success it returns RESULT_OK with the launching intent and
     * finishes. On failure it shows a snackbar and the screen stays open for another try.
     */
    private void approveConcession(long pk) {
        showProgress("Updating...");
        OnSuccessListener<Boolean> listener = new OnSuccessListener<Boolean>() {
            @Override
            public void onSuccess(Boolean success) {
                hideProgress();
                if (success) {
                    setResult(RESULT_OK, getIntent());
                    finish();
                } else {
                    Util.showSnackBarWithOkAction(PendingFeeConcessionDetailActivity.this, "Server Error!", null);
                }
            }
        };
        repository.approveConcession(List.of(pk), listener);
    }

    /**
     * Works like approveConcession, but passes the outcome to the caller's listener before
     * finishing or showing the snackbar. That listener is called with no null check, so it must be
     * non-null.
     */
    private void cancelConcession(long pk, String remarks, OnSuccessListener<Boolean> listener) {
        showProgress("Updating...");
        OnSuccessListener<Boolean> resultListener = new OnSuccessListener<Boolean>() {
            @Override
            public void onSuccess(Boolean success) {
                hideProgress();
                listener.onSuccess(success);
                if (success) {
                    setResult(RESULT_OK, getIntent());
                    finish();
                } else {
                    Util.showSnackBarWithOkAction(PendingFeeConcessionDetailActivity.this, "Server Error!", null);
                }
            }
        };
        repository.cancelConcession(List.of(pk), remarks, resultListener);
    }

    /**
     * Each row is inflated without attaching to headsContainer, then added here in list order.
     */
    private void addHeadsToViewGroup(ViewGroup headsContainer, List<PendingFeeConcessionListItem> concessions) {
        for (PendingFeeConcessionListItem concession : concessions) {
            View view = createConcessionHeadView(concession, headsContainer);
            headsContainer.addView(view);
        }
    }

    private View createConcessionHeadView(PendingFeeConcessionListItem concession, ViewGroup headsContainer) {
        PendingFeeConcessionVH holder = PendingFeeConcessionVH.create(headsContainer);
        // The holder only stores this listener and attaches it to the row during bind, so this
        // call must come before holder.bind. The new screen is started with startActivity, so its
        // result does not come back here.
        holder.setOnClickListener(v -> {
            startActivity(PendingFeeConcessionDetailActivity.getIntent(v.getContext(), concession.getPk()));
        });
        holder.bind(concession);
        return holder.itemView;
    }

    // Falls back to the pk delivered with a notification when the intent has none
    protected int getConcessionPkFromIntent() {
        String pkString = getIntent().getStringExtra(EXTRA_FEE_CONCESSION_PK);
        // A missing extra becomes 0, and 0 or any negative value falls back to the notification
        // pk. For example, "42" gives 42, while null or "0" gives (int)
        // getNotificationPk("concession_pk"). A non-numeric string makes parseInt throw
        // NumberFormatException.
        int pk = pkString == null ? 0 : Integer.parseInt(pkString);
        return pk <= 0 ? (int) getNotificationPk("concession_pk") : pk;
    }

    /**
     * The view id is the text's hash, so equal strings get equal ids, and a null text gets id 0
     * and the label "null". Turning off the minimum touch-target size lets CHIP_MIN_HEIGHT make
     * the chip compact.
     */
    private View createChipView(Object text) {
        int id = ObjectsCompat.hashCode(text);
        Chip choiceOption = new Chip(this, null, R.attr.chipStyleChoice);
        choiceOption.setEnsureMinTouchTargetSize(false);
        choiceOption.setChipMinHeight(CHIP_MIN_HEIGHT);
        choiceOption.setId(id);
        choiceOption.setText(ObjectsCompat.toString(text, "null"));
        return choiceOption;
    }


    /**
     * Gives the same result as the approve and cancel success paths, which repeat these two calls
     * inline.
     */
    protected void finishActivityWithResult() {
        setResult(RESULT_OK, getIntent());
        finish();
    }
}
