/*
 * Lists the user accounts with sticky headers that group rows by branch name. It marks the account
 * whose key equals the stored current-user id and offers logout on every other row. getHeaderView
 * and getHeaderId both read the row user's branch. getView fills each row, and after the logout
 * dialog is confirmed it calls User.logout. On a successful response it drops that user from the
 * cache and from this adapter. Calling setCurrentUserId re-renders the rows so the marker follows
 * the new id.
 */
package com.renrira.ssms.app.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.bumptech.glide.Glide;
import com.renrira.ssms.R;
import com.renrira.ssms.SweetAlert.SweetAlertConfirmationDialog;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.app.helper.CacheHelper;
import com.renrira.ssms.model.CallResponse;
import com.renrira.ssms.user.model.User;

import java.util.List;
import java.util.Objects;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class AccountsListAdapter extends ArrayAdapter<User> implements StickyListHeadersAdapter {

    /**
     * Compared with User.getUserKey(context) through Objects.equals, so a null id matches only a
     * user whose key is also null.
     */
    private String currentUserId;

    public AccountsListAdapter(Context context, List<User> userList, String currentUserId) {
        // getView and getHeaderView inflate their own layouts, so this resource is not what draws
        // the rows.
        super(context, R.layout.accounts_list_image_header, userList);
        this.currentUserId = currentUserId;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
        // Visible rows must re-run getView so that the accessory and logout controls swap to match
        // the new id.
        notifyDataSetChanged();
    }

    @Override
    public View getHeaderView(int position, View view, ViewGroup parent) {
        HeaderViewHolder holder;
        // Holder pattern: the views are looked up once per inflated header and reused when the
        // header view is recycled.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.accounts_list_image_header, parent, false);
            holder = new HeaderViewHolder();
            holder.mHeaderTitle = view.findViewById(R.id.headerTitle);
            holder.mHeaderImageView = view.findViewById(R.id.headerImage);
            view.setTag(holder);
        } else {
            holder = (HeaderViewHolder) view.getTag();
        }
        User user = getItem(position);
        holder.mHeaderTitle.setText(user.getBranch().getName());
        // Expects every user to have a branch, since getBranch() is dereferenced without a check
        // here and in getHeaderId.
        if (!TextUtils.isEmpty(user.getBranch().getLogo())) {
            Glide.with(parent.getContext()).load(user.getBranch().getLogo()).into(holder.mHeaderImageView);
        } else {
            // Clearing the Glide target cancels any load still pending for a recycled header, so
            // an earlier branch's logo cannot land on this one.
            Glide.with(parent.getContext()).clear(holder.mHeaderImageView);
            holder.mHeaderImageView.setImageDrawable(null);
        }
        return view;
    }

    @Override
    public long getHeaderId(int position) {
        // Adjacent rows with equal ids share one header, so rows from branches with the same name
        // merge under a single header. Different names whose hash codes collide also merge.
        return getItem(position).getBranch().getName().hashCode();
    }

    private boolean isCurrentUser(Context context, User currentUserAccount) {
        return Objects.equals(currentUserId, currentUserAccount.getUserKey(context));
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.accounts_tab_list_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.mTitle = view.findViewById(R.id.textLabel);
            viewHolder.mSubtitle = view.findViewById(R.id.detailTextLabel);
            viewHolder.mImageView = view.findViewById(R.id.imageView);
            viewHolder.mAccessory = view.findViewById(R.id.accessory);
            viewHolder.mLogout = view.findViewById(R.id.logout);
            viewHolder.mProgressBar = view.findViewById(R.id.progress_bar);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // A recycled row may still show the spinner from a logout started on another row, so it is
        // reset on every bind.
        viewHolder.mProgressBar.setVisibility(View.GONE);
        final User user = getItem(position);
        viewHolder.mTitle.setText(user.getName());
        viewHolder.mSubtitle.setText(user.getTitle());
        Glide.with(parent.getContext())
                .load(user.getPhoto())
                .placeholder(AppCompatResources.getDrawable(parent.getContext(), R.drawable.edu_ic_user))
                .into(viewHolder.mImageView);
        // Both branches set visibility and the listener, because a recycled view may arrive in the
        // opposite state.
        if (isCurrentUser(view.getContext(), user)) {
            viewHolder.mAccessory.setVisibility(View.VISIBLE);
            viewHolder.mLogout.setVisibility(View.GONE);
            // Removes the logout handler the recycled view may still carry from a non-current
            // user.
            viewHolder.mLogout.setOnClickListener(null);
        } else {
            viewHolder.mAccessory.setVisibility(View.GONE);
            viewHolder.mLogout.setVisibility(View.VISIBLE);
            viewHolder.mLogout.setOnClickListener(view1 -> new SweetAlertConfirmationDialog(getContext())
                    .showCancelButton(true)
                    .setTitleText("Are you sure you want to logout ?")
                    .setContentText("this will also logout '" + user.getName() + "' from your device")
                    .setConfirmClickListener(dialog -> {
                        // The callback captures this holder, so if the row is recycled before
                        // logout finishes, the spinner change lands on whatever row now owns the
                        // holder.
                        viewHolder.mProgressBar.setVisibility(View.VISIBLE);
                        User.logout(parent.getContext(), user, new Callback<CallResponse>() {
                            @Override
                            public void onSuccess(CallResponse response) {
                                viewHolder.mProgressBar.setVisibility(View.GONE);
                                if (response.isSuccess()) {
                                    // The cache is updated first. remove(user) then deletes the
                                    // first equal item from the adapter's backing list.
                                    CacheHelper.removeUserFromCache(parent.getContext(), user, true);
                                    remove(user);
                                    notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onFailure(Throwable t) {
                                // On failure only the spinner is hidden. The account stays in the
                                // list and in the cache.
                                viewHolder.mProgressBar.setVisibility(View.GONE);
                            }
                        });
                    }).show());
        }
        return view;
    }

    private static class HeaderViewHolder {
        TextView mHeaderTitle;
        ImageView mHeaderImageView;
    }

    private static class ViewHolder {
        private TextView mTitle;
        private TextView mSubtitle;
        private ImageView mImageView;
        private View mAccessory;
        private View mLogout;
        private ProgressBar mProgressBar;
    }
}
