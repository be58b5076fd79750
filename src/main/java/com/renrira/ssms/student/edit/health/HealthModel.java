/*
 * Holds the editable health section of a student profile as a parcelable model, built from an
 * EditableStudentProfile through the inherited from helper and edited field by field through its
 * setters.
 */
package com.renrira.ssms.student.edit.health;

import com.renrira.ssms.student.edit.EditableStudentProfile;
import com.renrira.ssms.student.edit.StudentEditModel;

/**
 * Height, weight, vision, dental hygiene, blood group and physical disability.
 */
public class HealthModel extends StudentEditModel {
    /**
     * Height and weight are boxed Doubles, so they can be null, which keeps "not entered" apart
     * from a real value of zero.
     */
    private Double height;
    private Double weight;
    private String left_vision;
    private String right_vision;
    private String dental_hygiene;
    private String blood_group;
    private String physical_disability;
    /**
     * A primitive long, so a model that never had it set reports 0 rather than null.
     */
    private long physical_disability_pk;

    /**
     * Delegates to the base class's from helper, passing this class so the result comes back typed
     * as a HealthModel.
     */
    public static HealthModel newInstanceFrom(EditableStudentProfile profile) {
        return from(profile, HealthModel.class);
    }

    public Double getHeight() {
        return height;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public String getLeftVision() {
        return left_vision;
    }

    public void setLeftVision(String left_vision) {
        this.left_vision = left_vision;
    }

    public String getRightVision() {
        return right_vision;
    }

    public void setRightVision(String right_vision) {
        this.right_vision = right_vision;
    }

    public String getDentalHygiene() {
        return dental_hygiene;
    }

    public void setDentalHygiene(String dental_hygiene) {
        this.dental_hygiene = dental_hygiene;
    }

    public String getBloodGroup() {
        return blood_group;
    }

    public void setBloodGroup(String blood_group) {
        this.blood_group = blood_group;
    }

    public String getPhysicalDisability() {
        return physical_disability;
    }

    public void setPhysicalDisability(String physical_disability) {
        this.physical_disability = physical_disability;
    }

    public long getPhysicalDisabilityPk() {
        return physical_disability_pk;
    }

    public void setPhysicalDisabilityPk(long physical_disability_pk) {
        this.physical_disability_pk = physical_disability_pk;
    }

    /**
     * Android reads the public static field named CREATOR when it rebuilds this model from a
     * Parcel, for example from an Intent extra.
     */
    public static final Creator<HealthModel> CREATOR = creator(HealthModel.class);
}
