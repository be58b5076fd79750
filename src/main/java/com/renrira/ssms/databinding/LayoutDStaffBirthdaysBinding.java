/*
 * Gives callers typed references to the staff birthdays card's children: a list container, an
 * image container and three text labels. The inflate overloads create the view and forward it to
 * bind, which is also the entry point for a root inflated elsewhere. bind checks each required
 * child, builds the holder, and throws a NullPointerException naming the first id it cannot find.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class LayoutDStaffBirthdaysBinding implements ViewBinding {
  /**
   * The card root returned by getRoot; bind also stores it as cardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout birthdayList;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final TextView noBirthdayToday;

  @NonNull
  public final TextView pendingCount;

  @NonNull
  public final TextView text;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private LayoutDStaffBirthdaysBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout birthdayList, @NonNull MaterialCardView cardView,
      @NonNull FrameLayout imageContainer, @NonNull TextView noBirthdayToday,
      @NonNull TextView pendingCount, @NonNull TextView text) {
    this.rootView = rootView;
    this.birthdayList = birthdayList;
    this.cardView = cardView;
    this.imageContainer = imageContainer;
    this.noBirthdayToday = noBirthdayToday;
    this.pendingCount = pendingCount;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDStaffBirthdaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent makes addView throw, so callers must supply a parent
   * whenever they ask for attachment.
   */
  @NonNull
  public static LayoutDStaffBirthdaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent, when present, still provides the root's
    // layout params.
    View root = inflater.inflate(R.layout.layout_d_staff_birthdays, parent, false);
    // The view is added before bind, so it stays in the parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks birthday_list first, then casts the root, then checks the remaining ids in order. A
   * root that is not a MaterialCardView fails at the cast with ClassCastException.
   */
  @NonNull
  public static LayoutDStaffBirthdaysBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the missing view, skipping the
    // constructor call.
    missingId: {
      id = R.id.birthday_list;
      LinearLayout birthdayList = ViewBindings.findChildViewById(rootView, id);
      if (birthdayList == null) {
        break missingId;
      }

      // No lookup is done here, so id keeps the previous value, birthday_list.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.no_birthday_today;
      TextView noBirthdayToday = ViewBindings.findChildViewById(rootView, id);
      if (noBirthdayToday == null) {
        break missingId;
      }

      id = R.id.pending_count;
      TextView pendingCount = ViewBindings.findChildViewById(rootView, id);
      if (pendingCount == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new LayoutDStaffBirthdaysBinding((MaterialCardView) rootView, birthdayList, cardView,
          imageContainer, noBirthdayToday, pendingCount, text);
    }
    // Turns the failing id into its full resource name for the message; if no_birthday_today is
    // the first missing child, the message ends with the resource name for R.id.no_birthday_today.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
