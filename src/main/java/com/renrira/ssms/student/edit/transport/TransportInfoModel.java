/*
 * Holds a student's pick and drop vehicle choices as a parcelable model made from an
 * EditableStudentProfile. Each vehicle is stored as a display name together with a pk.
 */
package com.renrira.ssms.student.edit.transport;

import com.renrira.ssms.student.edit.EditableStudentProfile;
import com.renrira.ssms.student.edit.StudentEditModel;

/**
 * The pick and drop vehicles.
 */
public class TransportInfoModel extends StudentEditModel {
    /**
     * Each name field is paired with a pk field. Setting one does not update the other, so whoever
     * calls the setters has to keep each pair consistent.
     */
    private String pick_point_vehicle;
    /**
     * The pk fields are primitive longs, so a vehicle that was never set reads as 0.
     */
    private long pick_vehicle_pk;
    private String drop_point_vehicle;
    private long drop_vehicle_pk;

    /**
     * Uses the base class's from helper with this class to get a typed TransportInfoModel.
     */
    public static TransportInfoModel newInstance(EditableStudentProfile profile) {
        return from(profile, TransportInfoModel.class);
    }

    /**
     * The accessors are named PickVehicleName and DropVehicleName, while they read and write the
     * pick_point_vehicle and drop_point_vehicle fields.
     */
    public String getPickVehicleName() {
        return pick_point_vehicle;
    }

    public void setPickVehicleName(String pick_point_vehicle) {
        this.pick_point_vehicle = pick_point_vehicle;
    }

    public long getPickVehiclePk() {
        return pick_vehicle_pk;
    }

    public void setPickVehiclePk(long pick_vehicle_pk) {
        this.pick_vehicle_pk = pick_vehicle_pk;
    }

    public String getDropVehicleName() {
        return drop_point_vehicle;
    }

    public void setDropVehicleName(String drop_point_vehicle) {
        this.drop_point_vehicle = drop_point_vehicle;
    }

    public long getDropVehiclePk() {
        return drop_vehicle_pk;
    }

    public void setDropVehiclePk(long drop_vehicle_pk) {
        this.drop_vehicle_pk = drop_vehicle_pk;
    }

    /**
     * The CREATOR field Android looks up by name to rebuild this model from a Parcel.
     */
    public static final Creator<TransportInfoModel> CREATOR = creator(TransportInfoModel.class);
}
