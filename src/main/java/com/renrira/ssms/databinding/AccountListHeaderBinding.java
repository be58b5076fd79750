/*
 * Wraps the account_list_header layout so callers can set the account_group_name text through a
 * typed field. The inflate overloads inflate the layout and pass its root to bind. bind checks for
 * that single required child and builds the holder. The root LinearLayout is exposed both through
 * getRoot and as studentListItemLayout.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

/**
 * A view binding for the account_list_header.xml layout.
 */
public final class AccountListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountGroupName;

  /**
   * Holds the same object as rootView, because bind fills it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout studentListItemLayout;

  private AccountListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountGroupName, @NonNull LinearLayout studentListItemLayout) {
    this.rootView = rootView;
    this.accountGroupName = accountGroupName;
    this.studentListItemLayout = studentListItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static AccountListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the header root. Attaching is a separate step
    // guarded by attachToParent.
    View root = inflater.inflate(R.layout.account_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always leaves id as R.id.account_group_name.
    missingId: {
      id = R.id.account_group_name;
      TextView accountGroupName = ViewBindings.findChildViewById(rootView, id);
      if (accountGroupName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws a
      // ClassCastException.
      LinearLayout studentListItemLayout = (LinearLayout) rootView;

      return new AccountListHeaderBinding((LinearLayout) rootView, accountGroupName,
          studentListItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
