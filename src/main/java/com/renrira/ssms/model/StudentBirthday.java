package com.renrira.ssms.model;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.List;

/**
 * A student with a birthday in the chosen range: name, class (des), photo, date of birth
 * (yyyy-MM-dd) and the numbers to call.
 */
public class StudentBirthday {

    private String name;
    private String des;
    private String image;
    private String dob;
    private List<Contact> contacts;

    public String getName() {
        return name;
    }

    public String getDes() {
        return des;
    }

    public String getImage() {
        return image;
    }

    public List<Contact> getContacts() {
        return contacts;
    }

    /**
     * The date of birth in the given pattern; the raw value when it is not yyyy-MM-dd, "" when
     * missing.
     */
    public String getBirthDateFormat(String pattern) {
        if (dob == null) return "";
        try {
            return LocalDate.parse(dob).format(DateTimeFormatter.ofPattern(pattern));
        } catch (DateTimeParseException e) {
            return dob;
        }
    }

    /**
     * Day and month of the birthday, which groups the list.
     */
    public String getFilterDate() {
        return getBirthDateFormat("d MMMM");
    }
}
