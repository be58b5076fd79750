/*
 * Lets a user compose a new circular or edit an existing one, then sends it to the server through
 * AppService and returns a result code to the caller. The "editMode" intent extra is read once in
 * onCreate and decides the path. A new circular collects an audience, student and staff filters
 * from picker activities, send options and file attachments, and posts them as a multipart
 * request. An edit loads a Circular extra, hides those controls, and sends only its pk, title,
 * description, date and public flag as a JSON string. Picker results, the staff radio group and
 * the student mode toggles all write into shared list and string fields that sendCircular reads
 * when the send menu item is chosen.
 */
package com.renrira.ssms.circulars;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.NestedScrollView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.adapters.NoFilterArrayAdapter;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.circulars.model.Circular;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.extended.DataCallback;
import com.renrira.ssms.helper.AllClassesActivity;
import com.renrira.ssms.helper.AllDepartmentCategoriesActivity;
import com.renrira.ssms.helper.AllDepartmentsActivity;
import com.renrira.ssms.helper.util.DefaultSwitchClickListener;
import com.renrira.ssms.model.ClassSection;
import com.renrira.ssms.model.Department;
import com.renrira.ssms.model.DepartmentCat;
import com.renrira.ssms.model.Student;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.Constants;
import com.renrira.ssms.util.DateUtil;
import com.renrira.ssms.util.LocalDateUtils;
import com.renrira.ssms.util.Util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class AddNewCircularActivity extends BaseActivity {
	// Total attachment size limit in bytes
	private final long MAX_SIZE = 20 * 1000L * 1000L;
	/**
	 * Index 0 ("All") is the default applied in onCreate, and each entry must equal one of the
	 * NOTICE_* constants for changeNoticeForTo to react to it.
	 */
	private final String[] noticeForOptions = {"All", "Students", "Staffs"};
	private TextInputLayout publishDateInputLayout;
	private TextInputLayout titleInputLayout;
	private EditText descriptionView;
	private TextInputLayout circularMessage;
	private TextView sendOptionValue;
	private TextView commonOptionValue;
	private AutoCompleteTextView noticeAutoComplete;
	private LinearLayout attachmentsContainer;
	private View staffFields;
	private View studentFieldsLayout;
	private MaterialButtonToggleGroup studentSelectionMode;
	private TextView classesTitle;
	private RadioGroup staffRole;
	private SwitchMaterial publicCheck;
	private boolean editMode = false;
	/**
	 * Set only in edit mode, from the Circular extra, and sent back both in the edit JSON and in
	 * the result intent.
	 */
	private long pk;
	private TextView departmentsText;
	private TextView departCatText;
	public static final String STAFF_ROLE_NON_TEACHING = "Non_teaching";
	public static final String STAFF_ROLE_TEACHING = "Teaching";
	public static final String STAFF_ROLE_ALL = "all";
	public static final String CONTENT_TYPE_ALL = "*/*";

	/**
	 * Holds one of the STAFF_ROLE_* values. It stays null until a staff role radio is checked,
	 * which resetStaffFields does during onCreate for a new circular (an edit sends no staff role).
	 */
	@StaffRole
	private String selectedStaffRole;

	/**
	 * Source-retention marker for selectedStaffRole: it documents the allowed STAFF_ROLE_* values
	 * and is not kept in the compiled class.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@interface StaffRole {
	}

	/**
	 * Running byte total of attachments that are accepted or still being prepared. It is read and
	 * written from background tasks and the UI thread, always under the files monitor.
	 */
	private long totalSize = 0;
	List<ClassSection> classesList = new ArrayList<>();
	private List<Student> studentsList = new ArrayList<>();
	/**
	 * Multipart parts uploaded with a new circular. The close button removes a part by its view's
	 * index in attachmentsContainer, and all access is synchronized on this list.
	 */
	private final List<MultipartBody.Part> files = new ArrayList<>();
	private List<Department> departments = new ArrayList<>();
	private List<DepartmentCat> departmentsCategories = new ArrayList<>();
	private List<ClassSection> sectionList = new ArrayList<>();
	private final static String NOTICE_ALL = "All";
	private final static String NOTICE_STAFFS = "Staffs";
	private final static String NOTICE_STUDENTS = "Students";
	/**
	 * A result carrying an Intent replaces classesList with the picker's "classes" list and
	 * refreshes the summary text. A result with no Intent leaves the current selection untouched.
	 */
	private final ActivityResultLauncher<Intent> classesListLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(),
			result -> {
				Intent data;
				if ((data = result.getData()) != null) {
					classesList = data.getParcelableArrayListExtra("classes");
					setClassesTo(classesList);
				}
			}
	);

	/**
	 * Same flow as the classes launcher, reading the "sections" extra into sectionList.
	 */
	private final ActivityResultLauncher<Intent> sectionsListLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(),
			result -> {
				Intent data;
				if ((data = result.getData()) != null) {
					sectionList = data.getParcelableArrayListExtra("sections");
					setClassesTo(sectionList);
				}
			}
	);

	private final ActivityResultLauncher<Intent> studentListLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(),
			result -> {
				Intent data;
				if ((data = result.getData()) != null) {
					studentsList = data.getParcelableArrayListExtra("students");
					setClassesTo(studentsList);
				}
			});
	/**
	 * setDepartmentsTo reassigns the departments field from its argument, so the list is stored
	 * there as well as shown.
	 */
	private final ActivityResultLauncher<Intent> departmentsLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(),
			result -> {
				Intent data;
				if ((data = result.getData()) != null) {
					departments = data.getParcelableArrayListExtra("departments");
					setDepartmentsTo(departments);
				}
			});

	/**
	 * The categories list is stored here directly, because setDepartmentCatTo only updates the
	 * label.
	 */
	private final ActivityResultLauncher<Intent> departmentCategoryLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(),
			result -> {
				Intent data;
				if ((data = result.getData()) != null) {
					departmentsCategories = data.getParcelableArrayListExtra("departmentsCat");
					setDepartmentCatTo(departmentsCategories);
				}
			});

	/**
	 * Each URI is processed in turn inside one background task. A failure on one file, such as
	 * going over MAX_SIZE, shows its message and the loop continues with the next URI.
	 */
	private final ActivityResultLauncher<String> attachmentsLauncher = registerForActivityResult(
			new ActivityResultContracts.GetMultipleContents(),
			uris ->
					AsyncTask.execute(() -> uris.iterator().forEachRemaining(uri -> {
						try {
							addAttachmentToCircular(uri);
						} catch (Exception e) {
							Util.showToast(this, e.getMessage());
						}
					})));

	/**
	 * DatePicker months are zero-based while LocalDate months start at 1, so picking March gives
	 * monthOfYear 2 and LocalDate.of(year, 3, day).
	 */
	private final DatePickerDialog.OnDateSetListener onDateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
		LocalDate localDate = LocalDate.of(year, monthOfYear + 1, dayOfMonth);
		setPublishDate(localDate);
	};
	private DatePickerDialog datePickerDialog;
	/**
	 * Source of the ISO "date" value that is sent. It defaults to today and is replaced by
	 * setPublishDate.
	 */
	private LocalDate circularDate = LocalDate.now();
	/**
	 * Display pattern for the date field: a one- or two-digit day, short month name and four-digit
	 * year. The edit success callback parses the field back with the same pattern.
	 */
	public static final String DEFAULT_DATE_FORMAT = "d MMM yyyy";
	/**
	 * These three values are sent as "student_grouping"; getSelectedStudentMode maps the checked
	 * toggle to one of them.
	 */
	private static final String SELECTION_CLASS_WISE = "class_wise";
	private static final String SELECTION_SECTION_WISE = "section_wise";
	private static final String SELECTION_STUDENT_WISE = "student_wise";

	/**
	 * Views and listeners are wired before edit data is loaded, so loading into the fields uses
	 * the same setters as user input.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_new_circular);
		setupToolbar("New Circular", null, true);

		editMode = getIntent().getBooleanExtra("editMode", false);

		publishDateInputLayout = findViewById(R.id.publish_date_input);
		titleInputLayout = findViewById(R.id.title_input);
		descriptionView = findViewById(R.id.circular_description);
		circularMessage = findViewById(R.id.circular_message_input);
		View sendOptionIcon = findViewById(R.id.send_option_icon);
		sendOptionValue = findViewById(R.id.send_option_value);
		View classesView = findViewById(R.id.classes_view);
		View noticeAutocompleteLayout = findViewById(R.id.notice_autocomplete_layout);
		View commonOptionLayout = findViewById(R.id.common_option_value_layout);
		commonOptionValue = findViewById(R.id.common_option_value);
		noticeAutoComplete = findViewById(R.id.notice_autocomplete);
		attachmentsContainer = findViewById(R.id.attachment_container);
		staffFields = findViewById(R.id.staff_fields_layout);
		studentFieldsLayout = findViewById(R.id.studentFieldsLayout);
		studentSelectionMode = findViewById(R.id.student_selection_mode);
		classesTitle = findViewById(R.id.classes_title);
		staffRole = findViewById(R.id.staff_role_rg);
		publicCheck = findViewById(R.id.public_check);
		departmentsText = findViewById(R.id.all_departments_text);
		departCatText = findViewById(R.id.all_depart_cat_text);
		View departmentField = findViewById(R.id.department_field);
		View departmentCatField = findViewById(R.id.department_cat_field);
		View belowView = findViewById(R.id.below_view);

		publicCheck.setOnClickListener(new DefaultSwitchClickListener());

		// The edit request carries no files, so the attachment list is hidden in edit mode.
		attachmentsContainer.setVisibility(editMode ? View.GONE : View.VISIBLE);

		noticeAutoComplete.setAdapter(new NoFilterArrayAdapter<>(this, android.R.layout.simple_list_item_1, noticeForOptions));
		noticeAutoComplete.setOnItemClickListener((parent, view, position, id) -> {
			noticeAutoComplete.setListSelection(position);
			Object item = parent.getItemAtPosition(position);
			if (item instanceof String) changeNoticeForTo((String) item);
		});

		// The current selection is passed as a fresh ArrayList, since putParcelableArrayListExtra
		// requires an ArrayList and the fields are declared as List. This lets the picker
		// preselect the chosen items.
		departmentCatField.setOnClickListener(view -> {
			Intent intent = new Intent(this, AllDepartmentCategoriesActivity.class);
			intent.putParcelableArrayListExtra("departmentsCat", new ArrayList<>(departmentsCategories));
			departmentCategoryLauncher.launch(intent);
		});

		departmentField.setOnClickListener(view -> {
			Intent intent = new Intent(this, AllDepartmentsActivity.class);
			intent.putParcelableArrayListExtra("departments", new ArrayList<>(departments));
			departmentsLauncher.launch(intent);
		});

		// The end icon and the field itself open the same dialog.
		publishDateInputLayout.setEndIconOnClickListener(view -> showDatePickerDialog());
		if (publishDateInputLayout.getEditText() instanceof AutoCompleteTextView)
			((AutoCompleteTextView) publishDateInputLayout.getEditText()).setOnClickListener(view -> showDatePickerDialog());

		// Maps the checked radio id to a STAFF_ROLE_* value; this string is what "staff_role"
		// sends.
		staffRole.setOnCheckedChangeListener((radioGroup, radio) -> {
			if (radio == R.id.all_staff_wise)
				selectedStaffRole = STAFF_ROLE_ALL;
			else if (radio == R.id.teaching_wise)
				selectedStaffRole = STAFF_ROLE_TEACHING;
			else if (radio == R.id.non_teaching_wise)
				selectedStaffRole = STAFF_ROLE_NON_TEACHING;
		});

		// Checking a mode, and unchecking the only checked one, clear all three selection lists
		// through changeClassesFieldTo. The uncheck that comes with another mode's check is skipped,
		// as the group may report it after the check.
		studentSelectionMode.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
			if (!isChecked && group.getCheckedButtonId() != View.NO_ID) return;
			if (checkedId == R.id.class_wise)
				changeClassesFieldTo("Classes");
			else if (checkedId == R.id.section_wise)
				changeClassesFieldTo("Sections");
			else if (checkedId == R.id.student_wise)
				changeClassesFieldTo("Students");
		});

		// A date that DateUtil cannot parse falls back to circularDate, which is still today at
		// this point.
		if (editMode) {
			Circular circular = getIntent().getParcelableExtra("circular");
			pk = circular.getPk();
			titleInputLayout.getEditText().setText(circular.getTitle());
			Date date = DateUtil.parse(circular.getDate());
			// setPublishDate updates circularDate before the date picker below is built, so in
			// edit mode the picker opens on the circular's date.
			setPublishDate(date != null ? LocalDateUtils.toLocalDate(date) : circularDate);
			descriptionView.setText(circular.getDescription());
			sendOptionValue.setVisibility(View.GONE);
			staffFields.setVisibility(View.GONE);
			studentSelectionMode.setVisibility(View.GONE);
			commonOptionLayout.setVisibility(View.GONE);
			belowView.setVisibility(View.GONE);
			noticeAutocompleteLayout.setVisibility(View.GONE);
			publicCheck.setChecked(circular.isPublic_show());
		}

		sendOptionIcon.setOnClickListener(view -> sendOptions());

		// Opens the picker that matches the checked student mode. With no mode checked, a click
		// does nothing.
		classesView.setOnClickListener(view -> {
			int checkedId = studentSelectionMode.getCheckedButtonId();
			Intent intent;
			if (checkedId == R.id.class_wise) {
				intent = new Intent(view.getContext(), AllClassesActivity.class);
				intent.putParcelableArrayListExtra("classes", new ArrayList<>(classesList));
				intent.putExtra("flag", AllClassesActivity.FLAG_CLASSES_LIST);
				classesListLauncher.launch(intent);
			} else if (checkedId == R.id.section_wise) {
				intent = new Intent(view.getContext(), AllClassesActivity.class);
				intent.putParcelableArrayListExtra("sections", new ArrayList<>(sectionList));
				intent.putExtra("flag", AllClassesActivity.FLAG_SECTION_LIST);
				sectionsListLauncher.launch(intent);
			} else if (checkedId == R.id.student_wise) {
				intent = new Intent(view.getContext(), AllClassesActivity.class);
				intent.putParcelableArrayListExtra("students", new ArrayList<>(studentsList));
				intent.putExtra("flag", AllClassesActivity.FLAG_STUDENT_LIST);
				studentListLauncher.launch(intent);
			}
		});

		// Built after the edit data is loaded so the dialog starts on circularDate. The month is
		// converted back to the zero-based value the dialog expects.
		datePickerDialog = new DatePickerDialog(this, onDateSetListener,
				circularDate.getYear(), circularDate.getMonthValue() - 1, circularDate.getDayOfMonth());

		// A new circular gets the default audience "All", which resets and shows both the staff
		// and student fields. An edit keeps them hidden.
		if (!editMode)
			setNoticeFor(noticeForOptions[0]);
		// Runs in both modes, so the toggle group starts with class-wise checked and the classes
		// picker always has a mode to act on.
		studentSelectionMode.check(R.id.class_wise);
	}

	/**
	 * From API 17 on, setText(text, false) sets the text without filtering, so the dropdown is not
	 * triggered. An option not in noticeForOptions gives pos -1, leaves the list selection alone,
	 * and changeNoticeForTo ignores it.
	 */
	private void setNoticeFor(String option) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
			noticeAutoComplete.setText(option, false);
		else
			noticeAutoComplete.setText(option);

		int pos = Arrays.asList(noticeForOptions).indexOf(option);
		if (pos > -1)
			noticeAutoComplete.setListSelection(pos);
		changeNoticeForTo(option);
	}

	private void showDatePickerDialog() {
		if (datePickerDialog != null)
			datePickerDialog.show();
	}

	/**
	 * circularDate holds the value that is sent, and the field only shows its formatted form.
	 */
	private void setPublishDate(LocalDate localDate) {
		circularDate = localDate;
		String date = localDate.format(DateTimeFormatter.ofPattern(DEFAULT_DATE_FORMAT));
		publishDateInputLayout.getEditText().setText(date);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_new_circular, menu);
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// The attachment item is shown only for new circulars, in line with the hidden attachment
		// list.
		MenuItem attachmentItem = menu.findItem(R.id.attachment);
		attachmentItem.setVisible(!editMode);
		return super.onPrepareOptionsMenu(menu);
	}

	/**
	 * Each id is taken from the element's hashCode(), so the model type decides which number is
	 * sent. An empty list gives [].
	 */
	private JSONArray getPkArray(List<?> list) {
		JSONArray array = new JSONArray();
		for (Object object : list)
			array.put(object.hashCode());
		return array;
	}

	/**
	 * Returns null when no toggle is checked; org.json's put with a null value drops the key, so
	 * "student_grouping" is then left out.
	 */
	private String getSelectedStudentMode() {
		int checkedId = studentSelectionMode.getCheckedButtonId();
		if (checkedId == R.id.class_wise) return SELECTION_CLASS_WISE;
		if (checkedId == R.id.section_wise) return SELECTION_SECTION_WISE;
		if (checkedId == R.id.student_wise) return SELECTION_STUDENT_WISE;
		return null;
	}

	/**
	 * Example: "Sections" sets the header to "Sections" and the summary to "All Sections". All
	 * three selection lists are replaced with new empty ones, so switching mode never sends
	 * earlier picks.
	 */
	private void changeClassesFieldTo(String title) {
		classesTitle.setText(title);
		commonOptionValue.setText(String.format("All %s", title));
		sectionList = new ArrayList<>();
		classesList = new ArrayList<>();
		studentsList = new ArrayList<>();
	}

	/**
	 * Resets the side of the form that the chosen audience hides, and for "All" resets both sides.
	 * "Students" resets and hides the staff fields; "Staffs" resets and hides the student fields.
	 * Any other title does nothing.
	 */
	private void changeNoticeForTo(String title) {
		switch (title) {
			case NOTICE_ALL:
				resetStudentFields();
				resetStaffFields();
				showView(staffFields, true);
				showView(studentFieldsLayout, true);
				break;
			case NOTICE_STUDENTS:
				resetStaffFields();
				showView(staffFields, false);
				showView(studentFieldsLayout, true);
				break;
			case NOTICE_STAFFS:
				resetStudentFields();
				showView(staffFields, true);
				showView(studentFieldsLayout, false);
				break;
		}
	}

	/**
	 * Animates the visibility change across the parent, which must be a ViewGroup for the cast to
	 * succeed.
	 */
	private void showView(View view, boolean show) {
		TransitionManager.beginDelayedTransition((ViewGroup) view.getParent(),
				new AutoTransition().setOrdering(TransitionSet.ORDERING_TOGETHER));
		view.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	/**
	 * changeClassesFieldTo is called directly, so clearing does not depend on the toggle listener
	 * running.
	 */
	private void resetStudentFields() {
		studentSelectionMode.check(R.id.class_wise);
		changeClassesFieldTo("Classes");
	}

	/**
	 * Categories are cleared here because setDepartmentCatTo only changes the label. Checking the
	 * "all" radio fires the role listener, which sets selectedStaffRole to STAFF_ROLE_ALL when the
	 * check changes.
	 */
	private void resetStaffFields() {
		setDepartmentsTo(null);
		departmentsCategories = new ArrayList<>();
		setDepartmentCatTo(null);
		staffRole.check(R.id.all_staff_wise);
	}

	/**
	 * Old errors are cleared first. Title and date are always required, and the message only while
	 * its field is visible, which happens for the SMS send options. Later failures overwrite
	 * focusView: with an empty title and an empty message, the view scrolls to the message.
	 */
	private boolean validate() {
		View focusView = null;
		boolean cancel = false;
		titleInputLayout.setError(null);
		publishDateInputLayout.setError(null);
		circularMessage.setError(null);
		String title = titleInputLayout.getEditText().getText().toString();
		String publishDate = publishDateInputLayout.getEditText().getText().toString();
		String message = circularMessage.getEditText().getText().toString();
		if (TextUtils.isEmpty(title)) {
			titleInputLayout.setError(getString(R.string.error_field_required));
			focusView = titleInputLayout;
			cancel = true;
		}
		if (TextUtils.isEmpty(publishDate)) {
			publishDateInputLayout.setError(getString(R.string.error_field_required));
			focusView = publishDateInputLayout;
			cancel = true;
		}
		if (circularMessage.getVisibility() == View.VISIBLE)
			if (TextUtils.isEmpty(message)) {
				circularMessage.setError(getString(R.string.error_field_required));
				focusView = circularMessage;
				cancel = true;
			}
		if (cancel) {
			scrollToView(focusView);
			focusView.requestFocus();
			return false;
		}
		return true;
	}


	/**
	 * Called with View.FOCUS_DOWN after a new attachment row is added, to bring it into view.
	 */
	private void scrollToPosition(final int position) {
		((NestedScrollView) findViewById(R.id.scroll_view)).fullScroll(position);
	}

	/**
	 * getX and getY are relative to the view's own parent, so the target is exact only when that
	 * parent is the scroll content.
	 */
	private void scrollToView(View view) {
		((NestedScrollView) findViewById(R.id.scroll_view)).smoothScrollTo((int) view.getX(), (int) view.getY());
	}

	/**
	 * Runs on a background thread. The size is reserved first under the lock: with 15,000,000
	 * bytes held, an 8,000,000-byte file makes 23,000,000, which is over MAX_SIZE, so the total
	 * goes back to 15,000,000 and the exception's message is shown by the caller. The reservation
	 * is also undone when the name or MIME type is missing, or when the part cannot be prepared.
	 */
	private void addAttachmentToCircular(Uri uri) throws Exception {
		long fileSize = Util.getFileSizeFromURI(this, uri);
		synchronized (files) {
			totalSize += fileSize;
			if (totalSize > MAX_SIZE) {
				totalSize = totalSize - fileSize;
				String formattedSize = Util.getFormattedShortSize(this, MAX_SIZE);
				throw new Exception("The files you are trying to send exceed the " + formattedSize + " total attachment limit");
			}
		}
		String fileName = Util.getFileNameFromURI(this, uri);
		String formattedFileSize = Util.getFormattedSize(this, fileSize);
		String mimeType = getContentResolver().getType(uri);
		if (mimeType == null || fileName == null) {
			synchronized (files) {
				totalSize -= fileSize;
			}
			return;
		}
		View view = LayoutInflater.from(this).inflate(R.layout.add_circular_attachment,
				attachmentsContainer, false);

		TextView fileNameView = view.findViewById(R.id.file_name);
		TextView fileSizeView = view.findViewById(R.id.file_size);
		ImageView mimeTypeIcon = view.findViewById(R.id.mime_type_icon);
		ImageView imageView = view.findViewById(R.id.image);
		View closeButton = view.findViewById(R.id.close_button);

		// Removes the part at this row's index and releases its bytes, then removes the row.
		closeButton.setOnClickListener(v -> {
			int position = attachmentsContainer.indexOfChild(view);
			synchronized (files) {
				files.remove(position);
				totalSize = totalSize - fileSize;
			}
			attachmentsContainer.removeView(view);
		});
		// Any MIME type containing "image" also gets a preview from the URI.
		if (mimeType.contains("image")) {
			imageView.setVisibility(View.VISIBLE);
			imageView.setImageURI(uri);

		} else {
			imageView.setVisibility(View.GONE);
		}

		// This VIEW intent is built only to look up an icon for the file's type.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(uri, mimeType);

		Drawable fileIcon = Util.getFileIconFromIntent(this, intent);

		fileNameView.setText(fileName);
		fileSizeView.setText(formattedFileSize);
		mimeTypeIcon.setBackground(fileIcon);

		// The part is named from the current count, so with two parts already held it becomes
		// "image_2". The row is added on the UI thread only after its part is in files.
		AsyncTask.execute(() -> {
			String partName;
			synchronized (files) {
				partName = "image_" + files.size();
			}
			MultipartBody.Part part = Util.prepareFilePart(this, partName, uri, mimeType, fileName);
			if (part != null) {
				synchronized (files) {
					files.add(part);
				}
				runOnUiThread(() -> {
					attachmentsContainer.addView(view);
					scrollToPosition(View.FOCUS_DOWN);
				});
			} else {
				synchronized (files) {
					totalSize -= fileSize;
				}
			}
		});
	}


	/**
	 * An empty joined string shows "All Departments".
	 */
	private void setDepartmentsTo(List<Department> list) {
		departments = CollectionsUtil.emptyOrList(list);
		String toStringJoining = CollectionsUtil.toStringJoining(departments, ", ");
		departmentsText.setText(toStringJoining.isEmpty() ? "All Departments" : toStringJoining);
	}

	/**
	 * Only sets the label; callers store the list themselves.
	 */
	private void setDepartmentCatTo(List<?> list) {
		String toStringJoining = CollectionsUtil.toStringJoining(list, ", ");
		departCatText.setText(toStringJoining.isEmpty() ? "All Department Categories" : toStringJoining);
	}

	/**
	 * An empty list restores the "All ..." summary for the current mode, and otherwise the names
	 * are joined with ", ".
	 */
	private void setClassesTo(List<?> list) {
		if (list.size() == 0)
			resetStudentSelection();
		else
			commonOptionValue.setText(CollectionsUtil.toStringJoining(list, ", "));
	}

	private void resetStudentSelection() {
		int checkedId = studentSelectionMode.getCheckedButtonId();
		if (checkedId == R.id.class_wise) {
			commonOptionValue.setText("All Classes");
		} else if (checkedId == R.id.section_wise) {
			commonOptionValue.setText("All Sections");
		} else if (checkedId == R.id.student_wise) {
			commonOptionValue.setText("All Students");
		}
	}

	/**
	 * The current label preselects its option; if it matches none, indexOf gives -1 and nothing is
	 * preselected. Options that involve SMS show the message field, which makes validate require
	 * it.
	 */
	private void sendOptions() {
		final CharSequence[] options = {"Only Notification", "Notification OR SMS", "SMS And Notification", "None"};
		MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
		int checkedItem = Arrays.asList(options).indexOf(sendOptionValue.getText());
		builder.setTitle("Send Options!");
		builder.setSingleChoiceItems(options, checkedItem, (dialog, which) -> {
			if (options[which].equals("Only Notification")) {
				sendOptionValue.setText("Only Notification");
				circularMessage.setVisibility(View.GONE);

			} else if (options[which].equals("Notification OR SMS")) {
				sendOptionValue.setText("Notification OR SMS");
				circularMessage.setVisibility(View.VISIBLE);
			} else if (options[which].equals("SMS And Notification")) {
				sendOptionValue.setText("SMS And Notification");
				circularMessage.setVisibility(View.VISIBLE);
			} else if (options[which].equals("None")) {
				sendOptionValue.setText("None");
				circularMessage.setVisibility(View.GONE);
			}
		});
		builder.show();
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.attachment) {
			attachmentsLauncher.launch(CONTENT_TYPE_ALL);
			return true;
		} else if (item.getItemId() == R.id.send) {
			sendCircular();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * A JSONException is shown as a toast, and sending still goes ahead with whatever was put
	 * before it.
	 */
	private void sendCircular() {
		if (!validate()) return;
		JSONObject circularJSONObject = new JSONObject();
		// ISO_LOCAL_DATE gives year-month-day, for example 2-digit month and day after a 4-digit
		// year, joined by hyphens.
		String date = circularDate.format(DateTimeFormatter.ISO_LOCAL_DATE);
		try {
			// An edit sends only these five fields.
			if (editMode) {
				circularJSONObject.put("pk", pk);
				circularJSONObject.put("title", titleInputLayout.getEditText().getText().toString());
				circularJSONObject.put("description", descriptionView.getText().toString());
				circularJSONObject.put("date", date);
				circularJSONObject.put("public", publicCheck.isChecked());

			} else {
				circularJSONObject.put("title", titleInputLayout.getEditText().getText().toString());
				circularJSONObject.put("description", descriptionView.getText().toString());
				circularJSONObject.put("date", date);
				// Null when no staff role was checked, in which case put drops the key.
				circularJSONObject.put("staff_role", selectedStaffRole);

				// The Editable is serialized as its displayed text, which is one of
				// noticeForOptions.
				circularJSONObject.put("circular_for", noticeAutoComplete.getText());
				circularJSONObject.put("student_grouping", getSelectedStudentMode());
				circularJSONObject.put("students", getPkArray(studentsList));
				circularJSONObject.put("classes", getPkArray(classesList));
				circularJSONObject.put("sections", getPkArray(sectionList));
				circularJSONObject.put("departments", getPkArray(departments));
				circularJSONObject.put("staff_categories", getPkArray(departmentsCategories));

				// Label to value: "Only Notification" sends only_notification, "Notification OR
				// SMS" sends both, and "SMS And Notification" sends only_sms. "None" or any other
				// text puts null, which leaves the key out.
				if (sendOptionValue.getText().toString().equalsIgnoreCase("Only Notification"))
					circularJSONObject.put("notification_sms", "only_notification");
				else if (sendOptionValue.getText().toString().equalsIgnoreCase("Notification OR SMS"))
					circularJSONObject.put("notification_sms", "both");
				else if (sendOptionValue.getText().toString().equalsIgnoreCase("SMS And Notification"))
					circularJSONObject.put("notification_sms", "only_sms");
				else
					circularJSONObject.put("notification_sms", null);

				circularJSONObject.put("public", publicCheck.isChecked());
				circularJSONObject.put("message", circularMessage.getEditText().getText().toString());

			}
		} catch (JSONException e) {
			Util.showToast(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG);
		}
		// The edit JSON is sent as a string. Each failure callback only hides the progress
		// indicator.
		if (editMode) {
			showProgress(true);
			User user = Util.getUser(getBaseContext());
			Call<JsonObject> call = ServiceLoader.createService(AppService.class)
					.editCircular("mobile", user.getToken(), circularJSONObject.toString());
			showProgress(true);

			call.enqueue(new DataCallback<JsonObject>(getBaseContext()) {
				@Override
				protected void failure(final Throwable t) {
					AddNewCircularActivity.this.showProgress(false);
				}

				@Override
				protected void failure(Response<JsonObject> response) {
					AddNewCircularActivity.this.showProgress(false);
				}

				@Override
				protected void success(Response<JsonObject> response) {
					AddNewCircularActivity.this.showProgress(false);
					Intent intent = new Intent();
					intent.putExtra("circular_pk", pk);
					intent.putExtra("title", titleInputLayout.getEditText().getText().toString());
					String publishDate = publishDateInputLayout.getEditText().getText().toString();
					intent.putExtra("publish_date", publishDate);
					// Parses the displayed date back to fill the "dd" and "MMM" extras; if parsing
					// fails, d keeps the current time.
					SimpleDateFormat format = new SimpleDateFormat(DEFAULT_DATE_FORMAT);
					Date d = new Date();
					try {
						d = format.parse(publishDate);
					} catch (ParseException e) {
						e.printStackTrace();
					}
					intent.putExtra("date", Util.formatDate(d, "dd"));
					intent.putExtra("month", Util.formatDate(d, "MMM"));
					intent.putExtra("public", publicCheck.isChecked());
					intent.putExtra("description", descriptionView.getText().toString());
					setResult(Constants.Requests.EDIT_CIRCULAR, intent);
					finish();
				}
			});
		} else {
			// The JSON travels as the "circularData" part next to the file parts collected in
			// files.
			showProgress(true);
			User user = Util.getUser(getBaseContext());
			AppService service = ServiceLoader.createService(AppService.class);
			Map<String, RequestBody> requestBodyMap = new HashMap<>();
			requestBodyMap.put("circularData", Util.createPartFromString(circularJSONObject.toString()));
			Call<ZResponse> call = service.addNewCircular("mobile", user.getToken(), requestBodyMap, files);
			showProgress(true);
			call.enqueue(new CallbackHandlerImpl<JsonObject>(getBaseContext(), true, true, JsonObject.class) {

				@Override
				protected void failure(final Throwable t) {
					AddNewCircularActivity.this.showProgress(false);
				}

				@Override
				protected void failure(Response<ZResponse> response) {
					AddNewCircularActivity.this.showProgress(false);
				}

				@Override
				protected void success(JsonObject responseMap) {
					// On success the caller gets ADD_NEW_CIRCULAR with an empty intent, and the
					// activity finishes.
					AddNewCircularActivity.this.showProgress(false);
					Intent intent = new Intent();
					setResult(Constants.Requests.ADD_NEW_CIRCULAR, intent);
					finish();
				}
			});
		}
	}
}
