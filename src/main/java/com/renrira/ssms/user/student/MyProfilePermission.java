/*
 * Holds the on/off switches that decide which parts of a student's own profile may be shown or
 * edited, each read from a JSON key through Gson's @SerializedName mapping. The switches come in
 * two tiers: section switches such as edit_personal_info, and per-field switches such as
 * personal_info_edit_first_name. Nothing here links the two tiers, so a field switch can be true
 * while its section switch is false. Gson writes the private fields directly by reflection, so a
 * key missing from the JSON leaves that flag false. Three shared static presets are built when the
 * class loads: all false, nearly all true through fill, and a basic-info set with 20 flags true.
 */
package com.renrira.ssms.user.student;

import com.google.gson.annotations.SerializedName;

/**
 * Every state is a primitive boolean, so no flag can be null and a new instance starts with every
 * flag false. Fields and accessors are interleaved in no fixed order; the JSON key in each
 * annotation, not the field name or its position, decides which value Gson maps in.
 */
public class MyProfilePermission {

    /**
     * Top-level switch stored under the JSON key my_profile even though the Java field is named
     * enable; isEnable and setEnable read and write it. It is the first flag set to true in both
     * DEFAULT_TRUE and ONLY_BASIC_INFO_ENABLED.
     */
    @SerializedName("my_profile")
    private boolean enable;

    /**
     * Profile-wide edit switch, kept apart from the per-section switches below; no method here
     * makes the section switches depend on it.
     */
    @SerializedName("edit_my_profile")
    private boolean myProfileEditEnabled;

    /**
     * Two photo switches, one for the student's own picture and one for the guardian picture.
     * ONLY_BASIC_INFO_ENABLED turns both on.
     */
    @SerializedName("edit_my_profile_pic")
    private boolean myPhotoChangeEnable;

    @SerializedName("edit_my_guardian_pic")
    private boolean guardianPhotoChangeEnable;

    /**
     * First of the section-level switches. Each section switch has its own field and accessor
     * pair, and reading it tells nothing about the matching per-field switches further down.
     */
    @SerializedName("edit_personal_info")
    private boolean editPersonalInfoEnabled;

    /**
     * Transport section switch plus separate pick and drop vehicle switches. All three have
     * setters and fill sets all three, so DEFAULT_TRUE turns them on.
     */
    @SerializedName("edit_transport_info")
    private boolean editTransportInfo;

    @SerializedName("transport_info_edit_pick_vehicle")
    private boolean transportInfoEditPickVehicle;

    @SerializedName("transport_info_edit_drop_vehicle")
    private boolean transportInfoEditDropVehicle;

    /**
     * Educational section switch and its five per-field switches have getters but no setters, and
     * fill does not touch them. Their values therefore come from the JSON keys at parse time and
     * stay false on every preset.
     */
    @SerializedName("edit_educational_info")
    private boolean editEducationalInfoEnabled;

    @SerializedName("educational_info_edit_roll_no")
    private boolean educationalInfoEditRollNo;

    @SerializedName("educational_info_edit_board_roll_no")
    private boolean educationalInfoEditBoardRollNo;

    @SerializedName("educational_info_edit_adm_no")
    private boolean educationalInfoEditAdmNo;

    @SerializedName("educational_info_edit_sr_no")
    private boolean educationalInfoEditSrNo;

    @SerializedName("educational_info_edit_board_reg_no")
    private boolean educationalInfoEditBoardRegNo;

    /**
     * Remaining section switches, one for each group of per-field switches declared below or later
     * in the class (contact, category, health, father, mother, address, bank, identification).
     */
    @SerializedName("edit_contact_info")
    private boolean editContactInfoEnabled;

    @SerializedName("edit_category_info")
    private boolean editCategoryInfoEnabled;

    @SerializedName("edit_health_info")
    private boolean editHealthInfoEnabled;

    @SerializedName("edit_father_info")
    private boolean editFatherInfoEnabled;

    @SerializedName("edit_mother_info")
    private boolean editMotherInfoEnabled;

    @SerializedName("edit_address_info")
    private boolean editAddressInfoEnabled;

    @SerializedName("edit_bank_info")
    private boolean editBankInfoEnabled;

    @SerializedName("edit_identification_info")
    private boolean editIdentificationInfoEnabled;

    /**
     * Per-field address switches. Each maps to one key of the form address_info_edit_<field>, and
     * fill sets all four.
     */
    @SerializedName("address_info_edit_address")
    private boolean addressInfoEditAddress;

    @SerializedName("address_info_edit_city")
    private boolean addressInfoEditCity;

    @SerializedName("address_info_edit_state")
    private boolean addressInfoEditState;

    @SerializedName("address_info_edit_pin_code")
    private boolean addressInfoEditPinCode;

