/*
 * Binds the bottom_dialog_select_section layout: a CardView root holding one MaterialButton and
 * two LinearLayout containers. The inflate methods delegate to bind, which resolves all three
 * views by ID. If any is missing, bind throws with that ID's resource name.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renrira.ssms.R;

public final class BottomDialogSelectSectionBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with its CardView type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton allSections;

  /**
   * sectionListLayout and sections are both typed as LinearLayout, so callers can add or read
   * child views directly. Only bind fills them.
   */
  @NonNull
  public final LinearLayout sectionListLayout;

  @NonNull
  public final LinearLayout sections;

  private BottomDialogSelectSectionBinding(@NonNull CardView rootView,
      @NonNull MaterialButton allSections, @NonNull LinearLayout sectionListLayout,
      @NonNull LinearLayout sections) {
    this.rootView = rootView;
    this.allSections = allSections;
    this.sectionListLayout = sectionListLayout;
    this.sections = sections;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogSelectSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogSelectSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent but never attached here. Attaching happens below only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_dialog_select_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogSelectSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Order is all_sections, section_list_layout, sections. Example: if section_list_layout is
    // absent, id equals R.id.section_list_layout at the break, and sections is never looked up.
    missingId: {
      id = R.id.all_sections;
      MaterialButton allSections = ViewBindings.findChildViewById(rootView, id);
      if (allSections == null) {
        break missingId;
      }

      id = R.id.section_list_layout;
      // A view found under this ID that is not a LinearLayout causes ClassCastException rather
      // than the missing-view exception.
      LinearLayout sectionListLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionListLayout == null) {
        break missingId;
      }

      id = R.id.sections;
      LinearLayout sections = ViewBindings.findChildViewById(rootView, id);
      if (sections == null) {
        break missingId;
      }

      // Reached only with all three views present. A non-CardView root fails this cast.
      return new BottomDialogSelectSectionBinding((CardView) rootView, allSections,
          sectionListLayout, sections);
    }
    // Converts the ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
