/*
 * Binds the activity_about_school layout: a LinearLayout root plus fourteen required children,
 * namely six text views, two image views, three image buttons, two inner LinearLayouts and a
 * NestedScrollView. inflate always creates the view unattached, optionally adds it to the parent
 * afterwards, then hands it to bind. bind resolves the fourteen ids one after another and either
 * builds the holder in a single constructor call or throws, naming the first id it could not find.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class ActivityAboutSchoolBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns the LinearLayout type so callers need
   * no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView academicPartnerImg;

  @NonNull
  public final TextView academicPartnerTitle;

  @NonNull
  public final LinearLayout academicPartnerView;

  @NonNull
  public final TextView address;

  @NonNull
  public final NestedScrollView appForm;

  @NonNull
  public final TextView copyright;

  @NonNull
  public final ImageButton fbButton;

  @NonNull
  public final ImageButton instaButton;

  @NonNull
  public final LinearLayout mmm;

  @NonNull
  public final ImageView schoolLogo;

  @NonNull
  public final TextView schoolName;

  @NonNull
  public final TextView schoolWebsiteUrl;

  @NonNull
  public final TextView versionName;

  @NonNull
  public final ImageButton ytButton;

  /**
   * Private, so each instance comes from bind, where every argument has already been checked for
   * null.
   */
  private ActivityAboutSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView academicPartnerImg, @NonNull TextView academicPartnerTitle,
      @NonNull LinearLayout academicPartnerView, @NonNull TextView address,
      @NonNull NestedScrollView appForm, @NonNull TextView copyright, @NonNull ImageButton fbButton,
      @NonNull ImageButton instaButton, @NonNull LinearLayout mmm, @NonNull ImageView schoolLogo,
      @NonNull TextView schoolName, @NonNull TextView schoolWebsiteUrl,
      @NonNull TextView versionName, @NonNull ImageButton ytButton) {
    this.rootView = rootView;
    this.academicPartnerImg = academicPartnerImg;
    this.academicPartnerTitle = academicPartnerTitle;
    this.academicPartnerView = academicPartnerView;
    this.address = address;
    this.appForm = appForm;
    this.copyright = copyright;
    this.fbButton = fbButton;
    this.instaButton = instaButton;
    this.mmm = mmm;
    this.schoolLogo = schoolLogo;
    this.schoolName = schoolName;
    this.schoolWebsiteUrl = schoolWebsiteUrl;
    this.versionName = versionName;
    this.ytButton = ytButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container; use the
    // three-argument form when the view goes into a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout's root, which bind
    // expects; the parent only provides layout parameters here.
    View root = inflater.inflate(R.layout.activity_about_school, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutSchoolBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The locals live inside this block, so after a break none of the views already found escapes;
    // a failed bind leaves nothing partly built.
    missingId: {
      id = R.id.academic_partner_img;
      ImageView academicPartnerImg = ViewBindings.findChildViewById(rootView, id);
      if (academicPartnerImg == null) {
        break missingId;
      }

      id = R.id.academic_partner_title;
      TextView academicPartnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (academicPartnerTitle == null) {
        break missingId;
      }

      id = R.id.academic_partner_view;
      LinearLayout academicPartnerView = ViewBindings.findChildViewById(rootView, id);
      if (academicPartnerView == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.app_form;
      NestedScrollView appForm = ViewBindings.findChildViewById(rootView, id);
      if (appForm == null) {
        break missingId;
      }

      id = R.id.copyright;
      TextView copyright = ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.fb_button;
      ImageButton fbButton = ViewBindings.findChildViewById(rootView, id);
      if (fbButton == null) {
        break missingId;
      }

      id = R.id.insta_button;
      ImageButton instaButton = ViewBindings.findChildViewById(rootView, id);
      if (instaButton == null) {
        break missingId;
      }

      id = R.id.mmm;
      LinearLayout mmm = ViewBindings.findChildViewById(rootView, id);
      if (mmm == null) {
        break missingId;
      }

      id = R.id.school_logo;
      ImageView schoolLogo = ViewBindings.findChildViewById(rootView, id);
      if (schoolLogo == null) {
        break missingId;
      }

      id = R.id.school_name;
      TextView schoolName = ViewBindings.findChildViewById(rootView, id);
      if (schoolName == null) {
        break missingId;
      }

      id = R.id.school_website_url;
      TextView schoolWebsiteUrl = ViewBindings.findChildViewById(rootView, id);
      if (schoolWebsiteUrl == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      id = R.id.yt_button;
      ImageButton ytButton = ViewBindings.findChildViewById(rootView, id);
      if (ytButton == null) {
        break missingId;
      }

      // Arguments go by position, and several share a type (six TextViews, three ImageButtons), so
      // swapping two of them would still compile but bind the wrong views.
      return new ActivityAboutSchoolBinding((LinearLayout) rootView, academicPartnerImg,
          academicPartnerTitle, academicPartnerView, address, appForm, copyright, fbButton,
          instaButton, mmm, schoolLogo, schoolName, schoolWebsiteUrl, versionName, ytButton);
    }
    // getResourceName turns the int id into a package:type/entry name, so a missing yt_button
    // gives a message ending in "id/yt_button". If several views are absent, only the first in
    // lookup order, starting at academic_partner_img, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
