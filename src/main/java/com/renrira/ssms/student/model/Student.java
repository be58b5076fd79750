/*
 * Holds the student's profile and offers static calls that fetch the profile, the dashboard and
 * the transport details for a token. The is...Empty checks report whether every field of a profile
 * section is null or empty, so that section can be left out. Parceling writes the whole object as
 * one Gson JSON string and reads it back with Gson, so the nested subjects, qualifications,
 * documents, transport and siblings travel inside that string. Sibling's own parcel methods are
 * not used for this.
 */
package com.renrira.ssms.student.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.model.Document;
import com.renrira.ssms.model.Transport;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.student.service.StudentService;
import com.renrira.ssms.user.model.Entity;

import java.util.List;

/**
 * The signed-in student's own profile. It travels between screens as its JSON form, so nested
 * values need no parcel code of their own.
 */
public class Student extends Entity implements Parcelable {
    private long pk;
    private String name;
    private String image;
    private String class_name;
    private String section_name;
    /**
     * Field names are the JSON keys that new Gson() uses in writeToParcel and CREATOR, so
     * spellings such as registeration_no are kept exactly as the keys stand.
     */
    private String registeration_no;
    private String formatted_dob;
    private String doa;
    private String email;
    private String mobile;
    private String phone;
    private String whatsapp_no;
    private String address;
    private String category;
    private String caste;
    private String house;
    private String marital_status;
    private String class_incharge;
    private String class_incharge_mobile_no;
    private String father_name;
    private String father_salutation;
    private String father_phone;
    private String father_image;
    private String father_occupation;
    private String father_aadhaar_no;
    private String mother_name;
    private String mother_salutation;
    private String mother_phone;
    private String mother_image;
    private String mother_aadhaar_no;
    private String annual_income;
    private String height;
    private String weight;
    private String blood_group;
    private String dental_hygiene;
    private String left_eye_vision;
    private String right_eye_vision;
    private String admission_no;
    private String admission_class;
    private String admission_session;
    private String roll_no;
    private String sr_no;
    private String board_reg_no;
    private String board_roll_no;
    private String aadhaar_no;
    private String family_uid;
    private String voter_card_no;
    private String religion;
    private String bpl;
    private String minority;
    private String only_one_child;
    private String bank_name;
    private String bank_account_no;
    private String ifsc_code;
    /**
     * This may be null after parsing; read it through getTransport, which never returns null.
     */
    private Transport transport;
    private Subject[] subjects;
    private Qualification[] qualifications;
    private Document[] documents;
    private List<Sibling> siblings;

    /**
     * All three fetchers follow one pattern. Each builds the StudentService call with platform
     * "mobile" and the given token, then hands it to callService together with the class the reply
     * should be parsed into.
     */
    public static void myProfile(Context context, String token, Callback<Student> callback) {
        callService(context, callback,
                ServiceLoader.createService(StudentService.class).myProfile("mobile", token), false, Student.class);
    }

    public static void dashboard(Context context, String token, Callback<StudentDashboard> callback) {
        callService(context, callback,
                ServiceLoader.createService(StudentService.class).dashboard("mobile", token), false, StudentDashboard.class);
    }

    public static void fetchTransport(Context context, String token, Callback<Transport> callback) {
        callService(context, callback,
                ServiceLoader.createService(StudentService.class).transport("mobile", token), false, Transport.class);
    }

    /**
     * Each value is checked with TextUtils.isEmpty, so null and "" count alike, while a value of
     * only spaces counts as filled. With no arguments the result is true. A single filled value,
     * such as only email, makes it false.
     */
    private static boolean allEmpty(String... values) {
        for (String value : values) {
            if (!TextUtils.isEmpty(value)) return false;
        }
        return true;
    }

    /**
     * doa is also part of the admission check, so a set admission date makes both sections
     * non-empty.
     */
    public boolean isProfileDetailEmpty() {
        return allEmpty(formatted_dob, doa, email, mobile, phone, whatsapp_no, address, category, caste, house,
                marital_status, class_incharge, father_name, father_phone, mother_name, mother_phone);
    }

    public boolean isHealthEmpty() {
        return allEmpty(height, weight, blood_group, dental_hygiene, left_eye_vision, right_eye_vision);
    }

    public boolean isAdmissionDetailEmpty() {
        // The admission number, class, session and date count here, together with the roll, serial
        // and board numbers.
        return allEmpty(admission_no, admission_class, admission_session, doa, roll_no, sr_no, board_reg_no, board_roll_no);
    }

    public boolean isAdditionalDetailEmpty() {
        // The family and identity fields, including both parents' Aadhaar numbers, make up this
        // section.
        return allEmpty(aadhaar_no, annual_income, bpl, family_uid, father_aadhaar_no, father_occupation, minority,
                mother_aadhaar_no, only_one_child, religion, voter_card_no);
    }

    public boolean isBankDetailEmpty() {
        return allEmpty(bank_name, bank_account_no, ifsc_code);
    }

