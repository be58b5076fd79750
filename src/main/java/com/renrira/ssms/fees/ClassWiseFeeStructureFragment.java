/*
 * Shows the class-wise or section-wise fee structure list for one tab, with a search box. Each
 * instance keeps a grouping string derived from its tab type. apply builds a request from that
 * grouping and the current filter, calls FeesRepository.classWiseFeesStructure and hands the
 * result to the inner Adapter. The adapter keeps every loaded row for searching plus a separate
 * list of displayed rows, and search text runs against the full set through a SearchFilter
 * subclass. Tapping a row opens ClassWiseFeeStructureDetailActivity with the same grouping and
 * filter.
 */
package com.renrira.ssms.fees;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.common.util.SearchFilter;
import com.renrira.ssms.databinding.ClassWiseFeeStructureListItemBinding;
import com.renrira.ssms.databinding.FragmentClassWiseFeeStructureBinding;
import com.renrira.ssms.fees.model.ClassWiseFeeStructure;
import com.renrira.ssms.fees.repository.FeesRepository;
import com.renrira.ssms.helper.TextWatcherAdapter;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ClassWiseFeeStructureFragment extends Fragment {

    /**
     * One adapter lives for the whole fragment, so reloads and search results replace its contents
     * instead of creating a new adapter.
     */
    private final ClassWiseFeeStructureFragment.Adapter adapter = new ClassWiseFeeStructureFragment.Adapter();
    private String grouping;
    private FeesRepository feesRepository;
    private FeeStructureFilter filter;

    @StringDef(value = {TAB_SECTIONWISE, TAB_CLASSWISE})
    public @interface TabType {

    }

    public static final String TAB_SECTIONWISE = "Sectionwise";
    public static final String TAB_CLASSWISE = "Classwise";

    private static final String ARG_TAB_TYPE = "tab_type";

    /**
     * The grouping is kept in a field set here, and the tab type in fragment arguments.
     */
    static Fragment forTab(@TabType String tabType) {
        ClassWiseFeeStructureFragment fragment = new ClassWiseFeeStructureFragment();
        // Setting the grouping now lets apply work before onAttach. The arguments carry the tab
        // type so that a fragment recreated by the system can restore it.
        fragment.setTabType(tabType);
        Bundle args = new Bundle();
        args.putString(ARG_TAB_TYPE, tabType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        // Restores only when grouping is unset, so a grouping set by forTab or setTabType is kept.
        // A recreated fragment starts with a null grouping and gets it back from the arguments.
        if (grouping == null && args != null && args.getString(ARG_TAB_TYPE) != null) {
            setTabType(args.getString(ARG_TAB_TYPE));
        }
        feesRepository = new FeesRepository(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_class_wise_fee_structure, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        FragmentClassWiseFeeStructureBinding binding = FragmentClassWiseFeeStructureBinding.bind(view);
        binding.recyclerView.setAdapter(adapter);

        // Each text change starts a new filter pass over the full loaded list, and the result
        // replaces the displayed rows.
        binding.searchInputLayout.getEditText().addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.getFilter().filter(s);
            }
        });

        // Each load runs with the stored filter, if any, along with the grouping.
        apply(filter);
    }

    private String groupingForTabType(@TabType String tabType) {
        // Maps "Classwise" to "class" and "Sectionwise" to "section"; any other tab type yields an
        // empty grouping, which is still sent in the request.
        if (tabType.equals(TAB_CLASSWISE)) return "class";
        else if (tabType.equals(TAB_SECTIONWISE)) return "section";
        else return "";
    }

    public void setTabType(@TabType String tabType) {
        this.grouping = groupingForTabType(tabType);
    }

    public void apply(FeeStructureFilter filter) {
        // The filter is stored before any request so that onViewCreated and row taps reuse it.
        // When apply is called before onAttach, it only stores the filter.
        this.filter = filter;

        JsonObject data = new JsonObject();
        data.addProperty("grouping", grouping);
        if (filter != null) {
            data.addProperty("gender", filter.getGender());
            if (filter.getStudentType() != null) {
                data.addProperty("student_type_pk", filter.getStudentType().getPk());
            }
        }

        // A null repository means the fragment is not attached yet; onViewCreated calls apply
        // again with the stored filter once the view exists.
        if (feesRepository != null) {
            // The binding is taken once when the request starts and reused in the callback. The
            // content is hidden while loading and shown again when any response arrives, even a
            // null one.
            FragmentClassWiseFeeStructureBinding binding = getBinding();
            if (binding != null) {
                binding.parentView.setVisibility(View.GONE);
            }

            feesRepository.classWiseFeesStructure(data.toString(), structures -> {
                if (binding != null) {
                    binding.parentView.setVisibility(View.VISIBLE);
                }
                // keep the unfiltered list that searches run against
                if (structures != null) {
                    // Clearing before addAll makes each load replace the search base rather than
                    // grow it.
                    adapter.mOriginalList.clear();
                    adapter.mOriginalList.addAll(structures);
                }
                // resetAll ignores null, so a failed load keeps the previous rows on screen.
                adapter.resetAll(structures);
            });
        }
    }

    private FragmentClassWiseFeeStructureBinding getBinding() {
        View view = getView();
        return view == null ? null : FragmentClassWiseFeeStructureBinding.bind(view);
    }

    class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> implements Filterable {

        /**
         * list holds the rows on screen; mOriginalList holds every loaded row and is what searches
         * start from.
         */
        final List<ClassWiseFeeStructure> list = new ArrayList<>();

        final List<ClassWiseFeeStructure> mOriginalList = new ArrayList<>();

        @Override
        public Filter getFilter() {
            // This FeeStructureFilter resolves to the adapter's inner search filter, not the
            // package's fee filter type. A new one is made on each call over the current full
            // list.
            return new FeeStructureFilter(mOriginalList);
        }

        public void addAll(Collection<ClassWiseFeeStructure> collection) {
            if (collection == null) return;

            // Appends to both lists and notifies only the inserted range; adding 5 rows after 3
            // notifies positions 3 to 7.
            int startPosition = getItemCount();
            list.addAll(collection);
            mOriginalList.addAll(collection);
            notifyItemRangeInserted(startPosition, getItemCount() - startPosition);
        }

        public void resetAll(Collection<ClassWiseFeeStructure> collection) {
            if (collection == null) return;

            // Clears only the displayed list, leaving mOriginalList intact so later searches still
            // see every row. The full-change notice from clearNow comes before the insert notice.
            clearNow();
            int startPosition = getItemCount();
            list.addAll(collection);
            notifyItemRangeInserted(startPosition, getItemCount() - startPosition);
        }

        private void clearNow() {
            list.clear();
            notifyDataSetChanged();
        }

        public void clear() {
            int startPosition = getItemCount();
            list.clear();
            // The count is read before clearing because getItemCount returns 0 afterwards, which
            // would make the removed range empty.
            notifyItemRangeRemoved(0, startPosition);
        }

        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.class_wise_fee_structure_list_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.bind(list.get(position));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        private void onListItemClickedAt(int position) {
            ClassWiseFeeStructure item = list.get(position);
            // Passes this fragment's grouping and current filter so the detail screen requests the
            // same view of the data.
            ClassWiseFeeStructureDetailActivity.start(getContext(), grouping, item.getClassPk(), filter);
        }

        class FeeStructureFilter extends SearchFilter<ClassWiseFeeStructure> {

            public FeeStructureFilter(@NonNull Collection<ClassWiseFeeStructure> list) {
                super(list);
            }

            @Override
            protected void filteredResult(Collection<ClassWiseFeeStructure> result) {
                // Calls the fragment's single adapter, so filter results replace the displayed
                // rows without touching the full list.
                adapter.resetAll(result);
            }
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            ClassWiseFeeStructureListItemBinding binding;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                binding = ClassWiseFeeStructureListItemBinding.bind(itemView);

                binding.getRoot().setOnClickListener(v -> {
                    int position = getBindingAdapterPosition();
                    // The position is NO_POSITION when the row has been removed or not yet laid
                    // out, so the tap is dropped instead of reading the wrong row.
                    if (position == RecyclerView.NO_POSITION) return;
                    RecyclerView.Adapter<?> adapter = getBindingAdapter();
                    if (adapter instanceof ClassWiseFeeStructureFragment.Adapter) {
                        ((ClassWiseFeeStructureFragment.Adapter) adapter).onListItemClickedAt(position);
                    }
                });
            }

            void bind(ClassWiseFeeStructure item) {
                // A null item leaves the recycled row showing whatever it last held.
                if (item == null) return;

                binding.className.setText(item.getClassName());
                String newStudentAmount = Util.formatRupee(item.getNewStudentsAmount());
                String oldStudentAmount = Util.formatRupee(item.getOldStudentsAmount());
                binding.newStudentsFee.setText(String.format("New Student: %s", newStudentAmount));
                binding.oldStudentsFee.setText(String.format("Old Student: %s", oldStudentAmount));
            }
        }
    }
}
