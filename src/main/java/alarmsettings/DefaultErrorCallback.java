package alarmsettings;

import de.renvivex.mvplib.async.AsyncOperation;
import timber.log.Timber;

/**
 * Error callback for background work whose failure has nothing to show: it only logs the error.
 */
public final class DefaultErrorCallback implements AsyncOperation.IOnError {
    public static final DefaultErrorCallback INSTANCE = new DefaultErrorCallback();

    private DefaultErrorCallback() {
    }

    @Override
    public final void onError(Exception e) {
        Timber.e(e);
    }
}
