/*
 * Binds the activity_compose_sms layout, whose root is a CoordinatorLayout, to typed references
 * for its ten required views. The two inflate overloads inflate the layout and pass the tree to
 * bind. bind looks each view up by id in turn and throws, naming the first id it cannot find, so
 * any returned instance has every field set. The binding holds no state beyond these final
 * references to one inflated tree.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;

public final class ActivityComposeSmsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView appForm;

  @NonNull
  public final ImageView contactIcon;

  @NonNull
  public final TextView contactList;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final ListView listTemplates;

  @NonNull
  public final TextInputLayout messageTextInput;

  @NonNull
  public final TextInputEditText smsContent;

  @NonNull
  public final EditText smsSubject;

  @NonNull
  public final ImageView templateAction;

  @NonNull
  public final MaterialCardView templateLayout;

  /**
   * Reachable only through bind, which calls it after all ten lookups have returned non-null
   * views.
   */
  private ActivityComposeSmsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView appForm, @NonNull ImageView contactIcon,
      @NonNull TextView contactList, @NonNull LinearLayout emailLoginForm,
      @NonNull ListView listTemplates, @NonNull TextInputLayout messageTextInput,
      @NonNull TextInputEditText smsContent, @NonNull EditText smsSubject,
      @NonNull ImageView templateAction, @NonNull MaterialCardView templateLayout) {
    this.rootView = rootView;
    this.appForm = appForm;
    this.contactIcon = contactIcon;
    this.contactList = contactList;
    this.emailLoginForm = emailLoginForm;
    this.listTemplates = listTemplates;
    this.messageTextInput = messageTextInput;
    this.smsContent = smsContent;
    this.smsSubject = smsSubject;
    this.templateAction = templateAction;
    this.templateLayout = templateLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not converted into layout params during
   * inflation.
   */
  @NonNull
  public static ActivityComposeSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since the root is then added to it
   * with addView.
   */
  @NonNull
  public static ActivityComposeSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root, the view bind expects,
    // while still taking layout params from parent when one is given.
    View root = inflater.inflate(R.layout.activity_compose_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComposeSmsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block past the return, with id holding that lookup's id;
    // for example, if list_templates is absent, the first four lookups succeed, id is
    // R.id.list_templates when the block ends, and the exception names that id.
    missingId: {
      id = R.id.app_form;
      NestedScrollView appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.contact_icon;
      ImageView contactIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.contact_list;
      TextView contactList = ViewBindings.findChildViewById(rootView, id);
      if (contactList == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      LinearLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.list_templates;
      ListView listTemplates = ViewBindings.findChildViewById(rootView, id);
      if (listTemplates == null) {
        break missingId;
      }

      id = R.id.message_text_input;
      TextInputLayout messageTextInput = ViewBindings.findChildViewById(rootView, id);
      if (messageTextInput == null) {
        break missingId;
      }

      id = R.id.sms_content;
      TextInputEditText smsContent = ViewBindings.findChildViewById(rootView, id);
      if (smsContent == null) {
        break missingId;
      }

      id = R.id.sms_subject;
      EditText smsSubject = ViewBindings.findChildViewById(rootView, id);
      if (smsSubject == null) {
        break missingId;
      }

      id = R.id.template_action;
      ImageView templateAction = ViewBindings.findChildViewById(rootView, id);
      if (templateAction == null) {
        break missingId;
      }

      id = R.id.template_layout;
      MaterialCardView templateLayout = ViewBindings.findChildViewById(rootView, id);
      if (templateLayout == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout runs only after all ten lookups pass, so a root of another
      // type fails here with a ClassCastException.
      return new ActivityComposeSmsBinding((CoordinatorLayout) rootView, appForm, contactIcon,
          contactList, emailLoginForm, listTemplates, messageTextInput, smsContent, smsSubject,
          templateAction, templateLayout);
    }
    // Converts the numeric id into its resource name so the message identifies the layout id, such
    // as one ending in id/list_templates.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
