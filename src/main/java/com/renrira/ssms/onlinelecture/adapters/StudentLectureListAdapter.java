/*
 * Backs a StickyListHeadersListView with a student's lectures, headed by date. getView binds a
 * card showing the name, subject, teacher and start time. A red status line appears only for
 * ongoing or waiting lectures. The Join button calls StudentLecturesActivity.joinLectureWithAlert.
 * Tapping the card opens StudentLectureDetailActivity with the lecture's pk. getHeaderView and
 * getHeaderId both work from the row's date, so rows with the same date share one header.
 */
package com.renrira.ssms.onlinelecture.adapters;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.renrira.ssms.R;
import com.renrira.ssms.databinding.StudentLectureListHeaderBinding;
import com.renrira.ssms.databinding.StudentLectureListItemBinding;
import com.renrira.ssms.onlinelecture.StudentLectureDetailActivity;
import com.renrira.ssms.onlinelecture.StudentLecturesActivity;
import com.renrira.ssms.onlinelecture.model.LectureType;
import com.renrira.ssms.onlinelecture.model.StudentLecture;
import com.renrira.ssms.util.Util;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * A student's lectures of a day under a header per date. Join asks the screen to join; a tap
 * opens the lecture's detail.
 */
public class StudentLectureListAdapter extends ArrayAdapter<StudentLecture.Lecture> implements StickyListHeadersAdapter {

    /**
     * Kept as the concrete screen type, both to call joinLectureWithAlert and to start the detail
     * screen.
     */
    private final StudentLecturesActivity activity;

    public StudentLectureListAdapter(StudentLecturesActivity activity, List<StudentLecture.Lecture> lectures) {
        // getView inflates its own binding, so this layout id only satisfies the ArrayAdapter
        // constructor.
        super(activity, R.layout.student_lecture_list_item, lectures);
        this.activity = activity;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        StudentLectureListItemBinding b = convertView == null
                ? StudentLectureListItemBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                : StudentLectureListItemBinding.bind(convertView);
        StudentLecture.Lecture lecture = getItem(position);
        b.lectureName.setText(lecture.getName());
        b.subjectName.setText(lecture.getSubject());
        b.staffName.setText(lecture.getTeacher_name());
        b.time.setText(lecture.getStart_time());

        // LectureType.valueOf(int) returns null for an unknown id, and null matches neither branch
        // below, so the status line stays hidden.
        LectureType type = LectureType.valueOf(lecture.getLectureId());
        b.statusView.setVisibility(type == LectureType.ONGOING || type == LectureType.WAITING ? View.VISIBLE : View.GONE);
        // Text and colour are set only for the two visible states. For other lectures a recycled
        // row may keep old text, but that view is hidden.
        if (type == LectureType.ONGOING) {
            b.statusTextView.setText("live");
            b.statusTextView.setTextColor(Util.getColor(getContext(), R.color.list_red));
        } else if (type == LectureType.WAITING) {
            b.statusTextView.setText("waiting to get live");
            b.statusTextView.setTextColor(Util.getColor(getContext(), R.color.list_red));
        }

        boolean joined = !TextUtils.isEmpty(lecture.getJoined_on());
        b.joinedOnLayout.setVisibility(joined ? View.VISIBLE : View.GONE);
        b.joinedOn.setText(lecture.getJoined_on());
        b.joinButton.setVisibility(lecture.isCanJoin() ? View.VISIBLE : View.GONE);
        // Both listeners are set on every bind, so a recycled card acts on the lecture now shown
        // in it, not on the one it last showed.
        b.joinButton.setOnClickListener(v -> activity.joinLectureWithAlert(lecture));
        b.cardView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, StudentLectureDetailActivity.class);
            intent.putExtra(StudentLectureDetailActivity.LECTURE_PK, lecture.getPk());
            activity.startActivity(intent);
        });
        return b.getRoot();
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        StudentLectureListHeaderBinding b = convertView == null
                ? StudentLectureListHeaderBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                : StudentLectureListHeaderBinding.bind(convertView);
        // The header shows the row's date; a null date leaves it blank.
        b.header.setText(getItem(position).getDate());
        return b.getRoot();
    }

    @Override
    public long getHeaderId(int position) {
        String date = getItem(position).getDate();
        return date == null ? 0 : date.hashCode();
    }
}
