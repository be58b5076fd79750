package com.renrira.ssms.model;

/**
 * One row of the fee detail table.
 */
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
