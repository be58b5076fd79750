/*
 * Shows the details of one fee receipt and lets the user download it. `start` puts the receipt key
 * into the intent. `onCreate` reads that key, builds the download process with the user's token,
 * and decides from the "paid_fee" segment whether the download button may show.
 * `fetchReceiptDetail` then asks the repository for the data, and its callback passes the result
 * to `updateView`. `updateView` appends sections to `scrollViewContainer` in a fixed order:
 * header, suspense notice, heads, student, bank or cheque, and remarks. The heads, student and
 * bank sections sit inside collapsible containers, and a scroll listener shrinks or extends the
 * download button as the page scrolls.
 */
package com.renrira.ssms.fees.collection_summary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityFeeCollectionReceiptDetailBinding;
import com.renrira.ssms.databinding.CollapsingContainerLayoutBinding;
import com.renrira.ssms.databinding.FeeCollectionReceiptBankDetailBinding;
import com.renrira.ssms.databinding.FeeCollectionReceiptDetailHeaderBinding;
import com.renrira.ssms.databinding.FeeCollectionReceiptHeadItemBinding;
import com.renrira.ssms.databinding.FeeCollectionReceiptStudentDetailBinding;
import com.renrira.ssms.databinding.FeeReceiptRemarksViewBinding;
import com.renrira.ssms.databinding.ReceiptSuspenseEntryTextViewBinding;
import com.renrira.ssms.fees.FeeReceiptDownloadProcess;
import com.renrira.ssms.fees.model.BankDetails;
import com.renrira.ssms.fees.model.FeeReceiptHeadItem;
import com.renrira.ssms.fees.model.ReceiptDetail;
import com.renrira.ssms.fees.model.ReceiptDetailFields;
import com.renrira.ssms.fees.model.StudentDetails;
import com.renrira.ssms.fees.repository.FeesRepository;
import com.renrira.ssms.model.FeeSegment;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.Colors;
import com.renrira.ssms.util.FeeOptionsFactory;
import com.renrira.ssms.util.Util;

import java.util.List;

public class FeeCollectionReceiptDetailActivity extends BaseActivity {
    /**
     * Intent extra key shared by `start`, which writes the receipt key, and `onCreate`, which
     * reads it.
     */
    public static final String KEY_RECEIPT_PK = "receipt_pk";
    /**
     * Overwritten in `onCreate` with the intent extra, which reads as 0 when the extra is absent.
     */
    private long receiptPk = -1;
    private FeesRepository feesRepository;
    private FeeReceiptDownloadProcess receiptDownloadProcess;
    /**
     * Set once in `onCreate` and read by `updateView` to decide whether the download button is
     * visible.
     */
    private boolean downloadReceiptEnabled;
    private ActivityFeeCollectionReceiptDetailBinding binding;

    public FeeCollectionReceiptDetailActivity() {
    }

    /**
     * Launches this screen for one receipt; the key travels under `KEY_RECEIPT_PK`.
     */
    public static void start(Context context, long receiptPk) {
        Intent intent = new Intent(context, FeeCollectionReceiptDetailActivity.class);
        intent.putExtra(KEY_RECEIPT_PK, receiptPk);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFeeCollectionReceiptDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Receipt Detail", null, true);
        feesRepository = new FeesRepository(this);
        User user = Util.getUser(this);
        // Without a signed-in user, neither the download process nor the fetch is set up, so the
        // screen stays at its bare layout with the toolbar.
        if (user == null) {
            return;
        }
        Intent intent = getIntent();
        receiptPk = intent.getLongExtra(KEY_RECEIPT_PK, 0);
        // The token is bound here, so the download process exists before `updateView` wires the
        // button's click to it.
        receiptDownloadProcess = new FeeReceiptDownloadProcess(receiptPk, user.getToken());
        FeeSegment feeSegment = FeeOptionsFactory.getFeeSegment(this, "paid_fee");
        // A missing "paid_fee" segment counts the same as one that disallows downloads, and the
        // button stays hidden.
        downloadReceiptEnabled = feeSegment != null && feeSegment.isDownload_receipt();
        fetchReceiptDetail();
    }

