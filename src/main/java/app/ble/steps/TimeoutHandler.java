/*
 * Retry policy for UserVerifyTask's retryWhen. Selector 0 receives the stream of errors and maps
 * each one through a selector-1 handler, which resubscribes on a timeout and otherwise ends the
 * stream with an error.
 */
package app.ble.steps;

import errors.EmptyError;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeoutException;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class TimeoutHandler implements Function {

    public final int selector;
    public final UserVerifyTask task;

    public TimeoutHandler(final UserVerifyTask task, final int selector) {
        this.selector = selector;
        this.task = task;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.selector) {
            default: {
                final BaseNotifyTask baseNotifyTask = this.task;
                final Throwable t = (Throwable)o;
                Intrinsics.checkNotNullParameter(baseNotifyTask, "this$0");
                Intrinsics.checkNotNullParameter(t, "error");
                // Emitting any item makes retryWhen resubscribe, so every TimeoutException
                // restarts the upstream; the shown code sets no retry limit.
                if (t instanceof TimeoutException) {
                    return Observable.just(new Object());
                }
                // When notifications are not marked enabled, the real cause is replaced by an
                // EmptyError.
                return Observable.error((Throwable)(baseNotifyTask.notificationEnabled ? t : new EmptyError()));
            }
            case 0: {
                final UserVerifyTask task = this.task;
                final Observable observable = (Observable)o;
                Intrinsics.checkNotNullParameter(task, "this$0");
                Intrinsics.checkNotNullParameter(observable, "observable");
                return observable.flatMap(new TimeoutHandler(task, 1));
            }
        }
    }
}
