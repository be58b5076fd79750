/*
 * Bottom sheet that edits a student remarks filter and hands it back to the host. The filter
 * arrives in the fragment arguments and is rebuilt in onCreate. Session chips, a date range button
 * and three drop-downs (class section, subject, category) each write their choice into that filter
 * as soon as it is made. Choosing a section clears the subject and reloads subjects for that
 * section, and the drop-down lists load asynchronously when the view is created. Apply dismisses
 * the sheet and passes the filter to the host's FilterListener, if the host context implements it,
 * while the navigation button just dismisses.
 */
package com.renrira.ssms.student_remarks.list;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import androidx.fragment.app.DialogFragment;
import androidx.transition.TransitionManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.chip.Chip;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.common.util.ViewUtility;
import com.renrira.ssms.databinding.BottomSheetStudentRemarksFilterBinding;
import com.renrira.ssms.helper.util.AsyncWorker;
import com.renrira.ssms.helper.util.TextInputLayoutHelper;
import com.renrira.ssms.model.ClassSection;
import com.renrira.ssms.model.Session;
import com.renrira.ssms.model.Subject;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.staff.service.StaffServiceRepository;
import com.renrira.ssms.student_remarks.model.StudentRemarksFilter;
import com.renrira.ssms.student_remarks.repository.StudentRemarksRepository;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.Colors;
import com.renrira.ssms.util.DateUtil;
import com.renrira.ssms.util.Util;
import com.renrira.ssms.views.editText.configuration.DropDownEditTextConfiguration;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

public class RemarksFilterFragment extends BottomSheetDialogFragment {

    /**
     * The builder is a field, reused each time the calendar opens. Its constraints are then rebuilt
     * from the filter's session bounds and the month to open at.
     */
    private final MaterialDatePicker.Builder<Pair<Long, Long>> dateRangePicker = MaterialDatePicker.Builder.dateRangePicker();
    private BottomSheetStudentRemarksFilterBinding binding;
    /**
     * Replaced in onCreate by the filter read back from the arguments; every selection handler
     * mutates this instance, and it is the instance notifyFilterListener passes out.
     */
    private StudentRemarksFilter filter = new StudentRemarksFilter();
    /**
     * Stays empty when there is no logged-in user, in which case no session chips are added.
     */
    private List<Session> sessions = new ArrayList<>();
    private StudentRemarksRepository studentRemarksRepository;
    /**
     * Set only when the attached context implements FilterListener, and cleared again on detach.
     */
    private FilterListener filterListener;
    private StaffServiceRepository staffServiceRepository;
    /**
     * The theme's colorError, resolved in onCreate and used to tint the required-field asterisk.
     */
    private int COLOR_RED;



    // region -------------------------- LISTENERS -----------------------------------

    private final AdapterView.OnItemClickListener onSectionItemClickListener = (parent, view, position, id) -> {
        // Items that are not UniqueObject are ignored; the pk is narrowed with an int cast to
        // build a ClassSection holding only name and pk.
        Object selectedItem = parent.getItemAtPosition(position);
        if (selectedItem instanceof UniqueObject) {
            ClassSection section = new ClassSection();
            section.setName(((UniqueObject) selectedItem).getName());
            section.setPk((int) ((UniqueObject) selectedItem).getPk());
            onClassSectionSelected(section);
        }
    };


    /**
     * Same conversion as the section listener, producing a Subject from the picked item.
     */
    private final AdapterView.OnItemClickListener onSubjectItemClickListener = (parent, view, position, id) -> {
        Object selectedItem = parent.getItemAtPosition(position);
        if (selectedItem instanceof UniqueObject) {
            Subject subject = new Subject();
            subject.setName(((UniqueObject) selectedItem).getName());
            subject.setPk((int) ((UniqueObject) selectedItem).getPk());
            onSubjectSelected(subject);
        }
    };

    /**
     * The category is kept as the picked UniqueObject itself, with no conversion.
     */
    private final AdapterView.OnItemClickListener onCategoryItemClickListener = (parent, view, position, id) -> {
        Object selectedItem = parent.getItemAtPosition(position);
        if (selectedItem instanceof UniqueObject) {
            onCategorySelected((UniqueObject) selectedItem);
        }
    };

