// Stand-in for material-calendarview 2.x (com.prolificinteractive.materialcalendarview), not served.
package com.prolificinteractive.materialcalendarview;

import java.util.ArrayList;
import java.util.List;

/** Collects the spans a decorator adds to a day. */
public class DayViewFacade {
    private final List<Object> spans = new ArrayList<>();

    public void addSpan(Object span) {
        spans.add(span);
    }

    public List<Object> getSpans() {
        return spans;
    }
}
