/*
 * Binds the content_competition_test_compare_result layout to twenty-one public view fields under
 * a ScrollView root. inflate produces the tree and passes its root to bind, which treats the root
 * itself as app_form and then resolves twenty further children one by one. It returns a holder
 * only when every one of them is present. The fields are final and set once in the constructor, so
 * a caller can read them at any time after bind returns without null checks.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renrira.ssms.R;

public final class ContentCompetitionTestCompareResultBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This is the same object as rootView: bind assigns the cast root to both, so appForm and
   * getRoot() give one ScrollView.
   */
  @NonNull
  public final ScrollView appForm;

  @NonNull
  public final TextView avgMarks;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView myClass;

  @NonNull
  public final ShapeableImageView myImage;

  @NonNull
  public final TextView myLabel;

  @NonNull
  public final TextView myMarks;

  @NonNull
  public final TextView myPer;

  @NonNull
  public final TextView myRank;

  @NonNull
  public final TextView rank;

  @NonNull
  public final RelativeLayout studentsView;

  @NonNull
  public final TextView topperClass;

  @NonNull
  public final LinearLayout topperIcon;

  @NonNull
  public final ShapeableImageView topperImage;

  @NonNull
  public final LinearLayout topperList;

  @NonNull
  public final TextView topperMarks;

  @NonNull
  public final TextView topperName;

  @NonNull
  public final TextView topperPer;

  @NonNull
  public final TextView topperRank;

  @NonNull
  public final TextView totalStudents;

  @NonNull
  public final LinearLayout youView;

  /**
   * Only bind calls this constructor, and only after every argument has been found non-null, which
   * is what makes the NonNull annotations hold.
   */
  private ContentCompetitionTestCompareResultBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView appForm, @NonNull TextView avgMarks,
      @NonNull ShapeableImageView image, @NonNull TextView myClass,
      @NonNull ShapeableImageView myImage, @NonNull TextView myLabel, @NonNull TextView myMarks,
      @NonNull TextView myPer, @NonNull TextView myRank, @NonNull TextView rank,
      @NonNull RelativeLayout studentsView, @NonNull TextView topperClass,
      @NonNull LinearLayout topperIcon, @NonNull ShapeableImageView topperImage,
      @NonNull LinearLayout topperList, @NonNull TextView topperMarks,
      @NonNull TextView topperName, @NonNull TextView topperPer, @NonNull TextView topperRank,
      @NonNull TextView totalStudents, @NonNull LinearLayout youView) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.avgMarks = avgMarks;
    this.image = image;
    this.myClass = myClass;
    this.myImage = myImage;
    this.myLabel = myLabel;
    this.myMarks = myMarks;
    this.myPer = myPer;
    this.myRank = myRank;
    this.rank = rank;
    this.studentsView = studentsView;
    this.topperClass = topperClass;
    this.topperIcon = topperIcon;
    this.topperImage = topperImage;
    this.topperList = topperList;
    this.topperMarks = topperMarks;
    this.topperName = topperName;
    this.topperPer = topperPer;
    this.topperRank = topperRank;
    this.totalStudents = totalStudents;
    this.youView = youView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and receives no layout parameters from a
   * container.
   */
  @NonNull
  public static ContentCompetitionTestCompareResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCompetitionTestCompareResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only on request, so attachToParent true needs a
    // non-null parent; the returned binding is the same either way.
    View root = inflater.inflate(R.layout.content_competition_test_compare_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCompetitionTestCompareResultBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root is not searched for its own ID but taken as app_form directly, so this cast runs
      // first, and a root that is not a ScrollView throws ClassCastException before any child
      // lookup.
      ScrollView appForm = (ScrollView) rootView;

      // id is reassigned before each lookup and never after a failure, so it always names the
      // child that broke the chain: with avg_marks and image found but my_class missing, the
      // message ends in my_class.
      id = R.id.avg_marks;
      TextView avgMarks = ViewBindings.findChildViewById(rootView, id);
      if (avgMarks == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.my_class;
      TextView myClass = ViewBindings.findChildViewById(rootView, id);
      if (myClass == null) {
        break missingId;
      }

      id = R.id.my_image;
      ShapeableImageView myImage = ViewBindings.findChildViewById(rootView, id);
      if (myImage == null) {
        break missingId;
      }

      id = R.id.my_label;
      TextView myLabel = ViewBindings.findChildViewById(rootView, id);
      if (myLabel == null) {
        break missingId;
      }

      id = R.id.my_marks;
      TextView myMarks = ViewBindings.findChildViewById(rootView, id);
      if (myMarks == null) {
        break missingId;
      }

      id = R.id.my_per;
      TextView myPer = ViewBindings.findChildViewById(rootView, id);
      if (myPer == null) {
        break missingId;
      }

      id = R.id.my_rank;
      TextView myRank = ViewBindings.findChildViewById(rootView, id);
      if (myRank == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      // The result is assigned as a RelativeLayout, so if the layout declares another view type
      // under this ID, the assignment throws ClassCastException instead of producing the
      // missing-view message.
      id = R.id.students_view;
      RelativeLayout studentsView = ViewBindings.findChildViewById(rootView, id);
      if (studentsView == null) {
        break missingId;
      }

      id = R.id.topper_class;
      TextView topperClass = ViewBindings.findChildViewById(rootView, id);
      if (topperClass == null) {
        break missingId;
      }

      id = R.id.topper_icon;
      LinearLayout topperIcon = ViewBindings.findChildViewById(rootView, id);
      if (topperIcon == null) {
        break missingId;
      }

      id = R.id.topper_image;
      ShapeableImageView topperImage = ViewBindings.findChildViewById(rootView, id);
      if (topperImage == null) {
        break missingId;
      }

      id = R.id.topper_list;
      LinearLayout topperList = ViewBindings.findChildViewById(rootView, id);
      if (topperList == null) {
        break missingId;
      }

      id = R.id.topper_marks;
      TextView topperMarks = ViewBindings.findChildViewById(rootView, id);
      if (topperMarks == null) {
        break missingId;
      }

      id = R.id.topper_name;
      TextView topperName = ViewBindings.findChildViewById(rootView, id);
      if (topperName == null) {
        break missingId;
      }

      id = R.id.topper_per;
      TextView topperPer = ViewBindings.findChildViewById(rootView, id);
      if (topperPer == null) {
        break missingId;
      }

      id = R.id.topper_rank;
      TextView topperRank = ViewBindings.findChildViewById(rootView, id);
      if (topperRank == null) {
        break missingId;
      }

      id = R.id.total_students;
      TextView totalStudents = ViewBindings.findChildViewById(rootView, id);
      if (totalStudents == null) {
        break missingId;
      }

      // you_view is the last lookup, so reaching the return below means all twenty children were
      // found.
      id = R.id.you_view;
      LinearLayout youView = ViewBindings.findChildViewById(rootView, id);
      if (youView == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, and both casts yield the same
      // object.
      return new ContentCompetitionTestCompareResultBinding((ScrollView) rootView, appForm,
          avgMarks, image, myClass, myImage, myLabel, myMarks, myPer, myRank, rank, studentsView,
          topperClass, topperIcon, topperImage, topperList, topperMarks, topperName, topperPer,
          topperRank, totalStudents, youView);
    }
    // getResourceName gives the package-qualified form, such as com.renrira.ssms:id/you_view,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
