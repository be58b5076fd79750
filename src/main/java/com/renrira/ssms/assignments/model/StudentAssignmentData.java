package com.renrira.ssms.assignments.model;

import java.util.List;

/**
 * A student's assignments of one day: the day the server answered for (yyyy-MM-dd), the
 * assignments of that day and the days (yyyy-MM-dd) that have any assignment.
 */
public class StudentAssignmentData {
    private String date;
    private List<String> dates;
    private List<StudentAssignment> assignments;

    public String getDate() { return date; }
    public List<String> getDates() { return dates; }
    public List<StudentAssignment> getAssignments() { return assignments; }
}
