/*
 * Lets a student choose which fees to pay, hands the amount to a chosen payment gateway, then
 * checks the result with the server. onCreate wires the views, reads the pay-fee settings and
 * builds the gateway chooser. When fee heads are configured it asks for one before
 * fetchStudentFeeDetails loads the installment detail; otherwise it loads at once. The loaded
 * detail in the data field is shared by every later step: row taps and tick toggles change the
 * selection fields and call updateView, which re-derives the payable and due totals through
 * calculatePayableAmount. Gateway callbacks pass a transaction id to sendResponseToServer, which
 * opens the complete or failure screen.
 */
package com.renrira.ssms.fees;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.resources.MaterialAttributes;
import com.google.gson.JsonObject;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.renrira.ssms.R;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.model.student.PayFeeSetting;
import com.renrira.ssms.app.model.student.StudentAppSetting;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.common.util.MenuParameters;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.fees.adapters.GatewayItemAdapter;
import com.renrira.ssms.fees.adapters.ViewGroupAdapterMediator;
import com.renrira.ssms.fees.model.PaymentGatewayInfo;
import com.renrira.ssms.helper.util.DefaultOnShowListener;
import com.renrira.ssms.model.FeeSegment;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.pg.PaymentGatewayRegistry;
import com.renrira.ssms.pg.PaymentHandler;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.student.TransactionCompleteActivity;
import com.renrira.ssms.student.TransactionFailureActivity;
import com.renrira.ssms.student.adapter.PreviousYearFeeAdapter;
import com.renrira.ssms.student.adapter.StudentFeeInstallmentAdapter;
import com.renrira.ssms.student.model.FeeInstallment;
import com.renrira.ssms.student.model.PreviousFee;
import com.renrira.ssms.student.model.StudentFeeInstallmentDetail;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.Constants;
import com.renrira.ssms.util.DialogAskAmount;
import com.renrira.ssms.util.FeeOptionsFactory;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class OnlineFeePaymentActivity extends BaseActivity implements PaymentResultWithDataListener {
    /**
     * Keyed by the gateway ids found in the settings' payment gateway list; a key present here
     * makes toGatewayInfoList show the image and blank the text name.
     */
    private static final Map<String, Integer> gatewayIconsMap = new HashMap<>();
    /**
     * Display names for known gateway ids; an id missing here is shown as the raw id string.
     */
    private static final Map<String, String> gatewayNameMap = new HashMap<>();
    public static final String PRIVACY_POLICY_LINK = "https://demo.portal.example/privacy-policy.html";
    /**
     * Floor passed to the change-amount dialog; the settings replace this default when a pay-fee
     * setting exists.
     */
    private double minFeeAmount = 100;
    /**
     * Index of the last current-year installment included in the payable amount; -1 means none is
     * selected beyond what the due rule adds.
     */
    private int selectedMaxInstallmentIndex = -1;
    /**
     * Index of the last due installment in the loaded list, found in the fetch success handler;
     * rows at or below it cannot be deselected unless due selection is allowed.
     */
    private int minInstallmentNo = -1;
    /**
     * Fee type sent with the detail fetch, the payment and the verification; it is replaced by the
     * id of the fee head picked in the dialog.
     */
    private String selectedFeeType = "general fee";
    /**
     * Index checked in the fee-head dialog; -1 opens it with nothing checked.
     */
    private int selectedFeeTypeIndex = -1;
    /**
     * Positive button of the fee-head dialog, kept so the choice listener can enable it after the
     * first pick.
     */
    private Button dialogOkButton = null;
    /**
     * Read from the menu parameters and sent to the fee detail fetch and the gateway; it stays
     * null when no parameters are found.
     */
    Integer feeGroupPk;

    static {
        gatewayIconsMap.put("payu", R.drawable.pay_u_biz);
        gatewayIconsMap.put("razorpay", R.drawable.ic_razorpay_logo);
        gatewayIconsMap.put("juspay", R.drawable.juspay);
        gatewayIconsMap.put("atom", R.drawable.atom);
        gatewayIconsMap.put("paystack", R.drawable.paystack_logo_cropped);
        gatewayIconsMap.put("ccavenue", R.drawable.ccavenue_logo);
        gatewayIconsMap.put("onepay", R.drawable.onepay_logo);

        gatewayNameMap.put("payu", "PayU");
        gatewayNameMap.put("razorpay", "Razorpay");
        gatewayNameMap.put("juspay", "Juspay");
        gatewayNameMap.put("atom", "Atom");
        gatewayNameMap.put("paystack", "");
        gatewayNameMap.put("ccavenue", "CCAvenue");
        gatewayNameMap.put("onepay", "1Pay");
    }

    /**
     * When true, due installments can be deselected and are not forced into the payable amount.
     */
    private boolean isDueInstallmentSelectionAllowed;
    private boolean hideInstallments;
    private boolean allowPartFeePayment;
    private boolean showPaidAmount;
    private boolean showZeroPaidFee;
    /**
     * Both segments come from FeeOptionsFactory only when a pay-fee setting exists, so they stay
     * null otherwise.
     */
    private FeeSegment feePaidOption;
    private FeeSegment feeDueOption;
    private TextView payableAmountView;
    private TextView feePaidAmount;
    private TextView feeDueAmount;
    private View changeAmountView;
    private View feePaidView;
    private View prevFeeChecked;
    private View prevFeeUnchecked;
    private View lateFeeChecked;
    private View lateFeeUnchecked;
    private View lateFeeLayout;
    private ListView prevYearFeeViewGrid;
    private ListView currentYearFeeGridView;
    private View feeLayout;
    private MaterialButton feeDueDetailButton;
    private MaterialButton feePaidDetailButton;
    private MaterialButton payNowButton;
    private PreviousYearFeeAdapter previousYearFeeAdapter;
    private StudentFeeInstallmentAdapter feeInstallmentAdapter;
    private StudentFeeInstallmentDetail data;

    /**
     * Both flags start false, so previous-year fees and the late fee are included until the user
     * untaps them; their values are also sent to the gateway as extra data.
     */
    private boolean previousYearFeeUnticked;
    private boolean lateFeeUnticked;

    /**
     * Passed to the receipts and fee structure screens.
     */
    private long student_pk;
    /**
     * Set only through setPaymentGateway; pay now refuses to proceed while it is null.
     */
    private PaymentHandler selectedPaymentGateway;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_online_fee_payment);
        User user = Util.getUser(this);
        // The subtitle shows the user's name and title, for example "Name (Title)".
        setupToolbar("Pay Fee", String.format("%s (%s)", user.getName(), user.getTitle()), true);
        MenuParameters menuParameters = MenuParameters.extractFrom(this);
        if (menuParameters != null) {
            this.feeGroupPk = menuParameters.getInteger("fee_group");
        }
        payableAmountView = findViewById(R.id.payable_amount);
        changeAmountView = findViewById(R.id.change_amount);
        prevYearFeeViewGrid = findViewById(R.id.pre_year_fee_view);
        feeLayout = findViewById(R.id.fee_layout);
        lateFeeLayout = findViewById(R.id.late_fee_layout);
        payNowButton = findViewById(R.id.pay_now);
        feeDueAmount = findViewById(R.id.fee_due_amount);
        feePaidView = findViewById(R.id.fee_paid_view);
        feePaidDetailButton = findViewById(R.id.paid_fee_detail_button);
        feeDueDetailButton = findViewById(R.id.fee_due_detail_button);
        feePaidAmount = findViewById(R.id.fee_paid_amount);
        currentYearFeeGridView = findViewById(R.id.current_year_fee_view);
        prevFeeChecked = findViewById(R.id.prev_fee_checked);
        prevFeeUnchecked = findViewById(R.id.prev_fee_unchecked);
        lateFeeChecked = findViewById(R.id.late_fee_checked);
        lateFeeUnchecked = findViewById(R.id.late_fee_unchecked);
        View previousYearFeeHeader = findViewById(R.id.previous_year_fee_header);
        View noPaymentGateWay = findViewById(R.id.no_payment_gateway);

        FlexboxLayout paymentGateWayList = findViewById(R.id.flex_box);
        View policiesButton = findViewById(R.id.policiesButton);

        policiesButton.setVisibility(View.GONE);

        policiesButton.setOnClickListener(v -> Util.openLink(v.getContext(), PRIVACY_POLICY_LINK));

        // Without settings every flag keeps its default, no gateways are listed and no fee-head
        // dialog is shown.
        StudentAppSetting moduleSettings = (StudentAppSetting) AppContextHelper.getModuleSettings(this, user.getRole());
        PayFeeSetting payFeeSetting = moduleSettings != null ? moduleSettings.getPayFeeSetting() : null;

        if (payFeeSetting != null) {
            showPaidAmount = payFeeSetting.isShow_paid_amount();
            showZeroPaidFee = payFeeSetting.isShow_zero_paid_fee();
            isDueInstallmentSelectionAllowed = payFeeSetting.isUnselect_due_installments();
            minFeeAmount = payFeeSetting.getMin_fee_payment();
            allowPartFeePayment = payFeeSetting.isAllow_part_fee_payment();
            payFeeSetting.isHide_due_detail();
            hideInstallments = payFeeSetting.isHide_installments();
            feePaidOption = FeeOptionsFactory.getFeeSegment(this, "paid_fee");
            feeDueOption = FeeOptionsFactory.getFeeSegment(this, "next_installment");
        }
        // These two switches decide whether the user may untick previous-year and late fees at
        // all.
        boolean prevFeePayable = AppContextHelper.canSelectPreviousFeeAmountInPayFee(this);
        boolean lateFeePayable = AppContextHelper.canSelectLateFeeAmountInPayFee(this);

        student_pk = user.getPk();

        // Hidden until updateView has loaded data to show.
        feeLayout.setVisibility(View.INVISIBLE);

        // Only a payable late fee gets a ripple and a tap handler; otherwise its tick stays in the
        // selected state and cannot be changed.
        if (lateFeePayable) {
            TypedValue ripple = MaterialAttributes.resolve(this, android.R.attr.selectableItemBackground);
            if (ripple != null) {
                lateFeeLayout.setBackgroundResource(ripple.resourceId);
            }
            lateFeeLayout.setOnClickListener(v -> toggleLateFeeTick());
        }
        // lateFeeUnticked is still false here, so the late fee starts ticked.
        setLateFeeTickSelected(!lateFeeUnticked);
        // Both tick views are hidden when previous fees cannot be chosen; otherwise the checked or
        // unchecked one is shown from the current flag.
        setPrevFeeTicksVisible(prevFeePayable);
        if (prevFeePayable) {
            setPreviousFeeTickSelected(!previousYearFeeUnticked);
        }
        // The header only toggles previous-year fees when they are payable; otherwise its click
        // listener is cleared.
        previousYearFeeHeader.setOnClickListener(prevFeePayable ? (v) -> toggleTickPrevYearFee() : null);

        previousYearFeeAdapter = new PreviousYearFeeAdapter();
        previousYearFeeAdapter.setRowsSelected(!previousYearFeeUnticked);
        prevYearFeeViewGrid.setAdapter(previousYearFeeAdapter);

        feeInstallmentAdapter = new StudentFeeInstallmentAdapter();
        feeInstallmentAdapter.setDueInstallmentSelectionAllowed(this.isDueInstallmentSelectionAllowed);
        currentYearFeeGridView.setAdapter(feeInstallmentAdapter);
        // Each row tap moves the selected installment range; see updatePayableAmount.
        currentYearFeeGridView.setOnItemClickListener((adapterView, view, position, id) -> updatePayableAmount(position));

        GatewayItemAdapter gatewayItemAdapter = new GatewayItemAdapter(this);
        // A tap on a gateway tile makes that gateway the one used by pay now.
        gatewayItemAdapter.setItemClickListener((view, position) -> {
            PaymentGatewayInfo info = gatewayItemAdapter.getItem(position);
            if (info != null) {
                onPaymentGatewaySelected(info);
            }
        });
        new ViewGroupAdapterMediator(paymentGateWayList, gatewayItemAdapter).attach();

        // No settings means an empty list, which shows the no-gateway view.
        List<PaymentGatewayInfo> infos = toGatewayInfoList(payFeeSetting == null ?
                Collections.emptyList() : payFeeSetting.getPayment_gateways()
        );

        int size = infos.size();
        noPaymentGateWay.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
        // With exactly one gateway it is marked selected and chosen at once, so the user need not
        // tap it.
        if (size == 1) {
            PaymentGatewayInfo info = infos.get(0);
            info.setSelected(true);
            onPaymentGatewaySelected(info);
        }
        gatewayItemAdapter.addAll(infos);

        // checkError blocks the click when no amount or gateway is ready. The due date sent is
        // that of the selected max installment, and only when the index lies inside the
        // installment list. The extra data records whether previous-year fees and the late fee
        // were left out.
        payNowButton.setOnClickListener(v -> {
            if (checkError()) {
                selectedPaymentGateway.setFeeGroupPk(this.feeGroupPk);
                selectedPaymentGateway.setFeeType(selectedFeeType);
                String due_date = null;
                if (selectedMaxInstallmentIndex >= 0 && data.getInstallments().size() > selectedMaxInstallmentIndex) {
                    due_date = data.getInstallments().get(selectedMaxInstallmentIndex).getDue_date();
                }
                JsonObject otherData = new JsonObject();
                otherData.addProperty("previous_balance_not_selected", previousYearFeeUnticked);
                otherData.addProperty("late_fine_not_selected", lateFeeUnticked);
                selectedPaymentGateway.makePayment(data.getPayableAmount(), selectedMaxInstallmentIndex, due_date, otherData.toString());
            }
        });
        changeAmountView.setOnClickListener(v -> askForChangedAmount());
        // Fee-head chooser; built every time but shown only when the settings list fee heads.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle("Select which fee you want to pay");

        if (payFeeSetting != null && !CollectionsUtil.isEmpty(payFeeSetting.getFee_heads())) {
            // Labels are shown in list order; a pick is mapped back to its head by matching the
            // label.
            String[] feeLabels = payFeeSetting.getFee_heads().stream()
                    .map(feeHead -> feeHead.label).toArray(String[]::new);
            builder.setSingleChoiceItems(feeLabels, this.selectedFeeTypeIndex, (dialog, which) -> {
                selectedFeeTypeIndex = which;
                if (dialogOkButton != null) {
                    dialogOkButton.setEnabled(true);
                }
                // The first head whose label equals the chosen one supplies selectedFeeType, so
                // duplicate labels always resolve to the first such head.
                payFeeSetting.getFee_heads().stream()
                        .filter(feeHead -> feeHead.label.equals(feeLabels[which]))
                        .findFirst().ifPresent(feeHead -> selectedFeeType = feeHead.id);
            });

            AlertDialog alertDialog = builder.create();

            // OK clears the previous load, hiding the fee layout and resetting both installment
            // indexes, then fetches the detail for the chosen fee type. The chosen label also
            // becomes the activity title.
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", ((dialog, which) -> {
                setTitle(feeLabels[this.selectedFeeTypeIndex]);
                feeLayout.setVisibility(View.INVISIBLE);
                selectedMaxInstallmentIndex = minInstallmentNo = -1;
                dialog.dismiss();
                fetchStudentFeeDetails(user);
            }));
            // The dialog cannot be dismissed by back or an outside tap; Cancel closes the whole
            // screen, because no fee type was chosen.
            alertDialog.setCancelable(false);
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel", (dialog, which) -> {
                dialog.dismiss();
                finish();
            });
            alertDialog.setOnShowListener(new DefaultOnShowListener());
            alertDialog.show();
            // OK stays disabled until a fee head is chosen
            runOnUiThread(() -> {
                dialogOkButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                if (dialogOkButton != null) dialogOkButton.setEnabled(false);
            });
        } else {
            // Without fee heads the detail is fetched at once with the default fee type.
            fetchStudentFeeDetails(user);
        }
    }

    /**
     * Replaces the gateway handler and re-evaluates whether pay now may be enabled.
     */
    private void onPaymentGatewaySelected(PaymentGatewayInfo info) {
        if (info == null) return;
        setPaymentGateway(info.getGateway());
        updatePayNowButtonState();
    }

    /**
     * Builds one tile per configured gateway id, in order. A known icon wins over text: the name
     * is cleared when an icon exists. For example "razorpay" gets its logo and an empty name,
     * while an unknown id such as "abc" shows the text "abc".
     */
    private List<PaymentGatewayInfo> toGatewayInfoList(List<String> paymentGateways) {
        List<PaymentGatewayInfo> infoList = new ArrayList<>();
        for (String value : paymentGateways) {
            PaymentGatewayInfo info = new PaymentGatewayInfo();
            info.setGateway(value);
            String name = gatewayNameMap.get(value);
            if (name == null) {
                name = value;
            }
            info.setName(name);
            Integer resId = gatewayIconsMap.get(value);
            if (resId != null) {
                info.setImageDrawable(resId);
                info.setName("");
            }
            infoList.add(info);
        }
        return infoList;
    }

    /**
     * Flips whether previous-year fees are included, updates the ticks and row highlight, then
     * recomputes totals.
     */
    private void toggleTickPrevYearFee() {
        previousYearFeeUnticked = !previousYearFeeUnticked;
        boolean visible = !previousYearFeeUnticked;
        setPreviousFeeTickSelected(visible);
        previousYearFeeAdapter.setRowsSelected(visible);
        updateView(data);
    }

    /**
     * Flips whether the late fee is included and recomputes totals; only wired when the late fee
     * is payable.
     */
    private void toggleLateFeeTick() {
        lateFeeUnticked = !lateFeeUnticked;
        boolean visible = !lateFeeUnticked;
        setLateFeeTickSelected(visible);
        updateView(data);
    }

    /**
     * Shows or hides both tick views together, before setPreviousFeeTickSelected picks which one
     * is visible.
     */
    private void setPrevFeeTicksVisible(boolean visible) {
        prevFeeChecked.setVisibility(visible ? View.VISIBLE : View.GONE);
        prevFeeUnchecked.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Exactly one of the checked and unchecked views is visible.
     */
    private void setPreviousFeeTickSelected(boolean visible) {
        prevFeeChecked.setVisibility(visible ? View.VISIBLE : View.GONE);
        prevFeeUnchecked.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    private void setLateFeeTickSelected(boolean visible) {
        lateFeeChecked.setVisibility(visible ? View.VISIBLE : View.GONE);
        lateFeeUnchecked.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /**
     * A row above the last due installment, or any row when due selection is allowed, toggles the
     * range end: tapping the current end shrinks the range by one, and any other row becomes the
     * end. A locked row resets the end to minInstallmentNo. Example with minInstallmentNo 1 and
     * end 1: tapping 3 gives 3, tapping 3 again gives 2, tapping 0 gives 1.
     */
    private void updatePayableAmount(int position) {
        if (position > minInstallmentNo || isDueInstallmentSelectionAllowed) {
            if (selectedMaxInstallmentIndex == position) {
                selectedMaxInstallmentIndex--;
            } else {
                selectedMaxInstallmentIndex = position;
            }
        } else {
            selectedMaxInstallmentIndex = minInstallmentNo;
        }
        updateView(data);
    }

    /**
     * Sets a custom amount and marks it as a part payment. Only the displayed payable amount
     * changes; the selected amount stays as the dialog's starting value. Any later updateView call
     * replaces the custom amount with the computed one.
     */
    private void askForChangedAmount() {
        new DialogAskAmount(minFeeAmount, this, with -> {
            this.data.setPayableAmount(with);
            this.data.setPart_payment(true);
            payableAmountView.setText(Util.formatCurrency(with));
        }).showDialog(this.data.getSelectedPayableAmount());
    }

    /**
     * Returns false silently when there is nothing to pay, and with a toast when no gateway is
     * chosen.
     */
    private boolean checkError() {
        if (data == null || data.getPayableAmount() <= 0f) {
            return false;
        }
        if (selectedPaymentGateway == null) {
            Util.showToast(this, "Please select payment method before continue.", Toast.LENGTH_LONG);
            return false;
        }
        return true;
    }

    private void setPaymentGateway(String payment_gateway) {
        // The registry resolves a gateway id to the handler that performs the payment.
        this.selectedPaymentGateway = PaymentGatewayRegistry.get(this, payment_gateway);
    }

    /**
     * Loads the installment detail for the current fee type and fee group; on failure only the
     * progress indicator is hidden, so the fee layout stays invisible.
     */
    private void fetchStudentFeeDetails(User user) {
        showProgress("Loading data..");
        ServiceLoader.createService(AppService.class)
                .studentFeeDetail("mobile", user.getToken(),
                        user.getPk(), this.selectedFeeType, this.feeGroupPk
                )
                .enqueue(new CallbackHandlerImpl<StudentFeeInstallmentDetail>(this, true, true, StudentFeeInstallmentDetail.class) {
                    @Override
                    protected void failure(Throwable t) {
                        OnlineFeePaymentActivity.this.hideProgress();
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        OnlineFeePaymentActivity.this.hideProgress();
                    }

                    @Override
                    protected void success(StudentFeeInstallmentDetail data) {
                        OnlineFeePaymentActivity.this.hideProgress();
                        OnlineFeePaymentActivity.this.data = data;
                        // Run before the selection is set so pay now reflects the new data at
                        // once.
                        updatePayNowButtonState();
                        List<FeeInstallment> feeInstallments = data.getInstallments();
                        if (feeInstallments != null) {
                            // Selection starts at the last due installment
                            FeeInstallment feeInstallment = feeInstallments.stream()
                                    .filter(FeeInstallment::isDue)
                                    .reduce((a, b) -> b).orElse(new FeeInstallment());
                            // If no installment is due the lookup uses a new placeholder, so the
                            // index depends on how FeeInstallment compares; a miss gives -1 and
                            // nothing is preselected.
                            minInstallmentNo = feeInstallments.indexOf(feeInstallment);
                            selectedMaxInstallmentIndex = minInstallmentNo;
                        }
                        updateView(data);
                    }
                });
    }


    /**
     * Pay now needs loaded data, a gateway and a positive payable amount.
     */
    private void updatePayNowButtonState() {
        boolean enable = this.data != null && this.selectedPaymentGateway != null &&
                this.data.getPayableAmount() > 0;
        payNowButton.setEnabled(enable);
    }

    /**
     * Recomputes totals first, then shows each section only when it has content and installments
     * are not hidden.
     */
    private void updateView(StudentFeeInstallmentDetail data) {
        if (data == null) return;
        feeLayout.setVisibility(View.VISIBLE);

        calculatePayableAmount(data);
        updatePayNowButtonState();

        changeAmountView.setVisibility(allowPartFeePayment ? View.VISIBLE : View.GONE);

        if (!hideInstallments && !CollectionsUtil.isEmpty(data.getPrevious_fee())) {
            findViewById(R.id.previous_year_fee_header).setVisibility(View.VISIBLE);
            findViewById(R.id.prev_fee_view).setVisibility(View.VISIBLE);
            previousYearFeeAdapter.setPreviousFees(data.getPrevious_fee());
            previousYearFeeAdapter.notifyDataSetChanged();
            Util.updateListViewSize(prevYearFeeViewGrid);
        } else {
            findViewById(R.id.previous_year_fee_header).setVisibility(View.GONE);
            findViewById(R.id.prev_fee_view).setVisibility(View.GONE);
        }

        if (!hideInstallments && data.getLate_fee() > 0) {
            ((TextView) findViewById(R.id.late_fee_amount)).setText(Util.formatCurrency(data.getLate_fee()));
            lateFeeLayout.setVisibility(View.VISIBLE);
        } else {
            lateFeeLayout.setVisibility(View.GONE);
        }

        if (!hideInstallments && !CollectionsUtil.isEmpty(data.getInstallments())) {
            feeInstallmentAdapter.setInstallments(data.getInstallments());
            feeInstallmentAdapter.setSelectedMaxIndex(selectedMaxInstallmentIndex);
            feeInstallmentAdapter.notifyDataSetChanged();
            Util.updateListViewSize(currentYearFeeGridView);
        } else {
            // Once hidden, the current-year section is not shown again by this method.
            findViewById(R.id.current_year_fee_layout).setVisibility(View.GONE);
            findViewById(R.id.current_year_fee).setVisibility(View.GONE);

        }
    }

    /**
     * The payable amount holds what is ticked or selected; the total due holds every due amount
     * regardless of ticks. The late fee counts toward both only while ticked. Previous-year fees
     * count toward the payable amount only while ticked, but always toward the total due. Example:
     * late 50, previous 200, installments due 1000, due 1000 and 1500 not due, end 1, due
     * selection not allowed: payable 2250 and due 2250; ending at 2 makes payable 3750.
     */
    private void calculatePayableAmount(StudentFeeInstallmentDetail data) {
        double payableAmount = 0;
        double totalDue = 0;

        if (!this.lateFeeUnticked) {
            payableAmount += data.getLate_fee();
            totalDue += data.getLate_fee();
        }

        for (PreviousFee previousFee : data.getPrevious_fee()) {
            if (!this.previousYearFeeUnticked) {
                payableAmount += previousFee.getAmount();
            }
            totalDue += previousFee.getAmount();
        }

        int index = 0;
        for (FeeInstallment installment : data.getInstallments()) {
            // Due installments are forced in unless they may be deselected; any row up to the
            // selected end is also included.
            if ((!isDueInstallmentSelectionAllowed && installment.isDue()) || selectedMaxInstallmentIndex >= index) {
                payableAmount += installment.getAmount();
            }
            if (installment.isDue()) {
                totalDue += installment.getAmount();
            }
            index++;
        }


        this.payableAmountView.setText(Util.formatCurrency(payableAmount, true));
        // Both the payable and the selected amount are reset, and part payment is cleared, so a
        // custom amount does not survive a recalculation.
        data.setPayableAmount(payableAmount);
        data.setSelectedPayableAmount(payableAmount);
        data.setPart_payment(false);

        double paidFeeValue = data.getFee_paid();
        // The paid section appears for a positive paid amount when showPaidAmount is on, or for a
        // zero or negative one when showZeroPaidFee is on.
        if ((showPaidAmount && paidFeeValue > 0) || (paidFeeValue <= 0 && showZeroPaidFee)) {
            feePaidView.setVisibility(View.VISIBLE);
            this.feePaidAmount.setText(Util.formatCurrency(paidFeeValue, true));
            boolean hideHeads = feePaidOption != null && feePaidOption.isHide_detail();
            boolean downloadRecept = feePaidOption != null && feePaidOption.isDownload_receipt();
            feePaidDetailButton.setVisibility(hideHeads ? View.GONE : View.VISIBLE);
            feePaidDetailButton.setOnClickListener(v -> {
                Intent intent = new Intent(this, FeeReceiptsActivity.class);
                intent.putExtra("student_pk", student_pk);
                intent.putExtra("paid_fee", paidFeeValue);
                intent.putExtra("hide_heads", hideHeads);
                intent.putExtra("is_download_receipt", downloadRecept);
                startActivity(intent);
            });
        } else {
            feePaidView.setVisibility(View.GONE);
        }

        this.feeDueAmount.setText(Util.formatCurrency(totalDue, true));

        // A missing due option hides the detail button, so its click handler only runs when the
        // option exists.
        boolean hideHeads = feeDueOption == null || feeDueOption.isHide_detail();
        feeDueDetailButton.setVisibility(hideHeads ? View.GONE : View.VISIBLE);

        feeDueDetailButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, FeeStructureActivity.class);
            intent.putExtra("fee_type", "next_installment");
            intent.putExtra("student_pk", student_pk);
            intent.putExtra("category", selectedFeeType);
            intent.putExtra("hide_heads", feeDueOption.isHide_heads());
            startActivity(intent);
        });
    }

    /*--------------------------------------
     *  Send response to server
     *-------------------------------------*/
    public void sendResponseToServer(String paymentGateway, String txnid) {
        // Asks the server to confirm the transaction for this gateway and fee type. On failure it
        // shows a toast and leaves the screen open. On success it opens the complete screen when
        // status equals "success" in any case, and the failure screen otherwise, then closes this
        // screen.
        showProgress("Verifying...");
        User user = Util.getUser(this);

        ServiceLoader.createService(AppService.class)
                .verifyTransaction("mobile", user.getToken(), paymentGateway, txnid, this.selectedFeeType)
                .enqueue(new CallbackHandlerImpl<JsonObject>(this, true, true, JsonObject.class) {
                    @Override
                    protected void failure(Throwable t) {
                        OnlineFeePaymentActivity.this.hideProgress();
                        Util.showToast(OnlineFeePaymentActivity.this, "Transaction Failed", Toast.LENGTH_LONG);
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        OnlineFeePaymentActivity.this.hideProgress();
                        Util.showToast(OnlineFeePaymentActivity.this, "Transaction Failed", Toast.LENGTH_LONG);
                    }

                    @Override
                    protected void success(JsonObject jsonObject) {
                        OnlineFeePaymentActivity.this.hideProgress();
                        Intent intent;
                        if (jsonObject.get("status").getAsString().equalsIgnoreCase("success")) {
                            intent = new Intent(OnlineFeePaymentActivity.this, TransactionCompleteActivity.class);
                        } else {
                            intent = new Intent(OnlineFeePaymentActivity.this, TransactionFailureActivity.class);
                        }
                        // The merchant transaction id key is preferred, then "txnid"; the id stays
                        // empty when the response has neither.
                        String txnId = "";
                        if (jsonObject.has("MerchantTxnID")) {
                            txnId = jsonObject.get("MerchantTxnID").getAsString();
                        } else if (jsonObject.has("txnid")) {
                            txnId = jsonObject.get("txnid").getAsString();
                        }
                        intent.putExtra("txn_id", txnId);
                        intent.putExtra("amount", jsonObject.get("amount").getAsString());
                        startActivity(intent);
                        finish();
                    }
                });
    }

    /*--------------------------------------
   *  Handle ATOM Payment Response
   *-------------------------------------*/
    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results of the Atom payment request that carry data are handled here.
        if (requestCode == Constants.Requests.ATOM_PAYMENT_GATEWAY_RESPONSE && data != null) {
            String message = data.getStringExtra("status");
            String[] resKey = data.getStringArrayExtra("responseKeyArray");
            String[] resValue = data.getStringArrayExtra("responseValueArray");
            if (resKey != null && resValue != null) {

                JsonObject jsonObject = new JsonObject();

                // Keys and values are paired by position to rebuild the gateway's response as
                // JSON.
                for (int i = 0; i < resKey.length; i++) {
                    jsonObject.addProperty(resKey[i], resValue[i]);
                }
                Log.e("jsonObject", jsonObject.toString());

                // The "mer_txn" entry of that response is the transaction id sent for
                // verification.
                sendResponseToServer("atom", jsonObject.get("mer_txn").getAsString());
            }
            // The status message is shown even when the response arrays are absent.
            Util.showToast(this, message, Toast.LENGTH_LONG);
            System.err.println("RECEIVED BACK--->" + message);
        }
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData) {
        if (paymentData.getOrderId() != null) {
            sendResponseToServer("razorpay", paymentData.getOrderId());
        }
    }

    @SuppressWarnings("unused")
    @Override
    public void onPaymentError(int errorCode, String response, PaymentData paymentData) {
        Util.showToast(this, response, Toast.LENGTH_LONG);
        if (paymentData.getOrderId() != null) {
            sendResponseToServer("razorpay", paymentData.getOrderId());
        }
    }

    /**
     * Callback carrying the new amount chosen for payment.
     */
    public interface ChangePayableAmount {
        void onAmountChange(double with);
    }

    @SuppressWarnings("unused")
    public static class FeeHead {
        private String label;
        private String id;
    }

    /**
     * Launches this screen with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, OnlineFeePaymentActivity.class));
    }
}
