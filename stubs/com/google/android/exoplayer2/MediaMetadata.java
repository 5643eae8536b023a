// Stand-in for ExoPlayer (not served on Maven Central): only the members this app calls.
package com.google.android.exoplayer2;

/** Metadata of a media item: its title, when known. */
public final class MediaMetadata {
    public static final MediaMetadata EMPTY = new MediaMetadata(null);

    public final CharSequence title;

    public MediaMetadata(CharSequence title) {
        this.title = title;
    }
}
