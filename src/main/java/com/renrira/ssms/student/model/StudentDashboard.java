package com.renrira.ssms.student.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.renrira.ssms.model.Alert;

import java.util.List;

/**
 * The student dashboard: the notification badge, today's attendance and any alerts to show.
 */
public class StudentDashboard {
    private Integer badge;
    private TodayAttendance today_attendance;
    private List<Alert> alerts;

    public Integer getBadge() {
        return badge;
    }

    public TodayAttendance getTodayAttendance() {
        return today_attendance;
    }

    public List<Alert> getAlerts() {
        return alerts;
    }

    /**
     * Today's attendance; a null status means it has not been marked yet.
     */
    public static class TodayAttendance {
        private String status;
        private String date;

        /**
         * Anything but a JSON object (null included) gives null.
         */
        public static TodayAttendance parse(JsonElement element) {
            if (element == null || !element.isJsonObject()) return null;
            return new Gson().fromJson(element, TodayAttendance.class);
        }

        public String getStatus() {
            return status;
        }

        public String getDate() {
            return date;
        }
    }
}
