/*
 * Wraps the bank-detail layout in typed fields: inflate builds the tree from
 * R.layout.layout_edit_profile_bank_detail_info, and bind looks up seven children by id, then
 * passes them with the root to the private constructor. The root must be a LinearLayout and is
 * stored twice, as rootView and as bankDetailLayout. A missing child makes bind throw a
 * NullPointerException naming the first absent id in lookup order, so a returned binding never
 * holds a null view.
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

import com.google.android.material.button.MaterialButton;
import com.renrira.ssms.R;

public final class LayoutEditProfileBankDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bankAccountNoLayout;

  @NonNull
  public final TextView bankAccountNoTextView;

  /**
   * The root itself, not a child; bind casts rootView into this field.
   */
  @NonNull
  public final LinearLayout bankDetailLayout;

  @NonNull
  public final LinearLayout bankIFSCCodeLayout;

  @NonNull
  public final TextView bankIFSCCodeTextView;

  @NonNull
  public final LinearLayout bankNameLayout;

  @NonNull
  public final TextView bankNameTextView;

  /**
   * Held as a reference only; no listener is set here.
   */
  @NonNull
  public final MaterialButton editBankDetailButton;

  /**
   * Private: only bind constructs instances, after every lookup has succeeded.
   */
  private LayoutEditProfileBankDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bankAccountNoLayout, @NonNull TextView bankAccountNoTextView,
      @NonNull LinearLayout bankDetailLayout, @NonNull LinearLayout bankIFSCCodeLayout,
      @NonNull TextView bankIFSCCodeTextView, @NonNull LinearLayout bankNameLayout,
      @NonNull TextView bankNameTextView, @NonNull MaterialButton editBankDetailButton) {
    this.rootView = rootView;
    this.bankAccountNoLayout = bankAccountNoLayout;
    this.bankAccountNoTextView = bankAccountNoTextView;
    this.bankDetailLayout = bankDetailLayout;
    this.bankIFSCCodeLayout = bankIFSCCodeLayout;
    this.bankIFSCCodeTextView = bankIFSCCodeTextView;
    this.bankNameLayout = bankNameLayout;
    this.bankNameTextView = bankNameTextView;
    this.editBankDetailButton = editBankDetailButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditProfileBankDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditProfileBankDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, once, and it requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_edit_profile_bank_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditProfileBankDetailInfoBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's id, so the code after the labelled block knows which view to
    // report.
    int id;
    missingId: {
      id = R.id.bankAccountNoLayout;
      LinearLayout bankAccountNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNoLayout == null) {
        break missingId;
      }

      id = R.id.bankAccountNoTextView;
      TextView bankAccountNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNoTextView == null) {
        break missingId;
      }

      // This cast sits mid-sequence, so two lookups have already run; a root that is not a
      // LinearLayout throws ClassCastException at this point.
      LinearLayout bankDetailLayout = (LinearLayout) rootView;

      id = R.id.bankIFSCCodeLayout;
      LinearLayout bankIFSCCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankIFSCCodeLayout == null) {
        break missingId;
      }

      id = R.id.bankIFSCCodeTextView;
      TextView bankIFSCCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (bankIFSCCodeTextView == null) {
        break missingId;
      }

      id = R.id.bankNameLayout;
      LinearLayout bankNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankNameLayout == null) {
        break missingId;
      }

      id = R.id.bankNameTextView;
      TextView bankNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTextView == null) {
        break missingId;
      }

      id = R.id.editBankDetailButton;
      MaterialButton editBankDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (editBankDetailButton == null) {
        break missingId;
      }

      return new LayoutEditProfileBankDetailInfoBinding((LinearLayout) rootView, bankAccountNoLayout,
          bankAccountNoTextView, bankDetailLayout, bankIFSCCodeLayout, bankIFSCCodeTextView,
          bankNameLayout, bankNameTextView, editBankDetailButton);
    }
    // Example: with bankNameTextView absent, the break leaves id at R.id.bankNameTextView, whose
    // full resource name ends the message; the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
