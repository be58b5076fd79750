/*
 * Models a staff member's profile both as a Gson-parsed object and as an Android Parcelable. parse
 * and myProfile build instances from JSON whose keys must match the field names as written, and
 * meetingCredential fetches a related array through the same inherited callService path.
 * writeToParcel and the Parcel constructor move each parcelled field in one fixed order, so the
 * two must change together. Getters and setters expose the fields directly, and
 * isPersonalDetailEmpty and isOfficialDetailEmpty report whether either group of fields holds any
 * non-empty value.
 */
package com.renrira.ssms.staff.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.model.LeaveType;
import com.renrira.ssms.onlinelecture.model.MeetingCredential;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.staff.service.StaffService;
import com.renrira.ssms.user.model.Entity;

public class Staff extends Entity implements Parcelable {

    private String doj;
    private String qualification;
    private String code;
    private String department;
    private String designation;
    private String pf_no;
    private String pan_no;
    private String spouse_name;
    /**
     * Parcelled as a typed array with LeaveType.CREATOR; a null array is written and read back as
     * null.
     */
    private LeaveType[] leave_bal;
    private Subject[] subjects;
    private String[] sections;
    private String user_name;
    private String password;
    /**
     * Long fields stay 0 when the JSON omits them and are moved with writeLong and readLong.
     */
    private long pk;
    private String name;
    private String first_name;
    private String last_name;
    private String email;
    private String dob;
    private String mobile;
    private String phone;
    private String adhaar_card_no;
    private String address;
    private String father_name;
    private String city;
    private boolean verified;
    /**
     * Changed only through setChecked and isChecked; like the other booleans it is parcelled as a
     * single byte.
     */
    private boolean isChecked;
    private String formatted_dob;
    private String gender;
    private String father_salutation;
    private long vehicle_pk;
    private String vehicle_name;
    private boolean authorised;
    private boolean birthday_shown;
    private String state;
    private String card_no;
    private String tracking_url;
    private String blood_group;
    private String pin_code;
    private String mother_salutation;
    private String mother_name;
    private String mother_phone;
    private String father_phone;
    private String marital_status;
    private String category;
    private String religion;
    private String father_image;
    private String mother_image;
    private String photo;
    private long user_pk;
    private String uan_no;
    /**
     * These two are final and assigned only in the Parcel constructor, with no setters, so their
     * values come only from the JSON that Gson maps or from a Parcel.
     */
    private final StaffTraining[] trainings;
    private final String oasis_id;

