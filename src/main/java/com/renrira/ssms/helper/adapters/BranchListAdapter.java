/*
 * Shows branches as a single-choice list and switches the signed-in user to whichever branch is
 * tapped. The ticked row is driven by currentBranchPkCopy, which bind reads. A tap moves that
 * value at once, redraws, and calls Util.switchUser while a progress indicator is shown. On
 * success the dashboard is started and the hosting activity finished. On failure the value is
 * reset to the branch given at construction and the list is redrawn.
 */
package com.renrira.ssms.helper.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.R;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.model.Branch;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import java.util.List;

public class BranchListAdapter extends RecyclerView.Adapter<BranchListAdapter.MyViewHolder> {
    private final List<Branch> branchList;
    private final BaseActivity baseActivity;
    /**
     * Branch pk the adapter was created with, kept so that a failed switch can move the tick back
     * to it.
     */
    private final long currentBranchPk;
    private final User currentUser;
    /**
     * Branch currently shown as ticked. It can run ahead of the user's real branch while a switch
     * is in flight.
     */
    private long currentBranchPkCopy;
    public BranchListAdapter(BaseActivity baseActivity, List<Branch> branchList, long currentBranchPk, User user) {
        this.baseActivity = baseActivity;
        this.branchList = branchList;
        this.currentUser = user;
        this.currentBranchPk = currentBranchPk;
        this.currentBranchPkCopy = currentBranchPk;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.dialog_singlechoice_item, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bind(branchList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than failing.
        return branchList == null ? 0 : branchList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final CheckedTextView textView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text1);
            textView.setOnClickListener(this);
        }

        public void bind(Branch branch) {
            textView.setText(branch.getName());
            // A row is ticked when its pk equals the copy; for example, after a tap on branch pk
            // 7, only rows with pk 7 show a tick.
            textView.setChecked(branch.getPk() == currentBranchPkCopy);
        }

        @Override
        public void onClick(View v) {
            int position = getBindingAdapterPosition();
            // NO_POSITION is returned when the holder has no current adapter position, such as
            // during an update, and the tap is then dropped.
            if (position == RecyclerView.NO_POSITION) return;
            Branch tappedBranch = branchList.get(position);
            // Tapping the branch that is already ticked does nothing, so no second switch is
            // requested for it.
            if (tappedBranch.getPk() != currentBranchPkCopy) {
                Integer toBranch = tappedBranch.getPk();
                // The tick moves before the switch completes so the choice shows immediately; the
                // callback below undoes it on failure.
                currentBranchPkCopy = tappedBranch.getPk();
                notifyDataSetChanged();
                baseActivity.showProgress("Loading...");
                // The tapped branch pk goes in the third argument with null in the fourth, and the
                // callback receives whether the switch succeeded.
                Util.switchUser(baseActivity, currentUser, toBranch, null, success -> {
                    baseActivity.hideProgress();
                    if (success) {
                        AppContextHelper.startDashboardActivity(baseActivity);
                        baseActivity.finish();
                    }
                    else {
                        // On failure, device info is refreshed and the tick returns to the branch
                        // the adapter started with.
                        Util.updateDeviceInfo(baseActivity);
                        currentBranchPkCopy = currentBranchPk;
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }
}
