/*
 * Looks up a vehicle through a tracking URL with a reused Webb client and hands the JSON reply to
 * the response parser, which builds the VehicleLocation. locate then adds the vehicle key and a
 * fallback address. Any failure is shown to the user as a long toast and gives null.
 */
package com.renrira.ssms.gps;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.goebl.david.Response;
import com.goebl.david.Webb;
import com.renrira.ssms.gps.response_parser.LocoNavResponseParser;
import com.renrira.ssms.gps.response_parser.ResponseParser;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class LocoNavGPSTracker extends AbstractVehicleTracker implements ITracker {

    private final Webb webb;
    private final ResponseParser responseParser;

    public LocoNavGPSTracker() {
        this.webb = Webb.create();
        this.responseParser = new LocoNavResponseParser();
    }


    @Override
    public VehicleLocation locate(Context context, GpsContext gpsContext) throws IOException, JSONException {

        try {
            VehicleLocation vehicleLocation = getLocation(gpsContext.getTracking_url(), gpsContext.getToken(), gpsContext.getImei(), gpsContext.getUser());
            vehicleLocation.setVehicle_pk(gpsContext.getVehicle_pk());

            if (vehicleLocation.getAddress() == null || vehicleLocation.getAddress().trim().length() == 0)
                vehicleLocation.setAddress(getCompleteAddressString(context, vehicleLocation.getLat(), vehicleLocation.getLng()));

            return vehicleLocation;

        } catch (Exception ex) {

            // The toast is posted to the main looper so it can be shown even when locate runs on a
            // background thread.
            new Handler(context.getMainLooper()).post(() -> Toast.makeText(context.getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show());

            return null;

        }
    }

    private VehicleLocation getLocation(String trackingUrl, String token, String number, String userName) throws Exception {

        if (!TextUtils.isEmpty(number)) {
            // The parameter starts with "&", so tracking_url is expected to carry a query string
            // already; a null or empty number leaves the URL unchanged.
            trackingUrl += "&number=" + number;
        }

        // The token and user name go in the User-Authentication and User-Id headers; ensureSuccess
        // throws on a non-success status.
        Response<JSONObject> response = this.webb.get(trackingUrl)
                .header("User-Authentication", token)
                .header("User-Id", userName)
                .ensureSuccess()
                .asJsonObject();

        JSONObject jsonObject = response.getBody();

        // An empty body becomes "Bus not found", the message locate shows.
        if (jsonObject == null) {
            throw new Exception("Bus not found");
        }

        return this.responseParser.parse(jsonObject.toString());

    }
}
