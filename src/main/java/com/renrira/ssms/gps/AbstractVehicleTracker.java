package com.renrira.ssms.gps;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Shared part of the trackers: turning coordinates into a readable address when the vendor sends
 * none.
 */
public abstract class AbstractVehicleTracker {

    /**
     * The address lines of the first Geocoder match, joined by ", "; "" when there is none or the
     * lookup fails.
     */
    protected String getCompleteAddressString(Context context, double latitude, double longitude) {
        StringBuilder address = new StringBuilder();
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address returnedAddress = addresses.get(0);
                for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                    if (i > 0) address.append(", ");
                    address.append(returnedAddress.getAddressLine(i));
                }
            }
        } catch (Exception e) {
            Log.e("address", e.getMessage() == null ? "NULL" : e.getMessage());
        }
        return address.toString();
    }

    /**
     * Fills a blank address by reverse geocoding the location's coordinates.
     */
    protected void setAddressIfNeeded(Context context, VehicleLocation location) {
        if (location.getAddress() == null || location.getAddress().trim().length() == 0)
            location.setAddress(getCompleteAddressString(context, location.getLat(), location.getLng()));
    }

    /**
     * Runs the request on the context's client (a plain one when it has none) and returns the
     * body; a reply other than 2xx is an IOException naming its code.
     */
    protected String execute(GpsContext gpsContext, Request request) throws IOException {
        OkHttpClient client = gpsContext.getClient() != null ? gpsContext.getClient() : new OkHttpClient();
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null)
                throw new IOException("Tracker error: " + response.code());
            return body.string();
        }
    }

    /**
     * locate runs off the main thread, so the message is posted to the main looper.
     */
    protected void showError(Context context, Exception e) {
        e.printStackTrace();
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(context.getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show());
    }
}
