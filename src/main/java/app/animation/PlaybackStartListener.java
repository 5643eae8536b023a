package app.animation;

import java.util.List;

import kotlin.Unit;

import compat.ListenerDefaults;

import kotlin.jvm.functions.Function0;

import player.MediaItem;
import player.MediaMetadata;
import player.PlayerApi;
import player.PlayerError;
import player.Timeline;

import selection.TrackSelections;

import source.TrackGroups;

/**
 * Reacts only to playback starting. Every other player event is ignored.
 */
public final class PlaybackStartListener implements PlayerApi.Listener {

	public final Function0<Unit> onPlaybackStarted;

	public PlaybackStartListener(Function0<Unit> onPlaybackStarted) {
		this.onPlaybackStarted = onPlaybackStarted;
	}

	@Override
	public void onPlayerError(PlayerError error) {
	}

	@Override
	public void onPositionDiscontinuity(int reason) {
	}

	@Override
	public void onTimelineChanged(final Timeline timeline, final int reason) {
		// Delegates to the shared default instead of ignoring timeline changes.
		ListenerDefaults.onTimelineChanged(this, timeline, reason);
	}

	@Override
	public void onPlayWhenReadyChanged(final boolean playWhenReady, final int reason) {
	}

	@Override
	public void onEvents(final PlayerApi.Events events) {
	}

	@Override
	public void onMediaItemTransition(MediaItem mediaItem, int reason) {
	}

	@Override
	public void onSeekProcessed() {

	}

	@Override
	public void onIsPlayingChanged(final boolean isPlaying) {
		// Runs on every report of playing, so resuming after a pause invokes the action again, not
		// only the first start. A report of false is ignored.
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
	public void onTracksChanged(final TrackGroups trackGroups,
		final TrackSelections selections) {

	}

	@Override
	public void onPlayerStateChanged(final boolean playWhenReady, final int playbackState) {

	}

	@Override
	public void onMediaMetadataChanged(MediaMetadata metadata) {
	}
}
