package app.ui.indication;

import android.content.Context;
import android.media.MediaCodec;

import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import media.LoadablePeriod;
import media.ProgressiveLoader;

import session.Session;
import session.SessionListener;

/**
 * The outside libraries' branches of the merged Runnable DispatchRunnable, none of which the
 * project builds: Compose material's ripple host (kind 0), androidx profileinstaller's background
 * profile write (kind 1), ExoPlayer's codec start, progressive loading, session update and player
 * view (kinds 9, 10, 11 and the rest). A copy of those libraries' internals, which the build leaves
 * out (README: library copies); DispatchRunnable keeps the project's kinds.
 */
public final class DispatchRunnableLibraryCopy implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                RippleHost.runPending((RippleHost) target);
                return;
            case 1:
                {
                    Context context = (Context) target;
                    // Each run makes a new executor with zero core threads, one maximum thread and
                    // no keep-alive, so its single worker ends as soon as the task finishes.
                    new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue())
                            .execute(new androidx.compose.ui.platform.r_2(context, 1));
                    return;
                }
            case 9:
                ((MediaCodec) target).start();
                return;
            case 10:
                {
                    ProgressiveLoader loader = (ProgressiveLoader) target;
                    // A released loader gets no further load requests; an unreleased one must have
                    // a callback, or requireNonNull throws.
                    if (!loader.released) {
                        LoadablePeriod.Callback callback = loader.callback;
                        Objects.requireNonNull(callback);
                        callback.onContinueLoadingRequested(loader);
                    }
                    return;
                }
            case 11:
                ((SessionListener) (Session.Listener) target).onUpdate();
                return;
            default:
                ((com.google.android.exoplayer2.ui.c_2) target).d();
                return;
        }
    }

    public DispatchRunnableLibraryCopy(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
