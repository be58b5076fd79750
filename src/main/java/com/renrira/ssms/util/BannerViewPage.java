/*
 * Builds the view for one alert: it inflates the item layout, loads the alert's banner into a
 * zoomable photo view with the logo as placeholder, and handles taps. A tap opens the alert's URL
 * when it has one, otherwise the screen mapped from its type, and does nothing if neither applies.
 */
package com.renrira.ssms.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.renrira.ssms.R;
import com.renrira.ssms.app.model.AppMenu;
import com.renrira.ssms.model.Alert;

import uk.co.senab.photoview.PhotoView;

public class BannerViewPage {

    private final Context context;
    private final Alert notification;

    public BannerViewPage(Context context, Alert notification) {
        this.context = context;
        this.notification = notification;
    }

    public View getView(ViewGroup parent) {
        ViewGroup v = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.notification_item, parent, false);
        PhotoView imageView = v.findViewById(R.id.img_pager_item);
        // Glide is given the application context, so the load is tied to the application's
        // lifecycle rather than to the passed context.
        Glide.with(context.getApplicationContext())
                .load(notification.getBanner())
                .placeholder(R.drawable.logo)
                .into(imageView);
        imageView.setOnPhotoTapListener((view, x, y) -> {
            if (!TextUtils.isEmpty(notification.getUrl())) {
                Util.openLink(view.getContext(), notification.getUrl());
            } else if (!TextUtils.isEmpty(notification.getType())) {
                openModuleByAlertType(notification.getType());
            }
        });

        return v;
    }

    private void openModuleByAlertType(String type) {
        if (type == null) return;

        AppMenu appMenu = AlertTypeAppMenuFactory.getAppMenu(type);
        // Types with no mapped menu are ignored, so an unknown alert type makes the tap do
        // nothing.
        if (appMenu == null) return;

        Intent intent = new Intent(context, appMenu.getTargetActivityClass());
        context.startActivity(intent);
    }
}
