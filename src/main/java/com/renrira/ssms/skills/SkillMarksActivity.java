/*
 * Leads the user through four dependent spinners (class section, term, skill and child skill) and
 * then fetches the marks to edit. Each choice hides every step below it and loads the next
 * spinner's items from the ExaminationRepository, so a step appears only once the one above it
 * holds a real choice. Each loaded list gets a placeholder with pk -1 at position 0. Picking that
 * placeholder leaves the lower steps hidden. Submit fetches results for the chosen section, term
 * and child skill. If any come back, it opens the upload screen with all four choices and the
 * permission flag packed into the intent.
 */
package com.renrira.ssms.skills;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivitySkillMarksBinding;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.skills.model.ExamSkillDetails;
import com.renrira.ssms.skills.model.ExamSkillResult;
import com.renrira.ssms.skills.service.ExaminationRepository;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.UserPermissionMap;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;

public class SkillMarksActivity extends BaseActivity {

    ExaminationRepository examinationRepository;
    ActivitySkillMarksBinding binding;

    ArrayAdapter<UniqueObject> classesAdapter;
    ArrayAdapter<UniqueObject> termsAdapter;
    ArrayAdapter<UniqueObject> skillsAdapter;
    ArrayAdapter<UniqueObject> childSkillsAdapter;
    /**
     * Read once in onCreate from the staff permissions and passed on as
     * ExamSkillDetails.uploadExamSkill; false when the user has no staff permissions.
     */
    boolean uploadExamSkillEntryAllowed;

    /**
     * The selected* fields hold the spinner items last chosen, placeholders included, and are read
     * later by the downstream loads and by openSkillMarksActivity.
     */
    UniqueObject selectedSection;
    UniqueObject selectedTerm;
    UniqueObject selectedSkill;
    UniqueObject selectedChildSkill;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySkillMarksBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Skills Marks", null, true);

        examinationRepository = new ExaminationRepository(this);

        // Later steps start out INVISIBLE, while the listeners hide them with GONE, so the layout
        // keeps their space only until the first selection happens.
        binding.termSelectionLayout.setVisibility(View.INVISIBLE);
        binding.skillsLayout.setVisibility(View.INVISIBLE);
        binding.childSkillsLayout.setVisibility(View.INVISIBLE);
        binding.submitButton.setVisibility(View.INVISIBLE);

        var userPermissionMap = UserPermissionMap.from(this);
        var staffPermissions = userPermissionMap.getStaffPermissions();
        uploadExamSkillEntryAllowed = staffPermissions.isPresent() && staffPermissions.get().isExamSkillMarksEntry();

        classesAdapter = getNewAdapter();
        termsAdapter = getNewAdapter();
        skillsAdapter = getNewAdapter();
        childSkillsAdapter = getNewAdapter();

        binding.classSpinner.setAdapter(classesAdapter);
        // Choosing a class resets the whole chain below it, so a term or skill chosen for an
        // earlier class can never be submitted with a new one.
        binding.classSpinner.setOnItemSelectedListener(new OnSelectObjectListener<UniqueObject>() {

            @Override
            protected void onSelect(UniqueObject section) {
                selectedSection = section;
                binding.termSelectionLayout.setVisibility(View.GONE);
                binding.skillsLayout.setVisibility(View.GONE);
                binding.childSkillsLayout.setVisibility(View.GONE);
                binding.submitButton.setVisibility(View.GONE);

                // -1 is the pk of the "Select Class..." placeholder that getClasses puts in front
                // of the list.
                long sectionPk = selectedSection.getPk();
                if (sectionPk != -1) {
                    binding.termSelectionLayout.setVisibility(View.VISIBLE);
                    getTermsBy(sectionPk);
                }
            }
        });

        binding.termSpinner.setAdapter(termsAdapter);
        binding.termSpinner.setOnItemSelectedListener(new OnSelectObjectListener<UniqueObject>() {
            @Override
            protected void onSelect(UniqueObject term) {
                selectedTerm = term;
                binding.skillsLayout.setVisibility(View.GONE);
                binding.childSkillsLayout.setVisibility(View.GONE);
                binding.submitButton.setVisibility(View.GONE);

                long termPk = selectedTerm.getPk();
                if (termPk != -1) {
                    binding.skillsLayout.setVisibility(View.VISIBLE);
                    // Skills depend on both the section and the term, so this uses the section
                    // still held from the class spinner.
                    getExamSkill(selectedSection.getPk(), termPk);
                }
            }
        });

        binding.skillsSpinner.setAdapter(skillsAdapter);
        binding.skillsSpinner.setOnItemSelectedListener(new OnSelectObjectListener<UniqueObject>() {
            @Override
            protected void onSelect(UniqueObject skill) {
                selectedSkill = skill;
                binding.childSkillsLayout.setVisibility(View.GONE);
                binding.submitButton.setVisibility(View.GONE);

                long skillPk = selectedSkill.getPk();
                if (skillPk != -1) {
                    binding.childSkillsLayout.setVisibility(View.VISIBLE);
                    // Child skills are looked up by the parent skill pk alone.
                    getExamChildSkill(skillPk);
                }
            }
        });