    /**
     * Bank per-field switches; fill sets all three, ONLY_BASIC_INFO_ENABLED sets none.
     */
    @SerializedName("bank_info_edit_bank_name")
    private boolean bankInfoEditBankName;

    @SerializedName("bank_info_edit_account_no")
    private boolean bankInfoEditAccountNo;

    @SerializedName("bank_info_edit_ifsc_code")
    private boolean bankInfoEditIfscCode;

    /**
     * Identification per-field switches, set together by fill and left false by
     * ONLY_BASIC_INFO_ENABLED.
     */
    @SerializedName("identification_info_edit_aadhaar_id")
    private boolean identificationInfoEditAadhaarId;

    @SerializedName("identification_info_edit_voter_id")
    private boolean identificationInfoEditVoterId;

    @SerializedName("identification_info_edit_family_id")
    private boolean identificationInfoEditFamilyId;

    /**
     * Category per-field switches. fill sets category, bpl, caste and religion but not minority or
     * only_one_child, so on DEFAULT_TRUE those two stay false even though they have setters.
     */
    @SerializedName("category_info_edit_category")
    private boolean categoryInfoEditCategory;

    @SerializedName("category_info_edit_bpl")
    private boolean categoryInfoEditBpl;

    @SerializedName("category_info_edit_caste")
    private boolean categoryInfoEditCaste;

    @SerializedName("category_info_edit_religion")
    private boolean categoryInfoEditReligion;

    @SerializedName("category_info_edit_minority")
    private boolean categoryInfoEditMinority;

    @SerializedName("category_info_edit_only_one_child")
    private boolean categoryInfoEditOnlyOneChild;

    /**
     * Health per-field switches; fill sets all seven.
     */
    @SerializedName("health_info_edit_height")
    private boolean healthInfoEditHeight;

    @SerializedName("health_info_edit_weight")
    private boolean healthInfoEditWeight;

    @SerializedName("health_info_edit_left_vision")
    private boolean healthInfoEditLeftVision;

    @SerializedName("health_info_edit_right_vision")
    private boolean healthInfoEditRightVision;

    @SerializedName("health_info_edit_blood_group")
    private boolean healthInfoEditBloodGroup;

    @SerializedName("health_info_edit_dental_hygiene")
    private boolean healthInfoEditDentalHygiene;

    @SerializedName("health_info_edit_physical_disability")
    private boolean healthInfoEditPhysicalDisability;

    /**
     * Plain reads of the stored flag. Gson does not call these accessors when parsing or writing
     * JSON, because it works on the fields themselves.
     */
    public boolean isAddressInfoEditAddress() {
        return addressInfoEditAddress;
    }

    public boolean isAddressInfoEditCity() {
        return addressInfoEditCity;
    }

    public boolean isAddressInfoEditState() {
        return addressInfoEditState;
    }

    public boolean isAddressInfoEditPinCode() {
        return addressInfoEditPinCode;
    }

    public boolean isBankInfoEditBankName() {
        return bankInfoEditBankName;
    }

    public boolean isBankInfoEditAccountNo() {
        return bankInfoEditAccountNo;
    }

    public boolean isBankInfoEditIfscCode() {
        return bankInfoEditIfscCode;
    }

    /**
     * Identification getters; each returns exactly what the identification_info_edit_* key held,
     * or what a setter stored later.
     */
    public boolean isIdentificationInfoEditAadhaarId() {
        return identificationInfoEditAadhaarId;
    }

    public boolean isIdentificationInfoEditVoterId() {
        return identificationInfoEditVoterId;
    }

    public boolean isIdentificationInfoEditFamilyId() {
        return identificationInfoEditFamilyId;
    }

    /**
     * Category getters. Their matching setters are spread through the class, with the minority
     * setter sitting apart from the rest near the end.
     */
    public boolean isCategoryInfoEditCategory() {
        return categoryInfoEditCategory;
    }

    public boolean isCategoryInfoEditBpl() {
        return categoryInfoEditBpl;
    }

    public boolean isCategoryInfoEditCaste() {
        return categoryInfoEditCaste;
    }

    public boolean isCategoryInfoEditReligion() {
        return categoryInfoEditReligion;
    }

    public boolean isCategoryInfoEditMinority() {
        return categoryInfoEditMinority;
    }

    /**
     * Health getters, one per health_info_edit_* key.
     */
    public boolean isHealthInfoEditHeight() {
        return healthInfoEditHeight;
    }

    public boolean isHealthInfoEditWeight() {
        return healthInfoEditWeight;
    }

    public boolean isHealthInfoEditLeftVision() {
        return healthInfoEditLeftVision;
    }

    public boolean isHealthInfoEditRightVision() {
        return healthInfoEditRightVision;
    }

    public boolean isHealthInfoEditBloodGroup() {
        return healthInfoEditBloodGroup;
    }

    public boolean isHealthInfoEditDentalHygiene() {
        return healthInfoEditDentalHygiene;
    }

