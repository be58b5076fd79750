/*
 * Gives typed access to the views of the student_list_for_fee_item layout. inflate builds the
 * layout and passes its root to bind. bind finds the required child views by id and builds the
 * binding. A missing view stops binding with a NullPointerException naming the first id not found.
 * studentListItemLayout holds the root itself, so getRoot and that field return the same view.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.renrira.ssms.R;

public final class StudentListForFeeItemBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot; bind requires it to be a LinearLayout and casts it twice, once
   * for this field and once for studentListItemLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView admissionNo;

  @NonNull
  public final TextView fatherName;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView ledgerNo;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final LinearLayout studentListItemLayout;

  @NonNull
  public final TextView studentName;

  /**
   * Private, so every instance comes from bind, which null-checks each looked-up view before
   * calling it.
   */
  private StudentListForFeeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView admissionNo, @NonNull TextView fatherName,
      @NonNull ShapeableImageView image, @NonNull TextView ledgerNo, @NonNull TextView mobile,
      @NonNull LinearLayout studentListItemLayout, @NonNull TextView studentName) {
    this.rootView = rootView;
    this.admissionNo = admissionNo;
    this.fatherName = fatherName;
    this.image = image;
    this.ledgerNo = ledgerNo;
    this.mobile = mobile;
    this.studentListItemLayout = studentListItemLayout;
    this.studentName = studentName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentListForFeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false and added manually when requested, so bind
   * always runs on a detached or freshly attached root. attachToParent true needs a non-null
   * parent.
   */
  @NonNull
  public static StudentListForFeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.student_list_for_fee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches admission_no, father_name, image, ledger_no, mobile and student_name in that order.
   * id is updated before each search so a null result breaks out with id naming that view. For
   * example, with ledger_no absent the message names ledger_no even if mobile is also missing.
   */
  @NonNull
  public static StudentListForFeeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.admission_no;
      TextView admissionNo = ViewBindings.findChildViewById(rootView, id);
      if (admissionNo == null) {
        break missingId;
      }

      id = R.id.father_name;
      TextView fatherName = ViewBindings.findChildViewById(rootView, id);
      if (fatherName == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ledger_no;
      TextView ledgerNo = ViewBindings.findChildViewById(rootView, id);
      if (ledgerNo == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      // Taken by casting the root, not by lookup, and id stays unchanged, so this field never
      // causes the missing-view exception.
      LinearLayout studentListItemLayout = (LinearLayout) rootView;

      id = R.id.student_name;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; the root is cast again for the rootView
      // argument.
      return new StudentListForFeeItemBinding((LinearLayout) rootView, admissionNo, fatherName, image,
          ledgerNo, mobile, studentListItemLayout, studentName);
    }
    // Turns the failing id into its package:type/entry resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
