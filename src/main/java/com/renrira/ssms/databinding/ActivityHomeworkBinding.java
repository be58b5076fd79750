/*
 * Binds the homework screen's layout to typed view fields. inflate builds the view tree from
 * R.layout.activity_homework and hands its root to bind. bind looks up each required child by id
 * and builds one holder whose fields never change. Both routes end in bind, so every returned
 * instance has all twelve public view fields set. A missing child stops binding with a
 * NullPointerException that names its id, and a root that is not a CoordinatorLayout fails at the
 * cast.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.renrira.ssms.R;

/**
 * Every field is final and set once by the private constructor, so an instance can only be
 * obtained through inflate or bind.
 */
public final class ActivityHomeworkBinding implements ViewBinding {
  /**
   * Root of the view tree, returned by getRoot(); it is the same object as coordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MotionLayout cashLayout;

  /**
   * Not found by id: bind fills it with the root view itself, cast to CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final com.google.android.material.card.MaterialCardView dateCardView;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final RelativeLayout dateView;

  @NonNull
  public final LinearLayout first;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final EditText search;

  @NonNull
  public final View second;

  @NonNull
  public final ExtendedFloatingActionButton subjectHomework;

  @NonNull
  public final View top;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaches it as
   * null.
   */
  private ActivityHomeworkBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MotionLayout cashLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView date,
      @NonNull com.google.android.material.card.MaterialCardView dateCardView,
      @NonNull ImageView dateIcon, @NonNull RelativeLayout dateView, @NonNull LinearLayout first,
      @NonNull RecyclerView listRv, @NonNull EditText search, @NonNull View second,
      @NonNull ExtendedFloatingActionButton subjectHomework, @NonNull View top) {
    this.rootView = rootView;
    this.cashLayout = cashLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.date = date;
    this.dateCardView = dateCardView;
    this.dateIcon = dateIcon;
    this.dateView = dateView;
    this.first = first;
    this.listRv = listRv;
    this.search = search;
    this.second = second;
    this.subjectHomework = subjectHomework;
    this.top = top;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToParent false lets the inflater build layout params for the root
   * from parent without adding it to parent. The addView step then attaches it only on request.
   * With attachToParent true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree of this layout, including one inflated elsewhere, as long as its views carry
   * the ids in R.id.
   */
  @NonNull
  public static ActivityHomeworkBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource ID.
    int id;
    // Lookups run in field order and stop at the first missing view, so id holds the one that
    // failed. For example, with date and search both absent, the message names date.
    missingId: {
      id = R.id.cashLayout;
      MotionLayout cashLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is some other view type. It runs after the
      // cashLayout lookup, so a missing cashLayout is reported first.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_card_view;
      com.google.android.material.card.MaterialCardView dateCardView = ViewBindings.findChildViewById(rootView, id);
      if (dateCardView == null) {
        break missingId;
      }

      id = R.id.date_icon;
      ImageView dateIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.date_view;
      RelativeLayout dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.first;
      LinearLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.list_rv;
      RecyclerView listRv = ViewBindings.findChildViewById(rootView, id);
      if (listRv == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.second;
      View second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.subjectHomework;
      ExtendedFloatingActionButton subjectHomework = ViewBindings.findChildViewById(rootView, id);
      if (subjectHomework == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is passed twice, as rootView and
      // as coordinatorLayout.
      return new ActivityHomeworkBinding((CoordinatorLayout) rootView, cashLayout,
          coordinatorLayout, date, dateCardView, dateIcon, dateView, first, listRv, search, second,
          subjectHomework, top);
    }
    // getResourceName gives "package:type/entry", e.g. "com.renrira.ssms:id/date", which makes the
    // failing view identifiable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
