package com.renrira.ssms.extended;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Shows a question or answer text, which may hold HTML and TeX, in a web view.
 */
public class MathView extends WebView {

    private String displayText;

    public MathView(Context context) {
        super(context);
    }

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setBackgroundColor(Color.TRANSPARENT);
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String text) {
        displayText = text;
        loadDataWithBaseURL(null, "<html><body>" + (text != null ? text : "") + "</body></html>",
                "text/html", "utf-8", null);
    }
}
