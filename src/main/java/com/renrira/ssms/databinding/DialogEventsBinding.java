/*
 * Gives typed access to the events dialog layout. inflate creates the view tree from
 * R.layout.dialog_events, and bind looks up the title row, the title text and the event list
 * RecyclerView under the card root. An instance exists only once all three are found, so its
 * public fields are non-null; a missing id ends in a NullPointerException naming that id.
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

public final class DialogEventsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout eventDialogTitleLayout;

  @NonNull
  public final RecyclerView eventListRv;

  @NonNull
  public final TextView title;

  private DialogEventsBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout eventDialogTitleLayout, @NonNull RecyclerView eventListRv,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.eventDialogTitleLayout = eventDialogTitleLayout;
    this.eventListRv = eventListRv;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays unattached even when a parent is given; the parent only supplies layout
    // params, and addView below attaches when the flag asks for it.
    View root = inflater.inflate(R.layout.dialog_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEventsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // If event_list_rv is missing, the first lookup succeeded, the block breaks with id equal to
    // R.id.event_list_rv, and the exception below names it.
    missingId: {
      id = R.id.event_dialog_title_layout;
      LinearLayout eventDialogTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventDialogTitleLayout == null) {
        break missingId;
      }

      id = R.id.event_list_rv;
      RecyclerView eventListRv = ViewBindings.findChildViewById(rootView, id);
      if (eventListRv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting to MaterialCardView requires the layout's root to be that type, otherwise a
      // ClassCastException is thrown here.
      return new DialogEventsBinding((MaterialCardView) rootView, eventDialogTitleLayout,
          eventListRv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The absent child is signalled by a NullPointerException whose message is the fixed prefix
    // followed by the package-qualified resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
