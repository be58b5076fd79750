/*
 * Binds the pick and drop transport attendance layout, whose only required child is the student
 * list. Both inflate overloads pass the inflated root to bind, which returns a binding that holds
 * the list and the CoordinatorLayout root, or throws if the list is absent.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ActivityPickDropTransportAttendanceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView studentRecyclerView;

  private ActivityPickDropTransportAttendanceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView studentRecyclerView) {
    this.rootView = rootView;
    this.studentRecyclerView = studentRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickDropTransportAttendanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the returned root itself,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickDropTransportAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attachToParent set to true calls addView on
    // it, so it must then be non-null.
    View root = inflater.inflate(R.layout.activity_pick_drop_transport_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickDropTransportAttendanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break here can only mean student_recycler_view was not found, so the
    // exception always names that id.
    missingId: {
      id = R.id.student_recycler_view;
      RecyclerView studentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (studentRecyclerView == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws even though the list was found.
      return new ActivityPickDropTransportAttendanceBinding((CoordinatorLayout) rootView,
          studentRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
