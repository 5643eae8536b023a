package app.ui.listener;

import app.databinding.PlayerViewBinding;
import app.model.counter.VideoItem;
import sw.a_2;

public final class ClearErrorAction implements a_2 {

    public final ClearErrorHost host;

    public ClearErrorAction(ClearErrorHost host) {
        this.host = host;
    }

    @Override
    public final Object r() {
        // host must be a PlayerViewBinding or the cast throws. When videoItem is null, nothing
        // happens.
        VideoItem item = ((PlayerViewBinding) host).videoItem;
        if (item != null) {
            item.showPlaceholder.V0(true);
        }
        return null;
    }

    public interface ClearErrorHost {
    }
}