    public boolean isHealthInfoEditPhysicalDisability() {
        return healthInfoEditPhysicalDisability;
    }

    /**
     * Personal-info getters read fields that are declared lower in the class. Java allows forward
     * references inside method bodies, so placing them after the methods changes nothing.
     */
    public boolean isPersonalInfoEditFirstName() {
        return personalInfoEditFirstName;
    }

    public boolean isPersonalInfoEditLastName() {
        return personalInfoEditLastName;
    }

    public boolean isPersonalInfoEditGender() {
        return personalInfoEditGender;
    }

    public boolean isPersonalInfoEditDob() {
        return personalInfoEditDob;
    }

    public boolean isPersonalInfoEditBirthOfPlace() {
        return personalInfoEditBirthOfPlace;
    }

    /**
     * Contact getters for email, phone and mobile; the WhatsApp getter sits separately further
     * down.
     */
    public boolean isContactInfoEditEmail() {
        return contactInfoEditEmail;
    }

    public boolean isContactInfoEditPhone() {
        return contactInfoEditPhone;
    }

    public boolean isContactInfoEditMobile() {
        return contactInfoEditMobile;
    }

    /**
     * Father per-field getters. With the mother ones below they form two parallel sets of ten
     * flags: name, image, age, email, occupation, qualification, aadhaar, income, salutation and
     * contact.
     */
    public boolean isFatherInfoEditName() {
        return fatherInfoEditName;
    }

    public boolean isFatherInfoEditImage() {
        return fatherInfoEditImage;
    }

    public boolean isFatherInfoEditAge() {
        return fatherInfoEditAge;
    }

    public boolean isFatherInfoEditEmail() {
        return fatherInfoEditEmail;
    }

    public boolean isFatherInfoEditOccupation() {
        return fatherInfoEditOccupation;
    }

    public boolean isFatherInfoEditQualification() {
        return fatherInfoEditQualification;
    }

    public boolean isFatherInfoEditAadhaar() {
        return fatherInfoEditAadhaar;
    }

    public boolean isFatherInfoEditIncome() {
        return fatherInfoEditIncome;
    }

    public boolean isFatherInfoEditSalutation() {
        return fatherInfoEditSalutation;
    }

    /**
     * Mother per-field getters, mirroring the father set one for one.
     */
    public boolean isMotherInfoEditName() {
        return motherInfoEditName;
    }

    public boolean isMotherInfoEditImage() {
        return motherInfoEditImage;
    }

    public boolean isMotherInfoEditAge() {
        return motherInfoEditAge;
    }

    public boolean isMotherInfoEditEmail() {
        return motherInfoEditEmail;
    }

    public boolean isMotherInfoEditOccupation() {
        return motherInfoEditOccupation;
    }

    public boolean isMotherInfoEditQualification() {
        return motherInfoEditQualification;
    }

    public boolean isMotherInfoEditAadhaar() {
        return motherInfoEditAadhaar;
    }

    public boolean isMotherInfoEditIncome() {
        return motherInfoEditIncome;
    }

    public boolean isFatherInfoEditContact() {
        return fatherInfoEditContact;
    }

    public boolean isMotherInfoEditContact() {
        return motherInfoEditContact;
    }

    public boolean isMotherInfoEditSalutation() {
        return motherInfoEditSalutation;
    }

    /**
     * Reads the my_profile flag, the switch both presets set first.
     */
    public boolean isEnable() {
        return enable;
    }

    /**
     * Writes only this instance. Called on one of the shared static presets, it changes that
     * preset for every later reader.
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * Getters for the profile-wide, photo and section switches declared at the top of the class.
     */
    public boolean isMyProfileEditEnabled() {
        return myProfileEditEnabled;
    }

    public boolean isMyPhotoChangeEnable() {
        return myPhotoChangeEnable;
    }

    public boolean isGuardianPhotoChangeEnable() {
        return guardianPhotoChangeEnable;
    }

    public boolean isEditPersonalInfoEnabled() {
        return editPersonalInfoEnabled;
    }

    public boolean isEditContactInfoEnabled() {
        return editContactInfoEnabled;
    }

    public boolean isEditCategoryInfoEnabled() {
        return editCategoryInfoEnabled;
    }

    public boolean isEditHealthInfoEnabled() {
        return editHealthInfoEnabled;
    }

    public boolean isEditFatherInfoEnabled() {
        return editFatherInfoEnabled;
    }

    public boolean isEditMotherInfoEnabled() {
        return editMotherInfoEnabled;
    }

    public boolean isEditAddressInfoEnabled() {
        return editAddressInfoEnabled;
    }

    public boolean isEditBankInfoEnabled() {
        return editBankInfoEnabled;
    }

    public boolean isEditIdentificationInfoEnabled() {
        return editIdentificationInfoEnabled;
    }

