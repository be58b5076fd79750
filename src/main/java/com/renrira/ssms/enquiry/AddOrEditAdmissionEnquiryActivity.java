/*
 * A three-step form (student, contact, follow-up) that collects an admission enquiry into one
 * shared map. Step fragments write to the map through updateValue and removeValue and read from it
 * through getValue. After every change and every step switch, the current step's Next or Complete
 * button is enabled only when all @Required keys of the matching key interface are in the map and
 * the step's verifyStep returns null. On completion the map is sent as JSON, with "pk" added when
 * editing, and success finishes with RESULT_OK. The map can be pre-filled from the "enquiry_data"
 * extra.
 */
package com.renrira.ssms.enquiry;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;
import com.stepstone.stepper.adapter.StepAdapter;
import com.renrira.ssms.Annotations.Required;
import com.renrira.ssms.R;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.enquiry.fragments.EnquiryContactDetailStepFragment;
import com.renrira.ssms.enquiry.fragments.EnquiryFollowUpDetailStepFragment;
import com.renrira.ssms.enquiry.fragments.EnquiryStudentDetailStepFragment;
import com.renrira.ssms.enquiry.model.AdmissionEnquiry;
import com.renrira.ssms.helper.util.DefaultOnShowListener;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddOrEditAdmissionEnquiryActivity extends BaseActivity implements StepperLayout.StepperListener, EnquiryDataUpdater {

    private StepperLayout mStepperLayout;
    /**
     * The single store for every step's input. Validation checks for keys named by
     * AdmissionEnquiryKey constants, and a non-empty map makes leaving the screen ask for
     * confirmation.
     */
    private Map<String, Object> enquiryMapData = new HashMap<>();
    /**
     * Greater than 0 means an existing enquiry is being edited. 0 means a new one.
     */
    private long enquiryPk;

    @Override
    public void onCompleted(View completeButton) {
        // Reached from the Complete button on the last step, which validateFields only enables
        // once that step passes.
        uploadEnquiryData();
    }

    @Override
    public void onStepSelected(int newStepPosition) {
       // Rechecks the fields on each step change so the buttons reflect the newly shown step.
       validateFields();
    }

    @Override
    public void onError(VerificationError verificationError) {
    }

    @Override
    public void updateValue(String key, Object value) {
        // A later value for the same key replaces the earlier one.
        enquiryMapData.put(key, value);
        validateFields();
    }

    @Override
    public void removeValue(String key) {
        enquiryMapData.remove(key);
        validateFields();
    }

    @Override
    public Object getValue(String key) {
        // A null key returns null without consulting the map.
        if (key == null)
            return null;
        return enquiryMapData.get(key);
    }

    public interface AdmissionEnquiryKey {
        interface Student {
            @Required
            String NAME = "name";
            @Required
            String CLASS = "class";
            @Required
            String FATHER_NAME = "father_name";
            @Required
            String GENDER = "gender";
            String MOTHER_NAME = "mother_name";
            String DOB = "dob";
            @Required
            String SOURCE = "source";
        }

        interface Contact {
            @Required
            String CONTACT = "contact";
            String STATION = "station";
            String ADDRESS = "address";
            String EMAIL = "email";
            String LANDMARK = "landmark";
            String PIN_CODE = "pin_code";
            String FATHER_CONTACT = "father_contact";
            String MOTHER_CONTACT = "mother_contact";
            String STATE = "state";
            String CITY = "city";
        }

        interface FollowUp {
            @Required
            String STATUS = "status";
            String NEXT_ACTION = "next_action";
            String DATE = "next_action_date";
            String TIME = "next_action_time";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_admission_enquiry);
        Serializable serializableExtra = getIntent().getSerializableExtra("enquiry_data");
        // Only a HashMap extra replaces the initial empty map. Any other extra is ignored.
        if (serializableExtra instanceof HashMap) {
            enquiryMapData = (HashMap) serializableExtra;
        }
        // A missing extra defaults to 0, which selects the "New Enquiry" title.
        enquiryPk = getIntent().getLongExtra("enquiry_pk", 0);
        String title = enquiryPk <= 0 ? "New Enquiry" : "Edit Enquiry";
        setupToolbar(title,null,true);
        mStepperLayout = findViewById(R.id.stepperLayout);
        setProgressBarView(findViewById(R.id.progress_bar));
        // The step fragments are built off the main thread, and setUpView posts back to the main
        // looper to attach them.
        AsyncTask.execute(this::setUpView);
    }

    private void setUpView() {
        List<Step> stepList = new ArrayList<>();
        EnquiryStudentDetailStepFragment enquiryStudentDetailStepFragment = new EnquiryStudentDetailStepFragment(this);
        EnquiryContactDetailStepFragment enquiryContactDetailStepFragment = new EnquiryContactDetailStepFragment(this);
        EnquiryFollowUpDetailStepFragment enquiryFollowUpDetailStepFragment = new EnquiryFollowUpDetailStepFragment(this);
        stepList.add(enquiryStudentDetailStepFragment);
        stepList.add(enquiryContactDetailStepFragment);
        stepList.add(enquiryFollowUpDetailStepFragment);
        // The adapter receives the prebuilt fragments and hands them back by position instead of
        // creating new ones.
        StepAdapter stepAdapter = new MyStepperAdapter(getSupportFragmentManager(), this, stepList);
        new Handler(Looper.getMainLooper()).post(() -> {
            // Views may only be changed on the main thread, hence the post. The listener is set
            // after the adapter, so step callbacks start with a usable adapter.
            mStepperLayout.setAdapter(stepAdapter);
            mStepperLayout.setListener(AddOrEditAdmissionEnquiryActivity.this);
        });
    }

    private void validateFields() {
        // Positions 0, 1 and 2 follow the order the fragments are added in setUpView. Steps that the
        // system recreated report their restored fields before setUpView's adapter is attached.
        if (mStepperLayout.getAdapter() == null) return;
        // Any position outside 0 to 2 leaves the buttons unchanged.
        int currentStepPosition = mStepperLayout.getCurrentStepPosition();
        if (currentStepPosition == 0) {
            updateNextButtonState(AdmissionEnquiryKey.Student.class);
        } else if (currentStepPosition == 1) {
            updateNextButtonState(AdmissionEnquiryKey.Contact.class);
        } else if (currentStepPosition == 2) {
            updateCompleteButtonState(AdmissionEnquiryKey.FollowUp.class);
        }
    }

    private void updateNextButtonState(Class<?> requiredFieldsClass) {
        // verifyStep returns null when the step's own checks pass. That result is combined with
        // the map check for required keys.
        VerificationError verificationError = mStepperLayout.getAdapter().findStep(mStepperLayout.getCurrentStepPosition()).verifyStep();
        boolean nextEnabled = validateClassFields(requiredFieldsClass) && verificationError == null;
        mStepperLayout.setNextButtonEnabled(nextEnabled);
        // The failure flag is always the opposite of the enabled flag.
        mStepperLayout.setNextButtonVerificationFailed(!nextEnabled);
    }

    private void updateCompleteButtonState(Class<?> requiredFieldsClass) {
        VerificationError verificationError = mStepperLayout.getAdapter().findStep(mStepperLayout.getCurrentStepPosition()).verifyStep();
        boolean completeEnabled = validateClassFields(requiredFieldsClass) && verificationError == null;
        mStepperLayout.setCompleteButtonEnabled(completeEnabled);
        // Same rule as updateNextButtonState, applied to the Complete button on the last step.
        mStepperLayout.setCompleteButtonVerificationFailed(!completeEnabled);
    }

    // Every @Required key constant of the given interface must be present in the entered data.
    private boolean validateClassFields(Class<?> requiredFieldsClass) {
        Field[] declaredFields = requiredFieldsClass.getDeclaredFields();
        // Because this starts false, an interface with no @Required fields never validates. The
        // first missing key returns false at once. For example, Student with name, class,
        // father_name and gender present but source absent gives false.
        boolean validated = false;
        for (Field field : declaredFields) {
            if (field.isAnnotationPresent(Required.class)) {
                try {
                    // Reading a static field ignores the object argument, so passing the Class
                    // works.
                    String fieldValue = (String) field.get(requiredFieldsClass);
                    validated = enquiryMapData.containsKey(fieldValue);
                    if (!validated)
                        return false;
                } catch (Exception e) {
                    // A field that can't be read shows a toast, and the loop goes on with
                    // validated unchanged.
                    e.printStackTrace();
                    Util.showToast(this, e.getMessage());
                }
            }
        }
        return validated;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // An empty map closes the screen directly. Any entered data asks for confirmation
            // first.
            if (enquiryMapData.size() == 0) {
                finish();
            } else {
                promptDiscard();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void uploadEnquiryData() {
        Gson gson = new GsonBuilder().create();
        // When editing, the key goes into the map so the payload carries the enquiry's pk. New
        // enquiries are sent without one.
        if(enquiryPk > 0){
            enquiryMapData.put("pk", enquiryPk);
        }
        // Gson turns the map into a JSON object whose names are the map keys.
        String enquiryData = gson.toJson(enquiryMapData);
        User user = Util.getUser(this);
        showProgress("Uploading Enquiry");
        // The same call is used for new and edited enquiries.
        AdmissionEnquiry.saveNewEnquiry(this, user.getToken(), enquiryData, new Callback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject response) {
                hideProgress();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(Throwable throwable) {
                // On failure the screen stays open with its data, so the user can press Complete
                // again.
                hideProgress();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // On any later step, back moves one step back. On the first step it follows the same
        // empty-or-prompt rule as the toolbar's home button.
        if (mStepperLayout.getCurrentStepPosition() != 0) {
            mStepperLayout.onBackClicked();
        } else {
            if (enquiryMapData.size() == 0) {
                super.onBackPressed();
            } else {
                promptDiscard();
            }
        }
    }

    private void promptDiscard() {
        Util.hideSoftKeyboard(this);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setNegativeButton("Cancel", null);
        // Discarding finishes without setting RESULT_OK.
        builder.setPositiveButton("Discard", (dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        builder.setMessage("Discard Enquiry?");
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DefaultOnShowListener());
        dialog.show();
    }

    @Override
    public void onReturn() {
    }

    /**
     * Wraps a fixed list of steps. getCount equals the list size, so positions 0 to 2 map to the
     * three fragments in the order they were added.
     */
    private static class MyStepperAdapter extends AbstractFragmentStepAdapter {

        private final List<Step> steps;

        public MyStepperAdapter(FragmentManager fm, Context context, List<Step> stepList) {
            super(fm, context);
            this.steps = stepList;
        }

        @Override
        public Step createStep(int position) {
            return steps.get(position);
        }

        @Override
        public int getCount() {
            return steps.size();
        }
    }
}
