/*
 * Holds every editable field of a student's profile, as Gson reads it from the server and as the
 * section models copy it. Gson maps JSON keys straight to these field names, so the snake_case
 * names are the wire format. They are also the key set that the StudentEditModel subclasses and
 * GuardianInfoModel rely on, and renaming one breaks both. fetchProfile loads the profile and the
 * getters expose it read-only. Parceling writes the whole object, inherited Entity fields
 * included, as one JSON string.
 */
package com.renrira.ssms.student.edit;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.student.service.StudentService;
import com.renrira.ssms.user.model.Entity;

/**
 * A student's profile as the edit screens show and change it, section by section. The JSON keys
 * are shared with the section models (see StudentEditModel). It travels in a parcel as its JSON
 * form.
 */
public class EditableStudentProfile extends Entity implements Parcelable {
    /**
     * GuardianInfoModel reads father_image and mother_image as its own unprefixed image key.
     */
    private String image;
    private String father_image;
    private String mother_image;
    private String first_name;
    private String last_name;
    private String gender;
    private String dob;
    private String birth_place;
    private String email;
    private String mobile;
    private String phone;
    private String whatsapp_no;
    /**
     * Each father_ field maps to the unprefixed key of the same name in GuardianInfoModel, for
     * example father_salutation to salutation. The mother_ block mirrors it.
     */
    private String father_salutation;
    private String father_name;
    /**
     * An int, so a missing or null age in the JSON reads as 0. GuardianInfoModel always writes an
     * age back, because Gson never omits primitives.
     */
    private int father_age;
    private String father_email;
    private String father_phone;
    private String father_qualification;
    private String father_occupation;
    private String father_annual_income;
    private String father_aadhaar_id;
    private String mother_salutation;
    private String mother_name;
    private int mother_age;
    private String mother_email;
    private String mother_phone;
    private String mother_qualification;
    private String mother_occupation;
    private String mother_annual_income;
    private String mother_aadhaar_id;
    private String religion;
    /**
     * Each *_pk sits next to its display name. Being a long, a pk whose key is absent from the
     * JSON reads as 0.
     */
    private long religion_pk;
    private String category;
    private long category_pk;
    private String caste;
    private long caste_pk;
    /**
     * Doubles, so absent values read as 0.0 rather than null, and a caller cannot tell a value
     * that was not given from a real zero.
     */
    private double height;
    private double weight;
    private String left_vision;
    private String right_vision;
    private String dental_hygiene;
    private String blood_group;
    private String physical_disability;
    private long physical_disability_pk;
    private String address;
    private String city;
    private String state;
    private String pin_code;
    private String bank_name;
    private String bank_account_no;
    private String bank_ifsc_code;
    private String aadhaar_no;
    private String voter_card_no;
    private String family_uid;
    private String drop_point_vehicle;
    /**
     * Each vehicle pk pairs with the vehicle name just above it, in the same way as the other name
     * and pk pairs.
     */
    private long drop_vehicle_pk;
    private String pick_point_vehicle;
    private long pick_vehicle_pk;
    private String admission_no;
    private String roll_no;
    private String board_reg_no;
    private String board_roll_no;
    private String sr_no;
    private String remarks;
    /**
     * Missing flags read as false. These keys match the ones CategoryModel copies.
     */
    private boolean bpl;
    private boolean minority;
    private boolean only_one_child;

    /**
     * A null studentPk loads the signed-in student's own profile.
     */
    public static void fetchProfile(Context context, String token, Long studentPk, Callback<EditableStudentProfile> callback) {
        // Builds the editable-profile call with platform "mobile", the token and the optional pk.
        // It hands the call to the inherited callService together with the class Gson should parse
        // the reply into, and the result arrives on the callback.
        callService(context, callback, ServiceLoader.createService(StudentService.class)
                .editableProfile("mobile", token, studentPk), false, EditableStudentProfile.class);
    }

    public String getImage() {
        return image;
    }

    public String getFatherImage() {
        return father_image;
    }

    public String getMotherImage() {
        return mother_image;
    }

    public String getFirstName() {
        return first_name;
    }

    public String getLastName() {
        return last_name;
    }

    public String getGender() {
        return gender;
    }

    public String getDob() {
        return dob;
    }

