/*
 * Lists the thoughts of the day fetched from the server in a single request, and lets the user
 * add, edit or delete them. Adding and editing happen in AddNewThoughtActivity, started through
 * one result launcher whose result code decides what follows: a full refetch after an add, or an
 * in-place swap of the returned thought after an edit. Deletion asks for confirmation, calls the
 * server, and removes the row only after success. The inner adapter owns the list, which changes
 * only through setThoughts, replace and remove.
 */
package com.renrira.ssms.thought;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.JsonObject;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityThoughtsListBinding;
import com.renrira.ssms.databinding.ThoughtsContentBinding;
import com.renrira.ssms.extended.DataCallback;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.thought.model.Thought;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.Constants;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * The thoughts of the day, newest first, with add, edit and delete. A new thought (result 205)
 * reloads the list; an edited one (result 206) replaces its row.
 */
public class ThoughtsListActivity extends BaseActivity {

    /**
     * Only one page is requested, at offset 0, so at most this many thoughts are shown.
     */
    private static final int PAGE_SIZE = 100;

    private ActivityThoughtsListBinding binding;
    private final ThoughtsAdapter adapter = new ThoughtsAdapter();

    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires; the same launcher serves both add and edit.
     */
    private final ActivityResultLauncher<Intent> thoughtLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Constants.Requests.ADD_NEW_THOUGHT) {
                    fetchThoughts();
                } else if (result.getResultCode() == Constants.Requests.EDIT_THOUGHT && result.getData() != null) {
                    // Read under the same "thought" key used to pass the thought to the edit
                    // screen; a missing or null extra leaves the list as it is.
                    Thought updated = result.getData().getParcelableExtra("thought");
                    if (updated != null) adapter.replace(updated);
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityThoughtsListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Thoughts", null, true);

        binding.thoughtsListRv.setLayoutManager(new LinearLayoutManager(this));
        binding.thoughtsListRv.setAdapter(adapter);
        binding.fab.setOnClickListener(v -> thoughtLauncher.launch(new Intent(this, AddNewThoughtActivity.class)));
        fetchThoughts();
    }

    private void fetchThoughts() {
        User user = Util.getUser(this);
        showProgress("Loading...");
        ServiceLoader.createService(AppService.class)
                .fetchThoughts("mobile", user.getToken(), 0, PAGE_SIZE)
                .enqueue(new CallbackHandler<Thought[]>(this, true, Thought[].class) {
                    @Override
                    protected void failure(Throwable t) {
                        hideProgress();
                    }

                    @Override
                    protected void failure(Response<ResponseBody> response) {
                        hideProgress();
                    }

                    @Override
                    protected void success(Thought[] thoughts) {
                        hideProgress();
                        // A null body clears the list.
                        adapter.setThoughts(thoughts == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(thoughts)));
                    }
                });
    }

    /**
     * Starts the shared launcher with the thought and the actionEdit flag, so the reply arrives in
     * the same result handler as an add.
     */
    private void edit(Thought thought) {
        Intent intent = new Intent(this, AddNewThoughtActivity.class);
        intent.putExtra("thought", thought);
        intent.putExtra("actionEdit", true);
        thoughtLauncher.launch(intent);
    }

    private void confirmDelete(Thought thought) {
        // The delete call runs only after the user confirms; Cancel just closes the dialog.
        new MaterialAlertDialogBuilder(this)
                .setTitle("Delete Thought")
                .setMessage("Are you sure you want to delete this thought?")
                .setPositiveButton("Delete", (dialog, which) -> delete(thought))
                .setNegativeButton("Cancel", null)
                .show();
    }

    private void delete(Thought thought) {
        User user = Util.getUser(this);
        showProgress(true);
        ServiceLoader.createService(AppService.class)
                .thoughtDeletion("mobile", user.getToken(), thought.getPk())
                .enqueue(new DataCallback<JsonObject>(this) {
                    @Override
                    protected void failure(Throwable t) {
                        showProgress(false);
                    }

                    @Override
                    protected void failure(Response<JsonObject> response) {
                        showProgress(false);
                    }

                    @Override
                    protected void success(Response<JsonObject> response) {
                        showProgress(false);
                        // The row is removed only after the server reports success, so a failed
                        // delete leaves the list unchanged.
                        adapter.remove(thought);
                    }
                });
    }

    private class ThoughtsAdapter extends RecyclerView.Adapter<ThoughtsAdapter.ThoughtVH> {
        private final List<Thought> thoughts = new ArrayList<>();

        /**
         * Replaces the whole list, so a refetch after an add shows the server's order and drops
         * stale rows.
         */
        void setThoughts(List<Thought> list) {
            thoughts.clear();
            thoughts.addAll(list);
            notifyDataSetChanged();
        }

        void replace(Thought updated) {
            for (int i = 0; i < thoughts.size(); i++) {
                // Matches on pk: a thought with a null pk matches nothing, and if no row matches,
                // the list is left as it is.
                if (updated.getPk() != null && updated.getPk().equals(thoughts.get(i).getPk())) {
                    thoughts.set(i, updated);
                    notifyItemChanged(i);
                    return;
                }
            }
        }

        void remove(Thought thought) {
            // Thought does not override equals, so indexOf finds the row only while the list still
            // holds this same object; otherwise nothing is removed.
            int index = thoughts.indexOf(thought);
            if (index >= 0) {
                thoughts.remove(index);
                notifyItemRemoved(index);
            }
        }

        @NonNull
        @Override
        public ThoughtVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ThoughtVH(ThoughtsContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ThoughtVH holder, int position) {
            Thought thought = thoughts.get(position);
            holder.binding.thoughtValue.setText(thought.getThought());
            boolean hasAuthor = !TextUtils.isEmpty(thought.getThoughtBy());
            // With no author, the line is blanked and hidden; otherwise the name gets a leading en
            // dash.
            holder.binding.thoughtBy.setText(hasAuthor ? "\u2013 " + thought.getThoughtBy() : "");
            holder.binding.thoughtBy.setVisibility(hasAuthor ? View.VISIBLE : View.GONE);
            // A date of 0 or less shows nothing; otherwise the epoch milliseconds are shown as
            // day, short month name and four-digit year.
            holder.binding.thoughtDate.setText(thought.getDate() > 0
                    ? Util.formatDate(new Date(thought.getDate()), "dd MMM yyyy") : "");
            // Listeners are set on every bind, so a recycled view acts on the thought it now
            // shows, not the one it showed before.
            holder.binding.editAddressButton.setOnClickListener(v -> edit(thought));
            holder.binding.removeAddressButton.setOnClickListener(v -> confirmDelete(thought));
        }

        @Override
        public int getItemCount() {
            return thoughts.size();
        }

        class ThoughtVH extends RecyclerView.ViewHolder {
            final ThoughtsContentBinding binding;

            ThoughtVH(ThoughtsContentBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
