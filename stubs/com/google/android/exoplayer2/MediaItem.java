// Stand-in for ExoPlayer (not served on Maven Central): only the members this app calls.
package com.google.android.exoplayer2;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A piece of media to play: its URI and its subtitle files. */
public final class MediaItem {
    public final Uri uri;
    public final List<LocalConfiguration> subtitles;

    private MediaItem(Uri uri, List<LocalConfiguration> subtitles) {
        this.uri = uri;
        this.subtitles = subtitles;
    }

    public static final class Builder {
        public Uri uri;
        private List<LocalConfiguration> subtitles = Collections.emptyList();

        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder setSubtitles(List<LocalConfiguration> subtitles) {
            this.subtitles = subtitles != null ? new ArrayList<>(subtitles) : Collections.<LocalConfiguration>emptyList();
            return this;
        }

        public MediaItem build() {
            return new MediaItem(uri, Collections.unmodifiableList(subtitles));
        }
    }

    /** A file that belongs to the item (such as a subtitle track), by its URI. */
    public static final class LocalConfiguration {
        public final Uri uri;

        public LocalConfiguration(Uri uri) {
            this.uri = uri;
        }
    }
}
