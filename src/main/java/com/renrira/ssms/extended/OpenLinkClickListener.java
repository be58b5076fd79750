/*
 * Opens a fixed link, set at construction, from the clicked view's context through Util.openLink.
 */
package com.renrira.ssms.extended;

import android.view.View;

import com.renrira.ssms.util.Util;

/**
 * Opens the link in the browser.
 */
public class OpenLinkClickListener implements View.OnClickListener {

    private final String link;

    public OpenLinkClickListener(String link) {
        this.link = link;
    }

    @Override
    public void onClick(View v) {
        Util.openLink(v.getContext(), link);
    }
}