    public long getPk() { return pk; }
    public String getName() { return name; }
    public String getImage() { return image; }
    public String getClass_name() { return class_name; }
    public String getSection_name() { return section_name; }
    public String getRegisteration_no() { return registeration_no; }
    public String getFormatted_dob() { return formatted_dob; }
    public String getDoa() { return doa; }
    public String getEmail() { return email; }
    public String getMobile() { return mobile; }
    public String getPhone() { return phone; }
    public String getWhatsapp_no() { return whatsapp_no; }
    public String getAddress() { return address; }
    public String getCategory() { return category; }
    public String getCaste() { return caste; }
    public String getHouse() { return house; }
    public String getMarital_status() { return marital_status; }
    public String getClass_incharge() { return class_incharge; }
    public String getClass_incharge_mobile_no() { return class_incharge_mobile_no; }
    public String getFather_name() { return father_name; }
    public String getFather_salutation() { return father_salutation; }
    public String getFather_phone() { return father_phone; }
    public String getFather_image() { return father_image; }
    /**
     * The father and mother image setters are the only setters. A changed image goes into the
     * parcel JSON because writeToParcel serialises the current field values.
     */
    public void setFather_image(String father_image) { this.father_image = father_image; }
    public String getFather_occupation() { return father_occupation; }
    public String getFather_aadhaar_no() { return father_aadhaar_no; }
    public String getMother_name() { return mother_name; }
    public String getMother_salutation() { return mother_salutation; }
    public String getMother_phone() { return mother_phone; }
    public String getMother_image() { return mother_image; }
    public void setMother_image(String mother_image) { this.mother_image = mother_image; }
    public String getMother_aadhaar_no() { return mother_aadhaar_no; }
    public String getAnnual_income() { return annual_income; }
    public String getHeight() { return height; }
    public String getWeight() { return weight; }
    public String getBlood_group() { return blood_group; }
    public String getDental_hygiene() { return dental_hygiene; }
    public String getLeft_eye_vision() { return left_eye_vision; }
    public String getRight_eye_vision() { return right_eye_vision; }
    public String getAdmission_no() { return admission_no; }
    public String getAdmission_class() { return admission_class; }
    public String getAdmission_session() { return admission_session; }
    public String getRoll_no() { return roll_no; }
    public String getSr_no() { return sr_no; }
    public String getBoard_reg_no() { return board_reg_no; }
    public String getBoard_roll_no() { return board_roll_no; }
    public String getAadhaar_no() { return aadhaar_no; }
    public String getFamily_uid() { return family_uid; }
    public String getVoter_card_no() { return voter_card_no; }
    public String getReligion() { return religion; }
    public String getBpl() { return bpl; }
    public String getMinority() { return minority; }
    public String getOnly_one_child() { return only_one_child; }
    public String getBank_name() { return bank_name; }
    public String getBank_account_no() { return bank_account_no; }
    public String getIfsc_code() { return ifsc_code; }

    /**
     * Never null, so callers can read the name straight away.
     */
    public Transport getTransport() {
        // When transport is null, a new Transport is parsed from an empty JSON object, so its
        // fields hold Gson's defaults (null, 0 or false). The new object is not stored back, so
        // each such call returns a different instance and changes made to it are lost.
        return transport == null ? new Gson().fromJson("{}", Transport.class) : transport;
    }

    /**
     * These return the parsed arrays and list as they are, which is null when the reply left them
     * out; SProfileSubjectTabFragment and SQualificationTabFragment check for null before using
     * them.
     */
    public Subject[] getSubjects() { return subjects; }
    public Qualification[] getQualifications() { return qualifications; }
    public Document[] getDocuments() { return documents; }
    public List<Sibling> getSiblings() { return siblings; }

    /**
     * A subject with its teacher; the subject name is the base class's name.
     */
    public static class Subject extends com.renrira.ssms.model.Subject {
        /**
         * The teacher fields are optional; the subject tab hides the teacher line and the call
         * button when they are empty.
         */
        private String teacher_name;
        private String teacher_mobile;

        public String getSubject_name() { return getName(); }
        public String getTeacher_name() { return teacher_name; }
        public String getTeacher_mobile() { return teacher_mobile; }
    }

    /**
     * is_grade decides how obt_marks is read: as a grade point when true, or as marks out of
     * max_marks when false. All scores are strings and are shown as given.
     */
    public static class Qualification {
        private String class_group_name;
        private String class_name;
        private String board_name;
        private String session;
        private String roll_no;
        private boolean is_grade;
        private String obt_marks;
        private String max_marks;
        private String percentage;
        private String result;
        private String subjects;

        public String getClass_group_name() { return class_group_name; }
        public String getClass_name() { return class_name; }
        public String getBoard_name() { return board_name; }
        public String getSession() { return session; }
        public String getRoll_no() { return roll_no; }
        public boolean isIs_grade() { return is_grade; }
        public String getObt_marks() { return obt_marks; }
        public String getMax_marks() { return max_marks; }
        public String getPercentage() { return percentage; }
        public String getResult() { return result; }
        public String getSubjects() { return subjects; }
    }

    /**
     * A brother or sister studying in the same school.
     */
    public static class Sibling implements Parcelable {
        private long pk;
        private String name;
        private String image;
        private String class_name;

        public long getPk() { return pk; }
        public String getName() { return name; }
        public String getImage() { return image; }
        public String getClass_name() { return class_name; }

        /**
         * The fields are read in exactly the order writeToParcel writes them: pk, name, image,
         * class_name. Changing one side without the other would swap the values.
         */
        protected Sibling(Parcel in) {
            pk = in.readLong();
            name = in.readString();
            image = in.readString();
            class_name = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(pk);
            dest.writeString(name);
            dest.writeString(image);
            dest.writeString(class_name);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Sibling> CREATOR = new Creator<Sibling>() {
            @Override
            public Sibling createFromParcel(Parcel in) {
                return new Sibling(in);
            }

            @Override
            public Sibling[] newArray(int size) {
                return new Sibling[size];
            }
        };
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole student, including its nested arrays and sibling list, becomes a single
        // string. Fields Gson skips, such as static or transient ones, do not survive the trip.
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Student> CREATOR = new Creator<Student>() {
        @Override
        public Student createFromParcel(Parcel in) {
            // The single string written above is read back into a new Student, so the reader and
            // the writer must keep using the same Gson form.
            return new Gson().fromJson(in.readString(), Student.class);
        }

        @Override
        public Student[] newArray(int size) {
            return new Student[size];
        }
    };
}
