/*
 * Holds fee display options: a flag for hiding due heads and an array of fee option rows, both
 * read under their snake-case field names. An absent fee_options leaves the array null, not empty.
 */
package com.renrira.ssms.app.model.student;

import com.renrira.ssms.model.FeeSegmentRow;

public class FeeSetting {
    private boolean hide_due_heads;
    private FeeSegmentRow[] fee_options;

    public boolean isHide_due_heads() {
        return hide_due_heads;
    }

    public void setHide_due_heads(boolean hide_due_heads) {
        this.hide_due_heads = hide_due_heads;
    }

    /**
     * Returns the stored array itself, so edits to its elements change this object.
     */
    public FeeSegmentRow[] getFee_options() {
        return fee_options;
    }

    public void setFee_options(FeeSegmentRow[] fee_options) {
        this.fee_options = fee_options;
    }
}