    private void downloadReceipt() {
        receiptDownloadProcess.start(this);
    }

    private void fetchReceiptDetail() {
        // The progress indicator shows before the request and is hidden in the callback before the
        // null check, so it also disappears when no detail comes back.
        binding.progressIndicator.setVisibility(View.VISIBLE);
        feesRepository.feeReceiptDetail(receiptPk, receiptDetailResponse -> {
            binding.progressIndicator.setVisibility(View.GONE);
            updateView(receiptDetailResponse);
        });
    }

    /**
     * Sections are appended to the container without removing earlier ones, so the order of the
     * inflate calls below is their on-screen order; a null response adds nothing.
     */
    private void updateView(ReceiptDetail response) {
        if (response == null) {
            return;
        }
        // The transition starts before any view is added, so every section added in this pass
        // appears animated.
        TransitionManager.beginDelayedTransition(binding.scrollViewContainer);
        binding.scrollView.setOnScrollChangeListener(fabCollapsingListener);
        binding.downloadFAB.setVisibility(downloadReceiptEnabled ? View.VISIBLE : View.GONE);
        binding.downloadFAB.setOnClickListener(v -> downloadReceipt());

        ReceiptDetailFields receiptDetailFields = response.getReceiptDetailFields();
        if (receiptDetailFields != null) {
            // With attachToRoot true, the header joins the container immediately and so lands
            // first.
            FeeCollectionReceiptDetailHeaderBinding headerBinding = FeeCollectionReceiptDetailHeaderBinding.inflate(getLayoutInflater(), binding.scrollViewContainer, true);
            bindReceiptHeaderView(headerBinding, response.getReceiptDetailFields());
        }

        // A receipt without a student name is a suspense entry
        StudentDetails studentDetails = response.getStudentDetails();
        // A null details object or a null or empty name all lead to the notice, which is placed
        // right after the header.
        if (studentDetails == null || studentDetails.getName() == null || studentDetails.getName().isEmpty()) {
            ReceiptSuspenseEntryTextViewBinding.inflate(getLayoutInflater(), binding.scrollViewContainer, true);
        }

        // The heads section is added only when `CollectionsUtil.isEmpty` reports that there are
        // heads.
        if (!CollectionsUtil.isEmpty(response.getHeads())) {
            // One vertical layout holds every head row, so the whole list collapses under a single
            // "Heads" title.
            LinearLayout headsLayout = new LinearLayout(this);
            headsLayout.setOrientation(LinearLayout.VERTICAL);
            headsLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ));
            List<FeeReceiptHeadItem> receiptHeads = response.getHeads();
            for (FeeReceiptHeadItem head : receiptHeads) {
                // Each row is inflated without a parent and is attached only by the `addView`
                // below.
                FeeCollectionReceiptHeadItemBinding headItemBinding = FeeCollectionReceiptHeadItemBinding.inflate(getLayoutInflater());
                bindReceiptHeadView(headItemBinding, head);
                headsLayout.addView(headItemBinding.getRoot());
            }
            addAsCollapsingLayout("Heads", headsLayout);
        }


        // Student details show whenever the object exists, even alongside the suspense notice, and
        // empty fields appear as "-".
        if (response.getStudentDetails() != null) {
            FeeCollectionReceiptStudentDetailBinding studentDetailBinding = FeeCollectionReceiptStudentDetailBinding.inflate(getLayoutInflater());
            bindStudentDetailsView(studentDetailBinding, response.getStudentDetails());
            addAsCollapsingLayout("Student Details", studentDetailBinding.getRoot());
        }

        if (response.getBankDetails() != null) {
            // Cheque mode needs the header fields. Without them the section is titled "Transaction
            // Details"; with `isModeCheque` true, the title is "Cheque Details" and the reference
            // label reads "Cheque No.".
            boolean isChequeMode = receiptDetailFields != null && receiptDetailFields.isModeCheque();
            FeeCollectionReceiptBankDetailBinding bankDetailBinding = FeeCollectionReceiptBankDetailBinding.inflate(getLayoutInflater());
            bindBankDetailsView(bankDetailBinding, response.getBankDetails(), isChequeMode);
            addAsCollapsingLayout((isChequeMode ? "Cheque" : "Transaction") + " Details", bankDetailBinding.getRoot());
        }
        // The remarks view is appended last on every non-null response, whether or not remarks
        // text is present.
        FeeReceiptRemarksViewBinding feeReceiptRemarksViewBinding = FeeReceiptRemarksViewBinding.inflate(getLayoutInflater(), binding.scrollViewContainer, true);
        feeReceiptRemarksViewBinding.remarks.setText(response.getRemarks());
    }

    /**
     * Wraps `v` in a collapsible container under `title` and appends it after whatever the
     * container already holds.
     */
    private void addAsCollapsingLayout(String title, View v) {
        CollapsingContainerLayoutBinding collapsingBinding = prepareCollapsingContainer();
        collapsingBinding.headerTitle.setText(title);
        collapsingBinding.collapsingContainer.addView(v);
        binding.scrollViewContainer.addView(collapsingBinding.getRoot());
    }

    /**
     * Each container's click listener captures its own binding, so toggling one section leaves the
     * others as they are.
     */
    private CollapsingContainerLayoutBinding prepareCollapsingContainer() {
        CollapsingContainerLayoutBinding collapsingBinding = CollapsingContainerLayoutBinding.inflate(getLayoutInflater());
        collapsingBinding.collapsingButton.setOnClickListener(v -> {
            animateButton(v);
            // The transition is started before the visibility change so that the expand or
            // collapse is animated.
            TransitionManager.beginDelayedTransition(binding.scrollViewContainer, new AutoTransition()
                    .setOrdering(TransitionSet.ORDERING_TOGETHER)
            );
            // VISIBLE becomes GONE and anything else becomes VISIBLE, so the starting state is
            // whatever the layout declares.
            boolean isVisible = collapsingBinding.collapsingContainer.getVisibility() == View.VISIBLE;
            int visibility = (isVisible) ? View.GONE : View.VISIBLE;
            collapsingBinding.collapsingContainer.setVisibility(visibility);
        });
        return collapsingBinding;
    }

    /**
     * The tag holds the next direction. A null tag counts as true, so the first click rotates to 0
     * and stores false, the second rotates to 90 and stores true, and so on.
     */
    private void animateButton(View v) {
        // Check the tag to determine the rotation direction
        boolean expand = v.getTag() == null || (boolean) v.getTag();
        v.animate()
                .rotation(expand ? 0 : 90) // Rotate 90 degrees based on expand state
                .setDuration(300) // Animation duration
                .setInterpolator(new android.view.animation.LinearInterpolator())
                .start();
        v.setTag(!expand); // Toggle the tag to track the current state
    }

    /**
     * The receipt-by and receipt-of lines are set only when their values are non-empty; otherwise
     * those views keep their layout text.
     */
    private void bindReceiptHeaderView(FeeCollectionReceiptDetailHeaderBinding headerBinding, ReceiptDetailFields response) {
        if (response == null) {
            return;
        }
        headerBinding.receiptId.setText(response.getReceiptNo());
        headerBinding.session.setText(response.getSession());
        headerBinding.receiptDate.setText(response.getReceiptDate());
        headerBinding.mode.setText(response.getMode());
        headerBinding.totalAmount.setText(response.getReceiptTotalAmount());
        headerBinding.totalDiscount.setText(response.getReceiptTotalDiscount());

        // This single span object colors the label prefix of both lines, and the values after the
        // prefixes keep the default text color.
        int onSurfaceEmphasisMedium = Colors.getColor(this, R.color.material_on_surface_emphasis_medium);
        ForegroundColorSpan primaryColor = new ForegroundColorSpan(onSurfaceEmphasisMedium);

        String byText = "";
        if (!TextUtils.isEmpty(response.getReceiptBy())) {
            String receiptBy = response.getReceiptBy();
            byText = "By: " + receiptBy;
            SpannableString spannableString = new SpannableString(byText);
            // For example, "By: X" gets color on indices 0–4, which is "By: ", and "X" stays
            // plain.
            spannableString.setSpan(
                    primaryColor,    // Span to add
                    0,                              // Start
                    4,                              // "By: " length
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            headerBinding.receiptBy.setText(spannableString);
        }

        String receiptOfDateText = "";
        if (!TextUtils.isEmpty(response.getReceiptOfDate())) {
            String receiptOfDate = response.getReceiptOfDate();
            receiptOfDateText = "Receipt Of: " + receiptOfDate;
            SpannableString spannableString = new SpannableString(receiptOfDateText);
            spannableString.setSpan(
                    primaryColor,    // Span to add
                    0,                              // Start
                    12,                              // "Receipt Of: " length
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            headerBinding.receiptOfDate.setText(spannableString);
        }
    }

    /**
     * Every field goes through `getStringOrDefault`, so a null or empty value shows as "-".
     */
    private void bindStudentDetailsView(FeeCollectionReceiptStudentDetailBinding studentDetailBinding, StudentDetails response) {
        studentDetailBinding.studentName.setText(getStringOrDefault(response.getName()));
        studentDetailBinding.admNo.setText(getStringOrDefault(response.getAdmNo()));
        studentDetailBinding.className.setText(getStringOrDefault(response.getClassName()));
        studentDetailBinding.fathersName.setText(getStringOrDefault(response.getFathersName()));
        studentDetailBinding.rollNo.setText(getStringOrDefault(response.getRollNo()));
    }

    /**
     * The bank name view is hidden when the name is empty, unlike the other fields, which show
     * "-".
     */
    private void bindBankDetailsView(FeeCollectionReceiptBankDetailBinding bankDetailBinding, BankDetails response, boolean isChequeMode) {
        if (response == null) return;
        bankDetailBinding.bankName.setText(response.getBankName());
        bankDetailBinding.bankName.setVisibility(
                TextUtils.isEmpty(response.getBankName()) ?
                        View.GONE :
                        View.VISIBLE
        );
        // The `payTo` view displays the account number.
        bankDetailBinding.payTo.setText(getStringOrDefault(response.getAccountNo()));
        bankDetailBinding.issueDate.setText(getStringOrDefault(response.getIssueDate()));
        bankDetailBinding.refNoTitle.setText(isChequeMode ? "Cheque No." : "Ref No.");
        bankDetailBinding.refNo.setText(getStringOrDefault(response.getRefNo("Ref. No")));
    }

    /**
     * The discount view is filled only when a discount is present; otherwise it keeps its layout
     * text.
     */
    private void bindReceiptHeadView(FeeCollectionReceiptHeadItemBinding headItemBinding, FeeReceiptHeadItem head) {
        headItemBinding.headName.setText(head.getHead());
        headItemBinding.headPeriod.setText(head.getPeriod());
        headItemBinding.amount.setText(head.getAmount());
        if (!TextUtils.isEmpty(head.getDiscount())) {
            // For a discount of "50", the text is "(Discount) 50". Indices 0–10 cover "(Discount)"
            // and shrink to 9dp, since the `true` flag means dip units, while the space and the
            // amount keep their normal size.
            String discount = String.format("(Discount) %s", head.getDiscount());
            SpannableString discountSpannableText = new SpannableString(discount);
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(9, true);
            discountSpannableText.setSpan(
                    absoluteSizeSpan,
                    0,
                    10,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            headItemBinding.discount.setText(discountSpannableText);
        }
    }

    /**
     * Null or "" becomes "-", and any other string is returned unchanged.
     */
    private String getStringOrDefault(String value) {
        return value == null || value.isEmpty() ? "-" : value;
    }

    /**
     * The button shrinks only on a downward scroll while extended and extends only on an upward or
     * zero scroll while shrunk, so repeated events in the same direction trigger no further
     * animation.
     */
    private final NestedScrollView.OnScrollChangeListener fabCollapsingListener = (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

        if (scrollY > oldScrollY && binding.downloadFAB.isExtended()) {
            // User scrolled down, collapse the FAB
            binding.downloadFAB.shrink();
        } else if (scrollY <= oldScrollY && !binding.downloadFAB.isExtended()) {
            // User scrolled up, expand the FAB
            binding.downloadFAB.extend();
        }
    };
}
