/*
 * Ties the activity_compose_communication layout to typed references for its twenty-two named
 * views under a CoordinatorLayout root. Callers get an instance from either inflate overload,
 * which inflates the layout and hands the tree to bind, or call bind directly on a tree they
 * already hold. bind looks up every required view by id in a fixed order. It either returns a
 * fully populated binding or throws on the first id it cannot find, so a caller never receives a
 * binding with a null field. All fields are final and set once, so one instance always refers to
 * one inflated tree.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.renrira.ssms.R;

public final class ActivityComposeCommunicationBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and exposed only through getRoot as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RadioButton allParticipants;

  @NonNull
  public final ImageButton attachmentBtn;

  @NonNull
  public final LinearLayout attachmentsLayout;

  @NonNull
  public final RadioGroup canReplyGroup;

  @NonNull
  public final LinearLayout canSendReplyLayout;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final Spinner communicationType;

  @NonNull
  public final FlexboxLayout composeAttachScrollView;

  @NonNull
  public final ImageView contactIcon;

  @NonNull
  public final TextView contactList;

  @NonNull
  public final EditText message;

  @NonNull
  public final TextView modeHelp;

  @NonNull
  public final RadioButton onlySender;

  @NonNull
  public final RadioButton participantStaff;

  @NonNull
  public final LinearLayout receipientLayout;

  @NonNull
  public final ImageButton recordBtn;

  @NonNull
  public final TextView replyByLabel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText shortDescription;

  @NonNull
  public final Spinner subject;

  @NonNull
  public final LinearLayout subjectsLayout;

  @NonNull
  public final LinearLayout type;

  private ActivityComposeCommunicationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RadioButton allParticipants, @NonNull ImageButton attachmentBtn,
      @NonNull LinearLayout attachmentsLayout, @NonNull RadioGroup canReplyGroup,
      @NonNull LinearLayout canSendReplyLayout, @NonNull Chronometer chronometer,
      @NonNull Spinner communicationType, @NonNull FlexboxLayout composeAttachScrollView,
      @NonNull ImageView contactIcon, @NonNull TextView contactList, @NonNull EditText message,
      @NonNull TextView modeHelp, @NonNull RadioButton onlySender,
      @NonNull RadioButton participantStaff, @NonNull LinearLayout receipientLayout,
      @NonNull ImageButton recordBtn, @NonNull TextView replyByLabel,
      @NonNull NestedScrollView scrollView, @NonNull EditText shortDescription,
      @NonNull Spinner subject, @NonNull LinearLayout subjectsLayout,
      @NonNull LinearLayout type) {
    this.rootView = rootView;
    this.allParticipants = allParticipants;
    this.attachmentBtn = attachmentBtn;
    this.attachmentsLayout = attachmentsLayout;
    this.canReplyGroup = canReplyGroup;
    this.canSendReplyLayout = canSendReplyLayout;
    this.chronometer = chronometer;
    this.communicationType = communicationType;
    this.composeAttachScrollView = composeAttachScrollView;
    this.contactIcon = contactIcon;
    this.contactList = contactList;
    this.message = message;
    this.modeHelp = modeHelp;
    this.onlySender = onlySender;
    this.participantStaff = participantStaff;
    this.receipientLayout = receipientLayout;
    this.recordBtn = recordBtn;
    this.replyByLabel = replyByLabel;
    this.scrollView = scrollView;
    this.shortDescription = shortDescription;
    this.subject = subject;
    this.subjectsLayout = subjectsLayout;
    this.type = type;
  }

  /**
   * Returns the same object bind received, narrowed from View to CoordinatorLayout by the cast in
   * bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout attributes are not turned into layout params, so whoever
   * adds the root to a container must supply them.
   */
  @NonNull
  public static ActivityComposeCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used to build layout params for the root during inflation and, when attachToParent
   * is true, to receive the root; it must be non-null whenever attachToParent is true, or
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityComposeCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs,
    // rather than parent, while still applying parent's layout params.
    View root = inflater.inflate(R.layout.activity_compose_communication, parent, false);
    // addView appends the root as the last child of parent, using the layout params set during
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout; rootView must be a CoordinatorLayout with
   * all twenty-two ids below it, or the call throws.
   */
  @NonNull
  public static ActivityComposeCommunicationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that finds nothing breaks out of this labeled block, skipping the return, so
    // control reaches the throw below only on failure; id is assigned before each lookup so it
    // always holds the id that just failed.
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself, and a miss
      // shows up as null rather than an exception.
      id = R.id.all_participants;
      RadioButton allParticipants = ViewBindings.findChildViewById(rootView, id);
      if (allParticipants == null) {
        // Lookups stop at the first miss, so if both attachment_btn and chronometer were absent,
        // id would still be R.id.attachment_btn when the block ends and only that name would be
        // reported.
        break missingId;
      }

      id = R.id.attachment_btn;
      ImageButton attachmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachmentBtn == null) {
        break missingId;
      }

      id = R.id.attachments_layout;
      LinearLayout attachmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsLayout == null) {
        break missingId;
      }

      id = R.id.can_reply_group;
      RadioGroup canReplyGroup = ViewBindings.findChildViewById(rootView, id);
      if (canReplyGroup == null) {
        break missingId;
      }

      id = R.id.can_send_reply_layout;
      LinearLayout canSendReplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (canSendReplyLayout == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.communication_type;
      Spinner communicationType = ViewBindings.findChildViewById(rootView, id);
      if (communicationType == null) {
        break missingId;
      }

      id = R.id.compose_attach_scroll_view;
      FlexboxLayout composeAttachScrollView = ViewBindings.findChildViewById(rootView, id);
      if (composeAttachScrollView == null) {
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

      id = R.id.message;
      EditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.mode_help;
      TextView modeHelp = ViewBindings.findChildViewById(rootView, id);
      if (modeHelp == null) {
        break missingId;
      }

      id = R.id.only_sender;
      RadioButton onlySender = ViewBindings.findChildViewById(rootView, id);
      if (onlySender == null) {
        break missingId;
      }

      id = R.id.participant_staff;
      RadioButton participantStaff = ViewBindings.findChildViewById(rootView, id);
      if (participantStaff == null) {
        break missingId;
      }

      id = R.id.receipient_layout;
      LinearLayout receipientLayout = ViewBindings.findChildViewById(rootView, id);
      if (receipientLayout == null) {
        break missingId;
      }

      id = R.id.record_btn;
      ImageButton recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.reply_by_label;
      TextView replyByLabel = ViewBindings.findChildViewById(rootView, id);
      if (replyByLabel == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.short_description;
      EditText shortDescription = ViewBindings.findChildViewById(rootView, id);
      if (shortDescription == null) {
        break missingId;
      }

      id = R.id.subject;
      Spinner subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.subjects_layout;
      LinearLayout subjectsLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectsLayout == null) {
        break missingId;
      }

      id = R.id.type;
      LinearLayout type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast is reached only after every lookup succeeds, so a root of another type passes the
      // lookups and then fails here with a ClassCastException rather than the missing-view
      // exception.
      return new ActivityComposeCommunicationBinding((CoordinatorLayout) rootView, allParticipants,
          attachmentBtn, attachmentsLayout, canReplyGroup, canSendReplyLayout, chronometer,
          communicationType, composeAttachScrollView, contactIcon, contactList, message, modeHelp,
          onlySender, participantStaff, receipientLayout, recordBtn, replyByLabel, scrollView,
          shortDescription, subject, subjectsLayout, type);
    }
    // getResourceName turns the numeric id into its package:type/entry name, ending in
    // id/attachment_btn in the example above, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edit that drops or renames one of these ids therefore fails here at bind time,
    // naming the id, rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
