package com.renrira.ssms.enquiry.fragments;

import com.renrira.ssms.enquiry.EnquiryDataUpdater;

/**
 * The contact step of the admission enquiry form; the same step the student's enquiry form uses.
 */
public class EnquiryContactDetailStepFragment extends com.renrira.ssms.student.enquiry.EnquiryContactDetailStepFragment {

    /** Used when the system recreates the step. */
    public EnquiryContactDetailStepFragment() {
    }

    public EnquiryContactDetailStepFragment(EnquiryDataUpdater enquiryDataUpdater) {
        super(enquiryDataUpdater);
    }
}
