/*
 * Binds an answer-option layout: a RelativeLayout root holding a MathView named option, a
 * LinearLayout option container, and the TextViews seq, correct_answer and your_answer. inflate
 * builds the root and passes it to bind. bind finds each child in turn and constructs the binding
 * only when none is missing; otherwise it throws with the missing view's resource name.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;
import com.renrira.ssms.extended.MathView;

public final class LayoutSolutionAnswerOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView correctAnswer;

  /**
   * The only MathView here; the option id must name a view of that class, or the typed assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final MathView option;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final TextView seq;

  @NonNull
  public final TextView yourAnswer;

  /**
   * Called only from bind, after all five children have been found, so no argument is null.
   */
  private LayoutSolutionAnswerOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView correctAnswer, @NonNull MathView option,
      @NonNull LinearLayout optionLayout, @NonNull TextView seq, @NonNull TextView yourAnswer) {
    this.rootView = rootView;
    this.correctAnswer = correctAnswer;
    this.option = option;
    this.optionLayout = optionLayout;
    this.seq = seq;
    this.yourAnswer = yourAnswer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSolutionAnswerOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSolutionAnswerOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root and uses parent only for
    // layout params; the next lines attach it explicitly.
    View root = inflater.inflate(R.layout.layout_solution_answer_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSolutionAnswerOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order of checks: correct_answer, option, option_layout, seq, your_answer. A layout missing
      // both seq and option reports option.
      id = R.id.correct_answer;
      TextView correctAnswer = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswer == null) {
        break missingId;
      }

      id = R.id.option;
      MathView option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      id = R.id.option_layout;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.seq;
      TextView seq = ViewBindings.findChildViewById(rootView, id);
      if (seq == null) {
        break missingId;
      }

      id = R.id.your_answer;
      TextView yourAnswer = ViewBindings.findChildViewById(rootView, id);
      if (yourAnswer == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other root fails this cast.
      return new LayoutSolutionAnswerOptionBinding((RelativeLayout) rootView, correctAnswer, option,
          optionLayout, seq, yourAnswer);
    }
    // id still holds the value assigned just before the failed lookup, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
