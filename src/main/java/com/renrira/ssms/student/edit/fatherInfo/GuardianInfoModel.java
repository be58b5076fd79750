/*
 * Turns one parent's prefixed profile keys into a plain set of fields and back again, so one model
 * serves both parents. newInstanceFrom strips the chosen parent's prefix from matching keys, and
 * toProfileData adds it again. guardian_type is the only link between the two directions, and it
 * travels in the parcel with the rest.
 */
package com.renrira.ssms.student.edit.fatherInfo;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.renrira.ssms.student.edit.EditableStudentProfile;
import com.renrira.ssms.student.edit.StudentEditModel;

/**
 * One parent's details. The profile keeps them under "father_" or "mother_" keys; this model keeps
 * them without the prefix, together with which parent it is.
 */
public class GuardianInfoModel extends StudentEditModel {
    /**
     * Set only by newInstanceFrom. Gson writes it into parcels by its enum name, so the type
     * survives a trip through an intent.
     */
    private GuardianType guardian_type;
    private String image;
    private String salutation;
    private String name;
    private int age;
    private String email;
    private String phone;
    private String qualification;
    private String occupation;
    private String annual_income;
    private String aadhaar_id;

    public static GuardianInfoModel newInstanceFrom(GuardianType type, EditableStudentProfile profile) {
        Gson gson = new Gson();
        JsonObject source = gson.toJsonTree(profile).getAsJsonObject();
        JsonObject target = new JsonObject();
        // For MOTHER the prefix is "mother_": "mother_name" becomes "name", "mother_age" becomes
        // "age", and every "father_" key is skipped.
        String prefix = type.getPrefix() + "_";
        for (String key : source.keySet()) {
            // The student's own keys, such as "image" or "first_name", lack the prefix and are not
            // copied. Profile fields that are null are missing from the tree, so they stay null
            // here.
            if (key.startsWith(prefix)) target.add(key.substring(prefix.length()), source.get(key));
        }
        GuardianInfoModel model = gson.fromJson(target, GuardianInfoModel.class);
        // Set after parsing, because the profile's JSON has no guardian_type key.
        model.guardian_type = type;
        return model;
    }

    @Override
    public EditableStudentProfile toProfileData() {
        Gson gson = new Gson();
        JsonObject source = gson.toJsonTree(this).getAsJsonObject();
        // Removed so that it is not written back as a "father_guardian_type" key, which the
        // profile does not have.
        source.remove("guardian_type");
        JsonObject target = new JsonObject();
        // With no type the keys go back unprefixed, and then only keys that are also profile
        // fields, such as image, are read.
        String prefix = guardian_type == null ? "" : guardian_type.getPrefix() + "_";
        // With FATHER, "name" becomes "father_name". Age is an int and always present, so the
        // profile always gets that parent's age, 0 if it was never set.
        for (String key : source.keySet()) target.add(prefix + key, source.get(key));
        return gson.fromJson(target, EditableStudentProfile.class);
    }

    public GuardianType getGuardianType() { return guardian_type; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getSalutation() { return salutation; }
    public void setSalutation(String salutation) { this.salutation = salutation; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getAge() { return age; }
    public void setAge(int age) { this.age = age; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getQualification() { return qualification; }
    public void setQualification(String qualification) { this.qualification = qualification; }
    public String getOccupation() { return occupation; }
    public void setOccupation(String occupation) { this.occupation = occupation; }
    public String getAnnualIncome() { return annual_income; }
    public void setAnnualIncome(String annualIncome) { this.annual_income = annualIncome; }
    public String getAadhaarId() { return aadhaar_id; }
    public void setAadhaarId(String aadhaarId) { this.aadhaar_id = aadhaarId; }

    public static final Creator<GuardianInfoModel> CREATOR = creator(GuardianInfoModel.class);
}
