package com.renrira.ssms.fees.model;

import androidx.annotation.DrawableRes;

/**
 * One payment gateway offered on the pay-fee screen: its key, the name or logo shown for it, and
 * whether the user picked it.
 */
public class PaymentGatewayInfo {
    private String gateway;
    private String name;
    @DrawableRes
    private int imageDrawable;
    private boolean selected;

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImageDrawable() {
        return imageDrawable;
    }

    public void setImageDrawable(@DrawableRes int imageDrawable) {
        this.imageDrawable = imageDrawable;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