        binding.childSkills.setAdapter(childSkillsAdapter);
        binding.childSkills.setOnItemSelectedListener(new OnSelectObjectListener<UniqueObject>() {
            @Override
            protected void onSelect(UniqueObject childSkill) {
                selectedChildSkill = childSkill;
                // Submit is shown only for a real child skill, so the section, term and skill must
                // all have been chosen to reach this point.
                boolean isVisible = selectedChildSkill.getPk() != -1;
                binding.submitButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            }
        });

        binding.submitButton.setOnClickListener(v -> getExamSkillResults());

        // Starts the chain; the other three spinners get items only through the selection
        // listeners.
        getClasses();
    }

    /**
     * Each spinner gets its own adapter with its own empty backing list, so clear() and addAll()
     * on one do not touch the others.
     */
    private ArrayAdapter<UniqueObject> getNewAdapter() {
        ArrayAdapter<UniqueObject> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, new ArrayList<>());
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    private void getClasses() {
        showProgress("Loading...");
        examinationRepository.examClassSections(sections -> {
            showProgress(false);
            // The callback's list has to be mutable, because the placeholder is inserted at index
            // 0 before the list is copied into the adapter.
            sections.add(0, UniqueObject.of(-1L, "Select Class..."));
            classesAdapter.clear();
            classesAdapter.addAll(sections);
            // Selecting the placeholder without animation leaves the spinner showing the prompt
            // after each reload.
            binding.classSpinner.setSelection(0, false);
        });
    }

    private void getTermsBy(long sectionPk) {
        showProgress("Loading...");
        examinationRepository.examTerms(sectionPk, terms -> {
            showProgress(false);
            // Same pattern as the classes: the -1 placeholder comes first and the old terms from a
            // previous section are cleared.
            terms.add(0, UniqueObject.of(-1L, "Select Term..."));
            termsAdapter.clear();
            termsAdapter.addAll(terms);
            binding.termSpinner.setSelection(0, false);
        });
    }

    private void getExamSkill(long sectionPk, long termPk) {
        showProgress("Loading...");
        examinationRepository.examSkillList(sectionPk, termPk, skills -> {
            showProgress(false);
            skills.add(0, UniqueObject.of(-1L, "Select Skill..."));
            skillsAdapter.clear();
            skillsAdapter.addAll(skills);
            binding.skillsSpinner.setSelection(0, false);
        });
    }

    private void getExamChildSkill(long skillPk) {
        showProgress("Loading...");
        examinationRepository.examChildSkillList(skillPk, childSkills -> {
            showProgress(false);
            childSkills.add(0, UniqueObject.of(-1L, "Select Child Skill..."));
            childSkillsAdapter.clear();
            childSkillsAdapter.addAll(childSkills);
            binding.childSkills.setSelection(0, false);
        });
    }

    private void getExamSkillResults() {
        showProgress("Loading...");
        // Uses the child skill pk, not the parent skill pk, to fetch the students' results.
        examinationRepository.examSkillResultList(selectedSection.getPk(), selectedTerm.getPk(), selectedChildSkill.getPk(), examSkillResults -> {
            showProgress(false);
            // A null or empty result only shows a toast, and the user stays on this screen.
            if (!CollectionsUtil.isEmpty(examSkillResults)) {
                openSkillMarksActivity(examSkillResults.toArray(new ExamSkillResult[]{}));
            } else {
                Util.showToast(this, "No Exam Result Found...");
            }
        });
    }

    private void openSkillMarksActivity(ExamSkillResult[] skillResultList) {
        var marksDetails = new ExamSkillDetails();
        // List.of copies the array into an unmodifiable list, so the receiving screen cannot
        // change the list itself.
        marksDetails.examSkills = List.of(skillResultList);
        marksDetails.sectionName = selectedSection.getName();
        marksDetails.sectionPk = selectedSection.getPk();
        marksDetails.termName = selectedTerm.getName();
        marksDetails.termPk = selectedTerm.getPk();
        marksDetails.skillName = selectedSkill.getName();
        marksDetails.skillPk = selectedSkill.getPk();
        marksDetails.childSkillName = selectedChildSkill.getName();
        marksDetails.childSkillPk = selectedChildSkill.getPk();
        // The flag travels with the details so that the upload screen decides whether to offer
        // Save.
        marksDetails.uploadExamSkill = uploadExamSkillEntryAllowed;

        var intent = new Intent(this, UploadExamSkillMarksActivity.class);
        marksDetails.putToIntent(intent);
        startActivity(intent);
    }

    /**
     * Casts the selected adapter item to T without a check. Every spinner here is backed by an
     * ArrayAdapter of UniqueObject, which matches the UniqueObject type argument used for each
     * listener.
     */
    private abstract class OnSelectObjectListener<T> implements AdapterView.OnItemSelectedListener {

        protected abstract void onSelect(T object);

        @SuppressWarnings("unchecked")
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            var selectedObject = (T) parent.getItemAtPosition(position);
            onSelect(selectedObject);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
}
