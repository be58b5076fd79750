/*
 * Plain JUnit tests, run without Robolectric, that parse server replies with a Gson set to the
 * yyyy-MM-dd date format and check the models it produces.
 */
package com.renrira.ssms.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

/**
 * How server replies map into the models, read with Gson set up as service.ServiceLoader sets it.
 */
public class ServerReplyMappingTest {

    private final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd").create();

    @Test
    public void leaveRequestReplyMapsWithItsApprovalsAndBalances() {
        String reply = "{\"error\": false, \"data\": {\"pk\": 9, \"staff_name\": \"R. Singh\", \"from_date\": \"02-Mar-2025\","
                + " \"to_date\": \"04-Mar-2025\", \"status\": \"Pending\", \"reason\": \"Family function\","
                + " \"leave_approval\": [{\"staff\": \"Principal\", \"staff_des\": \"Head\", \"status_name\": \"Approved\", \"updated_on\": \"01-Mar-2025\"}],"
                + " \"leave_bal\": [{\"leave_type_pk\": 2, \"leave_type_name\": \"Casual\", \"leave_balance\": 3.5}]}}";

        // Parsing takes two steps: first the envelope, then its data part into Leaves with the
        // nested approval and balance arrays.
        ZResponse response = gson.fromJson(reply, ZResponse.class);
        Leaves leaves = gson.fromJson(response.getData(), Leaves.class);

        assertFalse(response.isError());
        assertEquals(9, leaves.getPk());
        assertEquals("Pending", leaves.getStatus());
        assertEquals("Approved", leaves.getLeave_approval()[0].getStatus_name());
        assertEquals("Head", leaves.getLeave_approval()[0].getStaff_des());
        assertEquals("Casual", leaves.getLeave_bal()[0].getLeave_type_name());
        // The balance 3.5 keeps its fraction, and the delta of 0 asks for an exact match.
        assertEquals(3.5, leaves.getLeave_bal()[0].getLeave_balance(), 0);
    }

    @Test
    public void errorRepliesCarryTheirMessageAndCode101MeansTheTokenIsRefused() {
        // Code 101 marks the token as refused. Any other error code, such as 5, is an error
        // without that flag, and a reply with no error field is not an error.
        ZResponse refused = gson.fromJson("{\"error\": true, \"code\": 101, \"message\": \"Session expired\"}", ZResponse.class);
        ZResponse failed = gson.fromJson("{\"error\": true, \"code\": 5, \"message\": \"No class\"}", ZResponse.class);
        ZResponse ok = gson.fromJson("{\"data\": []}", ZResponse.class);

        assertTrue(refused.isAuthenticationFailed());
        assertEquals("Session expired", refused.getMessage());
        assertTrue(failed.isError());
        assertFalse(failed.isAuthenticationFailed());
        assertFalse(ok.isError());
    }

    @Test
    public void sessionDateRangeRunsFromItsFirstToItsLastDayAtUtcMidnight() {
        Session session = gson.fromJson("{\"pk\": 4, \"name\": \"2024-25\", \"from_date\": \"2024-04-01\", \"to_date\": \"2025-03-31\"}", Session.class);

        // Long.valueOf boxes the expected values so that assertEquals compares them with the
        // pair's boxed Longs through equals. The two values are the epoch milliseconds of the
        // session's first and last day at UTC midnight.
        assertEquals(Long.valueOf(1711929600000L), session.getSessionDateRange().first);
        assertEquals(Long.valueOf(1743379200000L), session.getSessionDateRange().second);
    }
}
