/*
 * Shows one vehicle's live position on a Google map and keeps polling for new positions. Once the
 * map is ready, the subclass's scheduleMapUpdate decides how tracking starts. Picking a vehicle
 * clears the map and schedules a one-shot MyTimerTask. That task runs on a timer thread, builds a
 * GpsContext from the vehicle's config and the user's transport setting, asks the registered
 * tracker for a location, and posts the result to the main thread. There the first fix places a
 * marker, later fixes animate it along a growing polyline, and the task schedules the next poll;
 * the active flag, the current vehicle and the single timer stop stale or paused polling.
 */
package com.renrira.ssms.transport;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.goebl.david.WebbException;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.JsonParseException;
import com.renrira.ssms.R;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.app.model.student.TransportSetting;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.gps.GpsContext;
import com.renrira.ssms.gps.ITracker;
import com.renrira.ssms.gps.TrackerRegistry;
import com.renrira.ssms.gps.VehicleLocation;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.transport.model.Vehicle;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.DialogVehicleListUtils;
import com.renrira.ssms.util.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractVehicleTrackerActivity extends BaseActivity implements OnMapReadyCallback {
    public static final int DEFAULT_ZOOM_LEVEL = 16;
    /**
     * Posts work from timer threads onto the UI thread, where map and view calls are made.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Order matches the cases 0 to 3 in showMapTypeSelectorDialog.
     */
    private static final CharSequence[] MAP_TYPE_ITEMS =
            new CharSequence[] {"Road Map", "Hybrid", "Satellite", "Terrain"};
    private GoogleMap mMap;
    private MarkerOptions markerOptions;
    protected Vehicle vehicle;
    /**
     * "lng,lat" of the last fix that was drawn; a repeat of it is not redrawn. Null after a clear,
     * so the next fix is always drawn.
     */
    private String pointStr;
    /**
     * At most one timer is held; rescheduleTask cancels the old one before creating a new one.
     */
    private Timer timer;
    private Marker marker;
    /**
     * True from onCreate or onResume until onPause or onDestroy. A poll that starts while it is
     * false returns at once, and retryLater checks it before rescheduling.
     */
    protected boolean active;
    /**
     * Segments added by redrawLine; removed from the map by clearRouteLines.
     */
    protected List<Polyline> routeLines;
    private DialogVehicleListUtils dialogVehicleListUtils;
    /**
     * Index into MAP_TYPE_ITEMS that the dialog shows as selected.
     */
    private int mapTypeIndex = 0;
    /**
     * Path vertices; the last entry is the start of the next segment.
     */
    private List<LatLng> points;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_all_vehicle_tracker);

        setupToolbar("Bus Tracking", null, true);
        // Keeps the screen on while tracking; onDestroy clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        SupportMapFragment mapFragment = (SupportMapFragment)
                getSupportFragmentManager().findFragmentById(R.id.map);
        // onMapReady arrives later, so mMap is null until then and map users check for null.
        mapFragment.getMapAsync(this);

        View vehicleSelector = findViewById(R.id.vehicle_selector);
        // Only a subclass that tracks all vehicles gets a working selector; otherwise tapping it
        // does nothing.
        if (trackAllVehicles()) vehicleSelector.setOnClickListener(v -> fetchData());

        View mapTypeSelector = findViewById(R.id.map_type_selector);
        mapTypeSelector.setOnClickListener(v -> showMapTypeSelectorDialog());

        active = true;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setBuildingsEnabled(true);
        mMap.getUiSettings().setZoomControlsEnabled(true);
        mMap.getUiSettings().setZoomGesturesEnabled(true);
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        // The subclass starts tracking only now, when a map exists to draw on.
        scheduleMapUpdate(true);

        // The night style is applied only when the theme_mode string resource equals "Night",
        // ignoring case.
        if ("Night".equalsIgnoreCase(getString(R.string.theme_mode))) {
            mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(
                    this, R.raw.mapstyle_night));
        }
    }

    /**
     * Resets all drawn state so that the next fix is handled as a first fix: a new marker is
     * placed and no duplicate is skipped. Does nothing before the map is ready.
     */
    protected void clearMapIfNotNull() {
        if (mMap != null) {
            mMap.clear();
            if (points != null) points.clear();
            clearRouteLines();
            pointStr = null;
            marker = null;
            markerOptions = null;
            mMap.resetMinMaxZoomPreference();
        }
    }

    private void clearRouteLines() {
        if (routeLines != null) {
            for (Polyline routeLine : routeLines) {
                routeLine.remove();
            }
            routeLines.clear();
        }
    }

    /**
     * Loads the vehicle list with the user's token and shows it in a dialog; a failure only hides
     * the progress indicator.
     */
    protected void fetchData() {
        User user = Util.getUser(this);
        showProgress("Loading Vehicles");
        Vehicle.vehicleList(this, user.getToken(), new Callback<Vehicle[]>() {
            @Override public void onSuccess(Vehicle[] vehicleArray) {
                hideProgress();
                getDialogVehicleListUtils().showDialog(vehicleArray);
            }
            @Override public void onFailure(Throwable throwable) {
                hideProgress();
            }
        });
        AppService service = ServiceLoader.createService(AppService.class);
    }
    private DialogVehicleListUtils getDialogVehicleListUtils() {
        // Created on first use and then reused.
        if (dialogVehicleListUtils == null) dialogVehicleListUtils = new DialogVehicleListUtils(this);
        return dialogVehicleListUtils;
    }

    /**
     * The map is cleared before the vehicle is swapped, and the first poll runs after 100 ms.
     */
    public void onVehicleSelect(Vehicle vehicle) {
        Log.e("vehicle", vehicle +"");
        clearMapIfNotNull();
        this.vehicle = vehicle;

        rescheduleTask(100, vehicle);
    }

    /**
     * Cancelling the old timer drops its pending task, so only one poll chain exists at a time.
     * Each call starts a new Timer with its own thread.
     */
    public void rescheduleTask(long delay, Vehicle vehicle) {
        if(timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        timer.schedule(new MyTimerTask(vehicle), delay);
    }

    /**
     * Rotates the marker, then animates it from its current position to the fix over the fix's
     * interval, one frame every 16 ms. Each frame blends the two positions linearly with
     * accelerate-decelerate easing. Example: interval 1000, elapsed 500 gives t = 0.5 and v = 0.5,
     * which is the midpoint. It is called only once a marker exists.
     */
    public void moveVehicle(VehicleLocation location) {
            setMarkerRotation(marker, location);

        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        final Interpolator interpolator = new AccelerateDecelerateInterpolator();
        final float durationInMs = location.getInterval();
        // Start of the animation, captured once before the frames run.
        final LatLng toPosition = marker.getPosition();

        handler.post(new Runnable() {
            @Override
            public void run() {
                // Stops the animation if the map was cleared while it was running.
                if(marker == null)
                    return;
                long elapsed = SystemClock.uptimeMillis() - start;
                // Fraction of the duration that has passed, capped at 1 so the last frame lands
                // exactly on the fix.
                final float t = Math.min(1f, elapsed / durationInMs);
                final float v = interpolator.getInterpolation(t);
                LatLng newPos = new LatLng( toPosition.latitude *    (1 - v) + location.getLat()  * v, toPosition.longitude  * (1 - v) + location.getLng() * v);
                // The camera follows the marker and keeps the user's current zoom.
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(newPos, mMap.getCameraPosition().zoom));
                marker.setPosition(newPos);
                // Each frame adds a short segment, so the trail follows the eased path.
                redrawLine(newPos);
                    if (t < 1.0) {
                        handler.postDelayed(this, 16);
                    }
                }
        });
    }

    /**
     * Uses the bearing the tracker reported if there is one. Otherwise it computes the bearing
     * from the marker's current position to the fix; when both points are equal this gives 0
     * degrees.
     */
    private void setMarkerRotation(Marker marker, VehicleLocation location) {
        if(location.getBearing() != null)
            rotateMarker(marker, location.getBearing());
        else rotateMarker(marker, bearingBetweenLocations(marker.getPosition(), new LatLng(location.getLat(), location.getLng())));
    }

    /**
     * On the first call there are no lines yet: a polyline is built from the stored points
     * (possibly none) and newPos becomes the first point. Later calls draw one two-point segment
     * from the last stored point to newPos. Example: frame 1 stores A; frame 2 draws A to B and
     * stores B.
     */
    private void redrawLine(LatLng newPos){
        if(points == null) points = new ArrayList<>();
        if (routeLines != null && routeLines.size() > 0) {
            // Geodesic, so segments follow the earth's curvature; width 5 px, blue.
            PolylineOptions options = new PolylineOptions().width(5).color(Color.BLUE).geodesic(true);
            options.add(points.get(points.size()-1), newPos);
            routeLines.add(mMap.addPolyline(options));
            points.add(newPos);
        } else {
            routeLines = new ArrayList<>();
            PolylineOptions options = new PolylineOptions().width(5).color(Color.BLUE).geodesic(true);
            options.addAll(points);
            routeLines.add(mMap.addPolyline(options));
            points.add(newPos);
        }
        }

    /**
     * Fills the info labels from the fix. A missing status or address shows blank text, and a
     * missing last-updated value hides that label.
     */
    private void updateView(VehicleLocation location) {
        Util.getUser(getBaseContext());

        TextView vehicleText = findViewById(R.id.vehicle);
        // The vehicle is non-null here because the posting code checks it before calling.
        vehicleText.setText(vehicle.getName());

        TextView status = findViewById(R.id.status);
        if(location.getStatus() != null && location.getStatus().length() > 0) {
            status.setText(location.getStatus());
        } else status.setText("");

        TextView address = findViewById(R.id.visitor_address);
        if(location.getAddress() != null && location.getAddress().length() > 0) {
            address.setText(location.getAddress());
        } else address.setText("");

        TextView lastUpdated = findViewById(R.id.last_updated);
        if(location.getLastUpdated() != null && location.getLastUpdated().length() > 0) {
            lastUpdated.setVisibility(View.VISIBLE);
            lastUpdated.setText(location.getLastUpdated());
        } else lastUpdated.setVisibility(View.GONE);
    }

    /**
     * Does nothing before the map is ready. A selection takes effect at once and is remembered as
     * the preselected item.
     */
    private void showMapTypeSelectorDialog() {
        if(mMap == null) return;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle("Select Map Type");
        builder.setSingleChoiceItems(MAP_TYPE_ITEMS, mapTypeIndex, (dialog, index) -> {
            mapTypeIndex = index;
            switch ( index ){
                case 0: mMap.setMapType( GoogleMap.MAP_TYPE_NORMAL );
                    break;
                case 1: mMap.setMapType( GoogleMap.MAP_TYPE_HYBRID );
                    break;
                case 2: mMap.setMapType( GoogleMap.MAP_TYPE_SATELLITE );
                    break;
                case 3: mMap.setMapType( GoogleMap.MAP_TYPE_TERRAIN );
                    break;
                // Any other index falls back to the road map.
                default: mMap.setMapType( GoogleMap.MAP_TYPE_NORMAL );
            }
            dialog.dismiss();
        });
        AlertDialog dialog = builder.create();
        // Tapping outside closes the dialog without changing the map type.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();

        active = true;
        // onPause cancelled the timer, so polling restarts here, but only when a vehicle was
        // already chosen.
        if (vehicle != null) scheduleMapUpdate( false );
    }

    @Override
    protected void onDestroy() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();

        // Stops a later poll from running and cancels any pending one.
        active = false;
        if(timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // A poll that starts after this returns at once, and retryLater will not reschedule.
        active = false;
        if(timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Tells whether the vehicle selector opens the vehicle list.
     */
    protected abstract boolean trackAllVehicles();

    /**
     * Overridable hook; returns the transport setting for the given role.
     */
    protected TransportSetting getTransportSetting(Context context, String role) {
        return AppContextHelper.getTransportSetting(context, role);
    }

    /**
     * Called with true from onMapReady and with false from onResume when a vehicle is set.
     */
    protected abstract void scheduleMapUpdate(boolean animate);

    /**
     * One-shot poll for the vehicle captured at construction. Results are checked against the
     * activity's current vehicle, so a poll for a vehicle no longer selected changes nothing.
     */
    private class MyTimerTask extends TimerTask {
        private final Vehicle vehicle;
        /**
         * Each task has its own HTTP client, which is passed to the tracker through GpsContext.
         */
        OkHttpClient client = new OkHttpClient();
        MyTimerTask(Vehicle vehicle) {
            this.vehicle = vehicle;
        }

        @Override
        public void run() {
            // Returns without scheduling a retry, so polling stops until a resume or a new
            // selection.
            if(!active || vehicle == null) return;
            Context context= getContext();
            User user = Util.getUser(context);
            // The setting may be null, in which case every value taken from it starts as null.
            TransportSetting setting = getTransportSetting(context, user.getRole());
            String tracker = setting != null ? setting.getTracker() : null;

            String gpsUser = setting != null ? setting.getGps_user() : null;
            String gpsPass = setting != null ? setting.getGps_pass() : null;
            String tokenUrl = setting != null ? setting.getToken_url() : null;

            String config = vehicle.getConfig();
            // A vehicle with no config is never polled.
            if(config == null || config.length() == 0) return;
            String apiKey = "";

            String token;
            // a config that is not JSON is used as the vehicle id itself
            String imei = config;
            String imsi = null;
            String tracking_url;
            try {
                // In a JSON config each key overrides the setting. A missing vehicle_id or sub_id
                // gives null, a missing token or tracking_url falls back to the setting, apiKey
                // defaults to "", and tracker, gps_user and gps_pass keep their setting values.
                // Example: {"vehicle_id":"A1","tracker":"x"} gives imei "A1", imsi null and
                // tracker "x".
                JSONObject vehicleConfig = new JSONObject(config);
                Log.e("o", "vehicle config parsed");
                imei = vehicleConfig.has("vehicle_id") ? vehicleConfig.getString("vehicle_id") : null;
                imsi = vehicleConfig.has("sub_id") ? vehicleConfig.getString("sub_id") : null;
                token = vehicleConfig.has("token") ? vehicleConfig.getString("token") : setting != null ? setting.getVehicle_tracking_token() : null;
                apiKey = vehicleConfig.has("apiKey") ? vehicleConfig.getString("apiKey") : "";
                tracker = vehicleConfig.has("tracker") ? vehicleConfig.getString("tracker") : tracker;
                gpsUser = vehicleConfig.has("gps_user") ? vehicleConfig.getString("gps_user") : gpsUser;
                gpsPass = vehicleConfig.has("gps_pass") ? vehicleConfig.getString("gps_pass") : gpsPass;
                tracking_url = vehicleConfig.has("tracking_url") ? vehicleConfig.getString("tracking_url") : setting != null ? setting.getVehicle_tracking_url() : null;
            } catch (JSONException e) {
                Log.e("jsonException", e.getMessage()==null?"NULL":e.getMessage());
                e.printStackTrace();
                token = setting != null ? setting.getVehicle_tracking_token() : null;
                String _gpsUser = setting != null ? setting.getGps_user():"";
                String _gpsPass = setting != null ? setting.getGps_pass():"" ;
                String _apiKey = setting != null ? setting.getApiKey():"" ;
                String _url = setting != null ? setting.getVehicle_tracking_url():"" ;
                gpsUser = !TextUtils.isEmpty(_gpsUser)?_gpsUser:gpsUser;
                gpsPass = !TextUtils.isEmpty(_gpsPass) ?_gpsPass:gpsPass;
                apiKey = !TextUtils.isEmpty(_apiKey) ? _apiKey:apiKey;
                tracking_url = !TextUtils.isEmpty(_url) ?_url:config;
            }

             // Without a tracker name there is no poll and no retry.
             if(tracker == null) return;
            try {
                GpsContext gpsContext = new GpsContext();
                gpsContext.setToken(token);
                gpsContext.setImsi(imsi);
                gpsContext.setImei(imei);
                gpsContext.setClient(client);
                gpsContext.setTracking_url(tracking_url);
                gpsContext.setUser(gpsUser);
                gpsContext.setPass(gpsPass);
                gpsContext.setApiKey(apiKey);
                gpsContext.setTokenUrl(tokenUrl);
                gpsContext.setVehicle_pk(vehicle.getPk());

                // Looks up the implementation by name; an unknown name shows a toast and polling
                // stops.
                ITracker gpsTracker = TrackerRegistry.get(tracker);
                if(gpsTracker == null) {
                    mainHandler.post(() -> Util.showToast(getApplicationContext(), "Tracker not available", Toast.LENGTH_LONG));
                    return;
                }
                // Blocking lookup on the timer thread; a null result is retried after 10 seconds.
                VehicleLocation location = gpsTracker.locate(context, gpsContext);
                if(location == null) {
                    retryLater();
                    return;
                }
                mainHandler.post(() -> {
                                        // Ignores a result that belongs to a vehicle other than
                                        // the one this task was created for, or that comes after
                                        // another vehicle was picked.
                                        if(location.getVehicle_pk() == vehicle.getPk()
                                                && AbstractVehicleTrackerActivity.this.vehicle != null
                                                && AbstractVehicleTrackerActivity.this.vehicle.getPk() == vehicle.getPk()) {
                                            // Same position as last time: nothing is redrawn, and
                                            // only the next poll is scheduled after the fix's
                                            // interval.
                                            String pStr = location.getLng() + "," + location.getLat();
                                            if (pStr.equals(pointStr)) {
                                                AbstractVehicleTrackerActivity.this.rescheduleTask(location.getInterval(), vehicle);
                                                return;
                                            }
                                            pointStr = pStr;
                                            // First fix after a clear: centres the camera at zoom
                                            // 16 and adds a flat marker, which turns with the map.
                                            if (marker == null) {
                                                LatLng latLng = new LatLng(location.getLat(), location.getLng());
                                                mMap.animateCamera( CameraUpdateFactory.newLatLngZoom( latLng, DEFAULT_ZOOM_LEVEL ) );
                                                markerOptions = new MarkerOptions().position(latLng).flat(true);
                                                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.vehicle_marker));
                                                marker = mMap.addMarker(markerOptions);
                                                AbstractVehicleTrackerActivity.this.setMarkerRotation(marker, location);
                                            } else {
                                                moveVehicle(location);
                                            }
                                            // Labels are refreshed on every new position.
                                            updateView(location);
                                            // The next poll waits for the fix's interval, in
                                            // milliseconds as Timer.schedule expects.
                                            AbstractVehicleTrackerActivity.this.rescheduleTask(location.getInterval(), vehicle);
                                        }
                                    });
                } catch (IOException | JSONException | WebbException | JsonParseException e) {
                    // A network or parse error is retried like a missing fix.
                    e.printStackTrace();
                    retryLater();
                }
        }

        /**
         * Polls again after 10 seconds on the main thread, unless the screen has paused since (resume
         * restarts polling) or another vehicle has been picked (its own poll is already scheduled).
         */
        private void retryLater() {
            mainHandler.post(() -> {
                if (active && AbstractVehicleTrackerActivity.this.vehicle != null
                        && AbstractVehicleTrackerActivity.this.vehicle.getPk() == vehicle.getPk())
                    rescheduleTask(10000, vehicle);
            });
        }

        /**
         * True only for a non-null string that starts with "{" and ends with "}".
         */
        private boolean isJson(String string) {
            if(string == null) return false;
            return string.startsWith("{") && string.endsWith("}");
        }
    }

    /**
     * Initial great-circle bearing from the first point to the second. atan2 gives -180 to 180
     * degrees, and this is shifted into [0, 360). Example: a move due east on the equator gives y
     * > 0 and x = 0, so the result is 90; a move due west gives -90, which becomes 270.
     */
    private float bearingBetweenLocations(LatLng latLng1, LatLng latLng2) {

        double lat1 = Math.toRadians(latLng1.latitude);
        double long1 = Math.toRadians(latLng1.longitude);
        double lat2 = Math.toRadians(latLng2.latitude);
        double long2 = Math.toRadians(latLng2.longitude);

        double dLon = (long2 - long1);

        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1)
                * Math.cos(lat2) * Math.cos(dLon);

        double brng = Math.toDegrees(Math.atan2(y, x));
        brng = (brng + 360) % 360;

        // The double is narrowed to float by way of its string form.
        return Float.parseFloat(brng +"");
    }

    /**
     * The activity itself; the timer task uses it for the user and setting lookups.
     */
    protected Context getContext() {
        return this;
    }

    /**
     * Sets the rotation at once, without animation.
     */
    private void rotateMarker(Marker marker, float toRotation) {
        marker.setRotation(toRotation);
    }
}
