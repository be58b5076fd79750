package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ActivityAllDownloadsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleViewList;

  private ActivityAllDownloadsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleViewList) {
    this.rootView = rootView;
    this.recycleViewList = recycleViewList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view on its own; the addView below does it only when asked, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_all_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllDownloadsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycle_view_list;
      RecyclerView recycleViewList = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewList == null) {
        break missingId;
      }

      return new ActivityAllDownloadsBinding((LinearLayout) rootView, recycleViewList);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the error message
    // shows a readable name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
