/*
 * Wraps the siblings-tab layout, whose root is itself a RecyclerView with no child views to
 * resolve, so bind only checks for null and casts.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrira.ssms.R;

public final class FragmentStudentSiblingsTabBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private FragmentStudentSiblingsTabBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentSiblingsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentSiblingsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView below is called on it directly.
    View root = inflater.inflate(R.layout.fragment_student_siblings_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentSiblingsTabBinding bind(@NonNull View rootView) {
    // An explicit check stands in for the ID lookups used elsewhere, giving a NullPointerException
    // whose message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the RecyclerView that callers reach through getRoot; a root of another
    // type fails this cast.
    return new FragmentStudentSiblingsTabBinding((RecyclerView) rootView);
  }
}
