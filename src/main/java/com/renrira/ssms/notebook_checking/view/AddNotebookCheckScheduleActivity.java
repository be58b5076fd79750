/*
 * Builds the form for creating or editing a notebook-check schedule. Section, subject, teacher,
 * notebook type, due date, marks and chapter rows with their topics all write into the shared
 * NotebookCheckSchedule model, which is saved through the repository. An existing schedule is
 * fetched first when a positive pk arrives through the intent or a notification. Picking a section
 * or subject clears and reloads the chapter list. Each chapter row's dropdown is then rebuilt from
 * that list, and rows that already hold a chapter reload their topics. On a successful save a
 * local broadcast is sent and the screen closes with RESULT_OK.
 */
package com.renrira.ssms.notebook_checking.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.adapters.NoFilterArrayAdapter;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.model.staff.NotebookCheckingSettings;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.common.util.ViewUtility;
import com.renrira.ssms.databinding.ActivityNotebookCheckAddScheduleBinding;
import com.renrira.ssms.databinding.NotebookChapterTopicItemBinding;
import com.renrira.ssms.helper.util.OnItemClickListenerAdapter;
import com.renrira.ssms.helper.util.TextInputLayoutHelper;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.notebook_checking.model.Chapter;
import com.renrira.ssms.notebook_checking.model.NotebookChapter;
import com.renrira.ssms.notebook_checking.model.NotebookCheckSchedule;
import com.renrira.ssms.notebook_checking.model.Topic;
import com.renrira.ssms.notebook_checking.service.NotebookCheckingListRepository;
import com.renrira.ssms.notebook_checking.viewmodel.AddNotebookScheduleViewModel;
import com.renrira.ssms.staff.service.StaffServiceRepository;
import com.renrira.ssms.user.staff.StaffUserPermissions;
import com.renrira.ssms.user.staff.permissions.NotebookSchedulePermission;
import com.renrira.ssms.util.ArrayUtils;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.UserPermissionMap;
import com.renrira.ssms.util.Util;
import com.renrira.ssms.views.editText.configuration.DatePickEditTextConfiguration;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

public class AddNotebookCheckScheduleActivity extends BaseActivity {


    /**
     * Chapters for the current section and subject, replaced by each loadChapters result. Each
     * row's dropdown gets a copy of this list, so rows must be reconfigured whenever it changes.
     */
    private List<UniqueObject> chapters = new ArrayList<>();
    ActivityNotebookCheckAddScheduleBinding binding;
    NotebookCheckingListRepository repository;
    /**
     * Starts as a blank schedule for the add case and is replaced by the fetched one when editing.
     */
    NotebookCheckSchedule model = new NotebookCheckSchedule();
    /**
     * Filled by loadNotebookTypes. The type chip listener looks up the checked chip id here, so it
     * must be set before the chips are added.
     */
    private UniqueObject[] NOTEBOOK_TYPES = new UniqueObject[0];

    StaffServiceRepository staffRepository;
    boolean hideTeacherField;
    String defaultMarks;
    AddNotebookScheduleViewModel viewModel;

    public static void start(Context context) {
        // A null pk makes getNotebookSchedulePk read -1 from the extra, so the form opens empty.
        start(context, null);
    }

    public static void start(Context context, Long pk) {
        context.startActivity(getIntent(context, pk));
    }

