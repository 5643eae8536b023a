/*
 * ExoPlayer listener that reports when playback begins. onIsPlayingChanged invokes
 * onPlaybackStarted each time isPlaying becomes true, so a pause followed by a resume fires it
 * again. Almost every other player event has an empty body and is ignored.
 */
package app.animation;

import java.util.List;

import kotlin.Unit;

import com.google.android.exoplayer2.Player;

import kotlin.jvm.functions.Function0;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Timeline;

import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import com.google.android.exoplayer2.source.TrackGroupArray;

public final class PlaybackStartListener implements Player.Listener {

	/**
	 * Called with no arguments each time playback starts or resumes.
	 */
	public final Function0<Unit> onPlaybackStarted;

	public PlaybackStartListener(Function0<Unit> onPlaybackStarted) {
		this.onPlaybackStarted = onPlaybackStarted;
	}

	@Override
	public void onPlayerError(PlaybackException error) {
	}

	@Override
	public void onPositionDiscontinuity(int reason) {
	}

	@Override
	public void onTimelineChanged(final Timeline timeline, final int reason) {
		Player.Listener.onTimelineChanged(this, timeline, reason);
	}

	@Override
	public void onPlayWhenReadyChanged(final boolean playWhenReady, final int reason) {
	}

	@Override
	public void onEvents(final Player.Events events) {
	}

	@Override
	public void onMediaItemTransition(MediaItem mediaItem, int reason) {
	}

	@Override
	public void onSeekProcessed() {

	}

	@Override
	public void onIsPlayingChanged(final boolean isPlaying) {
		// False transitions, such as pausing, buffering or reaching the end, do nothing.
		if(isPlaying){
			onPlaybackStarted.invoke();
		}
	}

	@Override
	public void onRenderedFirstFrame() {
	}

	@Override
	public void onPlaybackParametersChanged() {
	}

	@Override
	public void onPlaybackSuppressionReasonChanged(final int reason) {

	}

	@Override
	public void onPlaybackStateChanged(int state) {

	}

	@Override
	public void onCues(final List cues) {

	}

	@Override
	public void onShuffleModeEnabledChanged(final boolean shuffleModeEnabled) {

	}

	@Override
	public void onRepeatModeChanged(final int repeatMode) {

	}

	@Override
	public void onSurfaceSizeChanged() {

	}

	@Override
	public void onIsLoadingChanged(final boolean loading) {

	}

	@Override
	public void onTracksChanged(final TrackGroupArray trackGroups,
		final TrackSelectionArray selections) {

	}

	@Override
	public void onPlayerStateChanged(final boolean playWhenReady, final int playbackState) {

	}

	@Override
	public void onMediaMetadataChanged(MediaMetadata metadata) {
	}
}
