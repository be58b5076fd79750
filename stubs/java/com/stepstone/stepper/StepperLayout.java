// Stand-in for material-stepper (com.stepstone.stepper), which is not served: only the members the app calls.
package com.stepstone.stepper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;
import com.stepstone.stepper.adapter.StepAdapter;

/**
 * A plain step container: the current step's fragment above a Back / Next (Complete on the last
 * step) bar. Next and Complete go on only when enabled and the step verifies.
 */
public class StepperLayout extends LinearLayout {

    public interface StepperListener {
        void onCompleted(View completeButton);

        void onError(VerificationError verificationError);

        void onStepSelected(int newStepPosition);

        void onReturn();
    }

    private final FrameLayout content;
    private final Button backButton;
    private final Button nextButton;
    private StepAdapter adapter;
    private StepperListener listener;
    private int currentStepPosition;
    private boolean nextEnabled = true;
    private boolean completeEnabled = true;
    private boolean nextVerificationFailed;
    private boolean completeVerificationFailed;

    public StepperLayout(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library, which reads its ms_ layout attributes (stepper type, button texts and
     * colours), this stub reads none of them and always draws the same two-button bar with no step
     * indicator.
     */
    public StepperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new FrameLayout(context);
        content.setId(View.generateViewId());
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout bar = new LinearLayout(context);
        backButton = new Button(context);
        backButton.setText("Back");
        nextButton = new Button(context);
        bar.addView(backButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(nextButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        backButton.setOnClickListener(v -> onBackClicked());
        nextButton.setOnClickListener(v -> onNextClicked());
    }

    public void setAdapter(StepAdapter adapter) {
        this.adapter = adapter;
        currentStepPosition = 0;
        showCurrentStep();
    }

    public StepAdapter getAdapter() {
        return adapter;
    }

    public void setListener(StepperListener listener) {
        this.listener = listener;
    }

    public int getCurrentStepPosition() {
        return currentStepPosition;
    }

    public void setNextButtonEnabled(boolean enabled) {
        nextEnabled = enabled;
        updateButtons();
    }

    public void setNextButtonVerificationFailed(boolean failed) {
        nextVerificationFailed = failed;
    }

    public void setCompleteButtonEnabled(boolean enabled) {
        completeEnabled = enabled;
        updateButtons();
    }

    public void setCompleteButtonVerificationFailed(boolean failed) {
        completeVerificationFailed = failed;
    }

    private boolean isLastStep() {
        return adapter != null && currentStepPosition == adapter.getCount() - 1;
    }

    public void onBackClicked() {
        if (currentStepPosition > 0) {
            currentStepPosition--;
            showCurrentStep();
        } else if (listener != null) {
            listener.onReturn();
        }
    }

    private void onNextClicked() {
        if (adapter == null) return;
        Step step = adapter.findStep(currentStepPosition);
        VerificationError error = step.verifyStep();
        // In material-stepper the verification-failed flags only make the button look disabled
        // while it stays clickable, so a step that verifies still moves on; here a set flag stops
        // the move and sends the listener an error with an empty message.
        boolean blocked = isLastStep() ? (!completeEnabled || completeVerificationFailed) : (!nextEnabled || nextVerificationFailed);
        if (error != null || blocked) {
            if (error != null) step.onError(error);
            if (listener != null) listener.onError(error != null ? error : new VerificationError(""));
            return;
        }
        if (isLastStep()) {
            if (listener != null) listener.onCompleted(nextButton);
        } else {
            currentStepPosition++;
            showCurrentStep();
        }
    }

    private void showCurrentStep() {
        if (adapter == null || adapter.getCount() == 0) return;
        Step step = adapter.findStep(currentStepPosition);
        if (adapter instanceof AbstractFragmentStepAdapter && step instanceof Fragment) {
            ((AbstractFragmentStepAdapter) adapter).getFragmentManager().beginTransaction()
                    .replace(content.getId(), (Fragment) step)
                    .commitNow();
        }
        step.onSelected();
        updateButtons();
        if (listener != null) listener.onStepSelected(currentStepPosition);
    }

    private void updateButtons() {
        backButton.setVisibility(currentStepPosition > 0 ? VISIBLE : INVISIBLE);
        nextButton.setText(isLastStep() ? "Complete" : "Next");
        nextButton.setEnabled(isLastStep() ? completeEnabled : nextEnabled);
    }
}