    // endregion

    public RemarksFilterFragment() {
        // Set in the constructor so the style is in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ThemeOverlay_eduCare_BottomSheetDialog_NoInset_Bottom);
    }

    public static RemarksFilterFragment newInstance(StudentRemarksFilter filter) {
        Bundle bundle = new Bundle();
        // The filter travels in the arguments bundle, so onCreate can rebuild it after the
        // fragment is recreated.
        filter.putToBundle(bundle);
        RemarksFilterFragment fragment = new RemarksFilterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null user only means no sessions; the repositories and colour are still set up.
        User user = Util.getUser(requireContext());
        staffServiceRepository = new StaffServiceRepository(requireContext());
        studentRemarksRepository = new StudentRemarksRepository(requireContext());
        COLOR_RED = Colors.getColorAttr(requireContext(), R.attr.colorError);

        // fromBundle reads whatever newInstance stored in the arguments.
        filter = StudentRemarksFilter.fromBundle(getArguments());
        if (user != null) {
            sessions = CollectionsUtil.emptyOrList(user.getSessions());
        }
    }

    // region ----------------------------------- ON-CLICK LISTENERS ---------------------------------------

    private void onClassSectionSelected(ClassSection section) {
        // The subject depends on the section, so it is reset, its text cleared and the subject
        // list reloaded for the new section.
        filter.setSection(section);
        filter.setSubject(null);

        loadSubjects();
        binding.subjectLayout.getEditText().setText(null);
    }

    private void onSubjectSelected(Subject subject) {
        filter.setSubject(subject);
    }

    private void onCategorySelected(UniqueObject category) {
        filter.setCategory(category);
    }

    // endregion