    /**
     * Setters for the profile-wide, photo and section switches. fill calls each of them, so a new
     * section switch should be added there as well if DEFAULT_TRUE must include it.
     */
    public void setMyProfileEditEnabled(boolean myProfileEditEnabled) {
        this.myProfileEditEnabled = myProfileEditEnabled;
    }

    public void setMyPhotoChangeEnable(boolean myPhotoChangeEnable) {
        this.myPhotoChangeEnable = myPhotoChangeEnable;
    }

    public void setGuardianPhotoChangeEnable(boolean guardianPhotoChangeEnable) {
        this.guardianPhotoChangeEnable = guardianPhotoChangeEnable;
    }

    public void setEditPersonalInfoEnabled(boolean editPersonalInfoEnabled) {
        this.editPersonalInfoEnabled = editPersonalInfoEnabled;
    }

    public void setEditContactInfoEnabled(boolean editContactInfoEnabled) {
        this.editContactInfoEnabled = editContactInfoEnabled;
    }

    public void setEditCategoryInfoEnabled(boolean editCategoryInfoEnabled) {
        this.editCategoryInfoEnabled = editCategoryInfoEnabled;
    }

    public void setEditHealthInfoEnabled(boolean editHealthInfoEnabled) {
        this.editHealthInfoEnabled = editHealthInfoEnabled;
    }

    public void setEditFatherInfoEnabled(boolean editFatherInfoEnabled) {
        this.editFatherInfoEnabled = editFatherInfoEnabled;
    }

    public void setEditMotherInfoEnabled(boolean editMotherInfoEnabled) {
        this.editMotherInfoEnabled = editMotherInfoEnabled;
    }

    public void setEditAddressInfoEnabled(boolean editAddressInfoEnabled) {
        this.editAddressInfoEnabled = editAddressInfoEnabled;
    }

    public void setEditBankInfoEnabled(boolean editBankInfoEnabled) {
        this.editBankInfoEnabled = editBankInfoEnabled;
    }

    public void setEditIdentificationInfoEnabled(boolean editIdentificationInfoEnabled) {
        this.editIdentificationInfoEnabled = editIdentificationInfoEnabled;
    }

    /**
     * Father setters, used by fill for all ten flags and by the static block for salutation and
     * name only.
     */
    public void setFatherInfoEditContact(boolean fatherInfoEditContact) {
        this.fatherInfoEditContact = fatherInfoEditContact;
    }

    public void setFatherInfoEditName(boolean fatherInfoEditName) {
        this.fatherInfoEditName = fatherInfoEditName;
    }

    public void setFatherInfoEditImage(boolean fatherInfoEditImage) {
        this.fatherInfoEditImage = fatherInfoEditImage;
    }

    public void setFatherInfoEditAge(boolean fatherInfoEditAge) {
        this.fatherInfoEditAge = fatherInfoEditAge;
    }

    public void setFatherInfoEditEmail(boolean fatherInfoEditEmail) {
        this.fatherInfoEditEmail = fatherInfoEditEmail;
    }

    public void setFatherInfoEditOccupation(boolean fatherInfoEditOccupation) {
        this.fatherInfoEditOccupation = fatherInfoEditOccupation;
    }

    public void setFatherInfoEditQualification(boolean fatherInfoEditQualification) {
        this.fatherInfoEditQualification = fatherInfoEditQualification;
    }

    public void setFatherInfoEditAadhaar(boolean fatherInfoEditAadhaar) {
        this.fatherInfoEditAadhaar = fatherInfoEditAadhaar;
    }

    public void setFatherInfoEditIncome(boolean fatherInfoEditIncome) {
        this.fatherInfoEditIncome = fatherInfoEditIncome;
    }

    public void setFatherInfoEditSalutation(boolean fatherInfoEditSalutation) {
        this.fatherInfoEditSalutation = fatherInfoEditSalutation;
    }

    /**
     * Mother setters, used the same way as the father ones: fill sets all ten, the static block
     * only salutation and name.
     */
    public void setMotherInfoEditContact(boolean motherInfoEditContact) {
        this.motherInfoEditContact = motherInfoEditContact;
    }

    public void setMotherInfoEditName(boolean motherInfoEditName) {
        this.motherInfoEditName = motherInfoEditName;
    }

    public void setMotherInfoEditImage(boolean motherInfoEditImage) {
        this.motherInfoEditImage = motherInfoEditImage;
    }

    public void setMotherInfoEditAge(boolean motherInfoEditAge) {
        this.motherInfoEditAge = motherInfoEditAge;
    }

    public void setMotherInfoEditEmail(boolean motherInfoEditEmail) {
        this.motherInfoEditEmail = motherInfoEditEmail;
    }

    public void setMotherInfoEditOccupation(boolean motherInfoEditOccupation) {
        this.motherInfoEditOccupation = motherInfoEditOccupation;
    }

