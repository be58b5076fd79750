package com.renrira.ssms.util;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renrira.ssms.R;

/** Gives a SwipeRefreshLayout the app's colours: the primary colour spinning on the surface colour. */
public class SwipeRefreshLayoutTheme {

    public static void applyTo(SwipeRefreshLayout layout) {
        layout.setColorSchemeColors(Colors.getColorAttr(layout.getContext(), R.attr.colorPrimary));
        layout.setProgressBackgroundColorSchemeColor(Colors.getColorAttr(layout.getContext(), R.attr.colorSurface));
    }
}
