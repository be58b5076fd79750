/*
 * Provides a bottom sheet that edits a FeeDueFilterObj taken from the fragment arguments, with a
 * pending-fee percentage slider, session chips that bound a calendar, student-type chips and
 * fee-head chips. The slider (when dragged), session, student type and calendar date are written
 * into the filter as the user changes them. The fee-head selection is read only when Apply is
 * pressed. Apply then dismisses the sheet and hands the same filter object to the host, if the
 * host implements FilterListener. onCreate must run before onViewCreated, because it loads the
 * filter and the user's sessions that the views are built from.
 */
package com.renrira.ssms.fees;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.FrameLayout;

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
import com.renrira.ssms.R;
import com.renrira.ssms.databinding.BottomSheetFeeDueFilterBinding;
import com.renrira.ssms.fees.model.FeeDueFilterObj;
import com.renrira.ssms.model.Session;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.LocalDateUtils;
import com.renrira.ssms.util.Util;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SchoolFeeDueFilterFragment extends BottomSheetDialogFragment {
    /**
     * Bundle key for the Parcelable filter; newInstance writes it and onCreate reads it back.
     */
    public static final String KEY_FILTER = "Filter";

    /**
     * Each label also serves as its chip id through hashCode(). The chip-building loop, the
     * checked-state listener and the restore step all recompute the same hash, so the ids stay
     * consistent.
     */
    private static final String[] STUDENT_TYPES = new String[]{"STRUCK OFF", "ACTIVE"};

    private CalendarView calendarView;
    private FilterListener filterListener;
    /**
     * Non-null default, so the views still have a filter to bind when no arguments were set.
     */
    private FeeDueFilterObj dueFilter = new FeeDueFilterObj();
    /**
     * Empty by default, so no session chips are built when no user is found.
     */
    private List<Session> sessions = new ArrayList<>();

    public SchoolFeeDueFilterFragment() {
        // The style is set in the constructor so it is already in place when the dialog is
        // created.
        this.setStyle(DialogFragment.STYLE_NORMAL,
                R.style.ThemeOverlay_eduCare_BottomSheetDialog_NoInset_Bottom);
    }

    public static SchoolFeeDueFilterFragment newInstance(FeeDueFilterObj dueFilter) {

        Bundle args = new Bundle();
        args.putParcelable(KEY_FILTER, dueFilter);

        SchoolFeeDueFilterFragment fragment = new SchoolFeeDueFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        User user = Util.getUser(requireContext());

        if (getArguments() != null) {
            FeeDueFilterObj filterObj = getArguments().getParcelable(KEY_FILTER);

            // A missing or null parcelable falls back to a fresh filter, so dueFilter is never
            // null afterwards.
            dueFilter = filterObj == null ? new FeeDueFilterObj() : filterObj;
        }
        if (user != null) {
            sessions = CollectionsUtil.emptyOrList(user.getSessions());
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Only a host context that implements FilterListener receives the result. Otherwise Apply
        // just dismisses the sheet.
        if (context instanceof FilterListener) {
            filterListener = (FilterListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Cleared so that notifyFilterListener cannot call into an activity this fragment has
        // left.
        filterListener = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_fee_due_filter, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        BottomSheetFeeDueFilterBinding binding = BottomSheetFeeDueFilterBinding.bind(view);

        // Kept in a field because the date helpers outside onViewCreated read and set the
        // calendar's bounds and date.
        calendarView = view.findViewById(R.id.calendarView);

        Context context = view.getContext();

        binding.toolbar.setTitle("Filter");

        binding.toolbar.setNavigationOnClickListener(v -> dismiss());

        // Fee heads are the only section collected at apply time. The slider, session, student
        // type and date have already been written into dueFilter by their own listeners.
        binding.applyButton.setOnClickListener(v -> {
            List<Integer> headIds = binding.headsGroup.getCheckedChipIds();
            dueFilter.setHeads(findHeadsMatchingIds(headIds));
            dismiss();
            notifyFilterListener();
        });

        binding.slider.setLabelFormatter(value -> String.format(Util.getDefaultLocale(), "%.0f %%", value));
        // The value is rounded for storage and for the label, e.g. 37.6 becomes 38. Only user
        // drags change the filter, so the programmatic setValue below just refreshes the label.
        binding.slider.addOnChangeListener((slider, value, fromUser) -> {
            int roundedOffValue = Math.round(value);
            if (fromUser) {
                dueFilter.setPendingFeePercentage(roundedOffValue);
            }
            String sliderValueString = String.valueOf(roundedOffValue);
            binding.sliderLabel.setText(sliderValueString);
        });

        // The starting position comes from the stored percentage, adjusted for the slider's step
        // size.
        float defaultPendingPercentage = dueFilter.clampedPercentageWith(binding.slider.getStepSize());
        binding.slider.setValue(defaultPendingPercentage);
        binding.sliderLabel.setText(String.valueOf(Math.round(defaultPendingPercentage)));

        // Existing children are removed before chips are added, so a re-created view does not show
        // duplicates.
        binding.sessionGroup.removeAllViews();
        for (Session session : sessions) {
            View chip = createSessionView(context, session);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each session chip's id is the session pk cast to int, which is how the checked id is
            // matched back to a Session.
            binding.sessionGroup.addView(chip, -1, layoutParams);
        }

        binding.sessionGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // When no session's pk equals checkedId, a fresh Session is passed on instead of null.
            Session currentSession = sessions.stream().filter(s -> s.getPk() == checkedId).findFirst().orElse(new Session());
            onSessionChanged(currentSession);
        });
        if (dueFilter.getSession() != null) {
            binding.sessionGroup.check((int) dueFilter.getSession().getPk());
        }
        // Applies the stored session's date range to the calendar. With no stored session, both
        // bounds are set to 0.
        setSessionMinMaxDate(dueFilter.getSession());


        binding.studentTypeGroup.removeAllViews();
        for (String type : STUDENT_TYPES) {
            int pk = type.hashCode();
            View chip = createChipView(context, pk, type);
            binding.studentTypeGroup.addView(chip);
        }
        // Cleared before the listener is attached, so only the restore step below can pre-select a
        // type.
        binding.studentTypeGroup.clearCheck();
        binding.studentTypeGroup.setOnCheckedStateChangeListener((group, checkedIds) -> {
            // Reset to null first, so unchecking every chip clears the type. Otherwise the first
            // STUDENT_TYPES entry whose hash is among the checked ids wins.
            dueFilter.setStudentType(null);
            for (String type : STUDENT_TYPES) {
                int pk = type.hashCode();
                if (checkedIds.contains(pk)) {
                    dueFilter.setStudentType(type);
                    break;
                }
            }
        });
        if (dueFilter.getStudentType() != null) {
            binding.studentTypeGroup.check(dueFilter.getStudentType().hashCode());
        }

        // CalendarView reports months from 0, hence the +1 for LocalDate (month 0 becomes
        // January). The chosen day is stored as milliseconds.
        calendarView.setOnDateChangeListener((calendar, year, month, dayOfMonth) -> setDateInternal(LocalDateUtils.milliSecondsOf(LocalDate.of(year, month + 1, dayOfMonth))));
        // Runs on every view creation without animation, so the filter's date is reset to today or
        // to the session's last day each time the sheet opens.
        adjustCalendarDate(false);

        binding.headsGroup.removeAllViews();
        // Chips are built from the full head list, and only the heads in getHeads() are
        // pre-checked. A null head list leaves every chip unchecked.
        for (UniqueObject head : dueFilter.getOriginalHeads()) {
            View chip = createChipView(context, (int) head.getPk(), head.getName());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            binding.headsGroup.addView(chip, -1, layoutParams);
        }
        if (dueFilter.getHeads() != null) {
            for (UniqueObject head : dueFilter.getHeads()) {
                binding.headsGroup.check((int) head.getPk());
            }
        }
    }

    /**
     * Keeps the order of the original heads and ignores ids with no matching head. The pk is cast
     * to int to compare it with the chip ids.
     */
    private List<UniqueObject> findHeadsMatchingIds(List<Integer> ids) {
        List<UniqueObject> uniqueObjects = new ArrayList<>();
        for (UniqueObject head : dueFilter.getOriginalHeads()) {
            if (ids.contains((int) head.getPk())) {
                uniqueObjects.add(head);
            }
        }
        return uniqueObjects;
    }

    private void setDateInternal(long timeInMillies) {
        dueFilter.setDateInMillis(timeInMillies);
    }

    /**
     * The order matters: the new bounds are set first, so that adjustCalendarDate clamps the date
     * against the newly chosen session.
     */
    private void onSessionChanged(Session session) {
        setSessionMinMaxDate(session);
        dueFilter.setSession(session);
        adjustCalendarDate(true);
    }

    /**
     * Reads back calendarView.getDate() instead of dateToSet, so the filter stores the date the
     * calendar actually accepted.
     */
    private void adjustCalendarDate(boolean animate) {
        long dateToSet = getAdjustedDateBetweenSession();
        calendarView.setDate(dateToSet, animate, false);
        setDateInternal(calendarView.getDate());
    }

    /**
     * Returns today unless it lies after the calendar's max date. For example, if a session ended
     * two months ago, its last day is returned. The lower bound is not checked here.
     */
    private long getAdjustedDateBetweenSession() {
        long currentDate = new Date().getTime();
        return Math.min(currentDate, calendarView.getMaxDate());
    }

    /**
     * The first value of the pair becomes the minimum date and the second becomes the maximum,
     * both in milliseconds.
     */
    private void setSessionMinMaxDate(Session session) {
        if (session != null) {
            Pair<Long, Long> dateRange = session.getSessionDateRange();
            calendarView.setMinDate(dateRange.first);
            calendarView.setMaxDate(dateRange.second);
        } else {
            calendarView.setMinDate(0L);
            calendarView.setMaxDate(0L);
        }
    }

    private void notifyFilterListener() {
        if (filterListener != null) {
            filterListener.onFilter(dueFilter);
        }
    }


    private View createSessionView(Context context, Session session) {
        return createChipView(context, (int) session.getPk(), session.getName());
    }

    private View createChipView(Context context, int id, String label) {
        Chip chip = new Chip(context, null, R.attr.chipStyleChoice);
        // The id lets the group's check() and getCheckedChipIds() work with pks directly.
        chip.setId(id);
        chip.setText(label);
        return chip;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog d = (BottomSheetDialog) dialog;
            BottomSheetBehavior<FrameLayout> behavior = d.getBehavior();

            // SAVE_ALL keeps the sheet's behavior state across recreation. Disabling
            // fit-to-contents lets the expanded state use the full height set in onStart.
            behavior.setSaveFlags(BottomSheetBehavior.SAVE_ALL);
            behavior.setFitToContents(false);
            behavior.addBottomSheetCallback(new DefaultBottomSheetCallback());
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Let the bottom sheet take the full height
        requireDialog()
                .findViewById(com.google.android.material.R.id.design_bottom_sheet)
                .getLayoutParams()
                .height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Implemented by the host context to receive the filter after Apply.
     */
    public interface FilterListener {
        void onFilter(FeeDueFilterObj filterObj);
    }

    /**
     * Shows the close icon in the toolbar only while the sheet is fully expanded, and removes it
     * in every other state.
     */
    static class DefaultBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            boolean isExtended = newState == BottomSheetBehavior.STATE_EXPANDED;
            Toolbar toolbar = bottomSheet.findViewById(R.id.toolbar);
            // Any running transition is ended before a new one begins, so rapid state changes do
            // not stack animations on the toolbar.
            TransitionManager.endTransitions(toolbar);
            TransitionManager.beginDelayedTransition(toolbar);

            if (isExtended) {
                toolbar.setNavigationIcon(R.drawable.ic_close_24dp);
            } else {
                toolbar.setNavigationIcon(null);
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            // No-op
        }
    }
}
