/*
 * Binds the thoughts_content layout, a MaterialCardView root holding a description LinearLayout,
 * two ImageView buttons, and thoughtValue, thoughtBy and thoughtDate text views. inflate creates
 * the card and hands it to bind. bind takes the card itself by cast, then finds the six children
 * by ID in order. It throws a NullPointerException naming the first absent one.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class ThoughtsContentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same instance as rootView, but public, while rootView is reachable only through
   * getRoot.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayout description;

  @NonNull
  public final ImageView editAddressButton;

  @NonNull
  public final ImageView removeAddressButton;

  @NonNull
  public final TextView thoughtBy;

  @NonNull
  public final TextView thoughtDate;

  @NonNull
  public final TextView thoughtValue;

  /**
   * The constructor receives the card twice, as rootView and as cardView, then the six looked-up
   * children in field order.
   */
  private ThoughtsContentBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull LinearLayout description,
      @NonNull ImageView editAddressButton, @NonNull ImageView removeAddressButton,
      @NonNull TextView thoughtBy, @NonNull TextView thoughtDate, @NonNull TextView thoughtValue) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.description = description;
    this.editAddressButton = editAddressButton;
    this.removeAddressButton = removeAddressButton;
    this.thoughtBy = thoughtBy;
    this.thoughtDate = thoughtDate;
    this.thoughtValue = thoughtValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ThoughtsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater build layout parameters for the card from it. The card is
   * attached only by the explicit addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ThoughtsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.thoughts_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThoughtsContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This is assigned by cast before any lookup, so a root that is not a MaterialCardView
      // throws ClassCastException before any ID is checked.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.description;
      LinearLayout description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.edit_address_button;
      ImageView editAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (editAddressButton == null) {
        break missingId;
      }

      id = R.id.remove_address_button;
      ImageView removeAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (removeAddressButton == null) {
        break missingId;
      }

      // thought_by and thought_date are searched only under this card, so the same IDs used by
      // other layouts do not interfere.
      id = R.id.thought_by;
      TextView thoughtBy = ViewBindings.findChildViewById(rootView, id);
      if (thoughtBy == null) {
        break missingId;
      }

      id = R.id.thought_date;
      TextView thoughtDate = ViewBindings.findChildViewById(rootView, id);
      if (thoughtDate == null) {
        break missingId;
      }

      id = R.id.thought_value;
      TextView thoughtValue = ViewBindings.findChildViewById(rootView, id);
      if (thoughtValue == null) {
        break missingId;
      }

      return new ThoughtsContentBinding((MaterialCardView) rootView, cardView, description,
          editAddressButton, removeAddressButton, thoughtBy, thoughtDate, thoughtValue);
    }
    // This is reached only by a break. For example, with description present and
    // edit_address_button absent, the message names edit_address_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
