/*
 * Screen for posting one piece of subject work, of the type given in the intent, to chosen class
 * sections on a date, with attachments. Startup loads the class sections from HomeworkRepository.
 * Choosing sections fetches the subjects taught in them, and the subject dialog picks from that
 * list. Attachments come from the camera, the gallery, documents or a YouTube picker through
 * activity-result launchers and collect in HomeworkAttachmentAdapter. tempImageUri carries a
 * pending file across those launches and survives activity recreation. Done checks sections,
 * subject and text, then makePostDataPair builds multipart file parts plus a JSON description and
 * hands both to the repository's save.
 */
package com.renrira.ssms.homework;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.util.Pair;
import androidx.core.widget.PopupWindowCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.activityResultContracts.PickMultiplePicture;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.common.util.MultiChoiceDialogBuilder;
import com.renrira.ssms.gallery.video.VideoIdSelectorActivity;
import com.renrira.ssms.helper.FileUtils;
import com.renrira.ssms.helper.ImageWithEditTextActivity;
import com.renrira.ssms.helper.TextWatcherAdapter;
import com.renrira.ssms.model.AttachmentData;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.Colors;
import com.renrira.ssms.util.Util;

import java.io.File;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UploadSubjectHomeworkActivity extends BaseActivity {

	public static final String KEY_TYPE = "type";
	public static final String KEY_DATE = "date";
	/**
	 * Used only for the date button text. The upload sends the date in ISO_LOCAL_DATE form
	 * instead.
	 */
	public static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy");

	/**
	 * Filled once by the asynchronous classes call in onCreate. The classes dialog is built from
	 * this list.
	 */
	private final List<UniqueObject> mOriginalClassSections = new ArrayList<>();
	private final List<UniqueObject> mOriginalSubjects = new ArrayList<>();

	/**
	 * Launchers are registered in field initializers, because the Activity Result API requires
	 * registration before the activity reaches STARTED. Each picked video becomes a "youtube"
	 * attachment.
	 */
	private final ActivityResultLauncher<Void> youtubeVideoLauncher = registerForActivityResult(
			new VideoIdSelectorActivity.YoutubeVideoContract(),
			data -> addVideoReference("youtube", data.getVideoId(), data.getVideoTitle())
	);
	private Dialog classesDialog, datePickerDialog;
	private List<UniqueObject> selectedSections = new ArrayList<>();
	/**
	 * Defaults to today and stays today when the date extra does not parse.
	 */
	private LocalDate selectedDate = LocalDate.now();

	private TextView subjectTextView, sectionCountView, dateButton;
	private UniqueObject selectedSubject;
	private HomeworkRepository homeworkRepository;
	private View sectionTapLabel;
	private FlexboxLayout sections;

	public static Intent getIntent(Context context, String date, String type) {
		Intent intent = new Intent(context, UploadSubjectHomeworkActivity.class);
		intent.putExtra(KEY_DATE, date);
		intent.putExtra(KEY_TYPE, type);
		return intent;
	}

	/**
	 * subjectWork starts empty, so checkPreConditions rejects Done until text is entered.
	 */
	private String workType, subjectWork = "";
	/**
	 * Holds the file uri between launching the camera or title editor and receiving its result,
	 * because those results do not carry the uri back.
	 */
	private Uri tempImageUri;

	/**
	 * DatePickerDialog months are 0-based, so month 0 becomes LocalDate month 1 (January).
	 */
	private final DatePickerDialog.OnDateSetListener onDateSetListener = (view, year, month, dayOfMonth) -> changeDate(LocalDate.of(year, month + 1, dayOfMonth));

	/**
	 * Index into mOriginalSubjects of the current subject, or -1 when none. It is also the
	 * preselected item in the subject dialog.
	 */
	private int selectedSubjectIndex = -1;

	private HomeworkAttachmentAdapter attachmentAdapter;
	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_upload_subject_homework);
		// Restores a uri saved by onSaveInstanceState, so a camera or title-edit result that
		// arrives after recreation can still find its file.
		if (savedInstanceState != null) {
			tempImageUri = savedInstanceState.getParcelable("image_uri");
		}

		final String date = getIntent().getStringExtra(KEY_DATE);
		workType = getIntent().getStringExtra(KEY_TYPE);

		setupToolbar("Subject " + workType, null, true);

		final View subject_view = findViewById(R.id.subject_view);
		final View class_selection_layout = findViewById(R.id.section_selection_layout);
		sectionTapLabel = findViewById(R.id.section_tap_label);

		subjectTextView = findViewById(R.id.subject);
		sections = findViewById(R.id.sections);
		sectionCountView = findViewById(R.id.section_count);
		dateButton = findViewById(R.id.dateButton);
		listView = findViewById(R.id.listView);
		final TextInputLayout description = findViewById(R.id.homework);
		description.setHint("Enter " + workType);
		// Mirrors the description into subjectWork after every edit. The upload and the validation
		// read subjectWork, not the view.
		description.getEditText().addTextChangedListener(new TextWatcherAdapter() {
			@Override
			public void afterTextChanged(Editable editable) {
				subjectWork = editable.toString();
			}
		});

		homeworkRepository = new HomeworkRepository(this);
		attachmentAdapter = new HomeworkAttachmentAdapter();
		listView.setAdapter(attachmentAdapter);

		initializeSelectedDate(date);

		dateButton.setOnClickListener(v -> getDatePickerDialog().show());
		class_selection_layout.setOnClickListener(v -> getClassesDialog().show());
		subject_view.setOnClickListener(v -> getSubjectsDialog().show());
		updateDateButtonText();

		// Loading is asynchronous. The callback appends the sections to the list the classes
		// dialog is built from.
		homeworkRepository.classes(workType, mOriginalClassSections::addAll);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelable("image_uri", tempImageUri);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Id 234 is looked up again in the toolbar, to find this item's view as the popup anchor.
		MenuItem attachment = menu.add(Menu.NONE, 234, Menu.NONE, "Attachment");
		attachment.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		attachment.setIcon(R.drawable.ic_attachment_horizontal);
		attachment.setOnMenuItemClickListener(item -> {
			clearCurrentFocus();
			showPopupWindow(toolbar.findViewById(234));
			return true;
		});

		MenuItem done = menu.add("Done");
		done.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		done.setOnMenuItemClickListener(item -> {
			clearCurrentFocus();
			// On failed validation a snackbar explains why, and nothing is sent.
			if (checkPreConditions()) {
				uploadSubjectWork(item);
				return true;
			}
			return false;
		});
		return super.onCreateOptionsMenu(menu);
	}

	private void clearCurrentFocus() {
		if (getCurrentFocus() != null) {
			Util.clearFocusAndHideKeyboard(getCurrentFocus());
		}
	}

	private void uploadSubjectWork(MenuItem item) {
		// The item is disabled while the save is pending, so a second tap cannot send a duplicate.
		// The callback re-enables it on both success and failure.
		item.setEnabled(false);
		showProgress("uploading work.");
		// Builds the payload, including any file compression, on the current thread before the
		// save call.
		Pair<Map<String, RequestBody>, JsonObject> pair = makePostDataPair();
		homeworkRepository.save(pair.first, pair.second, success -> {
			hideProgress();
			item.setEnabled(true);
			if (success) {
				setResult(RESULT_OK);
				finish();
			} else {
				showErrorMessage("Error Saving " + workType);
			}
		});
	}

	private boolean checkPreConditions() {
		// Checks run in order: sections, subject, text. Only the first failure is shown.
		if (CollectionsUtil.isEmpty(selectedSections)) {
			showErrorMessage("At least one Class Section should be selected.");
			return false;
		}

		if (selectedSubject == null) {
			showErrorMessage("Subject should be selected.");
			return false;
		}

		if (TextUtils.isEmpty(subjectWork)) {
			showErrorMessage(workType + " must be provided.");
			return false;
		}

		return true;
	}

	/**
	 * Shows a long snackbar tinted with the theme's error colours, with an OK action that
	 * dismisses it.
	 */
	private void showErrorMessage(Object message) {
		Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message.toString(), Snackbar.LENGTH_LONG);
		snackbar.setAction("OK", v -> snackbar.dismiss());
		snackbar.setBackgroundTint(Colors.getColorAttr(this, R.attr.colorError));
		int colorOnError = Colors.getColorAttr(this, R.attr.colorOnError);
		snackbar.setTextColor(colorOnError);
		snackbar.setActionTextColor(colorOnError);
		snackbar.show();
	}

	private void initializeSelectedDate(String date) {
		try {
			// Expects an ISO yyyy-MM-dd string. A string that fails to parse leaves selectedDate
			// at today.
			selectedDate = LocalDate.parse(date);
		} catch (DateTimeParseException ignore) {
		}
	}

	private void changeDate(LocalDate date) {
		selectedDate = date;
		updateDateButtonText();
	}

	private void updateDateButtonText() {
		if (selectedDate != null)
			dateButton.setText(selectedDate.format(DATE_FORMATTER));
	}

	private void updateSubject(UniqueObject subject) {
		selectedSubject = subject;
		onSubjectChanged();
	}

	/**
	 * Redraws the section chips and count. For example, three sections show "(3)" and hide the tap
	 * label, while an empty list shows the label and a blank count.
	 */
	private void updateSections(List<UniqueObject> sectionList) {
		selectedSections = CollectionsUtil.emptyOrList(sectionList);

		sectionTapLabel.setVisibility(selectedSections.isEmpty() ? View.VISIBLE : View.GONE);
		sectionCountView.setText(selectedSections.isEmpty() ? "" : String.format("(%s)", sectionList.size()));

		sections.removeAllViews();
		selectedSections.iterator().forEachRemaining(this::addSectionView);
	}

	private void addSectionView(UniqueObject section) {
		final View view = getLayoutInflater().inflate(R.layout.layout_assignment_list_section, sections, false);

		final TextView textView = view.findViewById(R.id.class_name);
		// The chip text comes from the section's toString.
		textView.setText(String.valueOf(section));

		sections.addView(textView);
	}

	private Dialog getClassesDialog() {
		// Built once and reused, so later dialogs start from the selection list passed at first
		// build.
		if (classesDialog == null) {
			MultiChoiceDialogBuilder builder = new MultiChoiceDialogBuilder(this, mOriginalClassSections, selectedSections);
			builder.setTitle("Select Classes");
			builder.setOnItemsSelectedListener(results -> {
				selectedSections = results;
				onClassesChanged();
			});
			classesDialog = builder.build();
		}
		return classesDialog;
	}

	/**
	 * Section changes redraw the chips at once, while subjects arrive later through the callback.
	 * The current subject is kept only if indexOf finds it in the new subject list; otherwise it
	 * is cleared.
	 */
	private void onClassesChanged() {
		Long[] csPks = selectedSections.stream().map(UniqueObject::getPk).toArray(Long[]::new);
		homeworkRepository.subjects(workType, Arrays.asList(csPks), subjects -> {
			mOriginalSubjects.clear();
			mOriginalSubjects.addAll(subjects);
			selectedSubjectIndex = mOriginalSubjects.indexOf(selectedSubject);
			if (selectedSubjectIndex == -1) {
				updateSubject(null);
			}
		});
		updateSections(selectedSections);
	}

	private void onSubjectChanged() {
		subjectTextView.setText(selectedSubject != null ? selectedSubject.getName() : null);
	}

	private Dialog getSubjectsDialog() {
		// Rebuilt on each open, so it always lists the latest subjects. Tapping an item only moves
		// selectedSubjectIndex; Ok applies it.
		String[] subjectString = mOriginalSubjects.stream().map(UniqueObject::getName).toArray(String[]::new);
		return new MaterialAlertDialogBuilder(this).setSingleChoiceItems(
						subjectString,
						selectedSubjectIndex,
						(dialog, which) -> selectedSubjectIndex = which
				)
				.setTitle("Select Subject")
				.setPositiveButton("Ok", (dialog, which) -> {
					if (selectedSubjectIndex > -1) {
						updateSubject(mOriginalSubjects.get(selectedSubjectIndex));
					}
				})
				.setNegativeButton("Cancel", null)
				.create();
	}

	private Dialog getDatePickerDialog() {
		// Created once, with the date current at first open. Later picks go through
		// onDateSetListener.
		if (datePickerDialog == null) {
			datePickerDialog = new DatePickerDialog(
					this,
					onDateSetListener,
					selectedDate.getYear(),
					selectedDate.getMonthValue() - 1,
					selectedDate.getDayOfMonth()
			);
		}
		return datePickerDialog;
	}

	/**
	 * Each option dismisses the popup after starting its picker. The transparent background and
	 * outside-touchable setting let a tap outside close it. setIsLaidOutInScreen exists only from
	 * API 29 (Q), hence the version check.
	 */
	public void showPopupWindow(View anchorView) {

		// Inflate the file chooser layout
		View popupView = LayoutInflater.from(this)
				.inflate(R.layout.layout_file_chooser_homework, (ViewGroup) anchorView.getParent(), false);

		// Creating the PopupWindow
		PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

		popupView.findViewById(R.id.pick_from_camera).setOnClickListener(v -> {
			takePicture();
			popupWindow.dismiss();
		});

		popupView.findViewById(R.id.pick_from_gallery).setOnClickListener(v -> {
			pickFromGallery();
			popupWindow.dismiss();
		});

		popupView.findViewById(R.id.pick_file).setOnClickListener(v -> {
			selectDocument();
			popupWindow.dismiss();
		});

		popupView.findViewById(R.id.youtube_video).setOnClickListener(v -> {
			selectYoutubeVideo();
			popupWindow.dismiss();
		});

		popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		popupWindow.setOutsideTouchable(true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			popupWindow.setIsLaidOutInScreen(true);
		}
		PopupWindowCompat.showAsDropDown(popupWindow, anchorView, 0, 0, Gravity.BOTTOM);
	}

	private void selectYoutubeVideo() {
		youtubeVideoLauncher.launch(null);
	}

	/**
	 * Receives the title chosen for the file at tempImageUri. Any failure while resolving the file
	 * is shown as a toast instead of crashing.
	 */
	private final ActivityResultLauncher<Uri> attachmentTitleEditLauncher = registerForActivityResult(new ImageWithEditTextActivity.EditFileTitleContract(), title -> {
		try {
			addAttachmentWithTitle(tempImageUri, title);
		} catch (Exception e) {
			runOnUiThread(() -> Util.showToast(this, e.getMessage()));
		}
	});

	private void selectDocument() {
		attachmentsLauncher.launch("*/*");
	}

	private final ActivityResultLauncher<String> attachmentsLauncher = registerForActivityResult(
			new ActivityResultContracts.GetMultipleContents(),
			this::saveMultipleFileUri
	);

	private void pickFromGallery() {
		multipleImageLauncher.launch(null);
	}

	private final ActivityResultLauncher<Void> multipleImageLauncher = registerForActivityResult(
			new PickMultiplePicture(),
			this::saveMultipleFileUri
	);

	private void takePicture() {
		Uri uri = Util.createTempFileUri(this, "jpg");
		// Stored before launch, because TakePicture returns only a success flag and not the uri.
		tempImageUri = uri;
		takePickerLauncher.launch(uri);
	}

	/**
	 * A successful photo goes through the title editor like a single picked file. A cancelled or
	 * failed capture adds nothing.
	 */
	private final ActivityResultLauncher<Uri> takePickerLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), success -> {
		if (success) {
			try {
				saveFileUri(tempImageUri);
			} catch (Exception e) {
				runOnUiThread(() -> Util.showToast(this, e.getMessage()));
			}
		}
	});

	/**
	 * A video has no file. Its id goes in link, which makePostDataPair sends as the attachment's
	 * link.
	 */
	private void addVideoReference(String source, String videoId, String title) {
		AttachmentData attachmentData = new AttachmentData();
		attachmentData.setAttachment(null);
		attachmentData.setTitle(title);
		attachmentData.setSource(source);
		attachmentData.setLink(videoId);

		attachmentAdapter.addAttachment(attachmentData);
		attachmentAdapter.notifyDataSetChanged();
		Util.updateListViewSize(listView);
	}

	private void saveMultipleFileUri(List<Uri> uris) {
		// One file goes through the title editor. Several files are added directly with an empty
		// title, so each takes its file name. An empty list from a cancelled picker adds nothing.
		// If one file throws, the files after it are skipped, but those already added remain.
		if (uris.size() == 1) {
			saveFileUri(uris.get(0));
		} else {
			try {
				uris.iterator().forEachRemaining(uri -> addAttachmentWithTitle(uri, ""));
			} catch (Exception e) {
				runOnUiThread(() -> Util.showToast(this, e.getMessage()));
			}
		}
	}

	private void saveFileUri(Uri uri) {
		// Stored so the title editor's result can pair its title with this uri.
		tempImageUri = uri;
		attachmentTitleEditLauncher.launch(uri);
	}

	/**
	 * Throws NullPointerException when the uri cannot be turned into a file or its mime type or
	 * name is unknown. Its callers turn that into a toast.
	 */
	private void addAttachmentWithTitle(Uri uri, String title) throws NullPointerException {
		long fileSize = Util.getFileSizeFromURI(this, uri);

		String mimeType = getContentResolver().getType(uri);
		File file = Util.getRealFileFromUri(this, uri, mimeType);

		String fileName = Util.getFileNameFromURI(this, uri);
		// When the provider gives no display name, the resolved file's own name is used.
		if (fileName == null && file != null) fileName = file.getName();

		addAttachment(file, uri, fileSize, fileName, mimeType, title);
	}

	private void addAttachment(File file, Uri uri, long fileSize, String fileName, String mimeType, String title) throws NullPointerException {
		// Both checks throw before anything is added, so the adapter never gets an attachment
		// without a file, MIME type or name.
		if (file == null) throw new NullPointerException("File Cannot be Decoded");
		if (mimeType == null || fileName == null) throw new NullPointerException("Error: \nMime Type " + mimeType + "\nFile Name " + fileName);

		AttachmentData attachmentData = new AttachmentData();
		attachmentData.setAttachment(null);
		attachmentData.setSource("attachment");
		attachmentData.setTitle(title);
		attachmentData.setImageUri(uri);
		attachmentData.setSize(fileSize);
		// An empty title falls back to the file name. For example, title "" with file "notes.pdf"
		// gives the title "notes.pdf".
		attachmentData.setTitle(!TextUtils.isEmpty(title) ? title : fileName);

		attachmentData.setMimeType(mimeType);
		attachmentData.setFilePath(file);
		attachmentData.setSubject_pk(0L);

		attachmentAdapter.addAttachment(attachmentData);
		attachmentAdapter.notifyDataSetChanged();
		Util.updateListViewSize(listView);
		// Cleared only after a successful add. A throw leaves the pending uri in place.
		tempImageUri = null;

	}

	/**
	 * Relies on checkPreConditions having run, since selectedSubject is read without a null check.
	 */
	public Pair<Map<String, RequestBody>, JsonObject> makePostDataPair() {

		final JsonObject jsonObject = new JsonObject();
		final JsonArray csPkArray = selectedSections.stream()
				.map(UniqueObject::getPk)
				.collect(JsonArray::new, JsonArray::add, JsonArray::addAll);

		jsonObject.addProperty("subject_pk", selectedSubject.getPk());
		jsonObject.add("classes", csPkArray);
		jsonObject.addProperty("date", selectedDate.format(DateTimeFormatter.ISO_LOCAL_DATE));
		jsonObject.addProperty("type", workType);
		jsonObject.addProperty("homework", subjectWork);

		Map<String, RequestBody> requestBodyMap = new HashMap<>();

		final JsonArray fileJsonArray = new JsonArray();
		final List<AttachmentData> attachments = attachmentAdapter.getAttachments();
		// Index i ties each multipart part to its JSON entry. For example, the third attachment
		// becomes the part "file_2", and its JSON link is "file_2".
		for (int i = 0; i < attachments.size(); i++) {

			final AttachmentData attachment = attachments.get(i);

			final File compressFile = FileUtils.compressFileIfLarge(this, attachment.getFilePath());

			// When no file comes back, no part is added for this index, but the JSON entry is
			// still written below.
			if (compressFile != null) {
				String mimeType = attachment.getMimeType();
				RequestBody body = RequestBody.create(mimeType != null ? MediaType.parse(mimeType) : MediaType.get("*/*"), compressFile);
				// the key carries the multipart filename along with the part name
				requestBodyMap.put("file_" + i + "\"; filename=\"" + attachment.getFilePath().getName(), body);
			}

			final String source = attachment.getSource();
			final JsonObject fileJsonObject = new JsonObject();
			fileJsonObject.addProperty("source", source);
			fileJsonObject.addProperty("title", attachment.getTitle());
			// Uploaded files point to their part name, while other sources, such as "youtube",
			// send their stored link.
			fileJsonObject.addProperty("link", source.equalsIgnoreCase("attachment") ? "file_" + i : attachment.getLink());

			fileJsonArray.add(fileJsonObject);
		}

		jsonObject.add("attachments", fileJsonArray);

		return Pair.create(requestBodyMap, jsonObject);
	}

}
