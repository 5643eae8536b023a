package app.ble.steps;

import app.ble.errors.DeviceResponseException;

import ex.f0_2;

import java.util.concurrent.TimeoutException;

/**
 * Error handling for UserVerifyTask. Selector 0 attaches the selector-1 handler to the stream it
 * is given.
 */
public final class TimeoutHandler implements dv.g_2 {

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
                f0_2.j(baseNotifyTask, "this$0");
                f0_2.j(t, "error");
                // A timeout counts as a normal end and emits a placeholder object instead of
                // failing.
                if (t instanceof TimeoutException) {
                    return av.j_2.C(new Object());
                }
                // Other errors pass through only once notifications are enabled; before that they
                // become DeviceResponseException.
                return av.j_2.r((Throwable)(baseNotifyTask.notificationsEnabled ? t : new DeviceResponseException()));
            }
            case 0: {
                final UserVerifyTask task = this.task;
                final av.j_2 observable = (av.j_2)o;
                f0_2.j(task, "this$0");
                f0_2.j(observable, "observable");
                return observable.v(new TimeoutHandler(task, 1));
            }
        }
    }
}
