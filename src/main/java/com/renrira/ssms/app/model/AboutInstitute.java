/*
 * Data holder that Gson fills from the server's JSON, exposing each value through a getter and
 * offering no setters. Field names are the JSON keys themselves, except youTubeLink. Any key
 * absent from the JSON leaves its field null, so every getter can return null.
 */
package com.renrira.ssms.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * The institute's full profile for signed-in users: address, board and affiliation, contacts and social links.
 */
public class AboutInstitute {

    /**
     * Snake-case names are kept so that Gson matches them to the JSON keys with no annotation;
     * renaming one breaks that match.
     */
    private String academic_partner_logo;
    private String academic_partner_title;
    private String address;
    private String affiliation_no;
    private String alternate_phones;
    private String board;
    private String board_title;
    private String city;
    private String email;
    private String fb_link;
    private String instagram_link;
    private String logo;
    private String mobile;
    private String name;
    private String phone;
    private String school_code;
    private String state;
    private String station;
    private String website;
    /**
     * The JSON key differs from the field name here, so the annotation does the mapping.
     */
    @SerializedName("you_tube_link")
    private String youTubeLink;

    public String getAcademic_partner_logo() {
        return academic_partner_logo;
    }

    public String getAcademic_partner_title() {
        return academic_partner_title;
    }

    public String getAddress() {
        return address;
    }

    public String getAffiliation_no() {
        return affiliation_no;
    }

    public String getAlternate_phones() {
        return alternate_phones;
    }

    public String getBoard() {
        return board;
    }

    public String getBoard_title() {
        return board_title;
    }

    public String getCity() {
        return city;
    }

    public String getEmail() {
        return email;
    }

    public String getFb_link() {
        return fb_link;
    }

    public String getInstagram_link() {
        return instagram_link;
    }

    public String getLogo() {
        return logo;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getSchool_code() {
        return school_code;
    }

    public String getState() {
        return state;
    }

    public String getStation() {
        return station;
    }

    public String getWebsite() {
        return website;
    }

    public String getYouTubeLink() {
        return youTubeLink;
    }
}
