/*
 * Binds a list-item layout whose root is a MaterialCardView, exposing eight TextViews and a
 * ConstraintLayout Guideline. inflate creates the card and forwards it to bind. bind resolves all
 * nine children in declaration order and constructs the binding only when each is present, so
 * every public field is non-null. The three-argument inflate accepts an optional parent, which
 * supplies layout parameters even when the card is not attached.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class ActivityFeeConcessionListItem2Binding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root is a MaterialCardView, and getRoot returns
   * that type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView admissionNo;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView className;

  /**
   * The field keeps the spelling of its resource id, R.id.concesssionHead, so the layout must
   * declare an id with exactly that spelling.
   */
  @NonNull
  public final TextView concesssionHead;

  @NonNull
  public final TextView fatherName;

  /**
   * The Guideline is required just like the text views. A layout without it makes bind throw, even
   * though a Guideline shows no content.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView session;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView studentName;

  private ActivityFeeConcessionListItem2Binding(@NonNull MaterialCardView rootView,
      @NonNull TextView admissionNo, @NonNull TextView amount, @NonNull TextView className,
      @NonNull TextView concesssionHead, @NonNull TextView fatherName, @NonNull Guideline guideline,
      @NonNull TextView session, @NonNull TextView status, @NonNull TextView studentName) {
    this.rootView = rootView;
    this.admissionNo = admissionNo;
    this.amount = amount;
    this.className = className;
    this.concesssionHead = concesssionHead;
    this.fatherName = fatherName;
    this.guideline = guideline;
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
  public static ActivityFeeConcessionListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The card is inflated detached and added with addView only when attachToParent is true. Passing
   * true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityFeeConcessionListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fee_concession_list_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException with the name of the first missing id, or ClassCastException when
   * rootView is not a MaterialCardView.
   */
  @NonNull
  public static ActivityFeeConcessionListItem2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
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

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      return new ActivityFeeConcessionListItem2Binding((MaterialCardView) rootView, admissionNo,
          amount, className, concesssionHead, fatherName, guideline, session, status, studentName);
    }
    // For example, if admissionNo through guideline resolve but session is missing, id holds
    // R.id.session and the message names it; status and studentName are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
