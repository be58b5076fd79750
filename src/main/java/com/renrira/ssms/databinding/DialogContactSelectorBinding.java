/*
 * Binds the dialog_contact_selector layout: a MaterialCardView containing a RecyclerView for
 * contacts, a title LinearLayout and a title TextView. Both inflate overloads end in bind, which
 * must find all three children before the private constructor runs. This class sets no adapter or
 * layout manager on the RecyclerView. getRoot returns the card.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;

public final class DialogContactSelectorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView contactListRv;

  /**
   * This LinearLayout and title are each found by searching below the root, so bind does not check
   * that the title sits inside this layout.
   */
  @NonNull
  public final LinearLayout eventDialogTitleLayout;

  @NonNull
  public final TextView title;

  private DialogContactSelectorBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView contactListRv, @NonNull LinearLayout eventDialogTitleLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.contactListRv = contactListRv;
    this.eventDialogTitleLayout = eventDialogTitleLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done by hand below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_contact_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactSelectorBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Lookup order is list, title layout, title; the first null leaves the block with that id.
    missingId: {
      id = R.id.contact_list_rv;
      RecyclerView contactListRv = ViewBindings.findChildViewById(rootView, id);
      if (contactListRv == null) {
        break missingId;
      }

      id = R.id.event_dialog_title_layout;
      LinearLayout eventDialogTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventDialogTitleLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a MaterialCardView root; any other type throws ClassCastException.
      return new DialogContactSelectorBinding((MaterialCardView) rootView, contactListRv,
          eventDialogTitleLayout, title);
    }
    // Resolves the first missing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
