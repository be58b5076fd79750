/*
 * Binds the guardian info edit screen to typed references for twelve views. These are ten text
 * input fields, an edit button, an image, and the card around it. inflate builds the view tree
 * from the layout resource and optionally adds it to a parent, then hands the root to bind. bind
 * finds each view by ID in a fixed sequence and builds the instance only when all are present, so
 * every public field is non-null once constructed. A missing view raises a NullPointerException
 * naming its resource ID, and a root of the wrong type raises a ClassCastException.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;

public final class ActivityEditStudentGuardianInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as CoordinatorLayout so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputLayout aadhaarTextInput;

  @NonNull
  public final TextInputLayout ageTextInput;

  /**
   * Unlike the text inputs this is a MaterialButton; the lookup in bind is generic, so if the view
   * with this ID has another class, the assignment there fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton editImageButton;

  @NonNull
  public final TextInputLayout emailTextInput;

  @NonNull
  public final TextInputLayout incomeTextInput;

  @NonNull
  public final TextInputLayout nameTextInput;

  @NonNull
  public final TextInputLayout occupationTextInput;

  @NonNull
  public final TextInputLayout phoneTextInput;

  @NonNull
  public final TextInputLayout qualificationTextInput;

  @NonNull
  public final TextInputLayout salutationTextInput;

  /**
   * Bound separately from userImageCardView; both must exist, so dropping either ID from the
   * layout makes bind throw even if the other is present.
   */
  @NonNull
  public final ShapeableImageView userImage;

  @NonNull
  public final MaterialCardView userImageCardView;

  /**
   * Only bind invokes this, and only after all twelve lookups returned non-null views.
   */
  private ActivityEditStudentGuardianInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputLayout aadhaarTextInput, @NonNull TextInputLayout ageTextInput,
      @NonNull MaterialButton editImageButton, @NonNull TextInputLayout emailTextInput,
      @NonNull TextInputLayout incomeTextInput, @NonNull TextInputLayout nameTextInput,
      @NonNull TextInputLayout occupationTextInput, @NonNull TextInputLayout phoneTextInput,
      @NonNull TextInputLayout qualificationTextInput,
      @NonNull TextInputLayout salutationTextInput, @NonNull ShapeableImageView userImage,
      @NonNull MaterialCardView userImageCardView) {
    this.rootView = rootView;
    this.aadhaarTextInput = aadhaarTextInput;
    this.ageTextInput = ageTextInput;
    this.editImageButton = editImageButton;
    this.emailTextInput = emailTextInput;
    this.incomeTextInput = incomeTextInput;
    this.nameTextInput = nameTextInput;
    this.occupationTextInput = occupationTextInput;
    this.phoneTextInput = phoneTextInput;
    this.qualificationTextInput = qualificationTextInput;
    this.salutationTextInput = salutationTextInput;
    this.userImage = userImage;
    this.userImageCardView = userImageCardView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditStudentGuardianInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller is responsible for placing getRoot()
    // in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditStudentGuardianInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout's own root, while a
    // non-null parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_edit_student_guardian_info, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditStudentGuardianInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return; only when every
    // lookup succeeds does control reach the constructor, so the throw below runs solely on a
    // miss.
    missingId: {
      id = R.id.aadhaarTextInput;
      TextInputLayout aadhaarTextInput = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarTextInput == null) {
        break missingId;
      }

      id = R.id.ageTextInput;
      TextInputLayout ageTextInput = ViewBindings.findChildViewById(rootView, id);
      if (ageTextInput == null) {
        break missingId;
      }

      // Lookups run in the fixed order below; e.g. with both emailTextInput and phoneTextInput
      // absent, only emailTextInput is reported, because the break happens there first.
      id = R.id.editImageButton;
      MaterialButton editImageButton = ViewBindings.findChildViewById(rootView, id);
      if (editImageButton == null) {
        break missingId;
      }

      id = R.id.emailTextInput;
      TextInputLayout emailTextInput = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInput == null) {
        break missingId;
      }

      id = R.id.incomeTextInput;
      TextInputLayout incomeTextInput = ViewBindings.findChildViewById(rootView, id);
      if (incomeTextInput == null) {
        break missingId;
      }

      id = R.id.nameTextInput;
      TextInputLayout nameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (nameTextInput == null) {
        break missingId;
      }

      id = R.id.occupationTextInput;
      TextInputLayout occupationTextInput = ViewBindings.findChildViewById(rootView, id);
      if (occupationTextInput == null) {
        break missingId;
      }

      id = R.id.phoneTextInput;
      TextInputLayout phoneTextInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextInput == null) {
        break missingId;
      }

      id = R.id.qualificationTextInput;
      TextInputLayout qualificationTextInput = ViewBindings.findChildViewById(rootView, id);
      if (qualificationTextInput == null) {
        break missingId;
      }

      id = R.id.salutationTextInput;
      TextInputLayout salutationTextInput = ViewBindings.findChildViewById(rootView, id);
      if (salutationTextInput == null) {
        break missingId;
      }

      id = R.id.userImage;
      ShapeableImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userImageCardView;
      MaterialCardView userImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (userImageCardView == null) {
        break missingId;
      }

      // The root must itself be a CoordinatorLayout; any other root type throws ClassCastException
      // here rather than a missing-view error.
      return new ActivityEditStudentGuardianInfoBinding((CoordinatorLayout) rootView,
          aadhaarTextInput, ageTextInput, editImageButton, emailTextInput, incomeTextInput,
          nameTextInput, occupationTextInput, phoneTextInput, qualificationTextInput,
          salutationTextInput, userImage, userImageCardView);
    }
    // id holds the last ID attempted, which is the one not found; getResourceName turns it into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
