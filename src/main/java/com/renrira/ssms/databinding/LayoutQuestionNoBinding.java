/*
 * Binds a LinearLayout root to two required descendants: a plain View with id disableView and a
 * TextView with id que_no. inflate creates the tree, and bind resolves both views before
 * constructing the binding.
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

public final class LayoutQuestionNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as View, so any view class with this id is accepted by the lookup.
   */
  @NonNull
  public final View disableView;

  @NonNull
  public final TextView queNo;

  private LayoutQuestionNoBinding(@NonNull LinearLayout rootView, @NonNull View disableView,
      @NonNull TextView queNo) {
    this.rootView = rootView;
    this.disableView = disableView;
    this.queNo = queNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_question_no, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionNoBinding bind(@NonNull View rootView) {
    int id;
    // disableView is checked first, so if both views are missing the message names disableView. On
    // a break, id always holds the id of the lookup that failed.
    missingId: {
      id = R.id.disableView;
      View disableView = ViewBindings.findChildViewById(rootView, id);
      if (disableView == null) {
        break missingId;
      }

      id = R.id.que_no;
      TextView queNo = ViewBindings.findChildViewById(rootView, id);
      if (queNo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutQuestionNoBinding((LinearLayout) rootView, disableView, queNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
