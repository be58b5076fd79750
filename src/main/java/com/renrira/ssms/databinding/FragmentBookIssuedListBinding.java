/*
 * Binds the issued-book list layout, whose RelativeLayout root is also exposed as the list field.
 * bind finds emptyView and recyclerView by id and throws a NullPointerException naming the first
 * one missing; the inflate methods inflate the layout and then delegate to bind.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class FragmentBookIssuedListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * Holds the root itself, not a child found by id, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout list;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentBookIssuedListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull RelativeLayout list,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.list = list;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookIssuedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookIssuedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind, and attaching is done by hand
    // below; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_book_issued_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookIssuedListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A failed lookup breaks here with id naming the absent view.
    missingId: {
      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The cast happens between the two lookups: a non-RelativeLayout root throws a
      // ClassCastException only if empty_view was found, otherwise the NullPointerException for
      // empty_view comes first.
      RelativeLayout list = (RelativeLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentBookIssuedListBinding((RelativeLayout) rootView, emptyView, list,
          recyclerView);
    }
    // Turns the failing id into its resource name, for example one ending in id/recycler_view when
    // only the list view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
