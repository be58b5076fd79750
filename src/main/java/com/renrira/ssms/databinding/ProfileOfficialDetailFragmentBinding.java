/*
 * Binds the profile_official_detail_fragment layout to fourteen typed view fields under a
 * NestedScrollView root. The inflate overloads build the layout and defer to bind. bind looks up
 * each id in a fixed order and exits at the first missing one, throwing a NullPointerException
 * that names it. Otherwise it returns a binding whose fields are all set, and instances hold only
 * these final references.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ProfileOfficialDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each field is named in camel case after its layout id; for example, R.id.pan_no_view gives
   * panNoView. Construction succeeds only when all fourteen views were found.
   */
  @NonNull
  public final TextView department;

  @NonNull
  public final LinearLayout departmentView;

  @NonNull
  public final TextView designation;

  @NonNull
  public final LinearLayout designationView;

  @NonNull
  public final TextView doj;

  @NonNull
  public final LinearLayout dojView;

  @NonNull
  public final TextView oasisId;

  /**
   * Named after R.id.oasis_view, so it does not share the oasisId prefix of the text field looked
   * up just before it.
   */
  @NonNull
  public final LinearLayout oasisView;

  @NonNull
  public final TextView panNo;

  @NonNull
  public final LinearLayout panNoView;

  @NonNull
  public final TextView pfNo;

  @NonNull
  public final LinearLayout pfNoView;

  @NonNull
  public final TextView uanNo;

  @NonNull
  public final LinearLayout uanNoView;

  /**
   * Private; bind is its only caller and has null-checked every view before passing it in.
   */
  private ProfileOfficialDetailFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView department, @NonNull LinearLayout departmentView,
      @NonNull TextView designation, @NonNull LinearLayout designationView, @NonNull TextView doj,
      @NonNull LinearLayout dojView, @NonNull TextView oasisId, @NonNull LinearLayout oasisView,
      @NonNull TextView panNo, @NonNull LinearLayout panNoView, @NonNull TextView pfNo,
      @NonNull LinearLayout pfNoView, @NonNull TextView uanNo, @NonNull LinearLayout uanNoView) {
    this.rootView = rootView;
    this.department = department;
    this.departmentView = departmentView;
    this.designation = designation;
    this.designationView = designationView;
    this.doj = doj;
    this.dojView = dojView;
    this.oasisId = oasisId;
    this.oasisView = oasisView;
    this.panNo = panNo;
    this.panNoView = panNoView;
    this.pfNo = pfNo;
    this.pfNoView = pfNoView;
    this.uanNo = uanNo;
    this.uanNoView = uanNoView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Produces a root that is not attached and has no parent layout parameters; the caller must
   * place it in a hierarchy.
   */
  @NonNull
  public static ProfileOfficialDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileOfficialDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the new root. Attaching manually
    // afterwards needs a non-null parent; otherwise addView fails with NullPointerException.
    View root = inflater.inflate(R.layout.profile_official_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileOfficialDetailFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Leaving this labeled block by break means a lookup failed, and id then holds the failing
    // one. Success always leaves through the return inside the block.
    missingId: {
      id = R.id.department;
      TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.department_view;
      LinearLayout departmentView = ViewBindings.findChildViewById(rootView, id);
      if (departmentView == null) {
        break missingId;
      }

      id = R.id.designation;
      TextView designation = ViewBindings.findChildViewById(rootView, id);
      if (designation == null) {
        break missingId;
      }

      id = R.id.designation_view;
      LinearLayout designationView = ViewBindings.findChildViewById(rootView, id);
      if (designationView == null) {
        break missingId;
      }

      id = R.id.doj;
      TextView doj = ViewBindings.findChildViewById(rootView, id);
      if (doj == null) {
        break missingId;
      }

      id = R.id.doj_view;
      LinearLayout dojView = ViewBindings.findChildViewById(rootView, id);
      if (dojView == null) {
        break missingId;
      }

      id = R.id.oasis_id;
      TextView oasisId = ViewBindings.findChildViewById(rootView, id);
      if (oasisId == null) {
        break missingId;
      }

      id = R.id.oasis_view;
      LinearLayout oasisView = ViewBindings.findChildViewById(rootView, id);
      if (oasisView == null) {
        break missingId;
      }

      id = R.id.pan_no;
      TextView panNo = ViewBindings.findChildViewById(rootView, id);
      if (panNo == null) {
        break missingId;
      }

      id = R.id.pan_no_view;
      LinearLayout panNoView = ViewBindings.findChildViewById(rootView, id);
      if (panNoView == null) {
        break missingId;
      }

      id = R.id.pf_no;
      TextView pfNo = ViewBindings.findChildViewById(rootView, id);
      if (pfNo == null) {
        break missingId;
      }

      id = R.id.pf_no_view;
      LinearLayout pfNoView = ViewBindings.findChildViewById(rootView, id);
      if (pfNoView == null) {
        break missingId;
      }

      id = R.id.uan_no;
      TextView uanNo = ViewBindings.findChildViewById(rootView, id);
      if (uanNo == null) {
        break missingId;
      }

      id = R.id.uan_no_view;
      LinearLayout uanNoView = ViewBindings.findChildViewById(rootView, id);
      if (uanNoView == null) {
        break missingId;
      }

      return new ProfileOfficialDetailFragmentBinding((NestedScrollView) rootView, department,
          departmentView, designation, designationView, doj, dojView, oasisId, oasisView, panNo,
          panNoView, pfNo, pfNoView, uanNo, uanNoView);
    }
    // Example: if department through oasis_view are found but pan_no is not, id is R.id.pan_no,
    // and the message carries its full resource name in package:type/entry form. The ids after it
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
