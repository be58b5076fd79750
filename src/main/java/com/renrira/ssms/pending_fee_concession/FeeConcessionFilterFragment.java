/*
 * Shows a full-height bottom sheet for editing a ConcessionFilter that is restored from the
 * fragment arguments. The sheet offers session chips, concession head chips loaded from
 * FinanceRepository, a class section dropdown loaded from StaffServiceRepository, and a date range
 * picker limited to the chosen session's dates. Each control writes straight into the filter
 * field. The host activity hears about the filter only when Apply is pressed, and only if it
 * implements FilterListener. The dialog's BottomSheetBehavior is set up in onCreateDialog, and the
 * sheet is stretched to full height in onStart.
 */
package com.renrira.ssms.pending_fee_concession;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.transition.TransitionManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.chip.Chip;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.renrira.ssms.R;
import com.renrira.ssms.accounts.service.FinanceRepository;
import com.renrira.ssms.databinding.BottomSheetFeeConcessionFilterBinding;
import com.renrira.ssms.helper.util.TextInputLayoutHelper;
import com.renrira.ssms.model.ClassSection;
import com.renrira.ssms.model.ConcessionHead;
import com.renrira.ssms.model.Session;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.pending_fee_concession.model.ConcessionFilter;
import com.renrira.ssms.staff.service.StaffServiceRepository;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.DateUtil;
import com.renrira.ssms.util.Util;
import com.renrira.ssms.views.editText.configuration.DropDownEditTextConfiguration;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Apply has an effect only when the hosting activity implements FilterListener; otherwise the
 * edits are dropped when the sheet closes.
 */
public class FeeConcessionFilterFragment extends BottomSheetDialogFragment {
    /**
     * This builder is kept for the fragment's lifetime and reused each time the calendar opens.
     * When the calendar is shown, its constraints are rebuilt from the filter's session bounds and
     * the month to open at.
     */
    private final MaterialDatePicker.Builder<Pair<Long, Long>> dateRangePicker = MaterialDatePicker.Builder.dateRangePicker();
    /**
     * This default is replaced in onCreate by the filter read back from the arguments, so it only
     * covers the time before onCreate.
     */
    private ConcessionFilter filter = new ConcessionFilter();
    private FilterListener filterListener;
    private StaffServiceRepository staffServiceRepository;
    private FinanceRepository financeRepository;
    private BottomSheetFeeConcessionFilterBinding binding;
    /**
     * Stays empty when no user is stored, and then no session chips are built.
     */
    private List<Session> sessions = new ArrayList<>();
    /**
     * Filled by the async concession heads callback. Until then the head chip listener finds no
     * match and sets the head to null.
     */
    private List<ConcessionHead> concessionHeads = new ArrayList<>();

    /**
     * Dropdown items arrive as UniqueObject and are copied into a new ClassSection, with the pk
     * cast from long to int. Items of any other type are ignored.
     */
    private final AdapterView.OnItemClickListener onSectionItemClickListener = (parent, clickedView, position, id) -> {
        Object object = parent.getItemAtPosition(position);
        if (object instanceof UniqueObject) {
            ClassSection classSection = new ClassSection();
            classSection.setName(((UniqueObject) object).getName());
            classSection.setPk((int) ((UniqueObject) object).getPk());
            onClassSectionSelected(classSection);
        }
    };

