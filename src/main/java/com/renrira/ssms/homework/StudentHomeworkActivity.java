/*
 * Loads one day's homework from the server and rebuilds the subject list each time a day is
 * picked. The first request sends no day and asks for the marked days as well; updateView then
 * dots those days on the calendar once, selects the day the server answered for and sets the
 * heading. Tapping a calendar day calls loadHomework again for that day. The menu item switches
 * the calendar between week and month view.
 */
package com.renrira.ssms.homework;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityStudentHomeworkBinding;
import com.renrira.ssms.databinding.SHomeworkItemBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.homework.model.StudentHomeworkData;
import com.renrira.ssms.model.AttachmentData;
import com.renrira.ssms.model.HomeworkSubject;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.onlinelecture.decorators.DotSpanDecorator;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.util.Colors;
import com.renrira.ssms.util.Util;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.HashSet;
import java.util.Set;

import retrofit2.Response;

/**
 * A student's homework of a day, subject by subject with its attachments. The first load asks
 * for no day; the server's answer picks the day and marks the days that have homework. getType
 * lets the same screen show classwork.
 */
public class StudentHomeworkActivity extends BaseActivity {

    private ActivityStudentHomeworkBinding binding;
    /**
     * Becomes true after the first response that carries dates, so later requests stop asking for
     * them and the dot decorator is added only once; while responses lack dates, every request
     * keeps asking.
     */
    private boolean datesLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudentHomeworkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar(getType(), null, true);
        // The TextSwitcher must have a factory for its views before updateView calls setText on
        // it.
        binding.textSwitcher.setFactory(() -> new TextView(this));
        binding.materialCalendarView.setOnDateChangedListener((widget, date, selected) -> loadHomework(date.getDate()));
        loadHomework(null);
    }

    public String getType() {
        return "Homework";
    }

    private void loadHomework(LocalDate date) {
        showProgress(true);
        // Formatted as yyyy-MM-dd; null on the first load lets the server choose the day.
        String day = date == null ? null : date.format(DateTimeFormatter.ISO_LOCAL_DATE);
        // The fourth argument, !datesLoaded, asks for the list of marked days only until it has
        // arrived once.
        ServiceLoader.createService(AppService.class)
                .studentHomeworkDateWise("mobile", Util.getUser(this).getToken(), day, !datesLoaded, getType(), 1)
                .enqueue(new CallbackHandlerImpl<StudentHomeworkData>(this, true, true, StudentHomeworkData.class) {
                    @Override
                    protected void success(StudentHomeworkData data) {
                        showProgress(false);
                        updateView(data);
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        showProgress(false);
                    }

                    @Override
                    protected void failure(Throwable t) {
                        showProgress(false);
                    }
                });
    }

    private void updateView(StudentHomeworkData data) {
        // Guarded by datesLoaded so a later response cannot stack a second decorator on the
        // calendar.
        if (data.getDates() != null && !datesLoaded) {
            Set<CalendarDay> days = new HashSet<>();
            for (String d : data.getDates()) {
                try {
                    // Each entry must be an ISO yyyy-MM-dd text; any entry that fails to parse is
                    // skipped.
                    days.add(CalendarDay.from(LocalDate.parse(d)));
                } catch (Exception ignored) {
                    // a malformed day is left unmarked
                }
            }
            // Every day that parsed gets a dot in the theme's primary colour.
            binding.materialCalendarView.addDecorator(new DotSpanDecorator(days, Colors.getColorAttr(this, R.attr.colorPrimary)));
            datesLoaded = true;
        }
        // When the response has no date, the calendar selection and heading keep their previous
        // values.
        if (!TextUtils.isEmpty(data.getDate())) {
            LocalDate day = LocalDate.parse(data.getDate());
            binding.materialCalendarView.setSelectedDate(day);
            // The pattern gives the full weekday name, two spaces, the full month name, the day
            // number and the year.
            binding.textSwitcher.setText(day.format(DateTimeFormatter.ofPattern("EEEE  MMMM d, y")));
        }

        // The previous day's rows are removed first, so a day with no homework shows only the
        // label.
        binding.homeworkList.removeAllViews();
        boolean empty = data.getHomework() == null || data.getHomework().isEmpty();
        binding.noHomeworkLabel.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) return;
        for (HomeworkSubject subject : data.getHomework()) {
            SHomeworkItemBinding item = SHomeworkItemBinding.inflate(getLayoutInflater(), binding.homeworkList, false);
            String name = subject.getSubject_name();
            item.homeworkSubject.setText(name);
            // The icon shows the subject's first letter in upper case, for example "science" gives
            // "S"; an empty or null name gives a blank icon.
            item.subjectIcon.setText(TextUtils.isEmpty(name) ? "" : name.substring(0, 1).toUpperCase());
            item.homeworkAssigned.setText(subject.getHomework());
            item.attachmentContainerLayout.removeAllViews();
            if (subject.getAttachments() != null) {
                for (AttachmentData attachment : subject.getAttachments()) {
                    item.attachmentContainerLayout.addView(attachmentView(attachment));
                }
            }
            binding.homeworkList.addView(item.getRoot());
        }
    }

    /** One attachment: its title, opening its file or link in the viewer the device has. */
    private View attachmentView(AttachmentData attachment) {
        TextView view = new TextView(this);
        // These padding values are raw pixels, not dp.
        view.setPadding(8, 8, 8, 8);
        view.setTextColor(Util.getAttributeColor(this, R.attr.colorPrimary));
        view.setText(TextUtils.isEmpty(attachment.getTitle()) ? "Attachment" : attachment.getTitle());
        // The uploaded file's URL wins over the link; when both are missing, the click below does
        // nothing.
        String url = attachment.getFile() != null ? attachment.getFile().getUrl() : attachment.getLink();
        view.setOnClickListener(v -> {
            if (TextUtils.isEmpty(url)) return;
            try {
                // Opens any app that handles the address; if none is installed, the exception is
                // caught and the tap has no effect.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException ignored) {
                // no installed app opens this attachment
            }
        });
        return view;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem item = menu.add("Month View");
        // The checked state is the mode: the first tap checks the item and shows months, the next
        // unchecks it and goes back to weeks.
        item.setCheckable(true);
        item.setIcon(R.drawable.ic_calendar_selector);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        item.setOnMenuItemClickListener(menuItem -> {
            menuItem.setChecked(!menuItem.isChecked());
            binding.materialCalendarView.state().edit()
                    .setCalendarDisplayMode(menuItem.isChecked() ? CalendarMode.MONTHS : CalendarMode.WEEKS)
                    .commit();
            return true;
        });
        return super.onCreateOptionsMenu(menu);
    }
}
