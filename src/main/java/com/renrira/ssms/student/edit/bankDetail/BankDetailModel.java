/*
 * Holds the bank section copied from a profile (bank name, account number and IFSC code) for
 * editing. It turns back into a profile that has only these keys set.
 */
package com.renrira.ssms.student.edit.bankDetail;

import com.renrira.ssms.student.edit.EditableStudentProfile;
import com.renrira.ssms.student.edit.StudentEditModel;

/**
 * Bank name, account number and IFSC code.
 */
public class BankDetailModel extends StudentEditModel {
    /**
     * The snake_case names are the shared JSON keys. Getter and setter names such as getAccountNo
     * and getIFSC never reach the JSON.
     */
    private String bank_name;
    private String bank_account_no;
    private String bank_ifsc_code;

    public static BankDetailModel newInstancefrom(EditableStudentProfile profile) {
        return from(profile, BankDetailModel.class);
    }

    public String getBankName() {
        return bank_name;
    }

    public void setBankName(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getAccountNo() {
        return bank_account_no;
    }

    public void setAccountNo(String bank_account_no) {
        this.bank_account_no = bank_account_no;
    }

    public String getIFSC() {
        return bank_ifsc_code;
    }

    public void setIFSC(String bank_ifsc_code) {
        this.bank_ifsc_code = bank_ifsc_code;
    }

    /**
     * Reads the model back from the single JSON string written to the parcel.
     */
    public static final Creator<BankDetailModel> CREATOR = creator(BankDetailModel.class);
}
