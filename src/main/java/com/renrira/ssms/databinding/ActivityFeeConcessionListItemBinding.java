/*
 * Gives typed access to the views of the activity_fee_concession_list_item layout, whose root is a
 * MaterialCardView holding eight TextViews. Both inflate methods end in bind, and bind can also be
 * called on a view inflated elsewhere. bind looks up every child before calling the private
 * constructor, so any instance it returns has all fields set.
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

public final class ActivityFeeConcessionListItemBinding implements ViewBinding {
  /**
   * Private and typed as the card so that getRoot can hand it back without widening it to View.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView admissionNo;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView concesssionHead;

  @NonNull
  public final TextView fatherName;

  @NonNull
  public final TextView session;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView studentName;

  /**
   * Reached only from bind, once every lookup has returned a view.
   */
  private ActivityFeeConcessionListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView admissionNo, @NonNull TextView amount, @NonNull TextView className,
      @NonNull TextView concesssionHead, @NonNull TextView fatherName, @NonNull TextView session,
      @NonNull TextView status, @NonNull TextView studentName) {
    this.rootView = rootView;
    this.admissionNo = admissionNo;
    this.amount = amount;
    this.className = className;
    this.concesssionHead = concesssionHead;
    this.fatherName = fatherName;
    this.session = session;
    this.status = status;
    this.studentName = studentName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeeConcessionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeeConcessionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so it can build layout parameters. Attaching is done by
    // hand below so that root is always the layout's own root and never the parent, which is what
    // bind expects. Setting attachToParent to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fee_concession_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeeConcessionListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // findChildViewById searches the subtree of each child of rootView, so the root's own ID is
    // never matched. Because id is set before each lookup, a break leaves the failing ID in it: if
    // admissionNo is found but amount is not, the message names amount and the later six are never
    // looked up.
    missingId: {
      id = R.id.admissionNo;
      TextView admissionNo = ViewBindings.findChildViewById(rootView, id);
      if (admissionNo == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.className;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.concesssionHead;
      TextView concesssionHead = ViewBindings.findChildViewById(rootView, id);
      if (concesssionHead == null) {
        break missingId;
      }

      id = R.id.fatherName;
      TextView fatherName = ViewBindings.findChildViewById(rootView, id);
      if (fatherName == null) {
        break missingId;
      }

      id = R.id.session;
      TextView session = ViewBindings.findChildViewById(rootView, id);
      if (session == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.studentName;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a MaterialCardView, even if all
      // eight children were found.
      return new ActivityFeeConcessionListItemBinding((MaterialCardView) rootView, admissionNo,
          amount, className, concesssionHead, fatherName, session, status, studentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
