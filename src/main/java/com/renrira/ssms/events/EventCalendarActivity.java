/*
 * Shows a month calendar of events with a list of the month's events below it, and opens an add
 * screen or an event detail screen. onCreate builds a StudentEventCalendarFragment, hands it to an
 * EventCalendarStrategy and registers this activity for the strategy's callbacks. fetchEvents
 * downloads events for a date range and passes them to the strategy. onEventsReceived and
 * onSelectDate then read the strategy's stored events to fill the list or a dialog. Any screen
 * opened through REFRESH_CALENDAR_LAUNCHER that returns RESULT_OK causes the current month to be
 * downloaded again.
 */
package com.renrira.ssms.events;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.roomorama.caldroid.CaldroidFragment;
import com.renrira.ssms.R;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.model.Module;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.events.model.Event;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.student.adapter.StudentEventListAdapter;
import com.renrira.ssms.student.fragments.StudentEventCalendarFragment;
import com.renrira.ssms.student.utils.DialogEventUtils;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.EventCalendarStrategy;
import com.renrira.ssms.util.Util;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class EventCalendarActivity extends BaseActivity implements EventCalendarStrategy.Listener {

  /**
   * Backgrounds handed out in turn by colorEvents; with twelve entries, the thirteenth event
   * reuses the first colour.
   */
  private static final int[] eventDrawables =
      new int[] {
        R.drawable.text_bg_green,
        R.drawable.text_bg_red,
        R.drawable.text_bg_brown,
        R.drawable.text_bg_orange,
        R.drawable.text_bg_teal,
        R.drawable.text_bg_pink,
        R.drawable.text_bg_lime,
        R.drawable.text_bg_maroon,
        R.drawable.text_bg_cyan,
        R.drawable.text_bg_purple,
        R.drawable.text_bg_grey,
        R.drawable.text_bg_indigo
      };
  /**
   * Labels written into noEventView by onEventListViewUpdated: TEXT_NO_EVENTS when the month's
   * list is empty, TEXT_EVENTS otherwise.
   */
  public static final String TEXT_NO_EVENTS = " No Events ";
  public static final String TEXT_EVENTS = " Events ";
  private CaldroidFragment caldroidFragment;
  private ArrayAdapter<Event> adapter;

  private EventCalendarStrategy eventCalendarStrategy;
  private ListView eventListView;
  private DialogEventUtils dialogEventUtils;
  private TextView noEventView;
  private User user;
  /**
   * Whether the logged-in user may edit events; it decides whether the add button is shown and is
   * passed on to EventDetailActivity.
   */
  private boolean editable;

  @Override
  protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_event_calendar);
    setupToolbar("Events", null, true);

    caldroidFragment = new StudentEventCalendarFragment();

    eventListView = findViewById(R.id.event_list);
    noEventView = findViewById(R.id.no_event_view);
    FloatingActionButton fab = findViewById(R.id.fab);
    adapter = new StudentEventListAdapter(this);
    // The strategy drives the calendar fragment and keeps the downloaded events; registering the
    // listener routes its callbacks to this activity.
    eventCalendarStrategy = new EventCalendarStrategy(this, caldroidFragment);
    eventCalendarStrategy.setListener(this);

    // Restores the calendar under the same key that onSaveInstanceState writes; the fragment is
    // created anew on every onCreate, so without this the saved state would be lost.
    if (savedInstanceState != null) {
      caldroidFragment.restoreStatesFromKey(savedInstanceState, "CALDROID_SAVED_STATE_EVENT");
    }
    // Read once here, so the add button stays hidden for the life of the activity when editing is
    // not allowed.
    editable = AppContextHelper.isEventEditAllowed(this, Util.getUser(this));
    if (editable) {
      fab.setOnClickListener(
          view -> {
            Intent intent = new Intent(view.getContext(), AddNewCalenderEventActivity.class);
            // Launched through the refresh launcher, so a RESULT_OK from the add screen reloads
            // the current month.
            REFRESH_CALENDAR_LAUNCHER.launch(intent);
          });

    } else fab.setVisibility(View.GONE);

    eventListView.setAdapter(adapter);

    // replace swaps out any fragment already in the event_calendar container instead of stacking a
    // second one.
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ft.replace(R.id.event_calendar, caldroidFragment);
    ft.commit();
    eventListView.setOnItemClickListener(
        (parent, view, position, id) -> {
          Object item = parent.getItemAtPosition(position);
          // Guards the cast; only Event rows open a detail screen.
          if (item instanceof Event) {
            Event event = (Event) item;
            // A student gets the read-only screen; the detail screen is written for staff.
            if (Module.from(getLoggedInUser().getRole()) == Module.STUDENT) {
              StudentEventDetailActivity.start(parent.getContext(), event);
              return;
            }
            // Staff go through the launcher, so a deletion there, which returns RESULT_OK, reloads
            // the month.
            REFRESH_CALENDAR_LAUNCHER.launch(
                EventDetailActivity.getIntent(parent.getContext(), event, editable));
          }
        });
  }

  @Override
  public void onEventsReceived() {
    showEvents();
  }

  @Override
  public void fetchEvents(String startDate, String endDate) {
    // Requests events between the two dates with the user's token; each of the three callbacks
    // hides the progress indicator again.
    AppService appService = ServiceLoader.createService(AppService.class);
    Call<ResponseBody> call = appService.events("mobile", getLoggedInUser().getToken(), startDate, endDate);

    showProgress("Loading Events...");
    call.enqueue(
        new CallbackHandler<Event[]>(EventCalendarActivity.this, true, Event[].class) {
          @Override
          protected void failure(Throwable throwable) {
            EventCalendarActivity.this.hideProgress();
          }

          @Override
          protected void failure(Response<ResponseBody> res) {
            EventCalendarActivity.this.hideProgress();
          }

          @Override
          protected void success(Event[] events) {
            EventCalendarActivity.this.hideProgress();
            // A null body becomes an empty list, so the strategy never receives null.
            List<Event> eventList = events != null ? Arrays.asList(events) : Collections.emptyList();
            eventCalendarStrategy.onEventsResponse(eventList);
          }
        });
  }

  @Override
  public void onSelectDate(LocalDate date) {
    // The tapped date's events pass through eventOnList, as the list's events do; a date with no
    // events opens no dialog.
    Collection<Event> eventsForDate = eventCalendarStrategy.getEventsForDate(date);
    List<Event> eventsLists = eventCalendarStrategy.eventOnList(eventsForDate);
    if (!eventsLists.isEmpty()) getEventsDialog().showDialog(date, eventsLists);
  }

  /**
   * Creates the dialog helper on first use and reuses it after that.
   */
  private DialogEventUtils getEventsDialog() {
    if (dialogEventUtils == null) {
      dialogEventUtils = new DialogEventUtils(this);
    }
    return dialogEventUtils;
  }

  /**
   * Registered in a field initializer, during construction, which meets the Activity Result API's
   * rule that registration happens before the activity starts. Only RESULT_OK triggers a refetch,
   * for the range the strategy reports for the current month; a cancelled screen changes nothing,
   * and the null check skips the refetch when the strategy does not exist.
   */
  private final ActivityResultLauncher<Intent> REFRESH_CALENDAR_LAUNCHER =
      registerForActivityResult(
          new ActivityResultContracts.StartActivityForResult(),
          result -> {
            if (result.getResultCode() == RESULT_OK) {
              if (eventCalendarStrategy != null) {
                Pair<String, String> terminalDates =
                    eventCalendarStrategy.getCurrentMonthTerminalDates();
                fetchEvents(terminalDates.first, terminalDates.second);
              }
            }
          });

  private void showEvents() {

    // Colours the current month's events, passes them through eventOnList and replaces the
    // adapter's contents, so repeated calls do not stack duplicates.
    List<Event> eventsLists =
        eventCalendarStrategy.eventOnList(
            colorEvents(eventCalendarStrategy.getCurrentMonthEvents()));
    adapter.clear();
    adapter.addAll(eventsLists);
    onEventListViewUpdated();
  }

  /**
   * Assigns drawables by position in iteration order and wraps with the modulo. For example, the
   * 14th event (count 13) gets index 13 % 12 = 1, the red background. The drawable is set on the
   * Event objects themselves; the returned ArrayList gives the caller a List whatever Collection
   * was passed in.
   */
  private List<Event> colorEvents(Collection<Event> events) {
    int count = 0;
    for (Event event : events) {
      event.setDrawable(eventDrawables[count % eventDrawables.length]);
      count++;
    }
    return new ArrayList<>(events);
  }

  private void onEventListViewUpdated() {

    Util.updateListViewSize(eventListView);

    // Checks the adapter rather than an input list, so the result matches what the list view
    // holds.
    if (eventListView.getAdapter().isEmpty()) {
      noEventView.setText(TEXT_NO_EVENTS);
      eventListView.setVisibility(View.GONE);
    } else {
      noEventView.setText(TEXT_EVENTS);
      eventListView.setVisibility(View.VISIBLE);
    }
  }

  private User getLoggedInUser() {
    // Loads the user on first call and returns the cached object afterwards.
    if (user == null) {
      user = Util.getUser(this);
    }
    return user;
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Writes under the key that onCreate restores from.
    if (caldroidFragment != null) {
      caldroidFragment.saveStatesToKey(outState, "CALDROID_SAVED_STATE_EVENT");
    }
  }
}
