// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the build cannot get: only the
// members the app calls. A chart is a plain view that keeps what it is given and draws nothing more.
package com.github.mikephil.charting.components;

public class Legend {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isEnabled() { return enabled; }
}