    public void setMotherInfoEditQualification(boolean motherInfoEditQualification) {
        this.motherInfoEditQualification = motherInfoEditQualification;
    }

    public void setMotherInfoEditAadhaar(boolean motherInfoEditAadhaar) {
        this.motherInfoEditAadhaar = motherInfoEditAadhaar;
    }

    public void setMotherInfoEditIncome(boolean motherInfoEditIncome) {
        this.motherInfoEditIncome = motherInfoEditIncome;
    }

    public void setMotherInfoEditSalutation(boolean motherInfoEditSalutation) {
        this.motherInfoEditSalutation = motherInfoEditSalutation;
    }

    /**
     * Contact setters cover email, phone and mobile. The WhatsApp flag has no setter, so neither
     * preset can turn it on.
     */
    public void setContactInfoEditEmail(boolean contactInfoEditEmail) {
        this.contactInfoEditEmail = contactInfoEditEmail;
    }

    public void setContactInfoEditPhone(boolean contactInfoEditPhone) {
        this.contactInfoEditPhone = contactInfoEditPhone;
    }

    public void setContactInfoEditMobile(boolean contactInfoEditMobile) {
        this.contactInfoEditMobile = contactInfoEditMobile;
    }

    /**
     * Personal-info setters. Both fill and ONLY_BASIC_INFO_ENABLED set all five of them.
     */
    public void setPersonalInfoEditFirstName(boolean personalInfoEditFirstName) {
        this.personalInfoEditFirstName = personalInfoEditFirstName;
    }

    public void setPersonalInfoEditLastName(boolean personalInfoEditLastName) {
        this.personalInfoEditLastName = personalInfoEditLastName;
    }

    public void setPersonalInfoEditGender(boolean personalInfoEditGender) {
        this.personalInfoEditGender = personalInfoEditGender;
    }

    public void setPersonalInfoEditDob(boolean personalInfoEditDob) {
        this.personalInfoEditDob = personalInfoEditDob;
    }

    public void setPersonalInfoEditBirthOfPlace(boolean personalInfoEditBirthOfPlace) {
        this.personalInfoEditBirthOfPlace = personalInfoEditBirthOfPlace;
    }

    public void setCategoryInfoEditCategory(boolean categoryInfoEditCategory) {
        this.categoryInfoEditCategory = categoryInfoEditCategory;
    }

    public void setCategoryInfoEditBpl(boolean categoryInfoEditBpl) {
        this.categoryInfoEditBpl = categoryInfoEditBpl;
    }

    public void setCategoryInfoEditCaste(boolean categoryInfoEditCaste) {
        this.categoryInfoEditCaste = categoryInfoEditCaste;
    }

    public void setCategoryInfoEditReligion(boolean categoryInfoEditReligion) {
        this.categoryInfoEditReligion = categoryInfoEditReligion;
    }

    /**
     * Health setters, all called by fill and none by the static block.
     */
    public void setHealthInfoEditHeight(boolean healthInfoEditHeight) {
        this.healthInfoEditHeight = healthInfoEditHeight;
    }

    public void setHealthInfoEditWeight(boolean healthInfoEditWeight) {
        this.healthInfoEditWeight = healthInfoEditWeight;
    }

    public void setHealthInfoEditLeftVision(boolean healthInfoEditLeftVision) {
        this.healthInfoEditLeftVision = healthInfoEditLeftVision;
    }

    public void setHealthInfoEditRightVision(boolean healthInfoEditRightVision) {
        this.healthInfoEditRightVision = healthInfoEditRightVision;
    }

    public void setHealthInfoEditBloodGroup(boolean healthInfoEditBloodGroup) {
        this.healthInfoEditBloodGroup = healthInfoEditBloodGroup;
    }

    public void setHealthInfoEditDentalHygiene(boolean healthInfoEditDentalHygiene) {
        this.healthInfoEditDentalHygiene = healthInfoEditDentalHygiene;
    }

    public void setHealthInfoEditPhysicalDisability(boolean healthInfoEditPhysicalDisability) {
        this.healthInfoEditPhysicalDisability = healthInfoEditPhysicalDisability;
    }

    /**
     * Address, bank and identification setters, in the same groups fill uses.
     */
    public void setAddressInfoEditAddress(boolean addressInfoEditAddress) {
        this.addressInfoEditAddress = addressInfoEditAddress;
    }

    public void setAddressInfoEditCity(boolean addressInfoEditCity) {
        this.addressInfoEditCity = addressInfoEditCity;
    }

    public void setAddressInfoEditState(boolean addressInfoEditState) {
        this.addressInfoEditState = addressInfoEditState;
    }

    public void setAddressInfoEditPinCode(boolean addressInfoEditPinCode) {
        this.addressInfoEditPinCode = addressInfoEditPinCode;
    }

    public void setBankInfoEditBankName(boolean bankInfoEditBankName) {
        this.bankInfoEditBankName = bankInfoEditBankName;
    }

