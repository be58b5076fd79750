/*
 * Lets a student edit the bank name, account number and IFSC code of a bank-detail parcel that the
 * launching intent carries under the "data" extra. onCreate shows each field only if the profile
 * permission allows it, attaches text listeners that copy every edit into the model returned by
 * getData, and then fills the fields from that same model. getUpdateType gives the base activity
 * the key "bank_detail".
 */
package com.renrira.ssms.student.edit.bankDetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.student.edit.AbstractStudentEditInfoActivity;
import com.renrira.ssms.user.student.MyProfilePermission;

public class EditBankDetailActivity extends AbstractStudentEditInfoActivity
{
    public static void start(Context context, Parcelable bankDetail)
    {
        context.startActivity(EditBankDetailActivity.getIntent(context, bankDetail));
    }

    public static Intent getIntent(Context context, Parcelable bankDetail)
    {
        Intent intent = new Intent(context, EditBankDetailActivity.class);
        // Both start paths build their intent here, so the parcel always travels under the "data"
        // key, the same key the other edit activities in this package use.
        intent.putExtra("data", bankDetail);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_student_bank_detail);
        setupToolbar("Bank Detail", null, true);

        TextInputLayout bankTI = findViewById(R.id.bankTextInput);
        TextInputLayout accountNoTI = findViewById(R.id.accountNoTextInput);
        TextInputLayout ifscCodeTI = findViewById(R.id.ifscCodeTextInput);

        final MyProfilePermission permission = getMyProfilePermission();
        // GONE takes a field out of the layout, but its listener and initial text are still set
        // below, so a hidden field's stored value stays in the model unchanged.
        bankTI.setVisibility(permission.isBankInfoEditBankName() ? View.VISIBLE : View.GONE);
        accountNoTI.setVisibility(permission.isBankInfoEditAccountNo() ? View.VISIBLE : View.GONE);
        ifscCodeTI.setVisibility(permission.isBankInfoEditIfscCode() ? View.VISIBLE : View.GONE);

        addTextChangeListener(bankTI.getEditText(), (seq) -> update(UpdateType.BANK_NAME, seq));
        addTextChangeListener(accountNoTI.getEditText(), (seq) -> update(UpdateType.ACCOUNT_NO, seq));
        addTextChangeListener(ifscCodeTI.getEditText(), (seq) -> update(UpdateType.IFSC_CODE, seq));

        // The cast assumes the parcel is a BankDetailModel; any other type throws
        // ClassCastException here.
        BankDetailModel detail = (BankDetailModel) getData();
        bankTI.getEditText().setText(detail.getBankName());
        accountNoTI.getEditText().setText(detail.getAccountNo());
        ifscCodeTI.getEditText().setText(detail.getIFSC());
    }

    @Override
    protected String getUpdateType()
    {
        return "bank_detail";
    }

    /**
     * Routes the changed field to its setter on the model. The model is fetched from getData on
     * every call rather than cached, and the whole current text is stored, not just the typed
     * characters.
     */
    private void update(UpdateType type, CharSequence s)
    {
        BankDetailModel model = (BankDetailModel) getData();
        switch (type) {
            case BANK_NAME:
                model.setBankName(s.toString());
                break;
            case ACCOUNT_NO:
                model.setAccountNo(s.toString());
                break;
            case IFSC_CODE:
                model.setIFSC(s.toString());
                break;
        }
    }

    /**
     * Tells update which of the three fields fired, so one method can serve all three listeners.
     */
    enum UpdateType
    {
        BANK_NAME,
        ACCOUNT_NO,
        IFSC_CODE
    }
}
