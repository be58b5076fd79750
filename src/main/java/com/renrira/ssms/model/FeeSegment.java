package com.renrira.ssms.model;

/**
 * One cell of the fee detail table: its title, type and what it hides or offers.
 */
public class FeeSegment {

    private String title;
    private String type;
    private boolean download_receipt;
    private boolean hide_detail;
    private boolean hide_heads;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isDownload_receipt() {
        return download_receipt;
    }

    public boolean isHide_detail() {
        return hide_detail;
    }

    public boolean isHide_heads() {
        return hide_heads;
    }
}
