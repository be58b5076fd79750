/*
 * Holds direct references to the views with ids in the gate pass detail layout, so callers can
 * read and fill them without repeated lookups. The only way to get an instance is bind, which both
 * inflate methods reach after inflating the layout. bind looks up each view below the root in a
 * fixed order and hands them all to the private constructor. If any lookup fails it throws instead
 * of returning a partly filled object, so every public field of a returned instance is non-null.
 * The root must be a CoordinatorLayout, since bind casts it to that type.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renrira.ssms.R;

/**
 * Instances do not change after construction: every field is final and set once by the private
 * constructor, which only bind calls.
 */
public final class ActivityGatePassDetailBinding implements ViewBinding {
  /**
   * The layout's outermost view, exposed through getRoot rather than as a public field; bind does
   * not look it up, it receives it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView admNo;

  @NonNull
  public final TextView approvedBy;

  @NonNull
  public final TextView busName;

  @NonNull
  public final TextView className;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView fatherName;

  @NonNull
  public final TextView gatePassId;

  @NonNull
  public final ShapeableImageView gatePassImage;

  @NonNull
  public final MaterialCardView gatePassImageContainer;

  @NonNull
  public final TextView guardianName;

  @NonNull
  public final LinearLayout leftSide;

  @NonNull
  public final LinearLayout leftSide1;

  @NonNull
  public final LinearLayout leftSide2;

  @NonNull
  public final LinearLayout leftSide3;

  @NonNull
  public final LinearLayout leftSide4;

  @NonNull
  public final LinearLayout leftSide5;

  @NonNull
  public final TextView mobile;

  /**
   * The layout id is progress_indicator; the field is that id in camel case, as routeName is for
   * route_name.
   */
  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView reason;

  @NonNull
  public final ShapeableImageView registeredIcon;

  @NonNull
  public final TextView relation;

  @NonNull
  public final LinearLayout rightSide1;

  @NonNull
  public final LinearLayout rightSide2;

  @NonNull
  public final LinearLayout rightSide4;

  @NonNull
  public final TextView routeName;

  @NonNull
  public final ShapeableImageView statusIcon;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final TextView timing;

