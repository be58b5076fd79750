/*
 * Click listener that fills the dialer with a number without placing the call; ACTION_DIAL needs
 * no call permission.
 */
package com.renrira.ssms.extended;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the dialer with the given tel: uri.
 */
public class ActionDialClickListener implements View.OnClickListener {

    private final Uri uri;

    public ActionDialClickListener(Uri uri) {
        this.uri = uri;
    }

    public static ActionDialClickListener fromPhoneNumber(String phoneNumber) {
        // Trims surrounding spaces, so " 123 " becomes tel:123; the number must not be null.
        return new ActionDialClickListener(Uri.parse("tel:" + phoneNumber.trim()));
    }

    @Override
    public void onClick(View v) {
        v.getContext().startActivity(new Intent(Intent.ACTION_DIAL, uri));
    }
}
