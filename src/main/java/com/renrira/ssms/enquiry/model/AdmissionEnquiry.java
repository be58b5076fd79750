/*
 * Models one admission enquiry as Gson reads it from the server, mapping snake_case JSON names
 * through SerializedName. Static methods reach the enquiry service: each builds the Retrofit call
 * with the "mobile" platform and the token, then passes it to the inherited callService with the
 * reply class and the caller's callback. The staff list uses the display getters and hands
 * toFormData to the form for editing. Page and Options are the reply shapes of the list and
 * options calls.
 */
package com.renrira.ssms.enquiry.model;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.app.model.StationDetail;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.enquiry.service.EnquiryService;
import com.renrira.ssms.user.model.Entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An admission enquiry as the staff list shows it. The raw JSON is kept too, so the enquiry can be
 * handed back to the form for editing under the form's keys.
 */
public class AdmissionEnquiry extends Entity {
    private long pk;
    @SerializedName("enquiry_no")
    private String enquiryNo;
    private String name;
    @SerializedName("father_name")
    private String fatherName;
    private String address;
    private String contact;
    private UniqueObject status;
    /**
     * The JSON name "class" is a Java keyword, so the field needs another name plus this mapping.
     */
    @SerializedName("class")
    private UniqueObject className;
    private String gender;
    @SerializedName("mother_name")
    private String motherName;
    private String dob;
    private UniqueObject source;
    private StationDetail station;
    private String email;
    private String landmark;
    @SerializedName("pin_code")
    private String pinCode;
    @SerializedName("father_contact")
    private String fatherContact;
    @SerializedName("mother_contact")
    private String motherContact;
    private String state;
    private String city;
    @SerializedName("next_action")
    private UniqueObject nextAction;
    @SerializedName("next_action_date")
    private String nextActionDate;
    @SerializedName("next_action_time")
    private String nextActionTime;

    /**
     * The whole enquiry is sent as one string argument, and the reply is parsed as a raw
     * JsonObject.
     */
    public static void saveNewEnquiry(Context context, String token, String enquiryData, Callback<JsonObject> callback) {
        callService(context, callback, ServiceLoader.createService(EnquiryService.class)
                .saveAdmissionEnquiry("mobile", token, enquiryData), true, JsonObject.class);
    }

    /**
     * search may be null; the staff list passes null to get every enquiry.
     */
    public static void enquiries(Context context, String token, int offset, int pageSize, String search, Callback<AdmissionEnquiry.Page> callback) {
        callService(context, callback, ServiceLoader.createService(EnquiryService.class)
                .admissionEnquiries("mobile", token, offset, pageSize, search), true, AdmissionEnquiry.Page.class);
    }

    public static void options(Context context, String token, Callback<Options> callback) {
        callService(context, callback, ServiceLoader.createService(EnquiryService.class)
                .admissionEnquiryOptions("mobile", token), true, Options.class);
    }

    public long getPk() { return pk; }
    public String getEnquiryNo() { return enquiryNo; }
    public String getName() { return name; }
    public String getFatherName() { return fatherName; }
    public String getAddress() { return address; }
    public String getContact() { return contact; }
    /**
     * Status is a choice object, so a missing status gives null, which a TextView shows as empty.
     */
    public String getStatusName() { return status == null ? null : status.getName(); }

    /**
     * The enquiry's values under the form's keys, for editing it. Keys without a value are left
     * out, as the form does.
     */
    public HashMap<String, Object> toFormData() {
        // Returns a HashMap because it is Serializable, which lets Intent.putExtra carry it. Each
        // key equals the field's JSON name. Choice fields stay UniqueObject instances, which
        // ChoiceDialogs.asChoice reads directly. pk and enquiryNo are not copied; the list passes
        // pk separately.
        HashMap<String, Object> data = new HashMap<>();
        put(data, "name", name);
        put(data, "class", className);
        put(data, "father_name", fatherName);
        put(data, "gender", gender);
        put(data, "mother_name", motherName);
        put(data, "dob", dob);
        put(data, "source", source);
        put(data, "contact", contact);
        put(data, "station", station);
        put(data, "address", address);
        put(data, "email", email);
        put(data, "landmark", landmark);
        put(data, "pin_code", pinCode);
        put(data, "father_contact", fatherContact);
        put(data, "mother_contact", motherContact);
        put(data, "state", state);
        put(data, "city", city);
        put(data, "status", status);
        put(data, "next_action", nextAction);
        put(data, "next_action_date", nextActionDate);
        put(data, "next_action_time", nextActionTime);
        return data;
    }

    /**
     * Null values are skipped so a missing value is simply absent, the same way the steps remove
     * cleared values.
     */
    private static void put(Map<String, Object> map, String key, Object value) {
        if (value != null) map.put(key, value);
    }

    /**
     * One page of the enquiry list.
     */
    public static class Page {
        /**
         * Null when the reply has no enquiries list; the staff list treats that as an empty page.
         */
        private List<AdmissionEnquiry> enquiries;

        public List<AdmissionEnquiry> getEnquiries() {
            return enquiries;
        }
    }

    /**
     * The choices of the enquiry form.
     */
    public static class Options {
        /**
         * Any list is null if the reply lacks it, and ChoiceDialogs.pick then shows no dialog.
         */
        private List<UniqueObject> classes;
        private List<UniqueObject> sources;
        private List<UniqueObject> statuses;
        @SerializedName("next_actions")
        private List<UniqueObject> nextActions;

        public List<UniqueObject> getClasses() { return classes; }
        public List<UniqueObject> getSources() { return sources; }
        public List<UniqueObject> getStatuses() { return statuses; }
        public List<UniqueObject> getNextActions() { return nextActions; }
    }
}
