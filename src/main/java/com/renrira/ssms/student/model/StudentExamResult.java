package com.renrira.ssms.student.model;

/**
 * One exam's result for a student, with the term it belongs to. The exam result list groups rows
 * by the term's pk.
 */
public class StudentExamResult {
    private long pk;
    private String name;
    private String grade;
    private Double marks;
    private Double max_marks;
    private Double per;
    private TermResult term;

    public long getPk() {
        return pk;
    }

    public String getName() {
        return name;
    }

    public String getGrade() {
        return grade;
    }

    public Double getMarks() {
        return marks;
    }

    public Double getMax_marks() {
        return max_marks;
    }

    public Double getPer() {
        return per;
    }

    public TermResult getTerm() {
        return term;
    }

    /**
     * The totals of a term across its exams.
     */
    public static class TermResult {
        private long pk;
        private String name;
        private String grade;
        private Double marks;
        private Double max_marks;
        private Double per;

        public long getPk() {
            return pk;
        }

        public String getName() {
            return name;
        }

        public String getGrade() {
            return grade;
        }

        public Double getMarks() {
            return marks;
        }

        public Double getMax_marks() {
            return max_marks;
        }

        public Double getPer() {
            return per;
        }
    }
}
