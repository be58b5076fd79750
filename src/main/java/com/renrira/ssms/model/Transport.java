/*
 * Describes a student's transport as two legs, pick-up and drop. Each leg has a stop, a time, a
 * vehicle key, a registration number, a route and operators. The class and its nested
 * LocationPoint and Operator are all Parcelable, and each writeToParcel has a Parcel constructor
 * that reads the same fields in the same order. getPickLocationPoint and getDropLocationPoint fold
 * the leg-prefixed fields into one LocationPoint, so either leg can be handled through one type.
 */
package com.renrira.ssms.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

@SuppressWarnings({"unused"})
public class Transport implements Parcelable {
    private String pick_time;
    private String drop_time;
    private String pick_point;
    private String drop_point;
    // Final with no setter: the Parcel constructor is the only code here that assigns the two
    // route fields.
    private final String drop_route;
    private final String pick_route;
    private String name;
    private String pick_registration_no;
    private String drop_registration_no;
    // Operator arrays are parcelled as typed arrays, so a null array comes back as null and each
    // element is rebuilt through Operator.CREATOR.
    private Operator[] pick_operators;
    private Operator[] drop_operators;
    private long pick_vehicle_pk;
    private long drop_vehicle_pk;


    public String getPick_time() {
        return pick_time;
    }

    public void setPick_time(String pick_time) {
        this.pick_time = pick_time;
    }

    public String getDrop_time() {
        return drop_time;
    }

