/*
 * Shows one staff member's trainings in a RecyclerView built in code, loaded through
 * StaffTrainingRepository. The arguments carry the staff pk and the editable flag, and a pk of 0
 * is sent as null. When editable, tapping a row opens AddStaffTrainingActivity with that training
 * through editLauncher, and a RESULT_OK reply reloads the list. The adapter reads the shared
 * trainings list, and only reloadData replaces its contents.
 */
package com.renrira.ssms.staff_training;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.base.BaseFragment;
import com.renrira.ssms.databinding.StaffTrainingListItemBinding;
import com.renrira.ssms.staff.model.StaffTraining;
import com.renrira.ssms.staff_training.service.StaffTrainingRepository;
import com.renrira.ssms.util.TimeUtils;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the trainings of one staff member (the signed-in one when no staff pk is given). When
 * editable, tapping a training opens it in the add/edit form.
 */
public class StaffTrainingFragment extends BaseFragment {

    private static final String KEY_STAFF_PK = "staff_pk";
    private static final String KEY_EDITABLE = "editable";

    /**
     * Shared with the adapter: reloadData clears and refills it, then calls notifyDataSetChanged
     * so the rows match.
     */
    private final List<StaffTraining> trainings = new ArrayList<>();
    private final TrainingAdapter adapter = new TrainingAdapter();
    private StaffTrainingRepository repository;
    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    private final ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Any other result, such as backing out of the form, leaves the shown list as it
                // is.
                if (result.getResultCode() == Activity.RESULT_OK) reloadData();
            });

    public static StaffTrainingFragment newInstance(boolean editable) {
        // Staff pk 0 means no staff was given, and getStaffPk turns it into null.
        return newInstance(0, editable);
    }

    public static StaffTrainingFragment newInstance(long staffPk, boolean editable) {
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_STAFF_PK, staffPk);
        bundle.putBoolean(KEY_EDITABLE, editable);
        StaffTrainingFragment fragment = new StaffTrainingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(inflater.getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        // The repository is created before the first reloadData, which returns early while the
        // repository is still null.
        repository = new StaffTrainingRepository(inflater.getContext());
        reloadData();
        return recyclerView;
    }

    private Long getStaffPk() {
        long pk = getArguments() == null ? 0 : getArguments().getLong(KEY_STAFF_PK);
        // Zero or a negative pk becomes null, and Retrofit leaves a null @Query value out of the
        // URL.
        return pk > 0 ? pk : null;
    }

    private boolean isEditable() {
        // Without arguments the list is read-only.
        return getArguments() != null && getArguments().getBoolean(KEY_EDITABLE);
    }

    /**
     * Fetches the list again and replaces what is shown.
     */
    public void reloadData() {
        // Guards against calls before onCreateView has created the repository.
        if (repository == null) return;
        showProgress("");
        repository.list(getStaffPk(), list -> {
            hideProgress();
            trainings.clear();
            trainings.addAll(list);
            adapter.notifyDataSetChanged();
            // The toast is skipped when the fragment has no context, as after detaching.
            if (list.isEmpty() && getContext() != null) Util.showToast(getContext(), "No Trainings Found");
        });
    }

    class TrainingAdapter extends RecyclerView.Adapter<TrainingAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(StaffTrainingListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            StaffTraining training = trainings.get(position);
            holder.binding.title.setText(training.getTitle());
            holder.binding.source.setText(training.getSource());
            holder.binding.trainer.setText(training.getTrainer());
            holder.binding.dateOfTraining.setText(training.getDate());
            // Converts hours to minutes before formatting: 2.5 hours becomes 150. The long cast
            // drops fractions, so 0.01 hours (0.6 minutes) becomes 0.
            holder.binding.trainingDuration.setText(TimeUtils.formatDuration((long) (60 * training.getDuration())));
            // Read-only lists set the listener to null, so a recycled holder never keeps an
            // earlier row's click. Each lambda captures its own row's training.
            holder.itemView.setOnClickListener(isEditable()
                    ? v -> editLauncher.launch(AddStaffTrainingActivity.getIntent(v.getContext(), training)) : null);
        }

        @Override
        public int getItemCount() {
            return trainings.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final StaffTrainingListItemBinding binding;

            Holder(StaffTrainingListItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