    /**
     * With no range, or a range whose start is zero or less, the picker preselects today to today.
     * With a session, the calendar is bounded to the session dates and openAt is clamped into
     * them. For example, with start 100, end 200 and openAt 250, min gives 200 and max(100, 200)
     * keeps 200.
     */
    private final View.OnClickListener showCalendarClickListener = v -> {
        Pair<Long, Long> selectedDateRange = filter.getDateRange();
        if (selectedDateRange == null || selectedDateRange.first <= 0) {
            long currentMillis = System.currentTimeMillis();
            selectedDateRange = Pair.create(currentMillis, currentMillis);
        }
        dateRangePicker.setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar);
        dateRangePicker.setSelection(selectedDateRange);
        Session session = filter.getSession();
        // These fresh constraints replace the ones set by setSessionMinMaxDate. Without a session
        // the calendar is unbounded but still opens at the selected end date.
        CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
        long openAt = selectedDateRange.second;
        if (session != null) {
            Pair<Long, Long> sessionRange = session.getSessionDateRange();
            long start = toMillisUTC(sessionRange.first);
            long end = toMillisUTC(sessionRange.second);
            constraintsBuilder.setStart(start).setEnd(end);
            openAt = Math.max(start, Math.min(openAt, end));
        }
        CalendarConstraints calendarConstraints = constraintsBuilder.setOpenAt(openAt).build();
        dateRangePicker.setCalendarConstraints(calendarConstraints);
        // The shared builder yields a new picker on each click, so the theme, selection and
        // constraints set just above are the ones used.
        MaterialDatePicker<Pair<Long, Long>> materialDatePicker = dateRangePicker.build();
        // The picker cannot be dismissed with back or an outside touch, so it closes only through
        // its own buttons.
        materialDatePicker.setCancelable(false);
        materialDatePicker.addOnPositiveButtonClickListener(selection -> {
            if (selection != null) {
                // v is the date range button. The label is updated only when the clicked view is a
                // TextView, but the filter is updated in both cases.
                if (v instanceof TextView) {
                    setDateRangeViewText(((TextView) v), selection);
                }
                filter.setDateRange(selection);
            }
        });
        // showNow commits the transaction synchronously, and the picker's toString serves as the
        // fragment tag.
        materialDatePicker.showNow(getParentFragmentManager(), materialDatePicker.toString());
    };

    public FeeConcessionFilterFragment() {
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_eduCare_BottomSheetDialog_NoInset_Bottom);
    }

    /**
     * The filter is written into the arguments Bundle so that onCreate can rebuild it, including
     * after the fragment is recreated.
     */
    public static FeeConcessionFilterFragment newInstance(ConcessionFilter filter) {
        Bundle args = new Bundle();
        filter.putToBundle(args);

        FeeConcessionFilterFragment fragment = new FeeConcessionFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null user leaves sessions empty; the filter is still restored from the arguments.
        User user = Util.getUser(requireContext());
        financeRepository = new FinanceRepository(requireContext());
        staffServiceRepository = new StaffServiceRepository(requireContext());
        filter = ConcessionFilter.fromBundle(getArguments());
        if (user != null) {
            sessions = CollectionsUtil.emptyOrList(user.getSessions());
        }
    }

    private void onClassSectionSelected(ClassSection classSection) {
        filter.setSection(classSection);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only a Context that implements FilterListener is kept. A parent fragment that implements
        // it is never found here.
        if (context instanceof FilterListener) {
            filterListener = (FilterListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so that notifyFilterListener does nothing once the activity is gone.
        filterListener = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_fee_concession_filter, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding = BottomSheetFeeConcessionFilterBinding.bind(view);

        // Pads the root by the system bar insets and consumes them, so child views do not apply
        // the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        Context context = view.getContext();

        binding.toolbar.setTitle("Filter");
        binding.toolbar.setNavigationOnClickListener(v -> dismiss());
        // The sheet is dismissed before notifying. The filter field is still readable after
        // dismiss because the notification is a plain call.
        binding.applyButton.setOnClickListener(v -> {
            dismiss();
            notifyFilterListener();
        });
        // Existing chips are removed before rebuilding, so a recreated view does not show
        // duplicate sessions.
        binding.sessionGroup.removeAllViews();
        for (Session session : sessions) {
            View sessionView = createSessionView(context, session);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each chip id is the session pk cast to int. That lets check((int) pk) below, and the
            // checked-change lookup, find the same chip.
            binding.sessionGroup.addView(sessionView, -1, layoutParams);
        }
        binding.sessionGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // An id that matches no session, such as one reported when the selection is cleared,
            // yields a new empty Session rather than null.
            Session session = sessions.stream().filter(f -> f.getPk() == checkedId).findFirst().orElse(new Session());
            onSessionChanged(session);
        });

        // The listener is attached before this check, so checking the saved session runs
        // onSessionChanged again with an equal session.
        if (filter.getSession() != null) {
            binding.sessionGroup.check((int) filter.getSession().getPk());
        }
        // Runs even with no saved session, in which case the picker bounds become 0 to 0.
        setSessionMinMaxDate(filter.getSession());

        binding.headsGroup.removeAllViews();
        // Each loaded head is compared with every checked id, and the break only exits the inner
        // loop. So the last matching head in list order wins: with heads A(1), B(2) and checked
        // ids {1, 2}, B is stored. No checked ids gives null.
        binding.headsGroup.setOnCheckedStateChangeListener((group, checkedIds) -> {
            ConcessionHead concessionHead = null;
            for (ConcessionHead ch : concessionHeads) {
                for (Integer id : checkedIds) {
                    if (id == ch.getPk()) {
                        concessionHead = ch;
                        break;
                    }
                }
            }
            filter.setHead(concessionHead);
        });

        // Async: the list is stored first so the chip listener can resolve ids, then the chips are
        // built and the saved head is rechecked, which fires that listener.
        financeRepository.concessionHeads(concessionHeads -> {
            this.concessionHeads = concessionHeads;
            loadConcessionHeads(binding.headsGroup, concessionHeads);
            if (filter.getHead() != null) {
                binding.headsGroup.check((int) filter.getHead().getPk());
            }
        });


        setDateRangeViewText(binding.dateRangeButton, filter.getDateRange());
        binding.dateRangeButton.setOnClickListener(showCalendarClickListener);

        // Shows the saved section as text before the dropdown items have loaded.
        binding.classSectionLayout.getEditText().setText(filter.getSection() != null ? filter.getSection().toString() : null);
        AutoCompleteTextView classSectionEditText = (AutoCompleteTextView) binding.classSectionLayout.getEditText();
        // The helper marks the layout as loading. onSuccess(true) ends that state before the
        // dropdown adapter and click listener are attached.
        new TextInputLayoutHelper().asyncLoadingIn(binding.classSectionLayout, loadingComplete -> {
            staffServiceRepository.classSections(classSections -> {
                loadingComplete.onSuccess(true);
                DropDownEditTextConfiguration<UniqueObject> config = new DropDownEditTextConfiguration<>(classSections);
                config.setItemClickListener(onSectionItemClickListener);
                config.configure(classSectionEditText);
            });
        });
    }

    /**
     * Shows "Select Date" unless both ends are greater than zero; otherwise it shows the two
     * DateUtil UTC strings joined as "first - second".
     */
    private void setDateRangeViewText(TextView dateText, Pair<Long, Long> selection) {
        String dates = "Select Date";
        if (selection != null && selection.first > 0 && selection.second > 0) {
            Pair<String, String> dateStrings = DateUtil.getUtcDateRangeString(selection.first, selection.second);
            dates = String.format("%s - %s", dateStrings.first, dateStrings.second);
        }
        dateText.setText(dates);
    }

    /**
     * viewGroup only supplies the Context; the chips always go into binding.headsGroup.
     */
    private void loadConcessionHeads(ViewGroup viewGroup, List<ConcessionHead> concessionHeads) {
        for (ConcessionHead concessionHead : concessionHeads) {
            View headView = createChipView(viewGroup.getContext(), (int) concessionHead.getPk(), concessionHead.getName());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            binding.headsGroup.addView(headView, -1, layoutParams);
        }
    }

    /**
     * The picker bounds are updated before the new session is stored in the filter.
     */
    private void onSessionChanged(Session session) {
        setSessionMinMaxDate(session);
        filter.setSession(session);
    }

    /**
     * A null session gives bounds of 0 to 0. The click listener rebuilds the constraints from the
     * filter's session before every show anyway.
     */
    private void setSessionMinMaxDate(Session session) {
        if (session != null) {
            Pair<Long, Long> dateRange = session.getSessionDateRange();
            dateRangePicker.setCalendarConstraints(calendarConstraintsFrom(dateRange.first, dateRange.second));
        } else {
            dateRangePicker.setCalendarConstraints(calendarConstraintsFrom(0L, 0L));
        }
    }


    /**
     * Sets only the start and end; the open month is set by the click listener.
     */
    private CalendarConstraints calendarConstraintsFrom(long start, long end) {
        return new CalendarConstraints.Builder()
                .setStart(toMillisUTC(start))
                .setEnd(toMillisUTC(end))
                .build();
    }

    /**
     * The zone conversions keep the same instant, so the returned epoch millis equal the input;
     * for example, 0 stays 0.
     */
    private long toMillisUTC(long millis) {
        Instant localInstant = Instant.ofEpochMilli(millis);
        ZonedDateTime zonedDateTime = localInstant.atZone(ZoneId.of(ZoneOffset.systemDefault().getId()));
        ZonedDateTime utcZonedDateTime = zonedDateTime.withZoneSameInstant(ZoneId.of(ZoneOffset.UTC.getId()));
        return utcZonedDateTime.toInstant().toEpochMilli();
    }

    private void notifyFilterListener() {
        if (filterListener != null) {
            filterListener.onFilter(filter);
        }
    }

    private View createSessionView(Context context, Session session) {
        return createChipView(context, (int) session.getPk(), session.getName());
    }

    private View createChipView(Context context, int pk, String label) {
        // The choice chip style makes the chip checkable inside its group. The id is taken from
        // the caller's pk.
        Chip chip = new Chip(context, null, R.attr.chipStyleChoice);
        chip.setId(pk);
        chip.setText(label);
        return chip;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The behavior is configured only when the dialog is a BottomSheetDialog.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
            BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
            // SAVE_ALL keeps the peek height, fit-to-contents, hideable and skip-collapsed
            // settings across recreation. Disabling fit-to-contents allows a half-expanded state.
            behavior.setSaveFlags(BottomSheetBehavior.SAVE_ALL);
            behavior.setFitToContents(false);
            behavior.addBottomSheetCallback(new DefaultBottomSheetCallback());
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The Material bottom sheet container exists by onStart. Setting it to MATCH_PARENT lets
        // the sheet expand to full screen height.
        requireDialog().findViewById(R.id.design_bottom_sheet).getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Shows the close icon only in STATE_EXPANDED. Running transitions are ended first so that
     * quick state changes do not overlap animations.
     */
    static class DefaultBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            boolean isExpanded = newState == BottomSheetBehavior.STATE_EXPANDED;
            Toolbar toolbar = bottomSheet.findViewById(R.id.toolbar);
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
    /**
     * Implemented by the hosting activity, which receives the edited filter when Apply is pressed.
     */
    public interface FilterListener {
        void onFilter(ConcessionFilter filter);
    }
}
