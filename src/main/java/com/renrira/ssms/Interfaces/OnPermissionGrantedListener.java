/*
 * Callback with no arguments, run through onPermissionGranted.
 */
package com.renrira.ssms.Interfaces;

public interface OnPermissionGrantedListener {
    void onPermissionGranted();
}
