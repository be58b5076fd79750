/*
 * Wraps the category-info layout in typed fields: inflate builds the tree from
 * R.layout.layout_edit_profile_category_info, and bind searches for thirteen children by id, then
 * passes them with the root to the private constructor. Five LinearLayout and TextView pairs are
 * looked up for bpl, caste, minority, only-one-child and religion. categoryTextView is also a
 * child, but its categoryLayout partner is the root itself, and categoryInfoLayout is a separate
 * child. A missing child makes bind throw a NullPointerException naming the first absent id in
 * lookup order.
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

import com.google.android.material.button.MaterialButton;
import com.renrira.ssms.R;

public final class LayoutEditProfileCategoryInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bplLayout;

  @NonNull
  public final TextView bplTextView;

  @NonNull
  public final LinearLayout casteLayout;

  @NonNull
  public final TextView casteTextView;

  /**
   * A descendant found by R.id.categoryInfoLayout, distinct from both the root and categoryLayout.
   */
  @NonNull
  public final LinearLayout categoryInfoLayout;

  /**
   * Same object as rootView: bind assigns the root here rather than searching for a child.
   */
  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final TextView categoryTextView;

  /**
   * Stored as a reference only; this class attaches no listener.
   */
  @NonNull
  public final MaterialButton editCategoryButton;

  @NonNull
  public final LinearLayout minorityLayout;

  @NonNull
  public final TextView minorityTextView;

  @NonNull
  public final LinearLayout onlyOneChildLayout;

  @NonNull
  public final TextView onlyOneChildTextView;

  @NonNull
  public final LinearLayout religionLayout;

  @NonNull
  public final TextView religionTextView;

  /**
   * Private, so every instance comes from bind with fifteen non-null views, the root counted
   * twice.
   */
  private LayoutEditProfileCategoryInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bplLayout, @NonNull TextView bplTextView,
      @NonNull LinearLayout casteLayout, @NonNull TextView casteTextView,
      @NonNull LinearLayout categoryInfoLayout, @NonNull LinearLayout categoryLayout,
      @NonNull TextView categoryTextView, @NonNull MaterialButton editCategoryButton,
      @NonNull LinearLayout minorityLayout, @NonNull TextView minorityTextView,
      @NonNull LinearLayout onlyOneChildLayout, @NonNull TextView onlyOneChildTextView,
      @NonNull LinearLayout religionLayout, @NonNull TextView religionTextView) {
    this.rootView = rootView;
    this.bplLayout = bplLayout;
    this.bplTextView = bplTextView;
    this.casteLayout = casteLayout;
    this.casteTextView = casteTextView;
    this.categoryInfoLayout = categoryInfoLayout;
    this.categoryLayout = categoryLayout;
    this.categoryTextView = categoryTextView;
    this.editCategoryButton = editCategoryButton;
    this.minorityLayout = minorityLayout;
    this.minorityTextView = minorityTextView;
    this.onlyOneChildLayout = onlyOneChildLayout;
    this.onlyOneChildTextView = onlyOneChildTextView;
    this.religionLayout = religionLayout;
    this.religionTextView = religionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditProfileCategoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the returned root stands alone until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditProfileCategoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below, not by the inflater, so the root joins the
    // parent once; passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_edit_profile_category_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditProfileCategoryInfoBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the view that was missing.
    int id;
    missingId: {
      id = R.id.bplLayout;
      LinearLayout bplLayout = ViewBindings.findChildViewById(rootView, id);
      if (bplLayout == null) {
        break missingId;
      }

      id = R.id.bplTextView;
      TextView bplTextView = ViewBindings.findChildViewById(rootView, id);
      if (bplTextView == null) {
        break missingId;
      }

      id = R.id.casteLayout;
      LinearLayout casteLayout = ViewBindings.findChildViewById(rootView, id);
      if (casteLayout == null) {
        break missingId;
      }

      id = R.id.casteTextView;
      TextView casteTextView = ViewBindings.findChildViewById(rootView, id);
      if (casteTextView == null) {
        break missingId;
      }

      id = R.id.categoryInfoLayout;
      LinearLayout categoryInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryInfoLayout == null) {
        break missingId;
      }

      // This cast happens after five lookups; a root that is not a LinearLayout throws
      // ClassCastException here instead of a missing-view error.
      LinearLayout categoryLayout = (LinearLayout) rootView;

      id = R.id.categoryTextView;
      TextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.editCategoryButton;
      MaterialButton editCategoryButton = ViewBindings.findChildViewById(rootView, id);
      if (editCategoryButton == null) {
        break missingId;
      }

      id = R.id.minorityLayout;
      LinearLayout minorityLayout = ViewBindings.findChildViewById(rootView, id);
      if (minorityLayout == null) {
        break missingId;
      }

      id = R.id.minorityTextView;
      TextView minorityTextView = ViewBindings.findChildViewById(rootView, id);
      if (minorityTextView == null) {
        break missingId;
      }

      id = R.id.onlyOneChildLayout;
      LinearLayout onlyOneChildLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlyOneChildLayout == null) {
        break missingId;
      }

      id = R.id.onlyOneChildTextView;
      TextView onlyOneChildTextView = ViewBindings.findChildViewById(rootView, id);
      if (onlyOneChildTextView == null) {
        break missingId;
      }

      id = R.id.religionLayout;
      LinearLayout religionLayout = ViewBindings.findChildViewById(rootView, id);
      if (religionLayout == null) {
        break missingId;
      }

      id = R.id.religionTextView;
      TextView religionTextView = ViewBindings.findChildViewById(rootView, id);
      if (religionTextView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded.
      return new LayoutEditProfileCategoryInfoBinding((LinearLayout) rootView, bplLayout,
          bplTextView, casteLayout, casteTextView, categoryInfoLayout, categoryLayout,
          categoryTextView, editCategoryButton, minorityLayout, minorityTextView,
          onlyOneChildLayout, onlyOneChildTextView, religionLayout, religionTextView);
    }
    // Example: if minorityLayout and religionLayout are both missing, the break at minorityLayout
    // leaves id there, so its resource name is the only one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