    public void setBankInfoEditAccountNo(boolean bankInfoEditAccountNo) {
        this.bankInfoEditAccountNo = bankInfoEditAccountNo;
    }

    public void setBankInfoEditIfscCode(boolean bankInfoEditIfscCode) {
        this.bankInfoEditIfscCode = bankInfoEditIfscCode;
    }

    public void setIdentificationInfoEditAadhaarId(boolean identificationInfoEditAadhaarId) {
        this.identificationInfoEditAadhaarId = identificationInfoEditAadhaarId;
    }

    public void setIdentificationInfoEditVoterId(boolean identificationInfoEditVoterId) {
        this.identificationInfoEditVoterId = identificationInfoEditVoterId;
    }

    public void setIdentificationInfoEditFamilyId(boolean identificationInfoEditFamilyId) {
        this.identificationInfoEditFamilyId = identificationInfoEditFamilyId;
    }

    /**
     * Minority setter. fill does not call it, so the flag is true only when the JSON or some other
     * caller sets it.
     */
    public void setCategoryInfoEditMinority(boolean categoryInfoEditMinority) {
        this.categoryInfoEditMinority = categoryInfoEditMinority;
    }

    /**
     * The only-one-child accessors come as a pair, but fill skips the setter, so DEFAULT_TRUE
     * reports false here.
     */
    public boolean isCategoryInfoEditOnlyOneChild() {
        return categoryInfoEditOnlyOneChild;
    }

    public void setCategoryInfoEditOnlyOneChild(boolean categoryInfoEditOnlyOneChild) {
        this.categoryInfoEditOnlyOneChild = categoryInfoEditOnlyOneChild;
    }

    /**
     * Read-only WhatsApp contact flag; its value comes from the contact_info_edit_whatsapp_no key
     * when parsed.
     */
    public boolean isContactInfoEditWhatsappNo() {
        return contactInfoEditWhatsappNo;
    }

    /**
     * Transport section accessors. fill sets the section switch before the drop and pick switches,
     * though the order does not matter for independent fields.
     */
    public boolean isEditTransportInfo() {
        return editTransportInfo;
    }

    public void setEditTransportInfo(boolean editTransportInfo) {
        this.editTransportInfo = editTransportInfo;
    }

    public boolean isTransportInfoEditPickVehicle() {
        return transportInfoEditPickVehicle;
    }

    public void setTransportInfoEditPickVehicle(boolean transportInfoEditPickVehicle) {
        this.transportInfoEditPickVehicle = transportInfoEditPickVehicle;
    }

    public boolean isTransportInfoEditDropVehicle() {
        return transportInfoEditDropVehicle;
    }

    public void setTransportInfoEditDropVehicle(boolean transportInfoEditDropVehicle) {
        this.transportInfoEditDropVehicle = transportInfoEditDropVehicle;
    }

    /**
     * Personal-info field switches, declared after the methods that use them; Gson maps them by
     * key, not by position.
     */
    @SerializedName("personal_info_edit_first_name")
    private boolean personalInfoEditFirstName;

    @SerializedName("personal_info_edit_last_name")
    private boolean personalInfoEditLastName;

    @SerializedName("personal_info_edit_gender")
    private boolean personalInfoEditGender;

    @SerializedName("personal_info_edit_dob")
    private boolean personalInfoEditDob;

    @SerializedName("personal_info_edit_birth_of_place")
    private boolean personalInfoEditBirthOfPlace;

    @SerializedName("contact_info_edit_email")
    private boolean contactInfoEditEmail;

    /**
     * Backing field for the read-only WhatsApp getter.
     */
    @SerializedName("contact_info_edit_whatsapp_no")
    private boolean contactInfoEditWhatsappNo;

    /**
     * Educational roll-number getter, placed among the contact fields; like the other educational
     * getters, it has no setter.
     */
    public boolean isEducationalInfoEditRollNo() {
        return educationalInfoEditRollNo;
    }

    /**
     * Phone and mobile contact switches. ONLY_BASIC_INFO_ENABLED turns both on, along with contact
     * email.
     */
    @SerializedName("contact_info_edit_phone")
    private boolean contactInfoEditPhone;

    @SerializedName("contact_info_edit_mobile")
    private boolean contactInfoEditMobile;

    /**
     * Father per-field switches. The key names use the prefix father_info_edit_, matching the
     * getter names.
     */
    @SerializedName("father_info_edit_name")
    private boolean fatherInfoEditName;


    @SerializedName("father_info_edit_image")
    private boolean fatherInfoEditImage;

    @SerializedName("father_info_edit_age")
    private boolean fatherInfoEditAge;

    @SerializedName("father_info_edit_email")
    private boolean fatherInfoEditEmail;

    @SerializedName("father_info_edit_occupation")
    private boolean fatherInfoEditOccupation;

