/*
 * Exposes the parts of a fee structure card: a class name TextView, an ImageView and two fee
 * TextViews, under a MaterialCardView root. inflate creates the card tree and passes it to bind.
 * bind looks up the four children by id in a fixed order and builds the instance only when all
 * four are found. The same bind serves trees created by other inflation code.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class ClassWiseFeeStructureListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final ImageView dropDownIcon;

  @NonNull
  public final TextView newStudentsFee;

  @NonNull
  public final TextView oldStudentsFee;

  private ClassWiseFeeStructureListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView className, @NonNull ImageView dropDownIcon,
      @NonNull TextView newStudentsFee, @NonNull TextView oldStudentsFee) {
    this.rootView = rootView;
    this.className = className;
    this.dropDownIcon = dropDownIcon;
    this.newStudentsFee = newStudentsFee;
    this.oldStudentsFee = oldStudentsFee;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassWiseFeeStructureListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassWiseFeeStructureListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params from parent
    // without attaching it. When attachToParent is true the view is added by hand, and parent must
    // be non-null.
    View root = inflater.inflate(R.layout.class_wise_fee_structure_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassWiseFeeStructureListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Order of checks: className, drop_down_icon, newStudentsFee, oldStudentsFee. For example,
      // if drop_down_icon and oldStudentsFee are both missing, only drop_down_icon is reported.
      id = R.id.className;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.drop_down_icon;
      // The generic lookup casts on assignment. A view with this id that is not an ImageView
      // throws a ClassCastException rather than being treated as missing.
      ImageView dropDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (dropDownIcon == null) {
        break missingId;
      }

      id = R.id.newStudentsFee;
      TextView newStudentsFee = ViewBindings.findChildViewById(rootView, id);
      if (newStudentsFee == null) {
        break missingId;
      }

      id = R.id.oldStudentsFee;
      TextView oldStudentsFee = ViewBindings.findChildViewById(rootView, id);
      if (oldStudentsFee == null) {
        break missingId;
      }

      // Requires the card layout's root to be a MaterialCardView. Every child passed here has been
      // checked for null.
      return new ClassWiseFeeStructureListItemBinding((MaterialCardView) rootView, className,
          dropDownIcon, newStudentsFee, oldStudentsFee);
    }
    // Builds the message from the resource name of the id that failed, not from its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
