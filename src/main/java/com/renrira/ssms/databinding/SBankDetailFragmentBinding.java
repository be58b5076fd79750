/*
 * Binds the s_bank_detail_fragment layout, a NestedScrollView with three TextView/LinearLayout
 * pairs for account number, bank name and IFSC code. inflate builds the view tree and passes it to
 * bind. bind looks up the six IDs in a fixed order and either returns a binding over all of them
 * or throws naming the first one absent.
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

public final class SBankDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This field and the other five public view fields are final and non-null once a binding exists,
   * since bind checks each one before calling the constructor.
   */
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

  private SBankDetailFragmentBinding(@NonNull NestedScrollView rootView,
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
  public static SBankDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate with a null parent and attachToParent false, so the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SBankDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, which bind
    // needs. Attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.s_bank_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SBankDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // For example, if bank_name_value is missing, the first two lookups succeed and id is left at
    // bank_name_value. The break then skips the return, and the exception names that ID.
    missingId: {
      id = R.id.bank_account_no_value;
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

      // The root is cast only after all six children are found. A root of the wrong type that also
      // lacks an ID therefore fails on the missing ID first.
      return new SBankDetailFragmentBinding((NestedScrollView) rootView, bankAccountNoValue,
          bankAccountNoView, bankNameValue, bankNameView, ifscCodeValue, ifscCodeView);
    }
    // Reached only through a break, with id set by the step that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
