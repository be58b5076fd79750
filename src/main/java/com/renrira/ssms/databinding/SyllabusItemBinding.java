/*
 * Binds the syllabus_item layout: a LinearLayout root with an attachment image and date, month and
 * title text views. The inflate overloads create the row and hand it to bind. bind checks the four
 * children in a fixed order and throws a NullPointerException naming the first one it cannot find.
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

import com.renrira.ssms.R;

public final class SyllabusItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a child: bind sets it to the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout circularItemLayout;

  @NonNull
  public final ImageView syllabusAttachment;

  @NonNull
  public final TextView syllabusDate;

  @NonNull
  public final TextView syllabusMonth;

  @NonNull
  public final TextView syllabusTitle;

  private SyllabusItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout circularItemLayout, @NonNull ImageView syllabusAttachment,
      @NonNull TextView syllabusDate, @NonNull TextView syllabusMonth,
      @NonNull TextView syllabusTitle) {
    this.rootView = rootView;
    this.circularItemLayout = circularItemLayout;
    this.syllabusAttachment = syllabusAttachment;
    this.syllabusDate = syllabusDate;
    this.syllabusMonth = syllabusMonth;
    this.syllabusTitle = syllabusTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyllabusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, the root gets the parent's layout parameters but stays detached.
   * Passing true with a null parent fails at addView.
   */
  @NonNull
  public static SyllabusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.syllabus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyllabusItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This is taken from the root by a cast with no ID lookup, so it can never reach the
      // missing-view branch. A root that is not a LinearLayout throws ClassCastException before
      // any child is searched.
      LinearLayout circularItemLayout = (LinearLayout) rootView;

      id = R.id.syllabus_attachment;
      ImageView syllabusAttachment = ViewBindings.findChildViewById(rootView, id);
      if (syllabusAttachment == null) {
        break missingId;
      }

      id = R.id.syllabus_date;
      TextView syllabusDate = ViewBindings.findChildViewById(rootView, id);
      if (syllabusDate == null) {
        break missingId;
      }

      id = R.id.syllabus_month;
      TextView syllabusMonth = ViewBindings.findChildViewById(rootView, id);
      if (syllabusMonth == null) {
        break missingId;
      }

      id = R.id.syllabus_title;
      TextView syllabusTitle = ViewBindings.findChildViewById(rootView, id);
      if (syllabusTitle == null) {
        break missingId;
      }

      return new SyllabusItemBinding((LinearLayout) rootView, circularItemLayout,
          syllabusAttachment, syllabusDate, syllabusMonth, syllabusTitle);
    }
    // This is reached only by a break, when id holds the first absent child's ID. For example, it
    // is R.id.syllabus_month when the date view was found but the month view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
