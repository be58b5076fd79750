package com.renrira.ssms.base;

/**
 * Lets a fragment hand data up to its host activity.
 */
public interface OnUpdateActivityDataListener {
    void updateActivity(Object object);
}
