/*
 * Shows today's attendance fields and offers a mark button only while the entry has no non-null
 * "status". The button forwards to StaffDashboardActivity.markDuty. MarkDutyUseCase drives the
 * marking: perform launches the location permission request, optionally after a confirmation
 * dialog. The owner of permissionRequestLauncher must then pass the outcome to onPermissionResult.
 * That method picks the newest last-known location, posts it with the user's token, and hands the
 * returned JSON to the OnSuccessListener.
 */
package com.renrira.ssms.dashboard.widgets;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;

import com.google.gson.JsonObject;
import com.renrira.ssms.Interfaces.OnSuccessListener;
import com.renrira.ssms.attendance.AttendanceActivity;
import com.renrira.ssms.common.util.ConfirmationDialog;
import com.renrira.ssms.dashboard.StaffDashboardActivity;
import com.renrira.ssms.databinding.LayoutDMyAttendanceBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import retrofit2.Response;

/**
 * Card with the staff member's own attendance today: its status, in and out times against the
 * expected ones, and a button to mark duty while it is not marked. A tap opens AttendanceActivity.
 */
public class MyAttendanceDashboardWidget extends DashboardWidget {

    public MyAttendanceDashboardWidget(JsonObject widget, JsonObject data) {
        super(widget, data);
    }

    @Override
    protected View provideViewFor(ViewGroup container) {
        LayoutDMyAttendanceBinding binding = LayoutDMyAttendanceBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        JsonObject data = getWidgetData();
        // Example: {"status":"Present"} counts as marked and hides the button, while a missing key
        // or {"status":null} shows it.
        boolean marked = data.has("status") && !data.get("status").isJsonNull();
        showValue(binding.status, data, "status");
        showValue(binding.inTime, data, "in_time");
        showValue(binding.outTime, data, "out_time");
        showValue(binding.expectedIn, data, "expected_in");
        showValue(binding.expectedOut, data, "expected_out");
        showValue(binding.attendanceNote, data, "note");
        binding.markAttendanceButton.setVisibility(marked ? View.GONE : View.VISIBLE);
        binding.markAttendanceButton.setOnClickListener(v -> {
            // If the card sits in any other activity, the tap on the button is ignored.
            if (v.getContext() instanceof StaffDashboardActivity) ((StaffDashboardActivity) v.getContext()).markDuty();
        });
        binding.getRoot().setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), AttendanceActivity.class)));
        return binding.getRoot();
    }

    /**
     * Marks the staff member on duty at the device's location: after an optional confirmation it
     * asks for the location permission through the screen's launcher, then sends the last known
     * location to the server and reports the marked attendance.
     */
    public static class MarkDutyUseCase {

        /**
         * Fine and coarse location are requested together as one array, which is the input type of
         * the String[] launcher.
         */
        public static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

        private final Activity activity;
        private OnSuccessListener<JsonObject> onSuccessListener;
        /**
         * The launcher is assigned from outside and must be set before perform runs; perform calls
         * launch on it directly, so a null launcher throws a NullPointerException.
         */
        public ActivityResultLauncher<String[]> permissionRequestLauncher;
        /**
         * When true, perform asks for confirmation first, and the permission request starts only
         * from the dialog's positive button.
         */
        public boolean shouldShowWarningBeforeSubmit;

        public MarkDutyUseCase(Activity activity) {
            this.activity = activity;
        }

        public void setOnSuccessListener(OnSuccessListener<JsonObject> onSuccessListener) {
            this.onSuccessListener = onSuccessListener;
        }

        public void perform() {
            // If the user dismisses the dialog without confirming, nothing is launched and no
            // request is sent.
            if (shouldShowWarningBeforeSubmit) {
                ConfirmationDialog.from(activity, "Mark your duty for today at your current location?")
                        .setPositiveButtonClickListener((dialog, which) -> permissionRequestLauncher.launch(PERMISSIONS))
                        .show();
            } else {
                permissionRequestLauncher.launch(PERMISSIONS);
            }
        }

        /**
         * The caller reduces the permission result to one boolean, so it decides whether coarse
         * access alone counts as granted.
         */
        public void onPermissionResult(boolean granted) {
            if (!granted) {
                Util.showToast(activity, "Location permission is needed to mark duty");
                return;
            }
            // No new location fix is requested here; the result is null when no enabled provider
            // has a cached one.
            Location location = lastKnownLocation(activity);
            if (location == null) {
                Util.showToast(activity, "Your location is not available yet");
                return;
            }
            User user = Util.getUser(activity);
            // When no user is logged in, the method returns without any message.
            if (user == null) return;
            ServiceLoader.createService(AppService.class)
                    .markDuty("mobile", user.getToken(), location.getLatitude(), location.getLongitude())
                    .enqueue(new CallbackHandlerImpl<JsonObject>(activity, true, true, JsonObject.class) {
                        @Override
                        protected void success(JsonObject attendance) {
                            // The listener is optional; when one is set, it receives the
                            // attendance JSON from the server.
                            if (onSuccessListener != null) onSuccessListener.onSuccess(attendance);
                        }

                        // Neither failure hook adds any handling of its own, and the success
                        // listener is not called on failure.
                        @Override
                        protected void failure(Throwable t) {
                        }

                        @Override
                        protected void failure(Response<ZResponse> response) {
                        }
                    });
        }

        /**
         * The lint check is suppressed because the only shown caller, onPermissionResult, reaches
         * this method after the permission was reported as granted.
         */
        @SuppressLint("MissingPermission")
        private static Location lastKnownLocation(Context context) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location best = null;
            // Only enabled providers are scanned, so a provider that is switched off cannot supply
            // a stale fix.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                // The newest fix wins by its time. For example, a GPS fix at time 1000 and a
                // network fix at time 2000 yield the network fix; on equal times, the provider
                // seen first stays.
                if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
            }
            return best;
        }
    }
}
