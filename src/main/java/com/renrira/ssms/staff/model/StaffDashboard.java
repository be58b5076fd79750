package com.renrira.ssms.staff.model;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renrira.ssms.model.Alert;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The staff dashboard: the notification badge, the ordered widget entries, the data those widgets
 * read (keyed by widget id) and any alerts to show.
 */
public class StaffDashboard {
    private Integer badge;
    private JsonArray widgets;
    private JsonObject widget_data;
    private List<Alert> alerts;

    /**
     * A null object gives null.
     */
    public static StaffDashboard parse(JsonObject object) {
        if (object == null) return null;
        return new Gson().fromJson(object, StaffDashboard.class);
    }

    public Integer getBadge() {
        return badge;
    }

    public JsonObject getWidgetData() {
        return widget_data == null ? new JsonObject() : widget_data;
    }

    /**
     * Walks the widget entries in server order, skipping any entry that is not an object.
     */
    public Iterator<JsonObject> getWidgetIterator() {
        List<JsonObject> list = new ArrayList<>();
        if (widgets != null) {
            for (JsonElement element : widgets) {
                if (element != null && element.isJsonObject()) list.add(element.getAsJsonObject());
            }
        }
        return list.iterator();
    }

    public List<Alert> getAlerts() {
        return alerts;
    }
}
