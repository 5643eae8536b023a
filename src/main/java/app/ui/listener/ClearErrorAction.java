/*
 * Callback that, when invoked, turns on the placeholder flag of the host binding's video item and
 * returns null.
 */
package app.ui.listener;

import app.databinding.PlayerViewBinding;
import app.model.counter.VideoItem;
import kotlin.jvm.functions.Function0;

public final class ClearErrorAction implements Function0 {

    public final ClearErrorHost host;

    public ClearErrorAction(ClearErrorHost host) {
        this.host = host;
    }

    @Override
    public final Object invoke() {
        // host must be a PlayerViewBinding or the cast throws; a null viewModel leaves everything
        // unchanged.
        VideoItem item = ((PlayerViewBinding) host).viewModel;
        if (item != null) {
            item.showPlaceholder.set(true);
        }
        return null;
    }

    public interface ClearErrorHost {
    }
}
