/*
 * Builds a request URL from the context's token and IMEI and fetches it with the GpsContext
 * client. It takes the JSON object stored under the IMEI key and maps it directly onto
 * VehicleLocation with Util.convert. The result gets the vehicle pk and a geocoded address.
 * Nothing is caught here, so IO and JSON errors reach the caller.
 */
package com.renrira.ssms.gps;

import android.content.Context;
import android.util.Log;

import com.renrira.ssms.util.Util;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class DmpTracker extends AbstractVehicleTracker implements ITracker {
    @Override
    public VehicleLocation locate(Context context, GpsContext gpsContext) throws IOException, JSONException {
        // The first %s takes the token as the key and the second takes the IMEI; the IMEI comes
        // after the command name, separated by a comma.
        String url = "https://digmyposition.com/api/api.php?api=user&ver=1.0&key=%s&cmd=OBJECT_GET_LOCATIONS,%s";
        String trackingUrl = String.format(url, gpsContext.getToken(), gpsContext.getImei());
        // The API key is masked so that it does not end up in the log
        Log.e("trackingUrl", String.format(url, "***", gpsContext.getImei()));

        Request request = new Request.Builder()
                .url(trackingUrl)
                .build();

        Response response = gpsContext.getClient().newCall(request).execute();
        String jsonString = response.body().string();


        JSONObject jsonObject = new JSONObject(jsonString);
        // The response is keyed by IMEI; getJSONObject throws JSONException when that key is
        // absent.
        JSONObject locationObject = jsonObject.getJSONObject(gpsContext.getImei());

        VehicleLocation vehicleLocation = Util.convert(locationObject.toString(), VehicleLocation.class);

        vehicleLocation.setVehicle_pk(gpsContext.getVehicle_pk());
        // Geocoding runs on every call and replaces any address the mapped JSON may have carried.
        vehicleLocation.setAddress(getCompleteAddressString(context, vehicleLocation.getLat(), vehicleLocation.getLng()));

        return vehicleLocation;
    }
}
