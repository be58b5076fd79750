/*
 * Checks two things on a parsed Visitor. Each call to setInsideTime flips isInside, so the first
 * marks the visitor in and the second marks them out. Two Visitors with pk 5 are equal even though
 * only one has a name.
 */
package com.renrira.ssms.visitor_pass;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.renrira.ssms.visitor_pass.model.Visitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalTime;

@RunWith(RobolectricTestRunner.class)
public class VisitorRulesTest {

    @Test
    public void aSwipeLetsAVisitorInAndTheNextLetsThemOut() {
        Visitor visitor = new Gson().fromJson("{\"pk\":5,\"name\":\"Courier\"}", Visitor.class);
        assertFalse(visitor.isInside());
        visitor.setInsideTime(LocalTime.of(10, 15));
        assertTrue(visitor.isInside());
        visitor.setInsideTime(LocalTime.of(10, 40));
        assertFalse(visitor.isInside());
        assertTrue(visitor.equals(new Gson().fromJson("{\"pk\":5}", Visitor.class)));
    }
}