    public static Intent getIntent(Context context, @Nullable Long pk) {
        Intent intent = new Intent(context, AddNotebookCheckScheduleActivity.class);
        intent.putExtra("pk", pk);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotebookCheckAddScheduleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Add");

        repository = new NotebookCheckingListRepository(this);
        staffRepository = new StaffServiceRepository(this);
        viewModel = AddNotebookScheduleViewModel.fromOwner(this);
        NotebookCheckingSettings checkingSettings = AppContextHelper.getNotebookCheckingSettings(this);
        // Chapter rows are shown unless the settings explicitly turn askChapter off. Missing
        // settings or a missing flag count as enabled.
        addChapterEnabled = checkingSettings == null || checkingSettings.getAskChapter() == null || checkingSettings.getAskChapter();
        defaultMarks = checkingSettings == null ? null : checkingSettings.getDefaultMarks();
        UserPermissionMap permissionMap = UserPermissionMap.from(this);
        Optional<StaffUserPermissions> staffPermissions = permissionMap.getStaffPermissions();
        if (staffPermissions.isPresent()) {
            StaffUserPermissions staffUserPermissions = staffPermissions.get();
            NotebookSchedulePermission permission = staffUserPermissions.getNotebookSchedulePermission();
            if (permission != null) {
                // The teacher field is hidden only for staff who may schedule for their own
                // subjects but not for their own class.
                hideTeacherField = permission.getMySubjectNotebookSchedule() && !permission.getMyClassNotebookSchedule();
            }
        }

        binding.teacherLayout.setVisibility(hideTeacherField ? View.GONE : View.VISIBLE);
        binding.addChapterButton.setVisibility(addChapterEnabled ? View.VISIBLE : View.GONE);
        binding.chapterTopicContainer.setVisibility(addChapterEnabled ? View.VISIBLE : View.GONE);

        // Try to load schedule
        long pk = getNotebookSchedulePk();
        // A schedule is only fetched for a positive pk. If the fetch returns no data, updateView
        // is never called and the form stays unbound.
        if (pk > 0) {
            showProgress(true);
            repository.scheduleDetail(pk, data -> {
                showProgress(false);
                if (data != null && data.getData() != null) {
                    model = data.getData().toScheduleModel();
                    updateView();
                }
            });
        } else {
            updateView();
        }
    }

    private void updateView() {
        // Default marks only fill an empty value, so marks from a loaded schedule are kept.
        if (TextUtils.isEmpty(model.getMarks())) {
            model.setMarks(defaultMarks);
        }

        binding.setScheduleData(model);

        DatePickEditTextConfiguration config = new DatePickEditTextConfiguration();
        config.setSelectedDate(model.getDueDateAsLocalDate());
        config.setListener(date -> {
            // The picked date is stored in ISO local date form, year-month-day.
            String dueDate = date.format(DateTimeFormatter.ISO_LOCAL_DATE);
            model.setDueDate(dueDate);
        });
        config.configure(binding.dueDate.getEditText());
        binding.dueDate.getEditText().setOnFocusChangeListener(null);

        binding.typeGroup.setOnCheckedStateChangeListener((group, checkedIds) ->
        {
            // Chip ids are the type pks cast to int, so the checked id maps back to a type. With
            // nothing checked the id is View.NO_ID, no type matches, and the model's type becomes
            // null.
            int pk = group.getCheckedChipId();
            UniqueObject type = Stream.of(NOTEBOOK_TYPES).filter(o -> o.getPk() == pk).findFirst().orElse(null);
            model.setNotebookType(type);
        });

        binding.addChapterButton.setOnClickListener(v -> {
            addChapterTopicView();
            Util.scrollToBottom(binding.scrollView);
        });

        // Loading the teacher list is skipped when the field is hidden, so the model keeps
        // whatever teacher it already had.
        if (!hideTeacherField) loadTeachers();
        loadClassSections();
        loadNotebookTypes();
        loadSubjects();
        loadChapters();

        // Editing adds one row for each saved chapter, bound to that chapter. A new schedule
        // starts with no rows until the add button is used.
        for (NotebookChapter chapter : model.getChapters()) {
            NotebookChapterTopicItemBinding itemBinding = addChapterTopicView();
            bindChapterTopicView(chapter, itemBinding);
        }
    }

