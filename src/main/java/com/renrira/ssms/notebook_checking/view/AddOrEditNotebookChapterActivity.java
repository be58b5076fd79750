/*
 * Adds or edits notebook chapters for a class section and subject. The screen takes a Chapter from
 * the intent, or starts a new one, and shows its chapter names as removable chips. Names typed
 * into the input are split on commas, trimmed and added to both the model and the chip group,
 * either with the add button or the Enter key. Changing the section clears the subject and reloads
 * the subject list. Save checks that the model is valid, sends it to the repository and closes
 * with RESULT_OK on success.
 */
package com.renrira.ssms.notebook_checking.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.renrira.ssms.databinding.ActivityAddEditChapterBinding;
import com.renrira.ssms.helper.util.OnItemClickListenerAdapter;
import com.renrira.ssms.helper.util.TextInputLayoutHelper;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.notebook_checking.model.Chapter;
import com.renrira.ssms.notebook_checking.service.NotebookCheckingListRepository;

import java.util.Objects;

public class AddOrEditNotebookChapterActivity extends BaseActivity {
    ActivityAddEditChapterBinding binding;
    NotebookCheckingListRepository repository;

    Chapter model;

    public static void start(Context context, Chapter chapter) {
        Intent intent = getIntent(context, chapter);
        context.startActivity(intent);
    }

    public static Intent getIntent(Context context, Chapter chapter) {
        Intent intent = new Intent(context, AddOrEditNotebookChapterActivity.class);
        if (chapter != null) chapter.putToIntent(intent);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddEditChapterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        model = Chapter.fromIntent(getIntent());
        // A missing or unreadable chapter extra gives a new, empty chapter.
        if (model == null) model = new Chapter();
        // A pk of zero or less means a new chapter, which only changes the title.
        setupToolbar(model.getPk() <= 0 ? "Add Notebook Chapter" : "Edit Notebook Chapter");

        repository = new NotebookCheckingListRepository(this);
        binding.chapterInputLayout.getEditText().setOnKeyListener(onKeyListener);
        binding.chapterInputLayout.getEditText()
                .addTextChangedListener((OnTextChangedListener) (s, start, before, count) ->
                        updateAddChapterButtonState());

        binding.addChapterButton.setOnClickListener(v -> {
            addChapters();
        });

        binding.setChapter(model);
        // Builds chips for the names already in the chapter, using the same path as typed input.
        addChapters(model.getChapterNameList());
        updateAddChapterButtonState();
        loadClassSections();
        loadSubjects();
    }

    private void addChapters() {
        Editable editable = binding.chapterInputLayout.getEditText().getText();
        if (editable != null) {
            addChapters(editable.toString());
        }
        // Clearing the input also fires the text watcher, which disables the add button again.
        binding.chapterInputLayout.getEditText().setText(null);
    }

    private void updateAddChapterButtonState() {
        Editable editable = binding.chapterInputLayout.getEditText().getText();
        // Any non-empty text enables the button, including spaces only. Such input adds nothing,
        // because addChapters trims and skips empty parts.
        binding.addChapterButton.setEnabled(!TextUtils.isEmpty(editable));
    }

    private void loadClassSections() {
        TextInputLayoutHelper.asyncLoad(binding.sectionLayout, new OnItemClickListenerAdapter<UniqueObject>() {
            @Override
            protected void onItemClick(UniqueObject section) {
                onClassSectionSelected(section);
            }
        }, repository::classSections);
    }

    private void loadSubjects() {
        // With no section chosen, subjects are requested for pk 0.
        long pk = model.getClassSection() != null ? model.getClassSection().getPk() : 0;
        TextInputLayoutHelper.asyncLoad(binding.subjectLayout, new OnItemClickListenerAdapter<UniqueObject>() {
            @Override
            protected void onItemClick(UniqueObject subject) {
               onSubjectSelected(subject);
            }
        }, listener -> repository.subjects(pk, listener));
    }

    private void onSubjectSelected(UniqueObject subject) {
        model.setSubject(subject);
    }

    private void onClassSectionSelected(UniqueObject classSection) {
        model.setClassSection(classSection);
        // The subject list depends on the section, so the old subject is cleared from the field
        // and the model before reloading.
        binding.subjectLayout.getEditText().setText(null);
        model.setSubject(null);
        loadSubjects();
    }


    private final View.OnKeyListener onKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Acts on key-up of either Enter key and consumes it. Other keys and events return
            // false, so the input handles them as usual.
            if ((event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER)
                    || (event.getAction() == KeyEvent.ACTION_UP
                    && keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER)) {
                addChapters();
                return true;
            }
            return false;
        }
    };

    public void addChapters(Iterable<String> iterable) {
        // Null or empty input adds nothing. Each name is trimmed, and null or blank names are
        // skipped.
        if (iterable != null && iterable.iterator().hasNext()) {
            for (String chip : iterable) {
                if (chip != null) {
                    chip = chip.trim();
                    if (!chip.isEmpty()) {
                        model.addChapter(chip);
                        addChapterView(chip);
                    }
                }
            }
        }
    }

    public void addChapters(String chapterInput) {
        if (!TextUtils.isEmpty(chapterInput) && !chapterInput.trim().isEmpty()) {
            // Splits on commas. For example, "Algebra, , Geometry" gives three parts, the blank
            // one is dropped, and two chips are added.
            String[] splits = chapterInput.split(",");
            addChapters(new ArrayIterable<>(splits));
        }
    }

    private void addChapterView(String chapterName) {
        View child = createChipView(chapterName);
        binding.chaptersChipGroup.addView(child);
    }

    private View createChipView(String chapterName) {
        Chip chip = new Chip(this, null, R.attr.chipStyleEntry);
        chip.setChipMinHeightResource(ResourcesUtil.getResource(this, R.attr.minTouchTargetSize));
        chip.setChipIconSize(DensityUtils.dpToPx(20.0F));
        chip.setText(chapterName);
        chip.setCheckable(false);
        // The id comes from the name's hash, so chips with the same name get the same id.
        chip.setId(Objects.hash(chapterName));

        chip.setOnCloseIconClickListener(v -> {
            // Removes the chapter from the model by name, matching how it was added, then removes
            // the chip.
            model.removeChapter(chapterName);
            ViewUtility.removeFromParent(v);
        });

        chip.setTextAppearance(this, ResourcesUtil.getResource(this, R.attr.textAppearanceSubtitle1));
        return chip;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("Save")
                .setOnMenuItemClickListener(item -> {
                    save();
                    return true;
                }).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    private void save() {
        // Nothing is sent unless the model passes validate, which shows a message when it fails.
        if (!validate()) return;

        showProgress(true);
        repository.chapterSave(model.toApiModel(), success -> {
            hideProgress();
            // Only success sets RESULT_OK and closes, which the caller uses to reload chapters. A
            // failure shows a message and keeps the screen open.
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
