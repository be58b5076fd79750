/*
 * Plain JUnit check of StudentSummaryActivity.Counts as parsed by Gson, where the JSON key new
 * fills newCount.
 */
package com.renrira.ssms;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class StudentSummaryRulesTest {

    @Test
    public void availabilityIsThePresentShareOfCurrentStudents() {
        StudentSummaryActivity.Counts counts = new Gson().fromJson("{\"current\":30,\"absent\":2,\"new\":3}", StudentSummaryActivity.Counts.class);
        assertEquals(3, counts.newCount);
        // 28 present of 30 current gives 93.3%; a comma decimal separator from the locale is
        // replaced before comparing.
        assertEquals("93.3%", counts.availability().replace(',', '.'));
        assertEquals("-", new StudentSummaryActivity.Counts().availability());
    }
}
