package com.renrira.ssms.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.renrira.ssms.model.ZNotification;

/**
 * Shows a notification in full: its title, its message and its image when it has one.
 */
public class NotificationInfoDialog {

    private final Context context;
    private String title;
    private String message;
    private String attachment;

    public NotificationInfoDialog(Context context) {
        this.context = context;
    }

    public NotificationInfoDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public NotificationInfoDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    /** The url of an image shown under the message. */
    public NotificationInfoDialog setAttachment(String attachment) {
        this.attachment = attachment;
        return this;
    }

    public void show(ZNotification notification) {
        setTitle(notification.getTitle());
        setMessage(notification.getBody());
        setAttachment(notification.getImage());
        show();
    }

    public void show() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Ok", null);
        if (!TextUtils.isEmpty(attachment)) {
            ImageView imageView = new ImageView(context);
            imageView.setAdjustViewBounds(true);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            Glide.with(context).load(attachment).into(imageView);
            builder.setView(imageView);
        }
        builder.show();
    }
}
