// Stand-in for material-stepper (com.stepstone.stepper), which is not served: only the members the app calls.
package com.stepstone.stepper;

/**
 * Why a step cannot be left yet.
 */
public class VerificationError {
    private final String errorMessage;

    public VerificationError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
