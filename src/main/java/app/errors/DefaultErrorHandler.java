package app.errors;

import de.renvivex.mvplib.async.AsyncOperation;

/**
 * The shared error reaction of background tasks that need none of their own: the failure is logged.
 */
public final class DefaultErrorHandler implements AsyncOperation.IOnError {
    public static final DefaultErrorHandler instance = new DefaultErrorHandler();

    private DefaultErrorHandler() {
    }

    @Override
    public final void onError(Exception exception) {
        timber.log.Timber.Forest.e(exception);
    }
}
