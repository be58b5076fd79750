/*
 * Shows the signed-in student's school transport pick-up and drop points. After creation it
 * fetches the transport record with the user's token. On success it adds pick and drop views built
 * by TransportViews to a container, or shows a snackbar when there is no transport.
 */
package com.renrira.ssms.transport;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.renrira.ssms.R;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.model.Transport;
import com.renrira.ssms.student.model.Student;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

public class TransportActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_transport);

        setupToolbar("Transport", null, true);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // The fetch runs once the layout is in place, so updateView can find its views.
        super.onPostCreate(savedInstanceState);
        User user = Util.getUser(this);
        showProgress("Loading...");
        Student.fetchTransport(this, user.getToken(), new Callback<Transport>() {
            @Override public void onSuccess(Transport transport) {
                // The finally block hides the progress indicator even if updateView throws.
                try {
                    updateView(transport);
                } finally{
                    hideProgress();
                }
            }

            // A failure only hides the progress indicator and shows no message.
            @Override public void onFailure(Throwable throwable) {
                hideProgress();
            }
        });
    }

    public void updateView(Transport transport) {
        // A null record or one without a name means no bus service; nothing is added.
        if(transport == null || TextUtils.isEmpty(transport.getName())) {
            Util.showSnackBar(this, "School Bus facility not availed.");
            return;
        }
        // The self-transport notice is shown only when both the pick point and the drop point are
        // empty.
        findViewById(R.id.self_transport).setVisibility(TextUtils.isEmpty(transport.getPick_point()) &&
                TextUtils.isEmpty(transport.getDrop_point())?View.VISIBLE:View.GONE);

        ViewGroup transportContainer = findViewById(R.id.transportContainer);
        TransportViews transportViews = new TransportViews(this);

        View pickPointView = transportViews.createPickLocationView(transportContainer, transport.getPickLocationPoint());
        View dropPointView = transportViews.createDropLocationView(transportContainer, transport.getDropLocationPoint());

        // Views are appended, so each call to updateView adds another pair.
        transportContainer.addView(pickPointView);
        transportContainer.addView(dropPointView);
    }
}
