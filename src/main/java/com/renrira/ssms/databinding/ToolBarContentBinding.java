/*
 * Binds six toolbar views: title and subtitle text, two images, a search EditText and a
 * ConstraintLayout, all added straight into a parent the caller supplies. There is no parent-less
 * inflate because the parent is required. inflate adds the layout's views to parent and then binds
 * parent itself, so getRoot returns that parent rather than a view from the layout. bind checks
 * the six ids in order and throws on the first absent one.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ToolBarContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView appSubtitle;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final ImageView iconDownArrow;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  private ToolBarContentBinding(@NonNull View rootView, @NonNull TextView appSubtitle,
      @NonNull TextView appTitle, @NonNull ImageView iconDownArrow, @NonNull ImageView imageIcon,
      @NonNull EditText searchField, @NonNull ConstraintLayout toolbarLayout) {
    this.rootView = rootView;
    this.appSubtitle = appSubtitle;
    this.appTitle = appTitle;
    this.iconDownArrow = iconDownArrow;
    this.imageIcon = imageIcon;
    this.searchField = searchField;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent becomes the binding's root, so it cannot be null; a null parent fails here with its
    // name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they are already in place
    // when bind searches parent for them.
    inflater.inflate(R.layout.tool_bar_content, parent);
    return bind(parent);
  }

  @NonNull
  public static ToolBarContentBinding bind(@NonNull View rootView) {
    // id is set before each lookup and read only after a break, when it holds the id that came
    // back null.
    int id;
    missingId: {
      id = R.id.app_subtitle;
      TextView appSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (appSubtitle == null) {
        break missingId;
      }

      id = R.id.app_title;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.icon_down_arrow;
      ImageView iconDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconDownArrow == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.search_field;
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, since the root is whatever container the
      // caller supplied.
      return new ToolBarContentBinding(rootView, appSubtitle, appTitle, iconDownArrow, imageIcon,
          searchField, toolbarLayout);
    }
    // The id left in id is the first one not found; for example, a missing search field gives a
    // message ending in id/search_field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
