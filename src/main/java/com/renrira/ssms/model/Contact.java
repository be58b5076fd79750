/*
 * Describes a dialable number with a label and its owner type. The empty constructor serves JSON
 * parsing, and the three-argument one serves entries built in code.
 */
package com.renrira.ssms.model;

import com.google.gson.annotations.SerializedName;

/**
 * A phone number to dial, with its label and whose number it is.
 */
public class Contact {

    public enum ContactType {
        PERSONAL, FATHER, MOTHER
    }

    @SerializedName("name")
    private String name;
    @SerializedName("contact_number")
    private String contactNumber;
    /**
     * The JSON value maps to ContactType by exact constant name. Under Gson's default enum
     * handling, anything other than PERSONAL, FATHER or MOTHER leaves type null.
     */
    @SerializedName("type")
    private ContactType type;

    public Contact() {
    }

    public Contact(String name, String contactNumber, ContactType type) {
        this.name = name;
        this.contactNumber = contactNumber;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public ContactType getType() {
        return type;
    }
}
