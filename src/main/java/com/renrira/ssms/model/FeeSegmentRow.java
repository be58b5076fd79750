package com.renrira.ssms.model;

public class FeeSegmentRow {

    private int col_count;
    private FeeSegment[] cols;

    public int getCol_count() {
        return col_count;
    }

    public FeeSegment[] getCols() {
        return cols;
    }
}
