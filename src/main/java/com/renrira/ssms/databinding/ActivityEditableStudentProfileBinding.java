/*
 * Binds the activity_editable_student_profile layout: an app bar, a toolbar and an included
 * content section whose views are wrapped in their own ContentEditableStudentProfileBinding. bind
 * resolves the app bar, then the included section's root view, hands that view to the nested
 * binding's bind, and then resolves the toolbar. It throws naming the first id it cannot find.
 * Views inside the included section are reached through contentEditableStudentProfile rather than
 * as fields of this class.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.renrira.ssms.R;

public final class ActivityEditableStudentProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Nested binding for the included content layout; its views are accessed through this object,
   * not as fields here.
   */
  @NonNull
  public final ContentEditableStudentProfileBinding contentEditableStudentProfile;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityEditableStudentProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar,
      @NonNull ContentEditableStudentProfileBinding contentEditableStudentProfile,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentEditableStudentProfile = contentEditableStudentProfile;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditableStudentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditableStudentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; if attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.activity_editable_student_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditableStudentProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The included section is found by its include id as a plain View, since its concrete type
      // belongs to the included layout.
      id = R.id.content_editable_student_profile;
      View contentEditableStudentProfile = ViewBindings.findChildViewById(rootView, id);
      if (contentEditableStudentProfile == null) {
        break missingId;
      }
      // Runs before the toolbar lookup, so any exception thrown by the nested bind surfaces even
      // when the toolbar is also missing.
      ContentEditableStudentProfileBinding binding_contentEditableStudentProfile = ContentEditableStudentProfileBinding.bind(contentEditableStudentProfile);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw included view, so callers get the included
      // section's typed fields.
      return new ActivityEditableStudentProfileBinding((CoordinatorLayout) rootView, appBar,
          binding_contentEditableStudentProfile, toolbar);
    }
    // id names whichever of app_bar, content_editable_student_profile or toolbar was looked up
    // last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
