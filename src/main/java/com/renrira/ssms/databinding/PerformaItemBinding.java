/*
 * Binds the performa_item layout, whose root is cast to a MaterialCardView holding a title, a text
 * view with the no_student id and a custom ExpandableHeightGridView. inflate builds the tree and
 * passes it to bind. bind resolves the three children in order and returns a binding holding them
 * plus the card root, or throws naming the first missing id.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;
import com.renrira.ssms.extended.ExpandableHeightGridView;

public final class PerformaItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView noStudent;

  /**
   * Typed as the app's ExpandableHeightGridView, so the view with the percent_grid_view id must be
   * that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ExpandableHeightGridView percentGridView;

  @NonNull
  public final TextView percentTitlePerforma;

  private PerformaItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView noStudent,
      @NonNull ExpandableHeightGridView percentGridView,
      @NonNull TextView percentTitlePerforma) {
    this.rootView = rootView;
    this.noStudent = noStudent;
    this.percentGridView = percentGridView;
    this.percentTitlePerforma = percentTitlePerforma;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PerformaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerformaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent afterwards when attachToParent is true, so
    // bind gets the card itself; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.performa_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerformaItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.no_student;
      TextView noStudent = ViewBindings.findChildViewById(rootView, id);
      if (noStudent == null) {
        break missingId;
      }

      id = R.id.percent_grid_view;
      ExpandableHeightGridView percentGridView = ViewBindings.findChildViewById(rootView, id);
      if (percentGridView == null) {
        break missingId;
      }

      id = R.id.percent_title_performa;
      TextView percentTitlePerforma = ViewBindings.findChildViewById(rootView, id);
      if (percentTitlePerforma == null) {
        break missingId;
      }

      // Casting the root to MaterialCardView here means bind rejects a root of any other type with
      // a ClassCastException, even if all the children exist.
      return new PerformaItemBinding((MaterialCardView) rootView, noStudent, percentGridView,
          percentTitlePerforma);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
