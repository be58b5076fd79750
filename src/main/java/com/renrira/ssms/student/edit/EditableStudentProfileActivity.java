/*
 * Shows one student's profile as read-only sections and opens a separate editor screen from each
 * section's edit button, passing it a model built from the loaded profile. On creation it picks a
 * permission set: the logged-in user's own student permissions when no student key was passed in,
 * or the staff edit-student permissions when one was. That set hides whole sections and single
 * field rows. It then registers a local broadcast receiver and fetches the profile. Each
 * successful fetch stores the profile and fills every image and text view, showing "-" for empty
 * text. Edit buttons stay inert until a profile has loaded, and every update callback repeats the
 * full fetch.
 */
package com.renrira.ssms.student.edit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.palette.graphics.Palette;

import com.bumptech.glide.Glide;
import com.renrira.ssms.R;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityEditableStudentProfileBinding;
import com.renrira.ssms.databinding.LayoutEditProfileAddressInfoBinding;
import com.renrira.ssms.databinding.LayoutEditProfileBankDetailInfoBinding;
import com.renrira.ssms.databinding.LayoutEditProfileCategoryInfoBinding;
import com.renrira.ssms.databinding.LayoutEditProfileContactInfoBinding;
import com.renrira.ssms.databinding.LayoutEditProfileEducationalInfoBinding;
import com.renrira.ssms.databinding.LayoutEditProfileFatherInfoBinding;
import com.renrira.ssms.databinding.LayoutEditProfileHealthInfoBinding;
import com.renrira.ssms.databinding.LayoutEditProfileIdentificationInfoBinding;
import com.renrira.ssms.databinding.LayoutEditProfileMotherInfoBinding;
import com.renrira.ssms.databinding.LayoutEditProfilePersonalInfoBinding;
import com.renrira.ssms.databinding.LayoutEditProfileTransportInfoBinding;
import com.renrira.ssms.student.edit.address.AddressModel;
import com.renrira.ssms.student.edit.address.EditAddressActivity;
import com.renrira.ssms.student.edit.bankDetail.BankDetailModel;
import com.renrira.ssms.student.edit.bankDetail.EditBankDetailActivity;
import com.renrira.ssms.student.edit.category.CategoryModel;
import com.renrira.ssms.student.edit.category.EditCategoryActivity;
import com.renrira.ssms.student.edit.contactInfo.ContactInfoModel;
import com.renrira.ssms.student.edit.contactInfo.EditStudentContactInfoActivity;
import com.renrira.ssms.student.edit.education_detail.EditEducationIdentificationActivity;
import com.renrira.ssms.student.edit.education_detail.EducationInfoModel;
import com.renrira.ssms.student.edit.fatherInfo.EditStudentGuardianInfoActivity;
import com.renrira.ssms.student.edit.fatherInfo.GuardianInfoModel;
import com.renrira.ssms.student.edit.fatherInfo.GuardianType;
import com.renrira.ssms.student.edit.health.EditHealthActivity;
import com.renrira.ssms.student.edit.health.HealthModel;
import com.renrira.ssms.student.edit.identification.EditIdentityActivity;
import com.renrira.ssms.student.edit.identification.IdentityModel;
import com.renrira.ssms.student.edit.personalInfo.EditStudentPersonalInfoActivity;
import com.renrira.ssms.student.edit.personalInfo.PersonalInfoModel;
import com.renrira.ssms.student.edit.remarks.EditStudentRemarksInfoActivity;
import com.renrira.ssms.student.edit.remarks.RemarksInfoModel;
import com.renrira.ssms.student.edit.transport.EditTransportActivity;
import com.renrira.ssms.student.edit.transport.TransportInfoModel;
import com.renrira.ssms.user.staff.StaffUserPermissions;
import com.renrira.ssms.user.student.MyProfilePermission;
import com.renrira.ssms.user.student.StudentUserPermissions;
import com.renrira.ssms.util.UserPermissionMap;
import com.renrira.ssms.util.Util;

import java.util.Date;
import java.util.Objects;
import java.util.Optional;

/**
 * Implements StudentProfileUpdating so that StudentProfileUpdateReceiver can call back into
 * update. The activity itself owns the view binding, the receiver registration and the most
 * recently loaded profile.
 */
public class EditableStudentProfileActivity extends BaseActivity implements StudentProfileUpdating {
    /**
     * View binding for the whole screen; every section layout and text view used below is reached
     * through its contentEditableStudentProfile child.
     */
    ActivityEditableStudentProfileBinding binding;
    /**
     * Kept as a field so onDestroy can unregister the same instance that onCreate registered with
     * LocalBroadcastManager.
     */
    private BroadcastReceiver profileUpdateReceiver;
    /**
     * Null until a fetch first succeeds with a non-null profile, then replaced on each later
     * successful fetch. Every edit handler builds its editor input from this value.
     */
    private EditableStudentProfile studentProfile;

    /**
     * Opens the screen with no student key, which getStudentPk reads back as null, selecting the
     * user's own profile and the student permission path.
     */
    public static void start(Context context) {
        start(context, null);
    }

