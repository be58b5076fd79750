/*
 * Binds a group row of the fee structure list: a relative-layout root holding a drop-down icon in
 * its container, the fee title over a caption background view, and the fee amount text. bind
 * checks the five children in order and either returns a binding with all of them set or throws,
 * naming the first one absent. The inflate methods only create the root and defer to bind.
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

public final class FeeStructureListGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dropDownIcon;

  @NonNull
  public final LinearLayout dropIconContainer;

  @NonNull
  public final TextView feeAmount;

  @NonNull
  public final TextView feeTitle;

  @NonNull
  public final View feeTitleCaptionBackground;

  private FeeStructureListGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dropDownIcon, @NonNull LinearLayout dropIconContainer,
      @NonNull TextView feeAmount, @NonNull TextView feeTitle,
      @NonNull View feeTitleCaptionBackground) {
    this.rootView = rootView;
    this.dropDownIcon = dropDownIcon;
    this.dropIconContainer = dropIconContainer;
    this.feeAmount = feeAmount;
    this.feeTitle = feeTitle;
    this.feeTitleCaptionBackground = feeTitleCaptionBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeeStructureListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeeStructureListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching yields the layout's own root, which bind needs. The parent, if
    // given, only shapes layout params, and the manual addView then attaches the root.
    View root = inflater.inflate(R.layout.fee_structure_list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeStructureListGroupBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    // Ids are tried from drop_down_icon through fee_title_caption_background. If both the icon and
    // the title are missing, the message names drop_down_icon.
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

      id = R.id.fee_title;
      TextView feeTitle = ViewBindings.findChildViewById(rootView, id);
      if (feeTitle == null) {
        break missingId;
      }

      id = R.id.fee_title_caption_background;
      View feeTitleCaptionBackground = ViewBindings.findChildViewById(rootView, id);
      if (feeTitleCaptionBackground == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null, so every public field is set. The
      // cast requires a RelativeLayout root.
      return new FeeStructureListGroupBinding((RelativeLayout) rootView, dropDownIcon,
          dropIconContainer, feeAmount, feeTitle, feeTitleCaptionBackground);
    }
    // id still holds the value of the failed lookup, turned here into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
