/*
 * Lets the user check class sections in a searchable list with a check-all control, and returns
 * the checked ones. The caller's current selection arrives under KEY_CLASSES. Once the repository
 * delivers all sections, those whose pk matches a preselected one are checked, and the list is
 * shown. Filtering swaps the visible list for the matches while the adapter keeps the full list.
 * Saving gathers checked sections from both lists, removes duplicates and returns them under
 * KEY_CLASSES with RESULT_OK. The base ItemSelectionActivity drives the overrides onSave,
 * filterList, setCheckAll and getAdapter.
 */
package com.renrira.ssms.gallery.image;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.R;
import com.renrira.ssms.databinding.ClassSectionListItemBinding;
import com.renrira.ssms.gallery.GalleryRepository;
import com.renrira.ssms.gallery.image.model.ClassSection;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.ItemSelectionActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class ClassItemSelectionActivity extends ItemSelectionActivity {

    /**
     * One key serves both the incoming preselection and the returned result, so callers read the
     * result under the same name they used to send.
     */
    public static final String KEY_CLASSES = "classes";

    private final ClassesAdapter classesAdapter = new ClassesAdapter();

    private List<ClassSection> selectedClassSections;

    public static Intent getIntent(Context context, List<ClassSection> classSections) {
        Intent intent = new Intent(context, ClassItemSelectionActivity.class);
        intent.putExtra(ClassItemSelectionActivity.KEY_CLASSES, new ArrayList<>(classSections));
        return intent;
    }

    /**
     * Starts the screen without a result launcher, so whatever is saved there never reaches the
     * caller.
     */
    public static void start(Context context, List<ClassSection> classes) {
        context.startActivity(getIntent(context, classes));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar("Class Selection", null, true);

        GalleryRepository galleryRepository = new GalleryRepository(this);

        Intent intent = getIntent();

        // This preselection decides which loaded sections start checked.
        selectedClassSections = getClassSections(intent);

        // The progress bar stays up until the repository callback delivers the sections.
        showProgressBar();

        galleryRepository.galleryPhotoClasses(classSections -> {
            hideProgressBar();
            checkSelectedClassSections(classSections);
            classesAdapter.addAll(classSections);
        });
    }

    private void checkSelectedClassSections(List<ClassSection> classSections) {
        // Sections are matched by pk, not by object identity, so preselected sections still match
        // loaded ones that are different instances. For example, preselected pks 4 and 9 check
        // exactly the loaded sections with those pks and uncheck every other one.
        Map<Long, Object> selectedSectionMap = createClassSectionMap(selectedClassSections);
        classSections
                .iterator()
                .forEachRemaining(
                        classSection ->
                                classSection.setChecked(
                                        selectedSectionMap.containsKey(classSection.getPk())
                                )
                );
    }

    private Map<Long, Object> createClassSectionMap(List<ClassSection> classSections) {
        Map<Long, Object> sectionMap = new HashMap<>();
        // Keyed by pk, so two sections with the same pk collapse into one entry. Only the keys are
        // used for matching.
        classSections.iterator().forEachRemaining(c -> sectionMap.put(c.getPk(), c));
        return sectionMap;
    }

    private List<ClassSection> getClassSections(Intent intent) {
        return CollectionsUtil.emptyOrList(
                intent.getParcelableArrayListExtra(KEY_CLASSES)
        );
    }

    @Override
    protected void onSave() {
        // Kept in the field as well as returned, then the screen closes with the chosen sections.
        selectedClassSections = classesAdapter.getCheckedClassSections();
        Intent intent =
                new Intent().putExtra(KEY_CLASSES, new ArrayList<>(selectedClassSections));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return classesAdapter;
    }

    @Override
    protected void filterList(String query) {
        classesAdapter.getFilter().filter(query);
    }

    @Override
    protected void setCheckAll(boolean checked) {
        classesAdapter.setCheckedAll(checked);
    }

    private static class ClassesAdapter extends RecyclerView.Adapter<ClassesAdapter.ClassVH>
            implements Filterable {

        /**
         * The rows on screen. A filter replaces this list with its result, while mOriginalValues
         * keeps every loaded section.
         */
        private List<ClassSection> classSections = new ArrayList<>();
        private ClassesFilter classesFilter;
        private List<ClassSection> mOriginalValues = new ArrayList<>();

        // Checked items from both the filtered and the full list, without duplicates
        public List<ClassSection> getCheckedClassSections() {
            // Checked sections from the full list come first, then checked ones from the visible
            // list. Visible items are drawn from the full list, so distinct() removes the repeats
            // and each section appears once, in full-list order.
            List<ClassSection> classes =
                    classSections.stream().filter(ClassSection::isChecked).collect(Collectors.toList());

            List<ClassSection> backupClasses =
                    mOriginalValues.stream().filter(ClassSection::isChecked).collect(Collectors.toList());

            backupClasses.addAll(classes);

            return backupClasses.stream().distinct().collect(Collectors.toList());
        }

        @NonNull
        @Override
        public ClassVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.class_section_list_item, parent, false);

            return new ClassVH(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ClassVH holder, int position) {
            // Guards against binding with no valid adapter position.
            if (position == RecyclerView.NO_POSITION)
                return;

            ClassSection classSection = classSections.get(position);

            holder.bind(classSection);
        }

        @Override
        public int getItemCount() {
            return classSections.size();
        }

        /**
         * Appends to both the visible and the full list, then redraws everything.
         */
        public void addAll(List<ClassSection> classSections) {
            this.classSections.addAll(classSections);
            this.mOriginalValues.addAll(classSections);
            notifyDataSetChanged();
        }

        public void clear() {
            this.classSections.clear();
            this.mOriginalValues.clear();
            notifyDataSetChanged();
        }

        @Override
        public Filter getFilter() {
            // Created lazily once and reused for every query.
            if (classesFilter == null) {
                classesFilter = new ClassesFilter();
            }
            return classesFilter;
        }

        /**
         * Sets every loaded section, including those hidden by the current filter, so saving after
         * a filtered check-all still returns them.
         */
        public void setCheckedAll(boolean checkAll) {
            checkAll(mOriginalValues, checkAll);
            checkAll(classSections, checkAll);
            notifyDataSetChanged();
        }

        private void checkAll(List<ClassSection> classes, boolean checkAll) {
            for (ClassSection classSection : classes) {
                classSection.setChecked(checkAll);
            }
        }

        private class ClassesFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();

                if (mOriginalValues == null)
                    mOriginalValues = new ArrayList<>(classSections);

                // A null or empty query restores a copy of the full list.
                if (constraint == null || constraint.length() == 0) {
                    final List<ClassSection> list;
                    // performFiltering runs on a Filter worker thread, so it works on a copy of
                    // the full list rather than on the list being shown.
                    synchronized (this) {
                        list = new ArrayList<>(mOriginalValues);
                    }
                    results.values = list;
                    results.count = list.size();
                    return results;
                }

                // Matching is case-insensitive containment anywhere in each section's toString,
                // not a prefix test. For example, the query "b" keeps any section whose text
                // contains b or B.
                String prefixString = constraint.toString().toLowerCase();

                final List<ClassSection> values;

                synchronized (this) {
                    values = new ArrayList<>(mOriginalValues);
                }

                final int count = values.size();
                final List<ClassSection> filteredContacts = new ArrayList<>();

                for (int i = 0; i < count; i++) {
                    final ClassSection value = values.get(i);
                    final String valueText = value.toString();

                    if (valueText.toLowerCase().contains(prefixString))
                        filteredContacts.add(value);
                }

                results.values = filteredContacts;
                results.count = filteredContacts.size();

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                //noinspection unchecked
                classSections = (List<ClassSection>) results.values;
                // publishResults runs on the UI thread, where the visible list is swapped. A
                // redraw is asked for only when the results carry a list.
                if (results.values != null) {
                    notifyDataSetChanged();
                }
            }
        }

        class ClassVH extends RecyclerView.ViewHolder {

            private final ClassSectionListItemBinding binding;

            public ClassVH(@NonNull View itemView) {
                super(itemView);
                binding = ClassSectionListItemBinding.bind(itemView);
            }

            public void bind(ClassSection classSection) {
                binding.className.setText(classSection.toString());

                binding.checkClass.setChecked(classSection.isChecked());

                // The section is looked up by the row's current adapter position when the box
                // changes, not captured at bind time. This keeps the change on the section now
                // shown in that recycled row.
                binding.checkClass.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    int position = getBindingAdapterPosition();
                    if (position == RecyclerView.NO_POSITION)
                        return;

                    ClassSection clSection = classSections.get(position);

                    clSection.setChecked(isChecked);
                });

                // Tapping anywhere on the row toggles the box, which goes through the listener
                // above.
                binding.selectable.setOnClickListener(v -> binding.checkClass.toggle());
            }
        }
    }
}
