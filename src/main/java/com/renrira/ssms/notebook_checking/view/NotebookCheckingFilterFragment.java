/*
 * Shows a full-height bottom sheet where the user narrows the notebook checking list by date
 * range, class section, subject, teacher and notebook type. The filter arrives through the
 * fragment arguments and is rebuilt in onCreate, and every pick on the sheet writes straight into
 * that one filter object. Dropdown options and the type buttons load asynchronously from the
 * repositories once the view exists, and choosing a section reloads the subject options for it.
 * Pressing apply closes the sheet and hands the filter to the host, which receives it only if the
 * attached context implements FilterListener.
 */
package com.renrira.ssms.notebook_checking.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;
import androidx.transition.TransitionManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.common.util.ViewUtility;
import com.renrira.ssms.databinding.BottomSheetNotebookCheckingFilterBinding;
import com.renrira.ssms.helper.util.AsyncWorker;
import com.renrira.ssms.helper.util.TextInputLayoutHelper;
import com.renrira.ssms.model.Session;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.notebook_checking.model.NotebookCheckingFilter;
import com.renrira.ssms.notebook_checking.service.NotebookCheckingListRepository;
import com.renrira.ssms.staff.service.StaffServiceRepository;
import com.renrira.ssms.util.Colors;
import com.renrira.ssms.util.DateUtil;
import com.renrira.ssms.views.editText.configuration.DropDownEditTextConfiguration;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.List;
import java.util.stream.Stream;

public class NotebookCheckingFilterFragment extends BottomSheetDialogFragment {

    private BottomSheetNotebookCheckingFilterBinding binding;
    /**
     * One builder is kept for the whole fragment and reused each time the calendar opens, so its
     * selection, theme and constraints are set again before every build.
     */
    private final MaterialDatePicker.Builder<Pair<Long, Long>> dateRangePicker = MaterialDatePicker.Builder.dateRangePicker();
    private StaffServiceRepository staffServiceRepository;
    /**
     * Replaced in onCreate by the filter read from the arguments; the listeners change this
     * instance, and it is what the host receives on apply.
     */
    private NotebookCheckingFilter filter = new NotebookCheckingFilter();
    private NotebookCheckingListRepository notebookCheckingListRepository;
    private FilterListener filterListener;
    /**
     * Error color from the theme, resolved once in onCreate because it needs a context.
     */
    private int COLOR_RED;
    /**
     * Static, so the loaded type list is shared by every instance of this sheet; it starts empty,
     * and the type-button listener matches checked ids against it.
     */
    private static UniqueObject[] NOTEBOOK_TYPES = {};

