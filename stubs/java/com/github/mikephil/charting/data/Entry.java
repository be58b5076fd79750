// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the build cannot get: only the
// members the app calls. A chart is a plain view that keeps what it is given and draws nothing more.
package com.github.mikephil.charting.data;

public class Entry {
    private float y;
    private Object data;

    public Entry(float y, Object data) {
        this.y = y;
        this.data = data;
    }

    public float getY() { return y; }
    public Object getData() { return data; }
}
