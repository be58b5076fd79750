/*
 * Shows sessions as a list with a check icon on the current one, and switches the user to a tapped
 * session. mCurrentSessionPkCopy decides which row shows the icon. A tap moves it at once,
 * redraws, and calls Util.switchUser under a progress indicator. Success opens the dashboard and
 * finishes the activity; failure restores the pk given at construction and redraws.
 */
package com.renrira.ssms.helper.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.R;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.model.Session;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import java.util.List;

public class SessionListAdapter extends RecyclerView.Adapter<SessionListAdapter.MyViewHolder> {
    private final List<Session> sessionList;
    private final BaseActivity context;
    /**
     * Session the adapter started with, restored as the ticked one when a switch fails.
     */
    private final long currentSessionPk;
    private final User currentUser;
    /**
     * Session currently shown as ticked, which may be ahead of the real session while a switch
     * runs.
     */
    private long mCurrentSessionPkCopy;
    private int currentSessionPosition;

    public SessionListAdapter(BaseActivity baseActivity, List<Session> sessionList, User user, long currentSessionPk) {
        this.context = baseActivity;
        this.sessionList = sessionList;
        this.currentUser = user;
        this.currentSessionPk = currentSessionPk;
        this.mCurrentSessionPkCopy = currentSessionPk;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.session_item, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Session session = sessionList.get(position);
        holder.sessionView.setText(session.getName());
        // Visibility is set in both branches because holders are recycled; a holder that last
        // showed the current session would otherwise keep its icon.
        if (session.getPk() == mCurrentSessionPkCopy) {
            currentSessionPosition = position;
            holder.checkIcon.setVisibility(View.VISIBLE);
        }
        else holder.checkIcon.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return sessionList == null ? 0 : sessionList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView sessionView;
        View itemView;
        ImageView checkIcon;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            sessionView = itemView.findViewById(R.id.session);
            checkIcon= itemView.findViewById(R.id.check_icon);
            // The whole row takes the click here, whereas the branch list listens only on its text
            // view.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // Taps are ignored while the holder has no current position, for example during a data
            // change.
            if (position == RecyclerView.NO_POSITION) return;
            Session tappedSession = sessionList.get(position);
            // Tapping the session that is already ticked does nothing.
            if (tappedSession.getPk() != mCurrentSessionPkCopy) {
                Long toSession = tappedSession.getPk();
                mCurrentSessionPkCopy = tappedSession.getPk();
                notifyDataSetChanged();
                context.showProgress("Loading...");
                // The session pk goes in the fourth argument with the third set to null, and the
                // callback receives the switch result.
                Util.switchUser(context, currentUser, null, toSession, success -> {
                    context.hideProgress();
                    if (success) {
                        AppContextHelper.startDashboardActivity(context);
                        context.finish();
                    }
                    else {
                        // On failure the icon returns to the original session; unlike the branch
                        // list, device info is not refreshed here.
                        mCurrentSessionPkCopy = currentSessionPk;
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }
}
