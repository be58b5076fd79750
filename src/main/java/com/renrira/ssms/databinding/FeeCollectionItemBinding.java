/*
 * Wraps a fee_collection_item view, a LinearLayout with the text views collection_amount,
 * discount_amount and session, in an object with one final field per child. Callers create it
 * through inflate, which inflates the layout, optionally adds it to a parent and then calls bind,
 * or through bind on a view they already hold. bind fails fast with a NullPointerException that
 * names the first child it cannot find.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class FeeCollectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collectionAmount;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final TextView session;

  /**
   * Takes the root and its children in the order bind finds them; the constructor itself does not
   * check them.
   */
  private FeeCollectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView collectionAmount, @NonNull TextView discountAmount,
      @NonNull TextView session) {
    this.rootView = rootView;
    this.collectionAmount = collectionAmount;
    this.discountAmount = discountAmount;
    this.session = session;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeeCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeeCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root pointing at the item's own LinearLayout,
    // which getRoot later returns.
    View root = inflater.inflate(R.layout.fee_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeCollectionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Each lookup searches below rootView, so a child must sit somewhere inside this layout; the
    // root's own id does not count.
    missingId: {
      id = R.id.collection_amount;
      TextView collectionAmount = ViewBindings.findChildViewById(rootView, id);
      if (collectionAmount == null) {
        break missingId;
      }

      id = R.id.discount_amount;
      TextView discountAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.session;
      TextView session = ViewBindings.findChildViewById(rootView, id);
      if (session == null) {
        break missingId;
      }

      return new FeeCollectionItemBinding((LinearLayout) rootView, collectionAmount, discountAmount,
          session);
    }
    // The id passed to getResourceName must be a real resource, which holds here because it always
    // comes from R.id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
