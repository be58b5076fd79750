/*
 * Renders notifications in a RecyclerView adapter built on a footer/load-more base class, and
 * sends taps to each notification's target. Binding sets the background by read state and shows
 * the attachment image when present. After layout it reveals a "more" button if the description is
 * ellipsized, and it sets an icon from the menu that AppContextHelper maps the type and payload
 * to. A tap marks the item read and refreshes the row. It then asks NotificationHandler for a
 * target, and the runtime type of that target decides between starting an activity, a toast, an
 * access-denied alert or the info dialog.
 */
package com.renrira.ssms.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.renrira.ssms.R;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.model.Menu;
import com.renrira.ssms.common.util.DateTimeUtil;
import com.renrira.ssms.model.ZNotification;
import com.renrira.ssms.pushnotificatons.NotificationHandler;
import com.renrira.ssms.pushnotificatons.NotificationHelper;
import com.renrira.ssms.scroll.AbstractRecyclerViewFooterAdapter;
import com.renrira.ssms.scroll.OnLoadMoreListener;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;
import com.renrira.ssms.views.NotificationInfoDialog;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class NotificationListAdapter extends AbstractRecyclerViewFooterAdapter<ZNotification> {

    public NotificationListAdapter(Context context, RecyclerView recyclerView, List<ZNotification> notifications, OnLoadMoreListener onLoadMoreListener) {
        super(context, recyclerView, notifications, onLoadMoreListener);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final View mView;
        private final ImageView mNotificationIcon;
        private final TextView mTitle;
        private final TextView mDescription;
        private final TextView mTimestamp;
        private final ImageView mAttachment;
        private final MaterialButton moreButton;

        public ViewHolder(final View view) {
            super(view);
            // Only the view with id selectable opens the target; moreButton has its own listener
            // that shows the info dialog instead.
            view.findViewById(R.id.selectable).setOnClickListener(this);
            this.mView = view;
            mNotificationIcon = view.findViewById(R.id.notification_icon);
            mTitle = view.findViewById(R.id.notification_title);
            mDescription = view.findViewById(R.id.notification_description);
            mTimestamp = view.findViewById(R.id.timestamp);
            mAttachment = view.findViewById(R.id.notification_attachment);
            moreButton = view.findViewById(R.id.more_button);
        }

        @Override
        public void onClick(View view) {
            final int position = getBindingAdapterPosition();
            // NO_POSITION occurs while the item is being removed or a layout is pending, so the
            // click is dropped rather than risking a bad index.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            ZNotification notification = getItem(position);
            // The item is written back into the data set and its row rebound so
            // onBindBasicItemView picks the read (colorSurface) background.
            notification.setRead(true);
            getDataSet().set(position, notification);
            notifyItemChanged(position);
            String data_payload = notification.getData_payload();
            User currentUser = Util.getUser(context);
            // A missing payload is passed on as a null map rather than being parsed.
            Map<String, String> data = data_payload == null ? null : Util.toMap(data_payload);
            Object intent = NotificationHandler.getNewIntent(context, currentUser, notification.getType(), data);
            // getNewIntent returns a plain Object. Null means access denied, an Intent is started,
            // a String is shown as a toast, and any other value falls back to the info dialog.
            if (intent == null) {
                Util.showAccessDeniedAlert(context);
            } else if (intent instanceof Intent) {
                context.startActivity((Intent) intent);
            } else if (intent instanceof String) {
                Util.showToast(context, (String) intent);
            } else {
                new NotificationInfoDialog(context).show(notification);
            }
            // Runs after every branch above, including the access-denied case.
            NotificationHelper.updateNotificationStatus(context, notification.getType());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateBasicItemViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindBasicItemView(final RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final ZNotification notification = getItem(position);
        final String dataPayload = notification.getData_payload();
        // Hidden first on every bind because a recycled holder may still show it, and the posted
        // check below only ever makes it visible.
        viewHolder.moreButton.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(notification.getImage())) {
            viewHolder.mAttachment.setVisibility(View.VISIBLE);
            // Loading through the application context ties the request to the app's lifetime
            // rather than the hosting activity's.
            Glide.with(context.getApplicationContext()).load(notification.getImage()).into(viewHolder.mAttachment);
        } else {
            viewHolder.mAttachment.setVisibility(View.GONE);
        }
        if (notification.isRead()) {
            viewHolder.mView.setBackgroundColor(com.renrira.ssms.util.Util.getAttributeColor(context, R.attr.colorSurface));
        } else {
            viewHolder.mView.setBackgroundColor(com.renrira.ssms.util.Util.getAttributeColor(context, R.attr.colorControlHighlight));
        }
        viewHolder.mTitle.setText(notification.getTitle());
        viewHolder.mDescription.setText(notification.getBody());
        viewHolder.moreButton.setOnClickListener(v -> new NotificationInfoDialog(context).show(notification));
        // Posted so the check runs after the TextView has been laid out; ellipsis cannot be
        // detected before layout.
        viewHolder.mDescription.post(() -> {
            if (Util.isTextViewEllipsized(viewHolder.mDescription)) {
                viewHolder.moreButton.setVisibility(View.VISIBLE);
            }
        });
        // getTimestamp() is treated as epoch milliseconds by the Date(long) constructor.
        final String timestamp = DateTimeUtil.socialDateFormat(new Date(notification.getTimestamp()), true, false, true);
        viewHolder.mTimestamp.setText(timestamp);
        User currentUser = Util.getUser(context);
        Menu menu = AppContextHelper.getNotificationTargetMenu(context, currentUser, notification.getType(), Util.toMap(dataPayload));
        if (menu != null && menu.getAppMenu() != null) {
            viewHolder.mNotificationIcon.setImageDrawable(menu.getAppMenu().getImageDrawable(context));
        } else {
            // Cleared when no menu or app menu is found, so a recycled row does not keep another
            // notification's icon.
            viewHolder.mNotificationIcon.setImageDrawable(null);
        }
    }
}
