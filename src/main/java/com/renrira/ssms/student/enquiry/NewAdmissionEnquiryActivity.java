package com.renrira.ssms.student.enquiry;

import com.renrira.ssms.enquiry.AddOrEditAdmissionEnquiryActivity;

/**
 * The student menu's admission enquiry: the same three-step enquiry form, started empty, for a
 * brother or sister who wants admission.
 */
public class NewAdmissionEnquiryActivity extends AddOrEditAdmissionEnquiryActivity {
}
