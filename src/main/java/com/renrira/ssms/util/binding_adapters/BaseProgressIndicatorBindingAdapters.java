package com.renrira.ssms.util.binding_adapters;

import androidx.databinding.BindingAdapter;

import com.google.android.material.progressindicator.BaseProgressIndicator;

/**
 * Binding adapter that shows or hides a material progress indicator.
 */
public class BaseProgressIndicatorBindingAdapters {

    @BindingAdapter("show")
    public static void setShow(BaseProgressIndicator<?> indicator, boolean show) {
        if (show) {
            indicator.show();
        } else {
            indicator.hide();
        }
    }
}
