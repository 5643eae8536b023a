// Stand-in for ExoPlayer (not served on Maven Central): only the members this app calls.
package com.google.android.exoplayer2.trackselection;

/** The tracks selected for playback (none in this stand-in, which decodes nothing). */
public final class TrackSelectionArray {
    public final int length = 0;
}
