/*
 * Binds the pending_fee_item layout: a FrameLayout root holding ten required children, among them
 * text views for amount, due date and names, a shaped image, a card and a Chip. inflate produces
 * the view and delegates to bind. bind resolves every child by id and either returns a fully
 * populated binding or throws, naming the first id it could not find. Fields are final and
 * assigned once in the private constructor, so a binding always reflects the view tree it was
 * built from.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.renrira.ssms.R;

public final class PendingFeeItemBinding implements ViewBinding {
  /**
   * The FrameLayout returned by getRoot; it is the inflated view itself, not one of the looked-up
   * children.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final TextView dueDateLabel;

  @NonNull
  public final TextView fatherName;

  @NonNull
  public final ShapeableImageView image;

  /**
   * Typed as a Chip, so the view with the mobile id must be a Chip, or a ClassCastException arises
   * when bind assigns it.
   */
  @NonNull
  public final Chip mobile;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sinceDays;

  @NonNull
  public final TextView studentType;

  private PendingFeeItemBinding(@NonNull FrameLayout rootView, @NonNull TextView amount,
      @NonNull MaterialCardView cardView, @NonNull TextView dueDate,
      @NonNull TextView dueDateLabel, @NonNull TextView fatherName,
      @NonNull ShapeableImageView image, @NonNull Chip mobile, @NonNull TextView name,
      @NonNull TextView sinceDays, @NonNull TextView studentType) {
    this.rootView = rootView;
    this.amount = amount;
    this.cardView = cardView;
    this.dueDate = dueDate;
    this.dueDateLabel = dueDateLabel;
    this.fatherName = fatherName;
    this.image = image;
    this.mobile = mobile;
    this.name = name;
    this.sinceDays = sinceDays;
    this.studentType = studentType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingFeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingFeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the inflated root, not the parent, is returned and passed
    // to bind.
    View root = inflater.inflate(R.layout.pending_fee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingFeeItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // The ten lookups run in field order, and each one reassigns id before searching, so the break
    // leaves id pointing at the view that failed. For example, a layout without since_days passes
    // the first eight checks and throws with that resource's name.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.due_date;
      TextView dueDate = ViewBindings.findChildViewById(rootView, id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.due_date_label;
      TextView dueDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dueDateLabel == null) {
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

      id = R.id.mobile;
      Chip mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.since_days;
      TextView sinceDays = ViewBindings.findChildViewById(rootView, id);
      if (sinceDays == null) {
        break missingId;
      }

      id = R.id.studentType;
      TextView studentType = ViewBindings.findChildViewById(rootView, id);
      if (studentType == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every child is found; a root of another
      // type fails with a ClassCastException instead of the missing-view error.
      return new PendingFeeItemBinding((FrameLayout) rootView, amount, cardView, dueDate,
          dueDateLabel, fatherName, image, mobile, name, sinceDays, studentType);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
