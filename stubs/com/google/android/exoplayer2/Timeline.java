// Stand-in for ExoPlayer (not served on Maven Central): only the members this app calls.
package com.google.android.exoplayer2;

import java.util.Collections;
import java.util.List;

/** The media the player plays, as a list of windows. */
public class Timeline {
    public static final Timeline EMPTY = new Timeline(Collections.<Window>emptyList());

    private final List<Window> windows;

    public Timeline(List<Window> windows) {
        this.windows = windows;
    }

    public int getWindowCount() {
        return windows.size();
    }

    /** Copies window index's values into the given window and returns it. */
    public Window getWindow(int windowIndex, Window window) {
        window.manifest = windows.get(windowIndex).manifest;
        return window;
    }

    /** One window of the timeline; manifest is what its media source describes it with, if anything. */
    public static final class Window {
        public Object manifest;
    }
}
