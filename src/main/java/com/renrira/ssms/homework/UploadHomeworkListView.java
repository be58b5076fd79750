/*
 * Builds one editable or read-only row per HomeworkSubject inside a given LinearLayout and keeps
 * each row's text and attachments written back into that subject object. notifyDataSetChanged
 * throws away every row and inflates them again from homeworkSubjects, so the model, not the
 * views, holds all state. Each row hands its attachments to an UploadHomeworkAttachmentListView,
 * whose removal callback records the removed attachment's pk in deletedAttachments. The add button
 * asks openFileSelector for a file and appends the result to that subject. The editable,
 * isAttachmentAllowed and type settings must be set before a rebuild, because they are read only
 * while rows are built.
 */
package com.renrira.ssms.homework;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrira.ssms.Interfaces.OpenFileSelector;
import com.renrira.ssms.R;
import com.renrira.ssms.model.AttachmentData;
import com.renrira.ssms.model.HomeworkSubject;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadHomeworkListView {

	/**
	 * Each entry is a one-key map of "pk" to a removed attachment's pk. Entries build up across
	 * rebuilds and are never cleared here.
	 */
	private final ArrayList<Map<String, Long>> deletedAttachments;
	private final OpenFileSelector openFileSelector;
	private final List<HomeworkSubject> homeworkSubjects;
	private final Context context;
	private final LinearLayout parent;
	private final boolean deleteHomework;
	private boolean editable, isAttachmentAllowed = true;
	private String type;
	/**
	 * Pool of header colours. A colour is picked at random each time a row is built, so rows can
	 * share a colour and change colour on every rebuild.
	 */
	private final int[] backgrounds = {
			R.color.material_red_500,
			R.color.material_cyan_500,
			R.color.material_green_500,
			R.color.material_indigo_500,
			R.color.material_deep_purple_500,
			R.color.material_lime_900,
			R.color.material_pink_500,
			R.color.material_brown_500,
			R.color.material_teal_500,
			R.color.material_grey_500,
			R.color.material_deep_orange_500,
	};

	public boolean isEditable() {
		return editable;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public UploadHomeworkListView(Context context, List<HomeworkSubject> homeworkSubjects, OpenFileSelector openFileSelector, boolean deleteHomework, LinearLayout container) {
		this.context = context;
		this.homeworkSubjects = homeworkSubjects;
		this.openFileSelector = openFileSelector;
		this.deleteHomework = deleteHomework;
		this.parent = container;
		deletedAttachments = new ArrayList<>();
	}

	/**
	 * Clears every row first, so calling this again never duplicates rows. Views, listeners and
	 * attachment lists are all recreated from homeworkSubjects.
	 */
	public void notifyDataSetChanged() {
		parent.removeAllViews();
		for (HomeworkSubject homeworkSubject : homeworkSubjects) {
			parent.addView(getView(homeworkSubject));
		}
	}

	public View getView(HomeworkSubject homeworkSubject) {
		View view = LayoutInflater.from(context).inflate(R.layout.upload_homework_detail_item, parent, false);
		TextView header = view.findViewById(R.id.homework_detail_item_header_text);
		EditText editText = view.findViewById(R.id.homework_detail_item_edit_text);
		View button = view.findViewById(R.id.attachment_btn); //This button is hidden in view mode.
		LinearLayout attachments_layout = view.findViewById(R.id.subject_attachment_list);

		header.setText(Util.capitalize(homeworkSubject.getSubject_name()).trim());
		// Math.random() is in [0, 1), so the index stays in 0..10. For example, 0.95 * 11 = 10.45
		// truncates to 10.
		header.setBackgroundResource(backgrounds[(int) (Math.random() * backgrounds.length)]);

		// This hint is replaced by "Not Assigned" further down when the row is read-only.
		editText.setHint("Enter " + ((isHomework()) ? "Homework" : "Classwork"));
		editText.setText(homeworkSubject.getHomework());

		final List<AttachmentData> attachments = homeworkSubject.getAttachments();
		// The removal callback keeps only the pk of the removed attachment, for
		// getDeletedAttachments to return later.
		final UploadHomeworkAttachmentListView attachmentListView = new UploadHomeworkAttachmentListView(context, attachments, data -> {
			Map<String, Long> map = new HashMap<>();
			map.put("pk", data.getPk());
			deletedAttachments.add(map);
		}, attachments_layout);
		attachmentListView.setEditable(editable);
		attachmentListView.setDeleteAllowed(deleteHomework);
		attachmentListView.notifyDataSetChanged();

		button.setVisibility(editable && isAttachmentAllowed ? View.VISIBLE : View.GONE);
		// The subjectPk passed back by the selector is ignored. The attachment goes to the subject
		// captured by this row, and only this row's attachment list is redrawn.
		button.setOnClickListener(v -> openFileSelector.open(button, homeworkSubject.getSubject_pk(), (subjectPk, attachmentData) -> {
			homeworkSubject.getAttachments().add(attachmentData);
			attachmentListView.notifyDataSetChanged();
		}));

		// In read-only mode the field cannot take focus, clicks or long clicks, and no watcher is
		// attached, so the model cannot change.
		if (!editable) {
			editText.setHint("Not Assigned");
			editText.setFocusableInTouchMode(false);
			editText.setFocusable(false);
			editText.setClickable(false);
			editText.setLongClickable(false);
		} else {
			editText.addTextChangedListener(new TextWatcher() {
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					// Copies the whole current text into the model on every change, so the subject
					// always holds the latest text without a save step.
					homeworkSubject.setHomework(editText.getText().toString());
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void afterTextChanged(Editable s) {
				}
			});
		}

		return view;
	}

	public boolean isHomework() {
		// A null or any other type counts as classwork.
		return type != null && type.equalsIgnoreCase("Homework");
	}

	/**
	 * Replaces the contents of the list passed to the constructor in place, so that list must
	 * support clear and addAll. The caller holding it sees the new subjects too.
	 */
	public void setData(HomeworkSubject[] homeworkSubject) {
		homeworkSubjects.clear();
		homeworkSubjects.addAll(Arrays.asList(homeworkSubject));
		notifyDataSetChanged();
	}

	public List<HomeworkSubject> getHomeworkSubjects() {
		return homeworkSubjects;
	}

	public ArrayList<Map<String, Long>> getDeletedAttachments() {
		return deletedAttachments;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setAttachmentAllowed(boolean attachmentAllowed) {
		this.isAttachmentAllowed = attachmentAllowed;
	}
}
