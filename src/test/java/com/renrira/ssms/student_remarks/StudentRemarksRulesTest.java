/*
 * Checks how a remarks row becomes the model sent to the server: the grade chosen by name is
 * looked up in the row's grade list to give its pk, and remarks made only of spaces count as
 * empty.
 */
package com.renrira.ssms.student_remarks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.student_remarks.model.StudentRemarksList;
import com.renrira.ssms.student_remarks.model.StudentRemarksServerModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StudentRemarksRulesTest {

    @Test
    public void theChosenGradeNameBecomesItsPkAndBlankRemarksAreNotSent() {
        StudentRemarksList row = new Gson().fromJson("{\"student_pk\":31,\"name\":\"Aarav\"}", StudentRemarksList.class);
        row.setGradeList(Arrays.asList(UniqueObject.of(1, "A"), UniqueObject.of(2, "B")));
        // With the list set above, choosing B by name must resolve to pk 2.
        row.setGradeName("B");
        row.setRemarks("Good effort");
        StudentRemarksServerModel model = row.toStudentRemarksServerModel();
        assertEquals(Long.valueOf(2), model.getGradePk());
        assertEquals(Long.valueOf(31), model.getStudentPk());
        // The JSON had no remarks pk, so the server model's pk stays null while the student pk 31
        // is carried over.
        assertNull(model.getPk());

        // Three spaces are treated as blank, so the converted model reports its remarks as empty.
        row.setRemarks("   ");
        assertFalse(row.toStudentRemarksServerModel().isRemarksNotEmpty());
    }
}
