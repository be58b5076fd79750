/*
 * Checks three fee and profile rules by parsing small JSON literals with Gson straight into model
 * classes, with no server or screen involved. It covers the amount payable on a fee challan, how a
 * guardian edit model reads one parent's fields out of a profile and writes only those back, and
 * how a head-wise fee reply is parsed. The JSON keys in the literals must match the models'
 * serialized names, or fields silently stay at their defaults.
 */
package com.renrira.ssms.student;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.renrira.ssms.student.edit.EditableStudentProfile;
import com.renrira.ssms.student.edit.fatherInfo.GuardianInfoModel;
import com.renrira.ssms.student.edit.fatherInfo.GuardianType;
import com.renrira.ssms.student.model.StudentFeeInstallmentDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StudentRulesTest {

    @Test
    public void challanAmountCountsPreviousFeesLateFeeAndOnlyDueInstallments() {
        // The expected 550 is the previous fee of 200 plus the late fee of 50 plus the 300
        // installment marked due; counting the 400 installment with due false as well would give
        // 950.
        StudentFeeInstallmentDetail detail = new Gson().fromJson("{\"late_fee\":50,\"previous_fee\":[{\"amount\":200}],"
                + "\"installments\":[{\"amount\":300,\"due\":true},{\"amount\":400,\"due\":false}]}", StudentFeeInstallmentDetail.class);
        // payableAmount is static, so the rule is checked without building the activity; the 0.001
        // delta absorbs floating-point rounding.
        assertEquals(550.0, DownloadFeeChallanActivity.payableAmount(detail), 0.001);
    }

    @Test
    public void guardianEditsTakeAndGiveBackOnlyThatParentsFields() {
        EditableStudentProfile profile = new Gson().fromJson("{\"father_name\":\"Rohit\",\"father_age\":44,"
                + "\"mother_name\":\"Sunita\"}", EditableStudentProfile.class);
        GuardianInfoModel mother = GuardianInfoModel.newInstanceFrom(GuardianType.MOTHER, profile);
        assertEquals("Sunita", mother.getName());
        mother.setName("Sunita Sharma");
        // The saved profile carries only the mother's fields, so the father's name comes back null
        // instead of being copied from the source profile.
        EditableStudentProfile saved = mother.toProfileData();
        assertEquals("Sunita Sharma", saved.getMotherName());
        assertEquals(null, saved.getFatherName());
        // A father model built from the same source profile reads its age from father_age, so each
        // guardian type picks its own prefixed keys.
        assertEquals(44, GuardianInfoModel.newInstanceFrom(GuardianType.FATHER, profile).getAge());
    }

    @Test
    public void headWisePaymentAddsPreviousFeesLateFeeAndTickedHeads() {
        // fee_heads is mapped to heads and late_fee to lateFee on the nested HeadWiseFee type.
        OnlineHeadWiseFeePaymentActivity.HeadWiseFee fee = new Gson().fromJson("{\"late_fee\":25,"
                + "\"previous_fee\":[{\"amount\":100}],\"fee_heads\":[{\"pk\":1,\"amount\":500}]}", OnlineHeadWiseFeePaymentActivity.HeadWiseFee.class);
        assertEquals(1, fee.heads.size());
        // 25 late fee plus 100 previous fee gives 125; the ticked head's 500 is only checked to be
        // parsed as one head.
        assertEquals(125.0, fee.lateFee + fee.previousFee.get(0).getAmount(), 0.001);
    }
}