    private NotebookChapterTopicItemBinding addChapterTopicView() {
        // Inflated without attaching and then added, so the row joins the container exactly once.
        NotebookChapterTopicItemBinding itemBinding = NotebookChapterTopicItemBinding.inflate(getLayoutInflater(), binding.chapterTopicContainer, false);
        binding.chapterTopicContainer.addView(itemBinding.getRoot());

        itemBinding.addChapterButton.setOnClickListener(v -> {
            // The new chapter is prefilled with the schedule's current section and subject. When
            // it comes back with RESULT_OK, addChapterLauncher reloads the chapter list.
            Chapter chapter = new Chapter();
            chapter.setClassSection(model.getSection());
            chapter.setSubject(model.getSubject());
            addChapterLauncher.launch(AddOrEditNotebookChapterActivity.getIntent(v.getContext(), chapter));
        });
        itemBinding.addTopicButton.setOnClickListener(v -> {
            Object tag = itemBinding.getRoot().getTag();
            Topic topic = new Topic();
            topic.setSection(model.getSection());
            topic.setSubject(model.getSubject());
            // The tag is a String once the row has a chapter, picked from the dropdown or loaded
            // with the schedule; otherwise the topic is created without a chapter.
            if (tag instanceof String) {
                UniqueObject chapter = UniqueObject.parse((String) tag);
                topic.setChapter(chapter);
            }
            addTopicLauncher.launch(AddChapterTopicActivity.getIntent(v.getContext(), topic));
        });
        // The chapter leaves the model only if the row has one, picked or loaded; the row view is
        // removed either way.
        itemBinding.deleteButton.setOnClickListener(v -> {
            Object tag = itemBinding.getRoot().getTag();
            if (tag instanceof String) {
                UniqueObject chapter = UniqueObject.parse((String) tag);
                model.removeChapter(chapter.getPk());
            }
            ViewUtility.removeFromParent(itemBinding.getRoot(), true);
        });

        configChapterTopicItem(itemBinding);
        return itemBinding;
    }

    private void clearListeners(NotebookChapterTopicItemBinding itemBinding) {
        clearEditTextListeners(itemBinding.topicsLayout.getEditText());
        clearEditTextListeners(itemBinding.chapterLayout.getEditText());
    }

    private void clearEditTextListeners(EditText editText) {
        if (editText instanceof AutoCompleteTextView) {
            AutoCompleteTextView atv = (AutoCompleteTextView) editText;
            atv.setOnItemClickListener(null);
            atv.setOnClickListener(null);
            atv.setAdapter(null);
        }
    }

    private void configChapterTopicItem(NotebookChapterTopicItemBinding itemBinding) {
        // Only an AutoCompleteTextView gets the dropdown. The adapter takes a snapshot of
        // chapters, so calling this again after a reload gives the row the new list.
        EditText editText = itemBinding.chapterLayout.getEditText();
        if (editText instanceof AutoCompleteTextView) {
            AutoCompleteTextView atv = (AutoCompleteTextView) editText;
            atv.setOnItemClickListener(new OnItemClickListenerAdapter<UniqueObject>() {
                @Override
                protected void onItemClick(UniqueObject chapter) {
                    // Storing the chapter JSON as the row tag is what marks the row as having a
                    // chapter for the topic, delete and reconfigure paths.
                    itemBinding.getRoot().setTag(Util.json(chapter));
                    model.addChapter(chapter);
                    loadTopics(itemBinding.topicsLayout, chapter.getPk());
                }
            });
            // NoFilterArrayAdapter is given a copy of the list, so clearing or replacing chapters
            // later does not change this adapter.
            NoFilterArrayAdapter<UniqueObject> adapter = new NoFilterArrayAdapter<>(atv.getContext(), android.R.layout.simple_spinner_dropdown_item, new ArrayList<>(chapters));
            atv.setAdapter(adapter);
            atv.setOnClickListener(v -> {
                // Tapping the field opens the dropdown without the user having to type.
                AutoCompleteTextView textView = (AutoCompleteTextView) v;
                textView.showDropDown();
            });
        }
    }

    private void bindChapterTopicView(NotebookChapter chapter, NotebookChapterTopicItemBinding itemBinding) {
        // Tags the row the same way a dropdown pick does, so loaded rows behave like picked ones.
        itemBinding.getRoot().setTag(Util.json(chapter));
        itemBinding.chapterLayout.getEditText().setText(chapter.getName());
        // Topics are fetched only for a chapter with a positive pk. Saved topic names are shown as
        // chips either way.
        if (chapter.getPk() > 0) loadTopics(itemBinding.topicsLayout, chapter.getPk());

        if (!CollectionsUtil.isEmpty(chapter.getTopics())) {
            itemBinding.topicsLayout.getEditText().setText(spannableChipsFor(chapter.topicNameList()));
        }
    }


    private void onClassSectionSelected(UniqueObject section) {
        model.setSection(section);
        // The subject list depends on the section, so the old subject is cleared from the model
        // and the field. The subject list is loaded again for the new section.
        model.setSubject(null);
        loadSubjects();
        binding.subjectLayout.getEditText().setText(null);
        resetChapters();
    }

