/*
 * Builds a SearchFilter over three fee-structure classes whose filteredResult callback copies each
 * result into a list. The helper runs a search through filter and waits for that callback, because
 * results arrive asynchronously. The direct search method, by contrast, returns its matches at
 * once.
 */
package com.renrira.ssms.common.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.renrira.ssms.fees.model.ClassWiseFeeStructure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/** The class-wise fee structure search: case-insensitive part of the class name; empty shows all. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SearchFilterTest {

    private final List<ClassWiseFeeStructure> classes = Arrays.asList(new Gson().fromJson(
            "[{\"class_pk\":1,\"class_name\":\"Nursery\"},{\"class_pk\":2,\"class_name\":\"LKG\"},"
                    + "{\"class_pk\":3,\"class_name\":\"Class 1\"}]", ClassWiseFeeStructure[].class));

    private final List<ClassWiseFeeStructure> shown = new ArrayList<>();

    private final SearchFilter<ClassWiseFeeStructure> filter = new SearchFilter<ClassWiseFeeStructure>(classes) {
        @Override
        protected void filteredResult(Collection<ClassWiseFeeStructure> result) {
            shown.clear();
            shown.addAll(result);
        }
    };

    private List<ClassWiseFeeStructure> search(String text) {
        filter.filter(text);
        // Polls up to 50 times, idling the main looper and sleeping 20 ms each time (about one
        // second at most), until results arrive; a null query skips polling. shown starts empty
        // because JUnit builds a new test instance for each test.
        for (int i = 0; i < 50 && shown.isEmpty() && text != null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException ignored) { }
        }
        // A final idle runs any work still posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        return new ArrayList<>(shown);
    }

    @Test
    public void matchesPartOfTheNameIgnoringCase() {
        List<ClassWiseFeeStructure> result = search("nUR");
        assertEquals(1, result.size());
        assertEquals(1, result.get(0).getClassPk());
    }

    @Test
    public void emptyQueryShowsEveryClassInOrder() {
        // An empty query returns a list equal to the source, in the same order. Class 2 matches
        // nothing, since only Class 1 exists.
        assertEquals(classes, search(""));
        assertEquals(0, filter.search("Class 2").size());
    }
}