    /**
     * Builds a new Gson on each call and maps keys onto fields by name; keys that are absent leave
     * fields at null, 0 or false, and a null object gives a null result.
     */
    public static Staff parse(JsonObject object) {
        return new Gson().fromJson(object, Staff.class);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; Parcel values are positional,
     * so a change in one method without the same change in the other shifts every later field.
     * Each boolean comes back from a byte, where any non-zero value means true.
     */
    protected Staff(Parcel in) {
        doj = in.readString();
        qualification = in.readString();
        code = in.readString();
        department = in.readString();
        designation = in.readString();
        pf_no = in.readString();
        pan_no = in.readString();
        spouse_name = in.readString();
        // createTypedArray needs the element CREATOR to rebuild each LeaveType.
        leave_bal = in.createTypedArray(LeaveType.CREATOR);
        sections = in.createStringArray();
        user_name = in.readString();
        password = in.readString();
        pk = in.readLong();
        name = in.readString();
        first_name = in.readString();
        last_name = in.readString();
        gender = in.readString();
        email = in.readString();
        dob = in.readString();
        formatted_dob = in.readString();
        mobile = in.readString();
        phone = in.readString();
        adhaar_card_no = in.readString();
        isChecked = in.readByte() != 0;
        address = in.readString();
        father_name = in.readString();
        father_salutation = in.readString();
        city = in.readString();
        verified = in.readByte() != 0;
        vehicle_pk = in.readLong();
        vehicle_name = in.readString();
        authorised = in.readByte() != 0;
        birthday_shown = in.readByte() != 0;
        state = in.readString();
        card_no = in.readString();
        tracking_url = in.readString();
        blood_group = in.readString();
        pin_code = in.readString();
        mother_salutation = in.readString();
        mother_name = in.readString();
        mother_phone = in.readString();
        father_phone = in.readString();
        marital_status = in.readString();
        category = in.readString();
        religion = in.readString();
        father_image = in.readString();
        mother_image = in.readString();
        photo = in.readString();
        user_pk = in.readLong();
        uan_no = in.readString();
        // Assigns the final trainings field; StaffTraining.CREATOR rebuilds each element.
        trainings = in.createTypedArray(StaffTraining.CREATOR);
        oasis_id = in.readString();
    }

    /**
     * Requests meeting credentials for the given token and staff_pk and parses the response as
     * a MeetingCredential array for callback. The "mobile" argument is the same on every call.
     */
    public static void meetingCredential(Context context, String token, long staff_pk, Callback<MeetingCredential[]> callback) {
        callService(context,
                callback, ServiceLoader.createService(StaffService.class).meetingCredential("mobile", token, staff_pk), false, MeetingCredential[].class);
    }

    public boolean isPersonalDetailEmpty() {

        if (dob != null && !dob.isEmpty()) return false;
        if (father_name != null && !father_name.isEmpty()) return false;
        if (address != null && !address.isEmpty()) return false;
        if (email != null && !email.isEmpty()) return false;
        if (mobile != null && !mobile.isEmpty()) return false;
        if (adhaar_card_no != null && !adhaar_card_no.isEmpty()) return false;
        if (user_name != null && !user_name.isEmpty()) return false;
        if (password != null && !password.isEmpty()) return false;
        if (qualification != null && !qualification.isEmpty()) return false;
        // Reached only when the nine fields before it were all empty, so spouse_name alone decides
        // the result.
        return spouse_name == null || spouse_name.isEmpty();

    }

    /**
     * Writes in the fixed order the Parcel constructor reads; a new field must be added at the
     * same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(doj);
        dest.writeString(qualification);
        dest.writeString(code);
        dest.writeString(department);
        dest.writeString(designation);
        dest.writeString(pf_no);
        dest.writeString(pan_no);
        dest.writeString(spouse_name);
        // Each LeaveType is written by its own writeToParcel, with flags passed through.
        dest.writeTypedArray(leave_bal, flags);
        dest.writeStringArray(sections);
        dest.writeString(user_name);
        dest.writeString(password);
        dest.writeLong(pk);
        dest.writeString(name);
        dest.writeString(first_name);
        dest.writeString(last_name);
        dest.writeString(gender);
        dest.writeString(email);
        dest.writeString(dob);
        dest.writeString(formatted_dob);
        dest.writeString(mobile);
        dest.writeString(phone);
        dest.writeString(adhaar_card_no);
        // Each boolean is stored as one byte, 1 or 0, matching readByte() != 0 on the way back.
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeString(address);
        dest.writeString(father_name);
        dest.writeString(father_salutation);
        dest.writeString(city);
        dest.writeByte((byte) (verified ? 1 : 0));
        dest.writeLong(vehicle_pk);
        dest.writeString(vehicle_name);
        dest.writeByte((byte) (authorised ? 1 : 0));
        dest.writeByte((byte) (birthday_shown ? 1 : 0));
        dest.writeString(state);
        dest.writeString(card_no);
        dest.writeString(tracking_url);
        dest.writeString(blood_group);
        dest.writeString(pin_code);
        dest.writeString(mother_salutation);
        dest.writeString(mother_name);
        dest.writeString(mother_phone);
        dest.writeString(father_phone);
        dest.writeString(marital_status);
        dest.writeString(category);
        dest.writeString(religion);
        dest.writeString(father_image);
        dest.writeString(mother_image);
        dest.writeString(photo);
        dest.writeLong(user_pk);
        dest.writeString(uan_no);
        dest.writeTypedArray(trainings, flags);
        dest.writeString(oasis_id);
    }

    /**
     * 0 means the parcel carries no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild a Staff, or an array of
     * them, from a Parcel.
     */
    public static final Parcelable.Creator<Staff> CREATOR = new Parcelable.Creator<Staff>() {
        @Override
        public Staff createFromParcel(Parcel in) {
            return new Staff(in);
        }

        @Override
        public Staff[] newArray(int size) {
            // Returns an array of nulls that the Parcel code then fills.
            return new Staff[size];
        }
    };

    /**
     * The getter and setter pairs below read and write fields directly with no checks; a null or
     * empty string is stored as given and later counts as empty in the two detail checks.
     */
    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setDoj(String doj) {
        this.doj = doj;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setPf_no(String pf_no) {
        this.pf_no = pf_no;
    }

    public void setPan_no(String pan_no) {
        this.pan_no = pan_no;
    }

    public void setSpouse_name(String spouse_name) {
        this.spouse_name = spouse_name;
    }

    public void setLeave_bal(LeaveType[] leave_bal) {
        this.leave_bal = leave_bal;
    }

    /**
     * Returns the stored array itself, so changes made through it are seen by this Staff.
     */
    public String[] getSections() {
        return sections;
    }

    /**
     * Follows the same rule as isPersonalDetailEmpty for the seven fields doj, department,
     * designation, oasis_id, pan_no, uan_no and pf_no: it is true only when each is null or empty,
     * so pan_no "X" alone makes it false.
     */
    public boolean isOfficialDetailEmpty() {

        if (doj != null && !doj.isEmpty()) return false;
        if (department != null && !department.isEmpty()) return false;
        if (designation != null && !designation.isEmpty()) return false;
        if (oasis_id != null && !oasis_id.isEmpty()) return false;
        if (pan_no != null && !pan_no.isEmpty()) return false;
        if (uan_no != null && !uan_no.isEmpty()) return false;
        return pf_no == null || pf_no.isEmpty();

    }

    /**
     * Pairs a subject name with a class name. It has no public constructor, so instances come from
     * Gson when a Staff is parsed, or from a Parcel through CREATOR.
     */
    public static class Subject implements Parcelable {
        private String subject_name;
        private String class_name;

        /**
         * Reads subject_name and then class_name, the order writeToParcel uses.
         */
        protected Subject(Parcel in) {
            subject_name = in.readString();
            class_name = in.readString();
        }

        public String getSubject_name() {
            return subject_name;
        }

        public void setSubject_name(String subject_name) {
            this.subject_name = subject_name;
        }

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(subject_name);
            dest.writeString(class_name);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used whenever a Subject or a Subject array is read from a Parcel.
         */
        public static final Creator<Subject> CREATOR = new Creator<Subject>() {
            @Override
            public Subject createFromParcel(Parcel in) {
                return new Subject(in);
            }

            @Override
            public Subject[] newArray(int size) {
                return new Subject[size];
            }
        };
    }

    public Subject[] getSubjects() {
        return subjects;
    }

    public void setSubjects(Subject[] subjects) {
        this.subjects = subjects;
    }

    public LeaveType[] getLeave_bal() {
        return leave_bal;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getFormatted_dob() {
        return formatted_dob;
    }

    public void setFormatted_dob(String formatted_dob) {
        this.formatted_dob = formatted_dob;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The only way to change isChecked after creation; the value is kept when the Staff is
     * parcelled.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getFather_salutation() {
        return father_salutation;
    }

    public void setFather_salutation(String father_salutation) {
        this.father_salutation = father_salutation;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public long getVehicle_pk() {
        return vehicle_pk;
    }

    public void setVehicle_pk(long vehicle_pk) {
        this.vehicle_pk = vehicle_pk;
    }

    public long getPk() {
        return pk;
    }

    public void setPk(long pk) {
        this.pk = pk;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAdhaar_card_no(String adhaar_card_no) {
        this.adhaar_card_no = adhaar_card_no;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setFather_name(String father_name) {
        this.father_name = father_name;
    }

    public String getVehicle_name() {
        return vehicle_name;
    }

    public void setVehicle_name(String vehicle_name) {
        this.vehicle_name = vehicle_name;
    }

    public boolean isAuthorised() {
        return authorised;
    }

    public void setAuthorised(boolean authorised) {
        this.authorised = authorised;
    }

    public boolean isBirthday_shown() {
        return birthday_shown;
    }

    public void setBirthday_shown(boolean birthday_shown) {
        this.birthday_shown = birthday_shown;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCard_no() {
        return card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public String getTracking_url() {
        return tracking_url;
    }

    public void setTracking_url(String tracking_url) {
        this.tracking_url = tracking_url;
    }

    public String getBlood_group() {
        return blood_group;
    }

    public void setBlood_group(String blood_group) {
        this.blood_group = blood_group;
    }

    public String getPin_code() {
        return pin_code;
    }

    public void setPin_code(String pin_code) {
        this.pin_code = pin_code;
    }

    public String getMother_salutation() {
        return mother_salutation;
    }

    public void setMother_salutation(String mother_salutation) {
        this.mother_salutation = mother_salutation;
    }

    public String getMother_name() {
        return mother_name;
    }

    public void setMother_name(String mother_name) {
        this.mother_name = mother_name;
    }

    public String getMother_phone() {
        return mother_phone;
    }

    public void setMother_phone(String mother_phone) {
        this.mother_phone = mother_phone;
    }

    public String getFather_phone() {
        return father_phone;
    }

    public void setFather_phone(String father_phone) {
        this.father_phone = father_phone;
    }

    public String getMarital_status() {
        return marital_status;
    }

    public void setMarital_status(String marital_status) {
        this.marital_status = marital_status;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getReligion() {
        return religion;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public String getFather_image() {
        return father_image;
    }

    public void setFather_image(String father_image) {
        this.father_image = father_image;
    }

    public String getMother_image() {
        return mother_image;
    }

    public void setMother_image(String mother_image) {
        this.mother_image = mother_image;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public long getUser_pk() {
        return user_pk;
    }

    public void setUser_pk(long user_pk) {
        this.user_pk = user_pk;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getUan_no() {
        return uan_no;
    }

    public void setUan_no(String uan_no) {
        this.uan_no = uan_no;
    }

    /**
     * Returns the stored array itself; because there is no setter, trainings hold only what JSON
     * or a Parcel supplied.
     */
    public StaffTraining[] getTrainings() {
        return trainings;
    }

    /**
     * Stores the given reference as is; a null array is written and read back as null.
     */
    public void setSections(String[] sections) {
        this.sections = sections;
    }

    public String getDesignation() {
        return designation;
    }

    public String getDepartment() {
        return department;
    }

    public String getDoj() {
        return doj;
    }

    public String getQualification() {
        return qualification;
    }

    public String getPf_no() {
        return pf_no;
    }

    public String getPan_no() {
        return pan_no;
    }

    public String getSpouse_name() {
        return spouse_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getFather_name() {
        return father_name;
    }

    public String getDob() {
        return dob;
    }

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getAdhaar_card_no() {
        return adhaar_card_no;
    }

    /**
     * Requests the profile for the given token and parses the response as a Staff for callback. The
     * "mobile" argument is the same on every call.
     */
    public static void myProfile(Context context, String token, Callback<Staff> callback) {
        callService(context,
                callback, ServiceLoader.createService(StaffService.class).myProfile("mobile", token), false, Staff.class);
    }

    /**
     * Has no matching setter; the value comes from parse, myProfile or a Parcel.
     */
    public String getOasis_id() {
        return oasis_id;
    }

}
