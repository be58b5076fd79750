// Stand-in for material-stepper (com.stepstone.stepper), which is not served: only the members the app calls.
package com.stepstone.stepper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One page of a StepperLayout; it is a Fragment that also implements this interface.
 */
public interface Step {
    @Nullable
    VerificationError verifyStep();

    void onSelected();

    void onError(@NonNull VerificationError error);
}
