/*
 * Binds the upload_homework_detail_item card to four typed children: an attachment ImageButton, a
 * TextInputEditText, a header TextView and a LinearLayout named subjectAttachmentList. Callers get
 * an instance from inflate or bind. bind fails as a whole if any child is absent, so a returned
 * binding never has a null field.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.renrira.ssms.R;

public final class UploadHomeworkDetailItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton attachmentBtn;

  @NonNull
  public final TextInputEditText homeworkDetailItemEditText;

  @NonNull
  public final TextView homeworkDetailItemHeaderText;

  /**
   * Held only as a reference to the container; this class never adds or removes its children.
   */
  @NonNull
  public final LinearLayout subjectAttachmentList;

  private UploadHomeworkDetailItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton attachmentBtn,
      @NonNull TextInputEditText homeworkDetailItemEditText,
      @NonNull TextView homeworkDetailItemHeaderText,
      @NonNull LinearLayout subjectAttachmentList) {
    this.rootView = rootView;
    this.attachmentBtn = attachmentBtn;
    this.homeworkDetailItemEditText = homeworkDetailItemEditText;
    this.homeworkDetailItemHeaderText = homeworkDetailItemHeaderText;
    this.subjectAttachmentList = subjectAttachmentList;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadHomeworkDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadHomeworkDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call; the flag is honoured only by the addView below,
    // so the returned view is the card itself.
    View root = inflater.inflate(R.layout.upload_homework_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadHomeworkDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.attachment_btn;
      ImageButton attachmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachmentBtn == null) {
        break missingId;
      }

      id = R.id.homework_detail_item_edit_text;
      // The generic lookup returns whatever type the variable declares; if the id belongs to a
      // plain EditText rather than a TextInputEditText, the assignment throws ClassCastException.
      TextInputEditText homeworkDetailItemEditText = ViewBindings.findChildViewById(rootView, id);
      if (homeworkDetailItemEditText == null) {
        break missingId;
      }

      id = R.id.homework_detail_item_header_text;
      TextView homeworkDetailItemHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (homeworkDetailItemHeaderText == null) {
        break missingId;
      }

      id = R.id.subject_attachment_list;
      LinearLayout subjectAttachmentList = ViewBindings.findChildViewById(rootView, id);
      if (subjectAttachmentList == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast requires the layout's top view
      // to be a MaterialCardView.
      return new UploadHomeworkDetailItemBinding((MaterialCardView) rootView, attachmentBtn,
          homeworkDetailItemEditText, homeworkDetailItemHeaderText, subjectAttachmentList);
    }
    // getResourceName yields a package:type/name string; e.g. a missing subject_attachment_list is
    // reported by that full name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
