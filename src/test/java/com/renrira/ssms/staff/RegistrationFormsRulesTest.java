/*
 * Parses two class-wise registration rows from JSON with Gson and checks that the school summary
 * adds each status count across the classes. Runs as a plain JUnit test, with no Android runtime.
 */
package com.renrira.ssms.staff;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renrira.ssms.staff.registration_forms.model.ClassWiseRegForm;
import com.renrira.ssms.staff.registration_forms.model.RegistrationSummaryCount;

import org.junit.Test;

import java.util.List;

public class RegistrationFormsRulesTest {

    @Test
    public void schoolTotalsAreTheSumOfTheClasses() {
        List<ClassWiseRegForm> forms = new Gson().fromJson("[{\"class_name\":\"I\",\"total\":10,\"selected\":4,\"processing\":5,\"rejected\":1},"
                + "{\"class_name\":\"II\",\"total\":6,\"selected\":1,\"processing\":2,\"rejected\":3}]", new TypeToken<List<ClassWiseRegForm>>() {
        }.getType());
        // Each school figure is the sum of the two rows: total 10+6=16, selected 4+1=5, processing
        // 5+2=7, rejected 1+3=4.
        RegistrationSummaryCount count = RegistrationSummaryCount.of(forms);
        assertEquals(16, count.getTotal());
        assertEquals(5, count.getSelectedCount());
        assertEquals(7, count.getProcessingCount());
        assertEquals(4, count.getRejectedCount());
        // A row's total registrations come back as a string, "10" for class I.
        assertEquals("10", forms.get(0).getTotalRegistrations());
    }
}
