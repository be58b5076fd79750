/*
 * Holds one letter record read-only. Each field has a getter, and nothing in the class assigns a
 * field, so a Letter keeps whatever values it was built with. The attachment accessors cope with a
 * missing list so callers need no null check.
 */
package com.renrira.ssms.letter.model;

import com.renrira.ssms.model.FileResource;

/**
 * An entry of the letter diary (a letter received) or of the dispatch register (a letter sent).
 * Dates are "yyyy-MM-dd" strings as the server sends them.
 */
public class Letter {
    private long pk;
    /**
     * All of these stay text. The dates use zero-padded year-month-day order, so comparing them as
     * plain strings gives the same order as comparing the dates.
     */
    private String sr_no, letter_no, ref_no, subject, description, letter_from, letter_to,
            letter_date, arrival_date, dispatch_date, file_head, address;
    private boolean replied;
    private FileResource[] attachments;

    public long getPk() {
        return pk;
    }

    public String getSr_no() {
        return sr_no;
    }

    public String getLetter_no() {
        return letter_no;
    }

    public String getRef_no() {
        return ref_no;
    }

    public String getSubject() {
        return subject;
    }

    public String getDescription() {
        return description;
    }

    public String getLetter_from() {
        return letter_from;
    }

    public String getLetter_to() {
        return letter_to;
    }

    public String getLetter_date() {
        return letter_date;
    }

    public String getArrival_date() {
        return arrival_date;
    }

    public String getDispatch_date() {
        return dispatch_date;
    }

    public String getFile_head() {
        return file_head;
    }

    public String getAddress() {
        return address;
    }

    public boolean isReplied() {
        return replied;
    }

    public boolean hasAttachments() {
        // False for a null array and for an empty one, which matches getAttachments returning zero
        // elements in both cases.
        return attachments != null && attachments.length > 0;
    }

    public FileResource[] getAttachments() {
        // Gives a new empty array when none were sent, so callers can loop without a null check. A
        // non-null array is returned as is, so changes to its slots reach this Letter.
        return attachments == null ? new FileResource[0] : attachments;
    }
}
