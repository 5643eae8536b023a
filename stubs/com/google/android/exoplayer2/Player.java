// Stand-in for ExoPlayer (not served on Maven Central): only the members this app calls.
package com.google.android.exoplayer2;

import java.util.List;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;
    int REPEAT_MODE_ALL = 2;

    int PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST = 1;

    void stop();

    void release();

    void addListener(Listener listener);

    void removeListener(Listener listener);

    void setRepeatMode(int repeatMode);

    /** The events that happened together in one iteration of the player's loop. */
    final class Events {
        private final List<Integer> events;

        public Events(List<Integer> events) {
            this.events = events;
        }

        public boolean contains(int event) {
            return events.contains(event);
        }

        public int size() {
            return events.size();
        }
    }

    /** Player events; every callback does nothing unless overridden. */
    interface Listener {
        default void onTimelineChanged(Timeline timeline, int reason) {
            onTimelineChanged(this, timeline, reason);
        }

        /** The older form: the timeline with the manifest of its only window, or null. */
        default void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        }

        /**
         * What the default onTimelineChanged does: hands the manifest of a single-window timeline to the older
         * form.
         */
        static void onTimelineChanged(Listener listener, Timeline timeline, int reason) {
            Object manifest = null;
            if (timeline.getWindowCount() == 1) {
                manifest = timeline.getWindow(0, new Timeline.Window()).manifest;
            }
            listener.onTimelineChanged(timeline, manifest, reason);
        }

        default void onPlayerError(PlaybackException error) {
        }

        default void onPositionDiscontinuity(int reason) {
        }

        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        }

        default void onEvents(Events events) {
        }

        default void onMediaItemTransition(MediaItem mediaItem, int reason) {
        }

        default void onSeekProcessed() {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onRenderedFirstFrame() {
        }

        default void onPlaybackParametersChanged() {
        }

        default void onPlaybackSuppressionReasonChanged(int reason) {
        }

        default void onPlaybackStateChanged(int state) {
        }

        default void onCues(List cues) {
        }

        default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        }

        default void onRepeatModeChanged(int repeatMode) {
        }

        default void onSurfaceSizeChanged() {
        }

        default void onIsLoadingChanged(boolean isLoading) {
        }

        default void onTracksChanged(com.google.android.exoplayer2.source.TrackGroupArray trackGroups,
                                     com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections) {
        }

        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        }
    }
}