    private void onSubjectSelected(UniqueObject subject) {
        model.setSubject(subject);
        resetChapters();
    }

    private void resetChapters() {
        // Clears at once so rows reconfigured before the new list arrives show an empty dropdown.
        // The loadChapters callback then reconfigures them again.
        if (chapters != null) chapters.clear();
        loadChapters();
        configAllChapterTopicItems();
    }

    private void onTeacherSelected(UniqueObject teacher) {
        model.setTeacher(teacher);
    }

    private void loadTeachers() {
        TextInputLayoutHelper.asyncLoad(binding.teacherLayout, new OnItemClickListenerAdapter<UniqueObject>() {
            @Override
            protected void onItemClick(UniqueObject item) {
                onTeacherSelected(item);
            }
        }, staffRepository::teachers);
    }

    private void loadSubjects() {
        // With no section chosen, subjects are requested for pk 0.
        long pk = model.getSection() != null ? model.getSection().getPk() : 0;
        TextInputLayoutHelper.asyncLoad(binding.subjectLayout, new OnItemClickListenerAdapter<UniqueObject>() {
            @Override
            protected void onItemClick(UniqueObject item) {
                onSubjectSelected(item);
            }
        }, listener -> repository.subjects(pk, listener));

    }

    private void loadClassSections() {
        TextInputLayoutHelper.asyncLoad(binding.sectionLayout, new OnItemClickListenerAdapter<UniqueObject>() {
            @Override
            protected void onItemClick(UniqueObject item) {
                onClassSectionSelected(item);
            }
        }, repository::classSections);
    }

    private void loadTopics(TextInputLayout chipInputLayout, long chapterPk) {
        TextInputLayoutHelper.asyncLoad(chipInputLayout, new OnItemClickListenerAdapter<UniqueObject>() {
            @Override
            protected void onItemClick(UniqueObject topic) {
                // The topic is added to the model under this chapter. The field is then redrawn
                // from the model's full topic list for the chapter, not just the new pick.
                model.addTopic(topic, chapterPk);
                List<String> topics = model.getTopicsNameList(chapterPk);
                chipInputLayout.getEditText().setText(spannableChipsFor(topics));
            }
        }, listener -> repository.topics(chapterPk, listener));
    }