    public static void start(Context context, Long studentPk) {
        Intent intent = new Intent(context, EditableStudentProfileActivity.class);
        // Stored under "student_pk", the same extra name that getStudentPk reads and that
        // launchActivity forwards to every editor.
        intent.putExtra("student_pk", studentPk);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is only assigned near the end of onCreate, so this guard skips
        // unregistering when that assignment never happened.
        if (profileUpdateReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(profileUpdateReceiver);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityEditableStudentProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupToolbar("", null, true);

        // The buttons are looked up by ID on the content view rather than taken from the binding.
        // Each lookup has to find its view, or the matching setOnClickListener call below throws a
        // NullPointerException.
        View editImageButton = findViewById(R.id.editImageButton);
        View editPersonalInfoButton = findViewById(R.id.editPersonalInfoButton);
        View editContactInfoButton = findViewById(R.id.editContactInfoButton);
        View editFatherInfoButton = findViewById(R.id.editFatherInfoButton);
        View editMotherInfoButton = findViewById(R.id.editMotherInfoButton);
        View editCategoryButton = findViewById(R.id.editCategoryButton);
        View editHealthButton = findViewById(R.id.editHealthButton);
        View editAddressButton = findViewById(R.id.editAddressButton);
        View editBankDetailButton = findViewById(R.id.editBankDetailButton);
        View editIdentificationButton = findViewById(R.id.editIdentificationButton);
        View editRemarksButton = findViewById(R.id.editRemarksButton);
        View editTransportButton = findViewById(R.id.editTransportButton);
        View editEducationalDetailButton = findViewById(R.id.editEducationalDetailButton);

        // Listeners are bound unconditionally. Each handler checks only that a profile has been
        // loaded, not any permission, so which buttons a user can reach depends on the visibility
        // applied to the surrounding layouts below.
        editImageButton.setOnClickListener(this::editImageAction);
        editPersonalInfoButton.setOnClickListener(this::onPersonalInfoEditAction);
        editContactInfoButton.setOnClickListener(this::onContactInfoEditAction);
        editFatherInfoButton.setOnClickListener(this::onFatherInfoEditAction);
        editMotherInfoButton.setOnClickListener(this::onMotherInfoEditAction);
        editCategoryButton.setOnClickListener(this::onCategoryInfoEditAction);
        editHealthButton.setOnClickListener(this::onHealthInfoEditAction);
        editAddressButton.setOnClickListener(this::onAddressInfoEditAction);
        editBankDetailButton.setOnClickListener(this::onBankDetailEditAction);
        editIdentificationButton.setOnClickListener(this::onIdentificationDetailEditAction);
        editRemarksButton.setOnClickListener(this::onRemarksEditAction);
        editTransportButton.setOnClickListener(this::onTransportDetailEditAction);
        editEducationalDetailButton.setOnClickListener(this::onEducationalDetailEditAction);

        // No student key means the user's own student permissions, which may be null because
        // getMyProfile's result is passed through. A key means the staff edit-student permissions,
        // which fall back to ONLY_BASIC_INFO_ENABLED and so are never null.
        MyProfilePermission permission =
                getStudentPk() == null ? getMyProfilePermission() : getMyProfilePermissionForStaff();

        // Each flag below treats a null permission as false, so with no permission object every
        // section toggled here starts out GONE.
        boolean isMyPhotoChangeEnable = permission != null && permission.isMyPhotoChangeEnable();
        binding.contentEditableStudentProfile.userImageCardView.setVisibility(isMyPhotoChangeEnable ? View.VISIBLE : View.GONE);

        boolean isEditTransportInfo = permission != null && permission.isEditTransportInfo();
        binding.contentEditableStudentProfile.layoutEditProfileTransportInfo.getRoot()
                .setVisibility(isEditTransportInfo ? View.VISIBLE : View.GONE);

        boolean isEditPersonalInfoEnabled = permission != null && permission.isEditPersonalInfoEnabled();
        binding.contentEditableStudentProfile.layoutEditProfilePersonalInfo.getRoot()
                .setVisibility(isEditPersonalInfoEnabled ? View.VISIBLE : View.GONE);

        boolean isEditContactInfoEnabled = permission != null && permission.isEditContactInfoEnabled();
        binding.contentEditableStudentProfile.layoutEditProfileContactInfo.getRoot()
                .setVisibility(isEditContactInfoEnabled ? View.VISIBLE : View.GONE);

        boolean isEditFatherInfoEnabled = permission != null && permission.isEditFatherInfoEnabled();
        binding.contentEditableStudentProfile.layoutEditProfileFatherInfo.getRoot()
                .setVisibility(isEditFatherInfoEnabled ? View.VISIBLE : View.GONE);

        boolean isEditMotherInfoEnabled = permission != null && permission.isEditMotherInfoEnabled();
        binding.contentEditableStudentProfile.layoutEditProfileMotherInfo.getRoot()
                .setVisibility(isEditMotherInfoEnabled ? View.VISIBLE : View.GONE);

        boolean isCategoryInfoEnabled = permission != null && permission.isEditCategoryInfoEnabled();
        binding.contentEditableStudentProfile.layoutEditProfileCategoryInfo.getRoot()
                .setVisibility(isCategoryInfoEnabled ? View.VISIBLE : View.GONE);

        boolean isHealthInfoEnabled = permission != null && permission.isEditHealthInfoEnabled();
        binding.contentEditableStudentProfile.layoutEditProfileHealthInfo.getRoot()
                .setVisibility(isHealthInfoEnabled ? View.VISIBLE : View.GONE);

        boolean isAddressInfoEnabled = permission != null && permission.isEditAddressInfoEnabled();
        binding.contentEditableStudentProfile.layoutEditProfileAddressInfo.getRoot()
                .setVisibility(isAddressInfoEnabled ? View.VISIBLE : View.GONE);

        boolean isBankInfoEnabled = permission != null && permission.isEditBankInfoEnabled();
        binding.contentEditableStudentProfile.layoutEditProfileBankDetailInfo.getRoot()
                .setVisibility(isBankInfoEnabled ? View.VISIBLE : View.GONE);

        boolean isEditIdentificationInfoEnabled = permission != null && permission.isEditIdentificationInfoEnabled();
        binding.contentEditableStudentProfile.layoutEditProfileIdentificationInfo.getRoot()
                .setVisibility(isEditIdentificationInfoEnabled ? View.VISIBLE : View.GONE);

        // Hide individual fields the permission doesn't allow editing
        hideFieldsByPermissions(permission);

        // The receiver is given this activity as its StudentProfileUpdating target. Only
        // broadcasts carrying this exact action string reach it, and it is registered before the
        // first fetch begins.
        profileUpdateReceiver = new StudentProfileUpdateReceiver(this);
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(profileUpdateReceiver, new IntentFilter("com.renrira.educare.filter.student.profile.update"));
        // Runs last, so the views and their visibility are already set up when the callback
        // delivers a profile. updateView can run again later whenever update triggers another
        // fetch.
        fetchStudentProfileForEdit();
    }

    /**
     * Applies per-field visibility for every section. A null permission falls back to
     * MyProfilePermission.DEFAULT, which allows nothing, so the sections stay hidden as onCreate set
     * them and each helper below can call the permission without a null check.
     */
    private void hideFieldsByPermissions(MyProfilePermission myProfilePermission) {
        MyProfilePermission permission = myProfilePermission;
        if (permission == null) {
            permission = MyProfilePermission.DEFAULT;
        }

        // Each section helper sets the section root again from the same flag onCreate used, then
        // sets each field row from its own flag. The father and mother helpers set their root
        // directly and pass only the field rows to setViewsVisibility.
        setFathersInfoFieldsVisibility(binding.contentEditableStudentProfile.layoutEditProfileFatherInfo,
                permission);
        setMotherInfoFieldsVisibility(binding.contentEditableStudentProfile.layoutEditProfileMotherInfo, permission);
        setContactInfoFieldsVisibility(binding.contentEditableStudentProfile.layoutEditProfileContactInfo, permission);
        setPersonalInfoFieldsVisibility(binding.contentEditableStudentProfile.layoutEditProfilePersonalInfo, permission);
        setCategoryInfoFieldsVisibility(binding.contentEditableStudentProfile.layoutEditProfileCategoryInfo, permission);
        setHealthInfoFieldsVisibility(binding.contentEditableStudentProfile.layoutEditProfileHealthInfo, permission);
        setAddressInfoFieldsVisibility(binding.contentEditableStudentProfile.layoutEditProfileAddressInfo, permission);
        setBankInfoFieldsVisibility(binding.contentEditableStudentProfile.layoutEditProfileBankDetailInfo, permission);
        setIdentificationInfoFieldsVisibility(
                binding.contentEditableStudentProfile.layoutEditProfileIdentificationInfo, permission);
        // The educational section has no toggle in onCreate, so its root visibility comes only
        // from this helper, through the first entry of its arrays.
        setEducationalInfoFieldsVisibility(
                binding.contentEditableStudentProfile.layoutEditProfileEducationalInfo, permission);
        setTransportInfoFieldsVisibility(binding.contentEditableStudentProfile.layoutEditProfileTransportInfo, permission);
    }

    /**
     * views and showFields are parallel arrays. Index 0 pairs the section root with the section
     * flag, and each later index pairs one row with its own flag; for example, index 2 pairs
     * mobileLayout with isContactInfoEditMobile. A row can be set VISIBLE while its root is GONE,
     * and it then still does not appear.
     */
    private void setContactInfoFieldsVisibility(LayoutEditProfileContactInfoBinding contactInfoBinding,
            MyProfilePermission permission) {
        View[] views = {contactInfoBinding.getRoot(), contactInfoBinding.emailLayout, contactInfoBinding.mobileLayout,
                contactInfoBinding.phoneLayout, contactInfoBinding.whatsappNoLayout};

        boolean[] showFields = {permission.isEditContactInfoEnabled(), permission.isContactInfoEditEmail(),
                permission.isContactInfoEditMobile(), permission.isContactInfoEditPhone(),
                permission.isContactInfoEditWhatsappNo()};

        setViewsVisibility(views, showFields);
    }

    /**
     * The rows are ordered dob, birth place, name, gender. The flag array must follow the same
     * order, because setViewsVisibility matches by index alone.
     */
    private void setPersonalInfoFieldsVisibility(LayoutEditProfilePersonalInfoBinding binding,
            MyProfilePermission permission) {
        View[] views = {binding.getRoot(), binding.dobLayout, binding.birthPlaceLayout, binding.nameLayout,
                binding.genderLayout};

        boolean[] showFields = {permission.isEditPersonalInfoEnabled(), permission.isPersonalInfoEditDob(),
                permission.isPersonalInfoEditBirthOfPlace(), permission.isPersonalInfoEditFirstName(),
                permission.isPersonalInfoEditGender()};

        setViewsVisibility(views, showFields);
    }

    /**
     * Seven entries: the root, then the category, BPL, caste, religion, minority and
     * only-one-child rows. Adding a row means adding its flag at the same index.
     */
    private void setCategoryInfoFieldsVisibility(LayoutEditProfileCategoryInfoBinding binding,
            MyProfilePermission permission) {
        View[] views = {binding.getRoot(), binding.categoryInfoLayout, binding.bplLayout, binding.casteLayout,
                binding.religionLayout, binding.minorityLayout, binding.onlyOneChildLayout};

        boolean[] showFields = {permission.isEditCategoryInfoEnabled(), permission.isCategoryInfoEditCategory(),
                permission.isCategoryInfoEditBpl(), permission.isCategoryInfoEditCaste(),
                permission.isCategoryInfoEditReligion(), permission.isCategoryInfoEditMinority(),
                permission.isCategoryInfoEditOnlyOneChild()};

        setViewsVisibility(views, showFields);
    }

    private void setHealthInfoFieldsVisibility(LayoutEditProfileHealthInfoBinding binding,
            MyProfilePermission permission) {
        View[] views =
                {binding.getRoot(), binding.heightLayout, binding.weightLayout, binding.bloodGroupLayout,
                        binding.disabilityLayout, binding.dentalHygieneLayout, binding.eyeVisionLayout};

        // The eye vision row, the last entry, follows isHealthInfoEditLeftVision alone; no
        // right-vision flag is read here.
        boolean[] showFields = {permission.isEditHealthInfoEnabled(), permission.isHealthInfoEditHeight(),
                permission.isHealthInfoEditWeight(), permission.isHealthInfoEditBloodGroup(),
                permission.isHealthInfoEditPhysicalDisability(), permission.isHealthInfoEditDentalHygiene(),
                permission.isHealthInfoEditLeftVision()};

        setViewsVisibility(views, showFields);
    }

    /**
     * Five entries, root first, then the address, city, pin code and state rows, each paired with
     * its own address flag.
     */
    private void setAddressInfoFieldsVisibility(LayoutEditProfileAddressInfoBinding binding,
            MyProfilePermission permission) {
        View[] views =
                {binding.getRoot(), binding.addressInfoLayout, binding.cityLayout, binding.pinCodeLayout, binding.stateLayout};

        boolean[] showFields = {permission.isEditAddressInfoEnabled(), permission.isAddressInfoEditAddress(),
                permission.isAddressInfoEditCity(), permission.isAddressInfoEditPinCode(),
                permission.isAddressInfoEditState()};

        setViewsVisibility(views, showFields);
    }

    /**
     * Four entries: the root, then account number, IFSC code and bank name, in the same order as
     * the flag array.
     */
    private void setBankInfoFieldsVisibility(LayoutEditProfileBankDetailInfoBinding binding,
            MyProfilePermission permission) {
        View[] views = {binding.getRoot(), binding.bankAccountNoLayout, binding.bankIFSCCodeLayout,
                binding.bankNameLayout};

        boolean[] showFields = {permission.isEditBankInfoEnabled(), permission.isBankInfoEditAccountNo(),
                permission.isBankInfoEditIfscCode(), permission.isBankInfoEditBankName()};

        setViewsVisibility(views, showFields);
    }

    /**
     * Four entries, root first, then the Aadhaar, family and voter ID rows matched index by index.
     */
    private void setIdentificationInfoFieldsVisibility(LayoutEditProfileIdentificationInfoBinding binding,
            MyProfilePermission permission) {
        View[] views = {binding.getRoot(), binding.aadhaarUIDLayout, binding.familyUIDLayout, binding.voterCardIDLayout};

        boolean[] showFields = {permission.isEditIdentificationInfoEnabled(),
                permission.isIdentificationInfoEditAadhaarId(), permission.isIdentificationInfoEditFamilyId(),
                permission.isIdentificationInfoEditVoterId()};

        setViewsVisibility(views, showFields);
    }

    /**
     * Six entries, root first. Here the root follows isEditEducationalInfoEnabled, which onCreate
     * never reads.
     */
    private void setEducationalInfoFieldsVisibility(LayoutEditProfileEducationalInfoBinding binding,
            MyProfilePermission permission) {
        View[] views = {binding.getRoot(), binding.rollNoLayout, binding.boardRollNoLayout, binding.admNoLayout,
                binding.boardRegNoLayout, binding.srNoLayout};

        boolean[] showFields = {permission.isEditEducationalInfoEnabled(),
                permission.isEducationalInfoEditRollNo(),
                permission.isEducationalInfoEditBoardRollNo(),
                permission.isEducationalInfoEditAdmNo(),
                permission.isEducationalInfoEditBoardRegNo(),
                permission.isEducationalInfoEditSrNo()};

        setViewsVisibility(views, showFields);
    }

    /**
     * Three entries: the root follows isEditTransportInfo, the same flag onCreate uses, then the
     * drop and pick vehicle rows.
     */
    private void setTransportInfoFieldsVisibility(LayoutEditProfileTransportInfoBinding binding,
            MyProfilePermission permission) {
        View[] views = {binding.getRoot(), binding.dropVehicleLayout, binding.pickVehicleLayout};

        boolean[] showFields = {permission.isEditTransportInfo(),
                permission.isTransportInfoEditDropVehicle(),
                permission.isTransportInfoEditPickVehicle()};

        setViewsVisibility(views, showFields);
    }

    private void setMotherInfoFieldsVisibility(LayoutEditProfileMotherInfoBinding binding,
            MyProfilePermission permission) {
        // The root is set here directly, so the nine-entry arrays below hold only the image view
        // and the field rows, with no root at index 0.
        boolean isEnable = permission.isEditMotherInfoEnabled();
        binding.getRoot().setVisibility(isEnable ? View.VISIBLE : View.GONE);

        View[] views = {binding.motherImageView, binding.motherAadhaarLayout, binding.motherAgeLayout,
                binding.motherMobileLayout, binding.motherNameLayout, binding.motherOccupationLayout,
                binding.motherQualificationLayout, binding.motherAnnualIncomeLayout, binding.motherEmailLayout};

        // The photo view is shown when either the mother image flag or the shared guardian photo
        // flag is true. For example, with the image flag false and the guardian photo flag true,
        // motherImageView stays VISIBLE.
        boolean isMotherImageVisible = permission.isMotherInfoEditImage() || permission.isGuardianPhotoChangeEnable();
        boolean isMotherAadhaarVisible = permission.isMotherInfoEditAadhaar();
        boolean isMotherAgeVisible = permission.isMotherInfoEditAge();
        boolean isMotherMobileVisible = permission.isMotherInfoEditContact();
        boolean isMotherNameVisible = permission.isMotherInfoEditName();
        boolean isMotherOccupationVisible = permission.isMotherInfoEditOccupation();
        boolean isMotherQualificationVisible = permission.isMotherInfoEditQualification();
        boolean isMotherAnnualIncomeVisible = permission.isMotherInfoEditIncome();
        boolean isMotherEmailVisible = permission.isMotherInfoEditEmail();

        boolean[] showFields = {isMotherImageVisible, isMotherAadhaarVisible, isMotherAgeVisible,
                isMotherMobileVisible, isMotherNameVisible, isMotherOccupationVisible, isMotherQualificationVisible,
                isMotherAnnualIncomeVisible, isMotherEmailVisible};

        setViewsVisibility(views, showFields);
    }

    private void setFathersInfoFieldsVisibility(LayoutEditProfileFatherInfoBinding binding,
            MyProfilePermission permission) {
        // Mirrors the mother helper. The root is handled on its own here, and the nine field
        // entries follow below in matching order.
        boolean isEnable = permission.isEditFatherInfoEnabled();
        binding.getRoot().setVisibility(isEnable ? View.VISIBLE : View.GONE);

        View[] views =
                {binding.fatherImageView, binding.fatherAadhaarLayout, binding.fatherAgeLayout, binding.fatherMobileLayout,
                        binding.fatherNameLayout, binding.fatherOccupationLayout, binding.fatherQualificationLayout,
                        binding.fatherAnnualIncomeLayout, binding.fatherEmailTextLayout};

        // The father photo view uses the same OR with the shared guardian photo flag, so enabling
        // that one flag shows both parents' photo views.
        boolean isFatherImageVisible = permission.isFatherInfoEditImage() || permission.isGuardianPhotoChangeEnable();
        boolean isFatherAadhaarVisible = permission.isFatherInfoEditAadhaar();
        boolean isFatherAgeVisible = permission.isFatherInfoEditAge();
        boolean isFatherMobileVisible = permission.isFatherInfoEditContact();
        boolean isFatherNameVisible = permission.isFatherInfoEditName();
        boolean isFatherOccupationVisible = permission.isFatherInfoEditOccupation();
        boolean isFatherQualificationVisible = permission.isFatherInfoEditQualification();
        boolean isFatherAnnualIncomeVisible = permission.isFatherInfoEditIncome();
        boolean isFatherEmailVisible = permission.isFatherInfoEditEmail();

        boolean[] showFields = {isFatherImageVisible, isFatherAadhaarVisible, isFatherAgeVisible,
                isFatherMobileVisible, isFatherNameVisible, isFatherOccupationVisible, isFatherQualificationVisible,
                isFatherAnnualIncomeVisible, isFatherEmailVisible};

        setViewsVisibility(views, showFields);
    }

    /**
     * Pairs views[i] with showFields[i] over views.length. showFields needs at least that many
     * entries, or an ArrayIndexOutOfBoundsException is thrown, and any extra flags are ignored.
     * GONE rather than INVISIBLE also removes the view's space from the layout.
     */
    private void setViewsVisibility(View[] views, boolean[] showFields) {
        for (int i = 0; i < views.length; i++) {
            views[i].setVisibility(showFields[i] ? View.VISIBLE : View.GONE);
        }
    }


    private Long getStudentPk() {
        // getLongExtra returns 0 when the extra is missing or holds null. Mapping 0 to null makes
        // an absent key, a null key and a key of 0 all select the own-profile path. For example,
        // start(ctx, 42L) yields 42 and start(ctx) yields null.
        long studentPk = getIntent().getLongExtra("student_pk", 0L);
        return studentPk == 0 ? null : studentPk;
    }

    private void fetchStudentProfileForEdit() {
        // The token is read from the stored user on every call, so each refetch uses whatever user
        // Util.getUser returns at that moment. The nullable student key is passed through
        // unchanged.
        EditableStudentProfile.fetchProfile(this, Util.getUser(this).getToken(), getStudentPk(),
                new Callback<EditableStudentProfile>() {

                    @Override
                    public void onSuccess(EditableStudentProfile studentProfile) {
                        // A null result only shows a message, leaving the previously stored
                        // profile and the views as they were.
                        if (studentProfile != null) {
                            updateView(studentProfile);
                        } else {
                            showMessage("No Data Found.");
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Failure likewise shows the throwable's message and changes nothing else,
                        // so edit handlers keep working from any profile loaded earlier.
                        showMessage(throwable.getMessage());
                    }
                });
    }

    private void launchActivity(Intent intent) {
        // Every editor receives the same student key this screen was started with, null included,
        // so it addresses the same student whose data it was seeded with.
        intent.putExtra("student_pk", getStudentPk());
        startActivity(intent);
    }

    private void editImageAction(View view) {
        // Each handler returns early until a fetch first succeeds with a non-null profile, so taps
        // made before then do nothing.
        if (Objects.isNull(studentProfile)) return;

        // The image editor gets only the current image value, while the other editors get a model
        // built from the whole profile.
        Intent intent = EditStudentImageActivity.getIntent(this, studentProfile.getImage());
        launchActivity(intent);
    }

    private void onPersonalInfoEditAction(View view) {
        if (Objects.isNull(studentProfile)) return;

        Intent intent = EditStudentPersonalInfoActivity.getIntent(this, PersonalInfoModel.newInstanceFrom(studentProfile));
        launchActivity(intent);
    }

    private void onContactInfoEditAction(View view) {
        if (Objects.isNull(studentProfile)) return;

        Intent intent = EditStudentContactInfoActivity.getIntent(this, ContactInfoModel.newInstancefrom(studentProfile));
        launchActivity(intent);
    }

    private void onFatherInfoEditAction(View view) {
        if (Objects.isNull(studentProfile)) return;

        // Father and mother share one editor; the GuardianType passed to the model factory decides
        // which parent's data is copied from the profile.
        Intent intent =
                EditStudentGuardianInfoActivity.getIntent(this,
                        GuardianInfoModel.newInstanceFrom(GuardianType.FATHER, studentProfile));
        launchActivity(intent);
    }

    private void onMotherInfoEditAction(View view) {
        if (Objects.isNull(studentProfile)) return;

        Intent intent =
                EditStudentGuardianInfoActivity.getIntent(this,
                        GuardianInfoModel.newInstanceFrom(GuardianType.MOTHER, studentProfile));
        launchActivity(intent);
    }

    private void onCategoryInfoEditAction(View view) {
        if (Objects.isNull(studentProfile)) return;

        Intent intent = EditCategoryActivity.getIntent(this, CategoryModel.newInstancefrom(studentProfile));
        launchActivity(intent);
    }

    private void onHealthInfoEditAction(View view) {
        if (Objects.isNull(studentProfile)) return;

        Intent intent = EditHealthActivity.getIntent(this, HealthModel.newInstanceFrom(studentProfile));
        launchActivity(intent);
    }

    private void onAddressInfoEditAction(View view) {
        if (Objects.isNull(studentProfile)) return;

        Intent intent = EditAddressActivity.getIntent(this, AddressModel.newInstancefrom(studentProfile));
        launchActivity(intent);
    }

    private void onBankDetailEditAction(View view) {
        if (Objects.isNull(studentProfile)) return;

        Intent intent = EditBankDetailActivity.getIntent(this, BankDetailModel.newInstancefrom(studentProfile));
        launchActivity(intent);
    }

    private void onIdentificationDetailEditAction(View view) {
        if (Objects.isNull(studentProfile)) return;

        Intent intent = EditIdentityActivity.getIntent(this, IdentityModel.newInstanceFrom(studentProfile));
        launchActivity(intent);
    }

    private void onTransportDetailEditAction(View view) {
        if (Objects.isNull(studentProfile)) return;
        Intent intent = EditTransportActivity.getIntent(this, TransportInfoModel.newInstance(studentProfile));
        launchActivity(intent);
    }

    private void onEducationalDetailEditAction(View view) {
        if (Objects.isNull(studentProfile)) return;
        Intent intent = EditEducationIdentificationActivity.getIntent(this,
                EducationInfoModel.newInstanceFrom(studentProfile));
        launchActivity(intent);
    }

    /**
     * Remarks has no section permission in this class, so this button works whenever a profile is
     * loaded.
     */
    private void onRemarksEditAction(View view) {
        if (Objects.isNull(studentProfile)) return;
        Intent intent = EditStudentRemarksInfoActivity.getIntent(this, RemarksInfoModel.newInstance(studentProfile));
        launchActivity(intent);
    }


    private void updateView(EditableStudentProfile studentProfile) {
        // The profile is stored before any view is filled, so the edit handlers see it. Every call
        // rewrites every view, so a refetch fully replaces what was shown before.
        this.studentProfile = studentProfile;
        // The student, father and mother photos are each loaded through loadImage and show the
        // placeholder until Glide delivers the image.
        loadImage(binding.contentEditableStudentProfile.userImage, studentProfile.getImage());

        LayoutEditProfileFatherInfoBinding fatherInfoBinding =
                binding.contentEditableStudentProfile.layoutEditProfileFatherInfo;
        loadImage(fatherInfoBinding.fatherImageView, studentProfile.getFatherImage());

        LayoutEditProfileMotherInfoBinding motherInfoBinding =
                binding.contentEditableStudentProfile.layoutEditProfileMotherInfo;
        loadImage(motherInfoBinding.motherImageView, studentProfile.getMotherImage());

        updatePersonalInfo(studentProfile);
        updateContactInfo(studentProfile);

        // Missing name parts become "" and the result is trimmed, so the "-" default applies when
        // both parts are missing.
        setTextViewTextOrDefault(fatherInfoBinding.fatherNameTextView,
                String.format("%s %s", Objects.toString(studentProfile.getFatherSalutation(), ""),
                        Objects.toString(studentProfile.getFatherName(), "")).trim());
        setTextViewTextOrDefault(fatherInfoBinding.fatherAgeTextView,
                String.valueOf(studentProfile.getFatherAge()));
        setTextViewTextOrDefault(fatherInfoBinding.fatherEmailTextView,
                studentProfile.getFatherEmail());
        setTextViewTextOrDefault(fatherInfoBinding.fatherMobileTextView,
                studentProfile.getFatherPhone());
        setTextViewTextOrDefault(fatherInfoBinding.fatherQualificationTextView,
                studentProfile.getFatherQualification());
        setTextViewTextOrDefault(fatherInfoBinding.fatherOccupationTextView,
                studentProfile.getFatherOccupation());
        setTextViewTextOrDefault(fatherInfoBinding.fatherAnnualIncomeTextView,
                studentProfile.getFatherAnnualIncome());
        setTextViewTextOrDefault(fatherInfoBinding.fatherAadhaarTextView,
                studentProfile.getFatherAadhaarID());

        // The name is built the same way as the father's: a missing part becomes "" and the result
        // is trimmed. For example, salutation "Mrs." with a null name gives "Mrs.", and both
        // missing gives "" and so "-".
        setTextViewTextOrDefault(motherInfoBinding.motherNameTextView,
                String.format("%s %s", Objects.toString(studentProfile.getMotherSalutation(), ""),
                        Objects.toString(studentProfile.getMotherName(), "")).trim());
        setTextViewTextOrDefault(motherInfoBinding.motherAgeTextView,
                String.valueOf(studentProfile.getMotherAge()));
        setTextViewTextOrDefault(motherInfoBinding.motherEmailTextView,
                studentProfile.getMotherEmail());
        setTextViewTextOrDefault(motherInfoBinding.motherMobileTextView,
                studentProfile.getMotherPhone());
        setTextViewTextOrDefault(motherInfoBinding.motherQualificationTextView,
                studentProfile.getMotherQualification());
        setTextViewTextOrDefault(motherInfoBinding.motherOccupationTextView,
                studentProfile.getMotherOccupation());
        setTextViewTextOrDefault(motherInfoBinding.motherAnnualIncomeTextView,
                studentProfile.getMotherAnnualIncome());
        setTextViewTextOrDefault(motherInfoBinding.motherAadhaarTextView,
                studentProfile.getMotherAadhaarID());

        setTextViewTextOrDefault(binding.contentEditableStudentProfile.layoutEditProfileCategoryInfo.religionTextView,
                studentProfile.getReligion());
        setTextViewTextOrDefault(binding.contentEditableStudentProfile.layoutEditProfileCategoryInfo.categoryTextView,
                studentProfile.getCategory());
        setTextViewTextOrDefault(binding.contentEditableStudentProfile.layoutEditProfileCategoryInfo.casteTextView,
                studentProfile.getCaste());
        // These boolean flags always render as YES or NO, so the "-" default never applies to the
        // three rows.
        setTextViewTextOrDefault(binding.contentEditableStudentProfile.layoutEditProfileCategoryInfo.bplTextView,
                studentProfile.isBPL() ? "YES" : "NO");
        setTextViewTextOrDefault(binding.contentEditableStudentProfile.layoutEditProfileCategoryInfo.minorityTextView,
                studentProfile.isMinority() ? "YES" : "NO");
        setTextViewTextOrDefault(binding.contentEditableStudentProfile.layoutEditProfileCategoryInfo.onlyOneChildTextView,
                (studentProfile.isOnlyOneChild()) ? "YES" : "NO");

        setTextViewTextOrDefault(binding.contentEditableStudentProfile.layoutEditProfileHealthInfo.heightTextView,
                String.valueOf(studentProfile.getHeight()));
        setTextViewTextOrDefault(binding.contentEditableStudentProfile.layoutEditProfileHealthInfo.weightTextView,
                String.valueOf(studentProfile.getWeight()));
        String leftVision = studentProfile.getLeftVision();
        String rightVision = studentProfile.getRightVision();
        // The composed text always contains its labels, so it is never empty and "-" never shows
        // here. String.format writes a null side as the word null; for example, left "6/6" and
        // right null give "Left: 6/6, Right: null".
        setTextViewTextOrDefault(binding.contentEditableStudentProfile.layoutEditProfileHealthInfo.eyeVisionTextView,
                String.format("Left: %s, Right: %s", leftVision, rightVision));
        setTextViewTextOrDefault(binding.contentEditableStudentProfile.layoutEditProfileHealthInfo.dentalHygieneTextView,
                studentProfile.getDentalHygiene());
        setTextViewTextOrDefault(binding.contentEditableStudentProfile.layoutEditProfileHealthInfo.bloodGroupTextView,
                studentProfile.getBloodGroup());
        setTextViewTextOrDefault(binding.contentEditableStudentProfile.layoutEditProfileHealthInfo.disabilityTextView,
                studentProfile.getPhysicalDisability());

        setTextViewTextOrDefault(binding.contentEditableStudentProfile.layoutEditProfileAddressInfo.addressTextView,
                studentProfile.getAddress());
        setTextViewTextOrDefault(binding.contentEditableStudentProfile.layoutEditProfileAddressInfo.cityTextView,
                studentProfile.getCity());
        setTextViewTextOrDefault(binding.contentEditableStudentProfile.layoutEditProfileAddressInfo.stateTextView,
                studentProfile.getState());
        setTextViewTextOrDefault(binding.contentEditableStudentProfile.layoutEditProfileAddressInfo.pinCodeTextView,
                studentProfile.getPinCode());

        setTextViewTextOrDefault(binding.contentEditableStudentProfile.layoutEditProfileBankDetailInfo.bankNameTextView,
                studentProfile.getBankName());
        setTextViewTextOrDefault(binding.contentEditableStudentProfile.layoutEditProfileBankDetailInfo.bankAccountNoTextView,
                studentProfile.getBankAccountNo());
        setTextViewTextOrDefault(binding.contentEditableStudentProfile.layoutEditProfileBankDetailInfo.bankIFSCCodeTextView,
                studentProfile.getBankIFSCCode());

        setTextViewTextOrDefault(
                binding.contentEditableStudentProfile.layoutEditProfileIdentificationInfo.aadhaarUIDTextView,
                studentProfile.getAadhaarNo());
        setTextViewTextOrDefault(
                binding.contentEditableStudentProfile.layoutEditProfileIdentificationInfo.voterCardIDTextView,
                studentProfile.getVoterCardNo());
        setTextViewTextOrDefault(
                binding.contentEditableStudentProfile.layoutEditProfileIdentificationInfo.familyUIDTextView,
                studentProfile.getFamilyUID());

        setTextViewTextOrDefault(
                binding.contentEditableStudentProfile.layoutEditProfileTransportInfo.dropVehicleTextView,
                studentProfile.getDropPointVehicle());
        setTextViewTextOrDefault(
                binding.contentEditableStudentProfile.layoutEditProfileTransportInfo.pickVehicleTextView,
                studentProfile.getPickPointVehicle());
        setTextViewTextOrDefault(
                binding.contentEditableStudentProfile.layoutEditProfileEducationalInfo.admNoTextView,
                studentProfile.getAdmissionNo());
        setTextViewTextOrDefault(
                binding.contentEditableStudentProfile.layoutEditProfileEducationalInfo.rollNoTextView,
                studentProfile.getRollNo());
        setTextViewTextOrDefault(
                binding.contentEditableStudentProfile.layoutEditProfileEducationalInfo.boardRegNoTextView,
                studentProfile.getBoardRegNo());
        setTextViewTextOrDefault(
                binding.contentEditableStudentProfile.layoutEditProfileEducationalInfo.boardRollNoTextView,
                studentProfile.getBoardRollNo());
        setTextViewTextOrDefault(
                binding.contentEditableStudentProfile.layoutEditProfileEducationalInfo.srNoTextView,
                studentProfile.getSrNo());
        // The remarks text sits directly in the content layout rather than inside a section
        // layout, and no permission hides it in this class.
        setTextViewTextOrDefault(
                binding.contentEditableStudentProfile.remarksTextView,
                studentProfile.getRemarks());

    }

    /**
     * Fills the four contact rows; any null or empty value shows as "-".
     */
    private void updateContactInfo(EditableStudentProfile studentProfile) {
        setTextViewTextOrDefault(binding.contentEditableStudentProfile.layoutEditProfileContactInfo.emailTextView,
                studentProfile.getEmail());
        setTextViewTextOrDefault(binding.contentEditableStudentProfile.layoutEditProfileContactInfo.mobileTextView,
                studentProfile.getMobile());
        setTextViewTextOrDefault(binding.contentEditableStudentProfile.layoutEditProfileContactInfo.phoneTextView,
                studentProfile.getPhone());
        setTextViewTextOrDefault(binding.contentEditableStudentProfile.layoutEditProfileContactInfo.whatsappNoTextView,
                studentProfile.getWhatsappNo());
    }

    private void updatePersonalInfo(EditableStudentProfile studentProfile) {
        // A null last name becomes "". The joined name always contains the space, so it is never
        // empty and "-" never shows for it. A first name "A" with no last name gives "A " with a
        // trailing space.
        String lastName = (studentProfile.getLastName() != null) ? studentProfile.getLastName() : "";
        setTextViewTextOrDefault(binding.contentEditableStudentProfile.layoutEditProfilePersonalInfo.nameTextView,
                studentProfile.getFirstName() + " " + lastName);
        setTextViewTextOrDefault(binding.contentEditableStudentProfile.layoutEditProfilePersonalInfo.genderTextView,
                studentProfile.getGender());
        // When convertToDate returns null, null is passed on and the row shows "-". Otherwise the
        // date is rendered with the "MMM d, yyyy" pattern, for example "Mar 5, 2010".
        Date convertedDate = Util.convertToDate(studentProfile.getDob());
        setTextViewTextOrDefault(binding.contentEditableStudentProfile.layoutEditProfilePersonalInfo.dobTextView,
                convertedDate == null
                        ? null : Util.formatDate(convertedDate, "MMM d, yyyy"));
        setTextViewTextOrDefault(
                binding.contentEditableStudentProfile.layoutEditProfilePersonalInfo.birthPlaceTextView,
                studentProfile.getBirthPlace());
    }

    private void loadImage(ImageView imageView, String image) {
        // The request is tied to the application context, so Glide does not follow this activity's
        // lifecycle for it. The ic_user_fill drawable is shown while the image loads.
        Glide.with(getApplicationContext()).load(image)
                .placeholder(AppCompatResources.getDrawable(this, R.drawable.ic_user_fill))
                .into(imageView);
    }

    private void setTextViewTextOrDefault(TextView textView, String text) {
        // TextUtils.isEmpty is true for both null and "", so both show "-". A string of only
        // spaces is not empty and is shown unchanged.
        if (TextUtils.isEmpty(text)) {
            textView.setText("-");
        } else {
            textView.setText(text);
        }
    }

    private void setDominantShadowColor(View viewToUpdate, Drawable drawable) {
        // Only BitmapDrawable inputs are handled. Any other drawable, null included, fails the
        // instanceof check and leaves both shadow colors as they were.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();

            // Extract dominant colors
            Palette palette = createPaletteSync(bitmap);
            // Color.BLACK is returned when the palette has no dominant swatch, for example when
            // the filter removed every sampled pixel.
            int dominantColor = palette.getDominantColor(Color.BLACK);

            // Apply colors to the view's shadow
            viewToUpdate.setOutlineAmbientShadowColor(dominantColor);
            // The ambient and spot outline shadow color setters are Android API 28 methods, and
            // both receive the same color here.
            viewToUpdate.setOutlineSpotShadowColor(dominantColor);
        }
    }

    public Palette createPaletteSync(Bitmap bitmapImage) {
        // Generates synchronously on the calling thread and samples only the bottom half, because
        // setRegion takes left, top, right, bottom with top set to height / 2. A 200x100 bitmap
        // samples rows 50 to 100; integer division makes an odd height of 101 also start at row
        // 50.
        return new Palette.Builder(bitmapImage).setRegion(0, bitmapImage.getHeight() / 2,
                bitmapImage.getWidth(), bitmapImage.getHeight()).addFilter((rgb, hsv) -> {
            // check pixel is not white
            return (Color.WHITE != rgb);
        }).generate();
    }

    /**
     * Both arguments are ignored. Any update notification triggers a full refetch instead of
     * applying the passed profile, so the views then show whatever fetchProfile returns.
     */
    @Override
    public void update(String intentType, EditableStudentProfile studentProfile) {
        fetchStudentProfileForEdit();
    }

    private MyProfilePermission getMyProfilePermissionForStaff() {
        Optional<StaffUserPermissions> optional = new UserPermissionMap(this).getStaffPermissions();
        // Falls back to ONLY_BASIC_INFO_ENABLED both when staff permissions are absent and when
        // they carry no edit-student permissions, so this path never yields null.
        return optional.isPresent() && optional.get().getEditStudentPermissions() != null
                ? optional.get().getEditStudentPermissions() : MyProfilePermission.ONLY_BASIC_INFO_ENABLED;
    }

    private MyProfilePermission getMyProfilePermission() {
        Optional<StudentUserPermissions> optional = new UserPermissionMap(this).getStudentPermissions();
        // A missing student permission set becomes StudentUserPermissions.DEFAULT. getMyProfile's
        // result is then returned as is, which is why onCreate null-checks the permission before
        // reading any flag.
        StudentUserPermissions userPermissions = optional.orElse(StudentUserPermissions.DEFAULT);
        return userPermissions.getMyProfile();
    }
}
