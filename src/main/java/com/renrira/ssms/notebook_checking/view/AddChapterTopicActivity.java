/*
 * Lets the user add topics to a chapter. The user picks a class section, subject and chapter from
 * async-loaded dropdowns and types comma-separated topics, which become removable chips. The picks
 * cascade: choosing a section clears the subject and reloads subjects for that section, and
 * choosing a subject clears the chapter and reloads chapters. Picks and topics all live in the
 * Topic model bound to the layout. The model is checked with isValid before topicsSave is called,
 * and a successful save finishes the screen with RESULT_OK.
 */
package com.renrira.ssms.notebook_checking.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.material.chip.Chip;
import com.renrira.ssms.Interfaces.OnTextChangedListener;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.common.badge.util.DensityUtils;
import com.renrira.ssms.common.util.ArrayIterable;
import com.renrira.ssms.common.util.ResourcesUtil;
import com.renrira.ssms.common.util.ViewUtility;
import com.renrira.ssms.databinding.ActivityAddChapterTopicBinding;
import com.renrira.ssms.helper.util.OnItemClickListenerAdapter;
import com.renrira.ssms.helper.util.TextInputLayoutHelper;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.notebook_checking.model.Topic;
import com.renrira.ssms.notebook_checking.service.NotebookCheckingListRepository;
import com.renrira.ssms.util.ArrayUtils;

import java.util.Objects;

public class AddChapterTopicActivity extends BaseActivity {

    ActivityAddChapterTopicBinding binding;
    NotebookCheckingListRepository repository;
    Topic model;

    public static void start(Context context, Topic topic) {
        context.startActivity(getIntent(context, topic));
    }

