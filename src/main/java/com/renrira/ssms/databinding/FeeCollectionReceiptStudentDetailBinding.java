/*
 * Holds typed references to the five TextViews of the fee_collection_receipt_student_detail
 * layout, under a LinearLayout root. Both inflate methods build the view tree and pass it to bind.
 * bind can also wrap a view that is already inflated. bind finds each child by id and builds the
 * object only when all five are present. Otherwise it throws, naming the first missing id.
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

public final class FeeCollectionReceiptStudentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView admNo;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView fathersName;

  @NonNull
  public final TextView rollNo;

  @NonNull
  public final TextView studentName;

  private FeeCollectionReceiptStudentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView admNo, @NonNull TextView className, @NonNull TextView fathersName,
      @NonNull TextView rollNo, @NonNull TextView studentName) {
    this.rootView = rootView;
    this.admNo = admNo;
    this.className = className;
    this.fathersName = fathersName;
    this.rollNo = rollNo;
    this.studentName = studentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeeCollectionReceiptStudentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeeCollectionReceiptStudentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so only its layout params are used. The addView
    // below does the attaching, and throws NullPointerException if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.fee_collection_receipt_student_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeCollectionReceiptStudentDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run admNo, className, fathersName, rollNo, studentName. The first null stops the
      // block with id still set to that view's id.
      id = R.id.admNo;
      TextView admNo = ViewBindings.findChildViewById(rootView, id);
      if (admNo == null) {
        break missingId;
      }

      id = R.id.className;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.fathersName;
      TextView fathersName = ViewBindings.findChildViewById(rootView, id);
      if (fathersName == null) {
        break missingId;
      }

      id = R.id.rollNo;
      TextView rollNo = ViewBindings.findChildViewById(rootView, id);
      if (rollNo == null) {
        break missingId;
      }

      id = R.id.studentName;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, matching getRoot's
      // return type.
      return new FeeCollectionReceiptStudentDetailBinding((LinearLayout) rootView, admNo, className,
          fathersName, rollNo, studentName);
    }
    // id still holds the failed lookup's id, because each check breaks out right after assigning
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
