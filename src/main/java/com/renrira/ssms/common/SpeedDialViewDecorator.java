/*
 * Reads theme colour attributes from the context given at construction and applies them to
 * speed-dial parts. Action item builders get the secondary colours for the button and the surface
 * colours for the label. The overlay gets a translucent surface colour. Colours are resolved on
 * every call, so the context's theme at call time decides them.
 */
package com.renrira.ssms.common;

import android.content.Context;

import androidx.core.graphics.ColorUtils;

import com.leinardi.android.speeddial.SpeedDialActionItem;
import com.leinardi.android.speeddial.SpeedDialOverlayLayout;
import com.renrira.ssms.R;
import com.renrira.ssms.util.Colors;

/**
 * Gives speed-dial action items and the overlay the colours of the current theme.
 */
public class SpeedDialViewDecorator {

    private final Context context;

    public SpeedDialViewDecorator(Context context) {
        this.context = context;
    }

    /**
     * Builders are changed in place and must be decorated before build so the items pick up these
     * colours. An empty varargs call resolves the colours and changes nothing.
     */
    public void decorate(SpeedDialActionItem.Builder... builders) {
        int background = Colors.getColorAttr(context, R.attr.colorSecondary);
        int onBackground = Colors.getColorAttr(context, R.attr.colorOnSecondary);
        int surface = Colors.getColorAttr(context, R.attr.colorSurface);
        int onSurface = Colors.getColorAttr(context, R.attr.colorOnSurface);
        for (SpeedDialActionItem.Builder builder : builders) {
            builder.setFabBackgroundColor(background)
                    .setFabImageTintColor(onBackground)
                    .setLabelBackgroundColor(surface)
                    .setLabelColor(onSurface);
        }
    }

    public void decorate(SpeedDialOverlayLayout overlayLayout) {
        int surface = Colors.getColorAttr(context, R.attr.colorSurface);
        // 0xCC is 204 of 255 alpha, about 80% opaque, so content behind the overlay shows through
        // dimly.
        overlayLayout.setBackgroundColor(ColorUtils.setAlphaComponent(surface, 0xCC));
    }
}
