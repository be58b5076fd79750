/*
 * Reads the fee type, due month, session name, category, hide-heads flag and student key from the
 * intent, fills the header from the fee type at once, then loads data in two steps. The student
 * profile request starts in onCreate and sets the toolbar title. The fee rows are requested in
 * onPostCreate, after the activity's setup has run. A successful fee request is saved before it is
 * shown, and either kind of failure shows the saved copy for the same key when one exists.
 */
package com.renrira.ssms.fees;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.fees.adapters.FeeStructureExpandableListAdapter;
import com.renrira.ssms.model.FeeStructure;
import com.renrira.ssms.model.StudentProfile;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.ArrayUtils;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.PreferencesUtil;
import com.renrira.ssms.util.Util;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shows the fee breakdown for one fee type and category, with a header and total. The last result
 * for each fee type, student and category is kept as an offline fallback.
 */
public class FeeStructureActivity extends BaseActivity
{
    /**
     * Intent keys; the fee type, due month and session name use the literal keys fee_type,
     * fee_due_month and current_session_name.
     */
    public static final String KEY_STUDENT_PK = "student_pk";
    public static final String KEY_CATEGORY = "category";
    public static final String KEY_HIDE_HEADS = "hide_heads";

    private ExpandableListView feeStructureList;
    private TextView feeTotal;
    private TextView feeTypeTitle;
    private ImageView feeTypeIcon;
    private TextView feeTypeSubtitle;
    private String feeType;
    private long student_pk;
    private String feeDueMonth;
    private String currentSessionName;
    private String category;
    private boolean hideHeads;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fee_structure);
        setupToolbar("Student", "Class", true);

        feeStructureList = findViewById(R.id.fee_structure_list);
        feeTotal = findViewById(R.id.fee_total);
        feeTypeTitle = findViewById(R.id.fee_type_title);
        feeTypeIcon = findViewById(R.id.fee_type_icon);
        feeTypeSubtitle = findViewById(R.id.fee_type_subtitle);

        // No fallback is applied here: a missing key stays -1 and is sent to both requests as it
        // is.
        student_pk = getIntent().getLongExtra(KEY_STUDENT_PK, -1L);
        feeType = getIntent().getStringExtra("fee_type");
        feeDueMonth = getIntent().getStringExtra("fee_due_month");
        currentSessionName = getIntent().getStringExtra("current_session_name");
        category = getIntent().getStringExtra(KEY_CATEGORY);
        hideHeads = getIntent().getBooleanExtra(KEY_HIDE_HEADS, false);

        setupFeeHeader();

        fetchStudentProfile(student_pk);
    }

    private void fetchStudentProfile(long studentPK)
    {
        // The token is read from the stored user for each request rather than kept in a field.
        User user = Util.getUser(getBaseContext());

        AppService appService = ServiceLoader.createService(AppService.class);
        Call<ResponseBody> call = appService.studentProfile("mobile", user.getToken(), studentPK);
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
                // The subtitle is class and section joined by a hyphen; for example, "8" and "B"
                // give "8-B".
                setToolbarSubtitle(String.format("%s-%s", profile.getClass_name(), profile.getSection_name()));
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        // Puts the group indicator in the last 40 pixels at the list's right edge; for example,
        // right 1080 and width 1080 give bounds 1040 to 1080. By the time focus arrives the list
        // has been laid out, so these sizes are no longer zero.
        feeStructureList.setIndicatorBounds(feeStructureList.getRight() - 40, feeStructureList.getWidth());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);
        // Fee rows are requested here rather than in onCreate, after the header and the profile
        // request are set up.
        fetchData();
    }

    private void fetchData()
    {
        showProgress(true);
        User user = Util.getUser(this);
        AppService appService = ServiceLoader.createService(AppService.class);
        // Fee type, student key and category are passed as read from the intent, without checks.
        appService.feeStructure("mobile", user.getToken(), feeType, student_pk, category)
                .enqueue(new CallbackHandler<FeeStructure[]>(this, true, FeeStructure[].class)
                {
                    @Override
                    protected void failure(Throwable throwable)
                    {
                        // Both failure paths show the copy saved for the same fee type, student
                        // and category. When none exists, the total shows "-" and the list is left
                        // as it was.
                        showProgress(false);
                        FeeStructure[] savedFees = getSavedFees();
                        if (savedFees != null) {
                            updateView(savedFees);
                        } else {
                            feeTotal.setText("-");
                        }
                    }

                    @Override
                    protected void failure(Response<ResponseBody> response)
                    {
                        showProgress(false);
                        FeeStructure[] savedFees = getSavedFees();
                        if (savedFees != null) {
                            updateView(savedFees);
                        } else {
                            feeTotal.setText("-");
                        }
                    }

                    @Override
                    protected void success(FeeStructure[] result)
                    {
                        showProgress(false);
                        // Saving comes before display so that a later failure can show this exact
                        // result.
                        saveFees(result);
                        updateView(result);
                    }
                });
    }

    private void setupFeeHeader()
    {
        // Only five fee types are recognised; any other value, or none, leaves the header as laid
        // out.
        if (!TextUtils.isEmpty(feeType)) {
            if (feeType.equals("next_installment")) {
                feeTypeTitle.setText(R.string.activity_fee_fee_due);
                Drawable drawable = AppCompatResources.getDrawable(this, R.drawable.ic_keyboard_arrow_right_black_24dp);
                feeTypeIcon.setImageDrawable(drawable);

                // The subtitle is made visible only when there is text for it; otherwise it keeps
                // its layout visibility.
                if (!TextUtils.isEmpty(feeDueMonth)) {
                    feeTypeSubtitle.setText(feeDueMonth);
                    feeTypeSubtitle.setVisibility(View.VISIBLE);
                }
            } else if (feeType.equals("balance_fee")) {
                feeTypeTitle.setText(R.string.activity_fee_balance_fee);
                Drawable drawable = AppCompatResources.getDrawable(this, R.drawable.law);
                feeTypeIcon.setImageDrawable(drawable);
            } else if (feeType.equals("total_student_fee")) {
                // total_student_fee shares the balance fee title but uses the plus icon.
                feeTypeTitle.setText(R.string.activity_fee_balance_fee);
                Drawable drawable = AppCompatResources.getDrawable(this, R.drawable.ic_add_24);
                feeTypeIcon.setImageDrawable(drawable);
            } else if (feeType.equals("opening_balance_fee")) {
                feeTypeTitle.setText(R.string.activity_previous_balance_fee);
                Drawable drawable = AppCompatResources.getDrawable(this, R.drawable.ic_fee);
                feeTypeIcon.setImageDrawable(drawable);
            } else if (feeType.equals("total_fee")) {
                feeTypeTitle.setText(R.string.activity_fee_fee_structure);
                Drawable drawable = AppCompatResources.getDrawable(this, R.drawable.ic_add_24);
                feeTypeIcon.setImageDrawable(drawable);

                if (!TextUtils.isEmpty(currentSessionName)) {
                    feeTypeSubtitle.setText(currentSessionName);
                    feeTypeSubtitle.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void updateView(FeeStructure[] results)
    {
        // The total comes from the first row's total_amount, not a sum; an empty result shows a
        // formatted zero.
        String total = !ArrayUtils.isEmpty(results) ? results[0].getTotal_amount() : Util.formatCurrency(0D);
        feeTotal.setText(total);
        // A fresh adapter replaces any earlier one on every load.
        FeeStructureExpandableListAdapter adapter = new FeeStructureExpandableListAdapter(this, results, hideHeads);
        feeStructureList.setAdapter(adapter);
    }

    private void saveFees(FeeStructure[] feeStructures)
    {
        // The key includes the fee type, student and category, so each combination keeps its own
        // last result. A null fee type or category concatenates as "null".
        PreferencesUtil.writeObject(getBaseContext(), "fee_structure_cache_" + feeType + "_" + student_pk + "_" + category, feeStructures);
    }

    private FeeStructure[] getSavedFees()
    {
        // Must build the same key as saveFees; null is passed as the default for when nothing is
        // stored under it.
        return PreferencesUtil.readObject(FeeStructure[].class, getBaseContext(), "fee_structure_cache_" + feeType + "_" + student_pk + "_" + category, null);
    }
}
