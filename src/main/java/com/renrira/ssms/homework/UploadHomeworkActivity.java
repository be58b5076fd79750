/*
 * Lists the homework of each class for one chosen date, for a staff user, and lets that user open
 * a class's homework or add subject-wide homework. Staff homework permissions are read once in
 * onCreate and passed on to the detail screen. Every date change runs through onDateChanged, which
 * stores the date in two formats, shows or hides the add button, clears the adapter and starts a
 * network fetch. fetchData appends results, so each caller clears the adapter first. The search
 * box only filters rows already loaded. The detail and subject screens trigger the same
 * clear-and-refetch when they return RESULT_OK.
 */
package com.renrira.ssms.homework;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.format.DateUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.R;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.common.badge.util.DensityUtils;
import com.renrira.ssms.databinding.ActivityHomeworkBinding;
import com.renrira.ssms.helper.TextWatcherAdapter;
import com.renrira.ssms.homework.adapters.UploadHomeworkAdapter;
import com.renrira.ssms.model.ClassWiseHomework;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.user.staff.StaffUserPermissions;
import com.renrira.ssms.user.staff.permissions.HomeworkPermission;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.Util;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class UploadHomeworkActivity extends BaseActivity {

    /**
     * Holds the selected day, starting at the current time; the picker listener changes it, and it
     * seeds the picker's first values.
     */
    private final Calendar calendar = Calendar.getInstance();
    private final UploadHomeworkAdapter adapter = new UploadHomeworkAdapter();
    /**
     * These four flags default to true and change only when the user's permissions exist and
     * include a homework section.
     */
    protected boolean deleteHomework = true;
    protected boolean canAssignHomework = true;
    protected boolean canEditHomework = true;
    private ActivityHomeworkBinding binding;
    private TextView dateDisplay;
    private User user;
    private boolean backDateEntryAllowed = true;
    private boolean sendNotification;
    private boolean sendSMS;
    /**
     * The selected day as "yyyy-MM-dd", sent to the server and handed to the detail and subject
     * screens.
     */
    private String currentDate;

    /**
     * After the detail screen saves changes, the list is cleared before refetching because
     * addItems appends to what is already shown.
     */
    private final ActivityResultLauncher<Intent> homeworkDetailLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                adapter.clear();
                fetchData();
            }
        });

    /**
     * Same reload as the detail launcher, for the subject homework screen.
     */
    private final ActivityResultLauncher<Intent> subjectHomeworkLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                adapter.clear();
                fetchData();
            }
        });

    /**
     * Kept as a Date so showHomeworkDetail can repeat the back-date check for the day on display.
     */
    private Date currentSelectedDate = null;
    private DatePickerDialog datePicker;

    /**
     * The picker gives a zero-based month, the same scheme as Calendar.MONTH, so it is stored
     * unchanged.
     */
    private final DatePickerDialog.OnDateSetListener onDateSetListener = (view, year, month, dayOfMonth) -> {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        onDateChanged(calendar.getTime());
    };

    /**
     * Today and later dates always pass; earlier dates depend on the permission. The isToday test
     * is needed because an earlier hour today is not after now; for example, yesterday with
     * backDateEntryAllowed false returns false.
     */
    private boolean isBackDateEntryAllowedOnDate(Date date) {
        if (DateUtils.isToday(date.getTime()) || date.after(new Date())) return true;
        return this.backDateEntryAllowed;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeworkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AppContextHelper.getUserPermissions(this, getCachedUser()).ifPresent(userPermissions -> {
            // The cast assumes the permissions returned for this screen belong to a staff user.
            StaffUserPermissions staffUserPermissions = (StaffUserPermissions) userPermissions;
            if (staffUserPermissions.getHomework() != null) {
                HomeworkPermission homeworkPermission = staffUserPermissions.getHomework();
                this.canEditHomework = homeworkPermission.isEditAllowed();
                this.deleteHomework = homeworkPermission.isDeleteAllowed();
                this.canAssignHomework = homeworkPermission.isCanAssignClassHomework();
                this.backDateEntryAllowed = homeworkPermission.isBackDateEntryAllowed();
            }
        });

        setupToolbar(getTitleForToolbar(), null, true);

        EditText edittextSearch = findViewById(R.id.search);
        RecyclerView rv = findViewById(R.id.list_rv);
        View dateView = findViewById(R.id.date_view);
        dateDisplay = findViewById(R.id.date);

        binding.subjectHomework.setText(String.format("Subject %s", getTitleForToolbar()));

        binding.subjectHomework.setOnClickListener(view -> {
            Intent intent = UploadSubjectHomeworkActivity.getIntent(view.getContext(), currentDate, getType());
            subjectHomeworkLauncher.launch(intent);
        });

        rv.setHasFixedSize(true);
        rv.setAdapter(adapter);
        // This reads the layout's starting visibility, since onDateChanged, which may hide the
        // button, runs only at the end of onCreate; the 80dp bottom padding keeps the last row
        // clear of the button.
        if (binding.subjectHomework.getVisibility() == View.VISIBLE) {
            rv.setClipToPadding(false);
            rv.setPadding(0, 0, 0, (int) DensityUtils.dpToPx(80.0F));
        }

        edittextSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // The search key hides the keyboard and filters; other editor actions fall through to the
        // default handling.
        edittextSearch.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Util.clearFocusAndHideKeyboard(view);
                performSearch(edittextSearch.getText());
                return true;
            }
            return false;
        });
        // Filters on every edit as well, so typing alone narrows the list.
        edittextSearch.addTextChangedListener(new TextWatcherAdapter() {
            @Override public void afterTextChanged(Editable text) {
                performSearch(text);
            }
        });

        dateView.setOnClickListener(this::showDatePicker);
        adapter.setType(getType());
        adapter.setItemClickListener(this::showHomeworkDetail);

        // The first load, for today, must come after dateDisplay and the adapter are set up,
        // because onDateChanged uses both.
        onDateChanged(calendar.getTime());
    }

    private void setFabVisible(boolean visible) {
        binding.subjectHomework.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Built once and reused, so its starting date comes from calendar when it is first opened;
     * after that the dialog keeps its own selection.
     */
    private DatePickerDialog getDatePickerDialog() {
        if (datePicker == null) {
            datePicker = new DatePickerDialog(
                this, onDateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        }
        return datePicker;
    }

    private void performSearch(Editable text) {
        adapter.filterData(text.toString());
    }

    /**
     * The order matters: both date fields must be set before fetchData reads currentDate and
     * before a detail screen reads currentSelectedDate.
     */
    private void onDateChanged(Date date) {
        currentSelectedDate = date;
        currentDate = Util.formatDate(date, "yyyy-MM-dd");
        dateDisplay.setText(Util.formatDate(date, "EEE, dd MMM yyyy"));
        setFabVisible(isBackDateEntryAllowedOnDate(date));
        adapter.clear();
        fetchData();
    }

    protected boolean canEditHomework() {
        return this.canEditHomework;
    }

    protected boolean canDeleteHomework() {
        return this.deleteHomework;
    }

    protected boolean canAssignHomework() {
        return this.canAssignHomework;
    }

    /**
     * A public hook that can be overridden to load a different list for the same date; the default
     * passes "mobile", the user's token and the date.
     */
    public Call<ResponseBody> getServiceCall(AppService service, User user, String date) {
        return service.homeworkClasses("mobile", user.getToken(), date);
    }

    /**
     * Shows progress, then parses the body into a ClassWiseHomework array; all three outcomes hide
     * the progress, and only success adds rows.
     */
    private void fetchData() {
        User user = getCachedUser();
        AppService appService = ServiceLoader.createService(AppService.class);
        Call<ResponseBody> call = getServiceCall(appService, user, currentDate);

        showProgress("Fetching Data");
        call.enqueue(new CallbackHandler<ClassWiseHomework[]>(this, true, ClassWiseHomework[].class) {
            @Override protected void failure(Throwable t) {
                UploadHomeworkActivity.this.hideProgress();
            }

            @Override protected void failure(Response<ResponseBody> response) {
                UploadHomeworkActivity.this.hideProgress();
            }

            @Override protected void success(ClassWiseHomework[] result) {
                UploadHomeworkActivity.this.hideProgress();
                List<ClassWiseHomework> homework = Arrays.asList(result);
                UploadHomeworkActivity.this.adapter.addItems(homework);
            }
        });
    }

    /**
     * Loads the user lazily and then reuses it for the life of the activity.
     */
    protected User getCachedUser() {
        if (user == null)
            this.user = Util.getUser(this);
        return user;
    }

    /**
     * Passes the permission flags and a back-date check for the day on display, so the detail
     * screen can apply the same rules.
     */
    public void showHomeworkDetail(ClassWiseHomework homework) {
        Intent intent = UploadHomeworkDetailActivity.getIntent(
            this, homework, currentDate, getType(),
            canDeleteHomework(), canEditHomework(),
            canAssignHomework(), isBackDateEntryAllowedOnDate(currentSelectedDate));
        homeworkDetailLauncher.launch(intent);
    }

    private void showDatePicker(View view) {
        getDatePickerDialog().show();
    }

    /**
     * Like getType, this is a public hook; the toolbar title and the subject button label both use
     * it.
     */
    public String getTitleForToolbar() {
        return "Homework";
    }

    public String getType() {
        return "Homework";
    }
}