    public static Intent getIntent(Context context, Topic topic) {
        Intent intent = new Intent(context, AddChapterTopicActivity.class);
        // A given topic is written into the intent so the screen opens prefilled. With null the
        // intent carries no topic, and onCreate starts from an empty Topic.
        if (topic != null) {
            topic.putToIntent(intent);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddChapterTopicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The model has to exist before binding.setTopic and the loaders run, because they read
        // and change it.
        model = Topic.fromIntent(getIntent());
        if (model == null) {
            model = new Topic();
        }

        setupToolbar("Add Chapter Topics");

        repository = new NotebookCheckingListRepository(this);
        // Every edit of the topic field re-checks whether the field is empty and enables or
        // disables the add button to match.
        binding.topicInputLayout.getEditText().addTextChangedListener((OnTextChangedListener) (charSequence, start, before, count) -> updateAddChapterButtonState());
        binding.addChapterTopicButton.setOnClickListener(v -> addTopics());
        binding.setTopic(model);
        // Sets the starting state, so the button is disabled while the field is empty.
        updateAddChapterButtonState();
        loadClassSections();
        loadSubjects();
        loadChapters();
    }

    private void loadClassSections() {
        TextInputLayoutHelper.asyncLoad(binding.sectionLayout, new OnItemClickListenerAdapter<UniqueObject>() {
            @Override
            protected void onItemClick(UniqueObject item) {
                onClassSectionSelected(item);
            }
        }, listener -> {
            repository.classSections(listener);
        });
    }

    private void loadSubjects() {
        // The pk is read once and captured by the loader. It is 0 when no section is picked, and
        // subjects() then sends no section filter.
        long classSectionPk = (model.getSection() != null? model.getSection().getPk(): 0);
        TextInputLayoutHelper.asyncLoad(binding.subjectLayout, new OnItemClickListenerAdapter<UniqueObject>() {
            @Override
            protected void onItemClick(UniqueObject item) {
                onSubjectSelected(item);
            }
        }, listener -> {
            repository.subjects(classSectionPk, listener);
        });
    }

    private void onSubjectSelected(UniqueObject item) {
        model.setSubject(item);
        // The old chapter is dropped from both the field and the model so it cannot remain paired
        // with a different subject.
        binding.chpaterLayout.getEditText().setText(null);
        model.setChapter(null);
        loadChapters();
    }

    private void onClassSectionSelected(UniqueObject item) {
        model.setSection(item);
        // The old subject is dropped from both the field and the model so it cannot remain paired
        // with a different section.
        binding.subjectLayout.getEditText().setText(null);
        model.setSubject(null);
        loadSubjects();
    }

    private void addTopics() {
        Editable editable = binding.topicInputLayout.getEditText().getText();
        if (editable != null) {
            String topic = editable.toString();
            addTopics(topic);
        }
        // Clearing the field after adding also fires the text listener, which disables the add
        // button again.
        binding.topicInputLayout.getEditText().setText(null);
    }


    public void addTopics(Iterable<String> topics) {
        if (topics != null && topics.iterator().hasNext()) {
            // Each part is trimmed and blank parts are skipped. Every kept topic goes both into
            // the model and into a new chip.
            for (String t : topics) {
                if (t != null) {
                    t = t.trim();
                    if (!t.isEmpty()) {
                        model.addTopic(t);
                        addTopicView(t);
                    }
                }
            }
        }
    }

    public void addTopics(String topic) {
        if (!TextUtils.isEmpty(topic) && !topic.trim().isEmpty()) {
            // Splitting on commas lets one entry add several topics: "Algebra, ,Geometry" adds
            // "Algebra" and "Geometry" and drops the blank middle part.
            String[] splits = topic.split(",");
            addTopics(new ArrayIterable(splits));
        }
    }

    private void addTopicView(String topic) {
        View view = createChipView(topic);
        binding.topicsChipGroup.addView(view);
    }

    private View createChipView(String topic) {
        Chip chip = new Chip(this, null, R.attr.chipStyleEntry);
        chip.setChipMinHeightResource(ResourcesUtil.getResource(this, R.attr.minTouchTargetSize));
        chip.setChipIconSize(DensityUtils.dpToPx(20));
        chip.setText(topic);
        chip.setCheckable(false);
        // The id is the hash of the topic text, so chips with equal text get the same id.
        chip.setId(Objects.hash(topic));
        // Closing a chip also removes its topic from the model, which keeps the model and the chip
        // group in step.
        chip.setOnCloseIconClickListener(v -> {
            model.removeTopic(topic);
            ViewUtility.removeFromParent(v);
        });
        chip.setTextAppearance(this, ResourcesUtil.getResource(this, R.attr.textAppearanceSubtitle1));
        return chip;
    }

    private void updateAddChapterButtonState() {
        Editable editable = binding.topicInputLayout.getEditText().getText();
        binding.addChapterTopicButton.setEnabled(!TextUtils.isEmpty(editable));
    }

    private void loadChapters() {
        TextInputLayoutHelper.asyncLoad(binding.chpaterLayout, new OnItemClickListenerAdapter<UniqueObject>() {
            @Override
            protected void onItemClick(UniqueObject uniqueObject) {
                model.setChapter(uniqueObject);
            }
        }, onSuccessListener -> {
            // Each filter starts empty and gets a pk only when that pick is set, so an unset
            // section or subject is sent as "[]".
            Long[] classSectionPk = new Long[0];
            if (model.getSection() != null) {
                classSectionPk = ArrayUtils.merge(classSectionPk, new Long[]{model.getSection().getPk()});
            }
            Long[] subjects = new Long[0];
            if (model.getSubject() != null) {
                subjects = ArrayUtils.merge(subjects, new Long[]{model.getSubject().getPk()});
            }
            repository.chapters(classSectionPk, subjects, onSuccessListener);
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("Save").setOnMenuItemClickListener(menuItem -> {
            save();
            return true;
        }).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return super.onCreateOptionsMenu(menu);
    }

    private void save() {
        // Validation runs first, so no request is made while fields are missing. Progress stays
        // visible until the callback hides it and then acts on the result.
        if (!validate()) {
            return;
        }
        showProgress(true);
        repository.topicsSave(model.topicApiModel(), success -> {
            hideProgress();
            if (success) {
                setResult(RESULT_OK);
                finish();
            } else {
                showMessage("Error Saving Data.");
            }
        });
    }

    private boolean validate() {
        boolean valid = model.isValid();
        if (!valid) {
            showMessage("All Fields are Required");
        }
        return valid;
    }
}