    // region ------------------------------------- LIFE_CYCLE ---------------------------------------

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof FilterListener) {
            filterListener = (FilterListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        filterListener = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_student_remarks_filter, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding = BottomSheetStudentRemarksFilterBinding.bind(view);
        ViewUtility.applyWindowInsetsPadding(binding.getRoot());

        // region ------------ BINDINGS -------------
        Context context = view.getContext();

        binding.toolbar.setTitle("Filter");
        binding.toolbar.setNavigationOnClickListener(v -> dismiss());
        // Dismiss runs first, then the host receives the same filter object this sheet has been
        // editing.
        binding.applyButton.setOnClickListener(v -> {
            dismiss();
            notifyFilterListener();
        });


        // Session
        binding.sessionGroup.removeAllViews();
        // Each chip's view id is its session pk cast to int, which lets the checked-change
        // listener map checkedId back to a session.
        for (Session session : sessions) {
            View chip = createSessionView(context, session);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            binding.sessionGroup.addView(chip, -1, lp);
        }

        binding.sessionGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // When no chip matches checkedId, for example after the check is cleared, a new empty
            // Session is stored rather than null.
            Session session = sessions.stream().filter(candidate -> candidate.getPk() == checkedId).findFirst().orElse(new Session());
            onSessionChanged(session);
        });
        // Re-checks the chip of the session already in the filter.
        if (filter.getSession() != null) {
            binding.sessionGroup.check((int) filter.getSession().getPk());
        }
        // When the calendar opens, showCalendarClickListener sets new constraints that replace the
        // ones set here.
        setSessionMinMaxDate(filter.getSession());

        // Start Date - End Date
        setDateRangeViewText(binding.dateRangeButton, filter.getDateRange());
        binding.dateRangeButton.setOnClickListener(showCalendarClickListener);

        // Section
        binding.classSectionLayout.getEditText().setText(filter.getSection() != null ? filter.getSection().toString() : null);
        // The section text restored from the filter is already set, so the earlier choice shows
        // while the list loads.
        loadClassSections();

        // Subject
        binding.subjectLayout.getEditText().setText(filter.getSubject() != null ? filter.getSubject().toString() : null);
        // Uses section pk 0 when the filter has no section.
        loadSubjects();

        // Category
        binding.categoryLayout.getEditText().setText(filter.getCategory() != null ? filter.getCategory().toString() : null);
        // Categories do not depend on any other choice in this sheet.
        loadCategories();

        // endregion
    }

    private void addRequiredString(TextView textView) {
        CharSequence string = addRequiredString(textView.getText());
        textView.setText(string);
    }

    private CharSequence addRequiredString(CharSequence text) {
        String required = "*";
        SpannableStringBuilder span = new SpannableStringBuilder(text);
        // Example: for "Section" (length 7) the red span covers index 7 to 8, only the appended
        // asterisk.
        span.append(required).setSpan(new ForegroundColorSpan(COLOR_RED), text.length(), text.length() + required.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    // endregion

    // ---------------------- ASYNC -----------------------------------------

    private void loadCategories() {
        this.<UniqueObject>asyncLoadInTextInput(binding.categoryLayout, onCategoryItemClickListener, listener -> studentRemarksRepository.categoryList(listener));
    }

    private void loadSubjects() {
        // 0 stands for no section chosen.
        long sectionPk = filter.getSection() != null ? filter.getSection().getPk() : 0;
        this.<UniqueObject>asyncLoadInTextInput(binding.subjectLayout, onSubjectItemClickListener, listener -> studentRemarksRepository.subjectList(sectionPk, listener));
    }

    private void loadClassSections() {
        this.<UniqueObject>asyncLoadInTextInput(binding.classSectionLayout, onSectionItemClickListener, listener -> staffServiceRepository.classSections(listener));
    }

    private <T> void asyncLoadInTextInput(TextInputLayout layout, AdapterView.OnItemClickListener itemClickListener, AsyncWorker<List<T>> worker) {
        // When the worker's callback delivers the list, success is reported to the helper and the
        // layout's edit text becomes a drop-down of that list wired to the given click listener;
        // each reload rebuilds the drop-down.
        new TextInputLayoutHelper().asyncLoadingIn(layout, successListener -> worker.onComplete(list -> {
            successListener.onSuccess(true);
            DropDownEditTextConfiguration configuration = new DropDownEditTextConfiguration<>(list);
            configuration.setItemClickListener(itemClickListener);
            configuration.configure(layout.getEditText());
        }));
    }

    // --------------------------- DATE - TIME ---------------------

    private final View.OnClickListener showCalendarClickListener = v -> {
        Pair<Long, Long> dateRange = filter.getDateRange();
        // A missing range or an unset start falls back to today for both ends.
        if (dateRange == null || dateRange.first <= 0) {
            long current = System.currentTimeMillis();
            dateRange = Pair.create(current, current);
        }
        dateRangePicker.setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar);
        dateRangePicker.setSelection(dateRange);
        // Opens the calendar on the month of the range's end date, kept within the chosen session's
        // bounds. A session without a pk (none checked) sets no bounds.
        Session session = filter.getSession();
        CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
        long openAt = dateRange.second;
        if (session != null && session.getPk() > 0) {
            Pair<Long, Long> sessionRange = session.getSessionDateRange();
            long start = toMillisUTC(sessionRange.first);
            long end = toMillisUTC(sessionRange.second);
            constraintsBuilder.setStart(start).setEnd(end);
            // Clamps the open month into the session. Example: bounds 1000 to 2000 and a range
            // ending at 2500 opens at 2000; ending at 500 opens at 1000; ending at 1500 opens at
            // 1500.
            openAt = Math.max(start, Math.min(openAt, end));
        }
        dateRangePicker.setCalendarConstraints(constraintsBuilder.setOpenAt(openAt).build());

        MaterialDatePicker<Pair<Long, Long>> datePicker = dateRangePicker.build();
        // The picker can then be closed only through its own buttons.
        datePicker.setCancelable(false);
        // A confirmed selection updates both the button text and the filter; cancelling leaves
        // both unchanged.
        datePicker.addOnPositiveButtonClickListener(selection -> {
            if (selection != null) {
                if (v instanceof TextView) {
                    setDateRangeViewText((TextView) v, selection);
                }
                filter.setDateRange(selection);
            }
        });
        // showNow adds the picker to the parent fragment manager immediately rather than on a
        // later commit.
        datePicker.showNow(getParentFragmentManager(), datePicker.toString());
    };

    private void setDateRangeViewText(TextView view, Pair<Long, Long> dateRange) {
        String dateStr = "Select Date";
        // Both ends must be positive; otherwise the prompt text is shown.
        if (dateRange != null && dateRange.first > 0 && dateRange.second > 0) {
            Pair<CharSequence, CharSequence> dateRangeFormated = DateUtil.getUtcDateRangeString(dateRange.first, dateRange.second);
            dateStr = String.format("%s - %s", dateRangeFormated.first, dateRangeFormated.second);
        }
        view.setText(dateStr);
    }

    private void onSessionChanged(Session session) {
        setSessionMinMaxDate(session);
        filter.setSession(session);
    }

    /**
     * A null session gives constraints whose start and end are both built from 0.
     */
    private void setSessionMinMaxDate(Session session) {
        if (session != null) {
            Pair<Long, Long> dateRange = session.getSessionDateRange();
            dateRangePicker.setCalendarConstraints(calendarConstraintsFrom(dateRange.first, dateRange.second));
        } else {
            dateRangePicker.setCalendarConstraints(calendarConstraintsFrom(0, 0));
        }

    }

    private CalendarConstraints calendarConstraintsFrom(long startMillis, long endMillis) {
        return new CalendarConstraints.Builder()
                .setStart(toMillisUTC(startMillis))
                .setEnd(toMillisUTC(endMillis))
                .build();
    }

    private long toMillisUTC(long millis) {
        Instant instant = Instant.ofEpochMilli(millis);
        ZonedDateTime dateTime_local = instant.atZone(ZoneId.of(ZoneOffset.systemDefault().getId()));
        return dateTime_local.withZoneSameInstant(ZoneId.of(ZoneOffset.UTC.getId())).toInstant().toEpochMilli();
    }

    private void notifyFilterListener() {
        // Does nothing when the host context does not implement FilterListener.
        if (filterListener != null) {
            filterListener.onFilter(filter);
        }
    }

    // --------------------------- SESSION -------------------------------------

    private View createSessionView(Context context, Session instance) {
        // The pk cast to int becomes the chip's view id, the same value the checked-change
        // listener compares against.
        return createChipView(context, (int) instance.getPk(), instance.getName());
    }


    private View createChipView(Context context, int id, CharSequence hint) {
        // Built with the choice chip style attribute, so each chip toggles as a selectable option.
        Chip chip = new Chip(context, null, R.attr.chipStyleChoice);
        chip.setId(id);
        chip.setText(hint);
        return chip;
    }

    // ---------------------------- DIALOG ------------------------------------------------

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetBehavior<FrameLayout> behavior = ((BottomSheetDialog) dialog).getBehavior();
            // SAVE_ALL keeps the sheet's behaviour state, such as expanded or collapsed, across
            // recreation.
            behavior.setSaveFlags(BottomSheetBehavior.SAVE_ALL);
            // With fitToContents false the sheet can rest half-expanded and expand to the parent's
            // full height instead of stopping at its content height.
            behavior.setFitToContents(false);
            behavior.addBottomSheetCallback(new DefaultBottomSheetCallback());
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The sheet container is made to match its parent's height, so together with fitToContents
        // false the expanded sheet fills the screen.
        FrameLayout frameLayout = requireDialog().findViewById(R.id.design_bottom_sheet);
        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Implemented by the host context; onAttach picks it up when present.
     */
    public interface FilterListener {
        void onFilter(StudentRemarksFilter filter);
    }

    static class DefaultBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // The close icon appears only when fully expanded; every other state removes the
            // navigation icon, so the sheet can then only be closed by dragging or by Apply.
            boolean isExpanded = newState == BottomSheetBehavior.STATE_EXPANDED;

            Toolbar toolbar = bottomSheet.findViewById(R.id.toolbar);

            // Ending any running transition first keeps quick state changes from stacking
            // animations on the toolbar.
            TransitionManager.endTransitions(toolbar);
            TransitionManager.beginDelayedTransition(toolbar);

            if (isExpanded) {
                toolbar.setNavigationIcon(R.drawable.ic_close_24dp);
            } else {
                toolbar.setNavigationIcon(null);
            }

        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    }
}
