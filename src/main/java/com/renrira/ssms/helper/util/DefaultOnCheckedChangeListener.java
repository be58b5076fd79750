package com.renrira.ssms.helper.util;

import android.widget.CompoundButton;

/**
 * A checked-change listener that does nothing by itself (set to detach an earlier one), or passes
 * the change on to the listener it wraps.
 */
public class DefaultOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    private final CompoundButton.OnCheckedChangeListener delegate;

    public DefaultOnCheckedChangeListener() {
        this(null);
    }

    private DefaultOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener delegate) {
        this.delegate = delegate;
    }

    public static DefaultOnCheckedChangeListener wrap(CompoundButton.OnCheckedChangeListener listener) {
        return new DefaultOnCheckedChangeListener(listener);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (delegate != null) delegate.onCheckedChanged(buttonView, isChecked);
    }
}
