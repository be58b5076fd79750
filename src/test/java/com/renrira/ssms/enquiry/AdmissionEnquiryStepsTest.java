/*
 * Walks a student through the admission enquiry stepper, filling fields with updateValue or the
 * views and checking when the next button is enabled. One test completes every step and checks the
 * JSON string sent as enquiry_data. Another recreates the activity after the first step and checks
 * that typing in the name field still reaches getValue. A third narrows the station suggestions by
 * typing, then taps the second match to fill the pin code, state and city. freshBackgroundQueue
 * runs before each test.
 */
package com.renrira.ssms.enquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.student.enquiry.NewAdmissionEnquiryActivity;
import com.renrira.ssms.stub.StandInServer;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;
import com.renrira.ssms.testing.Tap;
import com.renrira.ssms.testing.TestUsers;
import com.stepstone.stepper.StepperLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class AdmissionEnquiryStepsTest {
    @Rule
    public StandInServerRule server = new StandInServerRule("people/admission_enquiry");

    /**
     * Finds the next button by position: the stepper's second child is taken as the bottom bar and
     * that bar's second child as the button. Any change to StepperLayout's child order breaks
     * every test here.
     */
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
        // The stepper gets its adapter only after the steps are built in the background, so no
        // value is set before this wait.
        Await.until(() -> stepper.getAdapter() != null);

        activity.updateValue("name", "Ishaan Mehta");
        // The name alone is not enough. The button stays disabled until class, father's name,
        // gender and source are also set, as the assertion after them shows.
        assertFalse(nextButton(stepper).isEnabled());
        activity.updateValue("class", UniqueObject.of(1, "I"));
        activity.updateValue("father_name", "Vikas Mehta");
        activity.updateValue("gender", "Male");
        activity.updateValue("source", UniqueObject.of(2, "Newspaper"));
        assertTrue(nextButton(stepper).isEnabled());
        // Moves on to the contact step.
        nextButton(stepper).performClick();

        activity.updateValue("contact", "9822200009");
        // After the contact is entered, next leads to a step whose button stays disabled until
        // status is set. The click after status finishes the activity once the save is done.
        nextButton(stepper).performClick();
        assertFalse(nextButton(stepper).isEnabled());
        activity.updateValue("status", UniqueObject.of(3, "Follow up"));
        nextButton(stepper).performClick();
        Await.until(activity::isFinishing);

        // The enquiry goes out as one query parameter holding JSON, so the name and contact are
        // looked for as JSON pairs inside it. The assertion message is the sent string itself.
        String sent = server.server().lastRequest("POST", "/rest/enquiry/admission/save").getRequestUrl().queryParameter("enquiry_data");
        assertTrue(sent, sent.contains("\"name\":\"Ishaan Mehta\"") && sent.contains("\"contact\":\"9822200009\""));
    }

    @Test
    public void theFormStillTakesTheNameAfterTheScreenTurnsOnTheContactStep() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        // The controller is kept so that the same activity can be recreated, as happens on a
        // screen turn.
        ActivityController<NewAdmissionEnquiryActivity> controller = Robolectric.buildActivity(NewAdmissionEnquiryActivity.class).setup();
        NewAdmissionEnquiryActivity activity = controller.get();
        StepperLayout stepper = activity.findViewById(R.id.stepperLayout);
        Await.until(() -> stepper.getAdapter() != null);
        activity.updateValue("name", "Ishaan Mehta");
        activity.updateValue("class", UniqueObject.of(1, "I"));
        activity.updateValue("father_name", "Vikas Mehta");
        activity.updateValue("gender", "Male");
        activity.updateValue("source", UniqueObject.of(2, "Newspaper"));
        nextButton(stepper).performClick();

        // recreate destroys the activity and builds a new instance from its saved state; only the
        // new instance and its stepper are used after this.
        NewAdmissionEnquiryActivity turned = controller.recreate().get();
        StepperLayout turnedStepper = turned.findViewById(R.id.stepperLayout);
        Await.until(() -> turnedStepper.getAdapter() != null);
        ((TextInputLayout) turned.findViewById(R.id.name_input_layout)).getEditText().setText("Ishaan Mehta");
        assertEquals("Ishaan Mehta", turned.getValue("name"));
    }

    @Test
    public void aStationTappedAmongSuggestionsNarrowedByTypingGivesItsOwnPinCodeStateAndCity() {
        TestUsers.student(RuntimeEnvironment.getApplication());
        NewAdmissionEnquiryActivity activity = Robolectric.buildActivity(NewAdmissionEnquiryActivity.class).setup().get();
        StepperLayout stepper = activity.findViewById(R.id.stepperLayout);
        Await.until(() -> stepper.getAdapter() != null);
        activity.updateValue("name", "Ishaan Mehta");
        activity.updateValue("class", UniqueObject.of(1, "I"));
        activity.updateValue("father_name", "Vikas Mehta");
        activity.updateValue("gender", "Male");
        activity.updateValue("source", UniqueObject.of(2, "Newspaper"));
        nextButton(stepper).performClick();

        AutoCompleteTextView station = activity.findViewById(R.id.station_input_view);
        // Typing "Ra" starts a suggestion load, and the wait expects three entries from it.
        station.setText("Ra");
        Await.until(() -> station.getAdapter() != null && station.getAdapter().getCount() == 3);
        // the search for "Ram" gets no answer, so typing narrows the suggestions already shown
        StandInServer.serve(Paths.get("src/test/resources/server/people/admission_enquiry_stations_down"));
        station.setText("Ram");
        // Of the three entries, "Ram" keeps two.
        Await.until(() -> station.getAdapter().getCount() == 2);
        // Robolectric keeps the window's visibility GONE, so the drop-down that the narrowed
        // suggestions open on a device is opened here
        station.showDropDown();

        // the second Rampur, in Himachal Pradesh
        ListView rows = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().getListView();
        Await.until(() -> rows.getChildCount() == 2);
        Tap.on(rows.getChildAt(1));
        // The three values must be those of the second entry, not the first one with the same
        // name. The pin code id is read as a TextView here.
        assertEquals("172001", ((TextView) activity.findViewById(R.id.pin_code_input_layout)).getText().toString());
        assertEquals("Himachal Pradesh", ((TextView) activity.findViewById(R.id.state_view)).getText().toString());
        assertEquals("Shimla", ((TextView) activity.findViewById(R.id.city_view)).getText().toString());
    }
}
