/*
 * Binds bank_detail_fragment, whose root is a NestedScrollView, to six typed fields. The fields
 * pair each LinearLayout row with the TextView that holds its value. inflate parses the layout and
 * passes the root to bind. bind looks up the six IDs in a fixed order and builds the object only
 * if all of them resolve. Otherwise it throws a NullPointerException naming the first ID that
 * resolved to nothing. The fields are final and are only read after construction.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class BankDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView bankAccountNoValue;

  @NonNull
  public final LinearLayout bankAccountNoView;

  @NonNull
  public final TextView bankNameValue;

  @NonNull
  public final LinearLayout bankNameView;

  @NonNull
  public final TextView ifscCodeValue;

  @NonNull
  public final LinearLayout ifscCodeView;

  /**
   * Private, so every instance comes from bind with all six views present.
   */
  private BankDetailFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView bankAccountNoValue, @NonNull LinearLayout bankAccountNoView,
      @NonNull TextView bankNameValue, @NonNull LinearLayout bankNameView,
      @NonNull TextView ifscCodeValue, @NonNull LinearLayout ifscCodeView) {
    this.rootView = rootView;
    this.bankAccountNoValue = bankAccountNoValue;
    this.bankAccountNoView = bankAccountNoView;
    this.bankNameValue = bankNameValue;
    this.bankNameView = bankNameView;
    this.ifscCodeValue = ifscCodeValue;
    this.ifscCodeView = ifscCodeView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BankDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, lets the inflater create fitting LayoutParams, while false keeps the
    // root detached. The addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bank_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankDetailFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress. Example: if ifsc_code_value is missing, the four lookups
    // before it succeed, the break happens with id equal to R.id.ifsc_code_value, and the message
    // names that ID.
    missingId: {
      id = R.id.bank_account_no_value;
      // findChildViewById searches the children of rootView and their subtrees, and returns null
      // when none has the ID.
      TextView bankAccountNoValue = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNoValue == null) {
        break missingId;
      }

      id = R.id.bank_account_no_view;
      LinearLayout bankAccountNoView = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNoView == null) {
        break missingId;
      }

      id = R.id.bank_name_value;
      TextView bankNameValue = ViewBindings.findChildViewById(rootView, id);
      if (bankNameValue == null) {
        break missingId;
      }

      id = R.id.bank_name_view;
      LinearLayout bankNameView = ViewBindings.findChildViewById(rootView, id);
      if (bankNameView == null) {
        break missingId;
      }

      id = R.id.ifsc_code_value;
      TextView ifscCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (ifscCodeValue == null) {
        break missingId;
      }

      id = R.id.ifsc_code_view;
      LinearLayout ifscCodeView = ViewBindings.findChildViewById(rootView, id);
      if (ifscCodeView == null) {
        break missingId;
      }

      // The cast to NestedScrollView is reached only after all six lookups succeed. A root of
      // another type then throws ClassCastException.
      return new BankDetailFragmentBinding((NestedScrollView) rootView, bankAccountNoValue,
          bankAccountNoView, bankNameValue, bankNameView, ifscCodeValue, ifscCodeView);
    }
    // getResourceName turns the ID into its package:type/name form. It throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
