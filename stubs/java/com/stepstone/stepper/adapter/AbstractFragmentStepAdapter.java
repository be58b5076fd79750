// Stand-in for material-stepper (com.stepstone.stepper), which is not served: only the members the app calls.
package com.stepstone.stepper.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.stepstone.stepper.Step;

import java.util.HashMap;
import java.util.Map;

/**
 * A step adapter whose steps are fragments, shown through the given FragmentManager. Each step is
 * created once and then kept.
 */
public abstract class AbstractFragmentStepAdapter implements StepAdapter {
    protected final Context context;
    private final FragmentManager fragmentManager;
    private final Map<Integer, Step> steps = new HashMap<>();

    public AbstractFragmentStepAdapter(FragmentManager fm, Context context) {
        this.fragmentManager = fm;
        this.context = context;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    @Override
    public Step findStep(int position) {
        Step step = steps.get(position);
        if (step == null) {
            step = createStep(position);
            steps.put(position, step);
        }
        return step;
    }
}
