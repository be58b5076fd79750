/*
 * Holds one visitor's details and gate times, carries them between Android components as a
 * Parcelable, and gives list diffing both an identity (pk alone) and a content check. Swipes go
 * through setInsideTime, which reads isInside before it changes either time. Each call therefore
 * alternates a visitor between in and out.
 */
package com.renrira.ssms.visitor_pass.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

/**
 * A visitor at the gate. A visitor who came in and has no out time yet is inside.
 */
public class Visitor implements Parcelable {
    /**
     * The identity used by equals and hashCode; it has no setter and is filled only from a Parcel,
     * so a visitor made with the no-argument constructor keeps 0.
     */
    private long pk;
    private String name;
    private String phone;
    private String address;
    private String email;
    private String vehicle_no;
    private String purpose;
    private String image;
    /**
     * Both times are strings; setInsideTime writes them as HH:mm:ss, and null or empty means
     * unset.
     */
    private String in_time;
    private String out_time;

    public Visitor() {
    }

    public boolean isInside() {
        return !TextUtils.isEmpty(in_time) && TextUtils.isEmpty(out_time);
    }

    /**
     * Records a swipe at the given time: a visitor inside goes out, anyone else comes in.
     */
    public void setInsideTime(LocalTime time) {
        String value = time.format(DateTimeFormatter.ofPattern("HH:mm:ss"));
        // The state is read before either field changes: with in 09:00:00 and no out time the
        // visitor is inside, so a swipe at 17:30:00 sets out_time to 17:30:00.
        if (isInside()) {
            out_time = value;
        } else {
            in_time = value;
            // Clearing out_time makes the new visit count as inside; with in 09:00:00 and out
            // 17:30:00, a swipe at 18:00:00 gives in 18:00:00 and no out time.
            out_time = null;
        }
    }

    public long getPk() { return pk; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getVehicle_no() { return vehicle_no; }
    public void setVehicle_no(String vehicle_no) { this.vehicle_no = vehicle_no; }
    public String getPurpose() { return purpose; }
    public String getImage() { return image; }
    public String getIn_time() { return in_time; }
    public String getOut_time() { return out_time; }
    public void setOut_time(String out_time) { this.out_time = out_time; }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof Visitor)) return false;
        return pk == ((Visitor) o).pk;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(pk);
    }

    /**
     * True when everything a row shows is the same.
     */
    public boolean sameContent(Visitor other) {
        // Vehicle number and the exact times are left out and only whether the visitor is inside
        // counts, so a change to vehicle_no alone reads as unchanged.
        return Objects.equals(name, other.name) && Objects.equals(phone, other.phone)
                && Objects.equals(address, other.address) && Objects.equals(email, other.email)
                && Objects.equals(purpose, other.purpose) && Objects.equals(image, other.image)
                && isInside() == other.isInside();
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; adding or moving a field in one
     * place needs the same change in the other.
     */
    protected Visitor(Parcel in) {
        pk = in.readLong();
        name = in.readString();
        phone = in.readString();
        address = in.readString();
        email = in.readString();
        vehicle_no = in.readString();
        purpose = in.readString();
        image = in.readString();
        in_time = in.readString();
        out_time = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(pk);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(address);
        dest.writeString(email);
        dest.writeString(vehicle_no);
        dest.writeString(purpose);
        dest.writeString(image);
        dest.writeString(in_time);
        dest.writeString(out_time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Visitor> CREATOR = new Creator<Visitor>() {
        @Override
        public Visitor createFromParcel(Parcel in) {
            return new Visitor(in);
        }

        @Override
        public Visitor[] newArray(int size) {
            return new Visitor[size];
        }
    };
}
