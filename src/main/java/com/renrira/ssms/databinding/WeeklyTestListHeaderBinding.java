/*
 * Binds the weekly test list header layout, a LinearLayout root holding one title text, to a typed
 * field. inflate builds the layout and passes its root to bind. bind looks up the title by ID and
 * throws a NullPointerException naming that ID if it is absent.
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

public final class WeeklyTestListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView weeklyTestListTitle;

  private WeeklyTestListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView weeklyTestListTitle) {
    this.rootView = rootView;
    this.weeklyTestListTitle = weeklyTestListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeklyTestListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the header detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyTestListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weekly_test_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyTestListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.weekly_test_list_title;
      TextView weeklyTestListTitle = ViewBindings.findChildViewById(rootView, id);
      if (weeklyTestListTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new WeeklyTestListHeaderBinding((LinearLayout) rootView, weeklyTestListTitle);
    }
    // There is only one lookup, so the thrown message names the weekly_test_list_title ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
