/*
 * Exposes the nine views of the activity_fee_receipt_detail layout under a CoordinatorLayout root:
 * a Material app bar with collapsing toolbar and toolbar, a download button, four receipt
 * TextViews and a RecyclerView. Callers get an instance from one of the inflate overloads, which
 * forward to bind, or from bind on a view they already hold. bind fills every field before
 * construction, so no field of a returned binding is null.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renrira.ssms.R;

public final class ActivityFeeReceiptDetailBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as a CoordinatorLayout rather than a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final FloatingActionButton fabDownload;

  @NonNull
  public final TextView receiptAmount;

  @NonNull
  public final TextView receiptBy;

  @NonNull
  public final TextView receiptDate;

  @NonNull
  public final TextView receiptMode;

  @NonNull
  public final RecyclerView receiptsRv;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so the only way to obtain an instance is through bind after all nine lookups succeed.
   */
  private ActivityFeeReceiptDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull FloatingActionButton fabDownload, @NonNull TextView receiptAmount,
      @NonNull TextView receiptBy, @NonNull TextView receiptDate, @NonNull TextView receiptMode,
      @NonNull RecyclerView receiptsRv, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapseToolbar = collapseToolbar;
    this.fabDownload = fabDownload;
    this.receiptAmount = receiptAmount;
    this.receiptBy = receiptBy;
    this.receiptDate = receiptDate;
    this.receiptMode = receiptMode;
    this.receiptsRv = receiptsRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeeReceiptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeeReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching manually afterwards keeps root
    // pointing at the layout root that bind must receive, and requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fee_receipt_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeeReceiptDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in a fixed order from app_bar to toolbar, and id is assigned before each one, so
    // a break leaves the first missing ID behind: with app_bar and collapse_toolbar present but
    // fab_download absent, the message names fab_download. findChildViewById searches beneath the
    // root's children, never matching the root itself.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.fab_download;
      FloatingActionButton fabDownload = ViewBindings.findChildViewById(rootView, id);
      if (fabDownload == null) {
        break missingId;
      }

      id = R.id.receiptAmount;
      TextView receiptAmount = ViewBindings.findChildViewById(rootView, id);
      if (receiptAmount == null) {
        break missingId;
      }

      id = R.id.receiptBy;
      TextView receiptBy = ViewBindings.findChildViewById(rootView, id);
      if (receiptBy == null) {
        break missingId;
      }

      id = R.id.receiptDate;
      TextView receiptDate = ViewBindings.findChildViewById(rootView, id);
      if (receiptDate == null) {
        break missingId;
      }

      id = R.id.receiptMode;
      TextView receiptMode = ViewBindings.findChildViewById(rootView, id);
      if (receiptMode == null) {
        break missingId;
      }

      id = R.id.receipts_rv;
      RecyclerView receiptsRv = ViewBindings.findChildViewById(rootView, id);
      if (receiptsRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CoordinatorLayout, even after all nine
      // views were found.
      return new ActivityFeeReceiptDetailBinding((CoordinatorLayout) rootView, appBar,
          collapseToolbar, fabDownload, receiptAmount, receiptBy, receiptDate, receiptMode,
          receiptsRv, toolbar);
    }
    // getResourceName yields the full package:type/name form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
