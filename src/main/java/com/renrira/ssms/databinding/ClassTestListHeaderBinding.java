/*
 * Gives callers direct access to the one TextView in a list header layout, kept together with the
 * header's LinearLayout root. inflate builds the view tree and passes it to bind. bind looks up
 * the title by id and returns a new instance only when the title is found; otherwise it throws.
 * bind can also be called on a header tree that was inflated elsewhere.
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

public final class ClassTestListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classTestListTitle;

  private ClassTestListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classTestListTitle) {
    this.rootView = rootView;
    this.classTestListTitle = classTestListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassTestListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassTestListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, but the root is
    // not attached, so bind works on the detached tree first. When attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.class_test_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassTestListHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.class_test_list_title;
      TextView classTestListTitle = ViewBindings.findChildViewById(rootView, id);
      if (classTestListTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other type throws a
      // ClassCastException.
      return new ClassTestListHeaderBinding((LinearLayout) rootView, classTestListTitle);
    }
    // id still holds the id that failed the lookup. getResourceName turns it into a name of the
    // form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