    public void setDrop_time(String drop_time) {
        this.drop_time = drop_time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPick_registration_no() {
        return pick_registration_no;
    }

    public void setPick_registration_no(String pick_registration_no) {
        this.pick_registration_no = pick_registration_no;
    }

    public String getDrop_registration_no() {
        return drop_registration_no;
    }

    public void setDrop_registration_no(String drop_registration_no) {
        this.drop_registration_no = drop_registration_no;
    }

    public Operator[] getPick_operators() {
        return pick_operators;
    }

    public void setPick_operators(Operator[] pick_operators) {
        this.pick_operators = pick_operators;
    }

    public Operator[] getDrop_operators() {
        return drop_operators;
    }

    public void setDrop_operators(Operator[] drop_operators) {
        this.drop_operators = drop_operators;
    }

    public long getPick_vehicle_pk() {
        return pick_vehicle_pk;
    }

    public void setPick_vehicle_pk(long pick_vehicle_pk) {
        this.pick_vehicle_pk = pick_vehicle_pk;
    }

    public long getDrop_vehicle_pk() {
        return drop_vehicle_pk;
    }

    public void setDrop_vehicle_pk(long drop_vehicle_pk) {
        this.drop_vehicle_pk = drop_vehicle_pk;
    }

    public String getPick_point() {
        return pick_point;
    }

    public void setPick_point(String pick_point) {
        this.pick_point = pick_point;
    }

    public String getDrop_point() {
        return drop_point;
    }

    public void setDrop_point(String drop_point) {
        this.drop_point = drop_point;
    }

    public String getDrop_route() {
        return drop_route;
    }

    public String getPick_route() {
        return pick_route;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The write order here differs from the declaration order, with the routes written last.
        // The Parcel constructor reads in this exact order, so any reordering must be made in both
        // places.
        dest.writeString(pick_time);
        dest.writeString(drop_time);
        dest.writeString(pick_point);
        dest.writeString(drop_point);
        dest.writeString(name);
        dest.writeString(pick_registration_no);
        dest.writeString(drop_registration_no);
        dest.writeTypedArray(pick_operators, flags);
        dest.writeTypedArray(drop_operators, flags);
        dest.writeLong(pick_vehicle_pk);
        dest.writeLong(drop_vehicle_pk);
        dest.writeString(drop_route);
        dest.writeString(pick_route);
    }


    // Builds a fresh LocationPoint from the drop-prefixed fields. The operators array is passed by
    // reference, so changes to its elements show through both objects.
    public LocationPoint getDropLocationPoint() {
        return new LocationPoint(
                drop_vehicle_pk,
                drop_point,
                drop_time,
                drop_registration_no,
                drop_operators,
                drop_route);
    }

    // Pick-up counterpart of getDropLocationPoint, built only from pick-prefixed fields.
    public LocationPoint getPickLocationPoint() {
        return new LocationPoint(
                pick_vehicle_pk,
                pick_point,
                pick_time,
                pick_registration_no,
                pick_operators,
                pick_route);
    }

    protected Transport(Parcel in) {
        pick_time = in.readString();
        drop_time = in.readString();
        pick_point = in.readString();
        drop_point = in.readString();
        name = in.readString();
        pick_registration_no = in.readString();
        drop_registration_no = in.readString();
        pick_operators = in.createTypedArray(Operator.CREATOR);
        drop_operators = in.createTypedArray(Operator.CREATOR);
        pick_vehicle_pk = in.readLong();
        drop_vehicle_pk = in.readLong();
        // The routes are read after the vehicle keys to match writeToParcel. Reading them earlier
        // would give another string's bytes to the wrong field.
        drop_route = in.readString();
        pick_route = in.readString();
    }

    public static final Creator<Transport> CREATOR = new Creator<Transport>() {
        @Override
        public Transport createFromParcel(Parcel in) {
            return new Transport(in);
        }

        @Override
        public Transport[] newArray(int size) {
            return new Transport[size];
        }
    };

    @SuppressWarnings({"unused", "CanBeFinal"})
    public static class LocationPoint implements Parcelable {
        private final long vehiclePk;
        private final String name;
        private final String time;
        private final String vehicleNo;
        private final Operator[] operators;
        private final String route;

        public LocationPoint(long vehiclePk, String name, String time, String vehicleNo, Operator[] operators, String route) {
            this.vehiclePk = vehiclePk;
            this.name = name;
            this.time = time;
            this.vehicleNo = vehicleNo;
            this.operators = operators;
            this.route = route;
        }

        // Reads in the same order that writeToParcel below writes: key, name, time, vehicle
        // number, operators, route.
        protected LocationPoint(Parcel in) {
            vehiclePk = in.readLong();
            name = in.readString();
            time = in.readString();
            vehicleNo = in.readString();
            operators = in.createTypedArray(Operator.CREATOR);
            route = in.readString();
        }

        public static final Creator<LocationPoint> CREATOR = new Creator<LocationPoint>() {
            @Override
            public LocationPoint createFromParcel(Parcel in) {
                return new LocationPoint(in);
            }

            @Override
            public LocationPoint[] newArray(int size) {
                return new LocationPoint[size];
            }
        };

        public long getVehiclePk() {
            return vehiclePk;
        }

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }

        public Operator[] getOperators() {
            return operators;
        }

        public String getRoute() {
            return route;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(vehiclePk);
            dest.writeString(name);
            dest.writeString(time);
            dest.writeString(vehicleNo);
            dest.writeTypedArray(operators, flags);
            dest.writeString(route);
        }
    }

    // A person attached to a vehicle leg. The fields are package-private, so classes in this
    // package can set them directly, and image has only a getter.
    public static class Operator implements Parcelable {

        String name;
        String designation;
        String mobile;
        String image;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesignation() {
            return designation;
        }

        public void setDesignation(String designation) {
            this.designation = designation;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getImage() {
            return image;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(designation);
            dest.writeString(mobile);
            dest.writeString(image);
        }

        /**
         * This is the only constructor, so a plain new Operator() is not available. The four
         * strings are read in the order writeToParcel wrote them.
         */
        protected Operator(Parcel in) {
            name = in.readString();
            designation = in.readString();
            mobile = in.readString();
            image = in.readString();
        }

        public static final Creator<Operator> CREATOR = new Creator<Operator>() {
            @Override
            public Operator createFromParcel(Parcel in) {
                return new Operator(in);
            }

            @Override
            public Operator[] newArray(int size) {
                return new Operator[size];
            }
        };
    }

}