    public String getBirthPlace() {
        return birth_place;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhone() {
        return phone;
    }

    public String getWhatsappNo() {
        return whatsapp_no;
    }

    public String getFatherSalutation() {
        return father_salutation;
    }

    public String getFatherName() {
        return father_name;
    }

    public int getFatherAge() {
        return father_age;
    }

    public String getFatherEmail() {
        return father_email;
    }

    public String getFatherPhone() {
        return father_phone;
    }

    public String getFatherQualification() {
        return father_qualification;
    }

    public String getFatherOccupation() {
        return father_occupation;
    }

    public String getFatherAnnualIncome() {
        return father_annual_income;
    }

    public String getFatherAadhaarID() {
        return father_aadhaar_id;
    }

    public String getMotherSalutation() {
        return mother_salutation;
    }

    public String getMotherName() {
        return mother_name;
    }

    public int getMotherAge() {
        return mother_age;
    }

    public String getMotherEmail() {
        return mother_email;
    }

    public String getMotherPhone() {
        return mother_phone;
    }

    public String getMotherQualification() {
        return mother_qualification;
    }

    public String getMotherOccupation() {
        return mother_occupation;
    }

    public String getMotherAnnualIncome() {
        return mother_annual_income;
    }

    public String getMotherAadhaarID() {
        return mother_aadhaar_id;
    }

    public String getReligion() {
        return religion;
    }

    public long getReligionPk() {
        return religion_pk;
    }

    public String getCategory() {
        return category;
    }

    public long getCategoryPk() {
        return category_pk;
    }

    public String getCaste() {
        return caste;
    }

    public long getCastePk() {
        return caste_pk;
    }

    public double getHeight() {
        return height;
    }

    public double getWeight() {
        return weight;
    }

    public String getLeftVision() {
        return left_vision;
    }

    public String getRightVision() {
        return right_vision;
    }

    public String getDentalHygiene() {
        return dental_hygiene;
    }

    public String getBloodGroup() {
        return blood_group;
    }

    public String getPhysicalDisability() {
        return physical_disability;
    }

    public long getPhysicalDisabilityPk() {
        return physical_disability_pk;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPinCode() {
        return pin_code;
    }

    public String getBankName() {
        return bank_name;
    }

    public String getBankAccountNo() {
        return bank_account_no;
    }

    public String getBankIFSCCode() {
        return bank_ifsc_code;
    }

    public String getAadhaarNo() {
        return aadhaar_no;
    }

    public String getVoterCardNo() {
        return voter_card_no;
    }

    public String getFamilyUID() {
        return family_uid;
    }

    public String getDropPointVehicle() {
        return drop_point_vehicle;
    }

    public long getDropVehiclePk() {
        return drop_vehicle_pk;
    }

    public String getPickPointVehicle() {
        return pick_point_vehicle;
    }

    public long getPickVehiclePk() {
        return pick_vehicle_pk;
    }

    public String getAdmissionNo() {
        return admission_no;
    }

    public String getRollNo() {
        return roll_no;
    }

    public String getBoardRegNo() {
        return board_reg_no;
    }

    public String getBoardRollNo() {
        return board_roll_no;
    }

    public String getSrNo() {
        return sr_no;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * Only field names reach the JSON, so getter names such as isBPL can change without affecting
     * parsing.
     */
    public boolean isBPL() {
        return bpl;
    }

    public boolean isMinority() {
        return minority;
    }

    public boolean isOnlyOneChild() {
        return only_one_child;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole object goes in as a single JSON string. Gson drops null fields, and these read
        // back as null anyway. Fields from the Entity superclass are included because Gson walks
        // the class hierarchy.
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    /**
     * Parcelable requires this exact name, and Android finds it by reflection when unparceling.
     */
    public static final Creator<EditableStudentProfile> CREATOR = new Creator<EditableStudentProfile>() {
        @Override
        public EditableStudentProfile createFromParcel(Parcel in) {
            // Reads back the one string that writeToParcel wrote. A null string makes Gson return
            // null rather than a profile.
            return new Gson().fromJson(in.readString(), EditableStudentProfile.class);
        }

        @Override
        public EditableStudentProfile[] newArray(int size) {
            // The framework uses this for arrays of parcelables, and the entries start as null.
            return new EditableStudentProfile[size];
        }
    };
}
