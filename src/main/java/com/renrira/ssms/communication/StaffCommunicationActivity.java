package com.renrira.ssms.communication;

import android.content.Intent;

/**
 * Staff side of communication: the same threads, and a new communication is addressed to chosen
 * students and staff.
 */
public class StaffCommunicationActivity extends StudentCommunicationActivity {

    @Override
    protected Intent composeIntent() {
        return super.composeIntent().putExtra(ComposeCommunicationActivity.EXTRA_WITH_RECIPIENTS, true);
    }
}
