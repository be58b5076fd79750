/*
 * Binds a CoordinatorLayout-rooted layout with eleven required children: six TextViews plus a
 * ListView, a RelativeLayout, a LinearLayout, an ImageView and a ScrollView. Either inflate
 * overload inflates the layout resource and hands its root to bind. bind looks up each child by id
 * in a fixed order and passes all of them to the private constructor. If any one is absent, the
 * lookups stop there and an exception names that id. Callers then read or update the views
 * directly through the final fields; the class adds no other state or behaviour.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ActivityFeeCollectionBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, with CoordinatorLayout as its type because bind
   * casts the root to it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView collectionAmount;

  @NonNull
  public final ListView collectionList;

  @NonNull
  public final TextView date;

  @NonNull
  public final RelativeLayout dateView;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final ImageView fromDateIcon;

  /**
   * Typed as a ScrollView; the layout must declare a ScrollView, or a subclass of it, under
   * login_form.
   */
  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final TextView session;

  @NonNull
  public final TextView totalCollectionAmount;

  @NonNull
  public final TextView totalDiscountAmount;

  /**
   * The parameters follow the same order as the lookups in bind, and each value is stored as given
   * without checks.
   */
  private ActivityFeeCollectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView collectionAmount, @NonNull ListView collectionList, @NonNull TextView date,
      @NonNull RelativeLayout dateView, @NonNull TextView discountAmount,
      @NonNull LinearLayout emailLoginForm, @NonNull ImageView fromDateIcon,
      @NonNull ScrollView loginForm, @NonNull TextView session,
      @NonNull TextView totalCollectionAmount, @NonNull TextView totalDiscountAmount) {
    this.rootView = rootView;
    this.collectionAmount = collectionAmount;
    this.collectionList = collectionList;
    this.date = date;
    this.dateView = dateView;
    this.discountAmount = discountAmount;
    this.emailLoginForm = emailLoginForm;
    this.fromDateIcon = fromDateIcon;
    this.loginForm = loginForm;
    this.session = session;
    this.totalCollectionAmount = totalCollectionAmount;
    this.totalDiscountAmount = totalDiscountAmount;
  }

  /**
   * Returns the root passed in at construction; it is the same object on every call.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeeCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeeCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout parameters; the inflater is told not to attach,
    // and any attachment is done by the addView below.
    View root = inflater.inflate(R.layout.activity_fee_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeeCollectionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    // The lookups follow id order from collection_amount to total_discount_amount; if date and
    // session were both missing, date is reported because its lookup comes first.
    missingId: {
      id = R.id.collection_amount;
      TextView collectionAmount = ViewBindings.findChildViewById(rootView, id);
      if (collectionAmount == null) {
        break missingId;
      }

      id = R.id.collection_list;
      ListView collectionList = ViewBindings.findChildViewById(rootView, id);
      if (collectionList == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_view;
      RelativeLayout dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.discount_amount;
      TextView discountAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      LinearLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.from_date_icon;
      ImageView fromDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (fromDateIcon == null) {
        break missingId;
      }

      id = R.id.login_form;
      ScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.session;
      TextView session = ViewBindings.findChildViewById(rootView, id);
      if (session == null) {
        break missingId;
      }

      id = R.id.total_collection_amount;
      TextView totalCollectionAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalCollectionAmount == null) {
        break missingId;
      }

      id = R.id.total_discount_amount;
      TextView totalDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscountAmount == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so each of the eleven fields receives a non-null
      // view.
      return new ActivityFeeCollectionBinding((CoordinatorLayout) rootView, collectionAmount,
          collectionList, date, dateView, discountAmount, emailLoginForm, fromDateIcon, loginForm,
          session, totalCollectionAmount, totalDiscountAmount);
    }
    // The message uses the qualified resource name. For example, a missing total_discount_amount
    // yields "Missing required view with ID: com.renrira.ssms:id/total_discount_amount".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves no binding behind; a caller that catches it has no fields to read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