    @SerializedName("father_info_edit_qualification")
    private boolean fatherInfoEditQualification;

    @SerializedName("father_info_edit_aadhaar")
    private boolean fatherInfoEditAadhaar;

    @SerializedName("father_info_edit_income")
    private boolean fatherInfoEditIncome;

    @SerializedName("father_info_edit_salutation")
    private boolean fatherInfoEditSalutation;

    /**
     * Mother per-field switches, one key per father counterpart with the prefix mother_info_edit_.
     */
    @SerializedName("mother_info_edit_name")
    private boolean motherInfoEditName;

    @SerializedName("mother_info_edit_image")
    private boolean motherInfoEditImage;

    @SerializedName("mother_info_edit_age")
    private boolean motherInfoEditAge;

    @SerializedName("mother_info_edit_email")
    private boolean motherInfoEditEmail;


    /**
     * Mother salutation switch, one of the two mother flags ONLY_BASIC_INFO_ENABLED turns on.
     */
    @SerializedName("mother_info_edit_salutation")
    private boolean motherInfoEditSalutation;


    @SerializedName("mother_info_edit_occupation")
    private boolean motherInfoEditOccupation;

    @SerializedName("mother_info_edit_qualification")
    private boolean motherInfoEditQualification;

    @SerializedName("mother_info_edit_aadhaar")
    private boolean motherInfoEditAadhaar;

    @SerializedName("mother_info_edit_income")
    private boolean motherInfoEditIncome;

    /**
     * Contact switches for father and mother. These are separate from the student's own contact
     * section and are set only by fill.
     */
    @SerializedName("father_info_edit_contact")
    private boolean fatherInfoEditContact;

    @SerializedName("mother_info_edit_contact")
    private boolean motherInfoEditContact;

    /**
     * Empty no-argument constructor. Gson builds the object through it before copying values in,
     * so every flag starts false and only keys present in the JSON change it.
     */
    public MyProfilePermission() {

    }

    /**
     * Shared all-false preset. The static block never touches it, so each of its flags reads
     * Java's default false. Gson skips static fields by default, so these presets never appear in
     * serialized output.
     */
    public static MyProfilePermission DEFAULT = new MyProfilePermission();
    /**
     * Shared nearly-all-true preset, filled in the static block by fill(true). For example,
     * isEditPersonalInfoEnabled returns true on it while isEducationalInfoEditRollNo returns
     * false.
     */
    public static MyProfilePermission DEFAULT_TRUE = new MyProfilePermission();
    /**
     * Shared preset with 20 flags true: my_profile, profile edit, both photo switches, the
     * personal section with its five fields, the father and mother sections with salutation and
     * name each, and the contact section with mobile, phone and email.
     */
    public static MyProfilePermission ONLY_BASIC_INFO_ENABLED = new MyProfilePermission();

    /**
     * Sets 65 of the 74 flags to val through their setters. The nine left alone are the
     * educational section switch and its five fields, category minority, only_one_child and
     * WhatsApp contact. On a fresh object those stay false, so fill(false) and fill(true) differ
     * only in the 65 covered flags.
     */
    private void fill(boolean val) {
        // Profile-wide and photo switches go first, then transport and the section switches, then
        // each group of per-field switches.
        this.setEnable(val);
        this.setMyProfileEditEnabled(val);
        this.setMyPhotoChangeEnable(val);
        this.setGuardianPhotoChangeEnable(val);
        setEditTransportInfo(val);
        setTransportInfoEditDropVehicle(val);
        setTransportInfoEditPickVehicle(val);
        setEditAddressInfoEnabled(val);
        setEditBankInfoEnabled(val);
        setEditCategoryInfoEnabled(val);
        setEditContactInfoEnabled(val);
        setEditFatherInfoEnabled(val);
        setEditMotherInfoEnabled(val);
        setEditHealthInfoEnabled(val);
        setEditIdentificationInfoEnabled(val);
        setEditPersonalInfoEnabled(val);

        // Per-field groups follow in the order address, bank, category, contact, father, mother,
        // health, identification and personal. Any new flag must be added to this list for
        // DEFAULT_TRUE to include it.
        setAddressInfoEditAddress(val);
        setAddressInfoEditCity(val);
        setAddressInfoEditPinCode(val);
        setAddressInfoEditState(val);

        setBankInfoEditAccountNo(val);
        setBankInfoEditBankName(val);
        setBankInfoEditIfscCode(val);

        setCategoryInfoEditBpl(val);
        setCategoryInfoEditCaste(val);
        setCategoryInfoEditCategory(val);
        setCategoryInfoEditReligion(val);

        setContactInfoEditEmail(val);
        setContactInfoEditMobile(val);
        setContactInfoEditPhone(val);

        setFatherInfoEditAadhaar(val);
        setFatherInfoEditAge(val);
        setFatherInfoEditContact(val);
        setFatherInfoEditEmail(val);
        setFatherInfoEditImage(val);
        setFatherInfoEditIncome(val);
        setFatherInfoEditOccupation(val);
        setFatherInfoEditSalutation(val);
        setFatherInfoEditQualification(val);
        setFatherInfoEditName(val);

        setMotherInfoEditAadhaar(val);
        setMotherInfoEditAge(val);
        setMotherInfoEditContact(val);
        setMotherInfoEditEmail(val);
        setMotherInfoEditImage(val);
        setMotherInfoEditIncome(val);
        setMotherInfoEditOccupation(val);
        setMotherInfoEditSalutation(val);
        setMotherInfoEditQualification(val);
        setMotherInfoEditName(val);

        setHealthInfoEditBloodGroup(val);
        setHealthInfoEditDentalHygiene(val);
        setHealthInfoEditHeight(val);
        setHealthInfoEditLeftVision(val);
        setHealthInfoEditRightVision(val);
        setHealthInfoEditWeight(val);
        setHealthInfoEditPhysicalDisability(val);

        setIdentificationInfoEditAadhaarId(val);
        setIdentificationInfoEditFamilyId(val);
        setIdentificationInfoEditVoterId(val);

        setPersonalInfoEditBirthOfPlace(val);
        setPersonalInfoEditDob(val);
        setPersonalInfoEditFirstName(val);
        setPersonalInfoEditGender(val);
        setPersonalInfoEditLastName(val);
    }

