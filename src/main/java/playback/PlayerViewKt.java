/*
 * Binds an ExoPlayer to a PlayerView for looping playback of one URL, and maps pointer type
 * numbers to names. setupPlayer tears down the attached player when playback is disabled or the
 * URL is null. Otherwise it creates a player on first use and registers an optional start
 * callback. It then loads the media item with an optional subtitle and starts playback in
 * repeat-one mode.
 */
package playback;

import android.net.Uri;

import app.animation.PlaybackStartListener;

import com.google.android.exoplayer2.util.Assertions;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;

public final class PlayerViewKt {
    public static final void setupPlayer(PlayerView playerView, String url, boolean enabled, String subtitleUrl, Function0 onStarted) {
        SimpleExoPlayer playerImpl;
        Intrinsics.checkNotNullParameter(playerView, "<this>");
        // Stopping, releasing and detaching the player means a later enabled call builds a fresh
        // player.
        if (!enabled || url == null) {
            // Stop and release any attached player, then detach it
            Player player = playerView.getPlayer();
            if (player != null) {
                player.stop();
            }
            Player playerToRelease = playerView.getPlayer();
            if (playerToRelease != null) {
                playerToRelease.release();
            }
            playerView.setPlayer(null);
            return;
        }
        // A player is built only when none is attached, so the start listener is registered once
        // per player. Repeated calls reuse that player and only replace its media item.
        if (playerView.getPlayer() == null) {
            SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(playerView.getContext());
            // Marks the builder as used. A second build from the same builder would fail this
            // check.
            Assertions.checkArgument(!builder.built);
            builder.built = true;
            SimpleExoPlayer newPlayer = new SimpleExoPlayer(builder);
            if (onStarted != null) {
                final PlaybackStartListener playbackStartListener = new PlaybackStartListener(onStarted);
                newPlayer.components.addListener(playbackStartListener);
            }
            playerView.setPlayer(newPlayer);
        }
        Player currentPlayer = playerView.getPlayer();
        // A player of another type that was set on the view elsewhere is left untouched.
        if (currentPlayer instanceof SimpleExoPlayer) {
            playerImpl = (SimpleExoPlayer) currentPlayer;
        } else {
            playerImpl = null;
        }
        if (playerImpl == null) {
            return;
        }
        ArrayList<MediaItem.LocalConfiguration> subtitles = new ArrayList<>();
        if (subtitleUrl != null) {
            // The subtitle URL becomes a single subtitle configuration. Without one, the list
            // stays empty.
            subtitles.add(new MediaItem.LocalConfiguration(Uri.parse(subtitleUrl)));
        }
        MediaItem.Builder mediaBuilder = new MediaItem.Builder();
        mediaBuilder.uri = Uri.parse(url);
        mediaBuilder.setSubtitles(subtitles);
        playerImpl.setMediaItem(mediaBuilder.build());
        playerImpl.prepare();
        // Repeat mode 1 is Player.REPEAT_MODE_ONE, which loops the single item.
        playerImpl.components.setRepeatMode(1);
        playerImpl.play();
        playerImpl.setPlayWhenReady(true);
    }

    public static String toolTypeName(int pointerType) {
        // Compose PointerType numbering: 1 is Touch, 2 Mouse, 3 Stylus and 4 Eraser. 0 or any other value gives "Unknown".
        return pointerType != 1 ? pointerType != 2 ? pointerType != 3 ? pointerType != 4 ? "Unknown" : "Eraser" : "Stylus" : "Mouse" : "Touch";
    }
}
