/*
 * Lets the user search for students by a query and tick several of them, then returns the ticked
 * list. The caller passes the students already selected in the intent, and they seed the adapter's
 * checked list, which persists while search results come and go. Each query clears the visible
 * results, and only the newest request may fill them again. Rows are matched to the checked list
 * by pk, so a student returned by a fresh search shows as ticked. onSave returns the checked list
 * with duplicates removed.
 */
package com.renrira.ssms.gallery.image;

import static java.util.Objects.nonNull;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.R;
import com.renrira.ssms.databinding.GalleryStudentListItemBinding;
import com.renrira.ssms.gallery.GalleryRepository;
import com.renrira.ssms.gallery.image.model.GalleryStudent;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.ItemSelectionActivity;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class StudentItemSelectionActivity extends ItemSelectionActivity {

    public static final String KEY_STUDENTS = "selected_students";

    private final StudentsAdapter studentsAdapter = new StudentsAdapter();
    private GalleryRepository galleryRepository;
    private int searchGeneration;

    /**
     * Builds the launch intent; the selection is copied into an ArrayList, the type the extra is
     * read back as.
     */
    public static Intent getIntent(Context context, List<GalleryStudent> selectedStudents) {
        Intent intent = new Intent(context, StudentItemSelectionActivity.class);
        intent.putExtra(KEY_STUDENTS, new ArrayList<>(selectedStudents));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar("Select Students", null, true);
        setCheckAllButtonVisible(false);
        List<GalleryStudent> selectedStudents = getSelectedStudents(getIntent());
        studentsAdapter.checkedStudents.addAll(selectedStudents);
        galleryRepository = new GalleryRepository(this);
    }

    private List<GalleryStudent> getSelectedStudents(Intent intent) {
        List<GalleryStudent> students = intent.getParcelableArrayListExtra(KEY_STUDENTS);
        return CollectionsUtil.emptyOrList(students);
    }

    @Override
    protected void onSave() {
        // The result is the adapter's checked list, not the visible rows, so students ticked under
        // earlier queries are kept.
        List<GalleryStudent> checkedStudents = studentsAdapter.getCheckedStudents()
                .stream()
                .distinct()
                .collect(Collectors.toList());
        Intent intent = new Intent().putExtra(KEY_STUDENTS, new ArrayList<>(checkedStudents));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Select-all is not offered here: onCreate hides the button, and this method does nothing.
     */
    @Override
    protected void setCheckAll(boolean checked) {

    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return studentsAdapter;
    }

    @Override
    protected void filterList(String query) {
        studentsAdapter.clear();
        hideProgressBar();
        // Every call bumps the generation, so a reply is applied only if no newer query has
        // started: if abc is sent as generation 1 and abcd as 2, a late reply for abc sees 1 != 2
        // and is dropped.
        int generation = ++searchGeneration;
        // A null query, or one of two characters or fewer, just leaves the list empty.
        if (nonNull(query) && query.length() > 2) {
            showProgressBar();
            galleryRepository.searchStudents(query, students -> {
                if (generation == searchGeneration) {
                    updateStudentsList(students);
                }
            });
        }
    }

    private void updateStudentsList(List<GalleryStudent> students) {
        hideProgressBar();
        studentsAdapter.addAll(students);
    }

    private static class StudentsAdapter extends RecyclerView.Adapter<StudentsAdapter.StudentVH> {

        private final List<GalleryStudent> students = new ArrayList<>();
        /**
         * Outlives each search; updateEntry keeps its entries unique by pk.
         */
        private final List<GalleryStudent> checkedStudents = new ArrayList<>();

        public List<GalleryStudent> getCheckedStudents() {
            return checkedStudents;
        }

        public boolean containsCheckedStudent(GalleryStudent student) {
            return containsStudent(checkedStudents, student);
        }

        /**
         * Compares by pk because each search returns new objects for the same student.
         */
        private boolean containsStudent(List<GalleryStudent> students, GalleryStudent student) {
            return students.stream().anyMatch(s -> s.getPk() == student.getPk());
        }

        @NonNull
        @Override
        public StudentVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View itemView = layoutInflater.inflate(R.layout.gallery_student_list_item, parent, false);
            return new StudentVH(itemView);
        }

        @Override
        public void onBindViewHolder(StudentsAdapter.StudentVH holder, int position) {
            GalleryStudent student = students.get(position);
            holder.bind(student);
        }

        @Override
        public int getItemCount() {
            return students.size();
        }

        public void clear() {
            this.students.clear();
            this.notifyDataSetChanged();
        }

        private void checkSelectedStudents(List<GalleryStudent> students) {
            for (GalleryStudent student : students) {
                student.setChecked(containsCheckedStudent(student));
            }
        }

        /**
         * Checked flags are set from the checked list before the rows are shown, so earlier
         * selections reappear ticked.
         */
        public void addAll(List<GalleryStudent> students) {
            checkSelectedStudents(students);
            this.students.addAll(students);
            notifyDataSetChanged();
        }

        private class StudentVH extends RecyclerView.ViewHolder {

            private final GalleryStudentListItemBinding binding;

            public StudentVH(@NonNull View view) {
                super(view);
                this.binding = GalleryStudentListItemBinding.bind(view);
            }

            public void bind(GalleryStudent student) {
                // Listeners use the item at the holder's current position, and a holder that is no
                // longer bound does nothing.
                int adapterPosition = getBindingAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                GalleryStudent studentInAdapter = students.get(adapterPosition);

                // Listeners are cleared before setChecked so that a recycled holder's old listener
                // does not fire and change another student's entry.
                binding.studentListItemLayout.setOnClickListener(null);
                binding.checkStudent.setOnCheckedChangeListener(null);

                binding.checkStudent.setChecked(student.isChecked());
                binding.checkStudent.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    studentInAdapter.setChecked(isChecked);
                    updateEntry(studentInAdapter, isChecked);
                });
                binding.studentName.setText(student.getName());
                binding.fatherName.setText(student.getFatherName());
                binding.className.setText(student.getClassName());
                binding.admissionNo.setText(student.getAdmissionNo());
                binding.deactivated.setVisibility(student.isDeactivated() ? View.VISIBLE : View.GONE);

                // A row tap toggles the student and the checkbox. setChecked fires the checkbox
                // listener, so updateEntry runs twice, and the pk check stops the second add from
                // creating a duplicate.
                binding.studentListItemLayout.setOnClickListener(v -> {
                    Util.showToast(v.getContext(), "Student(" + studentInAdapter.getName() + ") Item is Pressed");
                    studentInAdapter.toggleChecked();
                    binding.checkStudent.setChecked(studentInAdapter.isChecked());
                    updateEntry(studentInAdapter, studentInAdapter.isChecked());
                });
            }

            /**
             * Adds the student only when its pk is not yet present; unchecking removes every entry
             * with that pk.
             */
            private void updateEntry(GalleryStudent student, boolean checked) {
                if (checked) {
                    if (!containsCheckedStudent(student)) {
                        checkedStudents.add(student);
                    }
                } else {
                    checkedStudents.removeIf(s -> s.getPk() == student.getPk());
                }
            }
        }
    }
}
