/*
 * Binds the content_editable_student_profile layout, whose root is a NestedScrollView, to typed
 * fields: image and remarks controls plus eleven nested bindings, one for each included profile
 * section. bind finds each child by ID in a fixed order. For each included section, it finds the
 * section's top view and passes it to that section class's own bind method, keeping the object
 * returned. The nestedScrollView field is the root view itself, taken by a cast rather than a
 * lookup. Instances come only from inflate or bind, and the first absent view ends the lookups
 * with a NullPointerException.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.renrira.ssms.R;

public final class ContentEditableStudentProfileBinding implements ViewBinding {
    /**
     * The same object as nestedScrollView, since bind sets both from the one view it is given.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MaterialButton editImageButton;

    @NonNull
    public final MaterialButton editRemarksButton;

    /**
     * Each LayoutEditProfile field in this group comes from passing the view found under that
     * section's ID to the section class's bind method. The views inside a section are reached
     * through that object, not through fields of this class.
     */
    @NonNull
    public final LayoutEditProfileAddressInfoBinding layoutEditProfileAddressInfo;

    @NonNull
    public final LayoutEditProfileBankDetailInfoBinding layoutEditProfileBankDetailInfo;

    @NonNull
    public final LayoutEditProfileCategoryInfoBinding layoutEditProfileCategoryInfo;

    @NonNull
    public final LayoutEditProfileContactInfoBinding layoutEditProfileContactInfo;

    @NonNull
    public final LayoutEditProfileEducationalInfoBinding layoutEditProfileEducationalInfo;

    @NonNull
    public final LayoutEditProfileFatherInfoBinding layoutEditProfileFatherInfo;

    @NonNull
    public final LayoutEditProfileHealthInfoBinding layoutEditProfileHealthInfo;

    @NonNull
    public final LayoutEditProfileIdentificationInfoBinding
            layoutEditProfileIdentificationInfo;

    @NonNull
    public final LayoutEditProfileMotherInfoBinding layoutEditProfileMotherInfo;

    @NonNull
    public final LayoutEditProfilePersonalInfoBinding layoutEditProfilePersonalInfo;

    @NonNull
    public final LayoutEditProfileTransportInfoBinding layoutEditProfileTransportInfo;

    /**
     * Refers to the root view itself rather than a descendant, because bind fills it by casting
     * rootView.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final LinearLayout remarksLayout;

    @NonNull
    public final TextView remarksTextView;

    @NonNull
    public final ShapeableImageView userImage;

    @NonNull
    public final MaterialCardView userImageCardView;

    /**
     * Private, because bind supplies the arguments only after every lookup and section bind has
     * succeeded. bind passes the root twice, as rootView and as nestedScrollView.
     */
    private ContentEditableStudentProfileBinding(@NonNull NestedScrollView rootView,
            @NonNull MaterialButton editImageButton,
            @NonNull MaterialButton editRemarksButton,
            @NonNull LayoutEditProfileAddressInfoBinding layoutEditProfileAddressInfo,
            @NonNull LayoutEditProfileBankDetailInfoBinding layoutEditProfileBankDetailInfo,
            @NonNull LayoutEditProfileCategoryInfoBinding layoutEditProfileCategoryInfo,
            @NonNull LayoutEditProfileContactInfoBinding layoutEditProfileContactInfo,
            @NonNull LayoutEditProfileEducationalInfoBinding layoutEditProfileEducationalInfo,
            @NonNull LayoutEditProfileFatherInfoBinding layoutEditProfileFatherInfo,
            @NonNull LayoutEditProfileHealthInfoBinding layoutEditProfileHealthInfo,
            @NonNull LayoutEditProfileIdentificationInfoBinding layoutEditProfileIdentificationInfo,
            @NonNull LayoutEditProfileMotherInfoBinding layoutEditProfileMotherInfo,
            @NonNull LayoutEditProfilePersonalInfoBinding layoutEditProfilePersonalInfo,
            @NonNull LayoutEditProfileTransportInfoBinding layoutEditProfileTransportInfo,
            @NonNull NestedScrollView nestedScrollView,
            @NonNull LinearLayout remarksLayout,
            @NonNull TextView remarksTextView,
            @NonNull ShapeableImageView userImage,
            @NonNull MaterialCardView userImageCardView) {
        this.rootView = rootView;
        this.editImageButton = editImageButton;
        this.editRemarksButton = editRemarksButton;
        this.layoutEditProfileAddressInfo = layoutEditProfileAddressInfo;
        this.layoutEditProfileBankDetailInfo = layoutEditProfileBankDetailInfo;
        this.layoutEditProfileCategoryInfo = layoutEditProfileCategoryInfo;
        this.layoutEditProfileContactInfo = layoutEditProfileContactInfo;
        this.layoutEditProfileEducationalInfo = layoutEditProfileEducationalInfo;
        this.layoutEditProfileFatherInfo = layoutEditProfileFatherInfo;
        this.layoutEditProfileHealthInfo = layoutEditProfileHealthInfo;
        this.layoutEditProfileIdentificationInfo = layoutEditProfileIdentificationInfo;
        this.layoutEditProfileMotherInfo = layoutEditProfileMotherInfo;
        this.layoutEditProfilePersonalInfo = layoutEditProfilePersonalInfo;
        this.layoutEditProfileTransportInfo = layoutEditProfileTransportInfo;
        this.nestedScrollView = nestedScrollView;
        this.remarksLayout = remarksLayout;
        this.remarksTextView = remarksTextView;
        this.userImage = userImage;
        this.userImageCardView = userImageCardView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and the root's layout_ attributes are not
     * applied. The caller places getRoot in the hierarchy.
     */
    @NonNull
    public static ContentEditableStudentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach; parent only shapes the root's layout parameters.
     * With attachToParent true, parent must be non-null, since addView is then called on it.
     */
    @NonNull
    public static ContentEditableStudentProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_editable_student_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs seventeen ID lookups below rootView in a fixed order and stops at the first that
     * returns null. The R.id names used here must match the layout's IDs exactly, including their
     * mix of camel case and underscores, or the lookup fails.
     */
    @NonNull
    public static ContentEditableStudentProfileBinding bind(@NonNull View rootView) {
        // Always holds the ID of the lookup in progress, so the message after the block names the
        // one that failed.
        int id;
        missingId:
        {
            id = R.id.editImageButton;
            // findChildViewById skips rootView itself, searches the whole subtree below it, and
            // returns null if no view has the ID.
            MaterialButton editImageButton = ViewBindings.findChildViewById(rootView, R.id.editImageButton);
            if (editImageButton == null) {
                break missingId;
            }

            id = R.id.editRemarksButton;
            MaterialButton editRemarksButton = ViewBindings.findChildViewById(rootView, R.id.editRemarksButton);
            if (editRemarksButton == null) {
                break missingId;
            }

            id = R.id.layout_edit_profile_address_info;
            // Found as a plain View, because here only its ID matters; what the view must look
            // like is left to the section's binding.
            View layoutEditProfileAddressInfo = ViewBindings.findChildViewById(rootView, R.id.layout_edit_profile_address_info);
            if (layoutEditProfileAddressInfo == null) {
                break missingId;
            }
            // The section is bound straight away and nothing here catches exceptions, so anything
            // thrown by the section's bind leaves this method before the remaining lookups run.
            LayoutEditProfileAddressInfoBinding binding_layoutEditProfileAddressInfo = LayoutEditProfileAddressInfoBinding.bind(layoutEditProfileAddressInfo);

            id = R.id.layout_edit_profile_bank_detail_info;
            View layoutEditProfileBankDetailInfo = ViewBindings.findChildViewById(rootView, R.id.layout_edit_profile_bank_detail_info);
            if (layoutEditProfileBankDetailInfo == null) {
                break missingId;
            }
            LayoutEditProfileBankDetailInfoBinding binding_layoutEditProfileBankDetailInfo = LayoutEditProfileBankDetailInfoBinding.bind(layoutEditProfileBankDetailInfo);

            id = R.id.layout_edit_profile_category_info;
            View layoutEditProfileCategoryInfo = ViewBindings.findChildViewById(rootView, R.id.layout_edit_profile_category_info);
            if (layoutEditProfileCategoryInfo == null) {
                break missingId;
            }
            LayoutEditProfileCategoryInfoBinding binding_layoutEditProfileCategoryInfo = LayoutEditProfileCategoryInfoBinding.bind(layoutEditProfileCategoryInfo);

            id = R.id.layout_edit_profile_contact_info;
            View layoutEditProfileContactInfo = ViewBindings.findChildViewById(rootView, R.id.layout_edit_profile_contact_info);
            if (layoutEditProfileContactInfo == null) {
                break missingId;
            }
            LayoutEditProfileContactInfoBinding binding_layoutEditProfileContactInfo = LayoutEditProfileContactInfoBinding.bind(layoutEditProfileContactInfo);

            id = R.id.layout_edit_profile_educational_info;
            View layoutEditProfileEducationalInfo = ViewBindings.findChildViewById(rootView, R.id.layout_edit_profile_educational_info);
            if (layoutEditProfileEducationalInfo == null) {
                break missingId;
            }
            LayoutEditProfileEducationalInfoBinding binding_layoutEditProfileEducationalInfo = LayoutEditProfileEducationalInfoBinding.bind(layoutEditProfileEducationalInfo);

            id = R.id.layout_edit_profile_father_info;
            View layoutEditProfileFatherInfo = ViewBindings.findChildViewById(rootView, R.id.layout_edit_profile_father_info);
            if (layoutEditProfileFatherInfo == null) {
                break missingId;
            }
            LayoutEditProfileFatherInfoBinding binding_layoutEditProfileFatherInfo = LayoutEditProfileFatherInfoBinding.bind(layoutEditProfileFatherInfo);

            id = R.id.layout_edit_profile_health_info;
            View layoutEditProfileHealthInfo = ViewBindings.findChildViewById(rootView, R.id.layout_edit_profile_health_info);
            if (layoutEditProfileHealthInfo == null) {
                break missingId;
            }
            LayoutEditProfileHealthInfoBinding binding_layoutEditProfileHealthInfo = LayoutEditProfileHealthInfoBinding.bind(layoutEditProfileHealthInfo);

            id = R.id.layout_edit_profile_identification_info;
            View layoutEditProfileIdentificationInfo = ViewBindings.findChildViewById(rootView, R.id.layout_edit_profile_identification_info);
            if (layoutEditProfileIdentificationInfo == null) {
                break missingId;
            }
            LayoutEditProfileIdentificationInfoBinding binding_layoutEditProfileIdentificationInfo = LayoutEditProfileIdentificationInfoBinding.bind(layoutEditProfileIdentificationInfo);

            id = R.id.layout_edit_profile_mother_info;
            View layoutEditProfileMotherInfo = ViewBindings.findChildViewById(rootView, R.id.layout_edit_profile_mother_info);
            if (layoutEditProfileMotherInfo == null) {
                break missingId;
            }
            LayoutEditProfileMotherInfoBinding binding_layoutEditProfileMotherInfo = LayoutEditProfileMotherInfoBinding.bind(layoutEditProfileMotherInfo);

            id = R.id.layout_edit_profile_personal_info;
            View layoutEditProfilePersonalInfo = ViewBindings.findChildViewById(rootView, R.id.layout_edit_profile_personal_info);
            if (layoutEditProfilePersonalInfo == null) {
                break missingId;
            }
            LayoutEditProfilePersonalInfoBinding binding_layoutEditProfilePersonalInfo = LayoutEditProfilePersonalInfoBinding.bind(layoutEditProfilePersonalInfo);

            id = R.id.layout_edit_profile_transport_info;
            View layoutEditProfileTransportInfo = ViewBindings.findChildViewById(rootView, R.id.layout_edit_profile_transport_info);
            if (layoutEditProfileTransportInfo == null) {
                break missingId;
            }
            LayoutEditProfileTransportInfoBinding binding_layoutEditProfileTransportInfo = LayoutEditProfileTransportInfoBinding.bind(layoutEditProfileTransportInfo);

            // The root itself fills the nestedScrollView role. findChildViewById never checks
            // rootView, so the root is cast directly, which throws ClassCastException for any
            // other root type. id is not updated for this step, because a cast cannot yield null.
            NestedScrollView nestedScrollView = (NestedScrollView) rootView;

            // Lookups resume after the cast. id is set again, so a failure here is reported under
            // remarksLayout and not under the last section ID.
            id = R.id.remarksLayout;
            LinearLayout remarksLayout = ViewBindings.findChildViewById(rootView, R.id.remarksLayout);
            if (remarksLayout == null) {
                break missingId;
            }

            id = R.id.remarksTextView;
            TextView remarksTextView = ViewBindings.findChildViewById(rootView, R.id.remarksTextView);
            if (remarksTextView == null) {
                break missingId;
            }

            id = R.id.userImage;
            // The image and its card are both searched from rootView; because the search covers
            // the whole subtree, nesting between them does not matter.
            ShapeableImageView userImage = ViewBindings.findChildViewById(rootView, R.id.userImage);
            if (userImage == null) {
                break missingId;
            }

            id = R.id.userImageCardView;
            MaterialCardView userImageCardView = ViewBindings.findChildViewById(rootView, R.id.userImageCardView);
            if (userImageCardView == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups and eleven section binds completed. rootView
            // is cast again for the first argument, and nestedScrollView repeats the same object.
            return new ContentEditableStudentProfileBinding((NestedScrollView) rootView, editImageButton,
                    editRemarksButton, binding_layoutEditProfileAddressInfo, binding_layoutEditProfileBankDetailInfo,
                    binding_layoutEditProfileCategoryInfo, binding_layoutEditProfileContactInfo,
                    binding_layoutEditProfileEducationalInfo, binding_layoutEditProfileFatherInfo,
                    binding_layoutEditProfileHealthInfo, binding_layoutEditProfileIdentificationInfo,
                    binding_layoutEditProfileMotherInfo, binding_layoutEditProfilePersonalInfo,
                    binding_layoutEditProfileTransportInfo, nestedScrollView, remarksLayout, remarksTextView,
                    userImage, userImageCardView);
        }
        // getResourceName gives the package:id/entry form. For example, when the remarks text view
        // is absent, the name ends in id/remarksTextView.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so a partly filled binding never escapes this method.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