    /**
     * Sets the bottom sheet style with no insets; it has to be set before the dialog is created,
     * so it is done here.
     */
    public NotebookCheckingFilterFragment() {
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_eduCare_BottomSheetDialog_NoInset_Bottom);
    }

    /**
     * Stores the filter in the arguments bundle so onCreate can rebuild it, including when the
     * system recreates the fragment.
     */
    public static NotebookCheckingFilterFragment newInstance(NotebookCheckingFilter filter) {
        NotebookCheckingFilterFragment fragment = new NotebookCheckingFilterFragment();
        Bundle bundle = filter.putToBundle(new Bundle());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        staffServiceRepository = new StaffServiceRepository(requireContext());
        notebookCheckingListRepository = new NotebookCheckingListRepository(requireContext());
        COLOR_RED = Colors.getColorAttr(requireContext(), R.attr.colorError);
        filter = NotebookCheckingFilter.fromBundle(getArguments());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only a context implementing FilterListener, such as the list activity, gets results;
        // otherwise apply just closes the sheet.
        if (context instanceof FilterListener) {
            filterListener = (FilterListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so an apply after detaching cannot reach a host that has gone.
        filterListener = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_notebook_checking_filter, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding = BottomSheetNotebookCheckingFilterBinding.bind(view);
        ViewUtility.applyWindowInsetsPadding(binding.getRoot());

        binding.toolbar.setTitle("Filter");
        binding.toolbar.setNavigationOnClickListener(v -> dismiss());

        // The sheet is dismissed first and then the listener runs; the list activity then clears
        // its rows and refetches with this filter.
        binding.applyButton.setOnClickListener(v -> {
            dismiss();
            notifyFilterListener();
        });

        // Shows the saved range, or the placeholder text when none is set.
        setDateRangeViewText(binding.dateRangeButton, filter.getDateRange());
        binding.dateRangeButton.setOnClickListener(showCalendarClickListener);

        // Each field first shows the current selection's text, then loads its options in the
        // background; loadSubjects uses the section already held in the filter.
        binding.classSectionLayout.getEditText().setText(filter.getSection() != null ? filter.getSection().toString() : null);
        loadClassSections();

        binding.subjectLayout.getEditText().setText(filter.getSubject() != null ? filter.getSubject().toString() : null);
        loadSubjects();

        binding.teacherLayout.getEditText().setText(filter.getTeacher() != null ? filter.getTeacher().toString() : null);
        loadTeachers();

        // An uncheck event clears the type, because isChecked being false filters out every entry.
        // A check event picks the type whose pk equals the button id. The uncheck that comes with
        // another type's check is skipped, as the group may report it after the check.
        binding.typeGroup.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (!isChecked && group.getCheckedButtonId() != View.NO_ID) return;
            UniqueObject notebookType = Stream.of(NOTEBOOK_TYPES)
                    .filter(it -> it.getPk() == checkedId && isChecked)
                    .findFirst().orElse(null);
            filter.setNotebookType(notebookType);
        });

        // Type buttons are only built once the list arrives, so the saved type can only be checked
        // at that point.
        loadNotebookTypes();
    }

    /**
     * Rebuilds the group from scratch so a repeated load does not duplicate buttons, then checks
     * the filter's type again.
     */
    private void addNotebookTypeViews() {
        binding.typeGroup.removeAllViews();
        for (UniqueObject type : NOTEBOOK_TYPES) {
            // The pk, cast to int, becomes the view id, which is how the group listener maps a
            // checked button back to its type.
            View button = createButtonView(type.getName(), (int) type.getPk());
            binding.typeGroup.addView(button);
        }
        checkSelectedNotebookType();
    }

    private View createButtonView(String text, int id) {
        MaterialButton button = new MaterialButton(requireContext(), null, R.attr.materialButtonOutlinedStyle);
        button.setText(text);
        button.setId(id);
        return button;
    }

    private void checkSelectedNotebookType() {
        if (filter.getNotebookType() != null) {
            // Checking fires the group listener, which sets the same type on the filter again.
            binding.typeGroup.check((int) filter.getNotebookType().getPk());
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        if (dialog instanceof BottomSheetDialog) {
            final BottomSheetBehavior<FrameLayout> behavior = ((BottomSheetDialog) dialog).getBehavior();
            // SAVE_ALL keeps the sheet's state across recreation, fitToContents false lets the
            // sheet rise past its content height, and the callback toggles the close icon by
            // state.
            behavior.setSaveFlags(BottomSheetBehavior.SAVE_ALL);
            behavior.setFitToContents(false);
            behavior.addBottomSheetCallback(new DefaultBottomSheetCallback());
        }

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        // design_bottom_sheet is the material container that holds the content; its height is set
        // to fill the parent so the sheet can open full height.
        View decorView = requireDialog().findViewById(R.id.design_bottom_sheet);
        ViewGroup.LayoutParams layoutParams = decorView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    private void addRequiredString(TextView textView) {
        textView.setText(addRequiredString(textView.getText()));
    }

    private CharSequence addRequiredString(CharSequence text) {
        final String REQUIRED = "*";
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        int startIndex = text.length();
        sb.append(REQUIRED).setSpan(new ForegroundColorSpan(COLOR_RED), startIndex, startIndex + REQUIRED.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    private void loadTeachers() {
        // Teacher options depend on no other field, so they load once each time the view is
        // created.
        this.<UniqueObject>asyncLoadInTextInput(binding.teacherLayout, onTeacherItemClickListener,
                l -> staffServiceRepository.teachers(l));
    }

    private void loadSubjects() {
        // With no section chosen the pk passed is 0; choosing a section runs this again with that
        // section's pk.
        long sectionPk = filter.getSection() != null ? filter.getSection().getPk() : 0;
        this.<UniqueObject>asyncLoadInTextInput(binding.subjectLayout, onSubjectItemClickListener,
                l -> notebookCheckingListRepository.subjects(sectionPk, l));
    }

    private void loadClassSections() {
        this.<UniqueObject>asyncLoadInTextInput(binding.classSectionLayout, onSectionItemClickListener,
                l -> notebookCheckingListRepository.classSections(l));
    }

    private void loadNotebookTypes() {
        // The spinner stays until the repository callback, which hides it and rebuilds the
        // buttons.
        binding.typeProgressBar.setVisibility(View.VISIBLE);

        notebookCheckingListRepository.notebookTypeList(list -> {
            binding.typeProgressBar.setVisibility(View.GONE);

            // Replaces the shared array; an empty list leaves the group with no buttons.
            NOTEBOOK_TYPES = list.toArray(new UniqueObject[0]);
            addNotebookTypeViews();
        });
    }

    /**
     * Each dropdown listener ignores items that are not UniqueObject and passes the rest to the
     * matching selection handler.
     */
    private final AdapterView.OnItemClickListener onSubjectItemClickListener = (parent, view, position, id) -> {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof UniqueObject) {
            onSubjectSelected((UniqueObject) item);
        }
    };

    private final AdapterView.OnItemClickListener onTeacherItemClickListener = (parent, view, position, id) -> {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof UniqueObject) {
            onTeacherSelected((UniqueObject) item);
        }
    };

    private final View.OnClickListener showCalendarClickListener = v -> {
        Pair<Long, Long> selection = filter.getDateRange();
        // With no range, or a start at or before epoch zero, the picker opens with today as both
        // start and end.
        if (selection == null || selection.first <= 0) {
            long now = System.currentTimeMillis();
            selection = Pair.create(now, now);
        }
        dateRangePicker.setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar);
        dateRangePicker.setSelection(selection);
        // These constraints only choose the month shown first, the one holding the end date.
        dateRangePicker.setCalendarConstraints(new CalendarConstraints.Builder().setOpenAt(selection.second).build());
        MaterialDatePicker<Pair<Long, Long>> datePicker = dateRangePicker.build();

        // Not cancelable, so the calendar closes only through its own buttons.
        datePicker.setCancelable(false);
        datePicker.addOnPositiveButtonClickListener(dateRange -> {
            // Only a confirmed range updates both the button text and the filter; closing without
            // confirming leaves both unchanged.
            if (dateRange != null) {
                if (v instanceof TextView) {
                    setDateRangeViewText((TextView) v, dateRange);
                }
                filter.setDateRange(dateRange);
            }
        });
        // showNow commits at once, and the picker's toString serves as the tag.
        datePicker.showNow(getParentFragmentManager(), datePicker.toString());
    };

    private void setDateRangeViewText(TextView v, Pair<Long, Long> dateRange) {
        String dateRangeString;
        // A missing range or a non-positive start or end counts as no range and shows the
        // placeholder; otherwise the start and end millis become two UTC date strings joined by "
        // - ".
        if (dateRange == null || dateRange.first <= 0 || dateRange.second <= 0) {
            dateRangeString = "Select Date";
        } else {
            Pair<String, String> dates = DateUtil.getUtcDateRangeString(dateRange.first, dateRange.second);
            dateRangeString = String.format("%s - %s", dates.first, dates.second);
        }
        v.setText(dateRangeString);
    }

    private void setSessionMinMaxDate(Session session) {
        if (session != null) {
            Pair<Long, Long> sessionDateRange = session.getSessionDateRange();
            CalendarConstraints constraints = calendarConstraintsFrom(sessionDateRange.first, sessionDateRange.second);
            dateRangePicker.setCalendarConstraints(constraints);
        } else {
            dateRangePicker.setCalendarConstraints(calendarConstraintsFrom(0, 0));
        }
    }

    private CalendarConstraints calendarConstraintsFrom(long start, long end) {
        return new CalendarConstraints.Builder().setStart(toMillisUTC(start)).setEnd(toMillisUTC(end)).build();
    }

    private long toMillisUTC(long millis) {
        return Instant.ofEpochMilli(millis)
                .atZone(ZoneId.of(ZoneId.systemDefault().getId()))
                .withZoneSameInstant(ZoneId.of(ZoneOffset.UTC.getId()))
                .toInstant().toEpochMilli();
    }

    private final AdapterView.OnItemClickListener onSectionItemClickListener = (parent, view, position, id) -> {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof UniqueObject) {
            onClassSectionSelected((UniqueObject) item);
        }
    };

    /**
     * Subjects are loaded per section, so the old subject is dropped from the filter before the
     * subjects reload for the new section.
     */
    private void onClassSectionSelected(UniqueObject section) {
        filter.setSection(section);
        filter.setSubject(null);
        loadSubjects();
        // reset previous selected subject
        binding.subjectLayout.getEditText().setText(null);
    }

    private void onTeacherSelected(UniqueObject teacher) {
        filter.setTeacher(teacher);
    }

    private void onSubjectSelected(UniqueObject subject) {
        filter.setSubject(subject);
    }

    /**
     * Hands the layout to the helper along with a loader. When the worker delivers its list, the
     * loading state ends with success and the list becomes a dropdown on the field's EditText with
     * the given click listener. T is the item type of that list.
     */
    private <T> void asyncLoadInTextInput(TextInputLayout textInputLayout, AdapterView.OnItemClickListener listener, AsyncWorker<List<T>> worker) {
        new TextInputLayoutHelper().asyncLoadingIn(textInputLayout,
                loadingListener -> worker.onComplete(list -> {
                    loadingListener.onSuccess(true);

                    DropDownEditTextConfiguration<T> configuration = new DropDownEditTextConfiguration<>(list);
                    configuration.setItemClickListener(listener);
                    configuration.configure(textInputLayout.getEditText());
                })
        );
    }

    private void notifyFilterListener() {
        // A null listener means the host does not listen or the sheet was detached, and then the
        // filter is not sent.
        if (filterListener != null) {
            filterListener.onFilter(filter);
        }
    }

    private View createSessionView(Context context, Session session) {
        return createChipView(context, (int) session.getPk(), session.getName());
    }

    private View createChipView(Context context, int id, String text) {
        Chip chip = new Chip(context, null, R.attr.chipStyleChoice);
        chip.setId(id);
        chip.setText(text);
        return chip;
    }

    /**
     * Shows the close icon in the toolbar only while the sheet is fully expanded and removes it in
     * every other state.
     */
    static class DefaultBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
        @Override
        public void onStateChanged(@NonNull View view, int newState) {
            boolean shouldShowNavIcon = newState == BottomSheetBehavior.STATE_EXPANDED;

            Toolbar toolbar = view.findViewById(R.id.toolbar);
            // Ending running transitions first keeps quick state changes from piling up before a
            // new transition starts.
            TransitionManager.endTransitions(toolbar);
            TransitionManager.beginDelayedTransition(toolbar);

            if (shouldShowNavIcon) {
                toolbar.setNavigationIcon(R.drawable.ic_close_24dp);
            } else {
                toolbar.setNavigationIcon(null);
            }
        }

        @Override
        public void onSlide(@NonNull View view, float slideOffset) {

        }
    }

    /**
     * Implemented by the host activity to receive the filter when apply is pressed.
     */
    public interface FilterListener {
        void onFilter(NotebookCheckingFilter filter);
    }
}
