/*
 * Binds type_message_area, a LinearLayout compose bar holding a message EditText and its input
 * layout, an attachment ImageButton, record and send FloatingActionButtons, a Chronometer, and the
 * compose_attach container and scroll view. inflate builds the tree, optionally adds it to a
 * parent, and passes the root to bind. bind looks up all eight children by id in a fixed order and
 * throws on the first absent one, so a returned binding carries every field non-null.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renrira.ssms.R;

public final class TypeMessageAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton attachmentBtn;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final LinearLayout composeAttachContainer;

  @NonNull
  public final HorizontalScrollView composeAttachScrollView;

  @NonNull
  public final EditText messageEditView;

  @NonNull
  public final LinearLayout messageInputLayout;

  @NonNull
  public final FloatingActionButton recordBtn;

  @NonNull
  public final FloatingActionButton sendBtn;

  private TypeMessageAreaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton attachmentBtn, @NonNull Chronometer chronometer,
      @NonNull LinearLayout composeAttachContainer,
      @NonNull HorizontalScrollView composeAttachScrollView, @NonNull EditText messageEditView,
      @NonNull LinearLayout messageInputLayout, @NonNull FloatingActionButton recordBtn,
      @NonNull FloatingActionButton sendBtn) {
    this.rootView = rootView;
    this.attachmentBtn = attachmentBtn;
    this.chronometer = chronometer;
    this.composeAttachContainer = composeAttachContainer;
    this.composeAttachScrollView = composeAttachScrollView;
    this.messageEditView = messageEditView;
    this.messageInputLayout = messageInputLayout;
    this.recordBtn = recordBtn;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeMessageAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeMessageAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here; joining the parent is done by
    // the explicit addView below.
    View root = inflater.inflate(R.layout.type_message_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeMessageAreaBinding bind(@NonNull View rootView) {
    // id serves as the error cursor: it is reassigned before each lookup and read only after a
    // break, when it holds the id that came back null.
    int id;
    missingId: {
      // Each found view goes straight into its declared type through the generic
      // findChildViewById, so a view with the right id but a different class throws
      // ClassCastException at this assignment.
      id = R.id.attachment_btn;
      ImageButton attachmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachmentBtn == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.compose_attach_container;
      LinearLayout composeAttachContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeAttachContainer == null) {
        break missingId;
      }

      // Both compose_attach views are required; a layout that lacks either one makes bind throw
      // even when the other is present.
      id = R.id.compose_attach_scroll_view;
      HorizontalScrollView composeAttachScrollView = ViewBindings.findChildViewById(rootView, id);
      if (composeAttachScrollView == null) {
        break missingId;
      }

      id = R.id.message_edit_view;
      EditText messageEditView = ViewBindings.findChildViewById(rootView, id);
      if (messageEditView == null) {
        break missingId;
      }

      id = R.id.message_input_layout;
      LinearLayout messageInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageInputLayout == null) {
        break missingId;
      }

      id = R.id.record_btn;
      FloatingActionButton recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      // send_btn is checked last, so the throw names it only when every other child was found.
      id = R.id.send_btn;
      FloatingActionButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups succeed; a root of another
      // type fails here with ClassCastException.
      return new TypeMessageAreaBinding((LinearLayout) rootView, attachmentBtn, chronometer,
          composeAttachContainer, composeAttachScrollView, messageEditView, messageInputLayout,
          recordBtn, sendBtn);
    }
    // For instance, with message_edit_view absent, the four lookups before it succeed, the message
    // names message_edit_view, and the three later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
