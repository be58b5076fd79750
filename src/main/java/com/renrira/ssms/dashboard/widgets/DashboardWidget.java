package com.renrira.ssms.dashboard.widgets;

import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Base for dashboard cards built from a widget descriptor and a shared data payload. Subclasses
 * supply the view and may hide themselves.
 */
public abstract class DashboardWidget {

    public static final String KEY_OPTIONS = "options";

    private final JsonObject widget;
    private JsonObject data;

    private JsonObject options;


    protected DashboardWidget(JsonObject widget, JsonObject data) {
        this.widget = widget;
        // Subclass overrides of setData run here, before the subclass's field initialisers. A
        // field with an initialiser would overwrite what the override stored.
        setData(data);

        // The widget descriptor must be non-null.
        JsonElement optionsElement = widget.get(KEY_OPTIONS);
        if (optionsElement != null && optionsElement.isJsonObject()) {
            this.options = optionsElement.getAsJsonObject();
        }
    }

    public void setData(JsonObject data) {
        this.data = data;
    }

    public JsonObject getOptions() {
        return options;
    }

    public void setOptions(JsonObject options) {
        this.options = options;
    }

    protected abstract View provideViewFor(ViewGroup container);

    public void addToContainerView(ViewGroup container) {
        // The view is only inflated when the widget is to be shown.
        if (shouldShowWidget()) {
            container.addView(provideViewFor(container));
        }
    }

    protected boolean shouldShowWidget() {
        return true;
    }

    public JsonObject getWidget() {
        return widget;
    }

    @Deprecated
    public JsonObject getData() {
        return data;
    }

    public JsonObject getWidgetData() {

        // The widget's data is stored in the shared data object under the widget's id
        String widgetId = "";
        if (widget != null && widget.has("id")) {
            widgetId = widget.get("id").getAsString();
        }
        if (data != null && data.has(widgetId)) {
            return data.getAsJsonObject(widgetId);
        }
        // Returns an empty object instead of null, so callers can check keys directly.
        return new JsonObject();
    }
}