    /**
     * Each name is appended as plain text with an ImageSpan over exactly its own range, so it
     * draws as a chip. For example, the names A and BC give spans over [0,1) and [1,3).
     */
    private CharSequence spannableChipsFor(List<String> list) {
        SpannableStringBuilder disabledString = new SpannableStringBuilder();

        for (String text : list) {

            ChipDrawable chipDrawable = ChipDrawable.createFromResource(this, R.xml.layout_filter_chip);
            chipDrawable.setText(text);
            // Setting the bounds to the chip's intrinsic size is needed, or the ImageSpan has no
            // size to draw or measure.
            chipDrawable.setBounds(0, 0, chipDrawable.getIntrinsicWidth(), chipDrawable.getIntrinsicHeight());
            int start = disabledString.length(),
                    end;
            ImageSpan span = new ImageSpan(chipDrawable);
            disabledString.append(text);
            end = disabledString.length();
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at a chip's edges outside that chip's
            // span.
            disabledString.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return disabledString;
    }

    // region Add Chapter
    boolean addChapterEnabled = true;

    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * requires.
     */
    ActivityResultLauncher<Intent> addChapterLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    // Reloads the chapters so the new one can be picked. loadChapters reconfigures
                    // every row again when its result arrives.
                    loadChapters();
                    configAllChapterTopicItems();
                }
            });

    private void configAllChapterTopicItems() {
        for (int i = 0; i < binding.chapterTopicContainer.getChildCount(); i++) {
            View view = binding.chapterTopicContainer.getChildAt(i);
            // Binds to the existing row view instead of inflating, so the listeners set in
            // addChapterTopicView stay in place.
            NotebookChapterTopicItemBinding itemBinding = NotebookChapterTopicItemBinding.bind(view);
            reconfigureItem(itemBinding);
        }
    }

    private void reconfigureItem(NotebookChapterTopicItemBinding itemBinding) {
        // Gives the row a fresh dropdown. Rows that hold a chapter also refetch their topics,
        // which picks up topics added elsewhere.
        configChapterTopicItem(itemBinding);
        Object tag = itemBinding.getRoot().getTag();
        if (tag instanceof String) {
            UniqueObject chapter = UniqueObject.parse((String) tag);
            loadTopics(itemBinding.topicsLayout, chapter.getPk());
        }
    }
    // endregion

    // region Add Topic
    ActivityResultLauncher<Intent> addTopicLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    // A new topic changes only the topic lists, so the chapters are not reloaded.
                    // Each row with a chapter refetches its topics.
                    configAllChapterTopicItems();
                }
            });
    // endregion

    private void loadChapters() {
        // Each filter array holds zero or one pk. For example, a section but no subject gives a
        // section array of one pk and an empty subject array.
        Long[] sectionArray = new Long[0];
        if (model.getSection() != null)
            sectionArray = ArrayUtils.merge(sectionArray, new Long[]{model.getSection().getPk()});
        Long[] subjectArray = new Long[0];
        if (model.getSubject() != null)
            subjectArray = ArrayUtils.merge(subjectArray, new Long[]{model.getSubject().getPk()});
        showProgress("Loading Chapters...");

        repository.chapters(sectionArray, subjectArray,
                result -> {
                    hideProgress();
                    // A null result counts as no chapters, so the dropdowns show empty lists
                    // instead of failing.
                    chapters = result != null ? result : new ArrayList<>();
                    configAllChapterTopicItems();
                });
    }

    private void loadNotebookTypes() {
        binding.typeProgressBar.setVisibility(View.VISIBLE);
        repository.notebookTypeList(list -> {
            binding.typeProgressBar.setVisibility(View.GONE);
            // The array is set before the chips are built, because checking a chip fires the
            // listener that looks up this array.
            NOTEBOOK_TYPES = list.toArray(new UniqueObject[]{});
            addNotebookTypeViews(NOTEBOOK_TYPES);
        });
    }

    private void addNotebookTypeViews(UniqueObject[] types) {
        // Old chips are removed first, so reloading does not duplicate types.
        binding.typeGroup.removeAllViews();
        for (UniqueObject type : types) {
            View view = createButtonView(type.getName(), (int) type.getPk());
            binding.typeGroup.addView(view);
        }

        // Rechecks the model's type once the chips exist. This is how a loaded schedule's type
        // shows as selected.
        checkSelectedNotebookType();
    }

    private View createButtonView(String name, int id) {
        // The pk is cast to int and used as the view id, which the checked-state listener relies
        // on.
        Chip button = new Chip(this, null, R.attr.chipStyleChoice);
        button.setId(id);
        button.setText(name);
        return button;
    }

    private void checkSelectedNotebookType() {
        if (model.getNotebookType() != null) {
            binding.typeGroup.check((int) model.getNotebookType().getPk());
        }
    }

    private long getNotebookSchedulePk() {
        long pk = getIntent().getLongExtra("pk", -1);
        // Falls back to a pk carried by a notification when the intent has no positive pk.
        if (pk <= 0) pk = getNotificationPk("pk");
        return pk;
    }

    @NonNull
    private NotebookCheckSchedule getModel() {
        // Never returns null, so saveSchedule can always build an API model.
        return model == null ? new NotebookCheckSchedule() : model;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("Save")
                .setOnMenuItemClickListener(item -> {
                    saveSchedule();
                    return true;
                }).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    private void saveSchedule() {
        showProgress(true);
        repository.scheduleSave(getModel().toApiModel(), success -> {
            showProgress(false);
            // Only success sets RESULT_OK, broadcasts and closes. A failure shows a toast and
            // leaves the form open for another try.
            if (success) {
                setResult(RESULT_OK);
                notifyUpdate();
                finish();
            } else {
                Util.showToast(this, "Error Saving Data!");
            }
        });
    }

    private void notifyUpdate() {
        Intent intent = new Intent("com.renrira.eduCare.dcssardulgarh.notebook_checking_schedule_update");
        // Only receivers registered with LocalBroadcastManager for this action in the same process
        // get the update.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
