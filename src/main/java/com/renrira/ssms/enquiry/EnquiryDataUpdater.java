package com.renrira.ssms.enquiry;

/**
 * Holds the values an admission enquiry's steps collect, keyed by the names in
 * AddOrEditAdmissionEnquiryActivity.AdmissionEnquiryKey.
 */
public interface EnquiryDataUpdater {
    void updateValue(String key, Object value);

    void removeValue(String key);

    Object getValue(String key);
}
