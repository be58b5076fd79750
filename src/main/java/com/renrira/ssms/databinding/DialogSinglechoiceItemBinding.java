/*
 * Binds the dialog_singlechoice_item layout, whose top view is itself a CheckedTextView, so no
 * child views are looked up. bind only checks for null and casts. As a result rootView and text1
 * are the same object, and getRoot() returns the same view as text1.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrira.ssms.R;

public final class DialogSinglechoiceItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private DialogSinglechoiceItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSinglechoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSinglechoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_singlechoice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSinglechoiceItemBinding bind(@NonNull View rootView) {
    // This explicit check is needed because no lookup here would fail on null, and casting null
    // succeeds in Java. Without it, a null root would yield a binding with both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CheckedTextView throws ClassCastException here. No ID is compared, so
    // any CheckedTextView is accepted, whatever its ID.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new DialogSinglechoiceItemBinding((CheckedTextView) rootView, text1);
  }
}
