// Stand-in for ExoPlayer (not served on Maven Central): only the members this app calls.
// The player keeps its state and tells its listeners of the changes it makes; it holds no decoders, so it never
// reaches the ready state or plays.
package com.google.android.exoplayer2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements Player {
    /** The part of the player that keeps the listeners and the repeat mode (the player itself here). */
    public final SimpleExoPlayer components;

    private final Context context;
    private final List<Listener> listeners = new ArrayList<>();
    private MediaItem mediaItem;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private int repeatMode = REPEAT_MODE_OFF;
    private boolean released;

    public SimpleExoPlayer(Builder builder) {
        this.context = builder.context;
        this.components = this;
    }

    public static final class Builder {
        public final Context context;
        /** Set once build has made the player: a builder builds only once. */
        public boolean built;

        public Builder(Context context) {
            this.context = context;
        }

        public SimpleExoPlayer build() {
            com.google.android.exoplayer2.util.Assertions.checkState(!built);
            built = true;
            return new SimpleExoPlayer(this);
        }
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onMediaItemTransition(mediaItem, 3);
        }
    }

    public MediaItem getCurrentMediaItem() {
        return mediaItem;
    }

    /** Starts loading the media item: without decoders the player stays buffering. */
    public void prepare() {
        if (mediaItem != null && playbackState == STATE_IDLE) {
            setPlaybackState(STATE_BUFFERING);
        }
    }

    public void play() {
        setPlayWhenReady(true);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onPlayWhenReadyChanged(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST);
        }
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    /** Playing needs the ready state, which this player never reaches. */
    public boolean isPlaying() {
        return playbackState == STATE_READY && playWhenReady;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        if (this.repeatMode == repeatMode) {
            return;
        }
        this.repeatMode = repeatMode;
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onRepeatModeChanged(repeatMode);
        }
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public void stop() {
        setPlaybackState(STATE_IDLE);
    }

    @Override
    public void release() {
        released = true;
        listeners.clear();
        playbackState = STATE_IDLE;
    }

    private void setPlaybackState(int state) {
        if (released || playbackState == state) {
            return;
        }
        playbackState = state;
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onPlaybackStateChanged(state);
        }
    }
}
