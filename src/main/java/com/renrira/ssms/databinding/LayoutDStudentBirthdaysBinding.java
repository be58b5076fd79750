/*
 * Holds typed references to the student birthdays card: a list container, an image container and
 * three text labels. Both inflate overloads end in bind, which callers may also use on a root they
 * already have. bind checks each required child in turn, builds the holder once all are present,
 * and otherwise throws a NullPointerException naming the missing id.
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

public final class LayoutDStudentBirthdaysBinding implements ViewBinding {
  /**
   * The card root; getRoot returns it and cardView refers to the same object.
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
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private LayoutDStudentBirthdaysBinding(@NonNull MaterialCardView rootView,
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

  /**
   * Inflates with no parent, so the caller must attach the root and give it layout params.
   */
  @NonNull
  public static LayoutDStudentBirthdaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static LayoutDStudentBirthdaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the parent only lends layout params.
    View root = inflater.inflate(R.layout.layout_d_student_birthdays, parent, false);
    // Attachment happens before bind, so the view remains in the parent if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks: birthday_list, then the cast of the root, then image_container,
   * no_birthday_today, pending_count and text. A root that is not a MaterialCardView throws
   * ClassCastException at the cast.
   */
  @NonNull
  public static LayoutDStudentBirthdaysBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id set to the view that was not found.
    missingId: {
      id = R.id.birthday_list;
      LinearLayout birthdayList = ViewBindings.findChildViewById(rootView, id);
      if (birthdayList == null) {
        break missingId;
      }

      // No lookup takes place here, so id keeps R.id.birthday_list.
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

      return new LayoutDStudentBirthdaysBinding((MaterialCardView) rootView, birthdayList, cardView,
          imageContainer, noBirthdayToday, pendingCount, text);
    }
    // For example, if text is the first missing child, id is R.id.text and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
