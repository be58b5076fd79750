/*
 * Wraps the subject tab layout, a LinearLayout root whose single MaterialButton child is exposed
 * as subject. inflate creates the root, adds it to parent only when asked, and passes it to bind.
 * bind throws with the resource name of subject when that button is absent.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renrira.ssms.R;

public final class LayoutSubjectTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton subject;

  private LayoutSubjectTabBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton subject) {
    this.rootView = rootView;
    this.subject = subject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubjectTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubjectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the inflater returns the LinearLayout root rather than
    // parent; attaching happens by hand below.
    View root = inflater.inflate(R.layout.layout_subject_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubjectTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.subject;
      // The subject id must name a MaterialButton; a view of another class makes this typed
      // assignment throw ClassCastException.
      MaterialButton subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      // Reached only after the button lookup succeeded; the root must be a LinearLayout for the
      // cast.
      return new LayoutSubjectTabBinding((LinearLayout) rootView, subject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
