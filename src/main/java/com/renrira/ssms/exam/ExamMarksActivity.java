/*
 * Walks the user through a cascade of spinners (class, then term, then exam schedule, then
 * subject), where each selection fetches the next list from the API. Submitting fetches the exam
 * results and opens UploadExamResultMarksActivity with them. Every fetched list is prefixed with a
 * placeholder entry whose pk is -1, and each adapter reports pk as the item id, so the listeners
 * make no request for the placeholder. Choices are kept in fields that later requests and the
 * outgoing intent read, and picking at any level hides every level below it until fresh data
 * arrives. When the upload screen returns RESULT_OK, the page resets and reloads the classes.
 */
package com.renrira.ssms.exam;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.ExamClass;
import com.renrira.ssms.model.ExamResult;
import com.renrira.ssms.model.ExamSchedule;
import com.renrira.ssms.model.ExamSubject;
import com.renrira.ssms.model.Term;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Constants;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ExamMarksActivity extends BaseActivity {


    /**
     * These three layouts, with submitButton, are revealed one by one as each level's data
     * arrives.
     */
    private View examSelectionLayout;
    private View termSelectionLayout;
    private View subjectSelectionLayout;

    private Spinner classSpinner;
    private Spinner termSpinner;
    private Spinner subjectSpinner;
    private Spinner examSpinner;

    private Button submitButton;

    private AdapterView.OnItemSelectedListener classSelectionListner;
    private AdapterView.OnItemSelectedListener termSelectionListner;
    private AdapterView.OnItemSelectedListener examSelectionListner;
    private AdapterView.OnItemSelectedListener subjectSelectionListner;
    /**
     * Copied from the selected exam schedule and sent to the upload screen as result_lock, where
     * true removes the Mark All and Save actions.
     */
    private boolean resultLock;
    private String className;
    private String testName;
    /**
     * Set by the class listener and reused by every later request, so a class must be chosen
     * before anything below it can load.
     */
    private long sectionPk;
    private long subjectPk;
    /**
     * Holds the selected subject entry's pk, not the schedule id seen by the exam listener; this
     * is the value submit and the upload screen receive as exam_pk.
     */
    private long examPk;
    /**
     * Boxed so it can stay null until a real subject is selected.
     */
    private Double maxMarks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_marks);
        setupToolbar("Exam Result", null, true);

        examSelectionLayout = findViewById(R.id.exam_selection_layout);
        termSelectionLayout = findViewById(R.id.term_selection_layout);
        subjectSelectionLayout = findViewById(R.id.subject_selection_layout);

        classSpinner = findViewById(R.id.class_spinner);
        termSpinner = findViewById(R.id.term_spinner);
        subjectSpinner = findViewById(R.id.subject_spinner);
        examSpinner = findViewById(R.id.exam_spinner);
        submitButton = findViewById(R.id.submit_button);

        // INVISIBLE keeps the space reserved at start; the listeners later switch these views to
        // GONE.
        examSelectionLayout.setVisibility(View.INVISIBLE);
        termSelectionLayout.setVisibility(View.INVISIBLE);
        subjectSelectionLayout.setVisibility(View.INVISIBLE);
        submitButton.setVisibility(View.INVISIBLE);

        classSelectionListner = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long sctPk) {
                // sctPk is the class pk, because the class adapter overrides getItemId to return
                // it.
                sectionPk = sctPk;
                ExamClass examClass = (ExamClass) adapterView.getAdapter().getItem(pos);
                className = examClass.getName();

                // Clears every lower level, so lists from an earlier class are not shown and
                // submit stays hidden until a subject is chosen again.
                termSelectionLayout.setVisibility(View.GONE);
                examSelectionLayout.setVisibility(View.GONE);
                subjectSelectionLayout.setVisibility(View.GONE);
                submitButton.setVisibility(View.GONE);

                // -1 is the placeholder entry, so choosing "Select Class..." fetches nothing.
                if (sctPk != -1) {
                    getTermsBy(sctPk);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };

        termSelectionListner = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long termPk) {
                examSelectionLayout.setVisibility(View.GONE);
                subjectSelectionLayout.setVisibility(View.GONE);
                submitButton.setVisibility(View.GONE);

                if (termPk != -1) {
                    // Combines the stored sectionPk with the term pk, because schedules are
                    // requested per section and term.
                    getExamsSchedulesBy(sectionPk, termPk);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };

        examSelectionListner = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long examPk) {
                subjectSelectionLayout.setVisibility(View.GONE);
                submitButton.setVisibility(View.GONE);

                if (examPk != -1) {
                    getExamScheduleSubjectsBy(sectionPk, examPk);
                }
                // resultLock and testName are taken from whatever entry is selected, including the
                // placeholder.
                ExamSchedule schedule = (ExamSchedule) adapterView.getAdapter().getItem(pos);
                resultLock = schedule.isResult_lock();
                testName = schedule.getName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };

        subjectSelectionListner = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                ExamSubject subject = (ExamSubject) adapterView.getAdapter().getItem(pos);
                submitButton.setVisibility(View.GONE);

                // subject.getPk() matches the item id here, because the subject adapter's
                // getItemId returns it; -1 leaves submit hidden and the earlier values untouched.
                if (subject.getPk() != -1) {
                    submitButton.setVisibility(View.VISIBLE);
                    examPk = subject.getPk();
                    subjectPk = subject.getSubject_pk();
                    maxMarks = subject.getMax_marks();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };

        // The fields are read when the button is clicked, so submit uses the latest selections.
        submitButton.setOnClickListener(view -> getExamResultsBy(sectionPk, subjectPk, examPk));
        // Loads the first level; every later level is fetched from a selection listener.
        getClasses();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;

        }
        return super.onOptionsItemSelected(menuItem);
    }


    // Gets Classes from API & loads in Spinner
    private void getClasses() {
        // Each request authenticates with the stored user's token and passes "mobile" as its first
        // argument.
        User user = Util.getUser(getBaseContext());

        Call<ZResponse> call = ServiceLoader.createService(AppService.class)
                .examClasses("mobile", user.getToken());
        showProgress("Loading Classes...");

        // The callback's success method receives the payload already typed as the array class
        // passed here.
        call.enqueue(new CallbackHandlerImpl<ExamClass[]>(this, true, true, ExamClass[].class) {
            @Override
            protected void failure(Throwable error) {
                showProgress(false);
            }

            @Override
            protected void failure(Response<ZResponse> response) {
                showProgress(false);
            }

            @Override
            protected void success(ExamClass[] examClasses) {
                showProgress(false);
                List<ExamClass> classList = new ArrayList<>();
                // Placeholder entry shown first; its pk of -1 is what the listener's id check
                // looks for.
                ExamClass classInfo = new ExamClass();
                classInfo.setName("Select Class...");
                classInfo.setPk(-1);
                classList.add(classInfo);
                Collections.addAll(classList, examClasses);


                // The default ArrayAdapter item id is the position; overriding it makes the
                // listener's id the entity pk.
                ArrayAdapter<ExamClass> classAdapter = new ArrayAdapter<ExamClass>(ExamMarksActivity.this, android.R.layout.simple_spinner_item,
                        classList.toArray(new ExamClass[0])) {
                    @Override
                    public long getItemId(int position) {
                        return getItem(position).getPk();
                    }
                };
                classAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                classSpinner.setAdapter(classAdapter);
                // Position 0 is selected without animation before the listener is attached, and
                // any selection callback that still arrives for it carries id -1 and does nothing.
                classSpinner.setSelection(0, false);
                classSpinner.setOnItemSelectedListener(classSelectionListner);
            }
        });
    }

    // Gets Terms information from API & loads in Spinner
    private void getTermsBy(long sctPk) {
        User user = Util.getUser(getBaseContext());
        Call<ZResponse> call = ServiceLoader.createService(AppService.class)
                .examTerms("mobile", user.getToken(), sctPk);
        showProgress(true);
        call.enqueue(new CallbackHandlerImpl<Term[]>(this, true, true, Term[].class) {
            @Override
            protected void failure(Throwable error) {
                showProgress(false);
            }

            @Override
            protected void failure(Response<ZResponse> response) {
                showProgress(false);
            }

            @Override
            protected void success(Term[] terms) {
                showProgress(false);
                List<Term> termList = new ArrayList<>();
                Term term = new Term();
                term.setName("Select Term...");
                term.setPk(-1);
                termList.add(term);
                Collections.addAll(termList, terms);
                // The term level is made visible only once its data is ready.
                termSelectionLayout.setVisibility(View.VISIBLE);
                ArrayAdapter<Term> termAdapter = new ArrayAdapter<Term>(ExamMarksActivity.this, android.R.layout.simple_spinner_item,
                        termList.toArray(new Term[0])) {
                    @Override
                    public long getItemId(int position) {
                        return getItem(position).getPk();
                    }
                };
                termAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                termSpinner.setAdapter(termAdapter);
                termSpinner.setSelection(0, false);
                termSpinner.setOnItemSelectedListener(termSelectionListner);

            }
        });
    }

    // Gets Exam Schedules Information from API & loads in Spinner
    private void getExamsSchedulesBy(long sctPk, long trmPk) {
        User user = Util.getUser(getBaseContext());
        Call<ZResponse> call = ServiceLoader.createService(AppService.class)
                .examSchedules("mobile", user.getToken(), sctPk, trmPk);
        showProgress(true);
        // Same placeholder, adapter and listener pattern as the class and term lists.
        call.enqueue(new CallbackHandlerImpl<ExamSchedule[]>(this, true, true, ExamSchedule[].class) {
            @Override
            protected void failure(Throwable error) {
                showProgress(false);
            }

            @Override
            protected void failure(Response<ZResponse> response) {
                showProgress(false);
            }

            @Override
            protected void success(ExamSchedule[] examSchedules) {
                showProgress(false);
                List<ExamSchedule> scheduleList = new ArrayList<>();
                ExamSchedule schedule = new ExamSchedule();
                schedule.setName("Select Exam...");
                schedule.setPk(-1);
                scheduleList.add(schedule);
                Collections.addAll(scheduleList, examSchedules);
                // The exam level is made visible only after the schedules arrive.
                examSelectionLayout.setVisibility(View.VISIBLE);
                ArrayAdapter<ExamSchedule> examAdapter = new ArrayAdapter<ExamSchedule>(ExamMarksActivity.this, android.R.layout.simple_spinner_item,
                        scheduleList.toArray(new ExamSchedule[0])) {
                    @Override
                    public long getItemId(int position) {
                        return getItem(position).getPk();
                    }
                };
                examAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                examSpinner.setAdapter(examAdapter);
                examSpinner.setSelection(0, false);
                examSpinner.setOnItemSelectedListener(examSelectionListner);

            }
        });
    }

    // Gets Exam Subjects information from API & loads in Spinner
    private void getExamScheduleSubjectsBy(long sctPk, long examPk) {
        User user = Util.getUser(getBaseContext());
        Call<ZResponse> call = ServiceLoader.createService(AppService.class)
                .examScheduleSubjects("mobile", user.getToken(), sctPk, examPk);
        showProgress(true);
        call.enqueue(new CallbackHandlerImpl<ExamSubject[]>(this, true, true, ExamSubject[].class) {
            @Override
            protected void failure(Throwable error) {
                showProgress(false);
            }

            @Override
            protected void failure(Response<ZResponse> response) {
                showProgress(false);
            }

            @Override
            protected void success(ExamSubject[] examSubjects) {
                showProgress(false);
                List<ExamSubject> subjectList = new ArrayList<>();
                ExamSubject subject = new ExamSubject();
                // The subject placeholder sets subject_name, which is used as the display name for
                // subjects.
                subject.setSubject_name("Select Subject...");
                subject.setPk(-1);
                subjectList.add(subject);
                Collections.addAll(subjectList, examSubjects);
                // The subject level is made visible only after the subjects arrive.
                subjectSelectionLayout.setVisibility(View.VISIBLE);
                ArrayAdapter<ExamSubject> subjectAdapter = new ArrayAdapter<ExamSubject>(ExamMarksActivity.this, android.R.layout.simple_spinner_item,
                        subjectList.toArray(new ExamSubject[0])) {
                    @Override
                    public long getItemId(int position) {
                        return getItem(position).getPk();
                    }
                };
                subjectAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                subjectSpinner.setAdapter(subjectAdapter);
                subjectSpinner.setSelection(0, false);
                subjectSpinner.setOnItemSelectedListener(subjectSelectionListner);
            }
        });
    }

    // Gets Exams Results from API to open Upload Result Marks Page.
    private void getExamResultsBy(long sctPk, long subPk, long exmPk) {
        User user = Util.getUser(getBaseContext());
        Call<ZResponse> call = ServiceLoader.createService(AppService.class)
                .examResult("mobile", user.getToken(), sctPk, subPk, exmPk);

        showProgress(true);

        call.enqueue(new CallbackHandlerImpl<ExamResult[]>(this, true, true,
                ExamResult[].class) {
            @Override
            protected void failure(Throwable error) {
                showProgress(false);
            }

            @Override
            protected void failure(Response<ZResponse> response) {
                showProgress(false);
            }

            @Override
            protected void success(ExamResult[] examResults) {
                showProgress(false);
                // An empty array shows a toast and stays on this page instead of opening the
                // upload screen.
                if (examResults.length > 0)
                    openMarksActivityBy(examResults);
                else
                    Util.showToast(ExamMarksActivity.this, "No Exam Result Found...");

            }
        });
    }

    // Open Upload Results Page with Upload Exam Result Marks
    private void openMarksActivityBy(ExamResult[] examResults) {
        Intent intent = new Intent(ExamMarksActivity.this, UploadExamResultMarksActivity.class);
        // The results go into the intent twice, as a parcelable list under "exam_list" and as an
        // array under "exams"; the upload screen reads "exam_list".
        intent.putParcelableArrayListExtra("exam_list", new ArrayList<>(Arrays.asList(examResults)));
        intent.putExtra("exams", examResults);
        intent.putExtra("ClassName", className);
        intent.putExtra("TestName", testName);
        // maxMarks is a boxed Double, which the upload screen reads back with getDoubleExtra.
        intent.putExtra("MaxMarks", maxMarks);
        intent.putExtra("exam_pk", examPk);
        intent.putExtra("section_pk", sectionPk);
        intent.putExtra("result_lock", resultLock);
        // The request code must match the check in onActivityResult.
        startActivityForResult(intent, Constants.EXAM_RESULT_REQUEST_CODE);

    }

    // To reset the page once the results have been uploaded.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK from this request code resets the page: lower levels are hidden and
        // classes are reloaded, which puts the class spinner back on its placeholder.
        if (requestCode == Constants.EXAM_RESULT_REQUEST_CODE && resultCode == RESULT_OK) {
            examSelectionLayout.setVisibility(View.INVISIBLE);
            termSelectionLayout.setVisibility(View.INVISIBLE);
            subjectSelectionLayout.setVisibility(View.INVISIBLE);
            submitButton.setVisibility(View.INVISIBLE);
            getClasses();
        }
    }
}
