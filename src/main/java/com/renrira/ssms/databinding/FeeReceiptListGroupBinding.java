/*
 * Binds one group row of a fee receipt list from fee_receipt_list_group: the title, amount and
 * day, month and year texts, plus the dropdown icon, its container, a detail container and a
 * sidebar. inflate creates the tree and passes it to bind. bind checks the nine children in order
 * and either returns an immutable holder or throws, naming the first id not found. getRoot returns
 * the RelativeLayout root, which the caller adds to a list or screen.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class FeeReceiptListGroupBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout after all nine children exist, so another root
   * type throws ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dropDownIcon;

  @NonNull
  public final LinearLayout dropIconContainer;

  @NonNull
  public final TextView feeAmount;

  @NonNull
  public final LinearLayout feeDetailContainer;

  @NonNull
  public final TextView feeReceiptDay;

  @NonNull
  public final TextView feeReceiptMonth;

  @NonNull
  public final TextView feeReceiptYear;

  @NonNull
  public final TextView feeTitle;

  /**
   * Typed LinearLayout here, so this layout's sidebar view must be a LinearLayout, unlike the
   * plain View that FeeReceiptFooterBinding accepts for the same id.
   */
  @NonNull
  public final LinearLayout sidebar;

  /**
   * Reached only through bind, which passes nine children already checked for null. The order must
   * match the call below, since several arguments share the same type.
   */
  private FeeReceiptListGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dropDownIcon, @NonNull LinearLayout dropIconContainer,
      @NonNull TextView feeAmount, @NonNull LinearLayout feeDetailContainer,
      @NonNull TextView feeReceiptDay, @NonNull TextView feeReceiptMonth,
      @NonNull TextView feeReceiptYear, @NonNull TextView feeTitle, @NonNull LinearLayout sidebar) {
    this.rootView = rootView;
    this.dropDownIcon = dropDownIcon;
    this.dropIconContainer = dropIconContainer;
    this.feeAmount = feeAmount;
    this.feeDetailContainer = feeDetailContainer;
    this.feeReceiptDay = feeReceiptDay;
    this.feeReceiptMonth = feeReceiptMonth;
    this.feeReceiptYear = feeReceiptYear;
    this.feeTitle = feeTitle;
    this.sidebar = sidebar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeeReceiptListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeeReceiptListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The root is added to parent below only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fee_receipt_list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeReceiptListGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id set to the missing
    // view and the code after the block can report it.
    missingId: {
      id = R.id.drop_down_icon;
      ImageView dropDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (dropDownIcon == null) {
        break missingId;
      }

      id = R.id.drop_icon_container;
      LinearLayout dropIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (dropIconContainer == null) {
        break missingId;
      }

      id = R.id.fee_amount;
      TextView feeAmount = ViewBindings.findChildViewById(rootView, id);
      if (feeAmount == null) {
        break missingId;
      }

      id = R.id.fee_detail_container;
      LinearLayout feeDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (feeDetailContainer == null) {
        break missingId;
      }

      // Day, month and year are three separate TextViews, each checked on its own. A layout
      // missing only the month fails with fee_receipt_month in the message.
      id = R.id.fee_receipt_day;
      TextView feeReceiptDay = ViewBindings.findChildViewById(rootView, id);
      if (feeReceiptDay == null) {
        break missingId;
      }

      id = R.id.fee_receipt_month;
      TextView feeReceiptMonth = ViewBindings.findChildViewById(rootView, id);
      if (feeReceiptMonth == null) {
        break missingId;
      }

      id = R.id.fee_receipt_year;
      TextView feeReceiptYear = ViewBindings.findChildViewById(rootView, id);
      if (feeReceiptYear == null) {
        break missingId;
      }

      id = R.id.fee_title;
      TextView feeTitle = ViewBindings.findChildViewById(rootView, id);
      if (feeTitle == null) {
        break missingId;
      }

      id = R.id.sidebar;
      LinearLayout sidebar = ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed, with the root cast done last.
      return new FeeReceiptListGroupBinding((RelativeLayout) rootView, dropDownIcon,
          dropIconContainer, feeAmount, feeDetailContainer, feeReceiptDay, feeReceiptMonth,
          feeReceiptYear, feeTitle, sidebar);
    }
    // getResourceName supplies the full resource name of the missing id for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
