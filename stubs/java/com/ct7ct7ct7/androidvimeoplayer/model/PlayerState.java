// Stand-in for the Vimeo player library (com.ct7ct7ct7.androidvimeoplayer), which is not served.
package com.ct7ct7ct7.androidvimeoplayer.model;

/** The states a Vimeo player reports. */
public enum PlayerState {
    UNKNOWN,
    READY,
    PLAYING,
    PAUSED,
    ENDED
}
