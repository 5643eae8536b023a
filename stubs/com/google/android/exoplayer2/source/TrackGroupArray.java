// Stand-in for ExoPlayer (not served on Maven Central): only the members this app calls.
package com.google.android.exoplayer2.source;

/** The track groups of the media being played (none in this stand-in, which decodes nothing). */
public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    public final int length = 0;
}