    static {
        // Must run after the three static initializers above. Java runs static initializers and
        // static blocks in textual order, so if this block came first, the presets would still be
        // null and each call here would throw NullPointerException.
        DEFAULT_TRUE.fill(true);

        // Starts from a fresh all-false object and turns on only the listed flags, so every flag
        // not named below, such as health, bank or address, stays false.
        ONLY_BASIC_INFO_ENABLED.setEnable(true);
        ONLY_BASIC_INFO_ENABLED.setMyProfileEditEnabled(true);
        ONLY_BASIC_INFO_ENABLED.setMyPhotoChangeEnable(true);

        // Personal section switch plus all five of its field switches.
        ONLY_BASIC_INFO_ENABLED.setEditPersonalInfoEnabled(true);
        ONLY_BASIC_INFO_ENABLED.setPersonalInfoEditBirthOfPlace(true);
        ONLY_BASIC_INFO_ENABLED.setPersonalInfoEditDob(true);
        ONLY_BASIC_INFO_ENABLED.setPersonalInfoEditFirstName(true);
        ONLY_BASIC_INFO_ENABLED.setPersonalInfoEditLastName(true);
        ONLY_BASIC_INFO_ENABLED.setPersonalInfoEditGender(true);

        // Guardian photo, both parent section switches, and only salutation and name within each
        // parent. Image, age, contact and the other parent fields stay false.
        ONLY_BASIC_INFO_ENABLED.setGuardianPhotoChangeEnable(true);
        ONLY_BASIC_INFO_ENABLED.setEditFatherInfoEnabled(true);
        ONLY_BASIC_INFO_ENABLED.setEditMotherInfoEnabled(true);
        ONLY_BASIC_INFO_ENABLED.setFatherInfoEditSalutation(true);
        ONLY_BASIC_INFO_ENABLED.setMotherInfoEditSalutation(true);
        ONLY_BASIC_INFO_ENABLED.setFatherInfoEditName(true);
        ONLY_BASIC_INFO_ENABLED.setMotherInfoEditName(true);

        // Contact section switch with mobile and phone; WhatsApp cannot be set here because it has
        // no setter.
        ONLY_BASIC_INFO_ENABLED.setEditContactInfoEnabled(true);
        ONLY_BASIC_INFO_ENABLED.setContactInfoEditMobile(true);
        ONLY_BASIC_INFO_ENABLED.setContactInfoEditPhone(true);

        // Contact email is the twentieth and last flag this preset turns on.
        ONLY_BASIC_INFO_ENABLED.setContactInfoEditEmail(true);

    }

    /**
     * Educational getters with no matching setters, so their values come from the board_roll_no,
     * adm_no, board_reg_no and sr_no keys at parse time.
     */
    public boolean isEducationalInfoEditBoardRollNo() {
        return educationalInfoEditBoardRollNo;
    }

    public boolean isEducationalInfoEditAdmNo() {
        return educationalInfoEditAdmNo;
    }

    public boolean isEducationalInfoEditBoardRegNo() {
        return educationalInfoEditBoardRegNo;
    }

    public boolean isEducationalInfoEditSrNo() {
        return educationalInfoEditSrNo;
    }

    /**
     * Educational section switch. It is read-only, absent from fill, and false on all three
     * presets.
     */
    public boolean isEditEducationalInfoEnabled() {
        return editEducationalInfoEnabled;
    }
}
