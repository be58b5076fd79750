/*
 * Base for dashboard cards built from a widget descriptor and shared dashboard data. The
 * constructor stores the descriptor, routes the data through the overridable setData, then reads
 * an optional "options" object. A caller adds a card with addToContainerView: it asks
 * shouldShowWidget, then inflates the card through the subclass's provideViewFor. Subclasses read
 * their slice of the data with getWidgetData. The static helpers showValue and showAvatars fill
 * common views.
 */
package com.renrira.ssms.dashboard.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.util.Util;

import java.util.List;

public abstract class DashboardWidget {

    public static final String KEY_OPTIONS = "options";

    private final JsonObject widget;
    /**
     * Holds the whole dashboard payload shared by all widgets, not just this widget's part.
     */
    private JsonObject data;

    private JsonObject options;


    protected DashboardWidget(JsonObject widget, JsonObject data) {
        this.widget = widget;
        // setData is called before options are read and before any subclass fields are
        // initialised, so overrides must only use the data passed in. The widget argument must be
        // non-null because get is called on it next.
        setData(data);

        // Options are kept only when "options" is a JSON object; a missing key, null or other type
        // leaves options null.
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

    /**
     * provideViewFor is invoked only when shouldShowWidget returns true, so subclasses may rely on
     * the state that check verified.
     */
    public void addToContainerView(ViewGroup container) {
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

    /**
     * Looks up the widget's "id" as a key in the shared data. For example, the descriptor
     * {"id":"fees"} with data {"fees":{...}} returns that inner object. A null data object or a
     * missing entry yields a new empty JsonObject instead of null.
     */
    public JsonObject getWidgetData() {

        // The widget's data is stored in the shared data object under the widget's id
        String widgetId = "";
        if (widget != null && widget.has("id")) {
            widgetId = widget.get("id").getAsString();
        }
        if (data != null && data.has(widgetId)) {
            return data.getAsJsonObject(widgetId);
        }
        return new JsonObject();
    }

    /** Shows the value under key in data as text; a key that the data lacks shows a dash. */
    protected static void showValue(TextView view, JsonObject data, String key) {
        // A JSON null value also shows a dash rather than throwing from getAsString.
        view.setText(data.has(key) && !data.get(key).isJsonNull() ? data.get(key).getAsString() : "-");
    }

    /**
     * Stacks up to four avatars of the given pictures in container, 30dp apart, and puts "+N" in
     * pendingCount for the rest (hidden when all fit).
     */
    protected static void showAvatars(FrameLayout container, TextView pendingCount, List<String> images, int placeholder) {
        Context context = container.getContext();
        // Avatars are inflated against the container for correct layout params, but the explicit
        // 40dp params passed to addView are the ones that apply.
        int shown = Math.min(images.size(), 4);
        for (int i = 0; i < shown; i++) {
            View v = LayoutInflater.from(context).inflate(R.layout.round_image_view, container, false);
            ImageView imageView = v.findViewById(R.id.image);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(Util.pxConversion(context, 40), Util.pxConversion(context, 40));
            params.setMargins(Util.pxConversion(context, 30 * i), 0, 0, 0);
            Glide.with(context.getApplicationContext()).load(images.get(i)).placeholder(placeholder).into(imageView);
            container.addView(v, i, params);
        }
        if (images.size() > 4) {
            pendingCount.setVisibility(View.VISIBLE);
            ((FrameLayout.LayoutParams) pendingCount.getLayoutParams()).leftMargin = Util.pxConversion(context, shown * 30);
            pendingCount.setText(String.format("+%s", Util.getRoughNumber(images.size() - 4)));
        } else {
            pendingCount.setVisibility(View.GONE);
        }
    }
}
