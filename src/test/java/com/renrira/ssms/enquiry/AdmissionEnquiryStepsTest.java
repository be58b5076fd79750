package com.renrira.ssms.enquiry;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;

import com.renrira.ssms.R;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.student.enquiry.NewAdmissionEnquiryActivity;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.TestUsers;
import com.stepstone.stepper.StepperLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdmissionEnquiryStepsTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("people/admission_enquiry");

    private static Button nextButton(StepperLayout stepper) {
        View bar = stepper.getChildAt(1);
        return (Button) ((android.view.ViewGroup) bar).getChildAt(1);
    }

    /**
     * The screen builds its steps through AsyncTask's shared serial queue, which outlives a test
     * under Robolectric; a task an earlier test left behind must not hold this one back.
     */
    @Before
    public void freshBackgroundQueue() {
        AsyncTask.setDefaultExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Test
    public void eachStepWaitsForItsRequiredFieldsAndTheEnquiryIsSent() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        NewAdmissionEnquiryActivity activity = Robolectric.buildActivity(NewAdmissionEnquiryActivity.class).setup().get();
        StepperLayout stepper = activity.findViewById(R.id.stepperLayout);
        Await.until(() -> stepper.getAdapter() != null);

        activity.updateValue("name", "Ishaan Mehta");
        assertFalse(nextButton(stepper).isEnabled());
        activity.updateValue("class", UniqueObject.of(1, "I"));
        activity.updateValue("father_name", "Vikas Mehta");
        activity.updateValue("gender", "Male");
        activity.updateValue("source", UniqueObject.of(2, "Newspaper"));
        assertTrue(nextButton(stepper).isEnabled());
        nextButton(stepper).performClick();

        activity.updateValue("contact", "9822200009");
        nextButton(stepper).performClick();
        assertFalse(nextButton(stepper).isEnabled());
        activity.updateValue("status", UniqueObject.of(3, "Follow up"));
        nextButton(stepper).performClick();
        Await.until(activity::isFinishing);

        String sent = server.server().lastRequest("POST", "/rest/enquiry/admission/save").getRequestUrl().queryParameter("enquiry_data");
        assertTrue(sent, sent.contains("\"name\":\"Ishaan Mehta\"") && sent.contains("\"contact\":\"9822200009\""));
    }
}
