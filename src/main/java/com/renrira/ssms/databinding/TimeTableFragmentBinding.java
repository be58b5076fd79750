/*
 * Binds the time_table_fragment layout, whose NestedScrollView root is exposed both by getRoot and
 * as appForm. Its one required child is the periodContainer LinearLayout; inflate builds the
 * layout and bind checks that child or throws.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class TimeTableFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView appForm;

  /**
   * Found by R.id.period_container among the root's descendants; bind fails if it is absent.
   */
  @NonNull
  public final LinearLayout periodContainer;

  private TimeTableFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView appForm, @NonNull LinearLayout periodContainer) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.periodContainer = periodContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeTableFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the view is added by an explicit addView
   * call.
   */
  @NonNull
  public static TimeTableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time_table_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeTableFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    NestedScrollView appForm = (NestedScrollView) rootView;

    // The root cast above runs outside the labeled block, so a root that is not a NestedScrollView
    // throws ClassCastException before period_container is searched.
    int id;
    missingId: {
      id = R.id.period_container;
      LinearLayout periodContainer = ViewBindings.findChildViewById(rootView, id);
      if (periodContainer == null) {
        break missingId;
      }

      return new TimeTableFragmentBinding((NestedScrollView) rootView, appForm, periodContainer);
    }
    // Only period_container can be missing here, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
