// Stand-in for material-stepper (com.stepstone.stepper), which is not served: only the members the app calls.
package com.stepstone.stepper.adapter;

import com.stepstone.stepper.Step;

/**
 * Gives a StepperLayout its steps.
 */
public interface StepAdapter {
    Step createStep(int position);

    Step findStep(int position);

    int getCount();
}
