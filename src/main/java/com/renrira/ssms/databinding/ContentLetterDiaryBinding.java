/*
 * Binds the content_letter_diary layout, whose FrameLayout root holds a RecyclerView and a
 * TextView, into public final fields. inflate creates the tree and bind resolves both children by
 * id, in that order, before the private constructor stores them. A returned binding therefore has
 * neither field null.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ContentLetterDiaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView letterDiaryListRv;

  @NonNull
  public final TextView noResult;

  private ContentLetterDiaryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView letterDiaryListRv, @NonNull TextView noResult) {
    this.rootView = rootView;
    this.letterDiaryListRv = letterDiaryListRv;
    this.noResult = noResult;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLetterDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false. The caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLetterDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, or the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.content_letter_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLetterDiaryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.letter_diary_list_rv;
      RecyclerView letterDiaryListRv = ViewBindings.findChildViewById(rootView, id);
      if (letterDiaryListRv == null) {
        break missingId;
      }

      id = R.id.no_result;
      TextView noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new ContentLetterDiaryBinding((FrameLayout) rootView, letterDiaryListRv, noResult);
    }
    // If both children are absent, only letter_diary_list_rv is named, because its lookup runs
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
