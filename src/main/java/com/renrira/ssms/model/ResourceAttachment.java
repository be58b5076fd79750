package com.renrira.ssms.model;

import android.os.Parcel;

/**
 * A file attached to a circular; the same shape as any served file.
 */
public class ResourceAttachment extends FileResource {

    protected ResourceAttachment(Parcel in) {
        super(in);
    }

    public static final Creator<ResourceAttachment> CREATOR = new Creator<ResourceAttachment>() {
        @Override
        public ResourceAttachment createFromParcel(Parcel in) {
            return new ResourceAttachment(in);
        }

        @Override
        public ResourceAttachment[] newArray(int size) {
            return new ResourceAttachment[size];
        }
    };
}
