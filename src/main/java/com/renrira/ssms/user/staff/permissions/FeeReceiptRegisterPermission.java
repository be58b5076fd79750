/*
 * Carries four independent fee-receipt-register switches that Gson binds to their JSON keys. Each
 * is false when its key is missing, and the class has no logic beyond getters and setters.
 */
package com.renrira.ssms.user.staff.permissions;

import com.google.gson.annotations.SerializedName;

public class FeeReceiptRegisterPermission {

    @SerializedName("fee_receipt_register")
    private boolean enable;

    /**
     * Read from "current_day_fee_collection". The class only stores it, so limiting shown
     * collections to the current day is left to the code that calls
     * isShowOnlyCurrentDayFeeCollection.
     */
    @SerializedName("current_day_fee_collection")
    private boolean showOnlyCurrentDayFeeCollection;

    @SerializedName("print_fee_receipt_register")
    private boolean printEnable;

    @SerializedName("export_fee_receipt_register")
    private boolean exportEnable;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isShowOnlyCurrentDayFeeCollection() {
        return showOnlyCurrentDayFeeCollection;
    }

    public void setShowOnlyCurrentDayFeeCollection(boolean showOnlyCurrentDayFeeCollection) {
        this.showOnlyCurrentDayFeeCollection = showOnlyCurrentDayFeeCollection;
    }

    public boolean isPrintEnable() {
        return printEnable;
    }

    public void setPrintEnable(boolean printEnable) {
        this.printEnable = printEnable;
    }

    public boolean isExportEnable() {
        return exportEnable;
    }

    public void setExportEnable(boolean exportEnable) {
        this.exportEnable = exportEnable;
    }
}