  /**
   * Takes the root and then every child in the same order as bind's return statement. Many
   * arguments share a type, such as the TextViews, so swapping two of them would compile and put
   * the wrong view in a field.
   */
  private ActivityGatePassDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView admNo,
      @NonNull TextView approvedBy, @NonNull TextView busName, @NonNull TextView className,
      @NonNull LinearLayout contentView, @NonNull TextView fatherName, @NonNull TextView gatePassId,
      @NonNull ShapeableImageView gatePassImage, @NonNull MaterialCardView gatePassImageContainer,
      @NonNull TextView guardianName, @NonNull LinearLayout leftSide,
      @NonNull LinearLayout leftSide1, @NonNull LinearLayout leftSide2,
      @NonNull LinearLayout leftSide3, @NonNull LinearLayout leftSide4,
      @NonNull LinearLayout leftSide5, @NonNull TextView mobile,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull TextView reason,
      @NonNull ShapeableImageView registeredIcon, @NonNull TextView relation,
      @NonNull LinearLayout rightSide1, @NonNull LinearLayout rightSide2,
      @NonNull LinearLayout rightSide4, @NonNull TextView routeName,
      @NonNull ShapeableImageView statusIcon, @NonNull TextView studentName,
      @NonNull TextView timing) {
    this.rootView = rootView;
    this.admNo = admNo;
    this.approvedBy = approvedBy;
    this.busName = busName;
    this.className = className;
    this.contentView = contentView;
    this.fatherName = fatherName;
    this.gatePassId = gatePassId;
    this.gatePassImage = gatePassImage;
    this.gatePassImageContainer = gatePassImageContainer;
    this.guardianName = guardianName;
    this.leftSide = leftSide;
    this.leftSide1 = leftSide1;
    this.leftSide2 = leftSide2;
    this.leftSide3 = leftSide3;
    this.leftSide4 = leftSide4;
    this.leftSide5 = leftSide5;
    this.mobile = mobile;
    this.progressIndicator = progressIndicator;
    this.reason = reason;
    this.registeredIcon = registeredIcon;
    this.relation = relation;
    this.rightSide1 = rightSide1;
    this.rightSide2 = rightSide2;
    this.rightSide4 = rightSide4;
    this.routeName = routeName;
    this.statusIcon = statusIcon;
    this.studentName = studentName;
    this.timing = timing;
  }

  /**
   * Returns the same root view that bind received, narrowed to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent and attachToParent false, so the root comes
   * back detached and its layout parameters are not resolved against any parent.
   */
  @NonNull
  public static ActivityGatePassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and then adds the root itself, so the parent is used
   * during inflation only to build the root's layout parameters. When attachToParent is true the
   * parent must not be null, because parent.addView is then called on it. The binding is built
   * from the root whether or not it was attached.
   */
  @NonNull
  public static ActivityGatePassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gate_pass_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required id in turn and stops at the first one not found. When several are absent,
   * only the earliest in this order is reported, so admNo is named before any other.
   */
  @NonNull
  public static ActivityGatePassDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // For example, if admNo and approvedBy are found but busName is not, the third check breaks
    // with id equal to R.id.busName, and the two views already found are discarded.
    missingId: {
      id = R.id.admNo;
      // findChildViewById searches the descendants of rootView, not rootView itself. The result
      // type is inferred from the local variable, so a view under this id of an incompatible class
      // throws a ClassCastException here instead of reaching the missing-view error.
      TextView admNo = ViewBindings.findChildViewById(rootView, id);
      if (admNo == null) {
        break missingId;
      }

      id = R.id.approvedBy;
      TextView approvedBy = ViewBindings.findChildViewById(rootView, id);
      if (approvedBy == null) {
        break missingId;
      }

      id = R.id.busName;
      TextView busName = ViewBindings.findChildViewById(rootView, id);
      if (busName == null) {
        break missingId;
      }

      id = R.id.className;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.fatherName;
      TextView fatherName = ViewBindings.findChildViewById(rootView, id);
      if (fatherName == null) {
        break missingId;
      }

      id = R.id.gatePassId;
      TextView gatePassId = ViewBindings.findChildViewById(rootView, id);
      if (gatePassId == null) {
        break missingId;
      }

      id = R.id.gatePassImage;
      ShapeableImageView gatePassImage = ViewBindings.findChildViewById(rootView, id);
      if (gatePassImage == null) {
        break missingId;
      }

      id = R.id.gatePassImageContainer;
      MaterialCardView gatePassImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (gatePassImageContainer == null) {
        break missingId;
      }

      id = R.id.guardianName;
      TextView guardianName = ViewBindings.findChildViewById(rootView, id);
      if (guardianName == null) {
        break missingId;
      }

      id = R.id.leftSide;
      LinearLayout leftSide = ViewBindings.findChildViewById(rootView, id);
      if (leftSide == null) {
        break missingId;
      }

      id = R.id.leftSide1;
      LinearLayout leftSide1 = ViewBindings.findChildViewById(rootView, id);
      if (leftSide1 == null) {
        break missingId;
      }

      id = R.id.leftSide2;
      LinearLayout leftSide2 = ViewBindings.findChildViewById(rootView, id);
      if (leftSide2 == null) {
        break missingId;
      }

      id = R.id.leftSide3;
      LinearLayout leftSide3 = ViewBindings.findChildViewById(rootView, id);
      if (leftSide3 == null) {
        break missingId;
      }

      id = R.id.leftSide4;
      LinearLayout leftSide4 = ViewBindings.findChildViewById(rootView, id);
      if (leftSide4 == null) {
        break missingId;
      }

      id = R.id.leftSide5;
      LinearLayout leftSide5 = ViewBindings.findChildViewById(rootView, id);
      if (leftSide5 == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.registeredIcon;
      ShapeableImageView registeredIcon = ViewBindings.findChildViewById(rootView, id);
      if (registeredIcon == null) {
        break missingId;
      }

      id = R.id.relation;
      TextView relation = ViewBindings.findChildViewById(rootView, id);
      if (relation == null) {
        break missingId;
      }

      id = R.id.rightSide1;
      LinearLayout rightSide1 = ViewBindings.findChildViewById(rootView, id);
      if (rightSide1 == null) {
        break missingId;
      }

      id = R.id.rightSide2;
      LinearLayout rightSide2 = ViewBindings.findChildViewById(rootView, id);
      if (rightSide2 == null) {
        break missingId;
      }

      id = R.id.rightSide4;
      LinearLayout rightSide4 = ViewBindings.findChildViewById(rootView, id);
      if (rightSide4 == null) {
        break missingId;
      }

      id = R.id.route_name;
      TextView routeName = ViewBindings.findChildViewById(rootView, id);
      if (routeName == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ShapeableImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.studentName;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.timing;
      TextView timing = ViewBindings.findChildViewById(rootView, id);
      if (timing == null) {
        break missingId;
      }

      // Reached only when all 28 child lookups succeed. The cast comes after them, so a root that
      // is not a CoordinatorLayout fails with a ClassCastException only once every child has been
      // found.
      return new ActivityGatePassDetailBinding((CoordinatorLayout) rootView, admNo, approvedBy,
          busName, className, contentView, fatherName, gatePassId, gatePassImage,
          gatePassImageContainer, guardianName, leftSide, leftSide1, leftSide2, leftSide3, leftSide4,
          leftSide5, mobile, progressIndicator, reason, registeredIcon, relation, rightSide1,
          rightSide2, rightSide4, routeName, statusIcon, studentName, timing);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so in
    // the busName case above the message ends in id/busName.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, keeping the NonNull promise on bind; a caller that must
    // tolerate an absent view has to catch this around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
