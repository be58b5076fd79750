/*
 * Maps fixed tracker keys to one shared ITracker instance each; all instances are built once when
 * the class initialises, and get looks an implementation up by key.
 */
package com.renrira.ssms.gps;

import com.renrira.ssms.gps.fleettrack_tracker.FleetTrackTracker;
import com.renrira.ssms.gps.jimi_tracker.JimiTracker;
import com.renrira.ssms.gps.letmetrack_tracker.LetMeTracker;
import com.renrira.ssms.gps.omnicomm.OmnicommTracker;
import com.renrira.ssms.gps.pro_track.ProTrackTracker;
import com.renrira.ssms.gps.tb_tracker.TBTracker;
import com.renrira.ssms.gps.wisdom_tracker.WisdomTracker;

import java.util.HashMap;
import java.util.Map;

public class TrackerRegistry {

    /**
     * Filled only in the static block and only read afterwards. Each instance is shared by all
     * callers of its key, so a tracker with state, such as SpeedIndiaTracker's cached token or
     * SecureTechTracker's previous location, shares that state across every lookup.
     */
    private static final Map<String, ITracker> trackers = new HashMap<>();

    static {
        trackers.put("advance_vts_tracker", new AdvanceVTSTracker());
        trackers.put("apex_gps_tracker", new ApexGPSTracker());
        trackers.put("aryan_tracker", new AryanVehicleTracker());
        trackers.put("dmp_tracker", new DmpTracker());
        trackers.put("eyeline_tracker", new EyelineGPSTracker());
        trackers.put("fleet_hunt_gps_tracker", new FleetHuntGpsTracker());
        trackers.put("globe_tracker", new GlobeTrackTracker());
        trackers.put("golden_gps_tracker", new GoldenGpsTracker());
        trackers.put("millitrack_tracker", new MillitrackGPSTracker());
        trackers.put("one_qlik", new OneQlikTracker());
        trackers.put("roadpoint_tracker", new RoadPointGPSTracker());
        trackers.put("secure_tech_gps_tracker", new SecureTechTracker());
        trackers.put("speed_track_india", new SpeedIndiaTracker());
        trackers.put("vehicle_gps_tracker", new VehicleGpsTracker());
        trackers.put("v_connect_tracker", new VConnectTracker());
        trackers.put("lets_track", new LetsTrackTracker());
        trackers.put("smarttrack_tracker", new SmarttrackGPSTracker());
        trackers.put("loconav_tracker", new LocoNavGPSTracker());
        trackers.put("jimi_lab_tracker", new JimiTracker());
        trackers.put("pro_track_365", new ProTrackTracker());
        trackers.put("let_me_track", new LetMeTracker());
        trackers.put("omnicomm_track", new OmnicommTracker());
        trackers.put("wisdom_tracker", new WisdomTracker());
        trackers.put("tbtrack_tracker", new TBTracker());
        trackers.put("fleettrack_tracker", new FleetTrackTracker());
    }

    /**
     * Private constructor, since the class is only a static lookup.
     */
    private TrackerRegistry() {
    }

    /**
     * Exact, case-sensitive key match; an unknown or null key returns null, so callers must check
     * the result before calling locate.
     */
    public static ITracker get(String trackerName) {
        return trackers.get(trackerName);
    }
}
