/*
 * Abstract binding holding a PlayerView and a VideoItem view model; the super call reserves four
 * local observable slots for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.counter.VideoItem;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoPlayerBinding extends ViewDataBinding {

    public final PlayerView playerView;

    public VideoItem viewModel;

    public VideoPlayerBinding(Object bindingComponent, View root, PlayerView playerView) {
        super(bindingComponent, root, 4);
        this.playerView = playerView;
    }

}
