// Stand-in for material-calendarview 2.x (com.prolificinteractive.materialcalendarview), not served.
package com.prolificinteractive.materialcalendarview;

public enum CalendarMode {
    MONTHS, WEEKS
}
