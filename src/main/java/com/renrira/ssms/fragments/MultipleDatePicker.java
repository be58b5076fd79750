/*
 * Shows a dialog with a Caldroid month calendar in which the user toggles several dates, then
 * reports them when OK is pressed. newInstance packs the initial selection, the disabled dates and
 * extra Caldroid arguments into fragment arguments. onCreate unpacks them, onViewCreated builds
 * the child calendar and pushes the selection into it, and onStart styles the window and widens
 * the calendar. Taps pass through ValidDateSelectionListener, which drops out-of-range, disabled
 * or other-month dates before DefaultCaldroidListener toggles them and updates the OK button. The
 * listener given to setSelectionListener is called only from the OK path, with the selection
 * sorted.
 */
package com.renrira.ssms.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;
import com.renrira.ssms.R;
import com.renrira.ssms.util.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.stream.Collectors;

public class MultipleDatePicker extends DialogFragment implements View.OnClickListener {
    /**
     * Argument keys read back in onCreate; CALDROID_BUNDLE holds extra arguments that are merged
     * into the calendar's own arguments.
     */
    public  static final String SELECTED_DATES     = "selectedDates";
    public  static final String DISABLE_DATES      = "disableDates";
    public  static final String CALDROID_BUNDLE    = "Caldroid Bundle";
    /**
     * Tag and key handed to restoreDialogStatesFromKey when the calendar is rebuilt from saved
     * state.
     */
    private static final String CALDROID_LIB_TAG   = "CALDROID_DIALOG_FRAGMENT";
    private static final String DIALOG_STATE_KEY   = "DIALOG_CALDROID_SAVED_STATE";

    private MaterialButton okButton;

    private MultipleDateSelectionCalendar calendarFragment;
    private ArrayList<Date> selectedDates;
    private ArrayList<Date> disableDates;
    /**
     * Extra Caldroid arguments; addCalendarToView replaces this with a copy before adding month,
     * year, theme and title.
     */
    private Bundle        caldroidArgs;

    /**
     * Created in onCreateDialog and given its shape in onStart, so onCreateDialog must have run
     * before onStart uses it.
     */
    private MaterialShapeDrawable background;

    /**
     * May stay null; OK then just dismisses without reporting anything.
     */
    private OnDatesSelectionListener selectionListener;


