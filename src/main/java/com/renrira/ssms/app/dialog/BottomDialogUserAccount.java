/*
 * Shows a bottom sheet for the signed-in user with their photo, name and title, plus entries for
 * profile, notifications, settings, account management and adding an account. When more than one
 * account is cached it also shows a grid of the other accounts to switch to. One BottomSheetDialog
 * is created lazily and reused across showDialog calls. The protected action methods take their
 * context from it, so they rely on showDialog having run first. Every entry except the profile
 * view dismisses the sheet before opening its screen.
 */
package com.renrira.ssms.app.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.renrira.ssms.Interfaces.IProgressIndicator;
import com.renrira.ssms.LoginActivity;
import com.renrira.ssms.R;
import com.renrira.ssms.app.AppSettingsActivity;
import com.renrira.ssms.app.NotificationListActivity;
import com.renrira.ssms.app.UserAccountActivity;
import com.renrira.ssms.app.adapter.UserIconAdapter;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.helper.CacheHelper;
import com.renrira.ssms.app.model.InstituteMeta;
import com.renrira.ssms.extended.ExpandableHeightGridView;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import java.util.List;
import java.util.stream.Collectors;

public class BottomDialogUserAccount {
    private BottomSheetDialog mDialog;

    public void showDialog(Activity activity, User currentUser, IProgressIndicator progressIndicator) {
        if (mDialog == null) {
            mDialog = new BottomSheetDialog(activity);
        }
        // The content view is set again on each call, so all views and listeners below are bound
        // to fresh layout views.
        mDialog.setContentView(R.layout.bottom_dialog_user_account);
        mDialog.setCancelable(true);
        mDialog.setDismissWithAnimation(true);
        mDialog.findViewById(R.id.add_account).setOnClickListener(v -> {
            mDialog.dismiss();
            addAccount();
        });
        mDialog.findViewById(R.id.manage_accounts).setOnClickListener(v -> {
            mDialog.dismiss();
            manageAccounts();
        });
        mDialog.findViewById(R.id.settings).setOnClickListener(v -> {
            mDialog.dismiss();
            settings();
        });
        mDialog.findViewById(R.id.notifications).setOnClickListener(v -> {
            mDialog.dismiss();
            notifications();
        });
        List<User> userList = CacheHelper.getUserList(activity);
        ExpandableHeightGridView gridView = mDialog.findViewById(R.id.user_grid_view);
        // With one cached account there is no one to switch to, so the grid is hidden.
        if (userList.size() > 1) {
            // Users with the same user pk as currentUser are filtered out; grid positions index
            // into this filtered list.
            List<User> otherUsers = userList.stream().filter(u -> !u.hasSameUserPkAs(currentUser)).collect(Collectors.toList());
            gridView.setExpanded(true);
            gridView.setAdapter(new UserIconAdapter(activity, otherUsers));
            gridView.setOnItemClickListener((parent, view, position, id) -> {
                User selectedUser = otherUsers.get(position);
                // When the switch succeeds the dashboard starts and the host activity finishes.
                // When it fails, a toast names the selected user's title.
                Util.switchUser(activity, selectedUser, (success) -> {
                    if (success) {
                        AppContextHelper.startDashboardActivity(activity);
                        activity.finish();
                    } else {
                        Util.showToast(mDialog.getContext(), "Error switching to " + selectedUser.getTitle());
                    }
                });
                // The sheet is dismissed right after the switch is requested, without waiting for
                // its callback.
                mDialog.dismiss();
            });
        } else {
            gridView.setVisibility(View.GONE);
        }
        ImageView imageView = mDialog.findViewById(R.id.image);
        TextView nameTextView = mDialog.findViewById(R.id.name);
        TextView infoTextView = mDialog.findViewById(R.id.info);
        Glide.with(activity.getApplicationContext())
                .load(currentUser.getPhoto())
                .transform(new CircleCrop())
                .placeholder(AppCompatResources.getDrawable(activity, R.drawable.edu_ic_user))
                .into(imageView);
        nameTextView.setText(currentUser.getName());
        infoTextView.setText(currentUser.getTitle());
        // Unlike the other entries, opening the profile leaves the sheet showing.
        mDialog.findViewById(R.id.profileView).setOnClickListener(v -> viewProfile());
        mDialog.show();
    }

    protected void viewProfile() {
        AppContextHelper.openCurrentUserProfile(mDialog.getContext());
    }

    protected void notifications() {
        NotificationListActivity.start(mDialog.getContext());
    }

    protected void settings() {
        AppSettingsActivity.start(mDialog.getContext());
    }

    protected void manageAccounts() {
        UserAccountActivity.start(mDialog.getContext());
    }

    protected void addAccount() {
        // LoginActivity.start receives the current user's InstituteMeta, or null when no user is
        // stored.
        InstituteMeta instituteMeta = null;
        if (mDialog != null) {
            User currentUser = Util.getUser(mDialog.getContext());
            if (currentUser != null) {
                instituteMeta = currentUser.getInstituteMeta();
            }
        }
        LoginActivity.start(mDialog.getContext(), true, instituteMeta);
    }

}
