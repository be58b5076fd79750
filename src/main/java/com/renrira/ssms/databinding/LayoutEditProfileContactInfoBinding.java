/*
 * Wraps the contact-info section of the profile editor. inflate builds the view tree from
 * R.layout.layout_edit_profile_contact_info and passes it to bind. bind finds each required child
 * by ID and stores it in a final field, so callers can reach the button and the email, mobile,
 * phone and WhatsApp number layout/text pairs directly. Instances come only from bind, so a
 * returned binding holds a reference for every field. A missing child stops binding with an
 * exception that names its ID.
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

import com.google.android.material.button.MaterialButton;
import com.renrira.ssms.R;

public final class LayoutEditProfileContactInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns it from a cast of the root rather than
   * from a child lookup.
   */
  @NonNull
  public final LinearLayout contactInfoLayout;

  @NonNull
  public final MaterialButton editContactInfoButton;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final LinearLayout mobileLayout;

  @NonNull
  public final TextView mobileTextView;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final LinearLayout whatsappNoLayout;

  @NonNull
  public final TextView whatsappNoTextView;

  /**
   * Private, so bind is the only way in, and every argument has already passed its null check
   * there.
   */
  private LayoutEditProfileContactInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contactInfoLayout, @NonNull MaterialButton editContactInfoButton,
      @NonNull LinearLayout emailLayout, @NonNull TextView emailTextView,
      @NonNull LinearLayout mobileLayout, @NonNull TextView mobileTextView,
      @NonNull LinearLayout phoneLayout, @NonNull TextView phoneTextView,
      @NonNull LinearLayout whatsappNoLayout, @NonNull TextView whatsappNoTextView) {
    this.rootView = rootView;
    this.contactInfoLayout = contactInfoLayout;
    this.editContactInfoButton = editContactInfoButton;
    this.emailLayout = emailLayout;
    this.emailTextView = emailTextView;
    this.mobileLayout = mobileLayout;
    this.mobileTextView = mobileTextView;
    this.phoneLayout = phoneLayout;
    this.phoneTextView = phoneTextView;
    this.whatsappNoLayout = whatsappNoLayout;
    this.whatsappNoTextView = whatsappNoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditProfileContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditProfileContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, while
    // attachToRoot false delays attachment. When attachToParent is true, parent must not be null,
    // or addView cannot be called.
    View root = inflater.inflate(R.layout.layout_edit_profile_contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditProfileContactInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. Breaking out of this labeled block therefore
    // leaves id naming the first view that was not found, and every lookup after it is skipped.
    missingId: {
      // The root itself is cast rather than searched for. A root that is not a LinearLayout throws
      // ClassCastException before any lookup runs.
      LinearLayout contactInfoLayout = (LinearLayout) rootView;

      id = R.id.editContactInfoButton;
      MaterialButton editContactInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (editContactInfoButton == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.mobileLayout;
      LinearLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = R.id.mobileTextView;
      TextView mobileTextView = ViewBindings.findChildViewById(rootView, id);
      if (mobileTextView == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.whatsappNoLayout;
      LinearLayout whatsappNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsappNoLayout == null) {
        break missingId;
      }

      id = R.id.whatsappNoTextView;
      TextView whatsappNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (whatsappNoTextView == null) {
        break missingId;
      }

      return new LayoutEditProfileContactInfoBinding((LinearLayout) rootView, contactInfoLayout,
          editContactInfoButton, emailLayout, emailTextView, mobileLayout, mobileTextView,
          phoneLayout, phoneTextView, whatsappNoLayout, whatsappNoTextView);
    }
    // getResourceName turns the int ID into its resource name. For example, if emailLayout is
    // found but emailTextView is not, id still holds R.id.emailTextView and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