    public void setSelectionListener(OnDatesSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    /**
     * Public so the system can re-create the fragment; callers use newInstance, which packs the
     * inputs into arguments that survive re-creation.
     */
    public MultipleDatePicker() {
    }

    /**
     * The lists are stored as Serializable and read back in onCreate; a null list comes back as an
     * empty one there because null fails the instanceof check.
     */
    public static MultipleDatePicker newInstance(ArrayList<Date> selectedDates, ArrayList<Date> disableDates, Bundle bundle) {
        Bundle arg = new Bundle();
        arg.putSerializable(SELECTED_DATES, selectedDates);
        arg.putBundle(CALDROID_BUNDLE, bundle);
        arg.putSerializable(DISABLE_DATES, disableDates);

        MultipleDatePicker multipleDatePicker = new MultipleDatePicker();
        multipleDatePicker.setArguments(arg);

        return multipleDatePicker;
    }

    public static MultipleDatePicker newInstance(ArrayList<Date> selectedDates, ArrayList<Date> disableDates) {
        return newInstance(selectedDates, disableDates, new Bundle());
    }
    public static MultipleDatePicker newInstance(ArrayList<Date> selectedDates) {
        return newInstance(selectedDates, new ArrayList<>(), new Bundle());
    }
    public static MultipleDatePicker newInstance(ArrayList<Date> selectedDates, Bundle bundle) {
        return newInstance(selectedDates, new ArrayList<>(), bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            Serializable dates = args.getSerializable(SELECTED_DATES);
            Serializable disable_dates = args.getSerializable(DISABLE_DATES);
            Bundle bundle = args.getBundle(CALDROID_BUNDLE);

            // Unchecked cast: only the ArrayList type is checked, not the element type.
            selectedDates = dates instanceof ArrayList ? (ArrayList<Date>)dates               : new ArrayList<>();
            disableDates = disable_dates instanceof ArrayList ? (ArrayList<Date>)disable_dates : new ArrayList<>();
            caldroidArgs = bundle == null ? new Bundle() : bundle;
        }
        else {
            // Without arguments the picker starts with no selection and no disabled dates.
            selectedDates = new ArrayList<>();
            disableDates = new ArrayList<>();
            caldroidArgs = new Bundle();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.multiple_date_selection_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        startFragment(savedInstanceState);

        okButton = view.findViewById(R.id.ok_button);
        view.findViewById(R.id.cancel_button).setOnClickListener(this);
        okButton.setOnClickListener(this);
        // OK starts disabled when nothing is preselected; DefaultCaldroidListener keeps it in step
        // after each toggle.
        okButton.setEnabled(!selectedDates.isEmpty());
    }

    private int getAvailableWidthIn(Display display, int horizontalOverlap) {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        // Screen width in pixels minus the overlap, converted from dp by Util.dpToPx, on both
        // sides; for example, with a 1080 px screen and an overlap that converts to 110 px, the
        // result is 1080 - 220 = 860.
        return metrics.widthPixels - (Util.dpToPx(requireContext(), horizontalOverlap) * 2);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Any fragment already shown under the same tag is removed in the same transaction that
        // shows this one, so a second show with that tag replaces the first instead of stacking on
        // it.
        FragmentTransaction ft = manager.beginTransaction();
        Fragment prev = manager.findFragmentByTag(tag);
        removeCurrentFragmentByTag(ft, prev);
        show(ft, tag);
    }

    private void removeCurrentFragmentByTag(FragmentTransaction ft, Fragment prev) {
        if (prev != null) {
            ft.remove(prev);
            // The removal is put on the back stack only when something was actually removed.
            ft.addToBackStack(null);
        }
    }

    private void startFragment(@Nullable Bundle savedInstanceState) {
        addCalendarToView(savedInstanceState);
        setSelectedDatesToCalendar();
    }

    private void setSelectedDatesToCalendar() {
        if(calendarFragment == null) return;

        // Each stored date is marked in turn, and then a single refresh redraws the grid.
        selectedDates.iterator()
                .forEachRemaining(date -> calendarFragment.setSelectedDate(date));
        calendarFragment.refreshView();
    }

    private void addCalendarToView(@Nullable Bundle savedInstanceState) {
        // Copying keeps the keys added below out of the Bundle that the arguments hold.
        caldroidArgs = new Bundle(caldroidArgs);

        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so the current month is shifted by one; March (2) is
        // stored as 3.
        caldroidArgs.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
        caldroidArgs.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
        caldroidArgs.putInt("themeResource", R.style.CaldroidMultipleDateSelection);

        // The title depends only on whether the dialog is being re-created from saved state.
        if(savedInstanceState != null) {
            caldroidArgs.putString("dialogTitle", "Select a date");
        }
        else {
            caldroidArgs.putString("dialogTitle", "Select dates");
        }

        calendarFragment = new MultipleDateSelectionCalendar();
        calendarFragment.setArguments(caldroidArgs);
        // The calendar keeps these for isValid, which the tap filter consults.
        calendarFragment.setDisableDates(disableDates);
        // The validating wrapper sits in front of the toggling listener, so only dates it accepts
        // reach the toggle.
        final ValidDateSelectionListener caldroidListener =
                new ValidDateSelectionListener(new DefaultCaldroidListener(calendarFragment));

        calendarFragment.setCaldroidListener(caldroidListener);
        // Restores the Caldroid dialog state that was saved under DIALOG_STATE_KEY.
        if(savedInstanceState != null) {
            calendarFragment.restoreDialogStatesFromKey(getChildFragmentManager(), savedInstanceState, DIALOG_STATE_KEY, CALDROID_LIB_TAG);
        }

        // commitNow runs the replacement at once, so the calendar is attached before
        // setSelectedDatesToCalendar marks dates and refreshes it.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.calendar, calendarFragment)
                .commitNow();
    }

    private void updateDateSelectionListener() {
        if(calendarFragment == null || selectionListener == null) return;

        // The calendar holds date4j DateTime values; they are sorted, then turned into Date
        // instants in the default time zone, so taps on the 21st, 3rd and 10th arrive as 3rd,
        // 10th, 21st.
        ArrayList<Date> dates = calendarFragment.getSelectedDates()
                            .stream()
                            .sorted()
                            .map(dateTime -> new Date(dateTime.getMilliseconds(TimeZone.getDefault())))
                            .collect(Collectors.toCollection(ArrayList::new));

        selectionListener.onSelection(dates);
    }

    @Override
    public void onClick(View v) {
        // Both buttons close the dialog; only OK reports, and it reads the calendar after dismiss
        // has been requested.
        dismiss();
        if(v.getId() == R.id.ok_button) updateDateSelectionListener();
    }


    /**
     * Filters taps: a date reaches the toggling listener only if it lies within the min and max
     * dates, is not disabled and falls in the month on screen; other calendar types pass every tap
     * through.
     */
    private class ValidDateSelectionListener extends CaldroidListener {
        private final DefaultCaldroidListener caldroidListener;

        public ValidDateSelectionListener(DefaultCaldroidListener caldroidListener) {
            this.caldroidListener = caldroidListener;
        }

        @Override
        public void onSelectDate(Date date, View view) {
            CaldroidFragment caldroidFragment = caldroidListener.getCaldroidFragment();

            if(caldroidFragment instanceof MultipleDateSelectionCalendar) {
                MultipleDateSelectionCalendar calendarFragment = (MultipleDateSelectionCalendar) caldroidFragment;
                // A tap on a day from the previous or next month shown in the grid is ignored
                // instead of toggled.
                boolean isValidForSelection = calendarFragment.isValid(date) && calendarFragment.isBelongsToCurrentMonth(date);

                if(isValidForSelection) caldroidListener.onSelectDate(date, view);
            }
            else {
                caldroidListener.onSelectDate(date, view);
            }
        }
    }

    /**
     * Toggles the tapped date: a selected date is cleared and any other date is selected, then the
     * grid is redrawn and OK is enabled only while at least one date remains.
     */
    private class DefaultCaldroidListener extends CaldroidListener {
        private final CaldroidFragment caldroidFragment;

        public CaldroidFragment getCaldroidFragment() {
            return caldroidFragment;
        }

        public DefaultCaldroidListener(CaldroidFragment caldroidFragment) {
            this.caldroidFragment = caldroidFragment;
        }

        @Override
        public void onSelectDate(Date date, View view) {

            if(caldroidFragment.isSelectedDate(date)) {
                caldroidFragment.clearSelectedDate(date);
            }
            else {
                caldroidFragment.setSelectedDate(date);
            }

            caldroidFragment.refreshView();

            if(okButton == null) return;
            // Reads the outer calendarFragment, which is the same instance this listener was built
            // with in addCalendarToView.
            okButton.setEnabled(!calendarFragment.getSelectedDates().isEmpty());
        }

    }

    /**
     * Receives the sorted selection after OK; because OK is disabled while nothing is selected, a
     * list reached through the buttons holds at least one date.
     */
    public interface OnDatesSelectionListener{
        void onSelection(List<Date> dates);
    }

    /**
     * Sets the calendar container to the screen width less 42 dp on each side; it returns early
     * when no display is found.
     */
    private void matchWidthIfPossible() {
        Activity activity = requireActivity();

        Display display = activity.getWindowManager().getDefaultDisplay();
        if (display == null) return;

        int widthOfContainer = getAvailableWidthIn(display, 42);
        View view = requireView().findViewById(R.id.calendar);

        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = widthOfContainer;
        view.setLayoutParams(params);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The theme comes from resolveTheme with no override, so it is the style named by the
        // current theme's materialCalendarTheme attribute.
        @SuppressLint("RestrictedApi")
        Dialog dialog = new Dialog(requireContext(), MultipleDatePicker.resolveTheme(requireContext(), 0));
        // The background's elevation overlay uses the decor view's elevation at creation time.
        background = MaterialShapeDrawable.createWithElevationOverlay(dialog.getContext(), ViewCompat.getElevation(dialog.getWindow().getDecorView()));


        return dialog;
    }

    @SuppressLint("PrivateResource")
    static int resolveTheme(Context context, int overrideThemeResId) {
        int theme = overrideThemeResId == 0 ? R.attr.materialCalendarTheme : overrideThemeResId;
        TypedValue out = new TypedValue();
        context.getTheme().resolveAttribute(theme, out, true);

        // If the attribute is not found, out keeps its default and resourceId is 0.
        return out.resourceId;
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = requireDialog().getWindow();
        // Wrap content lets the dialog size itself to the calendar, which matchWidthIfPossible
        // widens at the end of this method.
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int inset = getResources().getDimensionPixelOffset(R.dimen.mtrl_calendar_dialog_background_inset);
        // The same inset applies on all sides; the touch listener below uses it to locate the
        // visible dialog.
        Rect bounds = new Rect(inset, inset, inset, inset);

        Dialog dialog = requireDialog();
        ShapeAppearanceModel shapeAppearanceModel = ShapeAppearanceModel.builder(requireContext(),
                null,
                R.attr.shapeAppearanceMediumComponent,
                R.style.ShapeAppearance_MaterialComponents_MediumComponent)
                .build();

        background.setShapeAppearanceModel(shapeAppearanceModel);

        window.setBackgroundDrawable(
                new InsetDrawable(background, inset, inset, inset, inset));
        window
                .getDecorView()
                .setOnTouchListener(
                        (view, event) -> {
                            View decor = view.findViewById(android.R.id.content);
                            int touchSlop =
                                    ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
                            // The visible dialog starts at the inset plus the content view's
                            // offset in the decor; for example, an inset of 24 with content left
                            // at 0 gives 24.
                            int leftRightInset = bounds.left + decor.getLeft();
                            int topBottomInset = bounds.top + decor.getTop();
                            RectF dialogRect =
                                    new RectF(
                                            leftRightInset,
                                            topBottomInset,
                                            decor.getWidth() + leftRightInset,
                                            decor.getHeight() + topBottomInset);
                            if (dialogRect.contains(event.getX(), event.getY())) {
                                // The event falls within the dialog area, so we don't want to cancel the
                                // dialog.
                                return false;
                            }
                            // Copy the event so it can be handed to the dialog as an outside touch.
                            MotionEvent decorEvent = MotionEvent.obtain(event);
                            // Lifting a finger outside the dialog becomes ACTION_OUTSIDE, which
                            // the dialog handles as a touch outside its window.
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                decorEvent.setAction(MotionEvent.ACTION_OUTSIDE);
                            }
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                                // For older APIs, send a down event placed just outside the window bounds.
                                decorEvent.setAction(MotionEvent.ACTION_DOWN);
                                // The event is placed one pixel beyond the window touch slop,
                                // above and to the left of the origin, so it counts as outside the
                                // window.
                                decorEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
                            }
                            view.performClick();
                            // The dialog decides whether to cancel, and its result decides whether
                            // the touch is consumed.
                            return dialog.onTouchEvent(decorEvent);
                        });

        // Runs last, after the window layout and background have been set.
        matchWidthIfPossible();
    }
}
